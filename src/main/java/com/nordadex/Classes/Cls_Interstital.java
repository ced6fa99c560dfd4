/*
 * Loads an interstitial ad, with its unit id taken from a string resource, and shows it on
 * request. AdLoad must run before the static DisplayAd, because DisplayAd reads the static ad that
 * only AdLoad sets.
 */
package com.nordadex.Classes;

import android.content.Context;

import com.nordadex.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Cls_Interstital {

    Context ad_contxt;
    static InterstitialAd ad_inter;

    public void AdLoad(Context cont) {
        ad_contxt = cont;
        ad_inter = new InterstitialAd(cont);
        ad_inter.setAdUnitId(cont.getString(R.string.InterstitlAd));
        AdRequest adRequest = new AdRequest.Builder().build();
        ad_inter.loadAd(adRequest);
        // When the ad is closed, a fresh one is requested, so a later DisplayAd call has an ad to
        // show.
        ad_inter.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                ad_inter.loadAd(adRequest);

            }
        });
    }
    public static void DisplayAd() {
        if (ad_inter.isLoaded())
        {
            ad_inter.show();
        }
    }
}
