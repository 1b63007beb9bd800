/*
 * Shows a list of downloaded images full screen, one per page. A caller builds a ParamData with
 * url, cloud id and thumb entries plus a start index, and start sends them as JSON Intent extras.
 * onCreate parses them back, builds one PhotoFragment per entry and pages the fragments in a
 * ViewPager. onPageSelected keeps the 'n/total' title and the previous and next buttons in step
 * with the page. Each PhotoFragment downloads its file through FileHelper and shows it with Glide.
 */
package com.dalvorio.album;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.dalvorio.album.photoview.PhotoView;
import com.dalvorio.album.photoview.PhotoViewAttacher;
import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.context.BaseFragment;
import com.dalvorio.common.util.CxtUtil;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.R;

import kotlin.text.StringsKt;
import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.lantadex.knowledgecoterie.model.Complete;
import org.lantadex.knowledgecoterie.service.FileHelper;

import pl.droidsonroids.gif.GifImageView;

public class ShowImageActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.back)
    FontTextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.prevBtn)
    FontTextView prevBtn;
    @BindView(R.id.nextBtn)
    FontTextView nextBtn;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    int index;
    /**
     * Filled once in onCreate, in entry order; PagerAdapter serves pages and the page count from
     * it, and onPageSelected uses its size.
     */
    protected List<Fragment> fragmentList = new ArrayList<>();

    public static ParamData getParamData() {
        return new ParamData();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
        return false;
    }

    @Override
    @OnClick
    public void onBackClicked(View view) {
        super.onBackClicked(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        //设置状态栏为透明的,并完全显示
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Both extras come from ParamData.start. 'index' defaults to 0, and when 'PARAM_DATA' is
        // missing paraItems is null, so the loop below creates no pages.
        int index = getIntent().getIntExtra("index", 0);
        List<ParamItem> paraItems = JSON.parseArray(getIntent().getStringExtra("PARAM_DATA"), ParamItem.class);
        setContentView(R.layout.common_show_image_activity);
        ButterKnife.bind(this);
        // The layout runs under the status bar, so the title bar gets a top margin equal to the
        // bar's height. This is skipped when the height isn't positive or the params carry no
        // margins.
        int statusBarHeight = CxtUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = titleBar.getLayoutParams();
        if (statusBarHeight > 0 && layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.setMargins(0, statusBarHeight, 0, 0);
        }
        for (int i = 0; paraItems != null && i < paraItems.size(); ++i) {
            // Values are set on the fields and also copied into the arguments, which onViewCreated
            // reads back. Arguments survive when the fragment manager recreates a fragment; plain
            // fields do not.
            PhotoFragment f = PhotoFragment.getInstance(this);
            f.cloudId = paraItems.get(i).getCloudId();
            f.thumb = paraItems.get(i).getThumb();
            f.url = paraItems.get(i).getUrl();
            Bundle args = new Bundle();
            args.putLong("cloudId", f.cloudId);
            args.putString("thumb", f.thumb);
            args.putString("url", f.url);
            f.setArguments(args);
            fragmentList.add(f);
        }
        viewPager.setAdapter(new PagerAdapter());
        // Keeps up to three pages on each side of the current one alive, so nearby pages keep
        // their views and loaded images.
        viewPager.setOffscreenPageLimit(3);
        // Sets the title and buttons for page 0 directly, because selecting the page that is
        // already current does not fire the listener. The start index is then clamped: with 5
        // pages, 7 becomes min(7, 4) = 4 and -1 becomes 0; with no pages, min gives -1 and max
        // turns it into 0.
        onPageSelected(0);
        viewPager.setCurrentItem(Math.max(0, Math.min(index, fragmentList.size() - 1)));
    }

    @OnClick
    protected void onNextBtnClicked(View view) {
        // The pager clamps an out-of-range item, and this button is disabled on the last page.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    /**
     * Called through the binding's page listener. The title uses position, so position 2 of 5
     * shows '3/5'. The button states come from the pager's current item: prev is grey and disabled
     * on the first page, next on the last, and both are white and enabled in between.
     */
    @OnPageChange
    public void onPageSelected(int position) {
        title.setText(StringUtil.format("%d/%d", position + 1, fragmentList.size()));
        if (viewPager.getCurrentItem() <= 0) {
            prevBtn.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            prevBtn.setEnabled(false);
        } else {
            prevBtn.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
            prevBtn.setEnabled(true);
        }
        if (viewPager.getCurrentItem() >= fragmentList.size() - 1) {
            nextBtn.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            nextBtn.setEnabled(false);
        } else {
            nextBtn.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
            nextBtn.setEnabled(true);
        }
    }

    @OnClick
    protected void onPrevBtnClicked(View view) {
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
    }

    private void onPhotoTapListener() {
        titleBar.setVisibility(titleBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * One image entry carried through the Intent as JSON. fastjson reads and writes it through
     * these getters and setters, so their names set the JSON keys.
     */
    private static class ParamItem {
        private long cloudId;
        private String url, thumb;

        public long getCloudId() {
            return cloudId;
        }

        public String getThumb() {
            return thumb;
        }

        public String getUrl() {
            return url;
        }

        public void setCloudId(long cloudId) {
            this.cloudId = cloudId;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Fluent builder for launching the viewer. add appends entries in display order, index or
     * lastIndex picks the first page, and start sends both as extras. lastIndex on an empty list
     * sets -1, which onCreate clamps to 0.
     */
    public static class ParamData {
        private List<ParamItem> items = new ArrayList<>();
        private int index;

        public ParamData add(String url, long cloudId, String thumb) {
            ParamItem item = new ParamItem();
            item.setCloudId(cloudId);
            item.setThumb(thumb);
            item.setUrl(url);
            items.add(item);
            return this;
        }

        public ParamData index(int index) {
            this.index = index;
            return this;
        }

        public ParamData lastIndex() {
            this.index = items.size() - 1;
            return this;
        }

        public int size() {
            return items.size();
        }

        public void start(BaseActivity activity) {
            Intent intent = new Intent(activity, ShowImageActivity.class);
            intent.putExtra("PARAM_DATA", JSON.toJSONString(items));
            intent.putExtra("index", index);
            activity.startActivity(intent);
        }
    }

    public static class PhotoFragment extends BaseFragment<ShowImageActivity> {

        @BindView(R.id.photoView)
        protected PhotoView photoView;
        @BindView(R.id.loadImage)
        protected GifImageView loadImage;
        private String url, thumb;
        private long cloudId;
        private PhotoViewAttacher attacher;
        private Unbinder unbinder;

        public static PhotoFragment getInstance(ShowImageActivity activity) {
            PhotoFragment fragment = new PhotoFragment();
            fragment.activity = activity;
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.common_show_image_fragment, container, false);
            unbinder = ButterKnife.bind(this, view);
            return view;
        }

        /**
         * unbind throws if it is called a second time on the same binding.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            unbinder.unbind();
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            Bundle args = getArguments();
            if (args != null) {
                cloudId = args.getLong("cloudId");
                thumb = args.getString("thumb");
                url = args.getString("url");
            }
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The tag marks the url this view waits for. The callback compares it by reference, so
            // only this exact String object matches. Clearing the tag after the first success
            // keeps a second success from loading again.
            photoView.setTag(url);
            FileHelper.download(cloudId, url, complete -> {
                try {
                    if (complete instanceof Complete.Success && ((Complete.Success<File>) complete).getData() != null) {
                        // Only show the result if the view still waits for this url
                        if (photoView.getTag() != null && photoView.getTag() == url) {
                            loadImage.setVisibility(View.GONE);
                            photoView.setTag(null);
                            File data = ((Complete.Success<File>) complete).getData();
                            // File names ending in '.gif', in any letter case, are decoded as an
                            // animated GifDrawable; everything else takes Glide's default load.
                            if (data != null && StringsKt.endsWith(data.getName(), ".gif", true)) {
                                Glide.with(photoView)
                                        .as(GifDrawable.class)
                                        .load(data)
                                        .into(photoView);
                            } else {
                                Glide.with(photoView)
                                        .load(data)
                                        .into(photoView);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Exceptions are logged instead of being thrown back to the download code;
                    // returning Unit.INSTANCE satisfies the Kotlin function type the callback is
                    // passed as.
                    timber.log.Timber.e(e);
                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * FragmentPagerAdapter asks getItem only for a page the fragment manager doesn't already hold,
     * so the prebuilt fragments in fragmentList are handed over by position.
     */
    protected class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
}
