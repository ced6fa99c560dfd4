/*
 * Binds a list of Playlist_api items to RecyclerView rows. onCreateViewHolder inflates the
 * rplaylist_itemview layout, and MyViewHolder looks up the row's id and name text views, thumbnail
 * and progress bar. onBindViewHolder then fills those views for one position and starts a Glide
 * load of the item's image string into the thumbnail. The row's progress bar is hidden when that
 * load ends, whether it succeeds or fails. The adapter keeps the list it was given and reads its
 * size on each getItemCount call.
 */
package com.nordadex.Classes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.nordadex.R;

import java.util.List;

public class Playlists_Adapter extends RecyclerView.Adapter<Playlists_Adapter.MyViewHolder>  {

    private Context mContext;
    private List<Playlist_api> playlistList;


    /**
     * Finds each view once per inflated row, so rebinding a recycled row reuses these references
     * instead of searching again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Pid, Pname;
    public ImageView Pthumb;
        public ProgressBar  Vprogressbar;

        public MyViewHolder(View view) {
            super(view);
            Pid = view.findViewById(R.id.Pid);
            Pname = view.findViewById(R.id.Pname);
            Pthumb = view.findViewById(R.id.Pthumb);
            Vprogressbar = view.findViewById(R.id.Vprogressbar);
        }
    }

    public Playlists_Adapter(Context mContext, List<Playlist_api> playlistList) {
        this.mContext = mContext;
        this.playlistList = playlistList;
    }

    @Override
    public Playlists_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's params are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rplaylist_itemview, parent, false);

        return new Playlists_Adapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final Playlists_Adapter.MyViewHolder holder, int position) {
        // Position must be within playlistList, matching getItemCount.
        Playlist_api Pl = playlistList.get(position);
        holder.Pid.setText(Pl.getPlid());
        holder.Pname.setText(Pl.getPlname());

        String url=Pl.getPlimg();
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        // into() on a recycled ImageView clears any earlier Glide request for it, so a late result
        // for an old position does not overwrite this row.
        Glide.with(mContext).load(url).apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.Vprogressbar.setVisibility(View.GONE);
                        // Returning false leaves Glide's normal failure handling in place; the
                        // listener only hides the spinner.
                        return false;

                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.Vprogressbar.setVisibility(View.GONE);
                        // Returning false lets Glide set the drawable on Pthumb itself.
                        return false;
                    }
                })
                .into(holder.Pthumb);
    }

    @Override
    public int getItemCount() {
        return playlistList.size();
    }

}
