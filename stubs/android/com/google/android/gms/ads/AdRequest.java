// Stand-in for Google Mobile Ads' AdRequest (the ads SDK is not served here): a plain request
// object; this file is no part of the app.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
