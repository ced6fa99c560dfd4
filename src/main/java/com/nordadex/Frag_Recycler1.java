/*
 * Shows a two-column grid of videos fetched as a JSON array and opens a detail screen for a tapped
 * item. onCreateView sets up the grid with an empty adapter, queues the request through getVDList
 * and attaches the tap listener. The Volley response callback then parses each element into
 * VDArrList, swaps in a new adapter and hides the progress bar. The tap handler reads its values
 * back out of the tapped item's own TextViews rather than from the list, so it depends on the
 * adapter binding the Vtime, Vdesc and Vyid views.
 */
package com.nordadex;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Frag_Recycler1 extends Fragment {
    RecyclerView frag_Recycler;
    ProgressBar frag_Progress;
    Videos_Adapter VDAdapter;
    private List<Videdos_api> VDList;
    /**
     * Parsed videos are collected here and later replace the empty VDList. This list lives as long
     * as the fragment instance, so each response first clears what an earlier one left in it.
     */
    ArrayList<Videdos_api> VDArrList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_recycler, container, false);
        frag_Recycler = view.findViewById(R.id.frag_Recycler);
        frag_Progress = view.findViewById(R.id.frag_Progress);
        VDList = new ArrayList<>();
        // The adapter starts on an empty list so the grid has something to attach to until the
        // response arrives.
        VDAdapter = new Videos_Adapter(getContext(), VDList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        frag_Recycler.setLayoutManager(gridLayoutManager);
        // The spacing is read in pixels from the dimension resource, and the 2 matches the span
        // count of the grid manager above, so the decoration and the layout agree on the number of
        // columns.
        frag_Recycler.addItemDecoration(new AlbumDecoration(getResources().getDimensionPixelSize(R.dimen.photos_list_spacing), 2));
        frag_Recycler.setItemAnimator(new DefaultItemAnimator());
        frag_Recycler.setAdapter(VDAdapter);
        // The catch below covers both queuing the request and attaching the listener. If either
        // throws, the error is logged and the view is still returned, possibly without tap
        // handling.
        try {
            getVDList();
            frag_Recycler.addOnItemTouchListener(new RecyclerTouchListener(getContext(), frag_Recycler, new RecyclerTouchListener.ClickListener() {
                @Override
                public void onClick(View view, int position) {
                    // The position argument is not used, so these values are whatever the adapter
                    // last bound into the tapped item's views.
                    String vtime = ((TextView) view.findViewById(R.id.Vtime)).getText().toString();
                    String vdesc = ((TextView) view.findViewById(R.id.Vdesc)).getText().toString();
                    String vyid = ((TextView) view.findViewById(R.id.Vyid)).getText().toString();
                    Intent intent = new Intent(getActivity(), SecondDt_Activity.class);
                    // SecondDt_Activity reads these three keys in GetIntentData, so renaming a key
                    // on one side alone leaves that field null there.
                    intent.putExtra("Vtime", vtime);
                    intent.putExtra("desc_video", vdesc);
                    intent.putExtra("yid_video", vyid);
                    startActivity(intent);
                }

                @Override
                public void onLongClick(View view, int position) {

                }

            }));

        } catch (Exception e) {
            Log.e("Exception : ", e.toString());
        }
        return view;
    }

    private void getVDList() {
        // Volley delivers both listeners on the main thread, which is why they can change views
        // directly.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest("http://api.example/AppMix/appmix-api-latest.php?app_id=5", new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                VDArrList.clear();

                for (int i = 0; i < response.length(); i++) {
                    try {
                        // An element that is not an object, or that lacks any of the five keys,
                        // throws JSONException here or in the constructor arguments. Only that
                        // element is skipped, and the rest of the array still loads.
                        JSONObject jsonObject = response.getJSONObject(i);
                        Videdos_api vdlst = new Videdos_api(jsonObject.getString("CC_Id"), jsonObject.getString("CC_Dur"), jsonObject.getString("CC_Desc"), jsonObject.getString("CC_Youtid"), jsonObject.getString("CC_Title"));
                        VDArrList.add(vdlst);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // A new adapter replaces the empty one instead of notifying it of changes.
                VDAdapter = new Videos_Adapter(getContext(), VDArrList);
                frag_Recycler.setAdapter(VDAdapter);
                // The progress bar is hidden on both paths, but only a successful response makes
                // the grid visible.
                frag_Progress.setVisibility(View.GONE);
                frag_Recycler.setVisibility(View.VISIBLE);
            }
        }, new Response.ErrorListener() {
            // On a request error the progress bar goes and a message says so; the grid stays empty.
            @Override
            public void onErrorResponse(VolleyError error) {
                frag_Progress.setVisibility(View.GONE);
                Toast.makeText(frag_Progress.getContext(), R.string.load_error, Toast.LENGTH_LONG).show();

            }
        }
        );
        // The request is added to the queue held by Singelton with an empty-string tag.
        Singelton.getInstance(getContext()).addToRequestQueue(jsonArrayRequest, "");
    }


}
