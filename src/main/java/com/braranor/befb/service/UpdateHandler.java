/*
 * Runs on the looper of the thread that built UpdateAPPService and dispatches
 * ApkDownloadCallback's codes. Code 1 toasts the error text and stops the service, 2 redraws the
 * progress notification from the service's progress field, and 3 installs the File in obj and
 * stops.
 */
package com.braranor.befb.service;

import android.os.Handler;
import android.os.Message;

import com.braranor.befb.utils.ToastUtils;

import java.io.File;

class UpdateHandler extends Handler {
    final UpdateAPPService service;

    UpdateHandler(UpdateAPPService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 1://错误
                ToastUtils.show((String) msg.obj);
                service.stopSelf();
                break;

            case 2://更新进度
                service.showProgressNotification();
                break;

            case 3://下载完成
                service.installApk((File) msg.obj);
                service.stopSelf();
                break;

            default:
                break;

        }
    }
}
