/*
 * Shows one work order's details, looked up by the order id passed in the launching intent. onInit
 * sets up two lists, one for fee rows and one for handling records, then asks the presenter for
 * the order using the stored token. getRepairDiver fills the header fields and the dispatch
 * fields, then requests handling records and, for fee-bearing repair orders, fee details; those
 * results arrive through getHandleSuccess and getFeeDetail. Taps on the order's own pictures or on
 * a record's pictures open PhotoViewActivity with that image URL.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.WorkOrderFee1Adaper;
import com.calnenex.Property.adapter.WorkOrderHandleAdaper;
import com.calnenex.Property.contract.WorkOrderDetailContract;
import com.calnenex.Property.model.bean.PostRepairDeliverBean;
import com.calnenex.Property.model.bean.PostWorkOrderHandleBean;
import com.calnenex.Property.model.bean.RepairDiverEntiy;
import com.calnenex.Property.presenter.WorkOrderDetailPresenter;
import com.calnenex.common.utils.Arith;
import com.calnenex.common.utils.ImageLoaderUtil;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The view half of the WorkOrderDetailContract pair; the presenter from XBaseActivity makes every
 * network request and this class only renders what it is handed.
 */
public class WorkOrderDetailActivity extends XBaseActivity<WorkOrderDetailPresenter> implements WorkOrderDetailContract.View {


    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_send_name)
    TextView tvSendName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_qw_time)
    TextView tvQwTime;
    @BindView(R.id.tv_remake)
    TextView tvRemake;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    @BindView(R.id.tv_state2)
    TextView tvState2;
    @BindView(R.id.tv_no2)
    TextView tvNo2;
    @BindView(R.id.tv_deliver_remake)
    TextView tvDeliverRemake;
    @BindView(R.id.tv_deliver_time)
    TextView tvDeliverTime;
    @BindView(R.id.tv_staff_name)
    TextView tvStaffName;
    @BindView(R.id.tv_staff_mobile)
    TextView tvStaffMobile;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.linear_fee)
    LinearLayout linearFee;
    @BindView(R.id.img_pic2)
    ImageView imgPic2;
    @BindView(R.id.img_pic1)
    ImageView imgPic1;
    @BindView(R.id.recycler3)
    RecyclerView recycler3;
    @BindView(R.id.tv_handle_empty)
    TextView tvHandleEmpty;
    @BindView(R.id.linear_img)
    LinearLayout linearImg;
    @BindView(R.id.linear_fee_title)
    LinearLayout linearFeeTitle;


    /**
     * Fee rows shown in recycler1; the adapter holds this same list instance, so it is cleared and
     * refilled in place and then the adapter is notified.
     */
    private List<PostRepairDeliverBean.FeeListBean> mList;
    private WorkOrderFee1Adaper mAdapter;


    /**
     * Handling records shown in recycler3, kept in sync with mAdapter3 the same way; row click
     * positions index straight into it.
     */
    private List<PostWorkOrderHandleBean> mList3;
    private WorkOrderHandleAdaper mAdapter3;
    /**
     * Image URLs of the order itself, saved by getRepairDiver so that onViewClicked can open them
     * later; it is null until the order has loaded.
     */
    private List<String> files;

    /**
     * Set once in onInit and reused for the order, fee and record requests; if the extra is absent
     * it stays null and is passed on as is.
     */
    private String mOrderId;

    @Override
    protected int getContentId() {
        return R.layout.activity_work_order_detail;
    }

    @Override
    protected void setTitle(String title) {
        // The passed title is ignored, so the screen always shows the fixed work-order-detail
        // title.
        super.setTitle("工单详情");
    }

    @Override
    protected void onInit() {
        super.onInit();
        mOrderId = getIntent().getStringExtra("orderId");
        mList = new ArrayList<>();
        mAdapter = new WorkOrderFee1Adaper(R.layout.item_work_order_fee, mList);
        recycler1.setLayoutManager(new LinearLayoutManager(aty));
        recycler1.setAdapter(mAdapter);


        mList3 = new ArrayList<>();
        mAdapter3 = new WorkOrderHandleAdaper(R.layout.item_work_order_detail, mList3);
        // Only views registered here deliver taps to the child listener below.
        mAdapter3.addChildClickViewIds(R.id.tv_delete,R.id.img_pic1,R.id.img_pic2);
        mAdapter3.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Opens the first picture of the tapped record; the size check keeps a record
                    // without images from opening an empty viewer.
                    case R.id.img_pic1:
                        PostWorkOrderHandleBean handleBean = mList3.get(position);
                        List<String> files = handleBean.getImages();
                        if(files!=null&&files.size()>0){
                            Intent intent = new Intent(aty, PhotoViewActivity.class);
                            intent.putExtra("url",files.get(0));
                            startActivity(intent);
                        }
                        break;

                    // The second picture needs at least two URLs, so a record with one image
                    // ignores taps on this view.
                    case R.id.img_pic2:
                        PostWorkOrderHandleBean handleBean2 = mList3.get(position);
                        List<String> files2 = handleBean2.getImages();
                        if(files2!=null&&files2.size()>1){
                            Intent intent2 = new Intent(aty, PhotoViewActivity.class);
                            intent2.putExtra("url",files2.get(1));
                            startActivity(intent2);
                        }
                        break;
                }
            }
        });

        recycler3.setLayoutManager(new LinearLayoutManager(aty));
        recycler3.setAdapter(mAdapter3);


        // Starts the load chain: every later request is issued from getRepairDiver once this order
        // arrives.
        presenter.GetMaintainOrder(aty, mOrderId, SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void getFeeDetail(PostRepairDeliverBean diverEntiy) {
        // Clearing first means a repeated result replaces the rows instead of appending
        // duplicates.
        mList.clear();
        double totalMM = 0;
        List<PostRepairDeliverBean.FeeListBean> list = diverEntiy.getList();
        if (list != null && list.size() > 0) {
            for (PostRepairDeliverBean.FeeListBean e : list) {
                String actualTotalAmt = e.getActualTotalAmt();
                double totalAmt =0;
                // A null or empty amount counts as 0, so amounts "12.50" and "" give a total of
                // 12.5.
                if(!TextUtils.isEmpty(actualTotalAmt)){
                    totalAmt = Double.parseDouble(actualTotalAmt);
                }
                totalMM = Arith.add(totalMM, totalAmt);
                mList.add(e);
            }
            // The total is pushed only when rows exist; with an empty list the rows clear but the
            // adapter keeps whatever total it had before.
            mAdapter.setTotalMM(totalMM);
        }
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void getRepairDiver(RepairDiverEntiy diverEntiy) {
        if (diverEntiy != null) {
            tvDetailName.setText(diverEntiy.getOrderTypeName() + "详情");
            // Order types 0 and 1 use the repair labels (reporter, repair time, expected time);
            // types 2 and 3 use inspection labels (area, inspector, check result); any other type
            // skips both and leaves the layout defaults.
            switch (diverEntiy.getOrderType()) {
                case 0:
                case 1:
                    tvRoom.setText(diverEntiy.getMaintainTypeName()+"："+diverEntiy.getProjectNames());
                    tvNo.setText("单号：" + diverEntiy.getMaintainOrderId());
                    tvSendName.setText("报修人：" + diverEntiy.getContact());
                    tvContent.setText("报修内容：" + diverEntiy.getContent());
                    tvMobile.setText("联系电话：" + diverEntiy.getContactMobile());
                    tvCreateTime.setText("报修时间：" + diverEntiy.getApplyTimes());
                    tvQwTime.setText("期望处理时间：" + diverEntiy.getHopeDoTime());
                    tvState.setText(diverEntiy.getMaintainStateName());
                    // State 1, 2 or 3 picks a colour for the state name; any other value blanks
                    // the text and uses grey.
                    switch (diverEntiy.getState()) {
                        case 1:
                            tvState.setTextColor(ContextCompat.getColor(aty, R.color.gray_666666));
                            break;
                        case 2:
                            tvState.setTextColor(ContextCompat.getColor(aty, R.color.yellow_FF9966));
                            break;
                        case 3:
                            tvState.setTextColor(ContextCompat.getColor(aty, R.color.green_61EC8F));
                            break;
                        default:
                            tvState.setText("");
                            tvState.setTextColor(ContextCompat.getColor(aty, R.color.gray_666666));
                            break;
                    }
                    // The fee block and the fee-detail request happen only for maintain type 0 or
                    // 1 with the fee flag set, so getFeeDetail is reached only on this path.
                    if (diverEntiy.getMaintainType() == 1 || diverEntiy.getMaintainType() == 0) {
                        if (diverEntiy.isFee()) {
                            linearFee.setVisibility(View.VISIBLE);
                            presenter.GetOrderFeeDetails(aty, mOrderId, SharedPreferencesUtil.getInstance().getToken());
                        } else {
                            linearFee.setVisibility(View.GONE);
                        }
                    } else {
                        linearFee.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                case 3:
                    // Hides the room and expected-time rows and shows the remark row, which the
                    // repair branch never touches.
                    tvRoom.setVisibility(View.GONE);
                    tvQwTime.setVisibility(View.GONE);
                    tvRemake.setVisibility(View.VISIBLE);
                    tvNo.setTextColor(ContextCompat.getColor(aty, R.color.black_333333));
                    tvNo.setText("所属区域：" + diverEntiy.getDutyArea());
                    // The check result replaces the state name here; states other than 1 to 3 keep
                    // the text's current colour.
                    Integer state = diverEntiy.getState();
                    tvState.setText(diverEntiy.getCheckResults());
                    switch (state) {
                        case 1:
                            tvState.setTextColor(ContextCompat.getColor(aty, R.color.blue_409EFF));
                            break;
                        case 2:
                            tvState.setTextColor(ContextCompat.getColor(aty, R.color.red_ff0000));
                            break;
                        case 3:
                            tvState.setTextColor(ContextCompat.getColor(aty, R.color.yellow_FF9966));
                            break;
                    }


                    tvSendName.setText("负责人：" + diverEntiy.getDutyUserName());
                    tvMobile.setText("检查人：" + diverEntiy.getCheckUserName());
                    tvCreateTime.setText("检查时间：" + diverEntiy.getDoCheckTimes());
                    tvContent.setText("检查情况：" + diverEntiy.getContent());
                    tvRemake.setText("备注：" + diverEntiy.getBusinessRemark());

                    linearFee.setVisibility(View.GONE);


                    break;

            }
            // The dispatch status uses the same state codes whatever the order type; other states
            // keep the layout's colour.
            tvState2.setText(diverEntiy.getStates());
            switch (diverEntiy.getState()) {
                case 1:
                    tvState2.setTextColor(ContextCompat.getColor(aty, R.color.gray_666666));
                    break;
                case 2:
                    tvState2.setTextColor(ContextCompat.getColor(aty, R.color.yellow_FF9966));
                    break;
                case 3:
                    tvState2.setTextColor(ContextCompat.getColor(aty, R.color.green_61EC8F));
                    break;
            }

            // The level label is shown only when a level name exists, so no empty badge appears.
            if (!TextUtils.isEmpty(diverEntiy.getOrderLevelName())) {
                tvLevel.setVisibility(View.VISIBLE);
                tvLevel.setText(diverEntiy.getOrderLevelName());
            } else {
                tvLevel.setVisibility(View.GONE);
            }


            // At most the first two URLs are loaded; with one URL only imgPic1 gets an image and
            // imgPic2 keeps its placeholder.
            files = diverEntiy.getImages();
            if (files != null && files.size() > 0) {
                linearImg.setVisibility(View.VISIBLE);
                ImageLoaderUtil.getInstance().loadImage(aty, files.get(0), imgPic1);
                if (files.size() > 1) {
                    ImageLoaderUtil.getInstance().loadImage(aty, files.get(1), imgPic2);
                }
            } else {
                linearImg.setVisibility(View.GONE);
            }
            tvNo2.setText("单号：" + diverEntiy.getOrderId());
            tvDeliverRemake.setText("派工备注：" + diverEntiy.getRemark());
            tvDeliverTime.setText("派工时间：" + diverEntiy.getSendTime());
            // Falls back to the user name when the real name is empty; getHandleSuccess later
            // reads this text back.
            tvStaffName.setText("指派给：" + (TextUtils.isEmpty(diverEntiy.getRealName()) ? diverEntiy.getUserName() : diverEntiy.getRealName()));
            tvStaffMobile.setText("联系电话：" + diverEntiy.getMobile());
            tvFee.setText("是否收费：" + (diverEntiy.getIsFee() ? "是" : "否"));

            // Records are requested only after tvStaffName has been filled, which getHandleSuccess
            // depends on.
            presenter.GetMaintainOrderRecords(aty, mOrderId, SharedPreferencesUtil.getInstance().getToken());
        }
    }

    @Override
    public void getHandleSuccess(List<PostWorkOrderHandleBean> list) {
        // A null list is treated like an empty one, and the placeholder text shows whenever no
        // records remain.
        mList3.clear();
        if (list != null) {
            mList3.addAll(list);
        }
        if (mList3.size() > 0) {
            tvHandleEmpty.setVisibility(View.GONE);
        } else {
            tvHandleEmpty.setVisibility(View.VISIBLE);
        }
        // Takes the assignee name back out of the label by removing its fixed prefix, so the
        // prefix followed by a name leaves just the name; the prefix must match the one written in
        // getRepairDiver.
        String handlePerson = tvStaffName.getText().toString().replace("指派给：","");
        mAdapter3.setHandlePerson(handlePerson,false);
        mAdapter3.notifyDataSetChanged();
    }


    /**
     * Handles the order's own pictures in the header, which are separate from the pictures inside
     * record rows handled by the adapter listener.
     */
    @OnClick({R.id.img_pic2, R.id.img_pic1, 2131297429, R.id.linear_fee_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_pic2:
                // Besides the count, the URL must be non-empty, so a blank entry in files opens
                // nothing.
                if (files != null && files.size()>1&&!TextUtils.isEmpty(files.get(1))) {
                    startActivity(new Intent(aty, PhotoViewActivity.class)
                            .putExtra("url", files.get(1)));
                }
                break;
            case R.id.img_pic1:
                if (files != null && files.size()>0&&!TextUtils.isEmpty(files.get(0))){
                    startActivity(new Intent(aty, PhotoViewActivity.class)
                            .putExtra("url", files.get(0)));
                }
                break;
        }
    }
}
