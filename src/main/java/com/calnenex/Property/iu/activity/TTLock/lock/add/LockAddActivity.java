package com.calnenex.Property.iu.activity.TTLock.lock.add;

import android.content.Intent;
import android.view.View;

import com.calnenex.Property.R;
import com.calnenex.Property.iu.activity.TTLock.lock.nearlock.LockListActivity;
import com.calnenex.Property.iu.activity.XBaseActivity;

/**
 * 添加门锁
 * First step of adding a lock: tells the user to wake the lock so it enters setting mode, and
 * btn_add (bound by LockAddActivity_ViewBinding) opens the list of nearby locks for request 100.
 * LockListActivity hands back the bind screen's result; RESULT_OK is passed on to
 * LockManagerActivity, which then reloads its list, and this screen closes. Any other result
 * leaves this screen open so the user can scan again.
 */
public class LockAddActivity extends XBaseActivity<LockAddPresenter> implements LockAddContract.View {

    private static final int REQUEST_NEAR_LOCK = 100;

    @Override
    protected int getContentId() {
        return R.layout.activity_lock_add;
    }

    @Override
    protected void onInit() {
        super.onInit();
        setTitle("添加门锁");
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_add) {
            startActivityForResult(new Intent(aty, LockListActivity.class), REQUEST_NEAR_LOCK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_NEAR_LOCK && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
