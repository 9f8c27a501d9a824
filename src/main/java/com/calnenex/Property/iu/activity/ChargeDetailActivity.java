/*
 * Shows one paid order. onInit reads the order id from the "id" extra, sets up the list of charge
 * lines and asks the presenter for the order with the stored token. setData, the
 * ChargeDetailAContract view callback, then writes order, room, area, owner, payment, invoice and
 * remark text into the bound views and adds the order's detail lines to the list. The title is
 * fixed to "缴纳明细" whatever is passed in.
 */
package com.calnenex.Property.iu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnenex.Property.R;
import com.calnenex.Property.adapter.ChargeOrderDetailAdapter;
import com.calnenex.Property.contract.ChargeDetailAContract;
import com.calnenex.Property.model.bean.OrderDetailEntiy;
import com.calnenex.Property.presenter.ChargeDetailAPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 缴费明细
 */
public class ChargeDetailActivity extends XBaseActivity<ChargeDetailAPresenter>
        implements ChargeDetailAContract.View {

    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_collect_date)
    TextView tvCollectDate;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_j_mm)
    TextView tvJMm;
    @BindView(R.id.tv_t_mm)
    TextView tvTMm;
    @BindView(R.id.tv_tj_mm)
    TextView tvTjMm;
    @BindView(R.id.tv_p_mm)
    TextView tvPMm;
    @BindView(R.id.tv_feel_stop)
    TextView tvFeelStop;
    @BindView(R.id.tv_mm)
    TextView tvMm;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_owner)
    TextView tvOwner;
    @BindView(R.id.tv_collect_way)
    TextView tvCollectWay;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_official_receipts)
    TextView tvOfficialReceipts;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_invoice_number)
    TextView tvInvoiceNumber;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * 单Id
     **/
    private String mOrderId;

    /**
     * Charge lines of the order, shared with mAdapter; only setData adds to it.
     */
    private List<OrderDetailEntiy.DetailsBean> mList;

    private ChargeOrderDetailAdapter mAdapter;


    @Override
    protected int getContentId() {
        return R.layout.activity_charge_detail;
    }

    @Override
    protected void onInit() {
        // Base setup runs before the order id is read and the request is sent.
        super.onInit();
        mOrderId = getIntent().getStringExtra("id");
        mList = new ArrayList<>();
        mAdapter = new ChargeOrderDetailAdapter(R.layout.item_charge_order_detail, mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(aty));
        recyclerView.setAdapter(mAdapter);
        // The list starts empty and is filled only when setData runs.
        presenter.GetOrder(aty, mOrderId, SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("缴纳明细");
    }

    @Override
    public void setData(OrderDetailEntiy entiy) {
        // A null order leaves every view as the layout sets it.
        if (entiy != null) {
            // Appends rather than replaces, so the lines from each call are shown together.
            mList.addAll(entiy.getDetails());
            mAdapter.notifyDataSetChanged();
            tvOrderNum.setText("单号：" + entiy.getOrderId());
            tvCollectDate.setText("收款日期：" + entiy.getPayTimes());
            tvRoom.setText("房间号：" + entiy.getRoomNames());
            OrderDetailEntiy.PropertyBean propertyBean = entiy.getProperty();
            // Area and owner views are filled only when those parts are present; otherwise they
            // keep their layout text.
            if (propertyBean != null) {
                tvArea.setText("面积：" + propertyBean.getArea() + "m²");
                tvUnit.setText("使用面积：" + propertyBean.getUseArea() + "m²");
            }
            OrderDetailEntiy.OwnerBean ownerBean = entiy.getOwner();
            if (ownerBean != null) {
                tvOwner.setText("业主名称：" + ownerBean.getOwnerName());
            }
            // Method and way name are shown together: method A and way B give "收款方式：A(B)".
            tvCollectWay.setText("收款方式：" + entiy.getPayMethods() + "(" + entiy.getPayWayName() +
                    ")");
            tvOfficialReceipts.setText("本次实收：" + entiy.getAmount() + "元");
            // A null or empty invoice number becomes "", so the label reads "发票号：" instead of
            // ending in "null" from string concatenation.
            String invNo = TextUtils.isEmpty(entiy.getInvoiceNum()) ? "" : entiy.getInvoiceNum();
            tvInvoiceNumber.setText("发票号：" + invNo);
            // The remark gets the same handling, so a missing remark shows as "备注：".
            String remarke = TextUtils.isEmpty(entiy.getRemark()) ? "" : entiy.getRemark();
            tvRemark.setText("备注：" + remarke);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound after the base onCreate; the @BindView fields stay null until this call.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
