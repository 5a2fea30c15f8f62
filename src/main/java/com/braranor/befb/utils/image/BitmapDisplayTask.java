/*
 * Main-thread runnable that ImageLoaderThread posts through its Handler to put a downloaded or
 * cached bitmap into the view and then notify the request's optional callback.
 */
package com.braranor.befb.utils.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 图片显示
 */
class BitmapDisplayTask implements Runnable {
    final ImageLoaderThread loader;
    final Bitmap bitmap;
    final ImageView view;
    final ImageRequest request;

    BitmapDisplayTask(ImageLoaderThread loader, ImageView view, Bitmap bitmap, ImageRequest request) {
        this.loader = loader;
        this.view = view;
        this.bitmap = bitmap;
        this.request = request;
    }

    @Override
    public void run() {
        // The image is set first, so the callback runs with the view already updated.
        view.setImageBitmap(bitmap);
        if (request.getCallback() != null) {
            request.getCallback().onBitmapReady(bitmap);
        }
    }
}
