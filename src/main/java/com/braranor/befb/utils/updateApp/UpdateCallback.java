package com.braranor.befb.utils.updateApp;

import com.braranor.befb.utils.updateApp.model.UpdateInfo;

/**
 * 版本更新回调接口
 */
public interface UpdateCallback {
	
	/**
	 * 版本更新确认操作
	 */
	void onUpdateConfirmed(UpdateInfo info);
	/**
	 * 取消版本更新操作
	 */
	void onUpdateDismissed(UpdateInfo info);
}
