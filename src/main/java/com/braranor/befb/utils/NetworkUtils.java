package com.braranor.befb.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;

import com.braranor.befb.app.MyApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Map;

/**
 * Network state, URLs, money text and image files.
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected() {
        return isNetworkAvailable();
    }

    public static boolean isConnected() {
        return isNetworkAvailable();
    }

    /** base?k1=v1&k2=v2 in the map's order, the values URL-encoded. */
    public static String buildUrl(String base, Map<String, String> params) {
        StringBuilder builder = new StringBuilder(base);
        String separator = base.contains("?") ? "&" : "?";
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.append(separator).append(entry.getKey()).append('=');
            try {
                builder.append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                builder.append(entry.getValue());
            }
            separator = "&";
        }
        return builder.toString();
    }

    /** Two decimals, plain digits (the text is parsed back as a number). */
    public static String formatMoney(float money) {
        return String.format(Locale.US, "%.2f", money);
    }

    public static String formatAmount(float amount) {
        return formatMoney(amount);
    }

    /** The file path of a picked image: a file URI's path, or the media store's data column of a content URI. */
    public static String getPathFromUri(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = MyApplication.getAppContext().getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) : null;
        } finally {
            cursor.close();
        }
    }

    /** Decodes an image file, scaled down by powers of two to at most 1024 pixels a side. */
    public static Bitmap decodeBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / sampleSize > 1024 || options.outHeight / sampleSize > 1024) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Saves the image to the gallery. */
    public static void shareImage(Bitmap bitmap) {
        String url = MediaStore.Images.Media.insertImage(MyApplication.getAppContext().getContentResolver(), bitmap, "qrcode", null);
        ToastUtils.show(url != null ? "图片已保存到相册" : "图片保存失败");
    }

    /** Nothing is held between calls, so there is nothing to free. */
    public static void release() {
    }
}
