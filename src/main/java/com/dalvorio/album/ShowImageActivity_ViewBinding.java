/*
 * Wires a ShowImageActivity to its layout. The constructor looks up the pager, back, title, prev,
 * next and title-bar views and assigns them to the activity's fields. It also attaches listeners
 * that forward page selection and clicks to the activity's handler methods. unbind reverses all of
 * it, clearing the fields and detaching each listener from the view it was set on.
 */
package com.dalvorio.album;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class ShowImageActivity_ViewBinding implements Unbinder {
  private ShowImageActivity target;

  /**
   * The listened-to views are kept here as well as in the activity's fields, so unbind can still
   * detach their listeners after clearing those fields.
   */
  private View view7f080381;

  private ViewPager.OnPageChangeListener view7f080381OnPageChangeListener;

  private View view7f080077;

  private View view7f080266;

  private View view7f08022d;

  /**
   * Uses the window's decor view as the root in which the bound views are searched.
   */
  public ShowImageActivity_ViewBinding(ShowImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowImageActivity_ViewBinding(final ShowImageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view7f080381 = view;
    // Only onPageSelected is forwarded; the scroll callbacks are left empty.
    view7f080381OnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int state) {
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onPageSelected(position);
      }
    };
    ((ViewPager) view).addOnPageChangeListener(view7f080381OnPageChangeListener);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
    view7f080077 = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prevBtn, "field 'prevBtn' and method 'onPrevBtnClicked'");
    target.prevBtn = Utils.castView(view, R.id.prevBtn, "field 'prevBtn'", FontTextView.class);
    view7f080266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrevBtnClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onNextBtnClicked'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", FontTextView.class);
    view7f08022d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextBtnClicked(v);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShowImageActivity target = this.target;
    // The target is cleared first, so a second call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.back = null;
    target.title = null;
    target.prevBtn = null;
    target.nextBtn = null;
    target.titleBar = null;

    ((ViewPager) view7f080381).removeOnPageChangeListener(view7f080381OnPageChangeListener);
    view7f080381OnPageChangeListener = null;
    view7f080381 = null;
    view7f080077.setOnClickListener(null);
    view7f080077 = null;
    view7f080266.setOnClickListener(null);
    view7f080266 = null;
    view7f08022d.setOnClickListener(null);
    view7f08022d = null;
  }
}
