// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (the API is not
// served here); this file is no part of the app.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
