/*
 * Displays one news article. initView reads the article id from the launching intent and calls
 * presenter.submit(). When showOrder is called with the Order, it fills the header views and
 * builds a WebView inside rl_newsDesc to render the HTML body wrapped by buildHtml.
 * configureWebView keeps followed links inside that WebView and holds back network images until
 * the page finishes, and onKeyDown walks back through that history before the activity closes. The
 * webView field, shared by showOrder, onKeyDown and onDestroy, stays null until showOrder runs.
 */
package com.braranor.befb.ui.activitys.home;

import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.entity.Order;
import com.braranor.befb.instrument.OrderListPresenter;
import com.braranor.befb.mvp.view.order.OrderItemView;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.ToastUtils;
import com.braranor.befb.utils.image.ImageRequest;
import com.braranor.befb.utils.image.ImageRequestFactory;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewsDescActivity extends BaseActivity<OrderItemView, OrderListPresenter<OrderItemView>> implements OrderItemView{
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_newsDesc_title)
    TextView tvNewsDescTitle;
    @BindView(R.id.img_newsDesc_logo)
    RoundedImageView imgNewsDescLogo;
    @BindView(R.id.tv_newsDesc_name)
    TextView tvNewsDescName;
    @BindView(R.id.tv_newDesc_year)
    TextView tvNewDescYear;
    @BindView(R.id.tv_newDesc_time)
    TextView tvNewDescTime;
    @BindView(R.id.rl_newsDesc)
    RelativeLayout rlNewsDesc;
    //变量
    private WebView webView;
    /**
     * Id from the "newsID" intent extra; null until initView runs.
     */
    private String newsId;


    @Override
    public String getNewsId() {
        return newsId;
    }

    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void showOrder(final Order order) {

        Log.e("onRequestSuccess", "onRequestSuccess: "+order.getPublisher().getLogo() );
        tvNewsDescTitle.setText(order.getTitle());
        ImageRequest request = ImageRequestFactory.create(this);
        // Appending "" turns the logo value into a String, so a null logo becomes the text "null"
        // rather than a null URL.
        request.setUrl(order.getPublisher()
                .getLogo() + "");
        request.display(imgNewsDescLogo);
        tvNewsDescName.setText(order.getPublisher()
                .getName());

        // The time is cut by position and assumes a value shaped like yyyy-MM-dd HH:mm:ss. For a
        // 19-character value with the space at index 10, the first label gets characters 5 to 9
        // (month and day) and the second gets characters 11 to 15, the last three characters being
        // dropped. A value with no space past index 5 makes substring throw.
        String str = order.getTime();
        if (str != null) {
            String year = str.substring(5, str.indexOf(" "));
            String time = str.substring(str.indexOf(" ") + 1, str.length() - 3);
            tvNewDescYear.setText(year);
            tvNewDescTime.setText(time);
        }

        RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // A fresh WebView is built on every call and added to rlNewsDesc; the field keeps only the
        // latest one, which is the one onKeyDown and onDestroy act on.
        webView = new WebView(getApplicationContext());
        webView.setLayoutParams(mParams);
        rlNewsDesc.addView(webView);
        configureWebView(webView);
        // Every "<img" in the body gets an inline style whose max-width:100% keeps images within
        // the view width, with margin above and below.
        String data = order.getContent().replace("<img", "<img style=\"display:        ;max-width:100%; margin-top:10px;margin-bottom:10px;text-align=\"center\"\"");
        webView.loadDataWithBaseURL(null, buildHtml(data), "text/html", "utf-8", null);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }


    /**
     * Network images start blocked so the text lays out first. onPageFinished lifts the block and,
     * on releases below KitKat where automatic image loading starts off, turns that on too.
     */
    private void configureWebView(final WebView webView) {
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings()
                .setPluginState(WebSettings.PluginState.ON);
        webView.getSettings()
                .setUseWideViewPort(true);
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings()
                .setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            //设置不显示缩放
            webView.getSettings().setDisplayZoomControls(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            webView.getSettings().setLoadsImagesAutomatically(false);
        }

        class NewsWebViewClient extends WebViewClient {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links never leave the WebView: true is always returned, http and https links are
                // loaded into this same view (adding to its back history), and any other scheme or
                // a null URL does nothing.
                String scheme = url == null ? null : Uri.parse(url).getScheme();
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    view.loadUrl(url);
                }
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                view.getSettings().setBlockNetworkImage(false);
                // Load images automatically
                if(!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
                super.onPageFinished(view, url);
            }

        }
        webView.setWebViewClient(new NewsWebViewClient());
    }

    /**
     * Wraps an HTML fragment in a full document: the viewport meta pins the scale to 1 at device
     * width with user zoom off, and the .detail rule stretches any embedded iframe to full width.
     */
    public String buildHtml(String detail) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder
                .append("<html>\n")
                .append("<head>\n")
                .append("<meta charset=\"UTF-8\">")
                .append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">\n")
                .append("<meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1, user-scalable=no, width=device-width\">")
                .append("<style type=\"text/css\">\n")
                .append(".detail iframe{width: 100%;}")
                .append("</style>\n")
                .append("</head>\n")
                .append("<body>\n")
                .append("<div class=\"detail\">\n")
                .append(detail)
                .append("</div>\n")
                .append("</body>\n")
                .append("</html>");
        return stringBuilder.toString();
    }
    @Override
    protected OrderListPresenter createPresenter() {
        return new OrderListPresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newsdesc;
    }

    @Override
    protected void initData() {
        tv_back.setVisibility(View.VISIBLE);
        title.setVisibility(View.GONE);
        btnBack.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // Assigned before presenter.submit() so getNewsId already returns it from then on.
        newsId = getIntent().getStringExtra("newsID");
        presenter.submit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // Only set once showOrder has run. Empty content and cleared history come first, then the
        // view is removed from its parent before destroy(), and the field is nulled so onKeyDown
        // no longer touches it.
        if (webView != null) {
            //清除历史记录
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
        // Drops pending calls tagged "NewsModel" once the activity is going away.
        HttpClients.cancelCachedCallsByTag("NewsModel");
    }


    //使WebView支持后退功能
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's own history of followed links; only when there is none
        // does the default handling, which closes the activity, run.
        if (webView != null && webView.canGoBack()) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK ) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
