/*
 * Lets the user pick images and videos from device storage and returns their file paths to the
 * caller. start launches it with a maximum count and a button label. onCreate sets up the grid,
 * and once the permission request succeeds, loadAlbumData scans the media store off the UI thread
 * and fills an all-items bucket and one bucket per folder. The title bar opens a BucketWindow that
 * switches the grid to one bucket. PictureAdapter tracks checks and calls checkedChangeCallback,
 * and the confirm button returns the checked paths under the result key.
 */
package com.dalvorio.album.album;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dao.CursorUtil;
import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.common.util.CxtUtil;
import com.dalvorio.common.util.Logger;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.lang.Function;
import com.dalvorio.util.lang.StringUtil;
import com.dalvorio.util.thread.ScheduledThreadExecutor;
import com.lantadex.knowledgecoterie.R;

import java.util.ArrayList;
import java.util.List;

import static android.provider.MediaStore.Images.Media.BUCKET_DISPLAY_NAME;
import static android.provider.MediaStore.Images.Media.BUCKET_ID;
import static android.provider.MediaStore.Images.Media.DATA;
import static android.provider.MediaStore.Images.Media.DATE_MODIFIED;
import static android.provider.MediaStore.Images.Media.DISPLAY_NAME;
import static android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
import static android.provider.MediaStore.Images.Media._ID;

