/*
 * Web-based consultation screen. initView builds a WebView in code, places it inside the bound
 * container, enables JavaScript, DOM storage and images, and loads the page from the "url" extra.
 * Links stay inside this WebView, and the back key walks its history before leaving. A
 * script-closed window finishes the screen, and onDestroy tears the WebView down before the base
 * class runs.
 */
package com.braranor.befb.ui.activitys.rongYun;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.base.BasePresenter;

public class RongMessageActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    /**
     * Container only; the WebView itself is created and added in initView.
     */
    @BindView(R.id.wv_rongMessage)
    RelativeLayout WV_rongMessage;

    private WebView webView;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rong_message;
    }

    @Override
    protected void initData() {
        title.setText("在线咨询");
        btnBack.setOnClickListener(new BackFinishListener(this));
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The page is blanked, history cleared and the view detached from its parent before
            // destroy. The field is then nulled, so the guard above skips a second teardown.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through page history first and falls to default handling only when there is
        // nothing to go back to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class ChromeClient extends WebChromeClient {

        @Override
        public void onCloseWindow(WebView window) {
            super.onCloseWindow(window);
            // The isFinishing check avoids calling finish again when the activity is already
            // closing.
            if (!RongMessageActivity.this.isFinishing()) {
                RongMessageActivity.this.finish();
            }
        }
    }

    @Override
    protected void initView() {
        final Intent intent = getIntent();
        // A missing extra leaves url null, and that value is what reaches loadUrl below.
        String url = intent.getStringExtra("url");

        //通过这段代码动态加载WebView
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);

        // Built with the application context rather than this activity, and sized to fill the
        // container.
        webView = new WebView(getApplicationContext());
        webView.setLayoutParams(params);

        WV_rongMessage.addView(webView);

        //WebView配置信息
        WebSettings webSettings = webView.getSettings();
        //设置支持JavaScript
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        // Lets page script open windows on its own; closing such a window reaches
        // ChromeClient.onCloseWindow.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);

        //设置导航处理
        webView.setWebChromeClient(new ChromeClient());

        //设置导航处理
        webView.setWebViewClient(new RongWebViewClient(this));
        webView.loadUrl(url);
    }

}
