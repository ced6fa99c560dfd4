/*
 * Full-screen YouTube player for the video id received under the "yid" extra. onCreate finds the
 * player fragment in the layout and starts its initialization with a key taken from a string
 * resource. The library then calls back either onInitializationSuccess, which loads or resumes the
 * video, or onInitializationFailure, which shows a toast. YPlayer_Main holds the player between
 * those callbacks and back navigation.
 */
package com.nordadex;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;

public class ThirdYT_Activity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    YouTubePlayerFragment playerFragment;
    YouTubePlayer YPlayer_Main;
    Intent intent;
    String ytid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.thirdyt_activity);
        intent=getIntent();
        ytid=intent.getStringExtra("yid");
        // The cast requires the play_youtube fragment in the layout to be a YouTubePlayerFragment.
        // It is found through the framework fragment manager, not the support one.
        playerFragment = (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.play_youtube);
        // Passing this as the listener routes the result to the two callbacks below.
        playerFragment.initialize(getString(R.string.Kkk), this);

    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        YPlayer_Main = youTubePlayer;
        // A restored player kept its earlier state and only resumes. Otherwise ytid is loaded and
        // starts playing.
        if (!wasRestored) {
            youTubePlayer.loadVideo(ytid);
        } else {
            youTubePlayer.play();
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        YPlayer_Main = null;
        finish();
    }
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        // The toast names a single cause whatever result code arrives in
        // youTubeInitializationResult.
        YPlayer_Main = null;
        Toast.makeText(getApplicationContext(),
                "Youtube Player not installed..", Toast.LENGTH_LONG).show();
    }
}
