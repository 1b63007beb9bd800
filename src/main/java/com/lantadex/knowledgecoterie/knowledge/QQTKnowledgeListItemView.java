/*
 * A list row view that inflates its own layout and binds its child views. loadImage first hides
 * the image. If the size and url are valid, it sets the image's aspect ratio, shows a loading
 * animation and starts a download. The url of the pending request is stored as the tag of
 * imageTag. The download callback ignores any result whose url no longer matches that tag, so a
 * reused row shows only its latest image. A matching file is drawn with rounded top corners and
 * the loading animation is hidden.
 */
package com.lantadex.knowledgecoterie.knowledge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalvorio.common.image.CornerType;
import com.dalvorio.common.image.RadiusTransformation;
import com.dalvorio.common.util.CxtUtil;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.CloudInfo;

import java.io.File;

import pl.droidsonroids.gif.GifImageView;

public class QQTKnowledgeListItemView extends LinearLayout {
    @BindView(R.id.checkedBtn)
    public CheckBox checkedBtn;
    @BindView(R.id.timeText)
    public TextView timeText;
    @BindView(R.id.loadImage)
    public GifImageView loadImage;
    @BindView(R.id.imageView)
    public ImageView imageView;
    @BindView(R.id.titleText)
    public TextView titleText;
    @BindView(R.id.introductionText)
    public TextView introductionText;
    @BindView(R.id.goodNum)
    public TextView goodNum;
    @BindView(R.id.readNum)
    public TextView readNum;
    @BindView(R.id.commentNum)
    public TextView commentNum;
    @BindView(R.id.shareNum)
    public TextView shareNum;
    @BindView(R.id.buttonGroup)
    public Group buttonGroup;
    @BindView(R.id.constraintLayout)
    public ConstraintLayout constraintLayout;
    @BindView(R.id.imageTag)
    public View imageTag;

    public QQTKnowledgeListItemView(Context context) {
        // From code, with no attributes.
        this(context, null);
    }

    public QQTKnowledgeListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating into this view makes the layout's children its own children; this must happen
        // before bind, which looks those children up by id.
        inflate(context, R.layout.knowledge_list_item_ui, this);
        ButterKnife.bind(this);
    }

    public void loadImage(long cloudId, String url, int width, int height) {

        // Both image views are hidden first, so a reused row never shows the previous row's
        // picture while the checks below run.
        loadImage.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        constraintLayout.requestLayout();

        // A zero or negative dimension would produce a ratio such as "0:300" that cannot size the
        // image, so the row shows no image at all.
        if (width <= 0 || height <= 0) {
            imageView.setVisibility(View.GONE);
            return;
        }

        if (url == null || url.trim().length() <= 0) {
            imageView.setVisibility(View.GONE);
            return;
        }

        imageView.setVisibility(View.VISIBLE);

        resizeLayout(cloudId, url, width, height);
    }

    private void resizeLayout(long cloudId, final String url, int width, int height) {

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        // Width 800 and height 600 give the ratio "800:600", so the image keeps the source's
        // proportions at whatever width the layout gives it.
        constraintSet.setDimensionRatio(imageView.getId(), width + ":" + height);
        constraintSet.applyTo(constraintLayout);

        // Records which url this row is waiting for; the download callback compares against it.
        imageTag.setTag(url);

        // Resource id 0 clears the image left over from a previous bind while the new file loads.
        imageView.setImageResource(0);
        loadImage.setVisibility(View.VISIBLE);

        CloudInfo.downloadByCloud(getContext(), cloudId, url, (File file) -> {
            // The view may have been rebound to another url while downloading
            if (imageTag.getTag() == null || !imageTag.getTag().equals(url)) {
                return;
            }

            // Clearing the tag means the result is used only once; a later callback for the same
            // url fails the check above.
            imageTag.setTag(null);

            // On a failed download, only the loading animation is hidden; imageView stays visible
            // and empty.
            if (file == null || !file.exists() || !file.isFile()) {
                loadImage.setVisibility(View.GONE);
                return;
            }

            // The 4dp corner radius is converted to pixels for the device's density.
            int radius = CxtUtil.dp2px(getContext(), 4.0F);
            // The transformation rounds only the top corners.
            final RequestOptions requestOptions = new RequestOptions().transform(new RadiusTransformation(radius, 0, CornerType.TOP));
            Glide.with(imageView).load(file).apply(requestOptions).into(imageView);
            loadImage.setVisibility(View.GONE);
        });
    }
}
