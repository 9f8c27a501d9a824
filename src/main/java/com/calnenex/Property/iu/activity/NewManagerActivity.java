/*
 * Pages through news items for one xiaoqu, filtered by search text and type and by start and end
 * time. The user can switch an item with Off or Line depending on its state, open its details, add
 * items and reach category management. All query parameters live in the shared map, and every
 * request sends the whole map, so a filter set once stays in force for later loads. Each new query
 * resets mPageIndex to 1 before requesting. getMessage clears the list on page 1, appends
 * non-empty pages and advances mPageIndex, so after each non-empty reply it names the next page to
 * ask for.
 */
package com.calnenex.Property.iu.activity;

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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pribevia.statelayout.StateLayout;
import com.hjq.base.BasePopupWindow;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.hjq.dialog.DropPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.NewManagerAdapter;
import com.calnenex.Property.contract.NewManagerContract;
import com.calnenex.Property.model.bean.MessageManagerEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.NewManagerPresenter;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资讯管理
 */
public class NewManagerActivity extends XBaseActivity<NewManagerPresenter> implements NewManagerContract.View {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;

    private TimePickerView timePickerView;
    /**
     * Tells the shared time picker which field the next chosen time goes to; it is set just before
     * showTimeP.
     */
    private boolean isEnd;//结束时间
    private List<XiaoquEntiy> mXiaoList;
    private int mXiaoquId;//小区id

    /**
     * Next page to request; reset to 1 by every new query and advanced in getMessage after a
     * non-empty page.
     */
    private int mPageIndex = 1;
    private final String[] searchTypes = {"标题", "创建人", "分类"};
    /**
     * Set from the type dropdown, but only sent to the server when a search is submitted from the
     * keyboard.
     */
    private int mSearchType = 1;//搜索类型 1-标题 2-创建人 3-分类
    List<MessageManagerEntiy.ListBean> mList;
    NewManagerAdapter mAdapter;
    /**
     * Holds every query parameter across requests: xiaoquId, pageIndex, pageSize, token and, once
     * set, searchType, searchContent, startDate and endDate. Keys are only overwritten and never
     * removed, so each filter persists until it is changed.
     */
    private final Map<String, String> map = new HashMap<>();


    @Override
    protected int getContentId() {
        return R.layout.activity_new_manager;
    }

