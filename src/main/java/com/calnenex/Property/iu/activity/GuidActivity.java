/*
 * Shows a swipeable guide carousel built from an image list passed in the launching intent, and
 * lets the user move on to LoginActivity from its last page. onInit reads the "data" extra and
 * hands it to the banner with a circle indicator. A page listener shows the entry button only on
 * the final page. Tapping that button starts the login screen and finishes this one. The
 * login-contract callbacks have no bodies on this screen.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.GuildBannerAdapter;
import com.calnenex.Property.contract.LoginContract;
import com.calnenex.Property.model.bean.AgreementEntiy;
import com.calnenex.Property.model.bean.ImageEntiy;
import com.calnenex.Property.presenter.LoginPresenter;

import java.util.List;

public class GuidActivity extends XBaseLoginActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.banner)
    Banner banner;
    private GuildBannerAdapter mAdapter;
    private List<ImageEntiy> mList;
    @BindView(R.id.tv_into)
    TextView tvInto;

    @Override
    protected int getContentId() {
        return R.layout.activity_guid;
    }


    @Override
    protected void setStatusBar(boolean isTranslucentStatus) {
        // Passes true whatever argument arrives, so the status bar is always requested as
        // translucent.
        super.setStatusBar(true);
    }

    @Override
    protected void onInit() {
        super.onInit();
        Log.e("TAG", "GuidActivityGuidActivityGuidActivity");
        // Unchecked cast: the extra must be a serializable List of ImageEntiy. When it is absent,
        // the banner gets no adapter and the entry button keeps the visibility given in the
        // layout.
        mList = (List<ImageEntiy>) getIntent().getSerializableExtra("data");
        if (mList != null) {
            mAdapter = new GuildBannerAdapter(aty, mList);
            banner.setAdapter(mAdapter, false);
            banner.setIndicator(new CircleIndicator(aty));
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


                }

                @Override
                public void onPageSelected(int position) {
                    // With three images the button becomes visible only at position 2, and swiping
                    // back to 0 or 1 hides it again.
                    if(position==mList.size()-1){
                        tvInto.setVisibility(View.VISIBLE);
                    }else {
                        tvInto.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Auto looping is switched off, so the pages change only when the user swipes and the
            // last page is reached on purpose.
            banner.isAutoLoop(false);
        }

        tvInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(aty,LoginActivity.class));
                // Finishing after starting the login screen removes the guide from the back stack,
                // so pressing back there does not return here.
                finish();
            }
        });
    }



    @Override
    public void setGuild(List<ImageEntiy> list) {

    }

    @Override
    public void loginSuccess() {

    }

    @Override
    public void loginFaild() {

    }

    @Override
    public void agreementSuccess(List<AgreementEntiy> data) {

    }

    @Override
    public void agreementFaild() {

    }
}
