/*
 * Image content view that inflates the same content_image_ui layout as QQTContentImageUI and loads
 * its picture the same way: a loading GIF shows while CloudInfo downloads the file by id, then
 * Glide draws it into the ImageView. The image view's tag holds the last requested path, so a late
 * download for an older path is dropped.
 */
package com.lantadex.knowledgecoterie.content;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.CloudInfo;

import pl.droidsonroids.gif.GifImageView;

public class QQTContentWritingUI extends LinearLayout {
    @BindView(R.id.loadImage)
    public GifImageView loadImage;
    @BindView(R.id.imageView)
    public ImageView imageView;
    @BindView(R.id.constraintLayout)
    public ConstraintLayout constraintLayout;

    public QQTContentWritingUI(Context context) {
        super(context, null);

        inflate(context, R.layout.content_image_ui, this);
        ButterKnife.bind(this);
    }

    public void loadImage(long fileId, String localPath, int width, int height) {
        resizeLayout(fileId, localPath, width, height);
    }

    private void resizeLayout(long fileId, String localPath, int width, int height) {
        imageView.setTag(localPath);
        // Clears the old picture so that it is not shown while the new file downloads.
        imageView.setImageResource(0);
        constraintLayout.requestLayout();
        loadImage.setVisibility(View.VISIBLE);
        CloudInfo.downloadByCloud(getContext(), fileId, localPath, file -> {
            // the view may have been given another path while downloading
            if (imageView.getTag() == null || !imageView.getTag().equals(localPath)) {
                loadImage.setVisibility(View.GONE);
                return;
            }
            // Clearing the tag lets only the first callback for this path load the image; another
            // callback for the same path only hides the GIF.
            imageView.setTag(null);
            Glide.with(getContext()).load(file).into(imageView);
            loadImage.setVisibility(View.GONE);
        });
    }

}
