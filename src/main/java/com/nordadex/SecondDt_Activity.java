/*
 * Detail screen for one video. It shows the description and duration passed in as extras, loads a
 * thumbnail for the video id with Glide, and starts the player screen from either the button or
 * the image. GetIntentData must run before the views are filled, because it sets the three fields
 * they display. Back presses are counted in this activity's preferences, and each press after the
 * first one ever recorded asks Cls_Interstital to show its ad.
 */
package com.nordadex;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nordadex.Classes.Cls_Interstital;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SecondDt_Activity extends AppCompatActivity {
    Toolbar toolbar;
    TextView desc_dt,desc_time;
    ImageView desc_img,img_play;
    String Vtime,desc_video,yid_video;
    Button btn_playVideos;
    /**
     * The SharedPreferences key under which the number of back presses is stored.
     */
    String BACK_CLICK_COUNT_KEY = "1";
    Cls_Interstital adds_interstital;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seconddt_activity);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle("FunnyKids Show");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        GetIntentData();
        desc_dt=findViewById(R.id.desc_dt);
        desc_time=findViewById(R.id.desc_time);
        desc_img=findViewById(R.id.desc_img);
        btn_playVideos=findViewById(R.id.btn_playVideos);
        img_play=findViewById(R.id.img_play);
        desc_dt.setText(desc_video);
        desc_time.setText(Vtime);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.centerCrop();
        // The thumbnail address is built from yid_video; if the id is null, the text "null" is
        // written into the address.
        String img="https://img.youtube.com/vi/"+yid_video+"/0.jpg";
        Glide.with(this).load(img).apply(requestOptions).into(desc_img);
        btn_playVideos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayVideos();
            }
        });
        img_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayVideos();
            }
        });
        adds_interstital=new Cls_Interstital();
        AdView mAdView = findViewById(R.id.bannerD_ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    /**
     * Both the play button and the image run this, so either tap opens the player for the same id.
     */
    public void PlayVideos(){
        Intent intent=new Intent(getApplicationContext(),ThirdYT_Activity.class);
        // ThirdYT_Activity reads this id under the key "yid".
        intent.putExtra("yid",yid_video);
        startActivity(intent);
    }
    @Override
    public void onBackPressed() {
        // getPreferences is private to this activity, so the count persists across launches and is
        // not shared with other screens.
        SharedPreferences preferences = getPreferences(MODE_PRIVATE);
        int backClickCount = preferences.getInt(BACK_CLICK_COUNT_KEY, 0);
        // Trace: the stored count starts at 0, so the first back press shows no ad and saves 1. On
        // the next press the count is 1, both conditions hold because any int modulo 1 is 0, and
        // the ad is shown before 2 is saved.
        if(backClickCount > 0 && backClickCount % 1 == 0){
            Cls_Interstital.DisplayAd();
        }
        backClickCount++;
        // apply writes in the background, so the back navigation below does not wait for the disk
        // write.
        preferences.edit().putInt(BACK_CLICK_COUNT_KEY, backClickCount).apply();
        super.onBackPressed();
    }
    public void GetIntentData(){
        Intent intent=getIntent();
        Vtime=intent.getStringExtra("Vtime");
        desc_video=intent.getStringExtra("desc_video");
        yid_video=intent.getStringExtra("yid_video");
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
