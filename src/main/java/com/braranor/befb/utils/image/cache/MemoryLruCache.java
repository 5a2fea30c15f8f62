package com.braranor.befb.utils.image.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 按位图字节数计算容量的LruCache
 */
class MemoryLruCache extends LruCache<String, Bitmap> {

    final MemoryCache owner;

    MemoryLruCache(MemoryCache owner, int max) {
        super(max);
        this.owner = owner;
    }

    /**
     * 计算内存容量
     *
     * @param key    the key,这里用不上,但不能不要
     * @param bitmap the value to measure
     * @return 元素值的大小
     */
    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        // Size in bytes, so the LruCache limit is a byte budget; e.g. 100 rows of 400 bytes count
        // as 40000.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }
}
