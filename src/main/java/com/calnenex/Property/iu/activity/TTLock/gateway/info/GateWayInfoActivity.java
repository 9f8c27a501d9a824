/*
 * Shows one gateway passed in the "data" intent extra and lets the user delete it, rename it, or
 * open the list of locks it serves. onInit reads the extra and fills the title and the three text
 * views, and ButterKnife binding happens in onCreate after super.onCreate. Delete and rename each
 * go through a confirmation or input dialog and then call GateWayInfoPresenter, which finishes
 * this screen with RESULT_OK on success. The lock row forwards the same device object to
 * GateWayLockListActivity.
 */
package com.calnenex.Property.iu.activity.TTLock.gateway.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnenex.Property.R;
import com.calnenex.Property.iu.activity.TTLock.gateway.info.lock.GateWayLockListActivity;
import com.calnenex.Property.iu.activity.XBaseActivity;
import com.calnenex.Property.model.bean.GateWayListEntiy;
import com.calnenex.Property.widget.InputDialog;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.calnenex.common.widget.IOStateDialog;

//网关界面
public class GateWayInfoActivity extends XBaseActivity<GateWayInfoPresenter> implements GateWayInfoContract.View {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_online)
    TextView tvOnline;
    @BindView(R.id.tv_wifi_name)
    TextView tvWifiName;

    /**
     * Gateway record from the launching intent, set once in onInit and shared by all click
     * handlers and the rename dialog.
     */
    private GateWayListEntiy.ListBean device;
    /**
     * Rename dialog, built lazily on first use and then reused so its listeners are created only
     * once.
     */
    private InputDialog mDialog;

    @Override
    protected int getContentId() {
        return R.layout.activity_gateway_info;
    }


    @Override
    protected void onInit() {
        super.onInit();
        // The launching intent is expected to carry a GateWayListEntiy.ListBean under "data", and
        // the lines below read it directly.
        device = (GateWayListEntiy.ListBean) getIntent().getSerializableExtra("data");
        // Falls back to the MAC when the gateway name is empty, so an empty name shows the MAC
        // instead; the name row and the rename dialog's prefill use the same rule.
        setTitle(TextUtils.isEmpty(device.getGatewayName()) ? device.getGatewayMac() : device.getGatewayName());
        tvName.setText(TextUtils.isEmpty(device.getGatewayName()) ? device.getGatewayMac() : device.getGatewayName());
        // Only the value 1 counts as online; any other value, including 0, shows the offline text.
        tvOnline.setText((device.getIsOnline() == 1) ? "在线" : "掉线");
        tvWifiName.setText(TextUtils.isEmpty(device.getNetworkName()) ? "" : device.getNetworkName());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_delete, R.id.rl_lock, R.id.rl_wifi_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                if (device != null) {
                    // Deletion waits for the user to confirm in this dialog, and the cancel
                    // listener is empty, so cancelling sends nothing.
                    IOStateDialog dialog = new IOStateDialog(aty);
                    dialog.builder().setMsg("网关删除后，周边锁如无其他网关可用，锁相关远程功能将无法使用，确认是否删除？")
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).setPositiveButton("删除", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The request uses the stored token, and on success the presenter sets
                            // RESULT_OK and finishes this activity.
                            presenter.DeleteGatewayTT(aty, device.getId(), SharedPreferencesUtil.getInstance().getToken());
                        }
                    }).show();
                }
                break;
            case R.id.rl_lock:
                // Passes the same record on, so the lock list screen can read its id and name from
                // the "data" extra.
                startActivity(new Intent(aty, GateWayLockListActivity.class).putExtra("data", device));
                break;
            case R.id.rl_wifi_name:
                midifyName();
                break;
        }
    }

    private void midifyName() {
        // Built only once; later calls skip straight to refreshing the prefill text and showing
        // the dialog.
        if (mDialog == null) {
            mDialog = new InputDialog(aty).builder();
            mDialog.setTitle("请输入网关名称");
            mDialog.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String name = mDialog.getInputContent();
                    // An empty entry shows a hint toast and returns before any request is sent.
                    if (TextUtils.isEmpty(name)) {
                        Toast.show(aty, "请输入网关名称");
                        return;
                    }
                    // Sends the XiaoQuId from shared preferences plus both the record id and
                    // gatewayId, the numeric values turned into strings with "" +; success
                    // finishes this screen just as delete does.
                    presenter.SaveReGatewayNameTT(aty, "" + SharedPreferencesUtil.getInstance().getXiaoQuId(), device.getId(), "" + device.getGatewayId(), name, SharedPreferencesUtil.getInstance().getToken());
                }
            });
        }
        // Refilled on every open, so the box shows the current name, or the MAC when the name is
        // empty, rather than the last typed text.
        mDialog.setInputContent(TextUtils.isEmpty(device.getGatewayName()) ? device.getGatewayMac() : device.getGatewayName());
        mDialog.show();
    }
}
