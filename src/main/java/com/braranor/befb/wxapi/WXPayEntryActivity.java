/*
 * Receives WeChat Pay results. The SDK is given the launching or new intent and calls onResp. For
 * a pay response, codes 0, -2 and -1 each post an EventBus MessageEvent ("wxPay_success" or
 * "wxPay_fail"), show a cancel or fail notice where one applies, and then close the screen. From
 * onCreate until onDestroy the activity is also registered on EventBus and stores the data of
 * "wxPay" events in payInfo.
 */
package com.braranor.befb.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.braranor.befb.entity.MessageEvent;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.StatusBarUtils;
import com.braranor.befb.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

	private String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

	private String payInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtils.setStatusBarDarkMode(this, true);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		api.handleIntent(getIntent(), this);
		// This registration is matched by the unregister in onDestroy; without it the bus would
		// keep referring to the destroyed activity.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		api.detach();
		NetworkUtils.release();
		EventBus.getDefault().unregister(this);
	}

	//消息调用
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(MessageEvent messageEvent) {
		// Only "wxPay" events are kept. ThreadMode.MAIN delivers them on the UI thread.
		switch (messageEvent.getType()) {
			case "wxPay":
				payInfo = messageEvent.getData();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		Log.e(TAG, "进入微信请求");
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.e(TAG, "onPayFinish, errCode = " + resp.errCode);
		// Responses of any other type are ignored, and the activity stays open.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			switch (resp.errCode) {
				// 支付成功
				case 0:
					Log.e(TAG, "onPayFinish, errCode = " + "支付成功");
					// Success shows no notice and only cancels any pending toast; subscribers to
					// "wxPay_success" handle the outcome.
					ToastUtils.cancel();
					//发送支付成功广播
					EventBus.getDefault().post(new MessageEvent("wxPay_success", "支付成功"));
					//finish当前页面
					break;
				// 支付取消
				case -2:
					Log.e(TAG, "onPayFinish, errCode = " + "支付取消");
					ToastUtils.showNotice("微信支付取消");
					//发送支付失败事件
					EventBus.getDefault().post(new MessageEvent("wxPay_fail", "微信支付取消"));
					break;
				//支付失败
				case -1:
					Log.e(TAG, "onPayFinish, errCode = " + "支付失败1");
					ToastUtils.showNotice("微信支付失败");
					//发送支付失败事件
					EventBus.getDefault().post(new MessageEvent("wxPay_fail", "微信支付失败"));
					break;
				default:
					// Unknown codes return before finish, so the screen stays open and no event is
					// posted.
					return;
			}
			// Reached after success, cancel and failure alike, once the matching event has been
			// posted.
			finish();
		}
	}
}
