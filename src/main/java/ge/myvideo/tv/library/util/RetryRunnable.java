package ge.myvideo.tv.library.util;

/**
 * Restarts the whole request through loadJson, so the session key and request type are applied
 * afresh.
 */
final class RetryRunnable implements Runnable {
    final String url;
    final int requestType;
    final int retryCount;
    final ResultCallback callback;

    RetryRunnable(String url, int requestType, int retryCount, ResultCallback callback) {
        this.url = url;
        this.requestType = requestType;
        this.retryCount = retryCount;
        this.callback = callback;
    }

    @Override
    public void run() {
        JsonLoader.loadJson(url, requestType, retryCount, callback);
    }
}
