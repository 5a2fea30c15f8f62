/*
 * Hook called on the main thread after a loaded bitmap is shown; its result is ignored.
 */
package com.braranor.befb.utils.image;

import android.graphics.Bitmap;

/**
 * 图片回调,图片显示到View之后调用
 */
public interface BitmapCallback {
    boolean onBitmapReady(Bitmap bitmap);
}
