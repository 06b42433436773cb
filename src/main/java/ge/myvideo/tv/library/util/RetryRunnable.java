/*
 * Reruns a load through JsonLoader.loadJson when the retry Handler fires, so the session key,
 * request key and listeners are all built afresh from the original URL.
 */
package ge.myvideo.tv.library.util;

final class RetryRunnable implements Runnable {
    final String url;
    final int requestType;
    final int cacheSeconds;
    final ResultCallback callback;

    RetryRunnable(String url, int requestType, int cacheSeconds, ResultCallback callback) {
        this.url = url;
        this.requestType = requestType;
        this.cacheSeconds = cacheSeconds;
        this.callback = callback;
    }

    @Override
    public void run() {
        JsonLoader.loadJson(url, requestType, cacheSeconds, callback);
    }
}
