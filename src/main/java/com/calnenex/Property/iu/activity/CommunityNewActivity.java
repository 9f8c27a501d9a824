/*
 * Lists notices for one community id, ten per page, with pull-to-refresh, load-more and a
 * drop-down for switching between the ids the presenter returns. When the intent carries no id,
 * onInit first calls GetXiaoqus; getWorkTask takes the first result, shows its name, keeps the
 * whole list for the drop-down and then requests notices. GetNotices replies arrive in getMessage,
 * which updates mList and the empty or content state, and showRefreshLoadmore stops the spinners.
 * mXiaoquId and mPageIndex are shared by all these paths, so each request uses the id chosen last.
 * Tapping a row opens CommunityDetailActivity with type 0.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.calnenex.Property.adapter.CommunityNewAdapter;
import com.calnenex.Property.contract.CommunityNewContract;
import com.calnenex.Property.model.bean.MessageManagerEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.CommunityNewPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class CommunityNewActivity extends XBaseActivity<CommunityNewPresenter> implements CommunityNewContract.View {
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;

    /**
     * 0 means no id yet; it is replaced by the first fetched entry or by a drop-down choice.
     */
    private int mXiaoquId;
    CommunityNewAdapter mAdapter;
    List<MessageManagerEntiy.ListBean> mList;
    /**
     * Entries offered in the drop-down; only getWorkTask fills it and nothing here clears it, so
     * each successful fetch appends to it.
     */
    private List<XiaoquEntiy> mScreenList;
    /**
     * 1-based index of the next page to ask for; getMessage advances it after a non-empty page,
     * and refresh or a new drop-down choice resets it.
     */
    private int mPageIndex = 1;

    @Override
    protected int getContentId() {
        return R.layout.activity_community_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onInit() {
        super.onInit();
        mXiaoquId = getIntent().getIntExtra("id", 0);
        mScreenList = new ArrayList<>();
        mList = new ArrayList<>();
        // The adapter shares this mList instance with getMessage, so the list is changed in place
        // and never reassigned.
        mAdapter = new CommunityNewAdapter(R.layout.item_community_new, mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(aty, CommunityDetailActivity.class);
                intent.putExtra("data", mList.get(position));
                // type 0 makes the detail screen show the notice header text.
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_f1f2f4)));
        recycler.setAdapter(mAdapter);

        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Asks for page mPageIndex with a page size of 10, for whichever id was chosen
                // last.
                presenter.GetNotices(aty, mXiaoquId, mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPageIndex = 1;
                presenter.GetNotices(aty, mXiaoquId, mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
            }
        });
        // With no id there is nothing to query yet, so the id list is fetched first and
        // getWorkTask sends the first notice request.
        if (mXiaoquId == 0) {
            presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
        } else {
            presenter.GetNotices(aty, mXiaoquId, mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
        }
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("公告");
    }

    @Override
    public void showRefreshLoadmore() {
        // Both are finished because either gesture may have started the request this answers.
        switchLayout.finishRefresh();
        switchLayout.finishLoadmore();
    }

    @Override
    public void getMessage(MessageManagerEntiy id) {
        // Example: after a refresh the index is 1, so the old rows are dropped; a reply with 10
        // rows fills mList and moves the index to 2. A null or empty reply adds nothing and leaves
        // the index unchanged.
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (id != null && id.getList() != null && id.getList().size() > 0) {
            mPageIndex++;
            mList.addAll(id.getList());
            mAdapter.notifyDataSetChanged();
        }
        // Decided from the whole list, so an empty later page keeps the content shown, while an
        // empty first page switches to the empty view.
        if (mList.size() == 0) {
            stateLayout.showEmptyView();
        } else {
            stateLayout.showContentView();
        }

    }

    @Override
    public void getWorkTask(List<XiaoquEntiy> id) {
        // A null or empty reply does nothing: the id stays 0, no notice request is sent, and
        // tapping tv_xiaoqu later calls GetXiaoqus again.
        if (id != null && id.size() > 0) {
            XiaoquEntiy xiaoquEntiy = id.get(0);
            tvXiaoqu.setText(xiaoquEntiy.getXiaoquName());
            mXiaoquId = xiaoquEntiy.getXiaoquId();
            mPageIndex = 1;
            mScreenList.addAll(id);
            // The fetched community starts again from its first page.
            presenter.GetNotices(aty, mXiaoquId, mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
        }
    }

    @OnClick(R.id.tv_xiaoqu)
    public void onViewClicked() {
        // When entries are known, a drop-down as wide as tvXiaoqu opens below it; otherwise the
        // ids are fetched again.
        if (mScreenList != null && mScreenList.size() > 0) {
            BasePopupWindow build = new DropPopupWindow.Builder<>(this)
                    .setList(mScreenList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The chosen entry replaces both the stored id and the shown name
                            // before its notices are requested.
                            mXiaoquId = mScreenList.get(position).getXiaoquId();
                            tvXiaoqu.setText(mScreenList.get(position).getXiaoquName());
                            // a newly chosen community starts again from its first page
                            mPageIndex = 1;
                            presenter.GetNotices(aty, mXiaoquId, mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
                        }

                    })
                    .setWidth(tvXiaoqu.getWidth())
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // 恢复 window 窗口透明度
                            makeWindowLight();
                        }
                    })
                    .create();
            // The window is dimmed right after the drop-down is shown, and the dismiss listener's
            // makeWindowLight restores it however the drop-down closes.
            build.showAsDropDown(tvXiaoqu, 0, 0);
            // 将 window 窗口调暗
            makeWindowDark();
        } else {
            // Covers the case where no entries have been received, for example after an empty
            // first reply.
            presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
        }
    }
}
