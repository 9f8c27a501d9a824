/*
 * Form for entering several to-do tasks at once for the xiaoquId passed in the intent; each list
 * row is a PostBean. Row buttons add or remove rows, open a time picker, or open an assignee
 * picker. Assignees are fetched through the presenter on first use and cached. The clicked row
 * index is kept in mIndex so the picker callbacks know which PostBean to update. Saving checks
 * every row's typed content, assignee id and finish time, then sends all rows with the stored
 * token.
 */
package com.calnenex.Property.iu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.BacklogAddAdapter;
import com.calnenex.Property.contract.BacklogAddContract;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.PostBacklogBean;
import com.calnenex.Property.model.bean.PostBean;
import com.calnenex.Property.presenter.BacklogAddPresenter;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BacklogAddActivity  extends XBaseActivity<BacklogAddPresenter> implements BacklogAddContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    private BacklogAddAdapter mAdapter;
    private List<PostBean> mList;
    /**
     * Falls back to 0 when the intent lacks the extra.
     */
    private int mXiaoquId;
    /**
     * Row of the last child click; both picker callbacks write to mList.get(mIndex), so it is set
     * before any picker opens.
     */
    private int mIndex;
    private OptionsPickerView optionsPickerView;
    private TimePickerView timePickerView;
    /**
     * Null until the first GetCustomers callback; later clicks reuse it instead of fetching.
     */
    private List<CustomerEntiy> customerList;

    @Override
    protected int getContentId() {
        return R.layout.activity_backlog_add;
    }



    @Override
    protected void onInit() {
        super.onInit();
        mXiaoquId = getIntent().getIntExtra("xiaoquId",0);
        mList = new ArrayList<>();
        // Starts with one empty row, so the form always opens with one entry.
        mList.add(new PostBean());
        mAdapter = new BacklogAddAdapter(R.layout.item_backlog_add,mList);
        // Only these four child views raise onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.img_Add,R.id.img_delete,R.id.tv_time,R.id.tv_dowWorker);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mIndex=position;
                switch (view.getId()){
                    //增加子项选项
                    case R.id.img_Add://增加一个子项
                        PostBean postBean =new PostBean();
                        // The new row goes at the end, and addEditData keeps the adapter's
                        // typed-text store in step with mList; save relies on this by indexing
                        // both with the same i.
                        mList.add(postBean);
                        mAdapter.addEditData();
                        mAdapter.notifyDataSetChanged();
                        break;
                        //删除子项选项
                    case R.id.img_delete:
                        // Removes the row and its typed text at the same position so both stay
                        // aligned. If every row is removed, save checks nothing and submits an
                        // empty task list.
                        mList.remove(position);
                        mAdapter.removeEditData(position);
                        mAdapter.notifyDataSetChanged();
                        break;
                        //选择日期
                    case R.id.tv_time:
                        showTimeP();
                        break;
                    case R.id.tv_dowWorker:
                        // An empty cached list also triggers a new fetch.
                        if(customerList!=null&&customerList.size()>0){
                            showSelectCustomer();
                        }else{
                            // The picker opens later, from the GetCustomers callback.
                            presenter.GetCustomers(aty,mXiaoquId, SharedPreferencesUtil.getInstance().getToken());
                        }
                        break;
                }
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);
    }


    @Override
    protected void setTitle(String title) {
        // The argument is ignored, so the title is always this fixed text.
        super.setTitle("新增待办事项");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_cancle, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //取消
            case R.id.tv_cancle:
                finish();
                break;
            //保存
            case R.id.tv_save:
                // Entry i of the typed text is matched with mList.get(i).
                List<String> cc = mAdapter.getEditInputData();
                for(int i=0;i<cc.size();i++){
                    String   et = cc.get(i);
                    PostBean bean=mList.get(i);
                    // Rows are checked in order; the first missing field shows a toast and stops
                    // the save, so nothing is sent. Content is copied into the bean only after its
                    // row passes.
                    if (TextUtils.isEmpty(et)) {
                        com.calnenex.common.utils.Toast.show(aty,"请输入工作内容！");
                        return;
                    }
                    if (TextUtils.isEmpty(bean.getWorkUsrId())) {
                        com.calnenex.common.utils.Toast.show(aty,"请选择人员！");
                        return;
                    }
                    if (TextUtils.isEmpty(bean.getFinishTime())) {
                        com.calnenex.common.utils.Toast.show(aty,"请选择完成时间！");
                        return;
                    }
                    bean.setContent(et);
                }
                // Reached only after every row has passed all three checks.
                PostBacklogBean backlogBean =new PostBacklogBean();
                backlogBean.setTasks(mList);
                backlogBean.setToken(SharedPreferencesUtil.getInstance().getToken());
                backlogBean.setXiaoquId(mXiaoquId);
                presenter.SaveCreateTask(aty,backlogBean);
                break;
        }
    }
    @Override
    public void GetCustomers(List<CustomerEntiy> list) {
        // A null result leaves the cache unchanged and shows no picker; a non-null one is copied
        // into a fresh list.
        if(list!=null){
            customerList=new ArrayList<>();
            customerList.addAll(list);
            showSelectCustomer();
        }
    }
    private void showSelectCustomer(){
        // The picker is built only once; each show gives it the customers loaded last.
        if(optionsPickerView==null){
            optionsPickerView=PickerUtils.initOnePicker(aty, new PickerUtils.IOptionsPickerListener() {
                @Override
                public void OnOptionsPickerListener(int options1, int options2, int options3) {
                    // Ignores an index outside the cached list, for example when that list is
                    // empty.
                    if (options1 < 0 || options1 >= customerList.size()) {
                        return;
                    }
                    CustomerEntiy olderBean= customerList.get(options1);
                    mList.get(mIndex).setWorkUsrName(olderBean.toString());
                    // The id is stored as text because save tests it with TextUtils.isEmpty.
                    mList.get(mIndex).setWorkUsrId(olderBean.getUserId()+"");
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
        optionsPickerView.setPicker(customerList);
        optionsPickerView.show();
    }
    //时间选择器
    private void showTimeP() {
        // The time picker is built once and reused for every row; mIndex decides which row
        // receives the date.
        if (timePickerView==null){
            timePickerView=PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, true, true, false}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    // The finish time is stored to the minute in 24-hour form, so five past two in
                    // the afternoon ends in 14:05.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String dateString = formatter.format(date);
                    mList.get(mIndex).setFinishTime(dateString);
                    // Refreshes the list so the row displays the new time.
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
        timePickerView.show();
    }


}
