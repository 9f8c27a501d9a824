/*
 * Lets the user edit a list of patrol shifts and hands the edited list back to the caller. The
 * list arrives and leaves through the "data" Intent extra, and the same List object backs the
 * adapter. Row clicks record the row in mIndex and open a shared time picker or customer picker,
 * whose callbacks write into that row. The customer list is fetched through the presenter only on
 * first use, and GetCustomers opens the picker when it arrives. Save checks every row, copies the
 * adapter's typed counts into the beans, and returns the list with RESULT_OK.
 */
package com.calnenex.Property.iu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.NightTaskShiftAdapter;
import com.calnenex.Property.contract.NightTaskShiftContract;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.NightTaskDetailEntiy;
import com.calnenex.Property.presenter.NightTaskShiftPresenter;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 巡更班次设置
 */
public class NightTaskShiftActivity extends XBaseActivity<NightTaskShiftPresenter> implements NightTaskShiftContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private NightTaskShiftAdapter mAdapter;
    /**
     * Shared with the adapter, so changing it and then calling notifyDataSetChanged refreshes the
     * rows; its order must match the adapter's edit-input list entry for entry.
     */
    private List<NightTaskDetailEntiy.ShiftListBean> mList;
    /**
     * The row of the last child click; picker callbacks read it when a value is chosen, not when
     * the picker opens.
     */
    private int mIndex;
    /**
     * Null until the first GetCustomers response; a non-empty value lets later person clicks skip
     * the network call.
     */
    private List<CustomerEntiy> customerList;
    private OptionsPickerView optionsPickerView;
    private TimePickerView timePickerView;
    /**
     * Tells the shared time-picker callback whether to set the end time (true) or the start time
     * (false).
     */
    private boolean isEnd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_night_task_shift;
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("巡更班次");
    }

    @Override
    protected void onInit() {
        super.onInit();
        // A missing extra gives null, so the screen starts with an empty list rather than failing
        // in the adapter.
        mList = (List<NightTaskDetailEntiy.ShiftListBean>) getIntent().getSerializableExtra("data");
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mAdapter = new NightTaskShiftAdapter(R.layout.item_night_task_shift, mList);
        mAdapter.addChildClickViewIds(R.id.tv_add, R.id.img_delete,R.id.tv_time_in,R.id.tv_time_out,R.id.tv_person);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved before the switch so that delete and the picker callbacks all act on the
                // tapped row.
                mIndex = position;
                switch (view.getId()){
                    case R.id.img_delete:
                        // Removing from both mList and the adapter's edit data keeps the two lists
                        // aligned by index; save reads them in parallel.
                        mList.remove(mIndex);
                        mAdapter.removeEditData(mIndex);
                        mAdapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_time_in:
                        isEnd =false;
                        showTimeDialog();
                        break;
                    case R.id.tv_time_out:
                        isEnd =true;
                        showTimeDialog();
                        break;
                    case R.id.tv_person:
                        // Customers are loaded once; later clicks reuse the cached list and return
                        // before making another request.
                        if(customerList != null && customerList.size() > 0){
                            showSelectCustomer();
                            return;
                        }
                        // The request is scoped by the stored community id and token; the reply
                        // comes back through GetCustomers.
                        presenter.GetCustomers(aty,SharedPreferencesUtil.getInstance().getXiaoQuId(),SharedPreferencesUtil.getInstance().getToken());
                        break;
                }
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);

    }

    @OnClick({R.id.tv_add, R.id.tv_cancle, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                NightTaskDetailEntiy.ShiftListBean bean = new NightTaskDetailEntiy.ShiftListBean();
                mList.add(bean);
                mAdapter.addEditData();
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_save:
                // Entry i holds the text typed for row i, so this list is read with the same index
                // as mList.
                List<String> editInputData = mAdapter.getEditInputData();
                for(int i=0;i<mList.size();i++){
                    String count = editInputData.get(i);
                    NightTaskDetailEntiy.ShiftListBean bean1  = mList.get(i);
                    // The first row missing a start or end time stops the save with a toast, and
                    // nothing is returned to the caller.
                    if(TextUtils.isEmpty(bean1.getStartTime())){
                        Toast.show(aty,"请选择开始时间");
                        return;
                    }
                    if(TextUtils.isEmpty(bean1.getEndTime())){
                        Toast.show(aty,"请选择结束时间");
                        return;
                    }
                    // An empty count is stored as 0; for example "3" becomes 3.
                    bean1.setEearlyTimes(TextUtils.isEmpty(count)?0:Integer.parseInt(count));
                }
                Intent inten = new Intent();
                // The whole edited list goes back under the same "data" key it was read from;
                // Cancel finishes with no result set.
                inten.putExtra("data",(Serializable)mList);
                setResult(Activity.RESULT_OK, inten);
                finish();
                break;
        }
    }
    private void showTimeDialog() {
        // Built once and reused, so its callback has to read mIndex and isEnd at selection time
        // instead of capturing them.
        if (timePickerView == null) {
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{false, false, false, true, true, false}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    NightTaskDetailEntiy.ShiftListBean bean = mList.get(mIndex);
                    SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                    // Only hour and minute are kept, e.g. a chosen time of 21:30 is stored as
                    // "21:30" in whichever field isEnd selects.
                    String dateString = formatter.format(date);
                    if (isEnd) {
                        bean.setEndTime(dateString);
                    } else {
                        bean.setStartTime(dateString);

                    }
                    mAdapter.notifyDataSetChanged();
                }
            });

        }
        timePickerView.show();
    }
    private void showSelectCustomer() {
        // Created on first use only; setPicker is called on every show so the current customer
        // list is displayed.
        if (optionsPickerView == null) {
            optionsPickerView = PickerUtils.initOnePicker(aty, new PickerUtils.IOptionsPickerListener() {
                @Override
                public void OnOptionsPickerListener(int options1, int options2, int options3) {
                    if (customerList == null || options1 < 0 || options1 >= customerList.size()) {
                        return;
                    }
                    NightTaskDetailEntiy.ShiftListBean bean = mList.get(mIndex);
                    // options1 is the picked position and indexes customerList directly; the
                    // entry's toString() is shown as the person's name.
                    CustomerEntiy entiy = customerList.get(options1);
                    bean.setDoUserId(entiy.getUserId());
                    bean.setDoUserName(entiy.toString());
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
        optionsPickerView.setPicker(customerList);
        optionsPickerView.show();
    }
    @Override
    public void GetCustomers(List<CustomerEntiy> id) {
        if(id != null){
            customerList = new ArrayList<>();
            customerList.addAll(id);
            showSelectCustomer();
        }
    }
}
