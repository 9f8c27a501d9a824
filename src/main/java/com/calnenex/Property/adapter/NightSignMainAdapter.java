/*
 * Binds each patrol record point to a row: it chooses which of three sign-in buttons to show,
 * shows up to two photos, fills the text fields and nests a child list of the point's notices. The
 * current user's id is read once from the application's user info when the adapter is built. Each
 * bind compares that id with the point's user id, so a sign-in button appears only on points that
 * belong to the current user.
 */
package com.calnenex.Property.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.calnenex.Property.MyApplication;
import com.calnenex.Property.R;
import com.calnenex.Property.api.UriConstant;
import com.calnenex.Property.model.bean.NightDetailEntiy;
import com.calnenex.Property.model.bean.UserInfoEntiy;
import com.calnenex.common.utils.ImageLoaderUtil;

import java.util.List;

public class NightSignMainAdapter extends BaseQuickAdapter<NightDetailEntiy.RecordPointsBean, MyViewHolder> {

    /**
     * Stays 0 when the application has no user info at construction, and nothing in this adapter
     * updates it afterwards.
     */
    private int userId;

    public NightSignMainAdapter(int layoutResId,@Nullable List<NightDetailEntiy.RecordPointsBean> data) {
        super(layoutResId, data);
        UserInfoEntiy infoEntiy = MyApplication.getInstance().getUserInfoEntiy();
        if (infoEntiy != null) {
            userId = infoEntiy.getUserId();
        }
    }

    @Override
    protected void convert(MyViewHolder helper, NightDetailEntiy.RecordPointsBean item) {
        // All three sign-in buttons are hidden first because row views are recycled; without this
        // a row could keep a button shown for an earlier item.
        helper.setVisible(R.id.tv_qr_sigh,false);
        helper.setVisible(R.id.tv_nfc_sigh,false);
        helper.setVisible(R.id.tv_sigh,false);
        //1等待（未打卡）,2正常，3脱岗'
        int state = item.getState();
        // Only a waiting point (state 1) that belongs to the current user gets a button. For
        // example, state 1 with check type 2 shows only the QR button, while state 2 shows none. A
        // check type outside 0 to 3 leaves all three hidden.
        if(state == 1 && userId == item.getUserId()){
            //0系统，1手动，2二维码，3NFC
            int checkType = item.getCheckType();
            switch (checkType){
                case 0://系统
                case 1://手动
                    helper.setVisible(R.id.tv_sigh,true);
                    break;
                case 2://二维码
                    helper.setVisible(R.id.tv_qr_sigh,true);
                    break;
                case 3://NFC
                    helper.setVisible(R.id.tv_nfc_sigh,true);
                    break;

            }
        }

        // Each of the two photo slots is shown and loaded only when its file name is non-empty,
        // with the name appended to the photo base URL. The whole photo area stays hidden when the
        // point is not flagged as having pictures.
        if (item.isIsPic()) {
            helper.setVisible(R.id.linear_img, true);

            if (!TextUtils.isEmpty(item.getPic1())) {
                helper.setVisible(R.id.img1, true);
                ImageView imageView = helper.getView(R.id.img1);
                ImageLoaderUtil.getInstance().loadImage(getContext(),UriConstant.PHOTOURL+item.getPic1(), (ImageView) imageView);
            } else {
                helper.setVisible(R.id.img1, false);
            }

            if (!TextUtils.isEmpty(item.getPic2())) {
                helper.setVisible(R.id.img2, true);
                ImageView imageView = helper.getView(R.id.img2);
                ImageLoaderUtil.getInstance().loadImage(getContext(),UriConstant.PHOTOURL+item.getPic2(), (ImageView) imageView);
            } else {
                helper.setVisible(R.id.img2, false);
            }

        } else {
            helper.setVisible(R.id.linear_img, false);
        }

        helper.setText(R.id.tv_sign_time, TextUtils.isEmpty(item.getPatrolTime()) ? "" : item.getPatrolTime());
        helper.setText(R.id.tv_remake, TextUtils.isEmpty(item.getRemark()) ? "" : item.getRemark());
        helper.setText(R.id.tv_state, item.getStates());
        helper.setText(R.id.tv_name, item.getPointName());

        List<NightDetailEntiy.RecordPointsBean.RecordPointNoticesBean> beans = item.getRecordPointNotices();
        RecyclerView recyclerView = helper.getView(R.id.recycler);
        // A new child adapter and layout manager are set on every bind, so the nested list shows
        // this item's notices and not those of the row the view was recycled from.
        NightSignMain2Adapter nightSignMain2Adapter = new NightSignMain2Adapter(R.layout.item_night_sign_main_child, beans);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider decoration is added once; recycled rows keep the one they already have.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(getContext(), R.color.gray_f1f2f4)));
        }
        // Nested scrolling is turned off so the inner list does not scroll on its own inside the
        // outer list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(nightSignMain2Adapter);
    }

}
