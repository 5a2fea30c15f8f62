/*
 * Runs the share screen. initView creates and registers a WeChat API object, which onDestroy
 * detaches, and initData sets the title and click listeners. The storage button asks
 * PermissionUtils for WRITE_EXTERNAL_STORAGE with request code 2, and the system result for that
 * code is checked again with SharePermissionCallback. The more button opens a ShareDialog.
 * shareToQQ sends a share through the Tencent SDK, and onActivityResult forwards the returned
 * result to ShareListener, which only logs the outcome.
 */
package com.braranor.befb.ui.activitys;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.app.MyApplication;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.PermissionUtils;
import com.braranor.befb.widget.dialog.ShareDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.btn_more)
    RelativeLayout btnMore;
    @BindView(R.id.btn_share_storage)
    Button btnShareStorage;

    /**
     * Shared by the request in onClick and the re-check in onRequestPermissionsResult, so both
     * work on the same list.
     */
    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String emptyText = "";
    /**
     * 微信分享
     */
    IWXAPI wxApi;
    /**
     * QQ分享
     */
    private Bundle shareParams;
    /**
     * Replaced with a new instance on each shareToQQ call, as is shareParams.
     */
    private
    com.tencent.tauth.Tencent tencentApi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initData() {
        title.setText("分享");
        btnMore.setVisibility(View.VISIBLE);
        //点击事件
        btnMore.setOnClickListener(this);
        imgMore.setImageResource(R.mipmap.icon_share_white);
        btnBack.setOnClickListener(this);
        btnShareStorage.setOnClickListener(this);
    }

    /**
     * QQ分享
     */
    final void shareToQQ(String shareTitle, String summary, String url) {
        tencentApi = com.tencent.tauth.Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        shareParams = new Bundle();
        // The same url is sent as both targetUrl and imageUrl.
        shareParams.putInt("req_type", 1);
        shareParams.putString("title", shareTitle);
        shareParams.putString("summary", summary);
        shareParams.putString("targetUrl", url);
        shareParams.putString("imageUrl", url);
        shareParams.putString("cflag", "其它附加功能");
        tencentApi.shareToQQ(this, shareParams, new ShareListener());
        // The loading dialog is closed as soon as the share is handed to the SDK, without waiting
        // for ShareListener.
        LoadingDialogManager.getInstance().dismissDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //将QQ返回的结果交给分享回调处理
        com.tencent.tauth.Tencent.onActivityResultData(requestCode, resultCode, data, new ShareListener());
        // Every result already went to onActivityResultData above; only this one request and
        // result code pair is also passed to handleResultData.
        if (requestCode == 10100 && resultCode == 11101) {
            com.tencent.tauth.Tencent.handleResultData(data, new ShareListener());
        }
    }

    /**
     * QQ分享回调
     */
    class ShareListener implements com.tencent.tauth.IUiListener {
        @Override
        public void onError(com.tencent.tauth.UiError error) {
            // Each callback only logs, so the share outcome is not reported back to the screen.
            Log.d("onError", "onComplete: 分享失败");
        }

        @Override
        public void onComplete(Object o) {
            Log.d("onComplete", "onComplete: 分享成功");
        }

        @Override
        public void onCancel() {
            Log.d("onCancel", "onComplete: 分享取消");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_share_storage:
                // Request code 2 here must match the check in onRequestPermissionsResult;
                // ShareQrCallback receives this activity.
                PermissionUtils.checkAndRequestPermissions(this, permissions, 2, 0,
                        new ShareQrCallback(this));
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_more:
                // The dialog gets this activity through ShareDialogListener, and R.style.dialog
                // sets its theme.
                new ShareDialog(this, R.style.dialog, false, new ShareDialogListener(this))
                        .show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // detach releases the WeChat API object that initView created.
        wxApi.detach();
        NetworkUtils.release();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 2 is handled. The field this.permissions is re-checked, not the
        // parameter of the same name.
        if (requestCode == 2) {
            PermissionUtils.checkPermissions(this, this.permissions, 0, new
                    SharePermissionCallback(this));
        }
    }

    @Override
    protected void initView() {
        //实例化微信api
        wxApi = WXAPIFactory.createWXAPI(MyApplication.getAppContext(), "YOUR_WX_APP_ID", true);
        //注册微信api
        wxApi.registerApp("YOUR_WX_APP_ID");
    }
}
