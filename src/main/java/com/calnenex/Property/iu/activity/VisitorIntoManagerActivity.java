/*
 * Shows a paged list of visitor registrations for one community, filtered by a search type, a
 * keyword and a start and end date. Loading starts in onInit, which asks the presenter for the
 * communities. getWorkTask then selects the first community and requests page 1. getVisitorInto
 * fills the list and moves mPageIndex forward. Refresh, search, a community pick and a successful
 * return from the add or edit screen all reset mPageIndex to 1 and send the same presenter query.
 * That query always reads the current filter fields and text views, so every trigger sends the
 * same state.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.calnenex.Property.adapter.VisitorIntoManagerAdapter;
import com.calnenex.Property.contract.VisitorIntoManagerContract;
import com.calnenex.Property.model.bean.VisitorIntoEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.VisitorIntoManagerPresenter;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 访客管理列表
 * */
public class VisitorIntoManagerActivity extends XBaseActivity<VisitorIntoManagerPresenter> implements VisitorIntoManagerContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private TimePickerView timePickerView;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.tv_xiaoqu_name)
    TextView tvXiaoquName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * One-based page to request next. New queries reset it to 1, and getVisitorInto increments it
     * only when a page returns rows, so load-more asks for the page after the last non-empty one.
     */
    private int mPageIndex = 1;
    private BasePopupWindow xiaoquPopupWindow;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Tells the shared date picker callback which field to write to. onViewClicked sets it before
     * the picker is shown.
     */
    private boolean isEnd;
    @BindView(R.id.tv_type)
    TextView tvType;
    private BasePopupWindow searchPopupWindow;
    /**
     * One-based position in mListSearch that is sent to the presenter as the search type. It
     * defaults to 1, the first entry.
     */
    private int mSearchType = 1;
    private List<String> mListSearch;
    @Override
    protected int getContentId() {
        return R.layout.activity_visitor_into_manager;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mList = new ArrayList<>();
        mListXiaoqu = new ArrayList<>();
        mAdapter = new VisitorIntoManagerAdapter(R.layout.item_visitor_manager, mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the add screen with the tapped row, using request code 100 so
                // onActivityResult reloads page 1 when it returns RESULT_OK.
                startActivityForResult(new Intent(aty, VisitorIntoAddActivity.class).putExtra("data", mList.get(position)), 100);
            }
        });
        recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_f1f2f4)));
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);
        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Unlike the other triggers, this does not reset mPageIndex, because after a
                // non-empty page it already points at the following page.
                presenter.GetVisitorRegistrations(aty, mXiaoquId, mSearchType, etSearch.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), mPageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPageIndex = 1;
                presenter.GetVisitorRegistrations(aty, mXiaoquId, mSearchType, etSearch.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), mPageIndex);

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query. Any other action returns false,
                // so the default editor handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPageIndex = 1;
                    presenter.GetVisitorRegistrations(aty, mXiaoquId, mSearchType, etSearch.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), mPageIndex);
                    return true;
                }
                return false;
            }
        });
        // The visitor query needs mXiaoquId, so the first list load waits until getWorkTask
        // receives the communities.
        presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
    }

    VisitorIntoManagerAdapter mAdapter;
    List<VisitorIntoEntiy.ListBean> mList;
    List<XiaoquEntiy> mListXiaoqu;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setRightTitle(String title, View.OnClickListener onClickListener) {
        super.setRightTitle("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(aty, VisitorIntoAddActivity.class), 100);
            }
        });
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("来访人员管理");
    }

    @Override
    public void getWorkTask(List<XiaoquEntiy> id) {
        // With a null or empty result, mXiaoquId keeps its default of 0 and no visitor query is
        // sent.
        if (id != null && id.size() > 0) {
            mListXiaoqu.addAll(id);
            mXiaoquId = mListXiaoqu.get(0).getXiaoquId();
            tvXiaoquName.setText(mListXiaoqu.get(0).getXiaoquName());
            presenter.GetVisitorRegistrations(aty, mXiaoquId, mSearchType, etSearch.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), mPageIndex);
        }
    }

    @Override
    public void getVisitorInto(VisitorIntoEntiy visitorIntoEntiy) {
        // On page 1 the results replace the list. Later pages are appended to it.
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        // An empty page leaves mPageIndex unchanged, so a repeated load-more asks for the same
        // page again.
        if (visitorIntoEntiy != null && visitorIntoEntiy.getList() != null && visitorIntoEntiy.getList().size() > 0) {
            mPageIndex++;
            mList.addAll(visitorIntoEntiy.getList());
            mAdapter.notifyDataSetChanged();
        }
        // Shows the empty state only when nothing has built up across pages.
        if (mList.size() == 0) {
            stateLayout.showEmptyView();
        } else {
            stateLayout.showContentView();
        }
    }

    @Override
    public void showRefreshLoadmore() {
        // Stops both indicators, because the callback does not say whether a refresh or a
        // load-more started the request.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
    }
    /**
     * Community sent with every query. It is 0 until getWorkTask or a community pick sets it.
     */
    private int mXiaoquId;

    @OnClick({R.id.tv_end_time, R.id.tv_start_time, R.id.tv_xiaoqu_name, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xiaoqu_name:// 小区
                showXiaoqu();
                break;
            case R.id.tv_type:// 类型
                showSearchtType();
                break;
            case R.id.tv_end_time:
                isEnd = true;
                showTimeP();// 结束时间
                break;
            case R.id.tv_start_time:
                isEnd = false;
                showTimeP();// 开始时间
                break;
        }
    }

    private void showXiaoqu() {
        // The popup is built once, on the first tap, and takes its width from tvXiaoquName at that
        // moment. Later taps reuse it.
        if (xiaoquPopupWindow == null) {
            xiaoquPopupWindow = new DropPopupWindow.Builder<XiaoquEntiy>(this).setList(mListXiaoqu).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    XiaoquEntiy xiaoquEntiy = mListXiaoqu.get(position);
                    tvXiaoquName.setText(xiaoquEntiy.getXiaoquName());

                    mXiaoquId = xiaoquEntiy.getXiaoquId();
                    // A new community starts again from page 1 so its results replace the old
                    // list.
                    mPageIndex = 1;
                    presenter.GetVisitorRegistrations(aty, mXiaoquId, mSearchType, etSearch.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), mPageIndex);
                }
            }).setWidth(tvXiaoquName.getWidth()).create();
            xiaoquPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
        }
        xiaoquPopupWindow.showAsDropDown(tvXiaoquName, 0, 0);
        // Dims the window while the popup is open. The dismiss listener brightens it again.
        makeWindowDark();
    }

    private void showTimeP() {
        if (timePickerView == null) {
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, false, false, false}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    // The chosen date becomes year-month-day text, and that text is what later
                    // queries send as the start or end bound. Picking a date does not reload the
                    // list by itself.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    String dateString = formatter.format(date);

                    if (isEnd) {
                        tvEndTime.setText(dateString);
                    } else {
                        tvStartTime.setText(dateString);
                    }

                }
            });
        }
        timePickerView.show();
    }

    private void showSearchtType() {
        if (searchPopupWindow == null) {
            mListSearch = new ArrayList<>();
            mListSearch.add("来访人");
            mListSearch.add("被访人");
            mListSearch.add("证件号码");
            mListSearch.add("手机号");
            mListSearch.add("事由");
            searchPopupWindow = new DropPopupWindow.Builder<String>(this).setList(mListSearch).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Turns the zero-based row into the one-based type. For example, tapping
                    // "证件号码" at position 2 gives mSearchType 3. The new type only applies on the
                    // next query.
                    mSearchType = position + 1;
                    tvType.setText(mListSearch.get(position));
                }
            }).setWidth(tvType.getWidth()).create();
            searchPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
        }
        searchPopupWindow.showAsDropDown(tvType, 0, 0);
        makeWindowDark();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the add and the edit screen use code 100. Only RESULT_OK reloads, from page 1, with
        // the current filters.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            mPageIndex = 1;
            presenter.GetVisitorRegistrations(aty, mXiaoquId, mSearchType, etSearch.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), mPageIndex);
        }
    }
}
