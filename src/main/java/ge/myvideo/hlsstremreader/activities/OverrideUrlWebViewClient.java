/*
 * WebView client whose override hook loads each requested URL into the same WebView with loadUrl
 * and returns false, leaving the load to the WebView.
 */
package ge.myvideo.hlsstremreader.activities;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class OverrideUrlWebViewClient extends WebViewClient {
    final MainActivity activity;

    OverrideUrlWebViewClient(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return false;
    }
}
