// Stand-in for ExoPlayer r1's DefaultUriDataSource (not served here): opens http(s) URLs with HttpURLConnection (sending the user agent), other URLs and bare paths as they are.
package com.google.android.exoplayer.upstream;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * An HTTP status of 400 or more fails the open with an IOException naming the status.
 */
public class DefaultUriDataSource {

    private final String userAgent;

    public DefaultUriDataSource(Context context, String userAgent) {
        this.userAgent = userAgent;
    }

    public DefaultUriDataSource(Context context, DefaultBandwidthMeter bandwidthMeter, String userAgent) {
        this(context, userAgent);
    }

    public InputStream open(String uri) throws IOException {
        if (!uri.contains(":")) {
            return new FileInputStream(new File(uri));
        }
        URLConnection connection = new URL(uri).openConnection();
        if (connection instanceof HttpURLConnection) {
            HttpURLConnection http = (HttpURLConnection) connection;
            http.setConnectTimeout(8000);
            http.setReadTimeout(8000);
            if (userAgent != null) {
                http.setRequestProperty("User-Agent", userAgent);
            }
            int status = http.getResponseCode();
            if (status >= 400) {
                http.disconnect();
                throw new IOException("Response code " + status + " for " + uri);
            }
        }
        return connection.getInputStream();
    }
}
