/*
 * Shows a fixed two-item menu, take a photo or pick from the album, and forwards the choice to
 * AlbumUtil with callback receiving the resulting File. The isCompress and isCut flags, set
 * through setCompress and setSize, select one of four AlbumUtil variants for each item. They are
 * read at click time, so they must be set before the user taps. addData and setDataList ignore
 * their input and setShowIcon forces icons on, so the menu cannot be changed from outside.
 */
package com.dalvorio.album.dialog;

import android.view.MotionEvent;
import android.view.View;

import com.dalvorio.album.util.AlbumUtil;
import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.MenuDialog;
import com.dalvorio.util.lang.Function;
import com.lantadex.knowledgecoterie.R;

import java.io.File;
import java.util.List;

public class ImageGetDialog extends MenuDialog {

    private final BaseActivity activity;
    private Function.F1<File> callback;
    /**
     * By default pictures are compressed and not cropped.
     */
    private boolean isCompress = true;
    private boolean isCut = false;
    /**
     * Width and height are used only when isCut is true, which setSize turns on.
     */
    private int height;
    private int width;

    public ImageGetDialog(BaseActivity activity) {
        super(activity);
        // super methods are called because this class's setShowIcon and addData overrides discard
        // their arguments.
        super.setShowIcon(true);
        this.activity = activity;
        MenuDialog.MenuBean bean = new MenuBean();
        bean.setName(activity.getString(R.string.photograph));
        bean.setListener(this::onShootClicked);
        bean.setIcon(R.string.icon_shoot);
        super.addData(bean);

        bean = new MenuBean();
        bean.setName(activity.getString(R.string.choose_from_albums));
        bean.setListener(this::onPhotoAlbumClicked);
        bean.setIcon(R.string.icon_photo_album);
        super.addData(bean);
    }

    @Override
    public ImageGetDialog addData(MenuBean ignored) {
        return this;
    }

    /**
     * callback is passed on as it stands, even if setCallback was never called.
     */
    protected final void onPhotoAlbumClicked(View ignored) {
        if (isCompress) {
            if (isCut) {
                AlbumUtil.getImageCompressAndCut(activity, width, height, true, callback);
            } else {
                AlbumUtil.getImageAndCompress(activity, true, callback);
            }
        } else {
            if (isCut) {
                AlbumUtil.getImageAndCut(activity, width, height, callback);
            } else {
                AlbumUtil.getImage(activity, callback);
            }
        }
    }

    protected final void onShootClicked(View ignored) {
        if (isCompress) {
            if (isCut) {
                AlbumUtil.captureImageCompressAndCut(activity, width, height, true, callback);
            } else {
                AlbumUtil.captureImageAndCompress(activity, true, callback);
            }
        } else {
            if (isCut) {
                AlbumUtil.captureImageAndCut(activity, width, height, callback);
            } else {
                AlbumUtil.captureImage(activity, callback);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public ImageGetDialog setCallback(Function.F1<File> callback) {
        this.callback = callback;
        return this;
    }

    public ImageGetDialog setCompress(boolean isCompress) {
        this.isCompress = isCompress;
        return this;
    }

    @Override
    public ImageGetDialog setDataList(List<MenuBean> ignored) {
        return this;
    }

    @Override
    public MenuDialog setModeX(MenuModeX mode_x) {
        return super.setModeX(mode_x);
    }

    @Override
    public MenuDialog setOffsetX(int offset_x) {
        return super.setOffsetX(offset_x);
    }

    @Override
    public MenuDialog setOffsetY(int offset_y) {
        return super.setOffsetY(offset_y);
    }

    @Override
    public ImageGetDialog setShowIcon(boolean ignoredIcon) {
        // The argument is ignored, so icons stay visible.
        super.setShowIcon(true);
        return this;
    }

    /**
     * 设置图片的尺寸
     * @param width 图片的宽
     * @param height 图片的高
     * @return this
     */
    public ImageGetDialog setSize(int width, int height) {
        this.height = height;
        this.width = width;
        isCut = true;
        return this;
    }

    @Override
    public ImageGetDialog setView(View view) {
        super.setView(view);
        return this;
    }

    @Override
    public void show() {
        super.show();
    }
}
