// Stand-in for the YouTube Android Player API's YouTubePlayerFragment (the API is not served
// here); this file is no part of the app. It plays nothing: its view shows which video plays.
// initialize fails as the real one does when the YouTube app is not on the device.
package com.google.android.youtube.player;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {

    private TextView screen;
    private String videoId;
    private boolean restored;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        screen = new TextView(inflater.getContext());
        if (savedInstanceState != null) {
            restored = true;
            videoId = savedInstanceState.getString("videoId");
        }
        return screen;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("videoId", videoId);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        try {
            getActivity().getPackageManager().getPackageInfo("com.google.android.youtube", 0);
        } catch (PackageManager.NameNotFoundException e) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING);
            return;
        }
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            @Override
            public void loadVideo(String id) {
                videoId = id;
                play();
            }

            @Override
            public void play() {
                screen.setText("Playing " + videoId);
            }
        }, restored);
    }
}
