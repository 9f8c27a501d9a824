/*
 * Drives a dispatch screen that loads one work order (repair, cleaning check or green check,
 * picked by the "orderType" extra), lets the user choose a worker and an urgency level and, for
 * repair orders, builds an optional list of charged fee items, then submits through the presenter.
 * Presenter calls fetch data lazily and hand it back through the contract callbacks, which fill
 * the views or cache option lists and open pickers. Fee rows live in mList, which the adapter
 * shares and edits in place. The adapter's entered amount and count lists are kept index-aligned
 * with mList through addEdit and removeEdit. Picker callbacks write into the row chosen last by
 * selectIndex.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.base.BasePopupWindow;
import com.hjq.dialog.DropPopupWindow;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.RepairDeliverAdaper;
import com.calnenex.Property.api.UriConstant;
import com.calnenex.Property.contract.RepairDeliverContract;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.FeelEntiy;
import com.calnenex.Property.model.bean.GreenCheckInfoEntiy;
import com.calnenex.Property.model.bean.PostRepairDeliverBean;
import com.calnenex.Property.model.bean.RepairSaveInfoEntiy;
import com.calnenex.Property.model.bean.UploadImageBean;
import com.calnenex.Property.model.bean.ValuesEntiy;
import com.calnenex.Property.presenter.RepairDeliverPresenter;
import com.calnenex.common.utils.ImageLoaderUtil;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 派工人员
 */
