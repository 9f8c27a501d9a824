/*
 * Shows a paged, filterable list of complaints and suggestions, loaded through the presenter's
 * GetSuggests call. A single shared query map holds every filter: community id, state, search type
 * and text, start and end time, page index, page size and token. Each control overwrites its own
 * key, resets the page to 1 and requests again. The GetSuggests callback then either replaces the
 * list (page 1) or appends to it. The community list is fetched only when its dropdown is opened
 * with nothing cached, and returning from the detail or add screen with RESULT_OK reloads page 1
 * with the current filters.
 */
package com.calnenex.Property.iu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pribevia.statelayout.StateLayout;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.base.BasePopupWindow;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.hjq.dialog.DropPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.ComplainAdapter;
import com.calnenex.Property.contract.ComplainContract;
import com.calnenex.Property.model.bean.HouseComplainEntiy;
import com.calnenex.Property.model.bean.TabEntity;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.ComplainPresenter;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplainActivity extends XBaseActivity<ComplainPresenter> implements ComplainContract.View {


    @BindView(R.id.state_layout)
    public StateLayout stateLayout;

    /**
     * Next page to request. Every filter change resets it to 1, and only a non-empty response
     * advances it. Its value when a response arrives decides whether GetSuggests replaces the list
     * or appends to it.
     */
    private int mPageIndex = 1;

    public static int CODE_RESULT_INTO_COMPLAIN = 1908;
    ComplainAdapter mAdapter;
    /**
     * Backing list handed to mAdapter. It is cleared and filled in place and the adapter is
     * notified, so the adapter and this field must keep pointing at the same instance.
     */
    List<HouseComplainEntiy.ListBean> mList;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tl)
    CommonTabLayout tl;
    private TimePickerView timePickerView;
    /**
     * Tells the shared picker callback which label to write. It is set just before each showTimeP
     * call.
     */
    private boolean isEnd;

    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    ArrayList<CustomTabEntity> mTabList;
    /**
     * Communities offered in the dropdown. Only getWorkTask fills it, and it appends rather than
     * replaces.
     */
    private List<XiaoquEntiy> mScreenList;
    private int mXiaoquId;

    @Override
    protected int getContentId() {
        return R.layout.activity_complain;
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("投诉建议");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onInit() {
        super.onInit();

        mList = new ArrayList<>();
        mScreenList = new ArrayList<>();

        mTabList = new ArrayList<>();
        // Tab positions map to the state filter: 0 removes the key, 1 sends "1" and 2 sends "3".
        // The tv_state dropdown uses the same mapping.
        mTabList.add(new TabEntity("全部"));
        mTabList.add(new TabEntity("待受理"));
        mTabList.add(new TabEntity("受理完毕"));
        tl.setTabData(mTabList);
        tl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    map.remove("state");
                } else if (position == 1) {
                    map.put("state", "1");
                } else {
                    map.put("state", "3");
                }
                mPageIndex = 1;
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetSuggests(aty, map);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Starts on the second tab, matching the state "1" put into the initial query below.
        tl.setCurrentTab(1);

        mAdapter = new ComplainAdapter(R.layout.item_complain, mList);
        mAdapter.addChildClickViewIds(R.id.tv_result);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Request code 100 is the one onActivityResult checks, so a RESULT_OK from the
                // detail screen reloads the list.
                startActivityForResult(new Intent(aty, ComplainDetailActivity.class).putExtra("SuggestId", mList.get(position).getId()), 100);
            }
        });
        recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_f1f2f4)));
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);
        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more keeps mPageIndex as it stands, which is already past the last loaded
                // page. If the previous response was empty the index did not move, so the same
                // page is asked for again.
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetSuggests(aty, map);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh keeps every filter in the map and only rewinds to page 1.
                mPageIndex = 1;
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetSuggests(aty, map);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action reloads, with the typed text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    map.put("searchContent", etSearch.getText().toString());
                    mPageIndex = 1;
                    map.put("pageIndex", "" + mPageIndex);
                    presenter.GetSuggests(aty, map);
                    return true;
                }
                return false;
            }
        });

        // Builds the first query: community id from shared preferences, page 1, state "1", 15 rows
        // per page and the token. The map field declared below is already initialised, because
        // field initialisers run before onInit.
        mXiaoquId = SharedPreferencesUtil.getInstance().getXiaoQuId();
        map.put("xiaoquId", "" + mXiaoquId);
        map.put("pageIndex", "" + mPageIndex);
        map.put("state", "1");
        map.put("pageSize", "" + 15);
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
        presenter.GetSuggests(aty, map);
    }

    /**
     * Query sent with every GetSuggests call. Keys persist between requests, so each control
     * changes only its own entry. Removing "state" drops that filter entirely.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Search type, where 0 means none chosen. The dropdown stores position + 1, so 1 is
     * complainant and 2 is content.
     */
    private int mSearchType;

    //加载更多数据显示
    @Override
    public void GetSuggests(HouseComplainEntiy complainEntiy) {
        // The list is cleared before the response is checked, so an empty first page empties it.
        // For example, switching to a state with no records clears mList, adds nothing, leaves
        // size 0 and shows the empty view.
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (complainEntiy != null && complainEntiy.getList() != null && complainEntiy.getList().size() > 0) {
            // The total-count badge goes on the second tab only while that tab is selected. Any
            // exception from showMsg is caught and printed, so the list still updates.
            if (tl.getCurrentTab() == 1) {
                try {
                    tl.showMsg(1, complainEntiy.getTotalCount());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The page advances only when rows arrive. After page 1 loads the index becomes 2, so
            // the next load-more asks for page 2.
            mPageIndex++;
            mList.addAll(complainEntiy.getList());
            mAdapter.notifyDataSetChanged();
        }
        if (mList.size() == 0) {
            stateLayout.showEmptyView();
        } else {
            stateLayout.showContentView();
        }
    }

    @Override
    public void getWorkTask(List<XiaoquEntiy> xiaoquList) {
        // Community list callback. It caches the entries, takes the first as the active community,
        // shows its name and reloads page 1 with its id.
        if (xiaoquList != null && xiaoquList.size() > 0) {
            mScreenList.addAll(xiaoquList);
            XiaoquEntiy xiaoquEntiy = xiaoquList.get(0);
            tvXiaoqu.setText(xiaoquEntiy.getXiaoquName());
            mXiaoquId = xiaoquEntiy.getXiaoquId();
            mPageIndex = 1;
            map.put("xiaoquId", "" + mXiaoquId);
            map.put("pageIndex", "" + mPageIndex);
            map.put("pageSize", "" + 15);
            map.put("token", SharedPreferencesUtil.getInstance().getToken());
            presenter.GetSuggests(aty, map);
        }
    }

    @Override
    public void showRefreshLoadmore() {
        // Both indicators are stopped because this callback does not know whether a refresh or a
        // load-more started the request.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
    }

    @OnClick({R.id.tv_add, R.id.tv_xiaoqu, R.id.tv_state, R.id.tv_start_time, R.id.tv_end_time, R.id.img_search, R.id.tv_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                startActivityForResult(new Intent(aty, ComplainAddActivity.class).putExtra("xiaoquId", mXiaoquId), 100);
                break;
            case R.id.tv_content:
                BasePopupWindow popup1 = new DropPopupWindow.Builder<String>(this)
                        .setList("投诉人", "投诉内容")
                        .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Storing position + 1 keeps 0 free to mean "not chosen", which
                                // the search button checks.
                                mSearchType = position + 1;
                                if (position == 0) {
                                    tvContent.setText("投诉人");
                                } else {
                                    tvContent.setText("投诉内容");
                                }
                            }
                        })
                        .setWidth(view.getWidth())
                        .create();
                popup1.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Undoes the makeWindowDark call made right after the popup is shown.
                        makeWindowLight();
                    }
                });
                popup1.showAsDropDown(view, 0, 0);
                makeWindowDark();
                break;
            case R.id.img_search:
                // Searching needs a type first. Empty text is still sent, as an empty
                // searchContent, rather than removing the key.
                if (mSearchType == 0) {
                    Toast.show(aty, "请选择搜索类型！");
                    return;
                }
                String search = etSearch.getText().toString();
                if (TextUtils.isEmpty(search)) {
                    map.put("searchContent", "");
                } else {
                    map.put("searchContent", search);
                }

                map.put("searchType", "" + mSearchType);
                mPageIndex = 1;
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetSuggests(aty, map);
                break;
            case R.id.tv_start_time:
                isEnd = false;
                showTimeP();
                break;
            case R.id.tv_end_time:
                isEnd = true;
                showTimeP();
                break;
            case R.id.tv_state:
                // Same state mapping as the tabs, but choosing here does not move the tab
                // selection.
                BasePopupWindow popup = new DropPopupWindow.Builder<String>(this)
                        .setList("全部", "待受理", "受理完毕")
                        .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (position == 0) {
                                    tvState.setText("全部");
                                    map.remove("state");
                                } else if (position == 1) {
                                    tvState.setText("待受理");
                                    map.put("state", "1");
                                } else {
                                    tvState.setText("受理完毕");
                                    map.put("state", "3");
                                }
                                mPageIndex = 1;
                                map.put("pageIndex", "" + mPageIndex);
                                presenter.GetSuggests(aty, map);
                            }
                        })
                        .setWidth(view.getWidth())
                        .create();
                popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        makeWindowLight();
                    }
                });
                popup.showAsDropDown(view, 0, 0);
                makeWindowDark();
                break;
            case R.id.tv_xiaoqu:
                // With an empty cache the first tap only requests communities. getWorkTask then
                // selects the first one and reloads, and the dropdown opens on a later tap.
                if (mScreenList != null && mScreenList.size() > 0) {
                    BasePopupWindow pop = new DropPopupWindow.Builder<XiaoquEntiy>(this)
                            .setList(mScreenList)
                            .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    XiaoquEntiy xiaoquEntiy = mScreenList.get(position);
                                    tvXiaoqu.setText(xiaoquEntiy.getXiaoquName());
                                    mPageIndex = 1;
                                    mXiaoquId = xiaoquEntiy.getXiaoquId();
                                    map.put("pageIndex", "" + mPageIndex);
                                    map.put("xiaoquId", "" + mXiaoquId);
                                    presenter.GetSuggests(aty, map);
                                }

                            })
                            .setWidth(tvXiaoqu.getWidth())
                            .setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    makeWindowLight();
                                }
                            })
                            .create();
                    pop.showAsDropDown(tvXiaoqu, 0, 0);
                    makeWindowDark();
                } else {
                    presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
                }
                break;

            default:
                break;
        }
    }

    private void showTimeP() {
        if (timePickerView == null) {
            // The picker is built once and reused for both labels. isEnd, read inside the
            // callback, routes the chosen time to the right label.
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, true, true, false}, new PickerUtils.ITimePickerListener() {

                @Override
                public void OnTimePickerListener(Date date) {
                    // The time is formatted to the minute, and that same string is both displayed
                    // and sent as the filter.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String str = formatter.format(date);
                    if (isEnd) {
                        tvEndTime.setText(str);
                    } else {
                        tvStartTime.setText(str);
                    }
                    // Both labels are re-read, so choosing an end time keeps an earlier start time
                    // in the query. A label never set is not sent.
                    if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                        map.put("startDate", tvStartTime.getText().toString());
                    }
                    if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                        map.put("endDate", tvEndTime.getText().toString());
                    }
                    mPageIndex = 1;
                    map.put("pageIndex", "" + mPageIndex);
                    presenter.GetSuggests(aty, map);
                }
            });
        }
        timePickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail and add screens both use request code 100. Either one returning RESULT_OK
        // reloads page 1 with the current filters.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            mPageIndex = 1;
            map.put("pageIndex", "" + mPageIndex);
            presenter.GetSuggests(aty, map);
        }
    }
}
