/*
 * An activity with a form that creates or edits an item in/out registration record. If the
 * launching intent carries a serialized "data" record, onInit fills the form from it and keeps its
 * id, so the save sends that id. Otherwise the id goes out empty. The community list and the duty
 * staff list are loaded through the presenter only when first needed. The presenter answers
 * through getWorkTask and GetCustomers, which fill the lists and open drop-down popups whose
 * selections set mXiaoquId and mCustomersId. Save checks the fields, builds a string map that
 * includes the stored token, and passes it to presenter.SaveArticleRegistration.
 */
package com.calnenex.Property.iu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.base.BasePopupWindow;
import com.hjq.dialog.DropPopupWindow;
import com.calnenex.Property.R;
import com.calnenex.Property.contract.GoodIntoAddContract;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.GoodIntoEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.GoodIntoAddPresenter;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.TimeUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodIntoAddActivity extends XBaseActivity<GoodIntoAddPresenter> implements GoodIntoAddContract.View {
    @BindView(R.id.et_ic_no)
    EditText etIcNo;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_realname)
    EditText etRealname;
    @BindView(R.id.et_remake)
    EditText etRemake;
    @BindView(R.id.tv_time_in)
    TextView tvTimeIn;
    @BindView(R.id.tv_time_out)
    TextView tvTimeOut;
    @BindView(R.id.tv_xiaoqu_name)
    TextView tvXiaoquName;
    @BindView(R.id.tv_zb)
    TextView tvZb;


    /**
     * Duty staff for the chosen community. GetCustomers appends to it, picking another community
     * empties it, and the staff popup reads from it.
     */
    private List<CustomerEntiy> mList;
    private List<XiaoquEntiy> mListXiaoqu;
    /**
     * A value of -1 means no community has been chosen yet. Both the save check and the duty staff
     * click refuse to go on while it is -1.
     */
    private int mXiaoquId = -1;
    /**
     * A value of -1 means no duty person has been chosen, and save refuses to continue while it
     * stays -1.
     */
    private int mCustomersId = -1;
    /**
     * Each popup is built on its first show and then reused; the staff popup is built again after
     * another community is picked.
     */
    private BasePopupWindow basePopupWindow, xiaoquPopupWindow;
    private TimePickerView timePickerView;
    /**
     * Tells the shared time picker which TextView to fill: true for the out time, false for the in
     * time. Each click handler sets it just before calling showTimeP.
     */
    private boolean isEnd;
    /**
     * Null or empty for a new record, in which case save sends an empty "Id".
     */
    private String mId;
    private GoodIntoEntiy.ListBean mData;

    @Override
    protected int getContentId() {
        return R.layout.activity_good_into_add;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mListXiaoqu = new ArrayList<>();
        mList = new ArrayList<>();
        mData = (GoodIntoEntiy.ListBean) getIntent().getSerializableExtra("data");
        // Without a "data" extra, the ids stay -1 and every field stays blank.
        if (mData != null) {
            mId = mData.getId();
            mXiaoquId = mData.getXiaoquId();
            mCustomersId = mData.getDutyUserId();
            tvTimeOut.setText(mData.getOutTime());
            tvTimeIn.setText(mData.getInTime());
            tvXiaoquName.setText(mData.getXiaoquName());
            tvZb.setText(mData.getDutyUserName());
            // A count of 0 is shown as blank. Save then leaves the "Count" key out, so 0 is never
            // sent back as "0".
            etNumber.setText(mData.getCount() == 0 ? "" : (mData.getCount() + ""));
            etRealname.setText(mData.getCarryUserName());
            etName.setText(mData.getArticleName());
            etMobile.setText(mData.getMobile());
            etRemake.setText(mData.getRemark());
            etIcNo.setText(mData.getIdCard());
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call wires the @BindView fields and the @OnClick handler to the layout views.
        ButterKnife.bind(this);
    }

    @Override
    protected void setTitle(String title) {
        // The argument is ignored, so the title is always this fixed text.
        super.setTitle("物品进出登记");
    }

    @Override
    public void getWorkTask(List<XiaoquEntiy> id) {
        // An empty or null reply only shows a toast. A non-empty one is appended to the list and
        // the popup opens straight away.
        if (id != null && id.size() > 0) {
            mListXiaoqu.addAll(id);
            showXiaoqu();
        } else {
            Toast.show(aty, "暂无小区信息");
        }
    }

    @Override
    public void GetCustomers(List<CustomerEntiy> id) {
        // A non-empty staff list is appended to mList, and the staff popup opens at once.
        if (id == null || id.size() == 0) {
            Toast.show(aty, "该小区暂无值班人员！");
        } else {
            mList.addAll(id);
            showCustomer();
        }
    }

    private void showTimeP() {
        if (timePickerView == null) {
            // The picker and its listener are made once. The listener reads isEnd when a date is
            // picked, so one picker serves both time fields.
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, true, true, false}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    // The format is kept to the minute and drops seconds. This text is what save
                    // later sends as InTime or OutTime.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String dateString = formatter.format(date);
                    if (isEnd) {
                        tvTimeOut.setText(dateString);
                    } else {
                        tvTimeIn.setText(dateString);
                    }
                }
            });
        }
        timePickerView.show();
    }


    @OnClick({R.id.tv_cancle, R.id.tv_save, R.id.tv_time_in, R.id.tv_time_out, R.id.tv_xiaoqu_name, R.id.tv_zb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_save:
                String idNo = etIcNo.getText().toString();
                String mobile = etMobile.getText().toString();
                String name = etName.getText().toString();

                String realNmae = etRealname.getText().toString();
                String number = etNumber.getText().toString();
                String inTime = tvTimeIn.getText().toString();
                String outTime = tvTimeOut.getText().toString();
                // The checks run in order, and the first one that fails shows its toast and
                // returns, so the user sees one message at a time. Only the community, carrier
                // name, item name, phone, out time and duty person are required.
                if (mXiaoquId == -1) {
                    Toast.show(aty, "请选择小区！");
                    return;
                }
                if (TextUtils.isEmpty(realNmae)) {
                    Toast.show(aty, "请输入携带人姓名！");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    Toast.show(aty, "请输入物品名称！");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    Toast.show(aty, "请输入联系电话！");
                    return;
                }
                if (TextUtils.isEmpty(outTime)) {
                    Toast.show(aty, "请选择带出时间！");
                    return;
                }
                if (mCustomersId == -1) {
                    Toast.show(aty, "请选择值班人员！");
                    return;
                }

                // The in time is optional, so the two times are compared only when an in time is
                // present. If compareTime returns false for the pair, the save is stopped.
                if (!TextUtils.isEmpty(inTime) && !TimeUtils.compareTime(inTime, outTime)) {
                    Toast.show(aty, "带出时间不能小于带入时间！");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                // The "Id" key is always sent, empty when this is a new record.
                if (TextUtils.isEmpty(mId)) {
                    map.put("Id", "");
                } else {
                    map.put("Id", mId);
                }
                map.put("XiaoquId", mXiaoquId + "");
                map.put("ArticleName", name);
                map.put("Mobile", mobile);
                map.put("OutTime", outTime);


                // ID card, in time, count and remark are added only when they are non-empty, so
                // blank optional fields never appear as keys.
                if (!TextUtils.isEmpty(idNo)) {
                    map.put("IdCard", idNo);
                }
                if (!TextUtils.isEmpty(inTime)) {
                    map.put("InTime", inTime);
                }

                if (!TextUtils.isEmpty(number)) {
                    map.put("Count", number);
                }

                if (!TextUtils.isEmpty(etRemake.getText().toString())) {
                    map.put("Remark", etRemake.getText().toString());
                }
                map.put("CarryUserName", realNmae);




                map.put("DutyUserId", mCustomersId+"");
                // Every request in this screen passes the token read from SharedPreferencesUtil.
                map.put("token", SharedPreferencesUtil.getInstance().getToken());
                presenter.SaveArticleRegistration(aty, map);
                break;
            case R.id.tv_time_in:
                isEnd = false;
                showTimeP();
                break;
            case R.id.tv_time_out:
                isEnd = true;
                showTimeP();
                break;
            case R.id.tv_xiaoqu_name:
                // The first tap fetches the community list, and getWorkTask then opens the popup.
                // Later taps reuse the list already held.
                if (mListXiaoqu == null || mListXiaoqu.size() == 0) {
                    presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
                } else {
                    showXiaoqu();
                }
                break;
            case R.id.tv_zb:
                // Duty staff are fetched per community, so a community must be chosen first.
                if (mXiaoquId == -1) {
                    Toast.show(aty, "请先选择小区！");
                    return;
                }
                if (mList != null && mList.size() != 0) {
                    showCustomer();
                } else {
                    presenter.GetCustomers(aty, mXiaoquId, SharedPreferencesUtil.getInstance().getToken());
                }
                break;

            default:
                break;
        }
    }

    private void showXiaoqu() {
        if (xiaoquPopupWindow == null) {
            // The builder gets the mListXiaoqu reference, and its width comes from the label's
            // width at the moment the popup is first created.
            xiaoquPopupWindow = new DropPopupWindow.Builder<XiaoquEntiy>(this)
                    .setList(mListXiaoqu)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The clicked position indexes mListXiaoqu, the same list the popup
                            // was built from.
                            XiaoquEntiy xiaoquEntiy = mListXiaoqu.get(position);
                            tvXiaoquName.setText(xiaoquEntiy.getXiaoquName());
                            if (mXiaoquId != xiaoquEntiy.getXiaoquId()) {
                                mList.clear();
                                basePopupWindow = null;
                                mCustomersId = -1;
                                tvZb.setText("");
                            }
                            mXiaoquId = xiaoquEntiy.getXiaoquId();
                        }
                    })
                    .setWidth(tvXiaoquName.getWidth())
                    .create();
            // Dismissing the popup calls makeWindowLight, which pairs with the makeWindowDark call
            // made each time the popup is shown.
            xiaoquPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
        }
        xiaoquPopupWindow.showAsDropDown(tvXiaoquName, 0, 0);
        makeWindowDark();
    }

    private void showCustomer() {
        if (basePopupWindow == null) {
            basePopupWindow = new DropPopupWindow.Builder<CustomerEntiy>(this)
                    .setList(mList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The clicked position indexes mList, the same list handed to the
                            // builder.
                            CustomerEntiy customerEntiy = mList.get(position);
                            mCustomersId = customerEntiy.getUserId();
                            // The label shows the entry's toString(), while only getUserId() is
                            // kept for the save.
                            tvZb.setText(customerEntiy.toString());
                        }
                    })
                    .setWidth(tvZb.getWidth())
                    .create();
            // As with the community popup, dismissing this one calls makeWindowLight, matching the
            // makeWindowDark call after each show.
            basePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
        }
        basePopupWindow.showAsDropDown(tvZb, 0, 0);
        makeWindowDark();
    }


}
