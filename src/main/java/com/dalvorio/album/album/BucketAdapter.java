/*
 * Shows media buckets as list rows, each with the bucket's first thumbnail and its name followed
 * by its item count. A tap on a row passes that bucket to the listener given to
 * setOnItemClickListener. AlbumViewHolder builds each row from the album_bucket_item layout.
 */
package com.dalvorio.album.album;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvorio.common.adapter.RecyclerBaseAdapter;
import com.dalvorio.common.adapter.RecyclerListAdapter;
import com.dalvorio.util.lang.Function;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.R;

public class BucketAdapter extends RecyclerListAdapter<BucketAdapter.AlbumViewHolder, BucketInfo, Long> {
    private Function.F1<BucketInfo> onItemClickListener;

    @Override
    protected void onBindViewHolder(Context context, AlbumViewHolder holder, int position, final BucketInfo item) {
        // BucketInfo.getThumb only calls back when the bucket has a picture, so for an empty
        // bucket Glide is never asked to load anything.
        item.getThumb(context, path -> Glide.with(context).load(path).into(holder.thumbView));
        // A bucket named Camera that holds 12 items gets the label Camera(12).
        holder.nameView.setText(StringUtil.format("%s(%d)", item.getName(), item.size()));
        holder.itemView.setOnClickListener(view -> onItemClickListener(item));
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlbumViewHolder(parent);
    }

    public void setOnItemClickListener(Function.F1<BucketInfo> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The null check lets rows be tapped before any listener has been set.
     */
    private void onItemClickListener(BucketInfo item) {
        if (onItemClickListener == null) return;
        onItemClickListener.apply(item);
    }

    public static class AlbumViewHolder extends RecyclerBaseAdapter.ViewHolder {
        public ImageView thumbView;
        public TextView nameView;

        public AlbumViewHolder(ViewGroup parent) {
            super(parent, R.layout.album_bucket_item);
            thumbView = itemView.findViewById(R.id.thumbView);
            nameView = itemView.findViewById(R.id.name);
        }
    }
}
