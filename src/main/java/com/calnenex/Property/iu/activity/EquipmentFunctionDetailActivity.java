/*
 * Shows one maintenance record read-only. The record arrives as the Serializable "data" extra, and
 * its fields are written into labelled text views. The first two attached images are loaded into
 * the two image views. Tapping a filled image opens it in PhotoViewActivity.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnenex.Property.R;
import com.calnenex.Property.contract.CommonContract;
import com.calnenex.Property.model.bean.FunctionEntiy;
import com.calnenex.Property.model.bean.UploadImageBean;
import com.calnenex.Property.presenter.CommonPresenter;
import com.calnenex.common.utils.ImageLoaderUtil;

import java.util.List;

/**
 * Unlike the add screen, it uses the shared CommonPresenter and does no uploads or saves.
 */
public class EquipmentFunctionDetailActivity extends XBaseActivity<CommonPresenter> implements CommonContract.View {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.tv_gs)
    TextView tvGs;
    @BindView(R.id.tv_feel)
    TextView tvFeel;
    /**
     * Read once in onInit; if it is null, every label keeps its layout text and taps on either
     * image do nothing.
     */
    private FunctionEntiy.ListBean mListBean;
    @BindView(R.id.img_pic1)
    ImageView imgPic1;
    @BindView(R.id.img_pic2)
    ImageView imgPic2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_equipment_function_detail;
    }

    /**
     * The title argument is ignored in favour of the fixed screen title.
     */
    @Override
    protected void setTitle(String title) {
        super.setTitle("设备运维");
    }

    @Override
    protected void onInit() {
        super.onInit();
        // The cast assumes the extra is a FunctionEntiy.ListBean; a missing extra yields null and
        // skips all the filling below.
        mListBean = (FunctionEntiy.ListBean) getIntent().getSerializableExtra("data");
        if (mListBean != null) {
            tvName.setText("设备名称：" + mListBean.getEquipmentName());
            tvTime.setText("维修时间：" + mListBean.getMaintainDates());
            tvContent.setText("维修情况：" + mListBean.getContent());
            tvDesc.setText("故障详情：" + mListBean.getBreakDetail());
            tvPerson.setText("维修人：" + mListBean.getMaintainUser());
            tv_result.setText("处理结果：" + mListBean.getHandleContent());
            // The hours value is shown followed by the hours unit, with no check, so a null value
            // would appear in the text as is.
            tvGs.setText("维修工时："+mListBean.getHours()+ "小时");
            tvFeel.setText("费用：" + mListBean.getFee());

            List<UploadImageBean> files = mListBean.getFiles();
            // At most two images are shown. Files past index 1 are ignored, and an empty or null
            // list leaves both image views as laid out.
            if (files != null && files.size() > 0) {
                ImageLoaderUtil.getInstance().loadImage(aty, files.get(0).getFullFilePath(), imgPic1);

                if (files.size() > 1) {
                    ImageLoaderUtil.getInstance().loadImage(aty, files.get(1).getFullFilePath(), imgPic2);
                }
            }
        }
    }

    @OnClick({R.id.img_pic1, R.id.img_pic2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_pic1: {
                // The guard mirrors the loading condition above, so a tap only opens the viewer
                // for an image that was actually loaded.
                if (mListBean != null &&
                        mListBean.getFiles() != null &&
                        mListBean.getFiles().size() > 0) {
                    Intent intent1 = new Intent(aty, PhotoViewActivity.class);
                    // The viewer is opened with delete disabled, since this record is read-only
                    // and this activity does not handle the 11411 result.
                    intent1.putExtra("del", false);
                    intent1.putExtra("url", mListBean.getFiles().get(0).getFullFilePath());
                    startActivityForResult(intent1, 11411);
                }
            }
            break;
            case R.id.img_pic2: {
                if (mListBean != null &&
                        mListBean.getFiles() != null &&
                        mListBean.getFiles().size() > 1) {
                    Intent intent1 = new Intent(aty, PhotoViewActivity.class);
                    intent1.putExtra("del", false);
                    intent1.putExtra("url", mListBean.getFiles().get(1).getFullFilePath());
                    startActivityForResult(intent1, 11411);
                }
            }
            break;
            default:
                break;
        }
    }
}
