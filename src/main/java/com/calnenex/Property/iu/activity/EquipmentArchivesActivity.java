/*
 * Shows a paged, filterable list of equipment and opens a detail screen when a row is tapped. All
 * query settings live in one shared map: xiaoqu, equipment type, search type and text, page index,
 * page size and token. Each control updates only its own keys and then re-sends the whole map, so
 * filters set earlier stay active. Loading starts with the xiaoqu list, and getWorkTask picks the
 * first xiaoqu and fires the first equipment query. setEquipment then merges each page into mList
 * and moves the page counter forward, while the refresh layout resets the counter or asks for the
 * next page.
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.calnenex.Property.adapter.EquipmentArchivesAdapter;
import com.calnenex.Property.contract.EquipmentArchivesContract;
import com.calnenex.Property.model.bean.EquipmentEntiy;
import com.calnenex.Property.model.bean.EquipmentTypeEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.EquipmentArchivesPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EquipmentArchivesActivity extends XBaseActivity<EquipmentArchivesPresenter> implements EquipmentArchivesContract.View {
    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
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
    @BindView(R.id.tv_sb)
    TextView tvSb;

    /**
     * Backing list of the adapter; setEquipment clears it for page 1 and appends for later pages.
     */
    private List<EquipmentEntiy.ListBean> mList;//内容
    private EquipmentArchivesAdapter mAdapter;
    private List<XiaoquEntiy> mListXiaoqu;
    private BasePopupWindow xiaoquPopupWindow;
    private BasePopupWindow searchPopupWindow;
    private BasePopupWindow sbPopup;
    private int mXiaoquId;
    /**
     * 1 or 2, matching position 0 or 1 in the search-type popup plus one; it is sent only when a
     * search is run from the keyboard.
     */
    private int mSearchType = 1;
    private List<String> mListSearch;
    /**
     * Page to request next; it starts at 1 and is advanced by setEquipment only when a page comes
     * back with rows.
     */
    private int mPageIndex = 1;
    /**
     * Equipment types with a leading "all" entry at position 0, which has no id and clears the
     * type filter.
     */
    private List<EquipmentTypeEntiy> mSbList;
    /**
     * Query parameters shared by every GetEquipments call; keys stay in place until overwritten
     * or, for type, removed.
     */
    private final Map<String, String> map = new HashMap<>();


    @Override
    protected int getContentId() {
        return R.layout.activity_equipment_archives;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mList = new ArrayList<>();
        mAdapter = new EquipmentArchivesAdapter(R.layout.item_equipment_archives, (ArrayList) mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes both the row's id and its xiaoqu id to the detail screen.
                EquipmentEntiy.ListBean listBean=mList.get(position);
                Intent intent=new Intent(aty,EquipmentDetailActivity.class);
                intent.putExtra("id",listBean.getId());
                intent.putExtra("xiaoquId",listBean.getXiaoquId());
                startActivity(intent);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.addItemDecoration(new DividerItemDecoration(getResources().getColor(R.color.gray_f1f2f4)));
        recycler.setAdapter(mAdapter);

        // The first equipment request is sent only after this returns, from getWorkTask, because
        // it needs a xiaoqu id.
        presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());

        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Sends the current mPageIndex. For example, after page 1 returned rows it is 2,
                // so this asks for page 2.
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetEquipments(aty, map);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to page 1, so setEquipment will clear the old rows before
                // adding new ones.
                mPageIndex = 1;
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetEquipments(aty, map);
            }
        });


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPageIndex = 1;
                    // The search type and text go into the map only here, so changing the search
                    // type alone does not start a query.
                    map.put("searchType", "" + mSearchType);
                    map.put("searchContent", "" + etSearch.getText().toString());
                    map.put("pageIndex", "" + mPageIndex);
                    presenter.GetEquipments(aty, map);
                    return true;//消耗掉事件
                }
                return false;
            }
        });
    }

    @Override
    protected void setTitle(String titleName) {
        super.setTitle("设备档案");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getWorkTask(List<XiaoquEntiy> xiaoquList) {
        // An empty or null list leaves mXiaoquId at 0 and sends no equipment query.
        if (xiaoquList != null && xiaoquList.size() > 0) {
            mListXiaoqu = new ArrayList<>();
            mListXiaoqu.addAll(xiaoquList);
            XiaoquEntiy xiaoquEntiy = mListXiaoqu.get(0);
            mXiaoquId = xiaoquEntiy.getXiaoquId();
            tvXiaoqu.setText(xiaoquEntiy.getXiaoquName());
            map.put("xiaoquId", "" + mXiaoquId);
            map.put("pageIndex", "" + mPageIndex);
            // The page size and token are written only here, so every later query relies on this
            // first call having run.
            map.put("pageSize", "10");
            map.put("token", SharedPreferencesUtil.getInstance().getToken());
            presenter.GetEquipments(aty, map);
        }
    }

    @Override
    public void setEquipment(EquipmentEntiy entiy) {
        // Uses mPageIndex as it stands when the response arrives. After a request for page 1 the
        // list is cleared; if that page has 10 rows, they are added and mPageIndex becomes 2.
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (entiy != null) {
            // An empty or null page leaves mPageIndex unchanged, so the next load-more asks for
            // the same page again.
            if (entiy.getList() != null && entiy.getList().size() > 0) {
                mPageIndex++;
                mList.addAll(entiy.getList());
                mAdapter.notifyDataSetChanged();
            }
        }
        // The empty view depends on the whole merged list, not just this page, so an empty later
        // page keeps the existing rows visible.
        if (mList.size() > 0) {
            stateLayout.showContentView();
        } else {
            stateLayout.showEmptyView();
        }
    }


    @Override
    public void getAddressPoint(List<EquipmentTypeEntiy> typeList) {
        if (typeList != null && typeList.size() > 0) {
            mSbList = new ArrayList<>();
            // Prepends a blank entry labelled as "all" so position 0 can mean no type filter; the
            // real types start at position 1.
            EquipmentTypeEntiy equipmentTypeEntiy = new EquipmentTypeEntiy();
            equipmentTypeEntiy.setParameterText("全部");
            mSbList.add(equipmentTypeEntiy);
            mSbList.addAll(typeList);

            showSb();
        }
    }

    @Override
    public void showRefreshLoadmore() {
        // Ends both refresh and load-more, whichever one is running, so the presenter can call
        // this after any query.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
    }

    @OnClick({R.id.tv_xiaoqu, R.id.tv_search_type, R.id.tv_sb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xiaoqu:
                // The xiaoqu list is fetched again only if the first load returned nothing;
                // otherwise the cached list is shown.
                if (mListXiaoqu == null || mListXiaoqu.size() == 0) {
                    presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
                } else {
                    showXiaoqu();
                }
                break;
            case R.id.tv_search_type:
                showSearchtType();
                break;
            case R.id.tv_sb:
                if (mSbList == null || mSbList.size() == 0) {
                    presenter.GetEquipmentTypes(aty, SharedPreferencesUtil.getInstance().getToken());
                } else {
                    showSb();
                }
                break;
        }
    }

    private void showXiaoqu() {
        if (xiaoquPopupWindow == null) {
            // Built once over mListXiaoqu; choosing an entry changes the xiaoqu, goes back to page
            // 1 and re-queries with the other filters kept.
            xiaoquPopupWindow = new DropPopupWindow.Builder(this)
                    .setList(mListXiaoqu)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            XiaoquEntiy xiaoquEntiy = mListXiaoqu.get(position);
                            tvXiaoqu.setText(xiaoquEntiy.getXiaoquName());
                            mXiaoquId = xiaoquEntiy.getXiaoquId();
                            mPageIndex = 1;
                            map.put("xiaoquId", "" + mXiaoquId);
                            map.put("pageIndex", "" + mPageIndex);
                            presenter.GetEquipments(aty, map);
                        }
                    })
                    .setWidth(tvXiaoqu.getWidth())
                    .create();
            xiaoquPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            makeWindowLight();
                        }
                    });
        }

        xiaoquPopupWindow.showAsDropDown(tvXiaoqu, 0, 0);
        // Dims the window while the popup is open; the dismiss listener restores it.
        makeWindowDark();
    }


    private void showSb() {
        if (sbPopup == null) {
            sbPopup = new DropPopupWindow.Builder(this)
                    .setList(mSbList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            EquipmentTypeEntiy equipmentTypeEntiy = mSbList.get(position);
                            tvSb.setText(equipmentTypeEntiy.getParameterText());
                            // Position 0 is the "all" entry, so the type key is removed instead of
                            // being sent with an empty id.
                            if (position == 0) {
                                map.remove("type");
                            } else {
                                map.put("type", "" + equipmentTypeEntiy.getId());
                            }
                            mPageIndex = 1;
                            map.put("pageIndex", "" + mPageIndex);
                            presenter.GetEquipments(aty, map);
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
        makeWindowDark();
    }

    private void showSearchtType() {
        if (searchPopupWindow == null) {
            // The two labels fix the meaning of mSearchType: position 0 gives 1 and position 1
            // gives 2.
            mListSearch = new ArrayList<>();
            mListSearch.add("设备名称");
            mListSearch.add("编码");

            searchPopupWindow = new DropPopupWindow.Builder(this)
                    .setList(mListSearch)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Only records the choice and updates the label; the next keyboard
                            // search sends it.
                            mSearchType = position + 1;
                            tvSearchType.setText(mListSearch.get(position));
                        }
                    })
                    .setWidth(tvSearchType.getWidth())
                    .create();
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
