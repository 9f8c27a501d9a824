/*
 * Shows the signed-in user's name and avatar, two article links and menu rows for profile, about,
 * password change and logout. onInit asks the presenter for user info and the agreement list; the
 * presenter answers through getUserInfo, agreementSuccess and getAbout, which fill the views or
 * open a web page. Article taps do nothing until agreementSuccess has stored their titles, and
 * returning from the profile screen with RESULT_OK fetches the user info again.
 */
package com.calnenex.Property.iu.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calnenex.Property.R;
import com.calnenex.Property.api.UriConstant;
import com.calnenex.Property.contract.MineContract;
import com.calnenex.Property.iu.activity.ModifyPwdActivity;
import com.calnenex.Property.iu.activity.MyInfoActivity;
import com.calnenex.Property.iu.activity.WebViewHtmlActivity;
import com.calnenex.Property.model.bean.AgreementEntiy;
import com.calnenex.Property.model.bean.ArticleBean;
import com.calnenex.Property.model.bean.UserInfoEntiy;
import com.calnenex.Property.presenter.MinePresenter;
import com.calnenex.common.utils.ImageLoaderUtil;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.calnenex.common.widget.SettingBar;

import java.util.List;

public class MineFragment extends XBaseFragment<MinePresenter> implements MineContract.View {
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.st_info)
    SettingBar stInfo;
    @BindView(R.id.st_about)
    SettingBar stAbout;
    @BindView(R.id.st_set)
    SettingBar stSet;
    @BindView(R.id.st_feel)
    SettingBar stFeel;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_article1)
    TextView tvArticle1;
    @BindView(R.id.tv_article2)
    TextView tvArticle2;
    /**
     * Filled only by agreementSuccess and null until then, which the article click cases test
     * through the titles.
     */
    private String articleTitle1, articleTitle2, articleContent1, articleContent2;
    private Unbinder unbinder;

    public static MineFragment getInstance() {
        MineFragment homeFragment = new MineFragment();
        return homeFragment;
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_mine;
    }


    @Override
    protected void onInit() {
        super.onInit();
        presenter.GetUserInfo(aty, SharedPreferencesUtil.getInstance().getToken());
        presenter.getAgreement(aty);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a repeated onDestroyView skip unbinding, since unbind
        // throws when called twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.img_head, R.id.st_set, R.id.st_feel, R.id.rel_info, R.id.st_about, R.id.btn_login_out, R.id.tv_article1, R.id.tv_article2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head:
            case R.id.rel_info: {
                // The head image and the info row share one path; request code 100 ties this
                // launch to the refresh in onActivityResult.
                startActivityForResult(new Intent(aty, MyInfoActivity.class), 100);
            }
            break;
            case R.id.st_about: {
                // The about page is not opened here; the presenter's answer arrives in getAbout,
                // which launches it.
                presenter.getAbout(aty, "01");
            }
            break;
            case R.id.st_set: {
                startActivity(new Intent(aty, ModifyPwdActivity.class));
            }
            break;
            case R.id.tv_article1:
                // An empty title means the agreement list has not arrived or was too short, so the
                // tap is ignored.
                if (!TextUtils.isEmpty(articleTitle1)) {
                    Intent intent = new Intent(aty, WebViewHtmlActivity.class);
                    intent.putExtra("title", articleTitle1);
                    // The article's content is what gets passed under the "url" key.
                    intent.putExtra("url", articleContent1);
                    startActivity(intent);
                }
                break;
            case R.id.tv_article2:
                if (!TextUtils.isEmpty(articleTitle2)) {
                    Intent intent = new Intent(aty, WebViewHtmlActivity.class);
                    intent.putExtra("title", articleTitle2);
                    intent.putExtra("url", articleContent2);
                    startActivity(intent);
                }
                break;
            case R.id.btn_login_out:
                // Only sends the logout request; anything that follows is left to the presenter.
                presenter.LogOut(aty, SharedPreferencesUtil.getInstance().getToken());
                break;
            default:
                break;
        }
    }

    @Override
    public void getUserInfo(UserInfoEntiy listBean) {
        if (listBean != null) {
            tvName1.setText(listBean.getUserName());
            // The avatar address is the photo base URL with the returned head image path appended.
            ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL + listBean.getHeadImg(), imgHead);
        }
    }

    @Override
    public void agreementSuccess(List<AgreementEntiy> list) {
        // Entries 1 and 2 feed the two article links and entry 0 is skipped, so fewer than three
        // entries leaves both links unset; e.g. a list of two changes nothing.
        if (list != null && list.size() >= 3) {
            articleTitle1 = list.get(1).getTitle();
            articleTitle2 = list.get(2).getTitle();
            articleContent1 = list.get(1).getContent();
            articleContent2 = list.get(2).getContent();
            tvArticle1.setText(articleTitle1);
            tvArticle2.setText(articleTitle2);
        }
    }

    @Override
    public void getAbout(ArticleBean list) {
        Intent intent = new Intent(aty, WebViewHtmlActivity.class);
        intent.putExtra("title", list.getTitle());
        intent.putExtra("url", list.getContent());
        startActivity(intent);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: only a completed edit from the screen launched with code 100
        // triggers a fresh user info request.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            presenter.GetUserInfo(aty, SharedPreferencesUtil.getInstance().getToken());
        }
    }
}
