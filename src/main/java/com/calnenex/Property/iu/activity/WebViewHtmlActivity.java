package com.calnenex.Property.iu.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.calnenex.Property.R;
import com.calnenex.Property.contract.CommonContract;
import com.calnenex.Property.presenter.CommonPresenter;

/**
 * Shows an agreement or article: the "title" extra in the title bar and the "url" extra, which is
 * either a web address or the HTML text itself.
 */
public class WebViewHtmlActivity extends XBaseActivity<CommonPresenter> implements CommonContract.View {

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int getContentId() {
        return R.layout.activity_web_view_html;
    }

    @Override
    protected void onInit() {
        super.onInit();
        setTitle(getIntent().getStringExtra("title"));
        String url = getIntent().getStringExtra("url");
        webView.setWebViewClient(new WebViewClient());
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            webView.loadUrl(url);
        } else {
            webView.loadDataWithBaseURL(null, url == null ? "" : url, "text/html", "utf-8", null);
        }
    }
}
