/*
 * Shares a drawable resource as an image message to WeChat through its open SDK. shareImage
 * decodes the image, builds a 100x100 PNG thumbnail, preferring one downloaded from url over one
 * scaled from the image, and sends the request to a chat or timeline scene. When WeChat is not
 * installed it only shows a toast.
 */
package com.braranor.befb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class WeChatShare {

    private static String createTransactionId(String type) {
        if (type == null)
            return String.valueOf(System.currentTimeMillis());
        // For example "img" followed by the current millisecond time; two calls in the same
        // millisecond give the same id.
        return type + System.currentTimeMillis();

    }


    /**
     * 分享图片到微信
     *
     * @param ctx        上下文对象
     * @param appId      在微信平台注册的appid
     * @param title      标题
     * @param desc       描述
     * @param url        缩略图地址
     * @param resId      要分享的图片资源
     * @param wxSceneSession 分享场景:WXSceneSession/WXSceneTimeline
     */
    public static void shareImage(Context ctx, String appId, String title, String desc, String url, int resId, int wxSceneSession) {
        //创建微信API对象
        IWXAPI wxAPI = WXAPIFactory.createWXAPI(ctx, appId);
        //当安装微信时
        if (wxAPI.isWXAppInstalled()) {
            Bitmap bitmap = BitmapFactory.decodeResource(ctx.getResources(), resId);
            WXImageObject imageObject = new WXImageObject(bitmap);
            WXMediaMessage mediaMessage = new WXMediaMessage();
            mediaMessage.mediaObject = imageObject;
            mediaMessage.title = title;
            mediaMessage.description = desc;
            // Scaled before the recycle below, since a recycled bitmap cannot be drawn from.
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
            bitmap.recycle();
            //从网络中下载一张图片作为缩略图
            try (InputStream is = openUrlStream(url)) {
                // The download blocks the calling thread; any failure, including a null stream
                // from a non-200 reply, is caught and keeps the thumbnail scaled from the
                // resource.
                Bitmap decodeStream = BitmapFactory.decodeStream(is);
                thumb = Bitmap.createScaledBitmap(decodeStream, 100, 100, true);
                decodeStream.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mediaMessage.thumbData = compressThumbnail(thumb, true);
            // 构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = createTransactionId("img"); //transaction字段用于唯一标识一个请求
            req.message = mediaMessage;
            // 0 selects a chat session; any other value selects the timeline.
            req.scene = wxSceneSession == 0? SendMessageToWX.Req.WXSceneSession  : SendMessageToWX.Req.WXSceneTimeline;
            // 调用api接口发送数据到微信
            wxAPI.sendReq(req);
        } else {
            ToastUtils.show("您还没有安装微信");
        }
    }

    /**
     * 压缩缩略图
     */
    private static byte[] compressThumbnail(Bitmap bitmap, boolean isReycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 has no effect for PNG, which is lossless.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (isReycle) {
            // When isReycle is true the caller must not use bitmap afterwards.
            bitmap.recycle();
        }
        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static InputStream openUrlStream(String url) throws Exception {
        InputStream is = null;
        URL urldownload = new URL(url);
        HttpURLConnection conn = (HttpURLConnection)urldownload.openConnection();
        // Only connecting is limited to 5000 ms; no read timeout is set here.
        conn.setConnectTimeout(5000);
        conn.setRequestMethod("GET");
        int code = conn.getResponseCode();
        // Any status other than 200 disconnects and returns null, so callers must handle a null
        // stream.
        if (code == 200) {
            is = conn.getInputStream();
        } else {
            conn.disconnect();
        }
        return is;
    }
}
