/*
 * Second cache level, storing bitmaps as files through DiskLruCache. Files go in an Image folder
 * under the external cache directory when external storage is mounted, otherwise under the
 * internal cache directory. One lazily created instance is shared process-wide, so the first
 * caller's context picks the folder. Bitmaps are written as JPEG on put and decoded back on get,
 * one file per entry, with the cache capped at 50 MB and tied to the app's version code.
 */
package com.braranor.befb.utils.image.cache;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.braranor.befb.app.MyApplication;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.jakewharton.disklrucache.DiskLruCache;

/**
 * 磁盘缓存
 * 直接以key获取相应缓存
 * 直接在IO流获取缓存bitmap
 */
public class DiskCache implements ImageCache {

    /**
     * 应用内缓存目录默认使用外部目录
     */
    private String cacheDirName = "Image";                                      //缓存目录
    private int oneMegabyte = 1024 * 1024;                                      //1M=1024 * 1024
    /**
     * 50 * 1048576 = 52428800 bytes; DiskLruCache evicts least recently used entries once the
     * total file size exceeds this.
     */
    private int maxDiskSize = oneMegabyte * 50;                                 //最大空间限制50M
    private DiskLruCache diskLru;                                                          //硬盘缓存
    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed instance to
     * other threads.
     */
    private static volatile DiskCache instance;                                 //单例模式
    private static final byte[] lock = new byte[0];

    private DiskCache(Context context) {
        File dir = resolveDir(context, cacheDirName);
        if (!dir.exists())
            dir.mkdirs();

        try {
            // Arguments are the folder, the app version, one value per key, and the byte cap.
            // DiskLruCache discards stored entries when the app version differs from the recorded
            // one, so an app update starts with an empty cache. If open throws, diskLru stays
            // null.
            this.diskLru = DiskLruCache.open(dir, getAppVersion(context), 1, maxDiskSize);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static DiskCache getInstance(Context context) {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (lock) {
                if (instance == null) {
                    instance = new DiskCache(context);
                }
            }
        }
        return instance;
    }

    /**
     * 获取缓存目录：外部存储可用时使用外部缓存目录，否则使用内部缓存目录
     */
    private File resolveDir(Context context, String name) {
        File baseFile;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            baseFile = MyApplication.getAppContext().getExternalCacheDir();
        } else {
            baseFile = context.getCacheDir();
        }
        File file = new File(baseFile.getPath() + File.separator + name);
        return file;
    }

    private boolean writeBitmap(OutputStream stream, Bitmap bitmap) {
        BufferedOutputStream buff = null;
        try {
            buff = new BufferedOutputStream(stream);
            // JPEG at quality 100 drops any alpha channel, so transparent areas do not survive the
            // round trip through disk.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, buff);
            // Flushing inside the try makes a write failure surface here and return false, so put
            // aborts instead of committing a partial file.
            buff.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (buff != null) {
                try {
                    buff.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * 获取app version
     */
    private int getAppVersion(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            return pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // 1 is the fallback version when the package cannot be looked up.
        return 1;
    }

    /**
     * 获取Disk当中key值对应的图片
     *
     * @param key 对应文件存储的名称
     */
    public Bitmap get(String key) {
        DiskLruCache.Snapshot snapshot;
        snapshot = null;
        InputStream stream = null;
        try {
            // A null snapshot means no committed entry exists for this key, which is a cache miss.
            snapshot = diskLru.get(key);
            if (snapshot == null)
                return null;
            // Index 0 is the only value slot, matching the value count of 1 passed to open.
            stream = snapshot.getInputStream(0);
            // This is null if the stored file cannot be decoded, which the caller treats as a
            // miss.
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            return bitmap;
        } catch (IOException e) {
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
        return null;
    }

    /**
     * 将图片写入缓存
     *
     * @param key 存入缓存Disk的key
     */
    public void put(String key, Bitmap bitmap) {
        OutputStream stream = null;
        DiskLruCache.Editor editor;
        try {
            editor = diskLru.edit(key);
            stream = editor.newOutputStream(0);
            boolean result = writeBitmap(stream, bitmap);
            // Commit publishes the new file under the key; abort discards it and leaves any
            // earlier entry in place.
            if (result) {
                editor.commit();
            } else {
                editor.abort();
            }
        } catch (IOException e) {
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
    }

    /**
     * 移除缓存
     *
     * @param key 存入缓存Disk的key
     */
    public void remove(String key) {
        try {
            // Removing a key that has no entry changes nothing.
            diskLru.remove(key);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
