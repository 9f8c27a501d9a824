/*
 * Shows a paged list of item entry and exit registrations for one xiaoqu, filtered by search type,
 * keyword and a start and end date. The flow starts in onInit, which asks the presenter for the
 * xiaoqu list. getWorkTask then picks the first xiaoqu and requests page 1, and getGoodInto merges
 * each returned page into mList. Every filter change, search, refresh or successful return from
 * the add/edit screen resets mPageIndex to 1 before asking again. Load-more reuses the page index
 * that getGoodInto advanced, and showRefreshLoadmore stops both spinners after each request.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.calnenex.Property.adapter.GoodIntoManagerAdapter;
import com.calnenex.Property.contract.GoodIntoManagerContract;
import com.calnenex.Property.model.bean.GoodIntoEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.GoodIntoManagerPresenter;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * description 物品进出
 */
public class GoodIntoManagerActivity extends XBaseActivity<GoodIntoManagerPresenter> implements GoodIntoManagerContract.View {


    @BindView(R.id.tv_xiaoqu_name)
    TextView tvXiaoquName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    /**
     * Both drop-down popups are built on first tap and reused, so their width is the anchor view's
     * width at that first tap.
     */
    private BasePopupWindow xiaoquPopupWindow;
    private BasePopupWindow searchPopupWindow;
    /**
     * Display labels for the search type; list position i maps to mSearchType i+1.
     */
    private List<String> mListSearch;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    List<GoodIntoEntiy.ListBean>mList;
    List<XiaoquEntiy>mListXiaoqu;

    GoodIntoManagerAdapter mAdapter;
    /**
     * Next page to request; a value of 1 also tells getGoodInto to discard the current rows.
     */
    private int mPageIndex=1;
    private int mSearchType=1;
    /**
     * Stays 0 until getWorkTask receives a non-empty xiaoqu list.
     */
    private int mXiaoquId;
    private TimePickerView timePickerView;
    /**
     * Tells the single shared time picker which of the two date fields the picked date belongs to.
     */
    private boolean isEnd;

    @Override
    protected int getContentId() {
        return R.layout.activity_good_into_manager;
    }


