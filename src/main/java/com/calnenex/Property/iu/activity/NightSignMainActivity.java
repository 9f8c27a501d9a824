/*
 * Shows one night-patrol record. It loads the record through the presenter, fills the header views
 * and lists the record's check points. Each point can be signed directly, after a scanned QR code
 * matches it, or after an NFC tag matches it. Every sign path ends in NightSignActivity started
 * with request code 100, and its OK result calls GetRecord again, which calls back setData.
 * mAllList holds every point from the last load, mList is the filtered copy the adapter shows, and
 * mIndex remembers which mList row started a QR or NFC check. NFC reading uses foreground
 * dispatch, which is switched on when the reading dialog opens and off when it closes or the
 * activity pauses.
 */
package com.calnenex.Property.iu.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.calnenex.Property.MyApplication;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.NightSignMainAdapter;
import com.calnenex.Property.contract.NightSignMainContract;
import com.calnenex.Property.model.bean.NightDetailEntiy;
import com.calnenex.Property.model.bean.UserInfoEntiy;
import com.calnenex.Property.presenter.NightSignMainPresenter;
import com.calnenex.Property.untils.NfcUtils;
import com.calnenex.Property.widget.NFCDiscernDialog;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.calnenex.common.widget.IOSOneBDialog;

import java.util.ArrayList;
import java.util.List;

