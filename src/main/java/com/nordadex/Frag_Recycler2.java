/*
 * Shows a two-column grid of playlists fetched as a JSON array and opens a playlist's video list
 * when one is tapped. onCreateView installs an empty adapter and the tap listener, and queues the
 * request through getPlaylist. The response callback parses each element into PLArrList and swaps
 * in a new adapter, while the error callback only hides the progress bar and shows a toast. A
 * tapped item hands over its id and name by reading them from its own TextViews.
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
import com.nordadex.Classes.Playlist_api;
import com.nordadex.Classes.Playlists_Adapter;
import com.nordadex.Classes.RecyclerTouchListener;
import com.nordadex.Classes.Singelton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Frag_Recycler2 extends Fragment {
    RecyclerView frag_Recycler;
    ProgressBar frag_Progress;
    Playlists_Adapter PPAdapter;
    private List<Playlist_api> PLList;
    /**
     * Parsed playlists are collected here and later replace the empty PLList. It lives as long as
     * the fragment instance, so each response first clears what an earlier one left in it.
     */
    ArrayList<Playlist_api> PLArrList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_recycler, container, false);
        frag_Recycler = view.findViewById(R.id.frag_Recycler);
        frag_Progress = view.findViewById(R.id.frag_Progress);
        PLList = new ArrayList<>();
        // The adapter starts empty, and the response listener later replaces it with one built on
        // PLArrList.
        PPAdapter = new Playlists_Adapter(getContext(), PLList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        frag_Recycler.setLayoutManager(gridLayoutManager);
        frag_Recycler.addItemDecoration(new AlbumDecoration(getResources().getDimensionPixelSize(R.dimen.photos_list_spacing), 2));
        frag_Recycler.setItemAnimator(new DefaultItemAnimator());
        frag_Recycler.setAdapter(PPAdapter);
        // Errors thrown while queuing the request or attaching the listener are logged, and the
        // view is still returned.
        try {

            getPlaylist();
            frag_Recycler.addOnItemTouchListener(new RecyclerTouchListener(getContext(), frag_Recycler, new RecyclerTouchListener.ClickListener() {
                @Override
                public void onClick(View view, int position) {

                    // These values come from TextViews inside the tapped item rather than from
                    // PLArrList by position, so they reflect what the adapter bound there.
                    String pid = ((TextView) view.findViewById(R.id.Pid)).getText().toString();
                    String pname = ((TextView) view.findViewById(R.id.Pname)).getText().toString();
                    Intent intent = new Intent(getActivity(), Recycler_PlayList_Activity.class);
                    // Recycler_PlayList_Activity reads "Pid" to build its request and "PName" as
                    // its toolbar title, so the keys must match on both sides.
                    intent.putExtra("Pid", pid);
                    intent.putExtra("PName", pname);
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

    private void getPlaylist() {
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest("http://api.example/AppMix/appmix-api-playlist.php?app_id=5", new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                PLArrList.clear();

                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject jsonObject = response.getJSONObject(i);
                        // Playlist elements are read with the key CC_id, which is spelled
                        // differently from the CC_Id of video elements. A JSONException skips just
                        // this element.
                        Playlist_api plst = new Playlist_api(jsonObject.getString("CC_id"),jsonObject.getString("CC_Name"),jsonObject.getString("CC_Image"));
                        PLArrList.add(plst);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Swapping in a new adapter shows the list.
                PPAdapter = new Playlists_Adapter(getContext(), PLArrList);
                // A response with zero elements also ends here, leaving an empty but visible grid
                // with the progress bar gone.
                frag_Recycler.setAdapter(PPAdapter);
                frag_Progress.setVisibility(View.GONE);
                frag_Recycler.setVisibility(View.VISIBLE);
            }
        }, new Response.ErrorListener() {
            // On an error the spinner goes and a message says so.
            @Override
            public void onErrorResponse(VolleyError error) {
                frag_Progress.setVisibility(View.GONE);
                Toast.makeText(frag_Progress.getContext(), R.string.load_error, Toast.LENGTH_LONG).show();

            }
        }
        );
        // The request is queued through Singelton with an empty-string tag.
        Singelton.getInstance(getContext()).addToRequestQueue(jsonArrayRequest, "");
    }


}
