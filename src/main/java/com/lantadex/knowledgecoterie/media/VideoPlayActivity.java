/*
 * Shows one video full screen, taking its path and title from the launching intent and handing
 * them to VideoPlayView, which starts playback half a second after creation. Meanwhile a
 * background task decodes one frame to pick landscape or portrait orientation from the frame's
 * shape. Leaving the screen pauses playback through PlayerManager, and destroying it stops and
 * releases it.
 */
package com.lantadex.knowledgecoterie.media;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.player.PlayerManager;
import com.dalvorio.common.thread.UiThreadExecutor;
import com.lantadex.knowledgecoterie.R;

import java.util.HashMap;
import java.util.Map;

import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.util.thread.ThreadExecutor;

public class VideoPlayActivity extends BaseActivity {

    @BindView(R.id.videoPlayView)
    VideoPlayView videoPlayView;
    @BindView(R.id.fullPlayView)
    FrameLayout fullPlayView;

    private String path;
    private String title;

    /**
     * The "path" and "title" extra keys must match the ones read in onCreate.
     */
    public static void start(BaseActivity activity, String path,String title) {
        Intent intent = new Intent(activity, VideoPlayActivity.class);
        intent.putExtra("path", path).putExtra("title",title);
        activity.startActivity(intent);
    }

    @Override
    public void onBackClicked(View view) {
        super.onBackClicked(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        path = getIntent().getStringExtra("path");
        title = getIntent().getStringExtra("title");
        setContentView(R.layout.video_play_activity);
        ButterKnife.bind(this);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        videoPlayView.setActivity(this);
        videoPlayView.setFullState(true);
        videoPlayView.setVideoTitle(title);
        videoPlayView.setFilePath(path);
        videoPlayView.setOnBackCallback(this::onBackClicked);

        UiThreadExecutor.post(() -> videoPlayView.play(), 500);

        // region < set video orientation >
        ThreadExecutor.post(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {

                //显示网络上的视频
                if (path != null && (path.toLowerCase().startsWith("http://") || path.toLowerCase().startsWith("https://"))) {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("X-Token", App.app.getToken());
                    retriever.setDataSource(path, headers);
                } else {
                    retriever.setDataSource(path);
                }

                Bitmap bitmap = retriever.getFrameAtTime();

                if(bitmap!=null){
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    if(width > 0 && height > 0){
                        ThreadExecutor.postUi(() -> {
                            // A 1920×1080 frame gives landscape and a 1080×1920 frame gives
                            // portrait. A square frame leaves the orientation unchanged.
                            if(width > height){
                                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            }else if(height>width){
                                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            }

                        });
                    }
                }
            } catch (Exception e) {
                timber.log.Timber.e(e);
            } finally {
                // Release sits in finally with its own catch, so the retriever is freed on both
                // paths and a failing release is only logged.
                try {
                    retriever.release();
                } catch (Exception e) {
                    timber.log.Timber.e(e);
                }
            }

        });

    }

    @Override
    protected void onDestroy() {
        // Stops and releases through PlayerManager before the activity tears down.
        PlayerManager.stop();
        PlayerManager.release();
        super.onDestroy();
        this.title = null;
        this.path = null;
    }

    @Override
    protected void onPause() {
        // Pauses whenever the screen leaves the foreground, so audio does not keep playing in the
        // background.
        PlayerManager.pause();
        super.onPause();
    }
}
