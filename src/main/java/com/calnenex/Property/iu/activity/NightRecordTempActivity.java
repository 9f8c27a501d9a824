/*
 * Creates a temporary patrol task from three user choices: a route, a patrol person and a start
 * time. Each is picked from a popup or time picker. Route and person lists are fetched from the
 * presenter on first click, cached, and then shown in lazily built drop-down popups that set
 * mRouteId or mCheckerId. Save checks the choices in a fixed order before sending them. On success
 * it opens NightSignMainActivity for result, and when that returns this screen reports RESULT_OK
 * and closes.
 */
package com.calnenex.Property.iu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.base.BasePopupWindow;
import com.hjq.dialog.DropPopupWindow;
import com.calnenex.Property.R;
import com.calnenex.Property.contract.NightRecordTempContract;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.NightRoadEntiy;
import com.calnenex.Property.presenter.NightRecordTempPresenter;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NightRecordTempActivity extends XBaseActivity<NightRecordTempPresenter> implements NightRecordTempContract.View {

    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_time)
    TextView tvTime;

    private BasePopupWindow resultPopupWindow;
    private BasePopupWindow basePopupWindow;
    /**
     * Zero means no person picked yet, and save treats it as missing even if tvPerson has text.
     */
    private int mCheckerId = 0;
    /**
     * Holds the id of the picked route. It stays null until a popup item is chosen, which blocks
     * save.
     */
    private String mRouteId;
    private List<NightRoadEntiy.ListBean> mListResult;
    private List<CustomerEntiy> customerList;
    private TimePickerView timePickerView;
    private boolean isChecker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_night_record_temp;
    }

    @Override
    protected void setTitle(String title) {
        // The argument is ignored and the fixed title is always passed on.
        super.setTitle("新建临时任务");
    }

    @OnClick({R.id.tv_cancle, R.id.tv_location, R.id.tv_person, R.id.tv_save, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_location:
                if (mListResult != null && mListResult.size() > 0) {
                    showResult();
                } else {
                    Map<String, String> map = new HashMap<>();
                    // A request with page 1 and a page size of 100000 asks for the routes in one
                    // page. The reply arrives in getNightRoad.
                    map.put("xiaoquId", SharedPreferencesUtil.getInstance().getXiaoQuId() + "");
                    map.put("pageIndex", "1");
                    map.put("pageSize", "100000");
                    map.put("token", SharedPreferencesUtil.getInstance().getToken());
                    presenter.GetPatrolRoutes(aty, map);
                }
                break;
            case R.id.tv_person:
                if (customerList != null && customerList.size() != 0) {
                    showCustomer();
                } else {
                    // The reply arrives in GetCustomers, which caches the list and opens the
                    // popup.
                    presenter.GetCustomers(aty, SharedPreferencesUtil.getInstance().getXiaoQuId(), SharedPreferencesUtil.getInstance().getToken());
                }
                break;
            case R.id.tv_save:
                //提交服务器，开始新建
                String user = tvPerson.getText().toString();
                String time = tvTime.getText().toString();
                // Checks run route, then person, then time, and the first missing choice shows its
                // message and stops the save.
                if (TextUtils.isEmpty(mRouteId)) {
                    Toast.show(aty, "请选择巡更路线！");
                    return;
                }

                if (TextUtils.isEmpty(user) || mCheckerId == 0) {
                    Toast.show(aty, "请选择人员！");
                    return;
                }

                if (TextUtils.isEmpty(time)) {
                    Toast.show(aty, "请选择开始时间！");
                    return;
                }

                // The server's new plan id comes back through getPlanId.
                presenter.SaveCreateRecord(aty, mRouteId, mCheckerId, TextUtils.isEmpty(time) ? "" : time, SharedPreferencesUtil.getInstance().getToken());

                break;
            case R.id.tv_time:
                showTimeP();
                break;
        }
    }

    @Override
    public void getNightRoad(NightRoadEntiy result) {
        // An empty or missing route list only shows a message and leaves mListResult unset, so the
        // next click fetches again.
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            mListResult = new ArrayList<>();
            mListResult.addAll(result.getList());
            showResult();
        } else {
            Toast.show(aty, "暂无巡更路线");
        }
    }

    @Override
    public void getPlanId(String result) {
        Toast.show(aty, "创建成功！");
        // Request code 100 is what onActivityResult checks to close this screen afterwards.
        startActivityForResult(new Intent(aty, NightSignMainActivity.class).putExtra("id", result), 100);
    }

    @Override
    public void GetCustomers(List<CustomerEntiy> result) {
        // Only null shows the message. An empty list is cached and the popup opens, but since its
        // size is 0 the next click fetches again.
        if (result != null) {
            customerList = new ArrayList<>();
            customerList.addAll(result);
            basePopupWindow = null;
            showCustomer();
        } else {
            Toast.show(aty, "暂无巡更人员");
        }
    }

    private void showCustomer() {
        if (basePopupWindow == null) {
            (basePopupWindow = new DropPopupWindow.Builder<CustomerEntiy>(this)
                    .setList(customerList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            CustomerEntiy valuesEntiy = customerList.get(position);
                            // The entry's toString text is what appears in tvPerson, and the save
                            // check tests this text.
                            tvPerson.setText(valuesEntiy.toString());
                            mCheckerId = valuesEntiy.getUserId();
                        }
                    }).setWidth(tvPerson.getWidth()).create()).setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            makeWindowLight();
                        }
                    });
        }
        basePopupWindow.showAsDropDown(tvPerson, 0, 0);
        makeWindowDark();
    }

    private void showTimeP() {
        if (timePickerView == null) {
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true,
                    true, true, false}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    // Gives minute precision, and this text is sent unchanged as the start time.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String dateString = formatter.format(date);
                    tvTime.setText(dateString);
                }
            });
        }
        timePickerView.show();
    }

    private void showResult() {
        // Built once over the mListResult in place at that time. Picking an item stores the route
        // id and shows the task name.
        if (resultPopupWindow == null) {
            (resultPopupWindow = new DropPopupWindow.Builder<NightRoadEntiy.ListBean>(this)
                    .setList(mListResult)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            NightRoadEntiy.ListBean valuesEntiy = mListResult.get(position);
                            mRouteId = valuesEntiy.getId();
                            tvLocation.setText(valuesEntiy.getTaskName());
                        }
                    }).setWidth(tvLocation.getWidth()).create()).setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            makeWindowLight();
                        }
                    });
        }
        resultPopupWindow.showAsDropDown(tvLocation, 0, 0);

        makeWindowDark();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the sign screen, including a cancel, reports RESULT_OK and closes this
        // screen.
        if (requestCode == 100) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
