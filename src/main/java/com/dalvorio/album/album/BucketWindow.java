/*
 * Shows the bucket list as a full-screen popup whose content is a RecyclerView driven by
 * BucketAdapter. changeData replaces the rows. Tapping a row passes that bucket to the callback
 * set through setOnChangeAlbumCallback and then closes the popup. Tapping the popup's root view
 * also dismisses it.
 */
package com.dalvorio.album.album;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvorio.util.lang.Function;
import com.lantadex.knowledgecoterie.R;

import java.util.List;

public class BucketWindow extends PopupWindow {
    private BucketAdapter mAlbumItemAdapter;
    private Function.F1<BucketInfo> onChangeAlbumCallback;

    public BucketWindow(Context context) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View inflate = View.inflate(context, R.layout.album_bucket_window, null);
        setContentView(inflate);
        setBackgroundDrawable(new ColorDrawable(0x0));
        setAnimationStyle(R.style.popup_anim_style_alpha);
        // Outside touches and focus let a touch outside the popup dismiss it and let the popup
        // receive key events such as back.
        setOutsideTouchable(true);
        setFocusable(true);
        inflate.setOnClickListener(view -> dismiss());

        RecyclerView albumView = inflate.findViewById(R.id.albumView);
        albumView.setLayoutManager(new LinearLayoutManager(context));
        mAlbumItemAdapter = new BucketAdapter();
        albumView.setAdapter(mAlbumItemAdapter);
        mAlbumItemAdapter.setOnItemClickListener(item -> {
            onChangeAlbumCallback(item);
            // The callback may already have dismissed the window, as PictureActivity's does, so
            // dismiss runs only if it is still showing.
            if (isShowing()) dismiss();
        });
    }

    public void changeData(List<BucketInfo> bucketList) {
        mAlbumItemAdapter.changeData(bucketList);
    }

    public void setOnChangeAlbumCallback(Function.F1<BucketInfo> onChangeAlbumCallback) {
        this.onChangeAlbumCallback = onChangeAlbumCallback;
    }

    private void onChangeAlbumCallback(BucketInfo item) {
        // The null check means a row tap still closes the popup when no callback is set.
        if (onChangeAlbumCallback == null) return;
        onChangeAlbumCallback.apply(item);
    }
}
