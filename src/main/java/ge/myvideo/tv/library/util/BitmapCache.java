/*
 * Memory cache for Volley's ImageLoader, keyed by URL and bounded by bitmap size in kilobytes, so
 * eviction follows memory use rather than entry count.
 */
package ge.myvideo.tv.library.util;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class BitmapCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    public BitmapCache() {
        this(getDefaultLruCacheSize());
    }

    public BitmapCache(int sizeInKiloBytes) {
        super(sizeInKiloBytes);
    }

    @Override
    protected int sizeOf(String url, Bitmap bitmap) {
        // Integer division rounds down, so a 1920x1080 ARGB_8888 bitmap (7680 row bytes) costs
        // 8100 KB, and one under 1 KB costs nothing.
        return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }

    public static int getDefaultLruCacheSize() {
        // A quarter of the maximum heap in KB: 256 MB of heap is 262144 KB, giving 65536 KB.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        final int cacheSize = maxMemory / 4;

        return cacheSize;
    }
}