    @Override
    protected void setRightTitle(String text, View.OnClickListener onClickListener) {
        // Both arguments are ignored; the button always opens category management with no extras.
        super.setRightTitle("分类", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(aty, NewCategoryActivity.class));
            }
        });
    }

    @Override
    protected void setTitle(String text) {
        // The passed text is discarded; the title is fixed.
        super.setTitle("资讯管理");
    }

    @Override
    protected void onInit() {
        super.onInit();
        mList = new ArrayList<>();
        mXiaoList = new ArrayList<>();
        mAdapter = new NewManagerAdapter(R.layout.item_new_manager, mList);
        mAdapter.addChildClickViewIds(R.id.tv_send);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MessageManagerEntiy.ListBean listBean = mList.get(position);
                switch (view.getId()) {
                    case R.id.tv_send:
                        // State 2 calls Off and any other state calls Line; the list itself is not
                        // changed here.
                        if (listBean.getState() == 2) {
                            presenter.Off(aty, listBean.getId(), SharedPreferencesUtil.getInstance().getToken());
                        } else {
                            presenter.Line(aty, listBean.getId(), SharedPreferencesUtil.getInstance().getToken());
                        }
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(aty, CommunityDetailActivity.class);
                // The whole row object is passed as the data extra, with type 1 for the detail
                // screen.
                intent.putExtra("data", mList.get(position));
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_f1f2f4)));
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);
        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // mPageIndex already points past the last loaded page. After a first page of 10
                // rows it is 2, so load-more asks for page 2. If a page came back empty the index
                // was not advanced, and the same page is asked for again.
                map.put("pageIndex", mPageIndex + "");
                presenter.GetInformations(aty, map);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 makes getMessage clear the list before adding the reply.
                mPageIndex = 1;
                map.put("pageIndex", mPageIndex + "");
                presenter.GetInformations(aty, map);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action submits; for any other action it returns false,
                // leaving the default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPageIndex = 1;
                    String mContent = etSearch.getText().toString();
                    map.put("pageIndex", mPageIndex + "");
                    map.put("searchType", mSearchType + "");
                    // An empty box overwrites searchContent with an empty string, so the previous
                    // search term no longer applies.
                    map.put("searchContent", TextUtils.isEmpty(mContent) ? "" : mContent);
                    map.put("pageIndex", mPageIndex + "");
                    presenter.GetInformations(aty, map);
                    return true;
                }
                return false;
            }
        });
        // The first load uses the xiaoqu id stored in shared preferences; tvXiaoqu stays unfilled
        // until a xiaoqu list arrives through getWorkTask.
        mXiaoquId = SharedPreferencesUtil.getInstance().getXiaoQuId();
        map.put("xiaoquId", mXiaoquId + "");
        map.put("pageIndex", mPageIndex + "");
        // The page size is fixed at 10 for every request.
        map.put("pageSize", "10");
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
        presenter.GetInformations(aty, map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showRefreshLoadmore() {
        // Both spinners are closed because this method does not know whether a refresh or a
        // load-more started the request.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
    }

    /**
     * Switches to the first xiaoqu returned and reloads with its filter from page 1.
     * Entries are appended, so repeated calls add duplicates to the dropdown.
     */
    @Override
    public void getWorkTask(List<XiaoquEntiy> id) {
        if (id != null && id.size() > 0) {
            mXiaoList.addAll(id);
            XiaoquEntiy xiaoquEntiy = mXiaoList.get(0);
            tvXiaoqu.setText(xiaoquEntiy.getXiaoquName());
            mXiaoquId = xiaoquEntiy.getXiaoquId();
            mPageIndex = 1;
            map.put("xiaoquId", mXiaoquId + "");
            map.put("pageIndex", mPageIndex + "");
            map.put("pageSize", "10");
            map.put("token", SharedPreferencesUtil.getInstance().getToken());
            presenter.GetInformations(aty, map);
        }
    }

    /**
     * 消息列表
     */
    @Override
    public void getMessage(MessageManagerEntiy id) {
        // Page 1 means a fresh query. Old rows are dropped even when the reply is empty, so an
        // empty result shows the empty view.
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (id != null && id.getList() != null && id.getList().size() > 0) {
            // Advanced only on a non-empty page: page 1 with 10 rows leaves mPageIndex at 2 for
            // the next load-more.
            mPageIndex++;
            mList.addAll(id.getList());
            mAdapter.notifyDataSetChanged();
        }
        if (mList.size() == 0) {
            stateLayout.showEmptyView();
        } else {
            stateLayout.showContentView();
        }
    }

    @Override
    public void refreshRequest() {
        // Reloads page 1 with all filters currently in the map.
        mPageIndex = 1;
        map.put("pageIndex", mPageIndex + "");
        presenter.GetInformations(aty, map);
    }


    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_type, R.id.tv_add, R.id.tv_xiaoqu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // isEnd is set before showing, so the shared picker's callback writes to the right
                // field.
                isEnd = false;
                showTimeP();
                break;
            case R.id.tv_end_time:
                isEnd = true;
                showTimeP();
                break;
            case R.id.tv_type:
                BasePopupWindow popupWindow = new DropPopupWindow.Builder<>(this)
                        .setList(searchTypes)
                        .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Positions 0, 1 and 2 map to types 1, 2 and 3; nothing is
                                // requested until the next keyboard search.
                                mSearchType = position + 1;
                                tvType.setText(searchTypes[position]);
                            }
                        })
                        .setWidth(view.getWidth())
                        .create();
                // Dimming is undone on dismiss, pairing with the makeWindowDark call after
                // showing.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        makeWindowLight();
                    }
                });
                popupWindow.showAsDropDown(view, 0, 0);
                makeWindowDark();
                break;
            case R.id.tv_add:
                // Request code 200 ties the result to the reload in onActivityResult.
                startActivityForResult(new Intent(aty, NewAddActivity.class), 200);
                break;
            case R.id.tv_xiaoqu:
                // With no xiaoqu list yet, the click fetches it; getWorkTask then selects the
                // first entry and reloads.
                if (mXiaoList != null && mXiaoList.size() > 0) {
                    BasePopupWindow basePopupWindow = new DropPopupWindow.Builder<>(NewManagerActivity.this)
                            .setList(mXiaoList)
                            .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // searchType/content stay as they were; only xiaoqu, its
                                    // label and page change.
                                    mXiaoquId = mXiaoList.get(position).getXiaoquId();
                                    tvXiaoqu.setText(mXiaoList.get(position).getXiaoquName());
                                    // Page 1 makes getMessage replace the rows of the previous
                                    // xiaoqu instead of appending to them.
                                    mPageIndex = 1;
                                    map.put("xiaoquId", mXiaoquId + "");
                                    map.put("pageIndex", mPageIndex + "");
                                    map.put("token", SharedPreferencesUtil.getInstance().getToken());
                                    presenter.GetInformations(aty, map);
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
                    basePopupWindow.showAsDropDown(tvXiaoqu, 0, 0);
                    makeWindowDark();
                } else {
                    presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
                }
                break;
        }
    }

    private void showTimeP() {
        // The picker is built once and reused. Its callback reads isEnd when a time is chosen, not
        // when the picker is built, so one picker serves both fields.
        if (timePickerView == null) {
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, true, true, false}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    // Times go into the map at minute precision, as year-month-day hours:minutes
                    // text.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String dateString = formatter.format(date);
                    if (isEnd) {
                        tvEndTime.setText(dateString);
                        map.put("endDate", dateString);
                    } else {
                        tvStartTime.setText(dateString);
                        map.put("startDate", dateString);
                    }
                    // Choosing a time reloads from page 1 at once, with the other time and the
                    // remaining filters still in the map.
                    mPageIndex = 1;
                    map.put("pageIndex", mPageIndex + "");
                    presenter.GetInformations(aty, map);
                }
            });
        }
        timePickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the add screen reloads page 1; a cancelled add leaves the list as
        // it is.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            mPageIndex = 1;
            map.put("pageIndex", mPageIndex + "");
            presenter.GetInformations(aty, map);
        }
    }
}
