/*
 * Compresses a source file with MediaFileCompress and passes the resulting file to the complete
 * callback, showing itself as a progress dialog only while a video or audio job runs. show chooses
 * by file name: pictures are compressed synchronously on the calling thread, video and audio start
 * a job whose progress and completion callbacks drive this dialog, and any other type is handed
 * back unchanged. source and target must be set first. Without them, or when source is not a
 * regular file, show only dismisses.
 */
package com.dalvorio.album.dialog;

import android.content.Context;
import android.view.View;

import com.dalvorio.album.jni.MediaFileCompress;
import com.dalvorio.common.dialog.ProgressDialog;
import com.dalvorio.util.lang.Function;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.util.QQTFileUtil;

import java.io.File;

/**
 * 媒体文件压缩对话框
 */
public class CompressDialog extends ProgressDialog {

    /**
     * 压缩源文件与输出路径
     */
    private File   source;
    private File   target;
    private Function.F1<File> complete;
    /**
     * Created afresh on each show that has a usable source; while it is still null, cancel just
     * closes the dialog.
     */
    private MediaFileCompress compress;
    /**
     * Passed only to compressImage, so it affects pictures alone.
     */
    private boolean  isRelease;

    /**
     * 构造函数
     * @param ctx 上下文参数
     */
    public CompressDialog(Context ctx) {
        super(ctx);
        setText(R.string.compressing);
    }

    /**
     * 完成回调
     * @param result 压缩结果
     */
    private void onComplete(int result) {
        // The dialog is closed first. complete then runs only for a non-negative result from a job
        // that was not cancelled, so a cancelled or failed job leaves the caller with no callback.
        if (isShowing()) {
            dismiss();
        }
        if (complete != null && compress != null && !compress.isCancel() && result >= 0) {
            complete.apply(target);
        }
    }

    @Override
    protected void onCancelButtonClicked(View view) {
        if (compress == null) {
            if (isShowing()) {
                dismiss();
            }
        } else {
            // With a job running, cancel only tells the compressor to exit for the target path and
            // does not close the dialog here.
            compress.exit(target.getAbsolutePath());
        }
    }

    @Override
    public CompressDialog setCancelClickListener(View.OnClickListener l) {
        super.setCancelClickListener(l);
        return this;
    }

    /**
     * 设置回调函数
     * @param complete 完成回调函数
     * @return this 对象
     */
    public CompressDialog setComplete(Function.F1<File> complete) {
        this.complete = complete;
        return this;
    }

    @Override
    public CompressDialog setProgress(int progress) {
        super.setProgress(progress);
        return this;
    }

    public CompressDialog setRelease(boolean release) {
        isRelease = release;
        return this;
    }

    /**
     * 设置源文件
     * @param source 源文件
     * @return this 参数
     */
    public CompressDialog setSource(File source) {
        this.source = source;
        return this;
    }

    /**
     * 设置输出路径
     * @param target 输出路径
     * @return this 对象
     */
    public CompressDialog setTarget(File target) {
        this.target = target;
        return this;
    }

    @Override
    public CompressDialog setText(CharSequence text) {
        super.setText(text);
        return this;
    }

    @Override
    public CompressDialog setText(int text) {
        super.setText(text);
        return this;
    }

    @Override
    public void show() {
        if (source != null && target != null && source.isFile()) {
            //显示压缩进度
            compress = new MediaFileCompress();
            if (QQTFileUtil.isPicture(source.getName())) {
                if (this.isShowing()) {
                    this.dismiss();
                }
                // When the picture already counts as compressed, source itself is delivered rather
                // than target; a false result from compressImage delivers nothing.
                if (compress.imageIsCompress(source.getAbsolutePath())) {
                    if (complete != null) {
                        complete.apply(source);
                    }
                } else {
                    if (compress.compressImage(source.getAbsolutePath(), target.getAbsolutePath(), isRelease)) {
                        if (complete != null) {
                            complete.apply(target);
                        }
                    }
                }
            } else if (QQTFileUtil.isVideo(source.getName()) || QQTFileUtil.isAudio(source.getName())) {
                if (compress.isCompress(source.getAbsolutePath())) {
                    if (complete != null) {
                        complete.apply(source);
                    }
                } else {
                    // The completion value is cast to int before onComplete tests its sign.
                    compress.setProgressCallback(this::setProgress);
                    compress.setCompleteCallback(f -> onComplete((int) f));
                    compress.start(source.getAbsolutePath(), target.getAbsolutePath());
                    super.show();
                }
            } else {
                // Pointing target at source makes onComplete hand back the original file, and 0
                // passes its result check.
                target = source;
                onComplete(0);
                if (isShowing()) {
                    dismiss();
                }
            }
        } else {
            if (isShowing()) {
                dismiss();
            }
        }
    }
}