    @Override
    protected void onInit() {
        super.onInit();
        mList=new ArrayList<>();
        mListXiaoqu=new ArrayList<>();

        mAdapter=new GoodIntoManagerAdapter(R.layout.item_goods_into,mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Request code 100 makes onActivityResult reload page 1 when the edit screen
                // returns RESULT_OK.
                startActivityForResult(new Intent(aty,GoodIntoAddActivity.class).putExtra("data",mList.get(position)),100);

            }
        });

        recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty,R.color.gray_f1f2f4)));
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);


        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page index is not reset here; it already points past the last non-empty page
                // that getGoodInto received.
                presenter.GetArticleRegistrations(aty,mXiaoquId,mSearchType,etSearch.getText().toString(),tvStartTime.getText().toString(),tvEndTime.getText().toString(),mPageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes getGoodInto clear the old rows before adding fresh ones.
                mPageIndex=1;
                presenter.GetArticleRegistrations(aty,mXiaoquId,mSearchType,etSearch.getText().toString(),tvStartTime.getText().toString(),tvEndTime.getText().toString(),mPageIndex);

            }
        });

        // Registrations cannot be fetched yet because they need a xiaoqu id; that request happens
        // in getWorkTask.
        presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setRightTitle(String title, View.OnClickListener onClickListener) {
        // The passed title and listener are ignored; the right button always opens a blank add
        // screen with request code 100.
        super.setRightTitle("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivityForResult(new Intent(aty,GoodIntoAddActivity.class),100);

            }
        });
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("物品进出");
    }

    @Override
    public void getWorkTask(List<XiaoquEntiy> xiaoquList) {

        // With a null or empty list nothing is loaded, and mXiaoquId stays 0.
        if (xiaoquList!=null &&xiaoquList.size()>0){
            // The new xiaoqus are appended, not swapped in, so the first entry stays the first one
            // ever received.
            mListXiaoqu.addAll(xiaoquList);

            mXiaoquId=mListXiaoqu.get(0).getXiaoquId();
            tvXiaoquName .setText(mListXiaoqu.get(0).getXiaoquName());

            presenter.GetArticleRegistrations(aty,mXiaoquId,mSearchType,etSearch.getText().toString(),tvStartTime.getText().toString(),tvEndTime.getText().toString(),mPageIndex);

        }


    }

    @Override
    public void getGoodInto(GoodIntoEntiy goodIntoEntiy) {


        // The list is cleared before the result is checked, so a page-1 request with no data ends
        // in the empty view.
        if (mPageIndex==1){
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }

        if (goodIntoEntiy!=null && goodIntoEntiy.getList()!=null && goodIntoEntiy.getList().size()>0){

            // The index only advances on a non-empty page. For example, page 1 with rows sets it
            // to 2. If page 2 comes back empty it stays 2, so the next load-more asks for page 2
            // again.
            mPageIndex++;
            mList.addAll(goodIntoEntiy.getList());
            mAdapter.notifyDataSetChanged();
        }

        // The empty or content state is based on the whole accumulated list, not on the page that
        // just arrived.
        if (mList.size()==0){
            stateLayout.showEmptyView();
        }else {
            stateLayout.showContentView();
        }

    }

    @Override
    public void showRefreshLoadmore() {
        // Both are finished whichever gesture started the request, since one callback serves both.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();

    }


    @OnClick({R.id.img_search, R.id.tv_xiaoqu_name, R.id.tv_start_time, R.id.tv_type,R.id.tv_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search:

                // A search re-queries from page 1 with the current keyword, type and dates.
                // Changing the type alone does not query.
                mPageIndex=1;
                presenter.GetArticleRegistrations(aty,mXiaoquId,mSearchType,etSearch.getText().toString(),tvStartTime.getText().toString(),tvEndTime.getText().toString(),mPageIndex);


                break;
            case R.id.tv_xiaoqu_name:
                showXiaoqu();

                break;
            case R.id.tv_type:
                showSearchtType();

                break;

            case R.id.tv_start_time:
                // isEnd must be set before showing, because the picker callback reads it at pick
                // time to choose the field.
                isEnd=false;
                showTimeP();

                break;
            case R.id.tv_end_time:
                isEnd=true;
                showTimeP();


                break;
             default:    break;

        }
    }


    private void showXiaoqu(){
        if (xiaoquPopupWindow == null) {
            xiaoquPopupWindow = new DropPopupWindow.Builder<>(this)
                    .setList(mListXiaoqu)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                             XiaoquEntiy xiaoquEntiy=mListXiaoqu.get(i);
                            tvXiaoquName.setText(xiaoquEntiy.getXiaoquName());
                            mXiaoquId=xiaoquEntiy.getXiaoquId();

                            // Changing xiaoqu restarts paging so rows from the previous xiaoqu are
                            // cleared.
                            mPageIndex=1;
                            presenter.GetArticleRegistrations(aty,mXiaoquId,mSearchType,etSearch.getText().toString(),tvStartTime.getText().toString(),tvEndTime.getText().toString(),mPageIndex);
                        }
                    })
                    .setWidth(tvXiaoquName.getWidth())
                    .create();
            xiaoquPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
        }
        xiaoquPopupWindow.showAsDropDown(tvXiaoquName, 0, 0);
        // The window is dimmed on show and restored by the dismiss listener above.
        makeWindowDark();

    }


    private void showTimeP(){
        // One picker instance serves both date fields; the isEnd flag decides which field the
        // chosen date updates.
        if (timePickerView==null) {

            timePickerView=PickerUtils.initTimePicker(aty, new boolean[]{true,true,true,false,false,false}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener ( Date date){

                     // The date is sent as year-month-day text, read back from the text views when
                     // the query is built.
                     SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    String dateString = formatter.format(date);

                    if (isEnd){
                        tvEndTime.setText(dateString);
                    }else {
                        tvStartTime.setText(dateString);
                    }
                    // Both date fields are sent on every query, so picking one date keeps the
                    // other field's current text as the other bound.
                    mPageIndex=1;
                    presenter.GetArticleRegistrations(aty,mXiaoquId,mSearchType,etSearch.getText().toString(),tvStartTime.getText().toString(),tvEndTime.getText().toString(),mPageIndex);

                }
            });
        }
        timePickerView.show();

    }

    private void showSearchtType(){
        if (searchPopupWindow == null) {

            mListSearch=new ArrayList<>();
            mListSearch.add("物品名称");
            mListSearch.add("携带人");
            mListSearch.add("证件号码");
            mListSearch.add("手机号");

            searchPopupWindow = new DropPopupWindow.Builder<>(this)
                    .setList(mListSearch)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                            // For example, tapping the second label (index 1) sets type 2. The new
                            // type is used only by the next search or reload.
                            mSearchType=i+1;
                            tvType.setText(mListSearch.get(i));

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
        searchPopupWindow.showAsDropDown(tvType, 0, 0);
        makeWindowDark();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the add/edit screen (code 100) reloads, and it restarts from page
        // 1.
        if (requestCode==100 && resultCode==RESULT_OK){

            mPageIndex=1;
            presenter.GetArticleRegistrations(aty,mXiaoquId,mSearchType,etSearch.getText().toString(),tvStartTime.getText().toString(),tvEndTime.getText().toString(),mPageIndex);


        }

    }
}
