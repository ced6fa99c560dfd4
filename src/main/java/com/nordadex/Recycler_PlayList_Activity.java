/*
 * Lists the videos of one playlist in a two-column grid and opens the detail screen for a tapped
 * video. The playlist id and name arrive as extras from Frag_Recycler2. onCreate sets the toolbar
 * title from the name, installs an empty adapter and the tap listener, queues getPLData with the
 * id as the category query, and loads a banner ad. The response callback fills rArrayList and
 * swaps in a new adapter, while the error callback hides the progress bar and shows a toast.
 */
package com.nordadex;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.nordadex.Classes.AlbumDecoration;
import com.nordadex.Classes.RecyclerTouchListener;
import com.nordadex.Classes.Singelton;
import com.nordadex.Classes.Videdos_api;
import com.nordadex.Classes.Videos_Adapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Recycler_PlayList_Activity extends AppCompatActivity {
    RecyclerView playlist_Recycler;
    ProgressBar playlist_Progress;
    Toolbar toolbar;
    Videos_Adapter PAdapter;
    private List<Videdos_api> rVideoList;
    /**
     * The response listener fills this list without clearing it first, so it relies on getPLData
     * running only once, from onCreate.
     */
    ArrayList<Videdos_api> rArrayList = new ArrayList<>();
    String Pid,PName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycler_playlist_activity);

        Intent intent=getIntent();
        // Pid and PName must be read here, before the toolbar title and getPLData use them.
        Pid=intent.getStringExtra("Pid");
        PName=intent.getStringExtra("PName");

        toolbar=findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(PName);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        playlist_Recycler=findViewById(R.id.playlist_Recycler);
        // setMargins takes raw pixels, so the 100-pixel top offset covers less physical space on
        // denser screens.
        setMargins(playlist_Recycler,0,100,0,0);
        playlist_Progress=findViewById(R.id.playlist_Progress);
        rVideoList=new ArrayList<>();
        // The application context is used for the adapter, the layout manager and the later
        // intents, instead of the activity.
        PAdapter=new Videos_Adapter(getApplicationContext(),rVideoList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        playlist_Recycler.setLayoutManager(gridLayoutManager);
        playlist_Recycler.addItemDecoration(new AlbumDecoration(getResources().getDimensionPixelSize(R.dimen.photos_list_spacing), 2));
        playlist_Recycler.setItemAnimator(new DefaultItemAnimator());
        playlist_Recycler.setAdapter(PAdapter);

        // Errors from queuing the request or attaching the listener are logged here. The banner ad
        // below still loads.
        try {
            getPLData();
            playlist_Recycler.addOnItemTouchListener(new RecyclerTouchListener(this, playlist_Recycler, new RecyclerTouchListener.ClickListener() {
                @Override
                public void onClick(View view, int position) {
                    // These values are read from the tapped item's TextViews and sent under the
                    // same keys Frag_Recycler1 uses, which are the keys SecondDt_Activity expects.
                    String vtime = ((TextView) view.findViewById(R.id.Vtime)).getText().toString();
                    String vdesc = ((TextView) view.findViewById(R.id.Vdesc)).getText().toString();
                    String vyid = ((TextView) view.findViewById(R.id.Vyid)).getText().toString();
                    Intent intent = new Intent(getApplicationContext(), SecondDt_Activity.class);
                    intent.putExtra("Vtime", vtime);
                    intent.putExtra("desc_video", vdesc);
                    intent.putExtra("yid_video", vyid);
                    startActivity(intent);
                }

                @Override
                public void onLongClick(View view, int position) {

                }
            }));
        }catch (Exception e){
            Log.e("Exception : ",e.toString());
        }

        // The banner is found by id in this activity's layout and requests a new ad each time
        // onCreate runs.
        AdView mAdView = findViewById(R.id.bannerP_ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


    }
    /**
     * Reads the view's current layout params and, when they are margin params, overwrites all four
     * margins in place. requestLayout then makes the change take effect. Views with any other kind
     * of params are left unchanged.
     */
    private void setMargins (View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }
    private void getPLData() {
        // Pid is appended as it is. If the extra was missing, Pid is null and the concatenation
        // writes the text "null" into the query.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest("http://api.example/AppMix/appmix-api.php?app_id=5&cat_id="+Pid, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {

                /* CC_Id CC_Dur CC_Desc CC_Youtid CC_Title*/
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject jsonObject = response.getJSONObject(i);
                        // These are the same five keys as the video elements in Frag_Recycler1. An
                        // element missing one of them is skipped by the catch, and the rest still
                        // load.
                        Videdos_api alst = new Videdos_api(jsonObject.getString("CC_Id"),jsonObject.getString("CC_Dur"),jsonObject.getString("CC_Desc"),jsonObject.getString("CC_Youtid"),jsonObject.getString("CC_Title"));
                        rArrayList.add(alst);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The filled list replaces the empty adapter.
                PAdapter = new Videos_Adapter(getApplicationContext(), rArrayList);
                playlist_Recycler.setAdapter(PAdapter);
                playlist_Progress.setVisibility(View.GONE);
                playlist_Recycler.setVisibility(View.VISIBLE);
            }
        }, new Response.ErrorListener() {
            // On a request error the spinner goes and a message says so.
            @Override
            public void onErrorResponse(VolleyError error) {
                playlist_Progress.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), R.string.load_error, Toast.LENGTH_LONG).show();

            }
        }
        );
        // The request is queued through Singelton with the application context and an empty-string
        // tag.
        Singelton.getInstance(getApplicationContext()).addToRequestQueue(jsonArrayRequest, "");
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
