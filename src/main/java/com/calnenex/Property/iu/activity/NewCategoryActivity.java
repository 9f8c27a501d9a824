/*
 * Lists the news categories of one xiaoqu and lets the user switch xiaoqu and add, edit or delete
 * categories. onInit builds the adapter over mList and asks the presenter for xiaoqus. getWorkTask
 * then takes the first xiaoqu into mXiaoquId and requests its categories, which arrive in
 * getNewCategroy. mXiaoquId is the shared state read by every later reload, by the dropdown and by
 * the add/edit screen. Add and edit both start NewCategoryAddActivity with request code 100, and
 * onActivityResult reloads the list when that screen returns RESULT_OK.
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pribevia.statelayout.StateLayout;
import com.hjq.base.BasePopupWindow;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.hjq.dialog.DropPopupWindow;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.NewCategroyAdapter;
import com.calnenex.Property.contract.NewCategroyContract;
import com.calnenex.Property.model.bean.NewCategroyEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.NewCategroyPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯分类
 */
public class NewCategoryActivity extends XBaseActivity<NewCategroyPresenter> implements NewCategroyContract.View {

    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    private List<XiaoquEntiy> mXiaoList;
    /**
     * Backs mAdapter directly; it is cleared and refilled in place rather than replaced, so the
     * adapter keeps seeing the same list object.
     */
    List<NewCategroyEntiy> mList;
    NewCategroyAdapter mAdapter;
    /**
     * Stays 0 until getWorkTask or the dropdown sets it.
     */
    private int mXiaoquId;//小区id


    @Override
    protected int getContentId() {
        return R.layout.activity_new_category;
    }

    @Override
    protected void setRightTitle(String text, View.OnClickListener onClickListener) {
        // Both arguments are ignored: the right button always reads 新增 and opens the add screen
        // with the current mXiaoquId, still 0 if no xiaoqu has loaded yet. No id extra is sent, so
        // the add screen treats it as a new category.
        super.setRightTitle("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(aty, NewCategoryAddActivity.class).putExtra("xiaoquId", mXiaoquId), 100);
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
        mAdapter = new NewCategroyAdapter(R.layout.item_new_category, mList);
        // Only clicks on these two child views reach the listener below.
        mAdapter.addChildClickViewIds(R.id.tv_edit, R.id.tv_delete);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_delete://删除
                        // Only the server call is made here; the row stays in mList until
                        // categories are loaded again.
                        presenter.DelInfo(aty, mList.get(position).getId(), SharedPreferencesUtil.getInstance().getToken());
                        break;
                    case R.id.tv_edit://编辑
                        Intent intent = new Intent(aty, NewCategoryAddActivity.class);
                        intent.putExtra("xiaoquId", mXiaoquId);
                        // Passing the row id makes the add screen load that category for editing.
                        intent.putExtra("id", mList.get(position).getId());
                        startActivityForResult(intent, 100);
                        break;
                }
            }
        });
        recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_f1f2f4)));
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);
        // The category list is not requested here; it waits for a xiaoqu id from getWorkTask.
        presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getWorkTask(List<XiaoquEntiy> id) {
        // A null or empty response changes nothing, so the label and mXiaoquId keep their old
        // values; otherwise the first entry of mXiaoList becomes the selected xiaoqu.
        if (id != null && id.size() > 0) {
            mXiaoList.addAll(id);
            XiaoquEntiy xiaoquEntiy = mXiaoList.get(0);
            tvXiaoqu.setText(xiaoquEntiy.getXiaoquName());
            mXiaoquId = xiaoquEntiy.getXiaoquId();
            presenter.GetInformationCategorys(aty, mXiaoquId, SharedPreferencesUtil.getInstance().getToken());
        }
    }

    @Override
    public void getNewCategroy(List<NewCategroyEntiy> id) {
        // A null response keeps the previous rows, and the empty/content switch below still runs
        // on whatever mList holds.
        if (id != null) {
            mList.clear();
            mList.addAll(id);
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
        presenter.GetInformationCategorys(aty, mXiaoquId, SharedPreferencesUtil.getInstance().getToken());
    }

    @OnClick(R.id.tv_xiaoqu)
    public void onViewClicked() {
        // With no xiaoqu loaded yet, the click refetches the list instead of opening an empty
        // dropdown; getWorkTask then selects the first entry.
        if (mXiaoList != null && mXiaoList.size() > 0) {
            BasePopupWindow basePopupWindow = new DropPopupWindow.Builder<>(NewCategoryActivity.this)
                    .setList(mXiaoList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Picking an entry switches mXiaoquId to that xiaoqu and reloads its
                            // categories; later add and edit calls carry the new id.
                            mXiaoquId = mXiaoList.get(position).getXiaoquId();
                            tvXiaoqu.setText(mXiaoList.get(position).getXiaoquName());
                            presenter.GetInformationCategorys(aty, mXiaoquId, SharedPreferencesUtil.getInstance().getToken());
                        }
                    })
                    .setWidth(tvXiaoqu.getWidth())
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {

                        @Override
                        public void onDismiss() {
                            // Undoes the makeWindowDark call made right after the dropdown is
                            // shown.
                            makeWindowLight();
                        }
                    })
                    .create();
            basePopupWindow.showAsDropDown(tvXiaoqu, 0, 0);
            makeWindowDark();
        } else {
            presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 is used for both add and edit, so either one saved with RESULT_OK reloads the
        // current xiaoqu's categories; a cancelled screen changes nothing.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            presenter.GetInformationCategorys(aty, mXiaoquId, SharedPreferencesUtil.getInstance().getToken());
        }
    }
}
