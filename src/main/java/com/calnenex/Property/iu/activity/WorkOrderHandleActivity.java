/*
 * Shows one work order fetched by id, and lets the assigned user start it, log handling steps with
 * up to two photos, edit its fee lines and close it. onInit requests the order. getRepairDiver
 * then fills the screen and, depending on order type and state, requests the fee lines
 * (getFeeDetail) and the handling records (getHandleSuccess). The other presenter callbacks either
 * reload parts of the order or fill caches: fee items in mListFeels and stage options in mLvList.
 * Click handling depends on diverEntiy, so the order response must have arrived first. The fields
 * selectIndex, feeIndex, isNotFirstImg and isHandler tell a picker or upload callback which row,
 * image slot or text field to write into.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.WorkOrderFee1Adaper;
import com.calnenex.Property.adapter.WorkOrderFee2Adaper;
import com.calnenex.Property.adapter.WorkOrderHandleAdaper;
import com.calnenex.Property.contract.WorkOrderHandleContract;
import com.calnenex.Property.model.bean.FeelEntiy;
import com.calnenex.Property.model.bean.PostRepairDeliverBean;
import com.calnenex.Property.model.bean.PostWorkOrderHandleBean;
import com.calnenex.Property.model.bean.RepairDiverEntiy;
import com.calnenex.Property.model.bean.UploadImageBean;
import com.calnenex.Property.model.bean.ValuesEntiy;
import com.calnenex.Property.presenter.WorkOrderHandlePresenter;
import com.calnenex.Property.untils.GlideEngine;
import com.calnenex.Property.untils.LubanEngine;
import com.calnenex.common.utils.Arith;
import com.calnenex.common.utils.ImageLoaderUtil;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.TimeUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.calnenex.common.widget.IOSAlertDialog;
import com.calnenex.common.widget.IOStateDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the View of WorkOrderHandleContract. Every server call goes through presenter, and the
 * results come back through the overridden callbacks below.
 */
