/*
 * Video content view that forwards setup calls to VideoPlayView and pauses playback to show an
 * exercise once playback reaches a set time. VideoPlayView reports progress to playingCallback,
 * which asks isShowExercise. When that returns true, playingCallback records the time, pauses the
 * video and runs the caller's callback. isAnswer, exerciseTime and openAnswerTime are the state
 * behind that decision, and setExerciseTime and setShowExerciseCallback must both be called before
 * any exercise can appear.
 */
package com.lantadex.knowledgecoterie.content;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.util.lang.FileUtil;
import com.dalvorio.util.lang.Function;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.CloudInfo;
import com.lantadex.knowledgecoterie.media.VideoPlayView;

public class QQTContentVideoUI extends LinearLayout {
    @BindView(R.id.videoPlayView)
    public VideoPlayView videoPlayView;
    @BindView(R.id.constraintParent)
    public ConstraintLayout constraintParent;
    @BindView(R.id.constraintLayout)
    public ConstraintLayout constraintLayout;

    private long[] exerciseTime;
    private Function.F0 showExerciseCallback;
    private boolean isAnswer;

    public QQTContentVideoUI(Context context) {
        super(context, null, 0);
        inflate(context, R.layout.content_video_ui, this);
        ButterKnife.bind(this);

        videoPlayView.setPlayingCallback(millisecond -> playingCallback(millisecond));
    }

    public void setActivity(BaseActivity activity) {
        videoPlayView.setActivity(activity);
    }

    public void setAnswer(boolean isAnswer) {
        this.isAnswer = isAnswer;
    }

    public void setExerciseTime(long[] exerciseTime) {
        this.exerciseTime = exerciseTime;
    }

    public void setShowExerciseCallback(Function.F0 showExerciseCallback) {
        this.showExerciseCallback = showExerciseCallback;
    }

    /**
     * Converts each exercise time from milliseconds to whole seconds and compares it with the
     * reported position; for example, 65500 ms becomes 65, so any report of 65 or more returns
     * true. The first match is enough, and a null array or answer mode returns false.
     */
    protected boolean isShowExercise(int second) {
        if (isAnswer) return false;
        if (exerciseTime == null) {
            return false;
        }
        // wait at least one second after the last exercise was opened
        if ((System.currentTimeMillis() - openAnswerTime) < 1 * 1000) {
            return false;
        }
        for (long ets : exerciseTime) {
            if ((ets / 1000) <= second) {
                return true;
            }
        }
        return false;
    }

    /**
     * Wall-clock time of the last exercise shown; it starts at zero, so the one-second wait never
     * blocks the first exercise.
     */
    private long openAnswerTime;

    private void playingCallback(int second) {
        // Read before the check and stored only when an exercise opens, which starts the
        // one-second wait.
        long currentTimeMillis = System.currentTimeMillis();
        if (isShowExercise(second)) {
            openAnswerTime = currentTimeMillis;
            videoPlayView.pause();
            showExerciseCallback();
        }
    }

    protected void showExerciseCallback() {
        if (showExerciseCallback == null) return;
        showExerciseCallback.apply();
    }

    public void setDuration(long milliseconds) {
        videoPlayView.setDuration(milliseconds);
    }

    public void setFilePath(CloudInfo cloudInfo, String cloudPath) {
        videoPlayView.setFilePath(cloudInfo.getDownloadUrl(cloudPath));
        videoPlayView.setVideoTitle(FileUtil.getFileName(cloudPath));
    }

    public void setFullPlayView(ConstraintLayout constraintParent) {
        videoPlayView.setFullPlayView(constraintParent);
    }

    public void loadImage(long fileId, String localPath, int width, int height) {
        resizeLayout(fileId, localPath, width, height);
    }

    private void resizeLayout(long fileId, String localPath, int width, int height) {
        // Zero or negative sizes fall back to 960x540 before they are passed to VideoPlayView.
        if (width <= 0 || height <= 0) {
            width = 960;
            height = 540;
        }
        constraintLayout.requestLayout();
        videoPlayView.loadImage(fileId, localPath, width, height);
    }
}
