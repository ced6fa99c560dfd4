// Stand-in for the YouTube Android Player API's YouTubeBaseActivity (the API is not served here);
// this file is no part of the app.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
