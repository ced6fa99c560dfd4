/*
 * Splash screen that starts an interstitial ad load through Cls_Interstital and shows a
 * full-screen layout. After one second it opens Recycler_MainList_Activiity and finishes itself,
 * so pressing back does not return to the splash.
 */
package com.nordadex;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.nordadex.Classes.Cls_Interstital;

public class Main_Activity extends AppCompatActivity {
    Cls_Interstital cls_interstital;
    Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cls_interstital=new Cls_Interstital();
        cls_interstital.AdLoad(this);

        try {

            // getSupportActionBar returns null when the theme has no action bar. The resulting
            // NullPointerException is swallowed, and in that case setFlags below is skipped as
            // well, so the window stays not full-screen.
            getSupportActionBar().hide();
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        }catch (NullPointerException e){

        }

        setContentView(R.layout.main_activity);

        handler.postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(Main_Activity.this,Recycler_MainList_Activiity.class);
                startActivity(intent);
                finish();
            }
        },1000);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash early cancels the pending start of the main list.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
