/*
 * Main-thread runnable that ImageLoaderThread posts to show a request's placeholder drawable
 * resource in its view before the real bitmap arrives.
 */
package com.braranor.befb.utils.image;

import android.widget.ImageView;

/**
 * 图片显示
 */
class ResourceDisplayTask implements Runnable {
    final ImageLoaderThread loader;
    final int resourceId;
    final ImageView view;

    ResourceDisplayTask(ImageLoaderThread loader, ImageView view, int resourceId) {
        this.loader = loader;
        this.view = view;
        this.resourceId = resourceId;
    }

    @Override
    public void run() {
        view.setImageResource(resourceId);
    }
}
