/*
 * Asks for runtime permissions and reports the outcome through one stored callback.
 * requestPermissions either calls onPermissionsGranted at once or starts a system request with
 * code 100. The activity must then forward its onRequestPermissionsResult here, with the same
 * callback still stored. If any permission was refused, the result either opens a settings dialog,
 * whose listener reports a denial on cancel, or calls onPermissionsDenied directly, depending on
 * showSettingsOnDenied.
 */
package com.braranor.befb.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;

import com.braranor.befb.app.MyApplication;
import com.braranor.befb.widget.dialog.CommonDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PermissionRequester {
	/**
	 * When true, a refusal shows the settings dialog instead of calling onPermissionsDenied right
	 * away.
	 */
	public static boolean showSettingsOnDenied = true;
	public interface PermissionRequestCallback {
		void onPermissionsGranted();
		void onPermissionsDenied();
	}
	private static PermissionRequester instance;
	public static PermissionRequester getInstance() {
		if (instance == null) {
			synchronized (PermissionRequester.class) {
				if (instance == null) {
					instance = new PermissionRequester();
				}
			}
		}
		return instance;
	}

	PermissionRequestCallback callback;
	/**
	 * Only results carrying this code are handled by onRequestPermissionsResult.
	 */
	private final int requestCode = 100;
	CommonDialog settingsDialog;
	/**
	 * The weak reference is read straight into the strong callback field, so the callback stays
	 * reachable through that field.
	 */
	private WeakReference<PermissionRequestCallback> callbackRef;

	private PermissionRequester() {
	}


	private void showSettingsDialog(Activity activity) {
		String packageName = activity.getPackageName();
		// Shows a dialog only when none is open; dismissSettingsDialog clears the field so a later
		// refusal can show one again.
		if (settingsDialog == null) {
			settingsDialog = new CommonDialog(activity, "已禁用权限请手动授予", "设置",
					new SettingsDialogListener(this, packageName, activity));
			settingsDialog.show();
		}
	}
	final void dismissSettingsDialog() {
		if (settingsDialog != null) {
			settingsDialog.cancel();
			settingsDialog = null;
		}
	}

	public void onRequestPermissionsResult(Activity activity, int requestCode, @NonNull String[] permissions,
										   @NonNull int[] grantResults) {
		if (this.requestCode == requestCode) {
			boolean denied = false;
			// A single refused entry marks the whole request as denied. An empty result array
			// leaves denied false and counts as granted.
			for (int i = 0; i < grantResults.length; i++) {
				if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
					denied = true;
				}
			}
			if (denied) {
				if (showSettingsOnDenied) {
					showSettingsDialog(activity);
				} else {
					callback.onPermissionsDenied();
				}
			} else {
				callback.onPermissionsGranted();
			}

		}
	}

	public void requestPermissions(Activity activity, String[] permissions, @NonNull PermissionRequestCallback
			callback) {
		this.callbackRef = new WeakReference<>(callback);
		this.callback = callbackRef.get();
		// Below API 23 permissions are not requested at run time, so this branch is skipped and
		// the callback is told they were granted.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			List<String> deniedPermission = new ArrayList<>();
			for (int i = 0; i < permissions.length; i++) {
				int readPermission = PermissionChecker.checkSelfPermission(MyApplication.getAppContext(),
						permissions[i]);
				if (readPermission != PackageManager.PERMISSION_GRANTED) {
					deniedPermission.add(permissions[i]);
				}
			}
			if (deniedPermission.size() > 0) {
				// Requests the full array passed in, not only the missing ones; the result then
				// arrives through onRequestPermissionsResult.
				ActivityCompat.requestPermissions(activity, permissions, requestCode);
				return;
			}
		}
		this.callback.onPermissionsGranted();

	}


}
