/*
 * Shows a residential compound's details and its position on a Baidu map for the id passed as
 * "xiaoquId". onInit reads that id, switches the map to the normal type and asks the presenter for
 * the compound using the stored token. The presenter answers through getWorkTask, which fills the
 * text fields, drops a marker at the returned coordinates and centres the camera there. The
 * MapView lifecycle is forwarded from onResume, onPause and onDestroy, as the Baidu map SDK
 * expects. Tapping the phone text dials the number shown, and the back button closes the screen.
 */
package com.calnenex.Property.iu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.calnenex.Property.R;
import com.calnenex.Property.contract.HouseDetailContract;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.HouseDetailPresenter;
import com.calnenex.Property.untils.AppConfig;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

public class HouseDetailActivity extends XBaseActivity<HouseDetailPresenter> implements HouseDetailContract.View {

    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_mianji)
    TextView tvMianji;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Id of the compound; it is 0 when the extra is absent and is then still sent to the
     * presenter.
     */
    private int mXiaoquId;
    private BaiduMap mBaiduMap;
    /**
     * Bound here to R.id.tv_title and set to the compound name once the data arrives.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getContentId() {
        return R.layout.activity_house_detail;
    }


    @Override
    protected void onInit() {
        super.onInit();

        mXiaoquId = getIntent().getIntExtra("xiaoquId", 0);
        // The map object is taken from the bound MapView, so the view must already be bound before
        // onInit runs.
        mBaiduMap = mapView.getMap();
        //设置普通地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // The reply comes back through getWorkTask, so the map shows no marker and keeps its
        // default view until then.
        presenter.GetXiaoquInfo(aty, mXiaoquId, SharedPreferencesUtil.getInstance().getToken());
    }

    /**
     * 显示位置
     */
    private void showMapLocation(double lat, double lng) {
        //定义Maker坐标点
        LatLng point = new LatLng(lat, lng);
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_location);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);

        // Uses the same coordinates as the marker, so the camera centres exactly on it at the
        // close zoom level 18.
        LatLng current_location = new LatLng(lat, lng);
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(current_location)
                .zoom(18)
                .build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //改变地图状态
        mBaiduMap.setMapStatus(mMapStatusUpdate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void getWorkTask(XiaoquEntiy xiaoquEntiy) {
        if (xiaoquEntiy != null) {
            // Joins property, city and town names directly, with no separator between them.
            tvAddress.setText("小区地址：" + xiaoquEntiy.getPropertyName() + xiaoquEntiy.getCityName() + xiaoquEntiy.getTownName());
            tvNo.setText("小区编号：" + xiaoquEntiy.getCode());
            tvName.setText("小区名称：" + xiaoquEntiy.getXiaoquName());
            tvMianji.setText("占地面积：" + xiaoquEntiy.getArea() + "m²");
            // The phone text is set without a label, so onViewClicked can read it back and dial it
            // as is.
            tvMobile.setText(xiaoquEntiy.getTel());
            tvDesc.setText(xiaoquEntiy.getInfo());
            tvTitle.setText(xiaoquEntiy.getXiaoquName());
            // Runs only for non-null data, so the map is never centred on coordinates from a
            // missing result.
            showMapLocation(xiaoquEntiy.getLat(), xiaoquEntiy.getLng());
        }
    }

    @OnClick({R.id.btn_blck, R.id.tv_mobile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_blck:
                finish();
                break;
            case R.id.tv_mobile:
                // The number is read back from the view, so it stays empty until getWorkTask has
                // filled it, and until then the toast appears instead.
                String mobile = tvMobile.getText().toString();
                if(!TextUtils.isEmpty(mobile)){
                    AppConfig.call(aty,mobile);
                }else {
                    Toast.show(aty,"号码信息不存在");
                }

                break;
        }
    }
}