public class PictureActivity extends BaseActivity {
    /**
     * Extra key under which onTextButtonClicked stores the picked paths and from which start reads
     * them back.
     */
    private static final String RESULT = "result";
    private static final String[] STORAGE_P = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    @BindView(R.id.back)
    FontTextView back;
    @BindView(R.id.albumNameIcon)
    FontTextView albumNameIcon;
    @BindView(com.taobao.accs.R.id.title)
    TextView title;
    @BindView(R.id.textButton)
    TextView textButton;
    @BindView(R.id.albumNameText)
    TextView albumNameText;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.albumNameView)
    View albumNameView;
    private BucketWindow bucketWindow;
    private PictureAdapter itemAdapter;
    /**
     * Bucket holding every scanned image and video; it is also the first entry of bucketList.
     */
    private final BucketInfo pictureList = new BucketInfo();
    /**
     * Entries listed by the bucket popup: pictureList first, then one bucket per folder, appended
     * once scanning ends.
     */
    private final List<BucketInfo> bucketList = new ArrayList<>();
    /**
     * Base label for the confirm button; checkedChangeCallback adds the count after it.
     */
    private String button;

    /**
     * Runs on a background executor. It scans into local lists, then hands the result to the UI
     * thread, which fills bucketList and pictureList.
     */
    private void loadAlbumData() {
        ScheduledThreadExecutor.schedule(() -> {
            // Local stand-ins for pictureList and bucketList, published on the UI thread at the end.
            final BucketInfo all = new BucketInfo();
            final List<BucketInfo> buckets = new ArrayList<>();
            buckets.add(all);
            try {
                try (Cursor imageCursor = getContentResolver().query(EXTERNAL_CONTENT_URI,
                        new String[]{_ID, DISPLAY_NAME, DATA, DATE_MODIFIED, BUCKET_ID, BUCKET_DISPLAY_NAME}
                        , null, null, DATE_MODIFIED + " DESC ")) {
                    // query may return null, in which case the loop ends at once with no rows.
                    while (imageCursor != null && imageCursor.moveToNext()) {
                        PictureInfo pictureInfo = new PictureInfo(true);
                        pictureInfo.setId(CursorUtil.getLong(imageCursor, _ID));
                        pictureInfo.setName(CursorUtil.getString(imageCursor, DISPLAY_NAME));
                        pictureInfo.setData(CursorUtil.getString(imageCursor, DATA));
                        pictureInfo.setModified(CursorUtil.getLong(imageCursor, DATE_MODIFIED));
                        pictureInfo.setBucketId(CursorUtil.getLong(imageCursor, BUCKET_ID));
                        pictureInfo.setBucketName(CursorUtil.getString(imageCursor, BUCKET_DISPLAY_NAME));

                        // The probe carries only the row's bucket id and name. Because equals
                        // compares ids, a second photo from the same folder finds the bucket made
                        // for the first and is added to it.
                        BucketInfo bucketInfo = new BucketInfo();
                        bucketInfo.setId(pictureInfo.getBucketId());
                        bucketInfo.setName(pictureInfo.getBucketName());
                        int index = buckets.indexOf(bucketInfo);
                        if (index < 0 || index >= buckets.size()) {
                            buckets.add(bucketInfo);
                        } else {
                            bucketInfo = buckets.get(index);
                        }
                        // The same PictureInfo object goes into both its folder bucket and the all
                        // bucket, so the all count is the sum of the folder counts and a selection
                        // flag set through one list shows in the other.
                        bucketInfo.addPicture(pictureInfo);
                        all.addPicture(pictureInfo);
                    }
                }
            } catch (Exception e) {
                Logger.e("TAG", e.getMessage(), e);
            }

            // Videos are appended after every image, into the same buckets, so a folder holding
            // both lists its images and then its videos.
            try (Cursor videoCursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    new String[]{_ID, DISPLAY_NAME, DATA, DATE_MODIFIED, BUCKET_ID, BUCKET_DISPLAY_NAME}
                    , null, null, DATE_MODIFIED + " DESC ")) {
                while (videoCursor != null && videoCursor.moveToNext()) {
                    PictureInfo pictureInfo = new PictureInfo(false);
                    pictureInfo.setId(CursorUtil.getLong(videoCursor, _ID));
                    pictureInfo.setName(CursorUtil.getString(videoCursor, DISPLAY_NAME));
                    pictureInfo.setData(CursorUtil.getString(videoCursor, DATA));
                    pictureInfo.setModified(CursorUtil.getLong(videoCursor, DATE_MODIFIED));
                    pictureInfo.setBucketId(CursorUtil.getLong(videoCursor, BUCKET_ID));
                    pictureInfo.setBucketName(CursorUtil.getString(videoCursor, BUCKET_DISPLAY_NAME));

                    BucketInfo bucketInfo = new BucketInfo();
                    bucketInfo.setId(pictureInfo.getBucketId());
                    bucketInfo.setName(pictureInfo.getBucketName());
                    int index = buckets.indexOf(bucketInfo);
                    if (index < 0 || index >= buckets.size()) {
                        buckets.add(bucketInfo);
                    } else {
                        bucketInfo = buckets.get(index);
                    }
                    bucketInfo.addPicture(pictureInfo);
                    all.addPicture(pictureInfo);
                }
            } catch (Exception e) {
                Logger.e("TAG", e.getMessage(), e);
            }

            // pictureList, bucketList and the adapter are only touched on the UI thread, so the
            // scan's local lists are copied in here.
            UiThreadExecutor.post(() -> {
                for (PictureInfo info : all.getPictures()) pictureList.addPicture(info);
                // Skips index 0, the local all bucket, because pictureList already holds the first
                // slot in bucketList from onCreate.
                bucketList.addAll(buckets.subList(1, buckets.size()));
                itemAdapter.changeData(pictureList.getPictures());
                // Refreshes the button label now that the grid has items.
                checkedChangeCallback();
            });
        });
    }

    /**
     * A max above 1 turns on multiple selection, and the callback receives the path array that
     * onTextButtonClicked puts under RESULT.
     */
    public static void start(BaseActivity activity, int max, String button, Function.F1<String[]> callback) {
        activity.startForResult(new Intent(activity, PictureActivity.class).putExtra("max", max)
                .putExtra("button", button), intent -> {
            String[] array = intent.getStringArrayExtra(RESULT);
            callback.apply(array);
        });
    }

    public void checkedChangeCallback() {
        final List<PictureInfo> checked = itemAdapter.getCheckedDataList();
        // Counts the checked items in the list the grid shows now. With none, the button is grey
        // and shows only its label; otherwise it is white with the count, so a label Send with 3
        // items checked reads Send(3).
        if (checked == null || checked.isEmpty()) {
            textButton.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.color_999999));
            textButton.setText(button);
            return;
        }
        textButton.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.color_FFFFFF));
        textButton.setText(StringUtil.format("%s(%d)", button, checked.size()));
    }

    @OnClick(R.id.albumNameView)
    public void onAlbumNameViewClicked() {
        // The popup is built once and reused, and each time it opens it is refilled from the
        // current bucketList.
        if (bucketWindow == null) {
            bucketWindow = new BucketWindow(this);
            bucketWindow.setOnChangeAlbumCallback(info -> {
                // Shows the chosen bucket's items in the grid and its name in the title bar.
                itemAdapter.changeData(info.getPictures());
                albumNameText.setText(info.getName());
                if (bucketWindow.isShowing()) bucketWindow.dismiss();
            });
        }
        bucketWindow.changeData(bucketList);
        bucketWindow.showAsDropDown(titleBar);
    }

    @Override
    @OnClick
    public void onBackClicked(View view) {
        super.onBackClicked(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The column count is the screen width divided by 90 dp, with at least 1. For example,
        // 1080 px wide at a density where 90 dp is 270 px gives 4 columns.
        int spanCount = Math.max(CxtUtil.getDisplayMetrics(this).widthPixels / CxtUtil.dp2px(this, 90F), 1);
        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the max extra is absent it is 0, which leaves single selection on, since multiple
        // selection needs a value above 1.
        int max = getIntent().getIntExtra("max", 0);
        button = getIntent().getStringExtra("button");

        setContentView(R.layout.album_picture_activity);
        ButterKnife.bind(this);

        // A missing or blank label falls back to the sure string.
        if (button == null || button.trim().length() == 0) {
            button = getString(R.string.sure);
        }
        albumNameText.setText(R.string.all_picture_video);

        int spanCount = Math.max(CxtUtil.getDisplayMetrics(this).widthPixels / CxtUtil.dp2px(this, 90F), 1);
        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
        itemAdapter = new PictureAdapter();
        // A max of 1 or less checks one item at a time.
        itemAdapter.setMultipleSelection(max > 1);
        recyclerView.setAdapter(itemAdapter);
        itemAdapter.setActivity(this);
        itemAdapter.setMaxCount(max);

        pictureList.setName(getString(R.string.all_picture_video));
        // Added before scanning so that pictureList stays the popup's first entry.
        bucketList.add(pictureList);

        requestPermissions(STORAGE_P, strings -> {
            // The scan runs only when the callback gets an empty array; any other result leaves
            // the grid empty.
            if (strings.length == 0) {
                loadAlbumData();
            }
        });
        // Sets the initial grey label before any data arrives.
        checkedChangeCallback();
    }

    @OnClick(R.id.textButton)
    public void onTextButtonClicked(View view) {
        final List<PictureInfo> checked = itemAdapter.getCheckedDataList();
        // With nothing checked the tap is ignored and the picker stays open.
        if (checked == null || checked.isEmpty()) return;

        String[] array = new String[checked.size()];
        for (int i = 0; i < checked.size(); i++) {
            // Each entry is the item's data path, in the order of the list on screen.
            array[i] = checked.get(i).getData();
        }
        Intent intent = new Intent();
        intent.putExtra(RESULT, array);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
