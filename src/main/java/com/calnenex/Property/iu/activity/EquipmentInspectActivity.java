/*
 * Shows a paged list of equipment inspection entries, filtered by xiaoqu, equipment type and a
 * search text. All filters and paging live in one shared request map, which every call to
 * GetEquipmentPatrols sends. On init the presenter fetches the xiaoqu list, and getWorkTask then
 * picks the first entry and sends the first list request. Every filter change resets mPageIndex to
 * 1 and re-requests. setEquipment replaces or appends rows, depending on that index. Tapping a row
 * opens EquipmentInspectDetailActivity with the row's name, code and id as extras.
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
import com.pribevia.statelayout.StateLayout;
import com.hjq.base.BasePopupWindow;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.hjq.dialog.DropPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.EquipmentInspectAdapter;
import com.calnenex.Property.contract.EquipmentInspectContract;
import com.calnenex.Property.model.bean.EquipmentInspectEntiy;
import com.calnenex.Property.model.bean.EquipmentTypeEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.EquipmentInspectPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EquipmentInspectActivity extends XBaseActivity<EquipmentInspectPresenter> implements EquipmentInspectContract.View {
    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    @BindView(R.id.tv_sb)
    TextView tvSb;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    /**
     * Id of the selected xiaoqu, sent as "xiaoquId". It is set from the first entry in
     * getWorkTask, or from a popup choice.
     */
    private int mXiaoquId;
    private List<XiaoquEntiy> mListXiaoqu;
    /**
     * The adapter is built on this same list, so it must be changed in place and then notified,
     * never reassigned. Click positions also index into it.
     */
    private List<EquipmentInspectEntiy.ListBean> mList;
    private EquipmentInspectAdapter mAdapter;
    private BasePopupWindow xiaoquPopupWindow;
    private BasePopupWindow sbPopup;
    //搜索类型 1：设备名称 2：编码
    private int mSearchType = 1;
    private List<String> mListSearch;
    /**
     * The next page to request. It is reset to 1 by refresh and by filter changes, and raised only
     * by setEquipment after a non-empty page. So after a first page arrives it is 2, and load-more
     * sends pageIndex=2.
     */
    private int mPageIndex = 1;
    /**
     * Keys stay in the map across requests, so each request carries every filter set so far. For
     * example, searchContent persists after changing xiaoqu, until a new search overwrites it, and
     * "type" is removed only by choosing the "全部" entry.
     */
    private final Map<String, String> map = new HashMap<>();
    private List<EquipmentTypeEntiy> mSbList;
    private BasePopupWindow searchPopupWindow;

    @Override
    protected void setTitle(String title) {
        // Always shows the fixed title, whatever argument is passed.
        super.setTitle("设备巡检");
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_equipment_inspect;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mList = new ArrayList<>();
        mAdapter = new EquipmentInspectAdapter(R.layout.item_equipment_inspect,mList);
        mAdapter.addChildClickViewIds(R.id.linear_item);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.linear_item:
                        Intent intent = new Intent(aty,EquipmentInspectDetailActivity.class);
                        // position indexes mList directly, which holds because the adapter shows
                        // this same list.
                        intent.putExtra("name",mList.get(position).getName());
                        intent.putExtra("code",mList.get(position).getCode());
                        intent.putExtra("id",mList.get(position).getId());
                        startActivity(intent);
                        break;
                }
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.addItemDecoration(new DividerItemDecoration(getResources().getColor(R.color.gray_f1f2f4)));
        recycler.setAdapter(mAdapter);
        // Only fetches the xiaoqu list. The first equipment request is sent from getWorkTask once
        // it arrives, because only then are xiaoquId, pageSize and token in the map.
        presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // No reset here. mPageIndex already points past the last page received, so this
                // asks for the next one.
                map.put("pageIndex",""+mPageIndex);
                presenter.GetEquipmentPatrols(aty,map);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes setEquipment clear the old rows before adding the response.
                mPageIndex = 1;
                map.put("pageIndex",""+mPageIndex);
                presenter.GetEquipmentPatrols(aty,map);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query. Returning false for other
                // actions leaves their default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPageIndex = 1;
                    // Uses whatever search type is selected now. Changing the type in its popup
                    // does not query by itself.
                    map.put("searchType", "" + mSearchType);
                    map.put("searchContent", "" + etSearch.getText().toString());
                    map.put("pageIndex",""+mPageIndex);
                    presenter.GetEquipmentPatrols(aty,map);
                    return true;
                }
                return false;
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getWorkTask(List<XiaoquEntiy> xiaoquList) {
        // On a null or empty result mListXiaoqu stays unset, so the next tap on tv_xiaoqu asks the
        // presenter again instead of opening an empty popup.
        if (xiaoquList != null && xiaoquList.size() > 0) {
            mListXiaoqu = new ArrayList<>();
            mListXiaoqu.addAll(xiaoquList);
            XiaoquEntiy xiaoquEntiy = mListXiaoqu.get(0);
            mXiaoquId = xiaoquEntiy.getXiaoquId();
            tvXiaoqu.setText(xiaoquEntiy.getXiaoquName());

            //取小区第一个默认数据
            map.put("xiaoquId", "" + mXiaoquId);
            map.put("pageIndex",""+mPageIndex);
            // The page size is fixed at 10 and set once here. Later requests reuse it from the
            // map.
            map.put("pageSize","10");
            map.put("token", SharedPreferencesUtil.getInstance().getToken());
            presenter.GetEquipmentPatrols(aty,map);
        }
    }

    @Override
    public void setEquipment(EquipmentInspectEntiy entiy) {
        // A page-1 response replaces the list, so rows from an earlier filter are dropped even if
        // this response is empty.
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        // The index advances only when rows came back. An empty page leaves it unchanged, so the
        // next load-more asks for the same page again.
        if (entiy != null && entiy.getList() != null && entiy.getList().size() > 0) {
            mPageIndex++;
            mList.addAll(entiy.getList());
            mAdapter.notifyDataSetChanged();
        }
        // The empty view shows only when nothing at all is listed, not when just a later page was
        // empty.
        if (mList.size()>0){
            stateLayout.showContentView();
        }else {
            stateLayout.showEmptyView();
        }
    }

    @Override
    public void getAddressPoint(List<EquipmentTypeEntiy> typeList) {
        // Handles the equipment-type list requested from the tv_sb click. It puts a "全部" entry
        // with id -1 in front and opens the popup right away, because the click that asked for the
        // data had no list to show.
        if (typeList != null && typeList.size() > 0){
            mSbList = new ArrayList<>();
            mSbList.addAll(typeList);
            EquipmentTypeEntiy entiy = new EquipmentTypeEntiy();
            entiy.setParameterText("全部");
            entiy.setId(-1);

            // Index 0 must stay the "全部" entry, because the popup's click handler treats position
            // 0 as "no type filter".
            mSbList.add(0,entiy);
            showSb();
        }
    }
    @Override
    public void showRefreshLoadmore() {
        // Both are finished, because this does not know whether a refresh or a load-more started
        // the request.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
    }


    @OnClick({R.id.tv_xiaoqu, R.id.tv_sb, R.id.tv_search_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xiaoqu:
                // The lists load lazily. An empty cache triggers a fetch, and its callback shows
                // the popup or sends the request.
                if (mListXiaoqu == null || mListXiaoqu.size() == 0) {
                    presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
                } else {
                    showXiaoqu();
                }
                break;
            case R.id.tv_sb:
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



    //小区 PopupWindow数据
    private void showXiaoqu() {
        // The popup is built once, with the list and width at that moment. Later taps reuse it.
        if (xiaoquPopupWindow == null) {
            xiaoquPopupWindow = new DropPopupWindow.Builder(this)
                    //设置数据
                    .setList(mListXiaoqu)
                    //设置点击监听
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            XiaoquEntiy xiaoquEntiy = mListXiaoqu.get(position);
                            tvXiaoqu.setText(xiaoquEntiy.getXiaoquName());
                            mXiaoquId = xiaoquEntiy.getXiaoquId();
                            // A new xiaoqu starts again from page 1, so the old xiaoqu's rows are
                            // cleared when the response arrives.
                            mPageIndex = 1;
                            //设置不同的地址参数 请求数据
                            map.put("xiaoquId", "" + mXiaoquId);
                            map.put("pageIndex",""+mPageIndex);
                            presenter.GetEquipmentPatrols(aty,map);
                        }
                    })
                    //设置宽度
                    .setWidth(tvXiaoqu.getWidth())
                    .create();
            xiaoquPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Undoes the dimming applied when the popup was shown.
                    makeWindowLight();
                }
            });
        }
        xiaoquPopupWindow.showAsDropDown(tvXiaoqu, 0, 0);
        makeWindowDark();
    }

    //设备类型 PopupWindow数据

    /**
     * 实现类似小区那里的pop
     */
    private void showSb() {
        if (sbPopup == null) {
            sbPopup = new DropPopupWindow.Builder(this)
                    //设置数据
                    .setList(mSbList)
                    //设置点击监听
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            EquipmentTypeEntiy equipmentTypeEntiy = mSbList.get(position);
                            tvSb.setText(equipmentTypeEntiy.getParameterText());
                            // Position 0 is the "全部" entry added in getAddressPoint, so the type
                            // filter is dropped. Any other position sends that type's id, for
                            // example "type"="5" for an entry with id 5.
                            if (position == 0) {
                                map.remove("type");
                            } else {
                                map.put("type","" + equipmentTypeEntiy.getId());
                            }
                            mPageIndex = 1;
                            map.put("pageIndex",""+mPageIndex);
                            presenter.GetEquipmentPatrols(aty, map);
                        }
                    })
                    //设置宽度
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

    //搜索类型
    private void showSearchtType() {
        if (searchPopupWindow == null) {
            // The order here sets the codes: position 0 "设备名称" becomes search type 1 and position
            // 1 "编码" becomes 2, matching the comment on mSearchType.
            mListSearch = new ArrayList<>();
            mListSearch.add("设备名称");
            mListSearch.add("编码");
            searchPopupWindow = new DropPopupWindow.Builder(this)
                    //设置数据
                    .setList(mListSearch)
                    //设置点击监听
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // This only records the choice and updates the label. It takes effect
                            // on the next search action.
                            mSearchType = position+1;
                            tvSearchType.setText(mListSearch.get(position));
                        }
                    })
                    //设置宽度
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
