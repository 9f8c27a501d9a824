/*
 * Shows a paged equipment maintenance list that can be filtered by search text, equipment type and
 * completion state, and opens detail, completion and add screens. Every query path writes into the
 * one shared request map, usually resets mPageIndex to 1, and calls presenter.GetEquipmentUpkeeps.
 * The presenter answers through setEquipment, which replaces or appends rows, and through
 * showRefreshLoadmore, which stops the refresh spinners. The type list is fetched only on first
 * demand, and getAddressPoint then opens its popup. Both filter popups are built on first open and
 * reused after that.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.calnenex.Property.adapter.EquipmentMaintainAdapter;
import com.calnenex.Property.contract.EquipmentMaintainContract;
import com.calnenex.Property.model.bean.EquipmentTypeEntiy;
import com.calnenex.Property.model.bean.KeepUpEntiy;
import com.calnenex.Property.presenter.EquipmentMaintainPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备保养
 */
public class EquipmentMaintainActivity extends XBaseActivity<EquipmentMaintainPresenter> implements EquipmentMaintainContract.View {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_sb)
    TextView tvSb;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    /**
     * Created inside the adapter constructor call in onInit, so the adapter and this activity
     * share one list instance; setEquipment changes it in place and then notifies the adapter.
     */
    private List<KeepUpEntiy.ListBean> mList;
    private EquipmentMaintainAdapter mAdapter;
    /**
     * Stays null until the first type fetch succeeds; index 0 is always the added "全部" entry.
     */
    private List<EquipmentTypeEntiy> mSbList;
    private BasePopupWindow sbPopup;
    private List<String> mListState;
    private BasePopupWindow statePopup;

    private final int mSearchType = 1;
    /**
     * Number of the next page to request; it is advanced only after a page with rows arrives.
     */
    private int mPageIndex = 1;
    /**
     * One parameter map is reused by every request, so filters persist across controls: after
     * picking a state and then searching, both "state" and "searchContent" are sent.
     */
    private final Map<String, String> map = new HashMap<>();

    @Override
    protected int getContentId() {
        return R.layout.activity_equipment_maintain;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setTitle(String title) {
        // Ignores the passed title and always shows the fixed screen title.
        super.setTitle("设备保养");
    }

    /**
     * Holds the row whose completion action was tapped; it is set just before that screen is
     * launched.
     */
    private int mIndex = -1;

    @Override
    protected void onInit() {
        super.onInit();
        mAdapter = new EquipmentMaintainAdapter(R.layout.item_equipment_maintain, mList = new ArrayList<>());
        // Without this registration the child click listener below is not called for tv_com.
        mAdapter.addChildClickViewIds(R.id.tv_com); // <<< 注册子View点击
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_com) {
                    mIndex = position;
                    // Uses request code 100, the same code the add screen uses, so either one
                    // returning OK reloads page 1.
                    startActivityForResult(new Intent(aty, EquipmentMaintainComActivity.class).putExtra("id", mList.get(mIndex).getId()), 100);
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opened without a result, so returning from the detail screen does not reload the
                // list.
                startActivity(new Intent(aty, EquipmentMaintainDetailActivity.class).putExtra("id", mList.get(position).getId()));
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.addItemDecoration(new DividerItemDecoration(getResources().getColor(R.color.gray_f1f2f4)));
        recycler.setAdapter(mAdapter);

        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Sends the already advanced counter; for example, after page 1 has loaded
                // mPageIndex is 2, so page 2 is requested.
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetEquipmentUpkeeps(aty, map);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes setEquipment clear the old rows when the response arrives.
                mPageIndex = 1;
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetEquipmentUpkeeps(aty, map);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed; other actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPageIndex = 1;
                    map.put("searchType", "1");
                    map.put("searchContent", "" + etSearch.getText().toString());
                    map.put("pageIndex", "" + mPageIndex);
                    presenter.GetEquipmentUpkeeps(aty, map);
                    return true;
                }
                return false;
            }
        });

        // Base parameters are set once here and kept for every later request; the token is read
        // only at this point.
        map.put("xiaoquId", "" + SharedPreferencesUtil.getInstance().getXiaoQuId());
        map.put("pageIndex", "" + mPageIndex);
        map.put("pageSize", "10");
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
        presenter.GetEquipmentUpkeeps(aty, map);
    }

    @Override
    public void setEquipment(KeepUpEntiy entiy) {
        // A response that arrives while the counter is 1 is treated as a first page, so the
        // existing rows are dropped before any new ones are added.
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        // A page with rows advances the counter, so 10 rows on page 1 make it 2. An empty or null
        // page leaves it unchanged, so the next load-more asks for the same page again.
        if (entiy != null && entiy.getList() != null && entiy.getList().size() > 0) {
            mPageIndex++;
            mList.addAll(entiy.getList());
            mAdapter.notifyDataSetChanged();
        }
        // Checks the whole list rather than this page, so an empty load-more still shows the rows
        // already loaded.
        if (mList.size() > 0) {
            stateLayout.showContentView();
        }else {
            stateLayout.showEmptyView();
        }
    }

    @Override
    public void getAddressPoint(List<EquipmentTypeEntiy> id) {
        // A null or empty response leaves mSbList unchanged and opens no popup. The entries are
        // copied into a new list before the "全部" entry with id -1 is put at the front.
        if (id != null && id.size() > 0) {
            mSbList = new ArrayList<>();
            mSbList.addAll(id);
            EquipmentTypeEntiy entiy = new EquipmentTypeEntiy();
            entiy.setParameterText("全部");
            entiy.setId(-1);
            mSbList.add(0, entiy);
            showSb();
        }
    }

    @Override
    public void showRefreshLoadmore() {
        // Both are finished because this one callback serves refresh, load-more and filter
        // requests.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
    }

    @OnClick({R.id.btn_add, R.id.tv_state, R.id.tv_search, R.id.tv_sb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                startActivityForResult(new Intent(aty, EquipmentMaintainAddActivity.class), 100);
                break;
            case R.id.tv_sb:
                // The first tap fetches the types, and getAddressPoint opens the popup when they
                // arrive; later taps reuse the stored list.
                if (mSbList == null || mSbList.size() == 0) {
                    presenter.GetEquipmentTypes(aty, SharedPreferencesUtil.getInstance().getToken());
                } else {
                    showSb();
                }
                break;
            case R.id.tv_state:
                showState();
                break;
            case R.id.tv_search:
                // Same request as the keyboard search action: page 1 with the current text, even
                // if it is empty.
                mPageIndex = 1;
                map.put("searchType", "1");
                map.put("searchContent", "" + etSearch.getText().toString());
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetEquipmentUpkeeps(aty, map);
                break;
        }
    }

    private void showSb() {
        if (sbPopup == null) {
            sbPopup = new DropPopupWindow.Builder<EquipmentTypeEntiy>(this)
                    .setList(mSbList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            EquipmentTypeEntiy equipmentTypeEntiy = mSbList.get(position);
                            tvSb.setText(equipmentTypeEntiy.getParameterText());
                            // Position 0 is the "全部" entry, so the type key is removed rather than
                            // sending its id of -1.
                            if (position == 0) {
                                map.remove("type");
                            } else {
                                map.put("type", "" + equipmentTypeEntiy.getId());
                            }
                            mPageIndex = 1;
                            map.put("pageIndex", "" + mPageIndex);
                            presenter.GetEquipmentUpkeeps(aty, map);
                        }
                    })
                    .setWidth(tvSb.getWidth())
                    .create();
            sbPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
        }
        sbPopup.showAsDropDown(tvSb, 0, 0);
        // The window stays dark while the popup is open; the dismiss listener makes it light
        // again.
        makeWindowDark();
    }

    private void showState() {
        if (statePopup == null) {
            mListState = new ArrayList<>();
            mListState.add("未完成");
            mListState.add("已完成");
            statePopup = new DropPopupWindow.Builder<String>(this)
                    .setList(mListState)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tvState.setText(mListState.get(position));
                            mPageIndex = 1;
                            // The state is sent as position plus one: "未完成" sends "1" and "已完成"
                            // sends "2". The list has no entry that removes the key.
                            map.put("state", (position + 1) + "");
                            map.put("pageIndex", "" + mPageIndex);
                            presenter.GetEquipmentUpkeeps(aty, map);
                        }
                    })
                    .setWidth(tvState.getWidth())
                    .create();
            statePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
        }
        statePopup.showAsDropDown(tvState, 0, 0);
        makeWindowDark();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; the list reloads from page 1 and keeps the current filters.
        if (requestCode == 100 && -1 == resultCode) {
            mPageIndex = 1;
            map.put("pageIndex", "" + mPageIndex);
            presenter.GetEquipmentUpkeeps(aty, map);
        }
    }
}
