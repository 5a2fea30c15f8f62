/*
 * Receives the OkHttp result of the APK download, streams the body into befb.apk under the save
 * directory, and reports to UpdateAPPService only by posting Messages to its handler: what 1
 * carries an error text, 2 a new whole percent, 3 the finished File. OkHttp runs these callbacks
 * off the main thread, so the handler defers notification and install work to the service's
 * looper. The service's progress field, written here, keeps a percent from being sent twice.
 */
package com.braranor.befb.service;

import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ApkDownloadCallback implements Callback {
    final UpdateAPPService service;
    final String savePath;

    ApkDownloadCallback(UpdateAPPService service, String savePath) {
        this.service = service;
        this.savePath = savePath;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Message errMsg = Message.obtain();
        errMsg.what = 1;
        errMsg.obj = "下载错误";
        service.handler.sendMessage(errMsg);
    }


    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // A response with no body is reported the same way as a network failure, as code 1.
        if (response.body() == null) {
            Message errMsg = Message.obtain();
            errMsg.what = 1;
            errMsg.obj = "下载错误";

            service.handler.sendMessage(errMsg);
            return;
        }


        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        final byte[] buff = new byte[2048];

        try {
            inputStream = response.body().byteStream();
            long total = response.body().contentLength();

            File file = new File(savePath);
            if (!file.exists()) {
                file.mkdirs();
            }

            // Checked again so the file is opened only when the directory exists after mkdirs.
            if (file.exists()) {
                long sum = 0;
                File apkFile = new File(savePath, "befb.apk");
                // Opened without append, so each download overwrites the previous befb.apk.
                fileOutputStream = new FileOutputStream(apkFile);

                int len = 0;
                while ((len = inputStream.read(buff)) != -1) {
                    fileOutputStream.write(buff, 0, len);
                    sum += len;
                    // Percent of contentLength, e.g. sum 1024 of total 4096 gives
                    // 1.0f*1024/4096*100 = 25; the float keeps the division from truncating to 0.
                    int progress = (int) (1.0f * sum / total * 100);

                    // An unknown length (-1) or a zero total sends no progress, and because sum
                    // only grows, each percent is sent at most once.
                    if (total > 0 && service.progress != progress) {
                        Message message = Message.obtain();
                        message.what = 2;
                        message.obj = progress;
                        service.handler.sendMessage(message);
                        service.progress = progress;
                    }
                }
                fileOutputStream.flush();

                Message message = Message.obtain();
                message.what = 3;
                message.obj = apkFile.getAbsoluteFile();


                service.handler.sendMessage(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Message errMsg = Message.obtain();
            errMsg.what = 1;
            errMsg.obj = "下载错误";
            service.handler.sendMessage(errMsg);
        } finally {

            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
