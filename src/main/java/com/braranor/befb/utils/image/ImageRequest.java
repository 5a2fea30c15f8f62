/*
 * Describes one image load: setUrl stores the URL and derives its MD5 cache key, and display binds
 * the target view and hands the request to ImageDispatcher. setUrl must come first, since display
 * tags the view with the key and the loader later compares that tag.
 */
package com.braranor.befb.utils.image;

import android.content.Context;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * 图片加载请求,用于将显示的View放入等待队列
 */
public class ImageRequest {
    /**
     * Soft reference, so a queued request does not keep a dropped view alive; getView returns null
     * once the view has been reclaimed.
     */
    private SoftReference<ImageView> viewRef;
    private String url;
    private BitmapCallback callback;
    private Context context;
    private String cacheKey;
    private int placeholderId;
    private boolean forceRefresh = false;

    public ImageRequest(Context context) {
        this.context = context;
    }

    public ImageView getView() {
        return this.viewRef.get();
    }

    public ImageRequest setUrl(String url) {
        this.url = url;
        this.cacheKey = Md5Util.md5(this.url);
        return this;
    }

    public void display(ImageView view) {
        view.setTag(cacheKey);
        this.viewRef = new SoftReference<>(view);
        ImageDispatcher.getInstance().enqueue(this);
    }

    public BitmapCallback getCallback() {
        return this.callback;
    }

    public int getPlaceholderId() {
        return this.placeholderId;
    }

    public String getUrl() {
        return this.url;
    }

    public String getCacheKey() {
        return this.cacheKey;
    }

    public boolean isForceRefresh() {
        return forceRefresh;
    }
}
