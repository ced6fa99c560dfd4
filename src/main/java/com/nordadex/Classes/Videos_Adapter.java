/*
 * Binds a list of Videdos_api items to RecyclerView rows. onCreateViewHolder inflates the
 * rlist_itemview layout, and MyViewHolder looks up five text views, a thumbnail and a progress
 * bar. onBindViewHolder copies all five string fields into the text views. It then builds a
 * thumbnail address from the YouTube id and loads it with Glide, centre-cropped. The spinner is
 * hidden once that load finishes or fails. The item count is the current size of the list the
 * adapter was given.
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

public class Videos_Adapter extends RecyclerView.Adapter<Videos_Adapter.MyViewHolder>  {

    private Context mContext;
    private List<Videdos_api> videoList;


    /**
     * Each view is found once per inflated row, so later binds of a recycled row reuse these
     * references.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Vid, Vtime, Vdesc, Vyid, Vtitle;
        public ImageView Vthumb;
        public ProgressBar  Vprogressbar;

        public MyViewHolder(View view) {
            super(view);
            Vid = view.findViewById(R.id.Vid);
            Vtime = view.findViewById(R.id.Vtime);
            Vdesc = view.findViewById(R.id.Vdesc);
            Vyid = view.findViewById(R.id.Vyid);
            Vtitle = view.findViewById(R.id.Vtitle);
            Vthumb = view.findViewById(R.id.Vthumb);
            Vprogressbar = view.findViewById(R.id.Vprogressbar);
        }
    }

    public Videos_Adapter(Context mContext, List<Videdos_api> videoList) {
        this.mContext = mContext;
        this.videoList = videoList;
    }

    @Override
    public Videos_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is given only
        // so the layout params resolve.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rlist_itemview, parent, false);

        return new Videos_Adapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final Videos_Adapter.MyViewHolder holder, int position) {
        // Position must be within videoList, matching getItemCount.
        Videdos_api Vds = videoList.get(position);
        holder.Vid.setText(Vds.getVid());
        holder.Vtime.setText(Vds.getVtime());
        holder.Vdesc.setText(Vds.getVdescription());
        holder.Vyid.setText(Vds.getVyoutubeid());
        holder.Vtitle.setText(Vds.getVtitle());

        // The address is the fixed image host prefix, then the YouTube id, then the mqdefault.jpg
        // file name. A null id is concatenated as the text null, so that load fails and only the
        // spinner is hidden.
        String url="https://img.youtube.com/vi/"+Vds.getVyoutubeid()+"/mqdefault.jpg";
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        // Glide is tied to the adapter's context. into() on a recycled ImageView clears its
        // earlier request, so an old position's image does not land in this row.
        Glide.with(mContext).load(url).apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.Vprogressbar.setVisibility(View.GONE);
                        // Returning false keeps Glide's default failure handling.
                        return false;

                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.Vprogressbar.setVisibility(View.GONE);
                        // Returning false lets Glide place the drawable into Vthumb.
                        return false;
                    }
                })
                .into(holder.Vthumb);

    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

}
