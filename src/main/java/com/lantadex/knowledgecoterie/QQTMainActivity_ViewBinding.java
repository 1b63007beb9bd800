/*
 * Connects QQTMainActivity to its layout: finds each required view by id, stores it in the
 * activity's field and attaches listeners that forward to the activity's handlers. The pager gets
 * a page-change listener that calls onPageSelected. The icon, text and container of each tab all
 * get debounced click listeners for that tab's handler. The two tab colors are resolved into the
 * activity. unbind undoes all of this, nulls the fields and detaches the listeners, and it may run
 * only once per binding.
 */
package com.lantadex.knowledgecoterie;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;

public class QQTMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private QQTMainActivity target;

  /**
   * The bound views are kept here only so that unbind can detach the exact listeners it added.
   */
  private View viewPagerView;

  private ViewPager.OnPageChangeListener viewPagerPageListener;

  private View coterieIconView;

  private View coterieTextView;

  private View coterieTabView;

  private View materialIconView;

  private View materialTextView;

  private View materialTabView;

  private View myIconView;

  private View myTextView;

  private View myTabView;

  @UiThread
  public QQTMainActivity_ViewBinding(QQTMainActivity target) {
    // Searches from the window's decor view, so the layout must already be set; onCreate binds
    // only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQTMainActivity_ViewBinding(final QQTMainActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is missing from the layout, naming both the field and
    // the method that need it.
    view = Utils.findRequiredView(source, R.id.mainViewPager, "field 'mainViewPager' and method 'onPageSelected'");
    // Fails with the field name if the view found is not a ViewPager.
    target.mainViewPager = Utils.castView(view, R.id.mainViewPager, "field 'mainViewPager'", ViewPager.class);
    viewPagerView = view;
    // Only page selection is forwarded; scroll progress and scroll state changes are ignored.
    viewPagerPageListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int p1) {
        target.onPageSelected(p1);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerPageListener);
    // Each tab has three clickable views, icon, text and container, and all three call the same
    // handler.
    view = Utils.findRequiredView(source, R.id.mainCoterieIcon, "field 'mainCoterieIcon' and method 'onMainCoterieClicked'");
    target.mainCoterieIcon = Utils.castView(view, R.id.mainCoterieIcon, "field 'mainCoterieIcon'", FontTextView.class);
    coterieIconView = view;
    // Debouncing ignores further clicks until the first one's reset is posted back to the main
    // thread, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainCoterieClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mainCoterieText, "field 'mainCoterieText' and method 'onMainCoterieClicked'");
    target.mainCoterieText = Utils.castView(view, R.id.mainCoterieText, "field 'mainCoterieText'", TextView.class);
    coterieTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainCoterieClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mainCoterieTab, "field 'mainCoterieTab' and method 'onMainCoterieClicked'");
    target.mainCoterieTab = Utils.castView(view, R.id.mainCoterieTab, "field 'mainCoterieTab'", LinearLayout.class);
    coterieTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainCoterieClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mainMaterialIcon, "field 'mainMaterialIcon' and method 'onMainMaterialClicked'");
    target.mainMaterialIcon = Utils.castView(view, R.id.mainMaterialIcon, "field 'mainMaterialIcon'", FontTextView.class);
    materialIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainMaterialClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mainMaterialText, "field 'mainMaterialText' and method 'onMainMaterialClicked'");
    target.mainMaterialText = Utils.castView(view, R.id.mainMaterialText, "field 'mainMaterialText'", TextView.class);
    materialTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainMaterialClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mainMaterialTab, "field 'mainMaterialTab' and method 'onMainMaterialClicked'");
    target.mainMaterialTab = Utils.castView(view, R.id.mainMaterialTab, "field 'mainMaterialTab'", LinearLayout.class);
    materialTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainMaterialClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mainMyIcon, "field 'mainMyIcon' and method 'onMainMyViewClicked'");
    target.mainMyIcon = Utils.castView(view, R.id.mainMyIcon, "field 'mainMyIcon'", FontTextView.class);
    myIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainMyViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mainMyText, "field 'mainMyText' and method 'onMainMyViewClicked'");
    target.mainMyText = Utils.castView(view, R.id.mainMyText, "field 'mainMyText'", TextView.class);
    myTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainMyViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mainMyTab, "field 'mainMyTab' and method 'onMainMyViewClicked'");
    target.mainMyTab = Utils.castView(view, R.id.mainMyTab, "field 'mainMyTab'", LinearLayout.class);
    myTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainMyViewClicked();
      }
    });

    // Resolves the same color resources named in the activity's color annotations, using the
    // context of the searched view.
    Context context = source.getContext();
    target.selColor = ContextCompat.getColor(context, R.color.color_B7472A);
    target.unSelColor = ContextCompat.getColor(context, R.color.color_999999);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTMainActivity target = this.target;
    // A second unbind throws rather than repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the view fields, so the activity must not touch them after unbind.
    target.mainViewPager = null;
    target.mainCoterieIcon = null;
    target.mainCoterieText = null;
    target.mainCoterieTab = null;
    target.mainMaterialIcon = null;
    target.mainMaterialText = null;
    target.mainMaterialTab = null;
    target.mainMyIcon = null;
    target.mainMyText = null;
    target.mainMyTab = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerPageListener);
    viewPagerPageListener = null;
    viewPagerView = null;
    // Clears each click listener so the views no longer hold a reference to the activity.
    coterieIconView.setOnClickListener(null);
    coterieIconView = null;
    coterieTextView.setOnClickListener(null);
    coterieTextView = null;
    coterieTabView.setOnClickListener(null);
    coterieTabView = null;
    materialIconView.setOnClickListener(null);
    materialIconView = null;
    materialTextView.setOnClickListener(null);
    materialTextView = null;
    materialTabView.setOnClickListener(null);
    materialTabView = null;
    myIconView.setOnClickListener(null);
    myIconView = null;
    myTextView.setOnClickListener(null);
    myTextView = null;
    myTabView.setOnClickListener(null);
    myTabView = null;
  }
}
