/*
 * First cache level: a process-wide, lazily created LruCache of bitmaps held on the heap. Both its
 * capacity and each entry's size are counted in bytes through MemoryLruCache.
 */
package com.braranor.befb.utils.image.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 缓存图片在内存当中
 * 直接以key获取相应缓存
 */
public class MemoryCache implements ImageCache {
    private LruCache<String, Bitmap> lru;                         //内存缓存

    private static volatile MemoryCache instance;     //单例模式
    private static final byte[] lock = new byte[0];

    private MemoryCache() {
        //缓存区容量设为从应用分配的内存当中的1/16
        long maxMem = Runtime.getRuntime().maxMemory() / 16;
        // For example, a 256 MB heap limit gives 16 MB. When maxMemory reports no limit
        // (Long.MAX_VALUE), the narrowing cast wraps to -1, so the 10 MB fallback applies.
        int cacheSize = (int) maxMem;
        if (cacheSize <= 0)
            cacheSize = 10 * 1024 * 1024;//计算结果无效时使用10M
        this.lru = new MemoryLruCache(this, cacheSize);
    }

    public static MemoryCache getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new MemoryCache();
                }
            }
        }
        return instance;
    }

    /**
     * 获取内存当中key值对应的图片
     *
     * @param key 缓存的key
     */
    public Bitmap get(String key) {
        return lru.get(key);
    }

    /**
     * 将图片写入缓存
     *
     * @param key 存入内存缓存的key
     */
    public void put(String key, Bitmap bitmap) {
        // The null check matters: LruCache.put rejects null values, and MultiLevelCache passes
        // null on a disk miss.
        if (bitmap != null)
            lru.put(key, bitmap);
    }

    /**
     * 移除缓存
     *
     * @param key 存入内存缓存的key
     */
    public void remove(String key) {
        lru.remove(key);
    }

}
