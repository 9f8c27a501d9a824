/*
 * Shows a paged, filterable list of security event records for one selected xiaoqu, and opens
 * SafeEventAddActivity to add or edit a record. The presenter first returns the xiaoqu list to
 * getWorkTask, which picks the first entry and requests page one. Each GetSecurityEvents result
 * reaches getSafeEvent, which appends it to mList. Refresh, search, xiaoqu or date changes and a
 * successful return from the add screen all reset mPageIndex to 1 before asking again. Every
 * request reads the current filters from the view fields, so the filter state lives in the widgets
 * and in mXiaoquId and mSearchType.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pribevia.statelayout.StateLayout;
import com.hjq.base.BasePopupWindow;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.hjq.dialog.DropPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.SafeEventAdapter;
import com.calnenex.Property.contract.SafeEventManagerContract;
import com.calnenex.Property.model.bean.SafeEventEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.SafeEventManagerPresenter;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SafeEventManagerActivity extends XBaseActivity<SafeEventManagerPresenter> implements SafeEventManagerContract.View {

    @BindView(R.id.tv_xiaoqu_name)
    TextView tvXiaoquName;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    /**
     * Next page to request. It starts at 1 and only moves forward in getSafeEvent when a page
     * actually brings rows, so load-more always asks for the page after the last non-empty one.
     */
    private int mPageIndex = 1;
    List<XiaoquEntiy> mListXiaoqu;
    List<SafeEventEntiy.ListBean> mList;
    SafeEventAdapter mAdapter;
    private BasePopupWindow xiaoquPopupWindow;
    private BasePopupWindow searchPopupWindow;
    /**
     * Stays 0 until getWorkTask receives a non-empty xiaoqu list, so no event request is sent
     * before then except by user actions.
     */
    private int mXiaoquId;
    private List<String> mListSearch;
    /**
     * One-based index into the four search-type labels built in showSearchtType; 1 matches the
     * first label.
     */
    private int mSearchType = 1;
    private TimePickerView timePickerView;
    /**
     * Tells the single shared date picker which field to fill; set just before the picker is
     * shown.
     */
    private boolean isEnd;

    @Override
    protected int getContentId() {
        return R.layout.activity_safe_event_manager;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mList = new ArrayList<>();
        mListXiaoqu = new ArrayList<>();
        mAdapter = new SafeEventAdapter(R.layout.item_safe_event_manager, mList);
        // Tapping a row passes that record as the "data" extra under request code 100, the same
        // code used for adding, so onActivityResult reloads the list after either.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivityForResult(new Intent(aty, SafeEventAddActivity.class).putExtra("data", mList.get(position)), 100);
            }
        });
        recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_f1f2f4)));
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);
        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            // Uses mPageIndex unchanged: after page 1 returned rows it is already 2, so this
            // fetches page 2 with the same filters.
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.GetSecurityEvents(aty, mXiaoquId, mSearchType, etSearch.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), mPageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPageIndex = 1;
                presenter.GetSecurityEvents(aty, mXiaoquId, mSearchType, etSearch.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), mPageIndex);
            }
        });
        // Starts the load chain: events are requested only once getWorkTask has a xiaoqu to filter
        // by.
        presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setRightTitle(String title, View.OnClickListener onClickListener) {
        // Ignores the passed title and listener and always installs the add action, which opens
        // the add screen under request code 100.
        super.setRightTitle("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(aty, SafeEventAddActivity.class), 100);
            }
        });
    }

    @Override
    protected void setTitle(String title) {
        // Ignores the passed text and always shows this screen's fixed title.
        super.setTitle("安防事件记录");
    }

    @Override
    public void getWorkTask(List<XiaoquEntiy> xiaoquList) {
        // On a null or empty list nothing is selected and no events are requested, so the list
        // stays as it is.
        if (xiaoquList != null && xiaoquList.size() > 0) {
            mListXiaoqu.addAll(xiaoquList);
            mXiaoquId = mListXiaoqu.get(0).getXiaoquId();
            tvXiaoquName.setText(mListXiaoqu.get(0).getXiaoquName());
            presenter.GetSecurityEvents(aty, mXiaoquId, mSearchType, etSearch.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), mPageIndex);
        }
    }

    /**
     * A page-1 result first clears the list, so refresh and new filters replace the rows instead
     * of appending. A non-empty page is appended and advances mPageIndex; for example, page 1 with
     * rows moves it to 2. An empty or null result adds nothing and leaves the index, and the empty
     * view shows only when no rows remain at all.
     */
    @Override
    public void getSafeEvent(SafeEventEntiy goodIntoEntiy) {
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (goodIntoEntiy != null && goodIntoEntiy.getList() != null && goodIntoEntiy.getList().size() > 0) {
            mPageIndex++;
            mList.addAll(goodIntoEntiy.getList());
            mAdapter.notifyDataSetChanged();
        }
        if (mList.size() == 0) {
            stateLayout.showEmptyView();
        } else {
            stateLayout.showContentView();
        }
    }

    @Override
    public void showRefreshLoadmore() {
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
    }

    @OnClick({R.id.tv_xiaoqu_name, R.id.img_search,R.id.tv_start_time,R.id.tv_end_time,R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xiaoqu_name:
                showXiaoqu();
                break;
            case R.id.tv_type:
                showSearchtType();
                break;
            case R.id.tv_start_time:
                // isEnd must be set before showTimeP, because the picker's callback reads it at
                // selection time to choose which field to fill.
                isEnd=false;
                showTimeP();
                break;
            case R.id.tv_end_time:
                isEnd=true;
                showTimeP();
                break;
            case R.id.img_search:
                // Restarts at page 1 so getSafeEvent clears the old rows before adding the search
                // result.
                mPageIndex = 1;
                presenter.GetSecurityEvents(aty, mXiaoquId, mSearchType, etSearch.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), mPageIndex);
                break;
        }
    }

    private void showXiaoqu() {
        // The popup is built once; its width comes from tvXiaoquName at first opening, and it
        // shows mListXiaoqu as it stands then.
        if (xiaoquPopupWindow == null) {
            xiaoquPopupWindow = new DropPopupWindow.Builder(this)
                    .setList(mListXiaoqu)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            XiaoquEntiy xiaoquEntiy = mListXiaoqu.get(position);
                            tvXiaoquName.setText(xiaoquEntiy.getXiaoquName());
                            // Changing the xiaoqu resets paging and reloads at once with the other
                            // filters kept.
                            mXiaoquId = xiaoquEntiy.getXiaoquId();
                            mPageIndex = 1;
                            presenter.GetSecurityEvents(aty, mXiaoquId, mSearchType, etSearch.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), mPageIndex);
                        }
                    })
                    .setWidth(tvXiaoquName.getWidth())
                    .create();
            // Undoes the dimming that makeWindowDark applies each time the popup is shown.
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

    private void showTimeP() {
        if (timePickerView == null) {
            // Built once and reused for both dates; the flag array turns on only the first three
            // of its six fields.
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, false, false, false}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    // Dates are written as yyyy-MM-dd text, and that text is what later requests
                    // read back from the two fields.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    String dateString = formatter.format(date);
                    if (isEnd) {
                        tvEndTime.setText(dateString);
                    } else {
                        tvStartTime.setText(dateString);
                    }
                    // Picking either date reloads from page 1 at once, even if the other date is
                    // still empty.
                    mPageIndex = 1;
                    presenter.GetSecurityEvents(aty, mXiaoquId, mSearchType, etSearch.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), mPageIndex);
                }
            });
        }
        timePickerView.show();
    }

    private void showSearchtType() {
        if (searchPopupWindow == null) {
            // The label order sets the meaning of mSearchType: the first label is 1 and the fourth
            // is 4.
            mListSearch = new ArrayList<>();
            mListSearch.add("物品名称");
            mListSearch.add("携带人");
            mListSearch.add("证件号码");
            mListSearch.add("手机号");
            searchPopupWindow = new DropPopupWindow.Builder(this)
                    .setList(mListSearch)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // search types are numbered from 1
                            mSearchType = position + 1;
                            // Choosing a type only updates the label; the new type takes effect on
                            // the next search, refresh or filter change.
                            tvType.setText(mListSearch.get(position));
                        }
                    })
                    .setWidth(tvType.getWidth())
                    .create();
            searchPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
        }
        // Shown below tvType, dimming the window until dismissed.
        searchPopupWindow.showAsDropDown(tvType, 0, 0);
        makeWindowDark();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK reloads, so backing out of the add or edit screen
        // leaves the list and the page index as they were.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            mPageIndex = 1;
            presenter.GetSecurityEvents(aty, mXiaoquId, mSearchType, etSearch.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), mPageIndex);
        }
    }
}
