/*
 * Shows one maintenance record read-only. onInit passes the intent's "id" and the stored token to
 * the presenter, which returns the record through setEquipment. setEquipment fills every text
 * field and loads up to two plan photos and up to two completion photos. Those lists are kept in
 * files and files2, so tapping an image opens PhotoViewActivity with that photo's url, but only
 * when the list has an entry at that index.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnenex.Property.R;
import com.calnenex.Property.contract.EquipmentMaintainDetailContract;
import com.calnenex.Property.model.bean.KeepUpEntiy;
import com.calnenex.Property.model.bean.UploadImageBean;
import com.calnenex.Property.presenter.EquipmentMaintainDetailPresenter;
import com.calnenex.common.utils.ImageLoaderUtil;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.List;

public class EquipmentMaintainDetailActivity extends XBaseActivity<EquipmentMaintainDetailPresenter> implements EquipmentMaintainDetailContract.View {

    @BindView(R.id.tv_sb)
    TextView tvSb;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_standard)
    TextView tvStandard;
    @BindView(R.id.tv_user1)
    TextView tvUser1;
    @BindView(R.id.tv_user2)
    TextView tvUser2;
    @BindView(R.id.tv_user3)
    TextView tvUser3;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_suggest)
    TextView tvSuggest;
    @BindView(R.id.tv_user4)
    TextView tvUser4;
    @BindView(R.id.tv_time3)
    TextView tvTime3;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_time_slot)
    TextView tvTimeSlot;
    @BindView(R.id.tv_feel1)
    TextView tvFeel1;
    @BindView(R.id.tv_user5)
    TextView tvUser5;
    @BindView(R.id.tv_time4)
    TextView tvTime4;
    @BindView(R.id.tv_suggest1)
    TextView tvSuggest1;
    @BindView(R.id.tv_w)
    TextView tvW;
    @BindView(R.id.img_pic1)
    ImageView imgPic1;
    @BindView(R.id.img_pic2)
    ImageView imgPic2;
    @BindView(R.id.img_pic3)
    ImageView imgPic3;
    @BindView(R.id.img_pic4)
    ImageView imgPic4;

    /**
     * Both lists are null until setEquipment runs: files holds the photos from getFiles and files2
     * those from getFilesFinish. The null checks ignore taps that happen before the data arrives.
     */
    List<UploadImageBean> files, files2;
    private String mMaintainId;

    @Override
    protected int getContentId() {
        return R.layout.activity_equipment_maintain_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onInit() {
        super.onInit();
        mMaintainId = getIntent().getStringExtra("id");

        // The fetch starts as soon as the screen initialises. The views stay empty until the
        // presenter calls setEquipment.
        presenter.GetEquipmentUpkeep(aty, mMaintainId,SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("保养详情");
    }

    @OnClick({R.id.img_pic1, R.id.img_pic2, R.id.img_pic3, R.id.img_pic4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_pic1:
                // An index check guards each image: img_pic2 needs at least two entries, so with
                // one photo the second view does nothing. No "del" extra is sent, unlike on the
                // completion form.
                if (files != null && files.size() > 0) {
                    Intent intent=new Intent(aty, PhotoViewActivity.class);
                    intent.putExtra("url",files.get(0).getFullFilePath());
                    startActivityForResult(intent,11411);
                }
                break;
            case R.id.img_pic2:
                if (files != null && files.size() > 1) {
                    Intent intent=new Intent(aty, PhotoViewActivity.class);
                    intent.putExtra("url",files.get(1).getFullFilePath());
                    startActivityForResult(intent,11411);
                }
                break;
            case R.id.img_pic3:
                if (files2 != null && files2.size() > 0) {
                    Intent intent=new Intent(aty, PhotoViewActivity.class);
                    intent.putExtra("url",files2.get(0).getFullFilePath());
                    startActivityForResult(intent,11411);
                }
                break;
            case R.id.img_pic4:
                if (files2 != null && files2.size() > 1) {
                    Intent intent=new Intent(aty, PhotoViewActivity.class);
                    intent.putExtra("url",files2.get(1).getFullFilePath());
                    startActivityForResult(intent,11411);
                }
                break;
        }
    }

    @Override
    public void setEquipment(KeepUpEntiy.ListBean data) {
        if (data != null) {
            // Each string field shows an empty string for a null or empty value, so the word null
            // never appears on screen.
            tvSb.setText(TextUtils.isEmpty(data.getEquipmentName()) ? "" : data.getEquipmentName());
            tvUser.setText(TextUtils.isEmpty(data.getDraftUserName()) ? "" : data.getDraftUserName());
            // The separator is added only when an end time exists. With only a start, the text
            // shows just the start; with only an end, it shows the separator followed by the end.
            tvTime.setText((TextUtils.isEmpty(data.getPlanStartTimes()) ? "" : data.getPlanStartTimes()) + (TextUtils.isEmpty(data.getPlanEndTimes()) ? "" : "至" + data.getPlanEndTimes()));
            tvLevel.setText(TextUtils.isEmpty(data.getLevelName()) ? "" : data.getLevelName());
            tvTime1.setText(TextUtils.isEmpty(data.getDraftTimes()) ? "" : data.getDraftTimes());
            // This value, like the hours and fee below, becomes text through concatenation instead
            // of the empty check used for the string fields.
            tvFee.setText(data.getPlanKeepFee() + "");
            tvName.setText(TextUtils.isEmpty(data.getPlanKeepContent()) ? "" : data.getPlanKeepContent());
            tvStandard.setText(TextUtils.isEmpty(data.getKeepStandard()) ? "" : data.getKeepStandard());
            tvUser1.setText(TextUtils.isEmpty(data.getDutyUser()) ? "" : data.getDutyUser());
            tvUser2.setText(TextUtils.isEmpty(data.getDoUser()) ? "" : data.getDoUser());
            tvUser3.setText(TextUtils.isEmpty(data.getCheckUser()) ? "" : data.getCheckUser());
            tvTime2.setText(TextUtils.isEmpty(data.getCheckDates()) ? "" : data.getCheckDates());
            tvSuggest.setText(TextUtils.isEmpty(data.getCheckOpinion()) ? "" : data.getCheckOpinion());
            tvUser4.setText(TextUtils.isEmpty(data.getKeepUser()) ? "" : data.getKeepUser());
            tvTime3.setText((TextUtils.isEmpty(data.getStartDates()) ? "" : data.getStartDates()) + (TextUtils.isEmpty(data.getEndDates()) ? "" : "至" + data.getEndDates()));
            tvName1.setText(TextUtils.isEmpty(data.getKeepContent()) ? "" : data.getKeepContent());
            tvTimeSlot.setText(data.getKeepHours() + "");
            tvFeel1.setText(data.getKeepFee() + "");
            tvUser5.setText(TextUtils.isEmpty(data.getAcceptUser()) ? "" : data.getAcceptUser());
            tvTime4.setText(TextUtils.isEmpty(data.getAcceptDates()) ? "" : data.getAcceptDates());
            tvSuggest1.setText(TextUtils.isEmpty(data.getAcceptOpinion()) ? "" : data.getAcceptOpinion());
            // Shows one of two fixed labels according to the isIsOutUnit flag.
            tvW.setText(data.isIsOutUnit()?"是":"否");

            files = data.getFiles();
            // Only the first two photos of each list are shown, and extra entries are never
            // displayed. A view with no photo keeps its layout image.
            if (files != null && files.size() > 0) {
                ImageLoaderUtil.getInstance().loadImage(aty, files.get(0).getFullFilePath(), imgPic1);
                if (files.size() > 1) {
                    ImageLoaderUtil.getInstance().loadImage(aty, files.get(1).getFullFilePath(), imgPic2);
                }
            }
            // Completion photos fill the third and fourth views by the same rule as the plan
            // photos.
            files2 = data.getFilesFinish();
            if (files2 != null && files2.size() > 0) {
                ImageLoaderUtil.getInstance().loadImage(aty, files2.get(0).getFullFilePath(), imgPic3);
                if (files2.size() > 1) {
                    ImageLoaderUtil.getInstance().loadImage(aty, files2.get(1).getFullFilePath(), imgPic4);
                }
            }
        }
    }
}
