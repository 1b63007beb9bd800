/*
 * Connects a HandWriteFragment to the views of its inflated layout. The constructor looks up each
 * required view under source and stores it in the matching target field. It attaches listeners
 * that pass clicks and page selections to the fragment's handler methods, then resolves two
 * colours into target fields. Each view that got a listener is also kept in a private field here,
 * so unbind can later detach exactly those listeners. unbind may run only once; a second call
 * throws because target is already cleared.
 */
package com.lantadex.knowledgecoterie.writing;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements Unbinder so the owner can release every bound view reference and listener through one
 * unbind call.
 */
public class HandWriteFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment from construction until unbind; a null value marks the binding as cleared
     * and makes any later unbind call throw.
     */
    private HandWriteFragment target;

    /**
     * Each View field from here on keeps one view that received a listener, so unbind can remove
     * that listener. Views bound only into a target field, with no listener, are not kept here.
     */
    private View view7f080077;

    private View view7f080220;

    private View view7f08021e;

    private View view7f080193;

    private View view7f0802aa;

    private View view7f080381;

    /**
     * Kept next to view7f080381 because unbind must remove this same listener instance from the
     * ViewPager; a new instance would not match.
     */
    private ViewPager.OnPageChangeListener view7f080381OnPageChangeListener;

    private View view7f0800ba;

    private View view7f0800bc;

    private View view7f080341;

    private View view7f080343;

    private View view7f0800f8;

    private View view7f0800f9;

    private View view7f080396;

    private View view7f080398;

    private View view7f08011f;

    private View view7f080120;

    private View view7f08010e;

    private View view7f080198;

    private View view7f0800b9;

    private View view7f080340;

    private View view7f0800f7;

    private View view7f080395;

    private View view7f08011d;

    private View view7f08010c;

    /**
     * source must be the root of the fragment's inflated layout. Each lookup below throws an
     * exception naming the field or method if its view is missing. castView and
     * findRequiredViewAsType also throw if the view is not of the expected class. A layout change
     * that drops or retypes a view therefore fails here, at bind time.
     */
    public HandWriteFragment_ViewBinding(final HandWriteFragment target, View source) {
        this.target = target;

        // Reused for every view that needs both a field and a listener, and reassigned before each
        // such block.
        View view;

        // Groups are fetched by type only; they get no listener, so no private field holds them
        // for unbind.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", Group.class);

        target.titleBar1 = Utils.findRequiredViewAsType(source, R.id.titleBar1, "field 'titleBar1'", Group.class);
        // The description string only feeds the error message when the lookup fails; it names both
        // the field and the handler that depend on this view.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");

        target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);

        // Stored so unbind can clear this click listener later.
        view7f080077 = view;

        // The debouncing listener ignores clicks that arrive while it is still disabled from an
        // earlier click, so a very quick double tap on back does not call onBackClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onBackClicked(p0);
            }
        });
        // nameText and nameIcon both forward to onNameClicked, so tapping the label or the icon
        // does the same thing; a change to that handler affects both.
        view = Utils.findRequiredView(source, R.id.nameText, "field 'nameText' and method 'onNameClicked'");

        target.nameText = Utils.castView(view, R.id.nameText, "field 'nameText'", TextView.class);

        view7f080220 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onNameClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nameIcon, "field 'nameIcon' and method 'onNameClicked'");

        target.nameIcon = Utils.castView(view, R.id.nameIcon, "field 'nameIcon'", FontTextView.class);

        view7f08021e = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onNameClicked(p0);
            }
        });

        // pageText is only stored in the fragment; it gets no listener and so has no private field
        // here.
        target.pageText = Utils.findRequiredViewAsType(source, R.id.pageText, "field 'pageText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.joinButton, "field 'joinButton' and method 'onJoinButtonClicked'");

        target.joinButton = Utils.castView(view, R.id.joinButton, "field 'joinButton'", FontTextView.class);

        view7f080193 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onJoinButtonClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.saveButton, "field 'saveButton' and method 'onSaveButtonClicked'");

        target.saveButton = Utils.castView(view, R.id.saveButton, "field 'saveButton'", TextView.class);

        view7f0802aa = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onSaveButtonClicked(p0);
            }
        });
        // viewPager gets a page change listener instead of a click listener, and only page
        // selection reaches the fragment.
        view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'onPageSelected'");

        target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);

        view7f080381 = view;

        // onPageScrolled and onPageScrollStateChanged are left empty, so scroll progress is
        // ignored and the fragment's onPageSelected receives only the selected page index.
        view7f080381OnPageChangeListener = new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int p0, float p1, int p2) {
            }

            public void onPageSelected(int p0) {
                target.onPageSelected(p0);
            }

            public void onPageScrollStateChanged(int p0) {
            }
        };

        ((ViewPager) view).addOnPageChangeListener(view7f080381OnPageChangeListener);

        target.loadImage = Utils.findRequiredViewAsType(source, R.id.loadImage, "field 'loadImage'", GifImageView.class);

        // Both RecyclerViews are stored without any listener being attached here.
        target.colorListView = Utils.findRequiredViewAsType(source, R.id.colorListView, "field 'colorListView'", RecyclerView.class);

        target.thicknessListView = Utils.findRequiredViewAsType(source, R.id.thicknessListView, "field 'thicknessListView'", RecyclerView.class);
        // colorIcon, colorText and the colorButton bound further down all call
        // onColorButtonClicked. The same three-way sharing holds for the thickness, direction,
        // write, eraser and edit views, so each pair of icon and text acts as part of one larger
        // button.
        view = Utils.findRequiredView(source, R.id.colorIcon, "field 'colorIcon' and method 'onColorButtonClicked'");

        // IconItemView is required here, so the layout's colorIcon must be of that class or the
        // cast throws.
        target.colorIcon = Utils.castView(view, R.id.colorIcon, "field 'colorIcon'", IconItemView.class);

        view7f0800ba = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onColorButtonClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.colorText, "field 'colorText' and method 'onColorButtonClicked'");

        target.colorText = Utils.castView(view, R.id.colorText, "field 'colorText'", TextView.class);

        view7f0800bc = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onColorButtonClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.thicknessIcon, "field 'thicknessIcon' and method 'onThicknessButtonClicked'");

        target.thicknessIcon = Utils.castView(view, R.id.thicknessIcon, "field 'thicknessIcon'", IconItemView.class);

        view7f080341 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onThicknessButtonClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.thicknessText, "field 'thicknessText' and method 'onThicknessButtonClicked'");

        target.thicknessText = Utils.castView(view, R.id.thicknessText, "field 'thicknessText'", TextView.class);

        view7f080343 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onThicknessButtonClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.directionIcon, "field 'directionIcon' and method 'onDirectionButtonClicked'");

        target.directionIcon = Utils.castView(view, R.id.directionIcon, "field 'directionIcon'", FontTextView.class);

        view7f0800f8 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onDirectionButtonClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.directionText, "field 'directionText' and method 'onDirectionButtonClicked'");

        target.directionText = Utils.castView(view, R.id.directionText, "field 'directionText'", TextView.class);

        view7f0800f9 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onDirectionButtonClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.writeIcon, "field 'writeIcon' and method 'onWriteButtonClicked'");

        target.writeIcon = Utils.castView(view, R.id.writeIcon, "field 'writeIcon'", FontTextView.class);

        view7f080396 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onWriteButtonClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.writeText, "field 'writeText' and method 'onWriteButtonClicked'");

        target.writeText = Utils.castView(view, R.id.writeText, "field 'writeText'", TextView.class);

        view7f080398 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onWriteButtonClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.eraserIcon, "field 'eraserIcon' and method 'onEraserButtonClicked'");

        target.eraserIcon = Utils.castView(view, R.id.eraserIcon, "field 'eraserIcon'", FontTextView.class);

        view7f08011f = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onEraserButtonClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.eraserText, "field 'eraserText' and method 'onEraserButtonClicked'");

        target.eraserText = Utils.castView(view, R.id.eraserText, "field 'eraserText'", TextView.class);

        view7f080120 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onEraserButtonClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.editIcon, "field 'editIcon' and method 'onEditButtonClicked'");

        target.editIcon = Utils.castView(view, R.id.editIcon, "field 'editIcon'", FontTextView.class);

        view7f08010e = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onEditButtonClicked(p0);
            }
        });
        // The field editText is looked up under the id keywordUi, not under an id named after the
        // field. A layout edit must keep keywordUi in place for both this field and this
        // onEditButtonClicked binding to succeed.
        view = Utils.findRequiredView(source, R.id.keywordUi, "field 'editText' and method 'onEditButtonClicked'");

        target.editText = Utils.castView(view, R.id.keywordUi, "field 'editText'", TextView.class);

        view7f080198 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onEditButtonClicked(p0);
            }
        });

        // bottomBar is the last field binding; the views after it are looked up only to attach
        // click handlers.
        target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBar'", Group.class);

        // colorButton has no target field; this private field is the only reference to it, and
        // unbind uses it to clear the listener.
        view = Utils.findRequiredView(source, R.id.colorButton, "method 'onColorButtonClicked'");

        view7f0800b9 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onColorButtonClicked(p0);
            }
        });

        // Same pattern as colorButton: a handler-only view kept in a private field so unbind can
        // reach it.
        view = Utils.findRequiredView(source, R.id.thicknessButton, "method 'onThicknessButtonClicked'");

        view7f080340 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onThicknessButtonClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.directionButton, "method 'onDirectionButtonClicked'");

        view7f0800f7 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onDirectionButtonClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.writeButton, "method 'onWriteButtonClicked'");

        view7f080395 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onWriteButtonClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.eraserButton, "method 'onEraserButtonClicked'");

        view7f08011d = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onEraserButtonClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.editButton, "method 'onEditButtonClicked'");

        view7f08010c = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onEditButtonClicked(p0);
            }
        });

        // Colours are resolved through the layout's own context, so they come from that context's
        // resources.
        final Context context = source.getContext();

        // selectColor and unSelectColor are plain int colour values copied into the fragment;
        // unbind does not reset them.
        target.selectColor = ContextCompat.getColor(context, R.color.color_B7472A);

        target.unSelectColor = ContextCompat.getColor(context, R.color.color_999999);
    }

    /**
     * Copying target into a local and nulling the field first means a second call hits the null
     * check and throws. The local keeps the fragment reachable while its fields are cleared.
     */
    @Override
    public void unbind() {
        HandWriteFragment target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field stops the fragment from holding views after its layout is
        // gone; fragment code that runs after unbind sees these fields as null.
        target.titleBar = null;

        target.titleBar1 = null;

        target.back = null;

        target.nameText = null;

        target.nameIcon = null;

        target.pageText = null;

        target.joinButton = null;

        target.saveButton = null;

        target.viewPager = null;

        target.loadImage = null;

        target.colorListView = null;

        target.thicknessListView = null;

        target.colorIcon = null;

        target.colorText = null;

        target.thicknessIcon = null;

        target.thicknessText = null;

        target.directionIcon = null;

        target.directionText = null;

        target.writeIcon = null;

        target.writeText = null;

        target.eraserIcon = null;

        target.eraserText = null;

        target.editIcon = null;

        target.editText = null;

        target.bottomBar = null;

        // Each stored view has its click listener set to null before the reference is dropped. The
        // view then no longer holds the anonymous listener, which captures the fragment.
        view7f080077.setOnClickListener(null);
        view7f080077 = null;
        view7f080220.setOnClickListener(null);
        view7f080220 = null;
        view7f08021e.setOnClickListener(null);
        view7f08021e = null;
        view7f080193.setOnClickListener(null);
        view7f080193 = null;
        view7f0802aa.setOnClickListener(null);
        view7f0802aa = null;
        ((ViewPager) view7f080381).removeOnPageChangeListener(view7f080381OnPageChangeListener);
        // The page change listener was removed from the ViewPager with the stored instance just
        // before this, so its field can only be cleared after that removal.
        view7f080381OnPageChangeListener = null;
        view7f080381 = null;
        view7f0800ba.setOnClickListener(null);
        view7f0800ba = null;
        view7f0800bc.setOnClickListener(null);
        view7f0800bc = null;
        view7f080341.setOnClickListener(null);
        view7f080341 = null;
        view7f080343.setOnClickListener(null);
        view7f080343 = null;
        view7f0800f8.setOnClickListener(null);
        view7f0800f8 = null;
        view7f0800f9.setOnClickListener(null);
        view7f0800f9 = null;
        view7f080396.setOnClickListener(null);
        view7f080396 = null;
        view7f080398.setOnClickListener(null);
        view7f080398 = null;
        view7f08011f.setOnClickListener(null);
        view7f08011f = null;
        view7f080120.setOnClickListener(null);
        view7f080120 = null;
        view7f08010e.setOnClickListener(null);
        view7f08010e = null;
        view7f080198.setOnClickListener(null);
        view7f080198 = null;
        // The handler-only button views are released here too, which completes the list of every
        // view that received a listener in the constructor.
        view7f0800b9.setOnClickListener(null);
        view7f0800b9 = null;
        view7f080340.setOnClickListener(null);
        view7f080340 = null;
        view7f0800f7.setOnClickListener(null);
        view7f0800f7 = null;
        view7f080395.setOnClickListener(null);
        view7f080395 = null;
        view7f08011d.setOnClickListener(null);
        view7f08011d = null;
        view7f08010c.setOnClickListener(null);
        view7f08010c = null;
    }
}
