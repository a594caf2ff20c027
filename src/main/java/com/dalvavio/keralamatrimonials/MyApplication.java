/*
 * Holds the running Application in a static field so any screen can reach one shared Volley
 * ImageLoader. The loader is built on first request, with an in-memory bitmap cache keyed by image
 * address; Browser uses it for its icon.
 */
package com.dalvavio.keralamatrimonials;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class MyApplication extends Application {

    private static MyApplication instance;
    private ImageLoader imageLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only here, so getInstance returns null until the platform has created the
        // application.
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * One loader for the whole app, with the downloaded icons kept in memory.
     */
    public ImageLoader getImageLoader() {
        if (imageLoader == null) {
            imageLoader = new ImageLoader(Volley.newRequestQueue(this), new ImageLoader.ImageCache() {
                // sizeOf is not overridden, so the limit counts entries: at most 50 bitmaps, with
                // the least recently used dropped first.
                private final LruCache<String, Bitmap> cache = new LruCache<>(50);

                @Override
                public Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            });
        }
        return imageLoader;
    }
}