public class WorkOrderHandleActivity extends XBaseActivity<WorkOrderHandlePresenter> implements WorkOrderHandleContract.View {
    @BindView(R.id.img_pic3)
    ImageView imgPic3;
    @BindView(R.id.img_pic4)
    ImageView imgPic4;
    @BindView(R.id.et_handle_remake)
    EditText etHandleRemake;
    @BindView(R.id.tv_handle_time)
    TextView tvHandleTime;
    @BindView(R.id.tv_handle_lv)
    TextView tvHandleLv;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.img_pic1)
    ImageView imgPic1;
    @BindView(R.id.img_pic2)
    ImageView imgPic2;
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
    @BindView(R.id.et_com_remake)
    EditText etComRemake;
    @BindView(R.id.tv_com_time)
    TextView tvComTime;
    @BindView(R.id.rdb1)
    RadioButton rdb1;
    @BindView(R.id.recycler3)
    RecyclerView recycler3;
    @BindView(R.id.tv_handle_empty)
    TextView tvHandleEmpty;
    @BindView(R.id.tv_com_title)
    TextView tvComTitle;
    @BindView(R.id.tv_com_reslt1)
    TextView tvComReslt1;
    @BindView(R.id.tv_com_reslt2)
    TextView tvComReslt2;
    @BindView(R.id.tv_com_reslt3)
    TextView tvComReslt3;
    @BindView(R.id.tv_qw_time)
    TextView tvQwTime;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_send_name)
    TextView tvSendName;
    @BindView(R.id.tv_remake)
    TextView tvRemake;
    @BindView(R.id.linear_handle)
    LinearLayout linearHandle;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.linear_result)
    LinearLayout linearResult;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    @BindView(R.id.recycler2)
    RecyclerView recycler2;
    @BindView(R.id.linear_fee_title)
    LinearLayout linearFeeTitle;
    @BindView(R.id.linear_fee_edit)
    LinearLayout linearFeeEdit;
    @BindView(R.id.tv_fee_edit)
    TextView tvFeeEdit;
    @BindView(R.id.linear_img)
    LinearLayout linearImg;
    @BindView(R.id.linear_fee)
    LinearLayout linearFee;
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.linear_com)
    LinearLayout linearCom;

    /**
     * Order id read from the launching intent's "orderId" extra. It is sent with every presenter
     * request on this screen.
     */
    private String mOrderId;
    /**
     * Fee lines shown read-only in recycler1. getFeeDetail fills it with the same objects it puts
     * in mList2, so editing a row in mList2 also changes the matching item here.
     */
    private List<PostRepairDeliverBean.FeeListBean> mList;
    /**
     * Editable fee lines in recycler2. Its positions must stay aligned with the adapter's edit
     * buffers, which is why every add or remove here is paired with addEdit or removeEdit.
     */
    private List<PostRepairDeliverBean.FeeListBean> mList2;
    /**
     * Handling records shown in recycler3. Each child click looks up its record here by adapter
     * position.
     */
    private List<PostWorkOrderHandleBean> mList3;

    private WorkOrderFee1Adaper mAdapter;
    private WorkOrderHandleAdaper mAdapter3;
    private WorkOrderFee2Adaper mAdapter2;
    /**
     * Fee items that can be charged. getFeels loads them and they are cached for the life of the
     * screen. showFeel lists them, and showPrice reads their price standards.
     */
    private List<FeelEntiy> mListFeels;
    /**
     * Row of mList2 whose child view was last tapped. The fee-item and unit-price picker callbacks
     * write into this row.
     */
    private int selectIndex;
    /**
     * Only set for order types 0 and 1. It is sent with mPropertyId when requesting fee items.
     */
    private int mXiaoquId;
    private String mPropertyId;
    /**
     * Position in mListFeels of the tapped row's fee item. It is -1 when no item's id matches, and
     * showPrice then refuses to open.
     */
    private int feeIndex;

    @Override
    protected int getContentId() {
        return R.layout.activity_work_order_handle;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // A missing extra leaves this null, and that null is then sent in every request.
        mOrderId = getIntent().getStringExtra("orderId");
        mList = new ArrayList<>();
        mList2 = new ArrayList<>();
        mListFeels = new ArrayList<>();
        mAdapter = new WorkOrderFee1Adaper(R.layout.item_work_order_fee, mList);
        recycler1.setLayoutManager(new LinearLayoutManager(aty));
        recycler1.setAdapter(mAdapter);

        mList3 = new ArrayList<>();
        mAdapter3 = new WorkOrderHandleAdaper(R.layout.item_work_order_handle, mList3);
        // BaseQuickAdapter only reports child clicks for ids registered here, so each case below
        // must also be listed.
        mAdapter3.addChildClickViewIds(R.id.tv_delete, R.id.img_pic1, R.id.img_pic2);
        mAdapter3.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int id = view.getId();
                switch (id) {
                    case R.id.tv_delete:
                        new IOSAlertDialog(aty).builder().setTitle("温馨提示")
                                .setMsg("确认删除该条处理过程？")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Deletes by the record's id, read when the user confirms,
                                        // from the position captured at tap time.
                                        presenter.DelMaintainOrderRecord(aty, mList3.get(position).getId()
                                                , SharedPreferencesUtil.getInstance().getToken());
                                    }
                                }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                        break;
                    case R.id.img_pic1:
                    case R.id.img_pic2:
                        // Opens the tapped record's own images in the viewer. This is separate
                        // from the order images handled in onViewClicked.
                        List<String> mList = mList3.get(position).getImages();
                        Intent intent = new Intent(aty, PhotoViewActivity.class);
                        intent.putStringArrayListExtra("imgs", (ArrayList<String>) mList);
                        startActivity(intent);
                        break;
                }
            }
        });
        recycler3.setLayoutManager(new LinearLayoutManager(aty));
        recycler3.setAdapter(mAdapter3);

        mAdapter2 = new WorkOrderFee2Adaper(R.layout.item_repair_deliver, mList2);
        mAdapter2.addChildClickViewIds(R.id.img_delete, R.id.tv_feel, R.id.tv_price);
        mAdapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Stored before the switch so that showFeel and showPrice, which run later, know
                // which row to update.
                selectIndex = position;
                PostRepairDeliverBean.FeeListBean mFeeListBean = mList2.get(position);
                int id = view.getId();
                switch (id) {
                    case R.id.img_delete:
                        // Only rows whose state is 0 can be removed. removeEdit drops the matching
                        // edit buffer so the positions of later rows still match their typed
                        // values.
                        if (mFeeListBean.getState() == 0) {
                            mList2.remove(position);
                            mAdapter2.removeEdit(position);
                            mAdapter2.notifyDataSetChanged();
                        }
                        break;
                    case R.id.tv_price:
                        // A unit price can only be picked once the row has a fee item, because the
                        // prices come from that item's standards.
                        if (TextUtils.isEmpty(mFeeListBean.getFeeSettingId())) {
                            Toast.show(aty, "请先选择收费项");
                            return;
                        }
                        feeIndex = -1;
                        // Linear search matching the row's string id against each item's id turned
                        // into text. For example, feeSettingId "12" matches an item whose id is 12
                        // through "12".equals(12 + "").
                        for (int i = 0; i < mListFeels.size(); i++) {
                            FeelEntiy item = mListFeels.get(i);
                            if (mFeeListBean.getFeeSettingId().equals(item.getId() + "")) {
                                feeIndex = i;
                                break;
                            }
                        }
                        showPrice();
                        break;
                    case R.id.tv_feel:
                        // Rows with a non-zero id cannot change their fee item. Only rows with id
                        // 0 reach the picker.
                        if (mFeeListBean.getId() != 0) return;
                        showFeel();
                        break;
                }
            }
        });
        recycler2.setLayoutManager(new LinearLayoutManager(aty));
        recycler2.setAdapter(mAdapter2);
        // Load-more is turned off, so this listener only fires if another path enables it. It
        // reloads the whole order, and getRepairDiver then ends the refresh.
        switchLayout.setEnableLoadmore(false);
        switchLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.GetMaintainOrder(aty, mOrderId, SharedPreferencesUtil.getInstance().getToken());
            }
        });
        // First load. Everything else on the screen follows from the getRepairDiver response.
        presenter.GetMaintainOrder(aty, mOrderId, SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void setType(List<ValuesEntiy> list) {
        // Answers GetTradeTypes. The stage options are appended to mLvList and the picker opens at
        // once. An empty or null answer leaves the picker closed.
        if (list != null && list.size() > 0) {
            mLvList.addAll(list);
            showHandlerLv();
        }
    }

    private void showHandlerLv() {
        // The picker is built once and bound to mLvList. A selection shows the option label and
        // stores its value in mHandlerLv, which tv_save_handle requires.
        if (optionsPointPickerView == null) {
            optionsPointPickerView =PickerUtils.initOnePicker(aty, new PickerUtils.IOptionsPickerListener() {
                @Override
                public void OnOptionsPickerListener(int options1, int options2, int options3) {
                    ValuesEntiy mValuesEntiy = mLvList.get(options1);
                    tvHandleLv.setText(mValuesEntiy.getLabel());
                    mHandlerLv = mValuesEntiy.getValue();
                }
            });
            optionsPointPickerView.setPicker(mLvList);
        }
        optionsPointPickerView.show();
    }

    @Override
    public void getFeeDetail(PostRepairDeliverBean data) {

        // Both lists are cleared first, so each response replaces the previous fee lines instead
        // of adding to them.
        mList.clear();
        mList2.clear();
        List<PostRepairDeliverBean.FeeListBean> list = data.getList();
        if (list != null && list.size() > 0) {
            // Sums actualTotalAmt over all lines with Arith.add. A blank amount counts as 0. For
            // example, "10.5", "" and "4" give 14.5. A non-numeric amount makes Double.parseDouble
            // throw NumberFormatException.
            double mPrice = 0;
            for (PostRepairDeliverBean.FeeListBean item : list) {
                double a = 0;
                String s = item.getActualTotalAmt();
                if (!TextUtils.isEmpty(s)) {
                    a = Double.parseDouble(s);
                }
                mPrice = Arith.add(mPrice, a);
                mList.add(item);
                mList2.add(item);
            }
            mAdapter.setTotalMM(mPrice);
        }
        mAdapter.notifyDataSetChanged();
        // The refreshed rows are handed to the adapter's synchronizationData so its per-row edit
        // state matches mList2 before the redraw.
        mAdapter2.synchronizationData(mList2);
        mAdapter2.notifyDataSetChanged();

        // This label replaces the one getRepairDiver set from the order's fee flag. Once fee lines
        // have loaded, the label reflects whether any lines exist.
        if (mList.size() > 0) {
            tvFee.setText("是否收费：是");
            linearFeeTitle.setVisibility(View.VISIBLE);
        } else {
            tvFee.setText("是否收费：否");
            linearFeeTitle.setVisibility(View.GONE);
        }
    }

    /**
     * The last order received. The tv_save, tv_cancle, tv_save_com and tv_save_handle handlers
     * read its state and send time, so clicking those before the first response throws
     * NullPointerException.
     */
    RepairDiverEntiy diverEntiy;
    /**
     * Set to true when the current user is the assignee of an order in state 2. getHandleSuccess
     * passes it to the records adapter.
     */
    private boolean isShowDeleteHandler;

    @Override
    public void getRepairDiver(RepairDiverEntiy entiy) {
        // Ends the refresh started by the load-more listener. It is also called on the initial
        // load.
        switchLayout.finishRefresh();
        diverEntiy = entiy;
        if (diverEntiy != null) {
            // The three titles are the order type name followed by a fixed suffix.
            tvDetailName.setText(diverEntiy.getOrderTypeName() + "详情");
            tvTitle.setText(diverEntiy.getOrderTypeName() + "回单");
            tvComTitle.setText(diverEntiy.getOrderTypeName() + "确认");

            int orderType = diverEntiy.getOrderType();
            // Types 0 and 1 use the repair layout, with applicant, content and desired time. Types
            // 2 and 3 reuse the same views for an inspection: area, owner, checker and check
            // result. Any other type changes none of these views.
            switch (orderType) {
                case 0:
                case 1:
                    mXiaoquId = diverEntiy.getXiaoquId();
                    mPropertyId = diverEntiy.getPropertyId();
                    tvRoom.setText(diverEntiy.getMaintainTypeName() + "：" + diverEntiy.getProjectNames());
                    tvNo.setText("单号：" + diverEntiy.getMaintainOrderId());
                    tvSendName.setText("报修人：" + diverEntiy.getContact());
                    tvContent.setText("报修内容：" + diverEntiy.getContent());
                    tvMobile.setText("联系电话：" + diverEntiy.getContactMobile());
                    tvCreateTime.setText("报修时间：" + diverEntiy.getApplyTimes());
                    tvQwTime.setText("期望处理时间：" + diverEntiy.getHopeDoTime());
                    tvState.setText(diverEntiy.getMaintainStateName());
                    // The top status text takes one colour per state 1, 2 or 3. Any other state
                    // blanks the text.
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
                    }
                    // The fee section is shown, and fee lines requested, for repair types 0 and 1
                    // when the current user is the assignee and the state is 2, or when the order
                    // is flagged as charged. In every other case it is hidden.
                    if (diverEntiy.getMaintainType() == 1 || diverEntiy.getMaintainType() == 0) {
                        if (SharedPreferencesUtil.getInstance().getId() == diverEntiy.getDoUserId()
                                && diverEntiy.getState() == 2) {
                            linearFee.setVisibility(View.VISIBLE);
                            presenter.GetOrderFeeDetails(aty, mOrderId, SharedPreferencesUtil.getInstance().getToken());
                        } else if (diverEntiy.isFee()) {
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
                    tvRoom.setVisibility(View.GONE);
                    tvQwTime.setVisibility(View.GONE);
                    tvRemake.setVisibility(View.VISIBLE);

                    tvNo.setTextColor(ContextCompat.getColor(aty, R.color.black_333333));
                    tvNo.setText("所属区域：" + diverEntiy.getDutyArea());
                    // A null state would throw NullPointerException when the switch unboxes it.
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
            tvState2.setText(diverEntiy.getStates());
            // The state decides the bottom buttons. In state 1 the assignee sees return and start.
            // In state 2 the assignee sees finish and add-handling, and may delete records. State
            // 3 hides the actions and shows the result block. The tv_save and tv_cancle handlers
            // branch on the same state values.
            switch (diverEntiy.getState()) {
                case 1:
                    tvState2.setTextColor(ContextCompat.getColor(aty, R.color.gray_666666));
                    if (diverEntiy.getDoUserId() == SharedPreferencesUtil.getInstance().getId()) {
                        linearBottom.setVisibility(View.VISIBLE);
                        tvFeeEdit.setVisibility(View.VISIBLE);
                        tvSave.setText("返回");
                        tvCancle.setText("开始接单");

                        tvHandleEmpty.setText("请添加处理过程");
                        tvSave.setBackgroundResource(R.drawable.bg_radius_2_gray999999_no);
                    } else {
                        linearBottom.setVisibility(View.GONE);
                        tvFeeEdit.setVisibility(View.GONE);
                        tvHandleEmpty.setText("暂无处理过程");
                    }
                    break;
                case 2:
                    tvState2.setTextColor(ContextCompat.getColor(aty, R.color.yellow_FF9966));
                    if (diverEntiy.getDoUserId() == SharedPreferencesUtil.getInstance().getId()) {
                        isShowDeleteHandler = true;
                        linearBottom.setVisibility(View.VISIBLE);
                        tvFeeEdit.setVisibility(View.VISIBLE);
                        tvSave.setText("完成处理");
                        tvCancle.setText("添加处理");

                        tvHandleEmpty.setText("请添加处理过程");
                        tvSave.setBackgroundResource(R.drawable.bg_radius_2_blue238f9_no);
                    } else {
                        linearBottom.setVisibility(View.GONE);
                        tvFeeEdit.setVisibility(View.GONE);
                        tvHandleEmpty.setText("暂无处理过程");
                    }
                    break;
                case 3:
                    tvState2.setTextColor(ContextCompat.getColor(aty, R.color.green_61EC8F));
                    linearBottom.setVisibility(View.GONE);
                    tvFeeEdit.setVisibility(View.GONE);
                    tvHandleEmpty.setText("暂无处理过程");

                    linearResult.setVisibility(View.VISIBLE);
                    tvComReslt1.setText("是否解决：" + (diverEntiy.isSolve() ? "已解决" : "未解决"));
                    tvComReslt2.setText("完成时间：" + diverEntiy.getFinishTime());
                    tvComReslt3.setText("处理结果：" + diverEntiy.getFinishContent());
                    break;
            }

            if (!TextUtils.isEmpty(diverEntiy.getOrderLevelName())) {
                tvLevel.setVisibility(View.VISIBLE);
                tvLevel.setText(diverEntiy.getOrderLevelName());
            } else {
                tvLevel.setVisibility(View.GONE);
            }
            // Kept so the img_pic1 and img_pic2 clicks can open every image. Only the first two
            // are drawn here.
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
            // Uses the user name when the real name is empty. getHandleSuccess later strips this
            // exact prefix back off, so the two texts must stay in step.
            tvStaffName.setText("指派给：" + (TextUtils.isEmpty(diverEntiy.getRealName()) ? diverEntiy.getUserName() : diverEntiy.getRealName()));
            tvStaffMobile.setText("联系电话：" + diverEntiy.getMobile());
            tvFee.setText("是否收费：" + (diverEntiy.getIsFee() ? "是" : "否"));

            // Records are requested last, so tvStaffName and isShowDeleteHandler already hold this
            // order's values when getHandleSuccess runs.
            presenter.GetMaintainOrderRecords(aty, mOrderId, SharedPreferencesUtil.getInstance().getToken());
        }
    }

    @Override
    public void getFeels(List<FeelEntiy> data) {
        // Answers GetPropertyFees, which tv_fee_edit sends when the cache is empty. Opening the
        // editor here means the first tap takes effect once the items arrive.
        linearFeeEdit.setVisibility(View.VISIBLE);
        mListFeels.clear();
        if (data != null) {
            mListFeels.addAll(data);
        }
    }

    @Override
    public void saveFeelSuccess() {
        // After a save the editor closes and the fee lines are fetched again, which rebuilds both
        // mList and mList2 from the server.
        linearFeeEdit.setVisibility(View.GONE);
        presenter.GetOrderFeeDetails(aty, mOrderId, SharedPreferencesUtil.getInstance().getToken());
    }

    /**
     * Which upload slot the next picked image fills. img_pic3 sets it to false and img_pic4 sets
     * it to true before opening the picker. saveImage reads it when the upload returns.
     */
    private boolean isNotFirstImg;
    @Override
    public void saveImage(UploadImageBean bean) {
        // A null result changes nothing, so the slot keeps its previous image.
        if (bean != null) {
            if (!isNotFirstImg) {
                uploadImageBean1 = bean;
                ImageLoaderUtil.getInstance().loadImage(aty, uploadImageBean1.getFullFilePath(), imgPic3);
            } else {
                uploadImageBean2 = bean;
                ImageLoaderUtil.getInstance().loadImage(aty, uploadImageBean2.getFullFilePath(), imgPic4);
            }
        }
    }

    @Override
    public void startWorkOrderSuccess() {
        // Reloading the order moves the screen into its state-2 layout, because getRepairDiver
        // re-evaluates the buttons.
        presenter.GetMaintainOrder(aty, mOrderId, SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    public void saveDeleteHandleSuccess() {
        // Resets the handling form: hides the panel, returns both photo slots to the add icon,
        // clears the text fields, then refetches the records.
        linearHandle.setVisibility(View.GONE);
        imgPic3.setImageResource(R.drawable.icon_add_img_big);
        imgPic4.setImageResource(R.drawable.icon_add_img_big);
        uploadImageBean1 = null;
        uploadImageBean2 = null;
        etHandleRemake.setText("");
        tvHandleTime.setText("");
        presenter.GetMaintainOrderRecords(aty, mOrderId, SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    public void getHandleSuccess(List<PostWorkOrderHandleBean> list) {
        // Replaces the records rather than appending. A null list shows the empty hint.
        mList3.clear();
        if (list != null) {
            mList3.addAll(list);
        }
        if (mList3.size() > 0) {
            tvHandleEmpty.setVisibility(View.GONE);
        } else {
            tvHandleEmpty.setVisibility(View.VISIBLE);
        }
        // The assignee name comes from the displayed text minus its prefix. For example, "指派给："
        // followed by a name gives just the name. It is passed with the delete flag so the adapter
        // can decide per record what to offer.
        mAdapter3.setHandlePerson(tvStaffName.getText().toString().replace("指派给：", ""), isShowDeleteHandler);
        mAdapter3.notifyDataSetChanged();
    }

    /**
     * Both option pickers are built on first use and reused afterwards. Their option lists are the
     * same List objects held in the fields.
     */
    private OptionsPickerView optionsPickerView;
    private OptionsPickerView optionsPointPickerView;

    private void showFeel() {
        // The picker is built once over mListFeels. Its callback reads selectIndex at selection
        // time, so it always applies to the row tapped last.
        if (optionsPickerView == null) {
            optionsPickerView = PickerUtils.initOnePicker(aty, new PickerUtils.IOptionsPickerListener() {
                @Override
                public void OnOptionsPickerListener(int options1, int options2, int options3) {
                    FeelEntiy mEntiy = mListFeels.get(options1);
                    mList2.get(selectIndex).setFeeName(mEntiy.getName());
                    mList2.get(selectIndex).setFeeSettingId("" + mEntiy.getId());
                    List<PostRepairDeliverBean.FeeListBean.StandardBean> standards = mEntiy.getStandards();
                    // The fee item's first standard becomes the default price. An item without
                    // standards keeps the row's old standard and price.
                    if (standards != null && standards.size() > 0) {
                        mList2.get(selectIndex).setStandardId(standards.get(0).getValue());
                        mList2.get(selectIndex).setUnitPrice(standards.get(0).getData());
                    }
                    // Amount and count are cleared so that totals entered for a previous fee item
                    // do not carry over.
                    mList2.get(selectIndex).setActualTotalAmt("");
                    mList2.get(selectIndex).setBillCount("");
                    mAdapter2.notifyDataSetChanged();
                }
            });
            optionsPickerView.setPicker(mListFeels);
        }
        optionsPickerView.show();
    }

    private void showPrice() {
        // -1 comes from the search in the tv_price handler when the row's fee item is not among
        // the loaded items.
        if (feeIndex == -1) {
            Toast.show(aty, "该费项不存在");
            return;
        }

        List<PostRepairDeliverBean.FeeListBean.StandardBean> standards = mListFeels.get(feeIndex).getStandards();
        if (standards != null && standards.size() > 0) {
            // A new picker is built on every call because each fee item has its own list of price
            // standards.
            OptionsPickerView pickerView = PickerUtils.initOnePicker(aty, new PickerUtils.IOptionsPickerListener() {
                @Override
                public void OnOptionsPickerListener(int options1, int options2, int options3) {
                    PostRepairDeliverBean.FeeListBean.StandardBean standardBean = standards.get(options1);
                    mList2.get(selectIndex).setStandardId(standardBean.getValue());
                    mList2.get(selectIndex).setUnitPrice(standardBean.getData());
                    mAdapter2.notifyDataSetChanged();
                }
            });
            pickerView.setPicker(standards);
            pickerView.show();
        } else {
            Toast.show(aty, "该费项未设置单价");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The picker allows one image, so only the first entry is used. The upload is
                    // only sent when the compression engine produced a compressed file, and its
                    // path is uploaded.
                    List<LocalMedia> list = PictureSelector.obtainSelectorList(data);
                    if (list != null && list.size() > 0) {
                        LocalMedia media = list.get(0);
                        if (media.isCompressed()){
                            presenter.SaveImageBase64(aty, "Green", media.getCompressPath());
                        }
                    }
                    break;
                case PHOTOVIEW:
                    // PhotoViewActivity was opened with "del" set to true. The URL it returns is
                    // the image to remove from the matching slot.
                    if (data != null) {
                        String url = data.getStringExtra("url");
                        // Deleting the first slot moves the second image into it. For example,
                        // with A in slot 1 and B in slot 2, deleting A leaves B in slot 1 and slot
                        // 2 empty.
                        if (uploadImageBean1 != null && uploadImageBean1.getFullFilePath().equals(url)) {
                            uploadImageBean1 = uploadImageBean2;
                            uploadImageBean2 = null;
                            if (uploadImageBean1 != null) {
                                ImageLoaderUtil.getInstance().loadImage(aty, uploadImageBean1.getFullFilePath(), imgPic3);
                            } else {
                                imgPic3.setImageResource(R.drawable.icon_add_img_big);
                            }
                            imgPic4.setImageResource(R.drawable.icon_add_img_big);
                        }
                        // Runs after the shift above. When slot 1 was just cleared,
                        // uploadImageBean2 is already null, so this cannot clear the same image
                        // twice.
                        if (uploadImageBean2 != null && uploadImageBean2.getFullFilePath().equals(url)) {
                            imgPic4.setImageResource(R.drawable.icon_add_img_big);
                            uploadImageBean2 = null;
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Built on first use. isHandler decides which text field a chosen time goes to.
     */
    private TimePickerView timePickerView;
    private boolean isHandler;

    @OnClick({R.id.tv_look1, R.id.tv_look2, R.id.tv_com_time, R.id.tv_cancle_handle, R.id.tv_save_handle, R.id.tv_handle_time,
            R.id.tv_handle_lv, R.id.img_pic1, R.id.img_pic2, R.id.tv_cancle, R.id.tv_save, R.id.tv_fee_edit, R.id.tv_fee_add,
            R.id.tv_cancle_fee, R.id.tv_save_fee, R.id.tv_cancle_com, R.id.tv_save_com, R.id.tv_com_black, R.id.tv_handle_black,
            R.id.img_pic3, R.id.img_pic4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle_com:
            case R.id.tv_com_black:
                linearCom.setVisibility(View.GONE);
                linearCom.setVisibility(View.GONE);
                break;
            // Camera permission must be fully granted before the gallery opens. A partial grant
            // does nothing. This button fills upload slot 1.
            case R.id.img_pic3:
                XXPermissions.with(this)
                        .permission(Permission.CAMERA)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    isNotFirstImg=false;
                                    PictureSelector.create(aty)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setMaxSelectNum(1)
                                            .setCompressEngine(new LubanEngine())
                                            .setImageEngine(GlideEngine.createGlideEngine())
                                            .forResult(PictureConfig.CHOOSE_REQUEST);
                                }
                            }
                        });
                break;
            // Same flow as img_pic3, but the result goes to upload slot 2.
            case R.id.img_pic4:
                XXPermissions.with(this)
                        .permission(Permission.CAMERA)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    isNotFirstImg=true;
                                    PictureSelector.create(aty)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setMaxSelectNum(1)
                                            .setCompressEngine(new LubanEngine())
                                            .setImageEngine(GlideEngine.createGlideEngine())
                                            .forResult(PictureConfig.CHOOSE_REQUEST);
                                }
                            }
                        });
                break;
            case R.id.img_pic1:
            case R.id.img_pic2:
                // Opens every image of the order in the viewer, not only the two shown.
                if (files != null && files.size() > 0) {
                    startActivity(new Intent(aty, PhotoViewActivity.class)
                            .putStringArrayListExtra("imgs", (ArrayList<String>) files));
                }
                break;
            case R.id.tv_cancle_fee:
                linearFeeEdit.setVisibility(View.GONE);
                break;
            case R.id.tv_save_fee:
                // Saving with no lines is refused.
                if (mList2.size() == 0) {
                    Toast.show(aty, "请先增加并填写费项！");
                    return;
                }
                // The adapter's typed counts and totals are indexed like mList2. Row i needs both
                // values and a price standard.
                List<String> editTotalData = mAdapter2.getEditTotalData();
                List<String> editNumberData = mAdapter2.getEditNumberData();

                for (int i = 0; i < mList2.size(); i++) {
                    if (TextUtils.isEmpty(editNumberData.get(i)) || TextUtils.isEmpty(editTotalData.get(i))) {
                        Toast.show(aty, "请输入费用项目数量！");
                        return;
                    }
                    String standardId = mList2.get(i).getStandardId();
                    if (TextUtils.isEmpty(standardId)) {
                        Toast.show(aty, "请选择收费项单价！");
                        return;
                    }
                    // Values are copied into each row as it passes the checks. If a later row
                    // fails, the earlier rows have already been updated.
                    mList2.get(i).setActualTotalAmt(editTotalData.get(i));
                    mList2.get(i).setBillCount(editNumberData.get(i));

                }
                // The whole mList2 is sent, new rows and existing rows alike, with the order id
                // and the stored token.
                PostRepairDeliverBean deliverBean = new PostRepairDeliverBean();
                deliverBean.setList(mList2);
                deliverBean.setOrderId(mOrderId);
                deliverBean.setToken(SharedPreferencesUtil.getInstance().getToken());

                presenter.SaveOrderFeeDetails(aty, deliverBean);
                break;
            case R.id.tv_fee_add:
                // Adds a blank row together with a matching edit buffer, keeping mList2 and the
                // adapter's edit lists the same length.
                PostRepairDeliverBean.FeeListBean feeListBean = new PostRepairDeliverBean.FeeListBean();
                mList2.add(feeListBean);
                mAdapter2.addEdit();
                mAdapter2.notifyDataSetChanged();
                break;
            case R.id.tv_fee_edit:
                // Fee items are fetched only once. Later taps open the editor straight from the
                // cache.
                if (mListFeels != null && mListFeels.size() > 0) {
                    linearFeeEdit.setVisibility(View.VISIBLE);
                } else {
                    presenter.GetPropertyFees(aty, mXiaoquId, mPropertyId, SharedPreferencesUtil.getInstance().getToken());
                }
                break;
            case R.id.tv_com_time:
                isHandler = false;
                showTime();
                break;
            case R.id.tv_save:
                // In state 1 this button only closes the screen. In the other states it opens the
                // completion panel.
                if (diverEntiy.getState() == 1) {
                    finish();
                } else {
                    linearCom.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_cancle:
                // In state 1 this starts the order, and startWorkOrderSuccess reloads it. In the
                // other states it opens the form for adding a handling record.
                if (diverEntiy.getState() == 1) {
                    presenter.StartMaintainOrder(aty, mOrderId, SharedPreferencesUtil.getInstance().getToken());
                } else {
                    linearHandle.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_save_com:
                // The chosen completion time is checked against the order's send time and against
                // the current time with TimeUtils.compareTime. The argument order differs between
                // the two calls. The picker writes the time as yyyy-MM-dd HH:mm:ss text.
                if (TextUtils.isEmpty(tvComTime.getText().toString())) {
                    Toast.show(aty, "请选择完成时间");
                    return;
                }
                if (!TimeUtils.compareTime(diverEntiy.getSendTime(), tvComTime.getText().toString())) {
                    Toast.show(aty, "完成时间不能小于派工时间！");
                    return;
                }
                if (TimeUtils.compareTime(TimeUtils.getCurrentTimeFull(), tvComTime.getText().toString())) {
                    Toast.show(aty, "完成时间不能大于时间！");
                    return;
                }
                if (TextUtils.isEmpty(etComRemake.getText().toString())) {
                    Toast.show(aty, "请输入完成情况！");
                    return;
                }
                // This text is used only in the confirmation message. The solved flag itself is
                // sent as rdb1.isChecked().
                String xx;
                if (rdb1.isChecked()) {
                    xx = "已解决";
                } else {
                    xx = "未解决";
                }
                new IOStateDialog(aty).builder()
                        .setMsg("工单"+ xx+",确定是否要完结该工单?")
                        .setSubMsg("注：已完成的工单将无法修改处理信息")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The completion request is only sent from the dialog's confirm
                                // button. Cancel leaves the panel open and unchanged.
                                presenter.FinishMaintainOrder(aty, mOrderId, tvComTime.getText().toString()
                                        , etComRemake.getText().toString(), rdb1.isChecked(), SharedPreferencesUtil.getInstance().getToken());
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();


                break;
            case R.id.tv_handle_time:
                isHandler = true;
                showTime();
                break;
            case R.id.tv_handle_lv:
                // Stage options are fetched only while mLvList is empty. setType then fills it and
                // opens the picker. The stored xiaoqu id is sent as text here, not mXiaoquId.
                if (mLvList.size() > 0) {
                    showHandlerLv();
                } else {
                    presenter.GetTradeTypes(aty, SharedPreferencesUtil.getInstance().getXiaoQuId() + "", SharedPreferencesUtil.getInstance().getToken());
                }
                break;
            case R.id.tv_save_handle:

                // The content, time and stage must all be set, and the time must pass the same
                // send-time check as completion before a record is saved.
                String remake = etHandleRemake.getText().toString();
                if (TextUtils.isEmpty(remake)) {
                    Toast.show(aty, "请输入处理内容");
                    return;
                }
                String time = tvHandleTime.getText().toString();
                if (TextUtils.isEmpty(time)) {
                    Toast.show(aty, "请选择处理时间");
                    return;
                }
                if (TextUtils.isEmpty(mHandlerLv)) {
                    Toast.show(aty, "请选择处理阶段");
                    return;
                }
                if (!TimeUtils.compareTime(diverEntiy.getSendTime(), time)) {
                    Toast.show(aty, "完成时间不能小于派工时间！");
                    return;
                }
                // Images are sent in slot order. Empty slots are skipped, so a record may carry
                // zero, one or two images.
                List<UploadImageBean> list = new ArrayList<>();
                if (uploadImageBean1 != null) {
                    list.add(uploadImageBean1);
                }
                if (uploadImageBean2 != null) {
                    list.add(uploadImageBean2);
                }

                presenter.SaveMaintainOrderRecord(aty, "", mOrderId, remake, time, mHandlerLv, list, SharedPreferencesUtil.getInstance().getToken());
                break;
            case R.id.tv_cancle_handle:
                linearHandle.setVisibility(View.GONE);
                break;
            case R.id.tv_handle_black:
                linearHandle.setVisibility(View.GONE);
                break;
            // Opens the slot-1 image with delete enabled. A deletion comes back through
            // onActivityResult under PHOTOVIEW.
            case R.id.tv_look1:
                if (uploadImageBean1 != null) {
                    Intent intent = new Intent(aty, PhotoViewActivity.class);
                    intent.putExtra("del", true);
                    intent.putExtra("url", uploadImageBean1.getFullFilePath());
                    startActivityForResult(intent, PHOTOVIEW);
                }
                break;
            case R.id.tv_look2:
                if (uploadImageBean2 != null) {
                    Intent intent = new Intent(aty, PhotoViewActivity.class);
                    intent.putExtra("del", true);
                    intent.putExtra("url", uploadImageBean2.getFullFilePath());
                    startActivityForResult(intent, PHOTOVIEW);
                }
                break;
        }
    }
    /**
     * Request code that marks viewer results in onActivityResult.
     */
    private final static int PHOTOVIEW=11411;
    /**
     * The two uploaded images for the next handling record. Slot 1 is always filled before slot 2
     * when an image is deleted, because onActivityResult shifts slot 2 into slot 1.
     */
    private UploadImageBean uploadImageBean1, uploadImageBean2;
    /**
     * Handling stage options. setType appends to this list and showHandlerLv binds the picker to
     * it.
     */
    List<ValuesEntiy> mLvList = new ArrayList<>();
    /**
     * Value of the chosen stage. It stays empty until the user picks a stage, which blocks
     * tv_save_handle.
     */
    private String mHandlerLv;
    /**
     * Image URLs of the order from the last getRepairDiver call. It may be null.
     */
    private List<String> files;

    private void showTime() {
        if (timePickerView == null) {
            // All six fields are enabled, from year down to second. The selected date is written
            // as yyyy-MM-dd HH:mm:ss text, which is the format the time checks in onViewClicked
            // receive.
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, true, true, true}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String dateString = formatter.format(date);
                    // The same picker serves two fields. tv_handle_time sets isHandler to true and
                    // tv_com_time sets it to false just before showing the picker.
                    if (isHandler) {
                        tvHandleTime.setText(dateString);
                    } else {
                        tvComTime.setText(dateString);
                    }
                }
            });
        }
        timePickerView.show();
    }
}
