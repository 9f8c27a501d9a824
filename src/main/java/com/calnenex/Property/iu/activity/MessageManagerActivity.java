/*
 * Lists notices for the selected community in pages of 10, using the presenter for all data.
 * Requests go out through presenter.GetNotices, and pages come back through getMessage. mPageIndex
 * is shared by refresh, load-more, community switching and returning from a child screen. A page
 * is cleared when mPageIndex is 1 and advances only after a non-empty page arrives. Tapping a row
 * opens its detail screen, the add action opens the editor, and both return with request code 100
 * to trigger a reload from page 1.
 */
package com.calnenex.Property.iu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pribevia.statelayout.StateLayout;
import com.hjq.base.BasePopupWindow;
import com.hjq.dialog.DropPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.MessageManagerAdapter;
import com.calnenex.Property.contract.MessageManagerContract;
import com.calnenex.Property.model.bean.MessageManagerEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.MessageManagerPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageManagerActivity extends XBaseActivity<MessageManagerPresenter> implements MessageManagerContract.View{


    @BindView(R.id.tv_xiaoqu_name)
    TextView tvXiaoquName;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    private int mIndexXiaoquId;
    /**
     * Number of the next page to request; it starts at 1 and is reset to 1 before any full reload.
     */
    private int mPageIndex = 1;
    List<MessageManagerEntiy.ListBean> mList;
    MessageManagerAdapter mAdapter;
    /**
     * Source for the community dropdown; it stays empty until getWorkTask delivers a list.
     */
    List<XiaoquEntiy> mXiaoquList;

    @Override
    protected int getContentId() {
        return R.layout.activity_message_manager;
    }

    @Override
    protected void onInit() {
        super.onInit();
        initRecycler();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void initRecycler(){
        mXiaoquList = new ArrayList<>();
        mList = new ArrayList<>();
        // The adapter wraps mList itself, so the list must be changed in place and followed by a
        // notify call; assigning a new list would leave the adapter stale.
        mAdapter = new MessageManagerAdapter(R.layout.item_message_manager,mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(aty,MessageDetailActivity.class);
                intent.putExtra("Id",mList.get(position).getId());
                intent.putExtra("xiaoquId",mIndexXiaoquId);
                startActivityForResult(intent,100);
            }
        });

        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(mAdapter);

        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for mPageIndex as it stands, which getMessage has already moved
                // past the last non-empty page. For example, after a first page of 10 rows
                // mPageIndex is 2, so page 2 is requested.
                presenter.GetNotices(aty,mIndexXiaoquId,mPageIndex,10, SharedPreferencesUtil.getInstance().getToken());
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes getMessage clear the old rows before adding the fresh page.
                mPageIndex = 1;
                presenter.GetNotices(aty,mIndexXiaoquId,mPageIndex,10, SharedPreferencesUtil.getInstance().getToken());
            }
        });
        // The communities are loaded first: getWorkTask fills the dropdown, names the first one
        // and loads its notices.
        mIndexXiaoquId = SharedPreferencesUtil.getInstance().getXiaoQuId();
        presenter.GetXiaoqus(aty,SharedPreferencesUtil.getInstance().getToken());
    }



    @OnClick({R.id.tv_xiaoqu_name, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xiaoqu_name:
                BasePopupWindow basePopupWindow = new DropPopupWindow.Builder<>(MessageManagerActivity.this)
                        .setList(mXiaoquList)
                        .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                XiaoquEntiy entiy = mXiaoquList.get(position);
                                tvXiaoquName.setText(entiy.getXiaoquName());
                                mIndexXiaoquId = entiy.getXiaoquId();
                                // Switching community starts again from page 1, so getMessage
                                // replaces the rows and does not append to them.
                                mPageIndex = 1;
                                presenter.GetNotices(aty,mIndexXiaoquId,mPageIndex,10,SharedPreferencesUtil.getInstance().getToken());
                            }
                        })
                        .setWidth(view.getWidth())
                        .create();
                basePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // The window is dimmed while the dropdown is open, and every way of
                        // dismissing it lights the window again.
                        makeWindowLight();
                    }
                });
                basePopupWindow.showAsDropDown(view, 0, 0);
                makeWindowDark();
                break;
            case R.id.tv_add:
                // A new notice gets no "Id" extra, so the editor opens in create mode for the
                // current community.
                startActivityForResult(new Intent(aty,MessageAddActivity.class).putExtra("xiaoquId",mIndexXiaoquId),100);
                break;
        }
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("公告管理");
    }

    @Override
    public void getWorkTask(List<XiaoquEntiy> id) {
        if (id != null && id.size() > 0){
            mXiaoquList.addAll(id);
            tvXiaoquName.setText(mXiaoquList.get(0).getXiaoquName());
            mIndexXiaoquId = mXiaoquList.get(0).getXiaoquId();
            presenter.GetNotices(aty,mIndexXiaoquId,mPageIndex,10,SharedPreferencesUtil.getInstance().getToken());
        }
    }

    @Override
    public void getMessage(MessageManagerEntiy id) {
        // Page 1 means a full reload, so old rows are dropped even when the new page turns out to
        // be empty.
        if (mPageIndex == 1){
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        // A null or empty page neither advances mPageIndex nor changes the rows, so the next
        // load-more asks for the same page again.
        if (id != null && id.getList()!= null && id.getList().size() > 0){
            mPageIndex ++;
            mList.addAll(id.getList());
            mAdapter.notifyDataSetChanged();
        }
        // The empty view depends on the total list and not on this page, so an empty later page
        // still shows the rows already loaded.
        if (mList.size() == 0){
            stateLayout.showEmptyView();
        }else {
            stateLayout.showContentView();
        }
    }

    @Override
    public void showRefreshLoadmore() {
        // Both indicators are stopped whichever gesture started the request, because this method
        // cannot tell which one it was.
        switchLayout.finishRefresh();
        switchLayout.finishLoadmore();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is shared by the detail screen and the editor, so a RESULT_OK from
        // either reloads the current community from page 1.
        if (requestCode==100 && resultCode== Activity.RESULT_OK){
            mPageIndex = 1;
            presenter.GetNotices(aty,mIndexXiaoquId,mPageIndex,10,SharedPreferencesUtil.getInstance().getToken());
        }
    }
}
