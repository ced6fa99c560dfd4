package com.nordadex.Classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.nordadex.Main_Activity;
import com.nordadex.SecondDt_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The interstitial that the splash loads and the detail screen's back presses show. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    @Test
    public void backPressesFromTheSecondOnShowTheLoadedAd() {
        Robolectric.buildActivity(Main_Activity.class).create();
        assertTrue(Cls_Interstital.ad_inter.isLoaded());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondDt_Activity.class);
        SecondDt_Activity first = Robolectric.buildActivity(SecondDt_Activity.class, intent).setup().get();
        first.onBackPressed();
        assertTrue("no ad on the first back press", Cls_Interstital.ad_inter.isLoaded());
        assertTrue(first.isFinishing());

        SecondDt_Activity second = Robolectric.buildActivity(SecondDt_Activity.class, intent).setup().get();
        second.onBackPressed();
        assertFalse("the ad is shown", Cls_Interstital.ad_inter.isLoaded());
        shadowOf(second.getMainLooper()).idle();
        assertTrue("a new ad is loaded once it closes", Cls_Interstital.ad_inter.isLoaded());
        assertEquals(2, second.getPreferences(Activity.MODE_PRIVATE).getInt("1", 0));
    }
}
