package com.nordadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The detail screen and the player it opens. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    @Test
    public void detailShowsTheVideoAndOpensThePlayer() {
        // the extras that a tap on the video grid sends
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondDt_Activity.class)
                .putExtra("Vtime", "05:30")
                .putExtra("desc_video", "Counting by twos with the train.")
                .putExtra("yid_video", "Tw0sTrain2c");
        SecondDt_Activity detail = Robolectric.buildActivity(SecondDt_Activity.class, intent).setup().get();
        assertEquals("Counting by twos with the train.", ((TextView) detail.findViewById(R.id.desc_dt)).getText().toString());
        assertEquals("05:30", ((TextView) detail.findViewById(R.id.desc_time)).getText().toString());
        ImageView thumb = detail.findViewById(R.id.desc_img);
        assertTrue(String.valueOf(thumb.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
                .contains("model=https://img.youtube.com/vi/Tw0sTrain2c/0.jpg"));
        assertEquals("Ad", ((TextView) detail.findViewById(R.id.bannerD_ad)).getText().toString());

        for (int view : new int[] {R.id.btn_playVideos, R.id.img_play}) {
            detail.findViewById(view).performClick();
            Intent player = shadowOf(detail).getNextStartedActivity();
            assertEquals(ThirdYT_Activity.class.getName(), player.getComponent().getClassName());
            assertEquals("Tw0sTrain2c", player.getStringExtra("yid"));
        }

        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void playerNeedsTheYouTubeAppAndThenPlaysTheVideo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdYT_Activity.class).putExtra("yid", "Tw0sTrain2c");
        Robolectric.buildActivity(ThirdYT_Activity.class, intent).setup();
        assertEquals("Youtube Player not installed..", ShadowToast.getTextOfLatestToast());

        PackageInfo youtube = new PackageInfo();
        youtube.packageName = "com.google.android.youtube";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(youtube);
        ThirdYT_Activity player = Robolectric.buildActivity(ThirdYT_Activity.class, intent).setup().get();
        assertEquals("Playing Tw0sTrain2c", ((TextView) player.playerFragment.getView()).getText().toString());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }
}
