/*
 * Lets the user pick one lock owner for the xiaoqu id stored in SharedPreferences and returns it
 * to the caller as an activity result. onInit builds the list and asks the presenter for owners;
 * the presenter's callback getOwners stores them in allList and runs queryList, which copies the
 * entries whose names contain the search text into queryList, the list the adapter displays.
 * Tapping a row puts that entry under the "data" extra with RESULT_OK and closes the screen.
 */
package com.calnenex.Property.iu.activity.TTLock.owner;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pribevia.statelayout.StateLayout;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.calnenex.Property.R;
import com.calnenex.Property.iu.activity.XBaseActivity;
import com.calnenex.Property.model.bean.LockOwnerBean;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OwnerSelectActivity extends XBaseActivity<OwnerSelectPresenter> implements OwnerSelectContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * allList holds every owner from the last response; queryList is the filtered subset and is
     * the list passed to the adapter's constructor, so it is only ever cleared and refilled here,
     * each time followed by notifyDataSetChanged.
     */
    private List<LockOwnerBean> allList,queryList;
    private OwnerSelectAdapter mAdapter;

    @Override
    protected int getContentId() {
        return R.layout.activity_owner_select;
    }

    @Override
    protected void onInit() {
        super.onInit();
        allList = new ArrayList<>();
        queryList = new ArrayList<>();

        setTitle("选择授权对象");
        mAdapter = new OwnerSelectAdapter(R.layout.item_owner_select, queryList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent();
                // position indexes queryList, the filtered list, so the result is the row the user
                // saw rather than allList's entry at that index; the cast requires LockOwnerBean
                // to be Serializable.
                intent.putExtra("data", (Serializable) queryList.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_f1f2f4)));
        recycler.setAdapter(mAdapter);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Filtering runs only when the keyboard's search action fires, not on each
                // keystroke; returning true consumes that action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    //键盘搜索键
                    queryList();
                    return true;
                }
                return false;
            }
        });
        presenter.GetSearchOwners(aty, SharedPreferencesUtil.getInstance().getXiaoQuId(), SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getOwners(List<LockOwnerBean> data) {
        // A null or empty response still clears the old data and reruns the filter, so the screen
        // ends on the empty view instead of stale rows.
        allList.clear();
        if (data != null && data.size() > 0) {
            allList.addAll(data);
        }
        queryList();
    }

    private void queryList() {
        String search = etSearch.getText().toString();
        queryList.clear();
        if (allList.size() > 0) {
            // Empty search text shows every loaded owner.
            if (TextUtils.isEmpty(search)) {
                for (LockOwnerBean datum : allList) {
                    queryList.add(datum);
                }
            } else {
                queryList.clear();
                //匹配的模式
                for (LockOwnerBean datum : allList) {
                    String setname=datum.getNames();
                    // Pattern.quote turns the search into a literal, case-sensitive substring
                    // test: searching "a.b" matches the name "xa.by" but not "axb".
                    Pattern pattern = Pattern.compile(Pattern.quote(search));
                    Matcher matcher = pattern.matcher(setname);

                    if(matcher.find()){
                        queryList.add(datum);
                    }
                }
            }
        }

        mAdapter.notifyDataSetChanged();
        // The empty view appears both when no owners were loaded and when none match the text.
        if (queryList.size() > 0) {
            stateLayout.showContentView();
        } else {
            stateLayout.showEmptyView();
        }
    }


}
