package com.calnenex.Property.iu.activity.TTLock.gateway.add;

import android.content.Intent;
import android.view.View;

import com.calnenex.Property.R;
import com.calnenex.Property.iu.activity.TTLock.gateway.near.GateWayNearActivity;
import com.calnenex.Property.iu.activity.XBaseActivity;

/**
 * 添加网关
 * First step of adding a gateway: tells the user to power the gateway and put it into adding
 * mode, and btn_add (bound by GateWayAddActivity_ViewBinding) opens the list of nearby gateways
 * for request 100. GateWayNearActivity hands back the bind screen's result; RESULT_OK (the
 * gateway was uploaded) is passed on to GateWayManagerActivity, which reloads its list, and this
 * screen closes. Any other result leaves this screen open so the user can try again.
 */
public class GateWayAddActivity extends XBaseActivity<GateWayAddPresenter> implements GateWayAddContract.View {

    private static final int REQUEST_NEAR_GATEWAY = 100;

    @Override
    protected int getContentId() {
        return R.layout.activity_gateway_add;
    }

    @Override
    protected void onInit() {
        super.onInit();
        setTitle("添加网关");
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_add) {
            startActivityForResult(new Intent(aty, GateWayNearActivity.class), REQUEST_NEAR_GATEWAY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_NEAR_GATEWAY && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