public class RepairDeliverActivity extends XBaseActivity<RepairDeliverPresenter> implements RepairDeliverContract.View {

    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_send_name)
    TextView tvSendName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_qw_time)
    TextView tvQwTime;
    @BindView(R.id.tv_repair_type)
    TextView tvRepairType;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_remake)
    TextView tvRemake;
    @BindView(R.id.img_pic1)
    ImageView imgPic1;
    @BindView(R.id.img_pic2)
    ImageView imgPic2;
    @BindView(R.id.linear_img)
    LinearLayout linearImg;
    @BindView(R.id.et_remake)
    EditText etRemake;
    @BindView(R.id.btn_pai)
    Button btnPai;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.linear_feel)
    LinearLayout linearFeel;
    @BindView(R.id.rel_feel)
    RelativeLayout relFeel;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.rel_type)
    RelativeLayout relType;
    /**
     * Selects the loading and submit branch: 0 is a repair order, 2 a cleaning check, 3 a green
     * check; any other value loads nothing and the submit button sends nothing after validation.
     */
    private int mOrderType;
    private int mMaintainId;
    /**
     * True once "有偿服务" is picked in the type dropdown; only then is mList validated and attached
     * to a repair submission.
     */
    private boolean isFeel;
    /**
     * Chosen worker's user id; 0 is treated as "no worker chosen" and blocks submission.
     */
    private int mCustomersId;
    /**
     * Paths opened in PhotoViewActivity when an image is tapped; an empty value makes the tap do
     * nothing.
     */
    private String imgUrl1;
    private String imgUrl2;
    private BasePopupWindow basePopupWindow;
    private OptionsPickerView optionsPickerView, levePickerView;
    /**
     * Set only for repair orders whose type is 1 and passed to the fee lookup; stays null
     * otherwise.
     */
    private String mPropertyId;
    /**
     * Row index of the last child click in the fee list, read later by the fee and price picker
     * callbacks.
     */
    private int selectIndex;
    private RepairDeliverAdaper mAdapter;
    /**
     * Fee rows shown by mAdapter; the same list instance is handed to the adapter, so removing or
     * adding here changes what it displays after a notify.
     */
    List<PostRepairDeliverBean.FeeListBean> mList;
    /**
     * Fee and level options are fetched at most once while non-empty and then reused from these
     * caches.
     */
    private List<FeelEntiy> mListFeels;
    private List<ValuesEntiy> mListLeves;
    private int feeIndex;
    /**
     * Value of the chosen urgency level; must be non-empty before any submission.
     */
    private String leveValues;

    @Override
    protected int getContentId() {
        return R.layout.activity_repair_deliver;
    }

    @Override
    protected void setTitle(String title) {
        // The passed title is ignored, so this screen always shows the same fixed title.
        super.setTitle("派工页");
    }

    @Override
    protected void onInit() {
        super.onInit();
        // Both extras default to 0, so a missing "orderType" takes the repair branch and a missing
        // "id" requests order 0.
        mOrderType = getIntent().getIntExtra("orderType", 0);
        mMaintainId = getIntent().getIntExtra("id", 0);
        mList = new ArrayList<>();
        mListFeels = new ArrayList<>();
        mListLeves = new ArrayList<>();

        mAdapter = new RepairDeliverAdaper(R.layout.item_repair_deliver, mList);
        // Only these three child views raise onItemChildClick; other taps inside a row are not
        // handled here.
        mAdapter.addChildClickViewIds(R.id.img_delete, R.id.tv_feel, R.id.tv_price);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded before the switch so the fee and price pickers, which answer later,
                // know which row to update.
                selectIndex = position;
                PostRepairDeliverBean.FeeListBean feeListBean = mList.get(position);
                switch (view.getId()) {
                    case R.id.img_delete:
                        // The adapter's edit data is removed at the same position so
                        // getEditTotalData and getEditNumberData stay aligned with mList for the
                        // index loop in submission.
                        mList.remove(position);
                        mAdapter.removeEdit(position);
                        mAdapter.notifyDataSetChanged();
                        break;

                    case R.id.tv_feel:
                        // First tap fetches the fee options; getFeels then caches them and opens
                        // the picker, and later taps open it straight from the cache.
                        if (mListFeels.size() == 0) {
                            presenter.GetPropertyFees(aty, SharedPreferencesUtil.getInstance().getXiaoQuId(), mPropertyId, SharedPreferencesUtil.getInstance().getToken());
                        } else {
                            showFeel();
                        }

                        break;
                    case R.id.tv_price:
                        // A price standard belongs to a fee item, so a row without a chosen fee
                        // has no standards to pick from.
                        if (TextUtils.isEmpty(feeListBean.getFeeSettingId())) {
                            Toast.show(aty, "请先选择收费项");
                            return;
                        }
                        showPrice();
                        break;
                }
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);

        // Cleaning and green checks hide the room, expected time and service type rows and show
        // the remark row; repair orders keep the layout defaults and reveal the type row only once
        // the order data says it is type 1.
        switch (mOrderType) {
            case 0:
                tvDetailName.setText("报修详情");
                presenter.GetMaintain(aty, mMaintainId, SharedPreferencesUtil.getInstance().getToken());
                break;
            case 2:
                tvDetailName.setText("保洁详情");
                tvRoom.setVisibility(View.GONE);
                tvQwTime.setVisibility(View.GONE);
                tvRemake.setVisibility(View.VISIBLE);
                relType.setVisibility(View.GONE);
                presenter.GetClearCheckInfo(aty, mMaintainId, SharedPreferencesUtil.getInstance().getToken());
                break;
            case 3:
                tvDetailName.setText("绿化详情");
                tvRoom.setVisibility(View.GONE);
                tvQwTime.setVisibility(View.GONE);
                tvRemake.setVisibility(View.VISIBLE);
                relType.setVisibility(View.GONE);
                presenter.GetGreenCheckInfo(aty, mMaintainId, SharedPreferencesUtil.getInstance().getToken());
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Single click handler for the bound views; each case either opens a preview, asks the
     * presenter for data, shows a picker or popup, or validates and submits.
     */
    @OnClick({R.id.img_pic1, R.id.img_pic2, R.id.tv_customer, R.id.tv_repair_type, R.id.img_add, R.id.tv_level, R.id.btn_pai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_pic1:
                if (!TextUtils.isEmpty(imgUrl1)) {
                    Intent intent = new Intent(aty, PhotoViewActivity.class);
                    intent.putExtra("url", imgUrl1);
                    startActivity(intent);
                }
                break;
            case R.id.img_pic2:
                if (!TextUtils.isEmpty(imgUrl2)) {
                    Intent intent = new Intent(aty, PhotoViewActivity.class);
                    intent.putExtra("url", imgUrl2);
                    startActivity(intent);
                }
                break;
            case R.id.tv_customer:
                // Workers are fetched again on every tap, and GetCustomers builds a new dropdown
                // from each result.
                presenter.GetCustomers(aty, SharedPreferencesUtil.getInstance().getXiaoQuId(), SharedPreferencesUtil.getInstance().getToken());
                break;
            case R.id.tv_level:
                // Levels are fetched only while the cache is empty; after a successful fetch the
                // cached picker is reused.
                if (mListLeves == null || mListLeves.size() <= 0) {
                    presenter.GetOrderLevels(aty, SharedPreferencesUtil.getInstance().getXiaoQuId(), SharedPreferencesUtil.getInstance().getToken());
                } else {
                    showLeve();
                }
                break;
            case R.id.tv_repair_type:
                // The dropdown is built once and reused, so its width is taken from the view on
                // the first tap only.
                if (basePopupWindow == null) {
                    //实例化对象(内置样式)
                    basePopupWindow = new DropPopupWindow.Builder<>(this)
                            .setList(new String[]{"有偿服务", "无偿服务"})
                            // 设置Item选中事项监听
                            .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                    if (position == 0) {
                                        tvRepairType.setText("有偿服务");
                                        linearFeel.setVisibility(View.VISIBLE);
                                        relFeel.setVisibility(View.VISIBLE);
                                        recycler.setVisibility(View.VISIBLE);
                                        isFeel = true;
                                        // Picking paid service seeds one blank row so there is
                                        // something to fill in; existing rows are kept when
                                        // switching back and forth.
                                        if (mList.size() == 0) {
                                            PostRepairDeliverBean.FeeListBean bean = new PostRepairDeliverBean.FeeListBean();
                                            mList.add(bean);
                                            mAdapter.addEdit();
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        tvRepairType.setText("无偿服务");
                                        // Switching to unpaid only hides the fee views and leaves
                                        // mList as is; isFeel false keeps those rows out of the
                                        // request.
                                        isFeel = false;
                                        linearFeel.setVisibility(View.GONE);
                                        relFeel.setVisibility(View.GONE);
                                        recycler.setVisibility(View.GONE);
                                    }
                                }
                            }).setWidth(view.getWidth()).create();
                    // Dimming is applied after the popup shows and undone when it is dismissed, so
                    // each show must be paired with this listener.
                    basePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // 当 Window 消失的时候恢复事务背景
                            makeWindowLight();
                        }
                    });
                }
                basePopupWindow.showAsDropDown(view, 0, 0);
                makeWindowDark();
                break;
            case R.id.img_add:
                // addEdit grows the adapter's input lists in step with mList, keeping row indexes
                // aligned.
                PostRepairDeliverBean.FeeListBean bean = new PostRepairDeliverBean.FeeListBean();
                mList.add(bean);
                mAdapter.addEdit();
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_pai:
                // Checks run in order worker, then level, then fee rows; the first failure shows a
                // toast and returns without calling the presenter.
                if (mCustomersId == 0) {
                    Toast.show(aty, "请选择派工人员！");
                    return;
                }
                if (TextUtils.isEmpty(leveValues)) {
                    Toast.show(aty, "请选择紧急程度！");
                    return;
                }
                switch (mOrderType) {
                    case 0:
                        PostRepairDeliverBean postRepairDeliverBean = new PostRepairDeliverBean();
                        if (isFeel) {
                            if (mList.size() == 0) {
                                Toast.show(aty, "请先增加并填写费项！");
                                return;
                            }
                            // Per row, the actual total amount is taken from getEditTotalData and
                            // the bill count from getEditNumberData, both read by the same index
                            // as mList.
                            List<String> numbers = mAdapter.getEditTotalData();
                            List<String> totals = mAdapter.getEditNumberData();
                            // Example: with two rows where row 1 has an empty count, the loop
                            // passes row 0, writes its amounts, then stops at row 1 with a toast,
                            // so nothing is sent.
                            for (int i = 0; i < mList.size(); i++) {
                                if (TextUtils.isEmpty(totals.get(i)) || TextUtils.isEmpty(numbers.get(i))) {
                                    Toast.show(aty, "请输入费用项目数量！");
                                    return;
                                }
                                String values = mList.get(i).getStandardId();
                                if (TextUtils.isEmpty(values)) {
                                    Toast.show(aty, "请选择收费项单价！");
                                    return;
                                }
                                mList.get(i).setActualTotalAmt(numbers.get(i));
                                mList.get(i).setBillCount(totals.get(i));
                            }
                            // Fee rows are attached only when paid service is chosen; an unpaid
                            // request carries no fee list.
                            postRepairDeliverBean.setFeeList(mList);
                        }

                        postRepairDeliverBean.setDoUserId(mCustomersId);
                        postRepairDeliverBean.setIsFee(isFeel);
                        postRepairDeliverBean.setMaintainId(mMaintainId);
                        postRepairDeliverBean.setOrderLevel(leveValues);
                        postRepairDeliverBean.setRemark(etRemake.getText().toString());
                        postRepairDeliverBean.setToken(SharedPreferencesUtil.getInstance().getToken());
                        presenter.SaveMaintainOrder(aty, postRepairDeliverBean);
                        break;
                    case 2:
                        // Cleaning and green submissions send just the order id, worker, level,
                        // remark and token, with no fee data.
                        presenter.SaveMaintainOrderByClean(aty, mMaintainId, mCustomersId, leveValues, etRemake.getText().toString(), SharedPreferencesUtil.getInstance().getToken());
                        break;
                    case 3:
                        presenter.SaveMaintainOrderByGreen(aty, mMaintainId, mCustomersId, leveValues, etRemake.getText().toString(), SharedPreferencesUtil.getInstance().getToken());
                        break;
                }

                break;
        }
    }

    @Override
    public void GetCustomers(final List<CustomerEntiy> list) {
        // A null or empty result shows a toast instead of an empty dropdown.
        if (list != null && list.size() > 0) {
            // A fresh dropdown is built for each result and bound to that list, so a selection
            // reads from the list that was shown.
            BasePopupWindow basePopupWindow = new DropPopupWindow.Builder<>(this)
                    .setList(list)
                    // 设置Item选中事项监听
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            CustomerEntiy customerEntiy = list.get(position);
                            mCustomersId = customerEntiy.getUserId();
                            // The label comes from CustomerEntiy.toString, while only the user id
                            // is kept for submission.
                            tvCustomer.setText(customerEntiy.toString());
                        }
                    }).setWidth(tvCustomer.getWidth()).create();
            basePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // 当 Window 消失的时候恢复事务背景
                    makeWindowLight();
                }
            });
            basePopupWindow.showAsDropDown(tvCustomer, 0, 0);
            makeWindowDark();
        } else {
            Toast.show(aty, "无可派工人员！");
        }

    }


    @Override
    public void getRepairList(RepairSaveInfoEntiy id) {
        if (id != null) {
            tvNo.setText("单号：" + id.getOrderId());
            tvRoom.setText(id.getTypeName() + "：" + id.getRooms());
            // Only type 1 orders record the property id and show the service type row, which makes
            // the fee flow reachable.
            if (id.getType() == 1) {        //有偿的工单
                mPropertyId = id.getPropertyId();
                relType.setVisibility(View.VISIBLE);
            }
            tvState.setText(id.getStates());
            // States 1 to 3 get their own colour; any other state keeps the text view's current
            // colour.
            switch (id.getState()) {
                case 1:
                    tvState.setTextColor(ContextCompat.getColor(aty, R.color.gray_666666));
                    break;
                case 2:
                    tvState.setTextColor(ContextCompat.getColor(aty, R.color.yellow_FF9966));
                    break;
                case 3:
                    tvState.setTextColor(ContextCompat.getColor(aty, R.color.green_61EC8F));
                    break;
            }

            tvSendName.setText("报修人：" + id.getContact());
            tvMobile.setText("联系电话：" + id.getContactMobile());
            tvCreateTime.setText("报修时间：" + id.getCreateTime());
            tvQwTime.setText("期望处理时间：" + id.getHopeDoTime());
            tvContent.setText("报修内容：" + id.getDesc());
            // Stored as returned, without the PHOTOURL prefix used for display, and these are what
            // the image taps pass to PhotoViewActivity.
            imgUrl1 = id.getImage1();
            imgUrl2 = id.getImage2();
            // The image row shows when either pic1 or image1 is set, but only image1 and image2
            // are loaded into the two views.
            if (!TextUtils.isEmpty(id.getPic1()) || !TextUtils.isEmpty(id.getImage1())) {
                linearImg.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(id.getImage1())) {
                    ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL + id.getImage1(), imgPic1);
                }
                if (!TextUtils.isEmpty(id.getImage2())) {
                    ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL + id.getImage2(), imgPic2);
                }
            } else {
                linearImg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getGreenCheckInfo(GreenCheckInfoEntiy checkEntiy) {
        if (checkEntiy != null) {
            tvNo.setTextColor(ContextCompat.getColor(aty, R.color.black_333333));
            tvNo.setText("所属区域：" + checkEntiy.getDutyAreaName());
            Integer state = checkEntiy.getCheckResult();
            tvState.setText(checkEntiy.getCheckResults());
            // Check results 1 to 3 pick the colour; other values leave it unchanged.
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
            tvSendName.setText("负责人：" + checkEntiy.getDutyUserName());
            tvMobile.setText("检查人：" + checkEntiy.getCheckUserName());
            tvCreateTime.setText("检查时间：" + checkEntiy.getCheckTimes());
            tvContent.setText("检查情况：" + checkEntiy.getCheckContent());
            tvRemake.setText("备注：" + checkEntiy.getRemark());
            List<UploadImageBean> files = checkEntiy.getFiles();
            // Up to the first two files are loaded into the two image views using their full paths
            // as is; further files are not shown.
            if (files != null && files.size() > 0) {
                imgUrl1 = files.get(0).getFullFilePath();
                ImageLoaderUtil.getInstance().loadImage(aty, imgUrl1, imgPic1);
                if (files.size() > 1) {
                    imgUrl2 = files.get(1).getFullFilePath();
                    ImageLoaderUtil.getInstance().loadImage(aty, imgUrl2, imgPic2);
                }
            }
        }
    }

    @Override
    public void getFeels(List<FeelEntiy> feels) {
        if (feels != null) {
            // Results are appended, so a cache that stayed empty is fetched again on the next fee
            // tap.
            mListFeels.addAll(feels);
        }
        if (mListFeels.size() == 0) {
            Toast.show(aty, "该房产无收费项目");
        } else {
            showFeel();
        }

    }

    /**
     * Opens the fee picker for the row in selectIndex, creating it on first use.
     */
    private void showFeel() {
        if (optionsPickerView == null) {
            optionsPickerView = PickerUtils.initOnePicker(aty, new PickerUtils.IOptionsPickerListener() {

                @Override
                public void OnOptionsPickerListener(int options1, int options2, int options3) {
                    // Picking a fee resets the row: it stores the name and the id as a string,
                    // defaults the price to the fee's first standard, and clears the entered
                    // amount and count so stale values are not submitted.
                    feeIndex = options1;
                    FeelEntiy entiy = mListFeels.get(options1);
                    mList.get(selectIndex).setFeeName(entiy.getName());
                    // Stored as text; getFeeStandards compares using the same "" + id form, so a
                    // fee with id 7 is found by "7".
                    mList.get(selectIndex).setFeeSettingId("" + entiy.getId());
                    List<PostRepairDeliverBean.FeeListBean.StandardBean> standards = entiy.getStandards();
                    if (standards != null && standards.size() > 0) {
                        mList.get(selectIndex).setStandardId(standards.get(0).getValue());
                        mList.get(selectIndex).setUnitPrice(standards.get(0).getData());
                    }
                    mList.get(selectIndex).setActualTotalAmt("");
                    mList.get(selectIndex).setBillCount("");
                    mAdapter.notifyDataSetChanged();

                }
            });
            //设置选择器选项
            optionsPickerView.setPicker(mListFeels);
        }
        optionsPickerView.show();
    }

    // 按收费项 id 查找该费项的单价标准
    private List<PostRepairDeliverBean.FeeListBean.StandardBean> getFeeStandards(String feeSettingId) {
        // Linear scan of the cached fees; returns null when no fee matches, which showPrice treats
        // like a fee without standards.
        for (FeelEntiy fee : mListFeels) {
            if (("" + fee.getId()).equals(feeSettingId)) {
                return fee.getStandards();
            }
        }
        return null;
    }

    /**
     * Shows the price standards of the selected row's fee; the row must already have a fee, as
     * checked by the tv_price branch.
     */
    private void showPrice() {
        List<PostRepairDeliverBean.FeeListBean.StandardBean> standards = getFeeStandards(mList.get(selectIndex).getFeeSettingId());
        if (standards != null && standards.size() > 0) {
            // A new picker is built on each call because the options depend on the row's current
            // fee.
            OptionsPickerView optionsPickerView = PickerUtils.initOnePicker(aty, new PickerUtils.IOptionsPickerListener() {

                @Override
                public void OnOptionsPickerListener(int options1, int options2, int options3) {
                    // Uses the standards list captured for this picker, so the choice maps to the
                    // fee the row had when it was opened.
                    PostRepairDeliverBean.FeeListBean.StandardBean bean = standards.get(options1);
                    mList.get(selectIndex).setStandardId(bean.getValue());
                    mList.get(selectIndex).setUnitPrice(bean.getData());
                    mAdapter.notifyDataSetChanged();

                }
            });
            //设置选择器选项
            optionsPickerView.setPicker(standards);
            optionsPickerView.show();
        } else {
            Toast.show(aty, "该项目未设置单价");
        }

    }

    @Override
    public void getLevels(List<ValuesEntiy> feels) {
        if (feels != null) {
            // Appends fetched levels and opens the picker even when nothing was returned.
            mListLeves.addAll(feels);
        }
        showLeve();
    }

    /**
     * Opens the urgency picker, created once with the cached levels.
     */
    private void showLeve() {
        if (levePickerView == null) {
            levePickerView = PickerUtils.initOnePicker(aty, new PickerUtils.IOptionsPickerListener() {

                @Override
                public void OnOptionsPickerListener(int options1, int options2, int options3) {
                    ValuesEntiy entiy = mListLeves.get(options1);
                    // The value is what gets submitted, while the label is what the user sees.
                    leveValues = entiy.getValue();
                    tvLevel.setText(entiy.getLabel());
                }
            });
            //设置选择器选项
            levePickerView.setPicker(mListLeves);
        }
        levePickerView.show();
    }
}
