/*
 * Shows PictureInfo items in a grid, each with a thumbnail, a checkbox and a play icon on videos.
 * The checkbox updates each item's select flag and the shared selection list. In multiple mode,
 * checking past maxCount is refused with a toast; in single mode, a new check clears the others.
 * Each change calls the activity's checkedChangeCallback and redraws every row. Tapping a row
 * opens images in ShowImageActivity and videos in VideoPlayActivity, and both use activity, so
 * setActivity must come before any click.
 */
package com.dalvorio.album.album;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalvorio.album.ShowImageActivity;
import com.dalvorio.common.adapter.RecyclerBaseAdapter;
import com.dalvorio.common.adapter.RecyclerListAdapter;
import com.dalvorio.common.dialog.ToastDialog;
import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.media.VideoPlayActivity;

import java.util.ArrayList;
import java.util.List;

public class PictureAdapter extends RecyclerListAdapter<PictureAdapter.MediaViewHolder, PictureInfo, Long> {
    private PictureActivity activity;
    /**
     * Default limit when setMaxCount is never called; PictureActivity sets it from its max extra.
     */
    private int maxCount = 9;
    private boolean isMultipleSelection;
    /**
     * The shared selection: every item selected here, in whichever bucket list it was shown.
     */
    private final List<PictureInfo> selection = new ArrayList<>();

    /**
     * Walks only the items the adapter shows now and keeps those whose flag is set, in list order.
     */
    public List<PictureInfo> getCheckedDataList() {
        List<PictureInfo> checked = new ArrayList<>();
        int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            final PictureInfo itemData = getItemData(i);

            if (itemData.isSelect()) checked.add(itemData);
        }
        return checked;
    }

    @Override
    protected void onBindViewHolder(Context context, MediaViewHolder holder, int position, final PictureInfo item) {
        item.getThumb(context, path -> Glide.with(context).load(path).into(holder.thumbView));
        if (item.isImage()) {
            holder.playButton.setVisibility(View.GONE);
        } else {
            holder.playButton.setVisibility(View.VISIBLE);
        }
        // A recycled holder is reset from the item's flag on every bind.
        holder.checkBox.setChecked(item.isSelect());
        holder.checkBox.setOnClickListener(view -> {
            // isChecked already holds the state after the click, so true means the user is
            // checking this item.
            if (holder.checkBox.isChecked()) {
                if (isMultipleSelection) {
                    // At the limit a toast is shown and the method returns before the item is
                    // marked. For example, with maxCount 9 and 9 items selected in any buckets, a
                    // 10th is refused.
                    if (selection.size() >= maxCount) {
                        ToastDialog dialog = new ToastDialog(activity);
                        dialog.setText(activity.getString(R.string.at_more_file_num, maxCount));
                        dialog.show();
                        // Unticks the box that this click had just ticked.
                        holder.checkBox.setChecked(false);
                        return;
                    }
                } else {
                    // Single mode clears the item selected in any other list, and every other
                    // item in the current list, matched by id.
                    for (PictureInfo data : selection) data.setSelect(false);
                    selection.clear();
                    int itemCount = getItemCount();
                    for (int i = 0; i < itemCount; i++) {
                        PictureInfo data = getItemData(i);
                        // The id test keeps the tapped item out of the clearing.
                        if (data.getId() != item.getId()) {
                            data.setSelect(false);
                        }
                    }
                }
                item.setSelect(true);
                selection.add(item);
            } else {
                item.setSelect(false);
                // Unchecking drops the item from selection, so it no longer counts toward
                // maxCount.
                selection.remove(item);
            }
            activity.checkedChangeCallback();
            // Redraws every row so that boxes cleared in single mode update on screen.
            notifyDataSetChanged();
        });

        holder.itemView.setOnClickListener(view -> {
            if (item.isImage()) {
                // The viewer gets only the images of the shown list, in order, and index points at
                // the tapped image among them. For items image A, a video and image C, tapping C
                // adds A and C and sets index 1.
                ShowImageActivity.ParamData data = ShowImageActivity.getParamData();
                int itemCount = getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    PictureInfo info = getItemData(i);
                    if (info.isImage()) {
                        data.add(info.getData(), 0L, null);
                        if (info.getId() == item.getId()) {
                            data.index(data.size() - 1);
                        }
                    }
                }
                data.start(activity);
            } else {
                // Videos open one at a time in the player, using the item's data path and name.
                VideoPlayActivity.start(activity, item.getData(), item.getName());
            }
        });
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(parent);
    }

    public void setActivity(PictureActivity activity) {
        this.activity = activity;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMultipleSelection(boolean multipleSelection) {
        isMultipleSelection = multipleSelection;
    }

    public static class MediaViewHolder extends RecyclerBaseAdapter.ViewHolder {
        public ImageView thumbView;
        public CheckBox checkBox;
        public FontTextView playButton;

        public MediaViewHolder(ViewGroup parent) {
            super(parent, R.layout.album_picture_item);
            thumbView = itemView.findViewById(R.id.thumbView);
            checkBox = itemView.findViewById(R.id.checkBox);
            playButton = itemView.findViewById(R.id.playButton);
        }
    }
}
