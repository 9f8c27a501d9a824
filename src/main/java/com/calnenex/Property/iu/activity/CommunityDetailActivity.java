/*
 * Shows one entry handed over by a list screen: its title, image, author, time and HTML body.
 * onInit reads the "type" extra only to choose the header text, then reads the Serializable "data"
 * extra and fills the views. The body is wrapped into a full page by getHtmlData and rendered in
 * the WebView with JavaScript enabled.
 */
package com.calnenex.Property.iu.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnenex.Property.R;
import com.calnenex.Property.api.UriConstant;
import com.calnenex.Property.contract.CommonContract;
import com.calnenex.Property.model.bean.MessageManagerEntiy;
import com.calnenex.Property.presenter.CommonPresenter;
import com.calnenex.common.utils.ImageLoaderUtil;

public class CommunityDetailActivity extends XBaseActivity<CommonPresenter> implements CommonContract.View {
    @BindView(R.id.tv_msg_title)
    TextView tvMsgTitle;
    @BindView(R.id.img_detail)
    ImageView imgDetail;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.view_line)
    View viewLine;

    @Override
    protected int getContentId() {
        return R.layout.activity_community_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onInit() {
        super.onInit();
        // 0 when absent; CommunityNewActivity sends 0 and CommunityActivity sends 1.
        int type = getIntent().getIntExtra("type", 0);
        WebSettings settings = web.getSettings();
        // Single-column layout with a wide viewport works together with the viewport meta tag from
        // getHtmlData to keep the body within the screen width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true);
        // The two branches differ only in the text set on tvTitle; the data extra is read and
        // shown the same way in both.
        if (type == 0){
            tvTitle.setText("公告详情");
            MessageManagerEntiy.ListBean data = (MessageManagerEntiy.ListBean) getIntent().getSerializableExtra("data");
            tvMsgTitle.setText(data.getTitle());
            // The image address is UriConstant.PHOTOURL with the entry's titlePic appended.
            ImageLoaderUtil.getInstance().loadImage(aty,UriConstant.PHOTOURL+data.getTitlePic(),imgDetail);
            tvName.setText(data.getCreateUserName());
            tvTime.setText(data.getCreateTimes());
            // A null base URL is passed, and the utf-8 encoding matches the charset declared in
            // the head that getHtmlData writes.
            web.loadDataWithBaseURL(null,getHtmlData(data.getContent()), "text/html", "utf-8", null);
        }
        else {
            tvTitle.setText("资讯详情");
            MessageManagerEntiy.ListBean data = (MessageManagerEntiy.ListBean) getIntent().getSerializableExtra("data");
            tvMsgTitle.setText(data.getTitle());
            ImageLoaderUtil.getInstance().loadImage(aty,UriConstant.PHOTOURL+data.getTitlePic(),imgDetail);
            tvName.setText(data.getCreateUserName());
            tvTime.setText(data.getCreateTimes());
            web.loadDataWithBaseURL(null,getHtmlData(data.getContent()), "text/html", "utf-8", null);
        }

    }
    /**
     * Wraps the body fragment in a full page whose head sets the viewport to the device width,
     * turns off user zoom and caps images at 100% width so they shrink to fit. bodyHTML is
     * inserted unchanged, and a null body becomes the text "null" through string concatenation.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }
}
