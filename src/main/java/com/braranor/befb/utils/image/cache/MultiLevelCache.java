/*
 * Combines the shared MemoryCache and DiskCache. Reads try memory first and copy disk hits into
 * memory, while writes and removals go to both levels.
 */
package com.braranor.befb.utils.image.cache;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 多级缓存(内存+硬盘)
 */
public class MultiLevelCache implements ImageCache {
    private DiskCache diskCache;
    private MemoryCache memoryCache;

    public MultiLevelCache(Context context) {
        diskCache = DiskCache.getInstance(context);
        memoryCache = MemoryCache.getInstance();
    }


    /**
     * 获取优先级:
     * 内存->硬盘
     */
    public Bitmap get(String key) {
        Bitmap bitmap = memoryCache.get(key);
        if (bitmap == null) {
            bitmap = diskCache.get(key);
            // On a disk miss the bitmap is null, which MemoryCache.put ignores.
            memoryCache.put(key, bitmap);
        }
        return bitmap;
    }

    public void put(String key, Bitmap bitmap) {
        memoryCache.put(key, bitmap);
        diskCache.put(key, bitmap);
    }

    public void remove(String key) {
        memoryCache.remove(key);
        diskCache.remove(key);
    }
}
