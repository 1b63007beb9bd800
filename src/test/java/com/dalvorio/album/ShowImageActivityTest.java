package com.dalvorio.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalvorio.common.util.ImageUtil;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.MultilineInputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.entity.FileUploadInfo;
import org.lantadex.knowledgecoterie.model.Complete;
import org.lantadex.knowledgecoterie.service.FileHelper;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import kotlin.Unit;

/** Image viewer: pictures kept on the server are downloaded into their pages, and the title counts the pages as the user steps on. */
@RunWith(AppTestRunner.class)
public class ShowImageActivityTest {
    @Test
    public void showsTheServersPicturesPageByPage() {
        TestUser.login("86-13860000002");
        FileUploadInfo first = upload(Color.RED), second = upload(Color.BLUE);
        MultilineInputActivity owner = Robolectric.setupActivity(MultilineInputActivity.class);
        ShowImageActivity.getParamData().add(first.getUrl(), first.getCloudId(), null).add(second.getUrl(), second.getCloudId(), null).start(owner);
        ShowImageActivity viewer = Robolectric.buildActivity(ShowImageActivity.class, shadowOf(owner).getNextStartedActivity()).setup().get();
        ShowImageActivity.PhotoFragment page = (ShowImageActivity.PhotoFragment) viewer.fragmentList.get(0);

        Background.until(() -> page.photoView.getDrawable() != null);
        assertFalse(page.loadImage.isShown());
        assertEquals("1/2", ((TextView) viewer.findViewById(R.id.title)).getText().toString());
        viewer.findViewById(R.id.nextBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.title)).getText().toString());
        assertFalse(viewer.findViewById(R.id.nextBtn).isEnabled());
    }

    @Test
    public void localPicturesShowWithoutDownloadAndAStartPastTheEndOpensTheLastPage() {
        File png = savedPicture();
        MultilineInputActivity owner = Robolectric.setupActivity(MultilineInputActivity.class);
        ShowImageActivity.getParamData().add(png.getPath(), 0, null).add(png.getPath(), 0, null).index(5).start(owner);
        ShowImageActivity viewer = Robolectric.buildActivity(ShowImageActivity.class, shadowOf(owner).getNextStartedActivity()).setup().get();
        ShowImageActivity.PhotoFragment page = (ShowImageActivity.PhotoFragment) viewer.fragmentList.get(1);

        Background.until(() -> page.photoView.getDrawable() != null);
        assertEquals(1, viewer.viewPager.getCurrentItem());
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.title)).getText().toString());
        assertFalse(viewer.findViewById(R.id.nextBtn).isEnabled());
    }

    @Test
    public void aTurnedScreenShowsItsPictureAgain() {
        File png = savedPicture();
        MultilineInputActivity owner = Robolectric.setupActivity(MultilineInputActivity.class);
        ShowImageActivity.getParamData().add(png.getPath(), 0, null).start(owner);
        ActivityController<ShowImageActivity> viewer = Robolectric.buildActivity(ShowImageActivity.class, shadowOf(owner).getNextStartedActivity()).setup();

        // the pager shows the page that the fragment manager brings back
        viewer.recreate();
        ShowImageActivity.PhotoFragment page = (ShowImageActivity.PhotoFragment) viewer.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShowImageActivity.PhotoFragment).findFirst().get();
        Background.until(() -> page.photoView.getDrawable() != null);
        assertFalse(page.loadImage.isShown());
    }

    private static FileUploadInfo upload(int color) {
        File png = App.app.createTempFile(".png");
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ImageUtil.save(bitmap, png, 90);
        Object[] done = new Object[1];
        FileHelper.upload(0L, null, png, complete -> {
            done[0] = complete;
            return Unit.INSTANCE;
        });
        Background.until(() -> done[0] != null);
        return ((Complete.Success<FileUploadInfo>) done[0]).getData();
    }

    /** A 60 x 40 picture saved as a local file. */
    private static File savedPicture() {
        File png = App.app.createTempFile(".png");
        ImageUtil.save(Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888), png, 90);
        return png;
    }
}
