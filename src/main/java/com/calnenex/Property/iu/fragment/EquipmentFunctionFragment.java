/*
 * Lists the maintenance records that presenter.GetEquipmentMaintains returns for one equipment id
 * and xiaoquId, with pull-to-refresh, load-more paging, keyword search and an equipment-type
 * filter. Every request is built from the single map field, so a search field, type or page set by
 * one action stays in place for later requests until another action replaces or removes it.
 * mPageIndex holds the page to ask for next: actions that restart the list set it to 1, and
 * setEquipment advances it after each non-empty page and clears the list when a page-1 result
 * arrives. The type list is requested by a tap on tvSb while none is held, and arrives through
 * getAddressPoint, which then opens the filter popup.
 */
package com.calnenex.Property.iu.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import butterknife.Unbinder;

import com.pribevia.statelayout.StateLayout;
import com.hjq.base.BasePopupWindow;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.hjq.dialog.DropPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.EquipmentFunctionAdapter;
import com.calnenex.Property.contract.EquipmentFunctionFContract;
import com.calnenex.Property.model.bean.EquipmentTypeEntiy;
import com.calnenex.Property.model.bean.FunctionEntiy;
import com.calnenex.Property.presenter.EquipmentFunctionFPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EquipmentFunctionFragment extends XBaseFragment<EquipmentFunctionFPresenter> implements EquipmentFunctionFContract.View {


    @BindView(R.id.tv_sb)
    TextView tvSb;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    Unbinder unbinder;
    /**
     * mPageIndex is the next page to request, starting at 1; mSearchType is the 1-based position
     * of the chosen search field, and it is sent as searchType only when a search is submitted.
     */
    private int mPageIndex = 1, mSearchType = 1;

    private String mId;
    private int mXiaoquId;
    private List<FunctionEntiy.ListBean> mList;
    private EquipmentFunctionAdapter mAdapter;
    /**
     * Null until the first non-empty type response; getAddressPoint puts an extra entry with id -1
     * at position 0.
     */
    private List<EquipmentTypeEntiy> mSbList;//设备类型筛选

    /**
     * Both popups are built on first use and then reused, so the list and width given to each
     * builder stay fixed from then on.
     */
    private BasePopupWindow sbPopup, searchPopupWindow;
    private List<String> mListSearch;


    /**
     * onInit reads these arguments back through getArguments() with no null check, so instances
     * must come from this factory.
     */
    public static EquipmentFunctionFragment getInstance(int xiaoquId, String id) {
        EquipmentFunctionFragment fragment = new EquipmentFunctionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("xiaoquId", xiaoquId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getContentId() {
        return R.layout.fragment_equipment_function;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // A missing xiaoquId falls back to 0; a missing id leaves mId null, and that null is what
        // gets stored as equipmentId.
        mXiaoquId = getArguments().getInt("xiaoquId", 0);
        mId = getArguments().getString("id");
        mList = new ArrayList<>();
        // setEquipment changes mList in place and then calls notifyDataSetChanged on this adapter.
        mAdapter = new EquipmentFunctionAdapter(R.layout.item_equipment_function, mList);
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.addItemDecoration(new DividerItemDecoration(getResources().getColor(R.color.gray_f1f2f4)));
        recycler.setAdapter(mAdapter);

        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more sends the current mPageIndex, which setEquipment already advanced past
                // the last non-empty page; if the previous reply was empty the index was not
                // advanced, so the same page is asked for again.
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetEquipmentMaintains(aty, map);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 but keeps any search and type values already in map,
                // so the refreshed list stays filtered.
                mPageIndex = 1;
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetEquipmentMaintains(aty, map);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action submits and returning true consumes it; other
                // actions return false so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPageIndex = 1;
                    // The field picked in the search-type popup takes effect only here, since
                    // picking it sends no request; an empty box sends an empty searchContent
                    // instead of removing the key.
                    map.put("searchType", "" + mSearchType);
                    map.put("searchContent", "" + etSearch.getText().toString());
                    map.put("pageIndex", "" + mPageIndex);
                    presenter.GetEquipmentMaintains(aty, map);
                    return true;
                }
                return false;
            }
        });

        // pageSize and token are set only here and reused by every later request, because later
        // actions overwrite only pageIndex, searchType, searchContent and type.
        map.put("xiaoquId", "" + mXiaoquId);
        map.put("equipmentId", mId);
        map.put("pageIndex", "" + mPageIndex);
        map.put("pageSize", "10");
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
        presenter.GetEquipmentMaintains(aty, map);
    }

    /**
     * Initialized when the instance is constructed, so it is already non-null when onInit fills
     * it, even though it is declared after that method.
     */
    private final Map<String, String> map = new HashMap<>();

    @Override
    public void setEquipment(FunctionEntiy entiy) {
        // A page-1 reply replaces the list: after a refresh, search or type change mPageIndex is
        // 1, so old rows go first; if that page is empty the list stays cleared and the empty view
        // shows.
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }


        if (entiy != null && entiy.getList() != null && entiy.getList().size() > 0) {
            // The page index advances only when rows arrive: page 1 returning ten rows makes
            // mPageIndex 2, so the next load-more asks for page 2.
            mPageIndex++;
            mList.addAll(entiy.getList());
            mAdapter.notifyDataSetChanged();
        }

        // The choice depends on the whole list, so an empty later page keeps the rows already
        // shown.
        if (mList.size() > 0) {
            stateLayout.showContentView();
        } else {
            stateLayout.showEmptyView();
        }
    }


    @Override
    public void getAddressPoint(List<EquipmentTypeEntiy> list) {
        // A null or empty reply leaves mSbList as it was and opens nothing; the id -1 of the added
        // first entry is never sent, because a click at position 0 removes the type key instead.
        if (list != null && list.size() > 0) {
            mSbList = new ArrayList<>();
            mSbList.addAll(list);
            EquipmentTypeEntiy entiy = new EquipmentTypeEntiy();
            entiy.setParameterText("全部");
            entiy.setId(-1);
            mSbList.add(0, entiy);
            showSb();
        }
    }

    @Override
    public void showRefreshLoadmore() {
        // Both indicators are ended because this callback does not tell which one was running.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills the @BindView fields from the inflated root, so any code reading recycler,
        // etSearch and the other views must run after this.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields are cleared and must not be used until the view
        // is created again.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_sb, R.id.tv_search_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sb:
                // With no type list yet, only the request is sent; the popup opens later from
                // getAddressPoint once the list arrives.
                if (mSbList == null || mSbList.size() == 0) {
                    presenter.GetEquipmentTypes(aty, SharedPreferencesUtil.getInstance().getToken());
                } else {
                    showSb();
                }
                break;
            case R.id.tv_search_type:
                showSearchtType();
                break;
        }
    }

    //设备筛选
    private void showSb() {
        if (sbPopup == null) {
            sbPopup = new DropPopupWindow.Builder(aty).setList(mSbList).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    EquipmentTypeEntiy equipmentTypeEntiy = mSbList.get(position);
                    tvSb.setText(equipmentTypeEntiy.getParameterText());
                    // Choosing a type restarts paging at 1 and keeps any search values already in
                    // map.
                    mPageIndex = 1;
                    if (position == 0) {
                        map.remove("type");
                    } else {
                        map.put("type", "" + equipmentTypeEntiy.getId());
                    }
                    map.put("pageIndex", "" + mPageIndex);
                    presenter.GetEquipmentMaintains(aty, map);
                }
            }).setWidth(tvSb.getWidth()).create();
            sbPopup
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            makeWindowLight();
                        }
                    });
        }
        // The width was taken from tvSb when the popup was first built; makeWindowDark here is
        // paired with makeWindowLight in the dismiss listener.
        sbPopup.showAsDropDown(tvSb, 0, 0);
        makeWindowDark();

    }

    private void showSearchtType() {
        if (searchPopupWindow == null) {
            mListSearch = new ArrayList<>();
            mListSearch.add("设备名称");
            mListSearch.add("编码");
            mListSearch.add("运修项目");
            mListSearch.add("维修人");
            searchPopupWindow = new DropPopupWindow.Builder(aty).setList(mListSearch).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Positions are 0-based while searchType is 1-based: the fourth entry gives
                    // mSearchType 4.
                    mSearchType = position + 1;
                    tvSearchType.setText(mListSearch.get(position));
                }
            }).setWidth(tvSearchType.getWidth()).create();
            searchPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
        }
        searchPopupWindow.showAsDropDown(tvSearchType, 0, 0);
        makeWindowDark();
    }
}
