/*
 * Shows one rental contract, fetched by the id in the "ContractId" extra. onInit creates three
 * empty lists with their adapters and vertical RecyclerViews for the contract's properties, fees
 * and bill details. It then asks the presenter for the contract using the stored token.
 * setcontractData fills the header fields, appends each non-null sublist to its own list and then
 * refreshes that list's adapter.
 */
package com.calnenex.Property.iu.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnenex.Property.R;
import com.calnenex.Property.adapter.HouseRent1DetailAdapter;
import com.calnenex.Property.adapter.HouseRent2DetailAdapter;
import com.calnenex.Property.adapter.HouseRent3DetailAdapter;
import com.calnenex.Property.contract.HouseRentDetailContract;
import com.calnenex.Property.model.bean.HouseConteactDetailEntiy;
import com.calnenex.Property.presenter.HouseRentDetailPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class HouseRentDetailActivity extends XBaseActivity<HouseRentDetailPresenter> implements HouseRentDetailContract.View {

    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    @BindView(R.id.recycler2)
    RecyclerView recycler2;
    /**
     * Property rows; mAdapter2 shows fees and mAdapter3 shows bill details, each reading the
     * matching mList.
     */
    HouseRent1DetailAdapter mAdapter1;
    HouseRent2DetailAdapter mAdapter2;
    List<HouseConteactDetailEntiy.PropertysBean> mList1;
    List<HouseConteactDetailEntiy.FeesBean> mList2;
    @BindView(R.id.recycler3)
    RecyclerView recycler3;
    HouseRent3DetailAdapter mAdapter3;
    List<HouseConteactDetailEntiy.BillDetailsBean> mList3;
    /**
     * Is 0 when the extra is missing, and that value is still passed to the presenter.
     */
    private int mContractId;

    @Override
    protected int getContentId() {
        return R.layout.activity_house_rent_detail;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mContractId = getIntent().getIntExtra("ContractId", 0);
        mList1 = new ArrayList<>();
        mList2 = new ArrayList<>();
        mList3 = new ArrayList<>();
        // The properties list uses item_house_rent_detail2 and the fees list uses
        // item_house_rent_detail, so the layout suffix does not follow the adapter number.
        mAdapter1 = new HouseRent1DetailAdapter(R.layout.item_house_rent_detail2, mList1);
        recycler1.setLayoutManager(new LinearLayoutManager(aty));
        // Nested scrolling is turned off, as on the other two lists, so this list does not scroll
        // on its own inside the page.
        recycler1.setNestedScrollingEnabled(false);
        recycler1.setAdapter(mAdapter1);
        mAdapter2 = new HouseRent2DetailAdapter(R.layout.item_house_rent_detail, mList2);
        recycler2.setLayoutManager(new LinearLayoutManager(aty));
        recycler2.setNestedScrollingEnabled(false);
        recycler2.setAdapter(mAdapter2);

        mAdapter3 = new HouseRent3DetailAdapter(R.layout.item_house_rent_detail3, mList3);
        recycler3.setLayoutManager(new LinearLayoutManager(aty));
        recycler3.setNestedScrollingEnabled(false);
        recycler3.setAdapter(mAdapter3);
        // The reply arrives through setcontractData; until then all three lists are empty.
        presenter.GetContract(aty, mContractId, SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("合同详情");
    }


    @Override
    public void setcontractData(HouseConteactDetailEntiy contractsEntiy) {
        if (contractsEntiy != null) {
            tvNo.setText("合同编号：" + contractsEntiy.getContractNumber());
            // Concatenating with an empty string shows the text "null" when getStateName returns
            // null.
            tvState.setText(contractsEntiy.getStateName() + "");
            // substring(0, 10) keeps only the first ten characters, so the start and end times
            // must be non-null and at least ten characters long, or this line throws.
            tvTime1.setText("开始时间：" + contractsEntiy.getStartTime().substring(0, 10));
            tvTime2.setText("结束时间：" + contractsEntiy.getEndTime().substring(0, 10));
            tvName.setText("租户：" + contractsEntiy.getOwnerName());
            // Each sublist is checked on its own, so a missing one leaves its list empty while the
            // others still fill and refresh.
            if (contractsEntiy.getPropertys() != null) {
                mList1.addAll(contractsEntiy.getPropertys());
                mAdapter1.notifyDataSetChanged();
            }
            if (contractsEntiy.getFees() != null) {
                mList2.addAll(contractsEntiy.getFees());
                mAdapter2.notifyDataSetChanged();
            }
            if (contractsEntiy.getBillDetails() != null) {
                mList3.addAll(contractsEntiy.getBillDetails());
                mAdapter3.notifyDataSetChanged();
            }
        }
    }
}
