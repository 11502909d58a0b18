/*
 * Keeps decoded bitmaps in one process-wide LRU cache keyed by path. sizeOf reports each bitmap's
 * byte count, so the limit is a byte budget: a 256 MB heap limit gives 32 MB, and the least
 * recently used bitmaps are dropped first once that is exceeded.
 */
package com.hyphenate.helpdesk.easeui;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 已解码图片的内存缓存 (按路径), 最多占用可用内存的八分之一
 */
public class ImageCache {

    private static final ImageCache INSTANCE = new ImageCache();
    private final LruCache<String, Bitmap> cache;

    private ImageCache() {
        cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    public static ImageCache getInstance() {
        return INSTANCE;
    }

    public Bitmap put(String key, Bitmap value) {
        // Returns the bitmap previously stored under this key, or null if there was none.
        return cache.put(key, value);
    }

    public Bitmap get(String key) {
        // Returns null on a miss.
        return cache.get(key);
    }
}
