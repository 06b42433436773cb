// Stand-in for Google Play services' WebImage: the address of an image that cast media metadata carries.
package com.google.android.gms.common.images;

import android.net.Uri;

public class WebImage {

    private final Uri url;

    public WebImage(Uri url) {
        this.url = url;
    }

    public Uri getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return String.valueOf(url);
    }
}
