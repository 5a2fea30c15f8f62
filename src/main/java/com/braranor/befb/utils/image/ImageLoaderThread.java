/*
 * Worker thread that repeatedly takes an ImageRequest from the shared queue, posts the
 * placeholder, resolves the bitmap from memory, then disk, then HTTP, and posts the result back to
 * the view. Its MultiLevelCache wraps the process-wide MemoryCache and DiskCache singletons, so
 * all workers share one cache. View updates go through a Handler on the main Looper because views
 * may only be touched on that thread. The loop ends once the thread is interrupted.
 */
package com.braranor.befb.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.braranor.befb.app.MyApplication;
import com.braranor.befb.utils.image.cache.MultiLevelCache;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 图片加载
 * 传输队列会取出队首队列，进行处理
 */
public class ImageLoaderThread extends Thread {
    private MultiLevelCache cache;                               //图片缓存组
    private LinkedBlockingQueue<ImageRequest> queue;      //传输队列(阻塞)
    private Handler handler;                                     //缓存显示的mainLooper

    public ImageLoaderThread(LinkedBlockingQueue<ImageRequest> queue) {
        this.cache = new MultiLevelCache(MyApplication.getInstance());
        // Bound to the main Looper explicitly, so the worker can be constructed on any thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.queue = queue;
    }

    private Bitmap loadBitmap(ImageRequest imageRequest) {
        // The key is the MD5 hex of the URL; a miss in both cache levels falls through to the
        // network, and only a successfully decoded bitmap is stored back into memory and disk.
        Bitmap bitmap = cache.get(imageRequest.getCacheKey());
        if (bitmap == null) {
            bitmap = downloadBitmap(imageRequest.getUrl());
            if (bitmap != null)
                cache.put(imageRequest.getCacheKey(), bitmap);
        }
        return bitmap;
    }

    private Bitmap downloadBitmap(String url) {
        InputStream stream = null;
        Bitmap bitmap = null;

        try {
            URL imageUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) imageUrl.openConnection();
            // With 15-second timeouts, a stalled connect or read fails instead of blocking this
            // worker indefinitely.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            stream = conn.getInputStream();
            // decodeStream yields null for data it cannot decode; that null, like any exception
            // here, is returned as a failed download.
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    private void deliverBitmap(ImageRequest imageRequest, Bitmap bitmap) {
        // The tag check drops stale results: display stamps the view with the key of its latest
        // request, so if the view was reused for another URL meanwhile, the tag differs and this
        // image is not shown. A view already reclaimed through the soft reference is also skipped.
        if (bitmap != null && imageRequest.getView() != null
                && imageRequest.getCacheKey().equals(imageRequest.getView().getTag())) {
            ImageView view = imageRequest.getView();
            handler.post(new BitmapDisplayTask(this, view, bitmap, imageRequest));
        }
    }

    private void dispatchPlaceholder(ImageRequest imageRequest) {
        // display holder if exist
        if (imageRequest.getPlaceholderId() > 0 && imageRequest.getView() != null) {
            int resourceId = imageRequest.getPlaceholderId();
            ImageView view = imageRequest.getView();
            handler.post(new ResourceDisplayTask(this, view, resourceId));
        }
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            try {
                ImageRequest imageRequest = queue.take();                       //queue.take无数据会一直等待
                dispatchPlaceholder(imageRequest);                              //展示占位图
                // Dropping the key from both cache levels forces loadBitmap to miss and download
                // again.
                if (imageRequest.isForceRefresh())                              //判断是否强制刷新,如果强制刷新总是从网络获取
                    cache.remove(imageRequest.getCacheKey());
                Bitmap bitmap = loadBitmap(imageRequest);                       //执行任务
                deliverBitmap(imageRequest, bitmap);                            //展示
            } catch (InterruptedException e) {
                // take()被中断时会清除中断标记,重新设置以结束循环
                interrupt();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
