/*
 * Receives WeChat SDK callbacks for login. onCreate and onNewIntent hand the incoming intent to
 * the SDK, which calls onResp; a successful response of type 1 yields an authorization code that
 * requestLogin posts to the server. The server's reply comes back through LoginCallback. respCount
 * is shared between onResp and requestLogin so that only the first response can start a login
 * request. onDestroy detaches the SDK and cancels requests tagged with this activity.
 */
package com.braranor.befb.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.util.Log;

import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.ToastUtils;
import com.braranor.befb.utils.UserSession;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	String TAG = "WXEntryActivity";


	private IWXAPI api;

	/**
	 * Starts at 1 and is raised on every response, so it reads 2 only while the first response is
	 * being handled.
	 */
	private int respCount = 1;

	Handler handler = new Handler(Looper.getMainLooper());
private MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
	private void requestLogin(String codeT) {
        Log.e(TAG, "requestcode received");
		// onResp raises respCount before calling here. The first response (1 to 2) sends the
		// request, and a later one (3 or more) is dropped.
		if(respCount==2) {

            // This dialog is hidden again by the response or error handling once the request
            // finishes.
            LoadingDialogManager.getInstance().showLoadingDialog();

            Map<String, String> map = new HashMap<>();
            map.put("code", codeT);
            Gson g = new Gson();
            String json = g.toJson(map);
            RequestBody body = RequestBody.create(jsonType, json);

            // Tagged with this activity so onDestroy can cancel the call by tag if the screen
            // closes first.
            Request request = new Request.Builder()
                    .addHeader("AUTHENTICATION", UserSession.getInstance().getAuthToken())
                    .tag(this)
                    .url("https://api.example/api/user/wxlogin")
                    .post(body)
                    .build();

            OkHttpClient client = HttpClients.createCachedClient();
            client.newCall(request).enqueue(new LoginCallback(this));
        }
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

        // Lets the SDK dispatch a result returned from another activity into onReq or onResp.
        api.handleIntent(data, this);

	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
		try {
			// handleIntent returns false for an intent the SDK does not handle, and the screen
			// then closes. Exceptions thrown by the SDK are only printed, which leaves the
			// activity open.
			if(!api.handleIntent(getIntent(), this)){
				Log.e(TAG,"参数不合法，未被SDK处理，退出");
				finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		api.detach();
		NetworkUtils.release();
        HttpClients.cancelCachedCallsByTag(this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest SDK message.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
        Log.e(TAG, "onReq: "+new Gson().toJson(req) );
		switch (req.getType()) {
		}
	}

	@Override
	public void onResp(BaseResp resp) {
        Log.e(TAG, "onResp:total: "+respCount+"*-*-*-*"+resp.errCode );

        respCount+=1;
        // On the first response, any loading dialog still showing is hidden before the result is
        // handled; requestLogin may open a new one right after.
        if(respCount==2){
            LoadingDialogManager.getInstance().dismissDialog();
        }
		String code = "";

		switch (resp.errCode) {

			case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtils.showToast("发送被拒绝");
				finish();
				break;
			// No toast and no finish for this code, so the activity stays open.
			case BaseResp.ErrCode.ERR_COMM:
				break;
			case BaseResp.ErrCode.ERR_OK:
				// For type 1 the response is serialized with Gson and its "code" field read back
				// before being sent to the server. A missing field is only printed.
				if(resp.getType()==1) {
                    String json = new Gson().toJson(resp);
                    try {
                        JSONObject result1 = new JSONObject(json);
                        code=result1.getString("code");
                        requestLogin(code);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if(resp.getType()==2 && respCount==2){
				    finish();
                }
				break;
			case BaseResp.ErrCode.ERR_UNSUPPORT:
                ToastUtils.showToast("不支持错误");
				finish();
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.showToast("用户取消");
				finish();
				break;
			default:
				break;
		}

	}

}
