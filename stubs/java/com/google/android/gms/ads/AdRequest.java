// Stand-in for Google Play services' AdRequest: built by the app and handed to InterstitialAd.loadAd; no request leaves the device.
package com.google.android.gms.ads;

public class AdRequest {

    private final String requestAgent;

    AdRequest(String requestAgent) {
        this.requestAgent = requestAgent;
    }

    @Override
    public String toString() {
        return "AdRequest[requestAgent=" + requestAgent + "]";
    }

    public static class Builder {

        private String requestAgent;

        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(requestAgent);
        }
    }
}
