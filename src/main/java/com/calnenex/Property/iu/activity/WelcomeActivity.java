/*
 * Launch screen that decides where the app goes next. It first shows a stored welcome image or the
 * default one. On the first run it loads three agreement entries and shows a privacy dialog;
 * accepting asks for app pictures, and setGuild later routes to the guide or the login screen. On
 * later runs it either signs in with the saved phone and password or waits. In both cases
 * MyHandler navigates after a delay: message 1 goes to MainActivity and any other message to
 * LoginActivity.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calnenex.Property.MainActivity;
import com.calnenex.Property.MyApplication;
import com.calnenex.Property.R;
import com.calnenex.Property.contract.LoginContract;
import com.calnenex.Property.model.bean.AgreementEntiy;
import com.calnenex.Property.model.bean.ImageEntiy;
import com.calnenex.Property.presenter.LoginPresenter;
import com.calnenex.Property.untils.AppStatusManager;
import com.calnenex.Property.widget.PrivacyAppDialog;
import com.calnenex.common.utils.Arith;
import com.calnenex.common.utils.DisplayUtil;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 欢迎页面
 * */
public class WelcomeActivity extends XBaseLoginActivity<LoginPresenter> implements LoginContract.View {

    /**
     * Keeps only type-2 guide images whose pixel height matches the screen shape. With one or more
     * matches it opens GuidActivity with them; otherwise it opens LoginActivity.
     */
    @Override
    public void setGuild(List<ImageEntiy> list) {
        try {
            List<ImageEntiy> mList = new ArrayList<>();
            if (list != null && list.size() > 0) {
                int w_screen = DisplayUtil.getScreenWidth(aty);
                int h_screen = DisplayUtil.getScreenHeight(aty);
                // 屏幕比例
                double d = Arith.div(h_screen, w_screen);

                for (ImageEntiy entiy : list) {

                    switch (entiy.getType()) {
                        case 2: // 引导页
                            // Taller screens use the 2160-high images. For example, a 1080x2340
                            // screen gives about 2.17, which picks 2160, while 1080x1920 gives
                            // about 1.78, which picks 1920.
                            if (d > 1.9) {
                                if (entiy.getPicHeight() == 2160) {
                                    mList.add(entiy);
                                }
                            } else {
                                if (entiy.getPicHeight() == 1920) {
                                    mList.add(entiy);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            if (mList.size() > 0) {
                startActivity(new Intent(aty, GuidActivity.class).putExtra("data", (Serializable) mList));
                this.finish();
            } else {
                startActivity(new Intent(aty, LoginActivity.class));
                this.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loginSuccess() {
        // Starts the SDK before queuing message 1, which opens MainActivity after 2 s.
        MyApplication.getInstance().initSDk();
        mHandler.sendEmptyMessageDelayed(1, 2000);
    }

    @Override
    public void loginFaild() {
        // Message 0 sends the user to LoginActivity after 2 s.
        mHandler.sendEmptyMessageDelayed(0, 2000);
    }

    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img_welcome)
    ImageView imgWelcome;

    /**
     * One handler per activity. It delivers the delayed navigation messages.
     */
    private final MyHandler mHandler = new MyHandler(this);

    @Override
    protected int getContentId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void onInit() {
        super.onInit();
        String phone = SharedPreferencesUtil.getInstance().getPhone();
        String pass = SharedPreferencesUtil.getInstance().getPassword();
        String imgUrl = SharedPreferencesUtil.getInstance().getWelcomeUrl();
        // A non-empty stored value is loaded as a local file path into imgWelcome. Otherwise img1
        // is shown.
        if (!TextUtils.isEmpty(imgUrl)) {
            img1.setVisibility(View.GONE);
            imgWelcome.setVisibility(View.VISIBLE);
            File file = new File(imgUrl);
            Glide.with(aty).load(file).into(imgWelcome);
        } else {
            img1.setVisibility(View.VISIBLE);
            imgWelcome.setVisibility(View.GONE);
        }
        // 是否第一次进来
        if (SharedPreferencesUtil.getInstance().getfirstIntoApp()) {
            // The first run gets the agreements for the privacy dialog instead of scheduling any
            // navigation.
            presenter.getAgreement(aty);
        } else {
            // Without a saved phone and password, the login screen opens after 3 s.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pass)) {
                mHandler.sendEmptyMessageDelayed(0, 3000);
            } else {
                // When the stored login flag is true, auto sign-in is skipped and the login screen
                // opens. Message 1 sets this flag back to false after a successful sign-in.
                boolean b = SharedPreferencesUtil.getInstance().getLogin();
                if (!b) {
                    presenter.loginApp(aty, phone, pass);
                } else {
                    mHandler.sendEmptyMessageDelayed(0, 3000);
                }

            }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private String articleTitle, articleTitle1, articleTitle2;
    private String articleContent, articleContent1, articleContent2;

    @Override
    public void agreementSuccess(List<AgreementEntiy> list) {
        // Needs at least three entries. Entry 0 fills the dialog title and message, and entries 1
        // and 2 become links whose content is passed as the "url" extra. With fewer entries, or on
        // failure, the activity just finishes.
        if (list != null && list.size() >= 3) {
            articleTitle = list.get(0).getTitle();
            articleTitle1 = list.get(1).getTitle();
            articleTitle2 = list.get(2).getTitle();
            articleContent = list.get(0).getContent();
            articleContent1 = list.get(1).getContent();
            articleContent2 = list.get(2).getContent();
            showAppPrivacy();
        } else {
            finish();
        }
    }

    @Override
    public void agreementFaild() {
        finish();
    }

    private PrivacyAppDialog mPrivacyAppDialog;

    private void showAppPrivacy() {

        mPrivacyAppDialog = new PrivacyAppDialog(aty).builder();
        // Cannot be cancelled, so the user must accept or refuse.
        mPrivacyAppDialog.setCancelable(false);
        mPrivacyAppDialog.setTitle(articleTitle).setMsg(articleContent).setArticle1Listener(articleTitle1, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(aty, WebViewHtmlActivity.class);
                intent.putExtra("title", articleTitle1);
                intent.putExtra("url", articleContent1);
                startActivity(intent);
            }
        }).setArticle2Listener(articleTitle2, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(aty, WebViewHtmlActivity.class);
                intent.putExtra("title", articleTitle2);
                intent.putExtra("url", articleContent2);
                startActivity(intent);
            }
        }).setNegativeButton("拒绝", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPrivacyAppDialog.dismiss();
                WelcomeActivity.this.finish();
            }
        }).setPositiveButton("同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the first-run flag so later launches take the sign-in path.
                presenter.GetAppPics(aty, 1);
                SharedPreferencesUtil.getInstance().setfirstIntoApp(false);
                mPrivacyAppDialog.dismiss();
            }
        }).show();
    }

    @Override
    protected void setStatusBar(boolean isTranslucentStatus) {
        super.setStatusBar(true);
    }

    private static class MyHandler extends Handler {

        /**
         * Held weakly so a delayed message does not keep a finished activity reachable. If the
         * activity has been collected, handleMessage does nothing.
         */
        private final WeakReference<WelcomeActivity> mActivty;

        private MyHandler(WelcomeActivity mActivty) {
            super();
            this.mActivty = new WeakReference<>(mActivty);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            WelcomeActivity activity = mActivty.get();

            if (activity != null && !activity.isFinishing()) {
                if (msg.what == 1) {
                    AppStatusManager.getInstance().setAppStatus(1);
                    MyApplication.setIsLogin(true);
                    SharedPreferencesUtil.getInstance().setLogin(false);
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                } else {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    activity.finish();
                }
            }
        }
    }


}
