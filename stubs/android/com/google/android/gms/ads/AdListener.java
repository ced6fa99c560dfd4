// Stand-in for Google Mobile Ads' AdListener (the ads SDK is not served here); this file is no
// part of the app.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
