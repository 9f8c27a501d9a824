/*
 * Lists the compounds returned for the stored token and leads from each row to two other screens.
 * onInit creates an empty list shared with the adapter and wires the row tap to
 * HouseDetailActivity. It wires a tap on the row's tv_manager child to HouseSelect1Activity, and
 * both taps are keyed by the row's xiaoquId. It then asks the presenter for the compounds.
 * getWorkTask appends the result to that same list and refreshes the adapter. The title is fixed
 * to 房产, and the right-side action switches to OwnerManagerActivity.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.HouseManagerAdapter;
import com.calnenex.Property.contract.HouseManagerContract;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.HouseManagerPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class HouseManagerActivity extends XBaseActivity<HouseManagerPresenter> implements HouseManagerContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Same list instance given to the adapter; both click handlers index it by the clicked
     * position, so it has to hold the rows in display order.
     */
    List<XiaoquEntiy> mList;
    HouseManagerAdapter mAdapter;

    @Override
    protected int getContentId() {
        return R.layout.activity_house_manager;
    }


    @Override
    protected void onInit() {
        super.onInit();
        mList = new ArrayList<>();
        mAdapter = new HouseManagerAdapter(R.layout.item_house_manager, mList);

        // The child view id must be registered here for the adapter to report its clicks to the
        // child listener below.
        mAdapter.addChildClickViewIds(R.id.tv_manager);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int vId = view.getId();
                if (vId == R.id.tv_manager) {
                    Intent intent = new Intent(aty, HouseSelect1Activity.class);
                    // This screen receives the compound id under the key "Id", while the detail
                    // screen below reads "xiaoquId".
                    intent.putExtra("Id", mList.get(position).getXiaoquId());
                    startActivity(intent);
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(aty, HouseDetailActivity.class).putExtra("xiaoquId", mList.get(position).getXiaoquId()));
            }
        });

        recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_f1f2f4)));
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);
        presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setTitle(String title) {
        // Ignores the given title and always passes 房产 to the base.
        super.setTitle("房产");
    }

    @Override
    protected void setRightTitle(String title, View.OnClickListener onClickListener) {
        // Ignores both arguments: the right action always opens OwnerManagerActivity and then
        // closes this list.
        super.setRightTitle("切换业主", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(aty, OwnerManagerActivity.class));
                finish();
            }
        });
    }

    @Override
    public void getWorkTask(List<XiaoquEntiy> data) {
        if (data != null) {
            // Appends to the existing rows rather than replacing them; a null result leaves the
            // list unchanged.
            mList.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
    }
}
