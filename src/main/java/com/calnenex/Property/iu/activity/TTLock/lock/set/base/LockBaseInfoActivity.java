/*
 * Shows the basic details of the lock chosen in MyApplication and opens the screens that change
 * them. onInit reads the chosen lock once into mLockInfo and fills the text views from it. Each
 * clickable row starts another activity with request code 100, and onActivityResult redraws the
 * page when that code comes back. The presenter and model for this screen declare nothing of their
 * own.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.set.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnenex.Property.MyApplication;
import com.calnenex.Property.R;
import com.calnenex.Property.iu.activity.TTLock.lock.bind.LockBindActivity;
import com.calnenex.Property.iu.activity.TTLock.lock.set.longset.LockLongSetActivity;
import com.calnenex.Property.iu.activity.XBaseActivity;
import com.calnenex.Property.model.bean.TTLockInfoEntiy;

public class LockBaseInfoActivity extends XBaseActivity<LockBaseInfoPresenter> implements LockBaseInfoContract.View{

    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_mac)
    TextView tvMac;
    @BindView(R.id.tv_powner)
    TextView tvPowner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;


    /**
     * Read from MyApplication in onInit and may be null; while it is null, the text views keep
     * their layout text and the name row does nothing.
     */
    private TTLockInfoEntiy mLockInfo;

    @Override
    protected int getContentId() {
        return R.layout.activity_lock_base_info;
    }

    @Override
    protected void onInit() {
        super.onInit();
        setTitle("基本信息");
        mLockInfo = MyApplication.getInstance().getChoosedLock();
        setPageInfo();
    }


    private void setPageInfo(){
        if(mLockInfo != null) {
            // A null or empty name, MAC or alias shows as blank. The battery shows the raw value
            // with a percent sign added, so 85 becomes "85%".
            tvNo.setText(TextUtils.isEmpty(mLockInfo.getLockName()) ? "" : mLockInfo.getLockName());
            tvMac.setText(TextUtils.isEmpty(mLockInfo.getLockMac()) ? "" : mLockInfo.getLockMac());
            tvPowner.setText(mLockInfo.getElectricQuantity()+"%");
            tvName.setText(TextUtils.isEmpty(mLockInfo.getLockAlias()) ? "" : mLockInfo.getLockAlias());

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_admin, R.id.rl_name, R.id.rl_powner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_admin:

                // The "type" extra tells LockLongSetActivity which setting to show: 1 for this row
                // and 6 for the battery row. All rows use request code 100 so that returning
                // refreshes this page.
                startActivityForResult(new Intent(aty, LockLongSetActivity.class).putExtra("type",1),100);
                break;
            case R.id.rl_name:
                if(mLockInfo != null){
                    startActivityForResult(new Intent(aty, LockBindActivity.class),100);
                }
                break;
            case R.id.rl_powner:
                startActivityForResult(new Intent(aty, LockLongSetActivity.class).putExtra("type",6),100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Redraws from the same mLockInfo object whatever the resultCode is. getChoosedLock is not
        // read again, so only changes made to that same object appear.
        if(requestCode == 100){
            setPageInfo();
        }
    }
}
