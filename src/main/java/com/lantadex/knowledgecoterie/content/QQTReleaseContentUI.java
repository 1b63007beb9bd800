/*
 * Edits the ordered list of content items attached to a release (text, image, video, audio,
 * handwriting, generic file) and shows them in a RecyclerView that does not scroll itself. The add
 * menu and the adapter's click callbacks launch capture, picker or editor activities through the
 * host activity. Results become content objects carrying file metadata and, for visual items, a
 * thumbnail resized with Size.resizeByWidth(960), and are appended through addContent. Most
 * changes end in notifyDataSetChanged, which toggles list visibility and hands the list to the
 * adapter. setActivity must be called before any interaction, and setEdit controls the add button
 * and the long-press move and delete menu.
 */
package com.lantadex.knowledgecoterie.content;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.dalvorio.album.ShowImageActivity;
import com.dalvorio.album.util.AlbumUtil;
import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.context.BaseApplication;
import com.dalvorio.common.dialog.MenuDialog;
import com.dalvorio.common.util.ImageUtil;
import com.dalvorio.common.util.Logger;
import com.dalvorio.util.lang.FileUtil;
import com.dalvorio.util.lang.Size;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.MultilineInputActivity;
import com.lantadex.knowledgecoterie.entity.CloudInfo;
import com.lantadex.knowledgecoterie.entity.content.QQTAudioContent;
import com.lantadex.knowledgecoterie.entity.content.QQTBaseContent;
import com.lantadex.knowledgecoterie.entity.content.QQTFileContent;
import com.lantadex.knowledgecoterie.entity.content.QQTImageContent;
import com.lantadex.knowledgecoterie.entity.content.QQTTextContent;
import com.lantadex.knowledgecoterie.entity.content.QQTVideoContent;
import com.lantadex.knowledgecoterie.entity.content.QQTWritingContent;
import com.lantadex.knowledgecoterie.entity.sys.QQTConfig;
import com.lantadex.knowledgecoterie.material.local.QQTMaterialLocalActivity;
import com.lantadex.knowledgecoterie.util.ByteUtil;
import com.lantadex.knowledgecoterie.util.QQTFileUtil;
import com.lantadex.knowledgecoterie.writing.HandWriteFragment;
import com.lantadex.knowledgecoterie.writing.StylusActivity;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class QQTReleaseContentUI extends LinearLayout {

    /**
     * Set by addContent and by moving or deleting items; addAllContent, clearDataList and the
     * in-place edits made by the click callbacks leave it unchanged.
     */
    private       boolean                  isModified        = false;
    /**
     * When true, tapping an image opens it in the stylus editor instead of the image viewer.
     */
    private       boolean                  imageIsEdit;
    /**
     * Gates the long-press menu and is passed to the stylus editor when an existing handwriting
     * item is reopened.
     */
    private       boolean                  isEdit;
    private final QQTReleaseAddUI          addButton;
    private       RecyclerView             contentList;
    /**
     * Backing list handed to the adapter through changeData; the index i given to the click
     * callbacks is used directly as an index into this list.
     */
    private final List<QQTBaseContent>     dataList          = new ArrayList<>();
    /**
     * Host activity used for every launch and for creating thumbnail files; it stays null until
     * setActivity is called.
     */
    private       BaseActivity             activity;
    private final QQTContentAdapter        adapter;

    public QQTReleaseContentUI(final Context context, @Nullable final AttributeSet attrs,
                               final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final View root = inflate(context, R.layout.content_release_content_ui, this);

        addButton = root.findViewById(R.id.addButton);
        contentList = root.findViewById(R.id.contentList);
        // Vertical scrolling is refused here and nested scrolling is turned off below, so the list
        // never scrolls on its own and scrolling is left to the containing view.
        contentList.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        });
        contentList.setNestedScrollingEnabled(false);
        contentList.setHasFixedSize(true);
        contentList.setFocusable(false);
        adapter = new QQTContentAdapter();
        contentList.setAdapter(adapter);
        addButton.setOnClickListener(v -> QQTReleaseContentUI.this.onAddButtonClicked(v));
        adapter.setOnLongClickListener((view, data, event) -> QQTReleaseContentUI.this.onLongItemClicked(view,
              data, event));
        adapter.setOnImageClickListener((data, i) -> {
            // The cloud record is resolved first because both branches need its cloud id.
            CloudInfo.getByCloud(data.getCloudId(), c -> {
                // In image-edit mode the image opens in the stylus editor with a red pen, and the
                // result replaces the image item at index i with a new handwriting item.
                if (imageIsEdit) {
                    // 更新画笔颜色
                    QQTConfig.updateStylusColor(Color.RED);
                    StylusActivity.getParamData()
                          .setEdit(true)
                          .setCloudId(c.getCloudId())
                          .setFileUrl(data.getFileUrl())
                          .setImage(true)
                          .startForResult(activity, result -> {
                                 // A cancelled or incomplete edit returns no file or no thumbnail,
                                 // and the list is left unchanged.
                                 if(result.file == null || result.thumb == null){
                                     return;
                                 }
                                 // 写入数据内容
                                final QQTWritingContent fileContent = new QQTWritingContent();
                                fileContent.setFileUrl(result.file.getAbsolutePath());
                                fileContent.setFileName(result.file.getName());
                                // The newly produced handwriting file gets cloud id 0.
                                fileContent.setCloudId(0L);
                                // 写入缩略图
                                Bitmap img =ImageUtil.load(result.thumb.getAbsolutePath(), null);
                                final Size sizeThumb = new Size(img.getWidth(), img.getHeight());
                                // The size computed by resizeByWidth(960) is used for the resize
                                // and is also recorded on thumbContent, so the stored dimensions
                                // match the saved bitmap.
                                sizeThumb.resizeByWidth(960);
                                img = ImageUtil.resize(img, sizeThumb.width, sizeThumb.height);
                                final File thumbFile = QQTApplication.createImageFile(activity, ".jpg");
                                ImageUtil.save(img, thumbFile, 70);
                                final QQTImageContent thumbContent = new QQTImageContent();
                                thumbContent.setHeight(sizeThumb.height);
                                thumbContent.setWidth(sizeThumb.width);
                                setFileContent(thumbContent, thumbFile);
                                fileContent.setThumb(thumbContent);
                                // The item is replaced rather than inserted, so the list length
                                // and the other positions stay the same; isModified is not changed
                                // here.
                                dataList.set(i, fileContent);
                                adapter.notifyDataSetChanged();
                          });
                } else {
                    ShowImageActivity.getParamData()
                          .add(data.getFileUrl(), c.getCloudId(), data.getThumbUrl())
                          .start(activity);
                }
            });
        });
        adapter.setOnWriteClickListener((t, i) -> {
            // Only an existing regular file whose name passes QQTFileUtil.isWrite is opened;
            // otherwise the tap does nothing.
            CloudInfo.downloadByCloud(activity, t.getCloudId(), t.getFileUrl(), f -> {
                if (f != null && f.exists() && f.isFile() && QQTFileUtil.isWrite(f.getName())) {
                    StylusActivity.getParamData()
                          .setFile(f)
                          .setEdit(isEdit)
                          .startForResult(activity, data -> {
                              if(data.file == null || data.thumb == null){
                                  return;
                              }
                              // 写入数据内容
                              t.setFileUrl(data.file.getAbsolutePath());
                              t.setFileName(data.file.getName());
                              t.setCloudId(0L);
                              // 写入缩略图
                              Bitmap img =ImageUtil.load(data.thumb.getAbsolutePath(), null);
                              final Size sizeThumb = new Size(img.getWidth(), img.getHeight());
                              sizeThumb.resizeByWidth(960);
                              img = ImageUtil.resize(img, sizeThumb.width, sizeThumb.height);
                              final File thumbFile = QQTApplication.createImageFile(activity, ".jpg");
                              ImageUtil.save(img, thumbFile, 70);
                              final QQTImageContent thumbContent = new QQTImageContent();
                              thumbContent.setHeight(sizeThumb.height);
                              thumbContent.setWidth(sizeThumb.width);
                              setFileContent(thumbContent, thumbFile);
                              t.setThumb(thumbContent);
                              adapter.notifyDataSetChanged();
                          });
                }
            });
        });
        adapter.setOnTextClickListener((text, i) -> {
            // The current text is filled in as the starting value, and the returned string is
            // written straight onto the same item before the view refreshes.
            MultilineInputActivity.startForResult(activity, activity.getString(R.string.title),
                  text.getText(), "", s -> {
                text.setText(s);
                notifyDataSetChanged();
            });
        });
    }

    public QQTReleaseContentUI(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public boolean isModified() {
        return isModified;
    }

    // 设置可见性的
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    /**
     * The add button shows only in edit mode, and the same flag is kept for the long-press menu
     * and for reopened handwriting.
     */
    public final void setEdit(final boolean edit) {
        if (edit) {
            addButton.setVisibility(View.VISIBLE);
        } else {
            addButton.setVisibility(View.GONE);
        }
        this.isEdit = edit;
    }

    public void setImageIsEdit(final boolean imageIsEdit) {
        this.imageIsEdit = imageIsEdit;
    }

    /**
     * The adapter and this view both keep the activity, and every launcher here depends on it.
     */
    public final void setActivity(final BaseActivity act) {
        adapter.setActivity(act);
        this.activity = act;
    }

    public void setFullPlayView(final ConstraintLayout fullScreenPlayView) {
        adapter.setFullPlayView(fullScreenPlayView);
    }

    /**
     * Returns the live list, not a copy; changes made through it skip notifyDataSetChanged and
     * isModified.
     */
    public final List<QQTBaseContent> getDataList() {
        return dataList;
    }

    /**
     * Serialises the current items with fastjson, keeping list order.
     */
    public final String getDataListString() {
        return JSON.toJSONString(dataList);
    }

    /**
     * Empties the list and hides the RecyclerView; isModified keeps its current value.
     */
    public final void clearDataList(){
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * 添加内容
     *
     * @param content The content.
     */
    public final void addContent(final QQTBaseContent content) {
        isModified = true;
        dataList.add(content);

        notifyDataSetChanged();
    }
    /**
     * Appends every item in order without setting isModified.
     */
    public final void addAllContent(final List<QQTBaseContent> contents) {
        dataList.addAll(contents);
        notifyDataSetChanged();
    }

    /**
     * Hides the RecyclerView when the list is empty, then passes the same list object to the
     * adapter.
     */
    private void notifyDataSetChanged() {
        if (dataList.size() > 0) {
            contentList.setVisibility(View.VISIBLE);
        } else {
            contentList.setVisibility(View.GONE);
        }
        if (adapter == null) return;
        adapter.changeData(dataList);
    }

    // 点击添加按钮
    private void onAddButtonClicked(final View view) {
        // Builds a six-entry menu (shot, sound, handwriting, words, album, file), each entry tied
        // to one of the on…ButtonClicked handlers, and anchors it to the tapped view.
        final MenuDialog addDialog = new MenuDialog(getContext());
        addDialog.setShowIcon(true);
        final MenuDialog.MenuBean shot = new MenuDialog.MenuBean();
        shot.setName(getContext().getString(R.string.shot));
        shot.setListener(this::onTakeButtonClicked);
        shot.setIcon(R.string.icon_shoot);
        addDialog.addData(shot);
        final MenuDialog.MenuBean sound = new MenuDialog.MenuBean();
        sound.setName(getContext().getString(R.string.sound_recording));
        sound.setListener(this::onSoundButtonClicked);
        sound.setIcon(R.string.icon_sound);
        addDialog.addData(sound);
        final MenuDialog.MenuBean write = new MenuDialog.MenuBean();
        write.setName(getContext().getString(R.string.handwriting));
        write.setListener(this::onWriteButtonClicked);
        write.setIcon(R.string.icon_smart_pen);
        addDialog.addData(write);
        final MenuDialog.MenuBean words = new MenuDialog.MenuBean();
        words.setName(getContext().getString(R.string.words));
        words.setListener(this::onWordsButtonClicked);
        words.setIcon(R.string.icon_text);
        addDialog.addData(words);
        final MenuDialog.MenuBean album = new MenuDialog.MenuBean();
        album.setName(getContext().getString(R.string.albums));
        album.setListener(this::onAlbumButtonClicked);
        album.setIcon(R.string.icon_photo_album);
        addDialog.addData(album);
        final MenuDialog.MenuBean file = new MenuDialog.MenuBean();
        file.setName(getContext().getString(R.string.file));
        file.setListener(this::onFileButtonClicked);
        file.setIcon(R.string.icon_file_enclosure);
        addDialog.addData(file);
        addDialog.setView(view);

        addDialog.show();
    }

    /**
     * 点击拍照按钮
     *
     * @param view The view.
     */
    public final void onTakeButtonClicked(final View view) {
        // The MIME type is lower-cased and routed by prefix: for example "video/mp4" goes to
        // addVideoToContent. Anything that is neither image nor video goes to addFileToContent,
        // which classifies the file again by its name.
        AlbumUtil.captureImageVideoAndCompress(activity, true, file -> {
            final String mimeType = FileUtil.getMiniType(file);
            if (mimeType.toLowerCase().startsWith("image")) {
                addImageToContent(file);
            } else if (mimeType.toLowerCase().startsWith("video")) {
                addVideoToContent(file);
            } else {
                addFileToContent(file);
            }
        });
    }

    /**
     * 点击添加音频按钮
     *
     * @param view The view.
     */
    public final void onSoundButtonClicked(final View view) {
        // The recording goes straight to addAudioToContent, whose guard ignores a null or missing
        // file.
        AlbumUtil.soundRecord(activity, file -> addAudioToContent(file));
    }

    /**
     * 点击手写按钮
     *
     * @param view The view.
     */
    public final void onWriteButtonClicked(final View view) {
        // The editor starts empty in edit mode; a null result file is dropped by the guard in
        // addWriteToContent.
        StylusActivity.getParamData().setEdit(true)
              .startForResult(activity, data -> addWriteToContent(data.file));
    }

    /**
     * 点击添加文字按钮
     *
     * @param view The view.
     */
    public final void onWordsButtonClicked(final View view) {
        MultilineInputActivity.startForResult(activity, activity.getString(R.string.words), "", "",
                s -> {
                    // Null, empty or whitespace-only input adds nothing; otherwise the untrimmed
                    // string is stored.
                    if (s != null && s.trim().length() > 0) {
                        addTextToContent(s);
                    }
                });
    }

    /**
     * 点击相册按钮
     *
     * @param view The view.
     */
    public final void onAlbumButtonClicked(final View view) {
        // Uses the same MIME routing as onTakeButtonClicked, for items picked from the album.
        AlbumUtil.getImageVideoAndCompress(activity, true, file -> {
            final String mimeType = FileUtil.getMiniType(file);
            if (mimeType.toLowerCase().startsWith("image")) {
                addImageToContent(file);
            } else if (mimeType.toLowerCase().startsWith("video")) {
                addVideoToContent(file);
            } else {
                addFileToContent(file);
            }
        });
    }

    /**
     * 点击文件按钮
     *
     * @param view The view.
     */
    public final void onFileButtonClicked(final View view) {
        QQTMaterialLocalActivity.startForResult(activity, 0, f -> {
            // The chosen file is passed through AlbumUtil.compress into a new file created with
            // the same suffix, and that output file is what gets classified and added.
            if (f != null && (f.exists() || f.isFile())) {
                final String suffix = FileUtil.getSuffix(f.getName());
                final File file = BaseApplication.createOtherFile(activity, suffix);
                AlbumUtil.compress(activity, f, file, true, cf -> addFileToContent(cf));
            }
        });
    }


    /**
     * The text is stored as plain content, not HTML.
     */
    private void addTextToContent(final String s) {
        final QQTTextContent textContent = new QQTTextContent();
        textContent.setText(s);
        textContent.setHtml(false);
        addContent(textContent);
    }

    private void addImageToContent(final File f) {
        try {
            // Proceeds whenever the file exists, since isFile already implies that; the video,
            // audio and handwriting adders use the same guard.
            if (f == null || !(f.exists() || f.isFile())) return;
            final QQTImageContent fileContent =
                    setFileContent(new QQTImageContent(), f);
            // The full bitmap is decoded once to record the original dimensions and to produce the
            // thumbnail.
            final Bitmap img = ImageUtil.load(f.getAbsolutePath(), null);
            fileContent.setHeight(img.getHeight());
            fileContent.setWidth(img.getWidth());
            // 写入缩略图
            final Size sizeThumb = ImageUtil.getSize(img);
            sizeThumb.resizeByWidth(960);
            final Bitmap thumb = ImageUtil.resize(img, sizeThumb.width, sizeThumb.height);
            final File thumbFile = QQTApplication.createImageFile(activity, ".jpg");
            ImageUtil.save(thumb, thumbFile, 70);
            ImageUtil.writeFlag(thumbFile.getAbsolutePath(), true);
            final QQTImageContent thumbContent = new QQTImageContent();
            thumbContent.setHeight(sizeThumb.height);
            thumbContent.setWidth(sizeThumb.width);
            setFileContent(thumbContent, thumbFile);
            fileContent.setThumb(thumbContent);
            // 添加到界面
            addContent(fileContent);
        } catch (final Exception e) {
            // An exception from decoding, resizing or saving is logged, and the item is not added.
            Logger.e("TAG", e.getMessage(), e);
        }
    }

    private void addVideoToContent(final File f) {
        if (f == null || !(f.exists() || f.isFile())) return;
        final QQTVideoContent fileContent =
                setFileContent(new QQTVideoContent(), f);

        // The retriever supplies both the duration and the preview frame, and it is released in
        // the finally block even when parsing throws.
        final MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        Bitmap thunb;
        try {
            mediaMetadataRetriever.setDataSource(f.getAbsolutePath());
            final Long t = Long.valueOf(
                  mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            // The retriever reports milliseconds, and the stored value is that number times 1000;
            // for example, 2500 becomes 2,500,000.
            fileContent.setDuration(1000L * t);

            thunb = mediaMetadataRetriever.getFrameAtTime();
        } finally {
            releaseRetriever(mediaMetadataRetriever);
        }
        // The item's dimensions come from the extracted frame before that frame is scaled down for
        // the thumbnail.
        fileContent.setHeight(thunb.getHeight());
        fileContent.setWidth(thunb.getWidth());

        // 写入缩略图
        final Size sizeThumb = new Size(thunb.getWidth(), thunb.getHeight());
        sizeThumb.resizeByWidth(960);
        thunb = ImageUtil.resize(thunb, sizeThumb.width, sizeThumb.height);
        final File thumbFile = QQTApplication.createImageFile(activity, ".jpg");
        ImageUtil.save(thunb, thumbFile, 70);
        ImageUtil.writeFlag(thumbFile.getAbsolutePath(), true);
        final QQTImageContent thumbContent = new QQTImageContent();
        thumbContent.setHeight(sizeThumb.height);
        thumbContent.setWidth(sizeThumb.width);
        setFileContent(thumbContent, thumbFile);
        fileContent.setThumb(thumbContent);
        // 添加到界面
        addContent(fileContent);
    }

    private void addAudioToContent(final File f) {
        if (f == null || !(f.exists() || f.isFile())) return;
        final QQTAudioContent fileContent =
                setFileContent(new QQTAudioContent(), f);

        final MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        // Audio reads only the duration, scaled by 1000 as for video, and gets no thumbnail.
        try {
            mediaMetadataRetriever.setDataSource(f.getAbsolutePath());
            final Long t = Long.valueOf(
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            fileContent.setDuration(1000L * t);
        } finally {
            releaseRetriever(mediaMetadataRetriever);
        }

        addContent(fileContent);
    }

    /**
     * Errors from release are logged and swallowed, so they cannot replace the caller's result or
     * an exception already thrown in its try block.
     */
    private static void releaseRetriever(final MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (final Exception e) {
            Logger.e("TAG", e.getMessage(), e);
        }
    }

    private void addWriteToContent(final File f) {
        if (f == null || !(f.exists() || f.isFile())) return;
        final QQTWritingContent fileContent =
                setFileContent(new QQTWritingContent(), f);
        // The file is read in this order: 16 header bytes that must equal
        // HandWriteFragment.uuid_byte, a short version no higher than 256, an int length, then
        // that many bytes, which are decoded into the preview bitmap.
        try (final DataInputStream dis = new DataInputStream(new FileInputStream(f))) {
            final byte[] uuid = new byte[16];
            // A header mismatch, end of stream or short read returns without adding anything, and
            // try-with-resources still closes the stream.
            if (dis.read(uuid, 0, uuid.length) < 0) {
                return;
            }
            for (int i = 0; i < uuid.length; i++) {
                if (uuid[i] != HandWriteFragment.uuid_byte[i]) {
                    return;
                }
            }
            final short version = ByteUtil.readShort(dis, true);
            if (version > 256) {
                return;
            }
            final int size = ByteUtil.readInt(dis, true);
            // The buffer is sized by the length read from the file; for example, 40000 allocates
            // 40000 bytes.
            final byte[] b = new byte[size];
            if (dis.read(b, 0, b.length) < size) {
                return;
            }
            // 写入缩略图
            Bitmap img = HandWriteFragment.bytes2bitmap(b);
            final Size sizeThumb = new Size(img.getWidth(), img.getHeight());
            sizeThumb.resizeByWidth(960);
            img = ImageUtil.resize(img, sizeThumb.width, sizeThumb.height);
            final File thumbFile = QQTApplication.createImageFile(activity, ".jpg");
            ImageUtil.save(img, thumbFile, 70);
            final QQTImageContent thumbContent = new QQTImageContent();
            thumbContent.setHeight(sizeThumb.height);
            thumbContent.setWidth(sizeThumb.width);
            setFileContent(thumbContent, thumbFile);
            fileContent.setThumb(thumbContent);
            // 添加到界面
            addContent(fileContent);
        } catch (final IOException e) {
            // I/O errors are logged, and nothing is added.
            Logger.e("TAG", e.getMessage(), e);
        }
    }

    private void addFileToContent(final File f) {
        if (f == null || !(f.exists() || f.isFile())) return;
        // Files are classified by name in a fixed order (video, picture, audio, handwriting) and
        // the first match wins; anything else becomes a plain file item.
        if (QQTFileUtil.isVideo(f.getName())) {
            addVideoToContent(f);
        } else if (QQTFileUtil.isPicture(f.getName())) {
            addImageToContent(f);
        } else if (QQTFileUtil.isAudio(f.getName())) {
            addAudioToContent(f);
        } else if (QQTFileUtil.isWrite(f.getName())) {
            addWriteToContent(f);
        } else {
            final QQTFileContent fileContent =
              new QQTFileContent();
            setFileContent(fileContent, f);
            addContent(fileContent);
        }
    }

    /**
     * Fills in the shared file metadata and returns the same object, so a typed item can be
     * created and filled in one expression. The creation time is now, while the modification time
     * and length come from the file.
     */
    private <T extends QQTFileContent>T setFileContent(final T fileContent,
                                                                                           final File f) {
        fileContent.setCreationTime(QQTApplication.getNowTime());
        fileContent.setModificationTime(f.lastModified());
        fileContent.setFileUrl(f.getAbsolutePath());
        fileContent.setFileName(f.getName());
        fileContent.setLength(f.length());
        return fileContent;
    }

    /**
     * 长按子条目
     *
     * @param view The view.
     * @param data The long-pressed content.
     * @param e    The e.
     * @return always true.
     */
    private boolean onLongItemClicked(final View view, final QQTBaseContent data,
                                      final MotionEvent e) {
        // Outside edit mode the long press is still consumed, but no menu appears.
        if (isEdit) {
            final int end = dataList.size() - 1;
            // indexOf uses equals and returns the first match; an item that is not found gives -1,
            // which the guards in the move and delete methods turn into no-ops.
            final int index = dataList.indexOf(data);

            final MenuDialog dialog = new MenuDialog(activity);
            // Move up is left out for the first item and move down for the last; with three items,
            // index 0 offers down and delete, and index 2 offers up and delete.
            if (index > 0) {
                final MenuDialog.MenuBean moveUp = new MenuDialog.MenuBean();
                // The index is captured when the menu opens, and the bounds checks in upMove,
                // downMove and delete reject any value that is out of range by the time an entry
                // is chosen.
                moveUp.setListener(v -> QQTReleaseContentUI.this.upMove(index));
                moveUp.setName(activity.getString(R.string.move_up));
                dialog.addData(moveUp);
            }
            if (index < end) {
                final MenuDialog.MenuBean moveDown = new MenuDialog.MenuBean();
                moveDown.setListener(v -> QQTReleaseContentUI.this.downMove(index));
                moveDown.setName(activity.getString(R.string.move_down));
                dialog.addData(moveDown);
            }
            final MenuDialog.MenuBean delete = new MenuDialog.MenuBean();
            delete.setListener(v -> QQTReleaseContentUI.this.delete(index));
            delete.setName(activity.getString(R.string.delete));
            dialog.addData(delete);
            // The menu is offset by the touch point within the pressed view.
            dialog.setOffsetX((int) e.getX());
            dialog.setOffsetY((int) e.getY());
            dialog.setView(view);
            dialog.show();
        }
        return true;
    }

    /**
     * Swaps the item with the one before it; for example, [A,B,C] with index 2 becomes [A,C,B].
     */
    private void upMove(final int index) {
        if (index - 1 < 0) return;
        if (index >= dataList.size()) return;
        final QQTBaseContent d = dataList.get(index);
        dataList.set(index, dataList.get(index - 1));
        dataList.set(index - 1, d);
        notifyDataSetChanged();
        isModified = true;
    }

    /**
     * Swaps the item with the one after it; for example, [A,B,C] with index 0 becomes [B,A,C].
     */
    private void downMove(final int index) {
        if (index < 0) return;
        if (index + 1 >= dataList.size()) return;
        final QQTBaseContent d = dataList.get(index);
        dataList.set(index, dataList.get(index + 1));
        dataList.set(index + 1, d);
        notifyDataSetChanged();
        isModified = true;
    }

    /**
     * Removes by position, and later items shift down by one.
     */
    private void delete(final int index) {
        if (index < 0) return;
        if (index >= dataList.size()) return;
        dataList.remove(index);
        notifyDataSetChanged();
        isModified = true;
    }
}
