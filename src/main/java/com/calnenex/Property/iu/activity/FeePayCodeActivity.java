/*
 * Shows the payment QR code images for a chosen room and lets the user view, save or share each
 * one. Typing in the room field runs a delayed room search through the presenter. Its results come
 * back in getRoom and fill a drop-down popup, and picking an entry writes the room name into the
 * field and stores its property id as the field's tag. The query button reads that tag and asks
 * the presenter for the room's code image URLs, which getOrders puts into the list shared with the
 * adapter. Saving or sending loads the chosen URL as a bitmap through Glide, and the isSendWx flag
 * set just before the load decides whether the bitmap is written to storage or shared to WeChat.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pribevia.statelayout.StateLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.calnenex.Property.MyApplication;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.FeePayCodeAdapter;
import com.calnenex.Property.contract.FeePayCodeContract;
import com.calnenex.Property.model.bean.PropertysBean;
import com.calnenex.Property.presenter.FeePayCodePresenter;
import com.calnenex.Property.untils.AppConfig;
import com.calnenex.Property.widget.SearchHistoryPopupWindow;
import com.calnenex.common.utils.FileUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:缴费二维码
 */
public class FeePayCodeActivity extends XBaseActivity<FeePayCodePresenter> implements FeePayCodeContract.View {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.et_room)
    EditText etRoom;
    private FeePayCodeAdapter mAdapter;

    Map<String, String> map = new HashMap<>();
    /**
     * Image URLs for the current room. The adapter holds this same list, so it is cleared and
     * refilled in place and never replaced.
     */
    List<String> mList;

    /**
     * Runs the room search once the delay ends. The text is read here, not when it was typed, so
     * the search uses whatever the field holds after the last keystroke, and an empty field sends
     * no request.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String s = etRoom.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                presenter.GetSearchRoomDatas(aty, s, SharedPreferencesUtil.getInstance().getToken());
            }
        }
    };

    /**
     * Posted after a 300 ms delay on each text change, and the pending copy is removed first, so
     * only the last edit within 300 ms leads to a search.
     */
    private final Runnable mRunnable2 = new Runnable() {
        public void run() {
            handler.sendEmptyMessage(2);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_fee_pay_code;
    }

    /**
     * Ignores the given title and always sets the fixed screen title.
     */
    @Override
    protected void setTitle(String title) {
        super.setTitle("缴费二维码");
    }

    @Override
    protected void onInit() {
        super.onInit();
        // Both lists must exist before the adapter and the popup use them. searchList1 is filled
        // by getRoom and read by the popup's click handler.
        mList = new ArrayList<>();
        searchList1 = new ArrayList<>();
        mAdapter = new FeePayCodeAdapter(R.layout.item_fee_pay_code, mList);
        // Only these three child views report clicks to the listener below.
        mAdapter.addChildClickViewIds(R.id.tv_save, R.id.tv_send,R.id.img_code);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mList directly, because the adapter shows that same list.
                String imgurl = mList.get(position);
                switch (view.getId()) {
                    case R.id.img_code:
                        startActivity(new Intent(aty, PhotoViewActivity.class).putExtra("url", imgurl));
                        break;
                        case R.id.tv_save:
                        // The flag must be set before loadPayCode, since loadPayCode reads it
                        // when the load starts.
                        isSendWx=false;
                        loadPayCode(imgurl);
                        break;
                        case R.id.tv_send:
                            // Sending is only tried when WeChat is installed. Otherwise a toast
                            // asks the user to check, and no image is loaded.
                            if (AppConfig.isWxInstall(aty)) {
                                isSendWx=true;
                                loadPayCode(imgurl);
                            } else {
                                Toast.show(aty, "请检查设备是否安装微信");
                            }
                        }
                    }
                });
        recyclerView.setLayoutManager(new LinearLayoutManager(aty));
        recyclerView.setAdapter(mAdapter);
        etRoom.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels any search still in flight and restarts the 300 ms timer.
                // Typing "A1" quickly therefore gives one request for "A1", not a separate one for
                // "A".
                presenter.cancleRequest();
                etRoom.setTag(null);
                handler.removeCallbacks(mRunnable2);
                handler.postDelayed(mRunnable2, 300);
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.btn_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_query:
                startQuery();
                break;
        }
    }

    /**
     * The room id comes from the field's tag, which is set only when a popup entry is picked. An
     * empty field skips the tag, and a field never filled from the popup has a null tag, so both
     * cases end in the toast.
     */
    private void startQuery() {
        String id = null;
        if (!TextUtils.isEmpty(etRoom.getText().toString())) {
            id = (String) etRoom.getTag();
        }
        if (TextUtils.isEmpty(id)) {
            Toast.show(aty, "请选择房间信息进行查询");
            return;
        }
        presenter.GetOrders(aty, id, SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    protected void onDestroy() {
        // Drops a pending delayed search so the handler does not start one after the screen is
        // gone.
        handler.removeCallbacks(mRunnable2);
        super.onDestroy();
    }

    @Override
    public void getRoom(List<PropertysBean> data) {
        searchList1.clear();
        if (data != null) {
            searchList1.addAll(data);
        }
        showSearchHistoryPopupWindow();
    }

    @Override
    public void getOrders(List<String> bean) {
        // The header reuses the room name currently in the field.
        tvName.setText(etRoom.getText().toString() + "  快速缴费二维码");
        mList.clear();
        // A null or empty result leaves the list empty, and the state layout then switches to its
        // empty view.
        if (bean != null && bean.size() > 0) {
            mList.addAll(bean);
        }
        mAdapter.notifyDataSetChanged();
        if (mList.size() > 0) {
            stateLayout.showContentView();
        } else {
            stateLayout.showEmptyView();
        }
    }


    private SearchHistoryPopupWindow searchHistoryPopupWindow;
    List<PropertysBean> searchList1;

    /**
     * Builds the popup once, at the field's width at that moment, and reuses it, so later results
     * only refresh its data. It opens under the field if not already showing, and an empty result
     * list closes it.
     */
    private void showSearchHistoryPopupWindow() {
        if (searchList1.size() > 0) {
            if (searchHistoryPopupWindow == null) {
                searchHistoryPopupWindow = new SearchHistoryPopupWindow<PropertysBean>(aty, etRoom.getWidth(), new OnItemClickListener() {
                    @Override
                    public void onItemClick(final BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        PropertysBean bean = searchList1.get(i);
                        etRoom.setText(bean.getRoomName());
                        handler.removeCallbacks(mRunnable2);
                        // The property id is kept as the field's tag so startQuery can send it
                        // instead of the display name.
                        etRoom.setTag(bean.getPropertyId());
                        searchHistoryPopupWindow.dismiss();
                    }
                });
            }
            searchHistoryPopupWindow.setData(searchList1);
            if (!searchHistoryPopupWindow.isShowing()) {
                searchHistoryPopupWindow.showAsDropDown(etRoom, 0, 0, Gravity.BOTTOM);
            }
        } else {
            if (searchHistoryPopupWindow != null && searchHistoryPopupWindow.isShowing()) {
                searchHistoryPopupWindow.dismiss();
            }
        }
    }

    private boolean isSendWx;//是否为发送微信

    //通过glide加载图片
    private void loadPayCode(String imgUrl) {
        final boolean sendToWx = isSendWx;
        // Glide decodes the URL into a bitmap and calls onResourceReady on the main thread. A
        // failed load never reaches this callback, so nothing is saved or sent.
        Glide.with(aty).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (resource != null) {
                    if (sendToWx){
                        sendWx(resource);
                    }else{
                        FileUtils.savaImage(aty, resource);
                    }
                }
            }
        });
    }

    /**
     * Wraps the full bitmap as the message's image and attaches a 150 by 150 scaled copy, as
     * bytes, for the thumbnail. It then sends the request through the app-wide API object.
     */
    protected void sendWx(Bitmap bmp) {
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        //压缩
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        msg.thumbData = FileUtils.getBytesByBitmap(thumbBmp);
        if (thumbBmp != bmp) {
            thumbBmp.recycle();
        }
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        //调用api接口发送数据到微信
        MyApplication.getInstance().getWxApi().sendReq(req);
    }

    private String buildTransaction(final String type) {
        // Gives the request a transaction tag made of the type followed by the current time in
        // milliseconds, so "img" gives "img" plus that number. A null type yields the bare time.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