public class NightSignMainActivity extends XBaseActivity<NightSignMainPresenter> implements NightSignMainContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tl)
    SegmentTabLayout tl;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;
    private NightSignMainAdapter mAdapter;
    /**
     * Rows the adapter displays. The adapter was built on this same list instance, so it is only
     * cleared and refilled, never replaced, and each change is followed by notifyDataSetChanged.
     */
    private List<NightDetailEntiy.RecordPointsBean> mList;
    /**
     * Every point from the last load, kept so the tab filters can rebuild mList without a new
     * request.
     */
    private List<NightDetailEntiy.RecordPointsBean> mAllList;
    private String mId;
    /**
     * Current user's id, left at 0 when no user info is present; setData compares it with the
     * record owner's id.
     */
    private int userId;
    private NFCDiscernDialog nfcDiscernDialog;
    // NFC
    private NfcUtils nfcUtils;
    public Tag tag;
    /**
     * Position in mList of the row whose button was tapped last; the QR result and the NFC tag are
     * both checked against the point at this position.
     */
    private int mIndex;
    /**
     * True while the NFC reading dialog is showing.
     */
    private boolean nfcReading;

    /**
     * setData overwrites the entries of this same array with counts and then asks the tab layout
     * to refresh.
     */
    private final String[] mTitleList = new String[]{"全部", "已完成", "未完成"};

    @Override
    protected int getContentId() {
        return R.layout.activity_night_sign_main;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mId = getIntent().getStringExtra("id");
        UserInfoEntiy userInfoEntiy = MyApplication.getInstance().getUserInfoEntiy();
        if (userInfoEntiy != null) {
            userId = userInfoEntiy.getUserId();
        }
        mList = new ArrayList<>();
        mAllList = new ArrayList<>();
        mAdapter = new NightSignMainAdapter(R.layout.item_night_sign_main, mList);
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);
        // Only the ids registered here reach the child click listener below.
        mAdapter.addChildClickViewIds(R.id.tv_sigh, R.id.tv_qr_sigh, R.id.tv_nfc_sigh, R.id.tv_repair, R.id.img1, R.id.img2, R.id.img3);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before any branch so the later QR and NFC callbacks know which point to
                // verify.
                mIndex = position;
                NightDetailEntiy.RecordPointsBean recordPointsBean = mList.get(position);
                switch (view.getId()) {
                    case R.id.tv_sigh:
                        startActivityForResult(new Intent(aty, NightSignActivity.class).putExtra("data", recordPointsBean), 100);
                        break;
                    case R.id.tv_qr_sigh:
                        // Camera permission is requested first, and the scanner opens only when
                        // every requested permission is granted; its result arrives in
                        // onActivityResult under code 200.
                        XXPermissions.with(aty).permission("android.permission.CAMERA")
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                            // 跳转二维码
                                            startActivityForResult(new Intent(aty, ScanerCodeActivity.class), 200);
                                        }
                                    }
                                });

                        break;
                    case R.id.tv_nfc_sigh:
                        // Three outcomes: a dialog when the device has no NFC adapter, a toast
                        // when NFC is switched off, otherwise the reading dialog.
                        NfcAdapter mNfcAdapter = NfcAdapter.getDefaultAdapter(aty); // 获取手机的NFC适配器
                        if (mNfcAdapter == null) {
                            new IOSOneBDialog(aty).builder().setMsg("当前手机型号无NFC功能，暂不支持该").setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                        } else if (!mNfcAdapter.isEnabled()) {
                            Toast.show(aty, "请在系统设置中先启用NFC功能！");
                        } else {
                            showNFC();
                        }
                        break;
                    case R.id.tv_repair:
                        // 跳转
                        startActivity(new Intent(aty, RepairAddActivity.class));
                        break;
                    case R.id.img1:
                        // Empty picture urls are skipped, so the viewer never opens without an
                        // image.
                        if (!TextUtils.isEmpty(recordPointsBean.getPic1())) {
                            startActivity(new Intent(aty, PhotoViewActivity.class).putExtra("url", recordPointsBean.getPic1()));
                        }
                        break;
                    case R.id.img2:
                        if (!TextUtils.isEmpty(recordPointsBean.getPic2())) {
                            startActivity(new Intent(aty, PhotoViewActivity.class).putExtra("url", recordPointsBean.getPic2()));
                        }
                        break;
                }
            }
        });

        tl.setTabData(mTitleList);
        tl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // switch tab
                switch (position) {
                    // Each tab rebuilds mList from mAllList. A point with state 1 counts as not
                    // done, the same rule used by the counts in setData and by the submit check.
                    case 0:
                        mList.clear();
                        mList.addAll(mAllList);
                        mAdapter.notifyDataSetChanged();
                        break;
                    // Points whose state is anything other than 1.
                    case 1:
                        mList.clear();
                        if (mAllList.size() > 0) {
                            for (NightDetailEntiy.RecordPointsBean recordPointsBean : mAllList) {
                                if (recordPointsBean.getState() != 1) {
                                    mList.add(recordPointsBean);
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        break;
                    // Only points whose state is exactly 1.
                    case 2:
                        mList.clear();
                        if (mAllList.size() > 0) {
                            for (NightDetailEntiy.RecordPointsBean recordPointsBean : mAllList) {
                                if (recordPointsBean.getState() == 1) {
                                    mList.add(recordPointsBean);
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // First load; the result comes back through setData.
        presenter.GetRecord(aty, mId, SharedPreferencesUtil.getInstance().getToken()); // 获取详情
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setData(NightDetailEntiy entiy) {
        if (entiy != null) {
            tvName.setText(entiy.getTaskName());
            tvState.setText(entiy.getStates());
            tvUser.setText(entiy.getPatrolRealName());
            tvTime.setText(entiy.getPlanStartTime());
            // 判断显示
            if (userId != entiy.getUserId()) {
                // 不是本人
                linearBottom.setVisibility(View.GONE);
            } else {
                // 判断状态现实
                if (entiy.getState() == 1) {
                    // Reached only when the logged-in user owns the record and the record's state
                    // is 1; every other case hides the bar. For example, a userId left at 0 hides
                    // it for any nonzero owner id.
                    linearBottom.setVisibility(View.VISIBLE);
                } else {
                    // 不显示
                    linearBottom.setVisibility(View.GONE);
                }
            }
            // Both lists are cleared and mList is refilled with the points the highlighted tab
            // shows.
            mList.clear();
            mAllList.clear();
            List<NightDetailEntiy.RecordPointsBean> recordPoints = entiy.getRecordPoints();
            // bj counts points with state 1. Example: 5 points, 2 of them with state 1, give
            // tab counts of 5, 3 and 2 in that order.
            int bj = 0;
            if (recordPoints != null && recordPoints.size() > 0) {
                int tab = tl.getCurrentTab();
                for (int i = 0; i < recordPoints.size(); i++) {
                    NightDetailEntiy.RecordPointsBean recordPointsBean = recordPoints.get(i);
                    if (tab == 0 || (tab == 1 && recordPointsBean.getState() != 1) || (tab == 2 && recordPointsBean.getState() == 1)) {
                        mList.add(recordPointsBean);
                    }
                    mAllList.add(recordPointsBean);
                    if (recordPointsBean.getState() == 1) {
                        bj += 1;
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
            // Titles are rewritten on every load, so a load with no points shows zero counts.
            mTitleList[0] = "全部(" + mAllList.size() + ")";
            mTitleList[1] = "已完成(" + (mAllList.size() - bj) + ")";
            mTitleList[2] = "未完成(" + bj + ")";
            tl.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK, such as a cancelled sign or scan, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // 重新刷新列表
                    presenter.GetRecord(aty, mId, SharedPreferencesUtil.getInstance().getToken()); // 获取详情
                    break;
                case 200: // 扫一扫
                    if (data != null) {
                        String code = data.getStringExtra("code");
                        if (!TextUtils.isEmpty(code)) {
                            // The scanned text must equal the QR number of the row saved in
                            // mIndex. A match opens the sign screen with code 100, so a successful
                            // sign reloads the record.
                            boolean sign = TextUtils.equals(mList.get(mIndex).getQrcodeNo(), code); // 对比二维码
                            if (sign) {
                                startActivityForResult(new Intent(aty, NightSignActivity.class).putExtra("data", mList.get(mIndex)), 100);
                            } else {
                                Toast.show(aty, "签到验证失败");
                            }
                        }
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.tv_com, R.id.tv_stop, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_com: // 提交
                // Submission happens only when mAllList is non-empty and none of its points has
                // state 1. The scan covers mAllList, every loaded point, and stops at the first
                // pending point with a toast.
                if (mAllList != null && mAllList.size() > 0) {
                    // 提交之前判断完成所有签到
                    for (NightDetailEntiy.RecordPointsBean recordPointsBean : mAllList) {
                        if (recordPointsBean.getState() == 1) {
                            // 通知完成
                            Toast.show(aty, "请先完成所有检查项目！");
                            return;
                        }
                    }
                    presenter.FinishRecord(aty, mId, SharedPreferencesUtil.getInstance().getToken());
                }
                break;
            case R.id.tv_stop: // 终止
                // Stop sends its request without any local check.
                presenter.StopRecord(aty, mId, SharedPreferencesUtil.getInstance().getToken());
                break;
            case R.id.tv_close:
                finish();
                break;
        }
    }

    @Override
    protected void setTitle(String title) {
        // The passed title is ignored, so this fixed one is always shown.
        super.setTitle("巡视记录");
    }


    /**
     * 获取前台Activity进行识别
     */
    private void showNFC() {
        // NfcUtils is created once, and dispatch uses its static adapter, pending intent, filters
        // and tech lists. A non-null nfcUtils is also what onResume and onPause test.
        if (nfcUtils == null) {
            nfcUtils = new NfcUtils(aty);
        }
        NfcUtils.mNfcAdapter.enableForegroundDispatch(aty, NfcUtils.mPendingIntent, NfcUtils.mFilters, NfcUtils.mTechLists);
        // The dialog and its listeners are built once; later calls only reset its state and show
        // it again. Dismissing it turns foreground dispatch off, so tags are routed here while the
        // dialog is up or until a later onResume re-enables dispatch.
        if (nfcDiscernDialog == null) {
            nfcDiscernDialog = new NFCDiscernDialog(aty);
            nfcDiscernDialog.builder().setCancelable(false).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // 释放
                    nfcReading = false;
                    if (nfcUtils != null) {
                        NfcUtils.mNfcAdapter.disableForegroundDispatch(aty);
                    }
                }
            }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        // Puts the dialog back to its not-yet-read state before showing it.
        nfcDiscernDialog.setDiscernState(false);
        nfcReading = true;
        nfcDiscernDialog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Android allows foreground dispatch only while the activity is resumed, so while the
        // reading dialog is up dispatch is enabled again here and disabled in onPause.
        if (nfcUtils != null && nfcReading) {
            NfcUtils.mNfcAdapter.enableForegroundDispatch(this, NfcUtils.mPendingIntent, NfcUtils.mFilters, NfcUtils.mTechLists);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcUtils != null) {
            NfcUtils.mNfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered through foreground dispatch arrive here. The text that
        // NfcUtils.readTag returns must equal the NFC number of the row at mIndex.
        tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag != null) {
            String mTagText = NfcUtils.readTag(aty, tag);
            if (!TextUtils.isEmpty(mTagText)) {
                // Every branch closes the dialog, which also disables dispatch through its dismiss
                // listener; setDiscernState records whether the read succeeded.
                nfcDiscernDialog.setDiscernState(true);
                nfcDiscernDialog.dismiss();
                // 判断读取数据
                boolean equals = TextUtils.equals(mList.get(mIndex).getNfcNo(), mTagText);
                if (equals) {
                    // 跳转
                    startActivityForResult(new Intent(aty, NightSignActivity.class).putExtra("data", mList.get(mIndex)), 100);
                } else {
                    Toast.show(aty, "签到验证失败");
                }
            } else {
                Toast.show(aty, "读取失败");
                nfcDiscernDialog.setDiscernState(false);
                nfcDiscernDialog.dismiss();
            }
        } else {
            nfcDiscernDialog.setDiscernState(false);
            nfcDiscernDialog.dismiss();
            Toast.show(aty, "tag标签为空");
        }
    }
}
