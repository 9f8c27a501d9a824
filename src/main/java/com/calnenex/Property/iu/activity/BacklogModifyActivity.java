/*
 * Edits, completes or views one backlog task, identified by the taskId extra, with the screen mode
 * chosen by the isfinish extra. onInit asks the presenter for the task, and setData fills the
 * content, time, community and worker fields from the result. On the first tap, the worker picker
 * loads candidates for that community through GetCustomers. Save sends either a completion with
 * remark and finish time, or an edit with content, worker and time.
 */
package com.calnenex.Property.iu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.calnenex.Property.R;
import com.calnenex.Property.contract.BacklogModifyContract;
import com.calnenex.Property.model.bean.BacklogEntiy;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.presenter.BacklogModifyPresenter;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BacklogModifyActivity extends XBaseActivity<BacklogModifyPresenter> implements BacklogModifyContract.View {


    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_dowWorker)
    TextView tvDowWorker;

    private OptionsPickerView optionsPickerView;
    private TimePickerView timePickerView;


    private String mTaskId;

    @Override
    protected int getContentId() {
        return R.layout.activity_backlog_modify;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // Mode 0 shows the result section and locks the task fields for completion. Mode 2 hides
        // the bottom bar and locks everything for viewing. Any other value, including the default
        // 1 when the extra is absent, leaves the fields editable.
        isFinish = getIntent().getIntExtra("isfinish", 1);
        mTaskId = getIntent().getStringExtra("taskId");
        String name = getIntent().getStringExtra("name");
        // The worker label shows the name passed in, while mUserId is set only later, by setData
        // or by the picker.
        tvDowWorker.setText(name);

        presenter.GetInfo(aty, mTaskId, SharedPreferencesUtil.getInstance().getToken());
        // The views used here are already bound, because BaseActivity binds them before it calls
        // onInit.
        if (isFinish == 0) {
            tvResult.setVisibility(View.VISIBLE);
            linearResult.setVisibility(View.VISIBLE);
            etContent.setEnabled(false);
            tvTime.setEnabled(false);
            tvDowWorker.setEnabled(false);
            tvTitle.setText("处理待办事项");
        } else if (isFinish == 2) {
            linearBottom.setVisibility(View.GONE);
            etContent.setEnabled(false);
            tvDowWorker.setEnabled(false);
            tvTime.setEnabled(false);
            tvTitle.setText("查看待办事项");
        }else {
            tvTitle.setText("编辑待办事项");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @Override
    public void GetCustomers(List<CustomerEntiy> list) {
        // A null list leaves customerList unchanged and shows nothing. Otherwise a fresh copy is
        // kept and the picker opens.
        if (list != null) {
            customerList = new ArrayList<>();
            customerList.addAll(list);
            showSelectCustomer();
        }
    }

    private List<CustomerEntiy> customerList;

    @Override
    public void setData(BacklogEntiy.ListBean entiy) {
        if (entiy != null) {
            // mXiaoquId scopes the worker list request. mUserId is the worker sent on save unless
            // the picker changes it; both stay 0 until this runs.
            mXiaoquId = entiy.getXiaoquId();//初始化小区Id

            mUserId = entiy.getWorkUsrId();

            etContent.setText(entiy.getContent());
            tvTime.setText(entiy.getFinishTime());
        }

    }

    private void showSelectCustomer() {
        // The picker is created once and reused; each open gives it the current list. The chosen
        // index options1 selects the entry in customerList, whose user id replaces
        // mUserId and whose toString text becomes the label.
        if (optionsPickerView == null) {
            optionsPickerView = PickerUtils.initOnePicker(aty, new PickerUtils.IOptionsPickerListener() {

                @Override
                public void OnOptionsPickerListener(int options1, int option2, int options3) {
                    if (options1 < 0 || options1 >= customerList.size()) {
                        return;
                    }
                    CustomerEntiy customerEntiy = customerList.get(options1);

                    mUserId = customerEntiy.getUserId();

                    tvDowWorker.setText(customerEntiy.toString());

                }

            });
        }
        optionsPickerView.setPicker(customerList);
        optionsPickerView.show();

    }


    private void showTimeP() {
        // Shared by both time labels. In completion mode 0 the date goes to tvTime2, the finish
        // time; in other modes it goes to tvTime. The text uses the pattern yyyy-MM-dd HH:mm.
        if (timePickerView == null) {
            timePickerView =
                    PickerUtils.initTimePicker(aty,
                            new boolean[]{true, true, true, true, true, false}, new PickerUtils.ITimePickerListener() {

                                @Override
                                public void OnTimePickerListener(Date date) {
                                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                    String dateString = formatter.format(date);

                                    if (isFinish == 0) {
                                        tvTime2.setText(dateString);
                                    } else {
                                        tvTime.setText(dateString);
                                    }
                                }
                            });
        }
        timePickerView.show();

    }


    private int mXiaoquId;
    private int mUserId;


    @OnClick({R.id.tv_dowWorker, R.id.tv_cancle, R.id.tv_save, R.id.tv_time, R.id.tv_time2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_save:
                // Completion requires a finish time in tvTime2 and sends the remark text, which
                // may be empty.
                if (isFinish == 0) {
                    String time = tvTime2.getText().toString();
                    if (TextUtils.isEmpty(time)) {
                        Toast.show(aty, "请选择完成时间！");
                        return;
                    }
                    presenter.SaveFinishWorkTask(aty, mTaskId, etRemake.getText().toString(), time, SharedPreferencesUtil.getInstance().getToken());
                } else {
                    // An edit requires non-empty content. The time label is sent as shown, even if
                    // empty, with mUserId as the worker.
                    String content = etContent.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        Toast.show(aty, "请输入内容！");
                        return;
                    }
                    presenter.SaveWorkTask(aty, mTaskId, content, mUserId, tvTime.getText().toString(), SharedPreferencesUtil.getInstance().getToken());

                }
                break;
            case R.id.tv_time:
                showTimeP();
                break;
            case R.id.tv_time2:
                showTimeP();
                break;
            case R.id.tv_dowWorker:
                // With no cached candidates, a tap only requests them for mXiaoquId; GetCustomers
                // opens the picker when it receives a list.
                if (customerList != null && customerList.size() > 0) {
                    showSelectCustomer();
                } else {
                    presenter.GetCustomers(aty, mXiaoquId, SharedPreferencesUtil.getInstance().getToken());

                }
                break;
        }
    }

    /**
     * These fields are bound by BaseActivity's ButterKnife.bind before onInit, so onInit can
     * already change their visibility.
     */
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.linear_result)
    LinearLayout linearResult;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.et_remake)
    EditText etRemake;
    private int isFinish;
}
