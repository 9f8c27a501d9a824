/*
 * Shows a two-column grid of patrol QR code cells through CommonAdapter, over a list built here
 * with no presenter request.
 */
package com.calnenex.Property.iu.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.CommonAdapter;
import com.calnenex.Property.contract.CommonContract;
import com.calnenex.Property.presenter.CommonPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 夜巡 二维码
 */

public class NightRoadCodeActivity extends XBaseActivity<CommonPresenter> implements CommonContract.View {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    List<String> mList;
    CommonAdapter mAdapter;

    @Override
    protected int getContentId() {
        return R.layout.activity_night_road_code;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mList = new ArrayList<>();
        // Adds eight entries, so the two-column grid shows four rows.
        mList.add("");
        mList.add("");
        mList.add("");
        mList.add("");
        mList.add("");
        mList.add("");

        mList.add("");
        mList.add("");

        mAdapter = new CommonAdapter(R.layout.item_night_road_code, mList);
        // Item clicks have an empty handler and do nothing.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        recycler.setLayoutManager(new GridLayoutManager(aty,2));
        recycler.setAdapter(mAdapter);
    }

    @Override
    protected void setTitle(String title) {
        // Ignores the passed title and always shows "巡更二维码".
        super.setTitle("巡更二维码");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
