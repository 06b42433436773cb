/*
 * Volley transport that gets every connection from an OkHttp URL factory, so the request queue
 * built in BaseApplication runs over OkHttp.
 */
package ge.myvideo.tv.library.bases;

import com.android.volley.toolbox.HurlStack;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.OkUrlFactory;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A {@link HurlStack} that opens its connections through OkHttp.
 */
public class OkHttpStack extends HurlStack {
    private final OkUrlFactory urlFactory;

    /**
     * Defaults to a factory over a new OkHttpClient.
     */
    public OkHttpStack() {
        this(new OkUrlFactory(new OkHttpClient()));
    }

    public OkHttpStack(OkUrlFactory urlFactory) {
        // A null factory fails at construction rather than at the first request.
        if (urlFactory == null) {
            throw new NullPointerException("Client must not be null.");
        }
        this.urlFactory = urlFactory;
    }

    @Override protected HttpURLConnection createConnection(URL url) {
        return urlFactory.open(url);
    }
}
