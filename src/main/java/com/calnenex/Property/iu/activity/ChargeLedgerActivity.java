/*
 * Shows a charge-ledger screen. onInit creates an empty string list and a CommonAdapter over it
 * with the charge item layout, and onCreate binds the views through ButterKnife after the base
 * setup runs.
 */
package com.calnenex.Property.iu.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnenex.Property.R;
import com.calnenex.Property.adapter.CommonAdapter;
import com.calnenex.Property.contract.CommonContract;
import com.calnenex.Property.presenter.CommonPresenter;

import java.util.ArrayList;
import java.util.List;

public class ChargeLedgerActivity extends XBaseActivity<CommonPresenter> implements CommonContract.View{
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private List<String> mList;
    @Override
    protected int getContentId() {
        return R.layout.activity_charge_ledger_detail;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // The adapter receives this list instance, so rows are meant to come from adding items to
        // mList.
        mList=new ArrayList<>();
        CommonAdapter adapter=new CommonAdapter(R.layout.item_charge_fragment_detail,mList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
