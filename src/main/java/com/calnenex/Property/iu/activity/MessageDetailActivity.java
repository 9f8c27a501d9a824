/*
 * Shows one notice loaded by id through presenter.GetInfo, with the result arriving in getMessage.
 * The notice can be taken offline or put online with presenter.Off and presenter.Line. The
 * title-bar action opens MessageAddActivity for the same Id and community. When that editor
 * returns RESULT_OK, the notice is reloaded and RESULT_OK is passed back to the caller so its list
 * can refresh too.
 */
package com.calnenex.Property.iu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnenex.Property.R;
import com.calnenex.Property.contract.MessageDetailContract;
import com.calnenex.Property.model.bean.MessageManagerEntiy;
import com.calnenex.Property.presenter.MessageDetailPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

public class MessageDetailActivity extends XBaseActivity<MessageDetailPresenter> implements MessageDetailContract.View{

    @BindView(R.id.tv_msg_title)
    TextView tvMsgTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.btn_unline)
    Button btnUnline;
    @BindView(R.id.btn_line)
    Button btnLine;
    private int mMessageId;
    /**
     * Held only so it can be passed on to the editor as its "xiaoquId" extra.
     */
    private int mXiaoquId;

    @Override
    protected int getContentId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mMessageId = getIntent().getIntExtra("Id", 0);
        mXiaoquId = getIntent().getIntExtra("xiaoquId", 0);
        // GetInfo runs on every start, even when no "Id" extra was passed and mMessageId is 0.
        presenter.GetInfo(aty, mMessageId, SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("公告详情");
    }

    @Override
    public void getMessage(MessageManagerEntiy.ListBean id) {
        if (id != null) {
            // The content is shown as HTML, so markup stored in it is rendered and not shown as
            // text.
            tvDesc.setText(Html.fromHtml(id.getContent()));
            tvMsgTitle.setText(id.getTitle());
            tvTime.setText(id.getCreateTimes());
            // A state containing the published marker text enables only the offline button; any
            // other state enables only the online button. This method never disables either
            // button.
            if (id.getStates().contains("发布")){
                btnUnline.setEnabled(true);
                btnUnline.setBackgroundResource(R.drawable.bg_radius_2_blue238f9_no);
            }else {
                btnLine.setEnabled(true);
                btnLine.setBackgroundResource(R.drawable.bg_radius_2_blue238f9_no);
            }

            // Builds the audience label: merchant alone gives the staff label, owner alone gives
            // the owner label, both join the two with a full-width comma, and neither leaves the
            // text empty.
            String type = "";
            if (id.isIsMerchant()) {
                type += "物业内部";
            }
            if (id.isIsOnwer()) {
                if (TextUtils.isEmpty(type)) {
                    type += "业主";
                } else {
                    type += "，业主";
                }
            }

            tvName.setText(type);
        }
    }

    @Override
    protected void setRightTitle(String title, View.OnClickListener onClickListener) {
        // Ignores the passed title and listener and always installs the edit action; request code
        // 100 ties its result to onActivityResult.
        super.setRightTitle("修改", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(aty, MessageAddActivity.class);
                intent.putExtra("Id", mMessageId);
                intent.putExtra("xiaoquId", mXiaoquId);
                startActivityForResult(intent, 100);
            }
        });
    }

    @OnClick({R.id.btn_line, R.id.btn_unline})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_line:
                presenter.Line(aty, mMessageId, SharedPreferencesUtil.getInstance().getToken());
                break;
            case R.id.btn_unline:
                presenter.Off(aty, mMessageId, SharedPreferencesUtil.getInstance().getToken());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing RESULT_OK on makes the list screen reload even if the user then leaves with
        // back.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            presenter.GetInfo(aty, mMessageId, SharedPreferencesUtil.getInstance().getToken());
        }
    }
}
