/*
 * Shows a popup list of menu entries next to an anchor view, with an arrow above or below the list
 * that points at the anchor. Entries are collected through addData or setDataList and handed to
 * MenuAdapter when show runs. Each row closes the popup before running its own listener. Placement
 * waits for the first layout pass: the anchor's screen position and the x and y modes give a
 * target point. The list is then sized, put above or below that point and clamped inside fixed
 * screen margins by padding the full-window parent layout.
 */
package com.dalvorio.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.dalvorio.common.adapter.RecyclerBaseAdapter;
import com.dalvorio.common.adapter.RecyclerListAdapter;
import com.dalvorio.common.util.CxtUtil;
import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MenuDialog extends BaseDialog {

    /**
     * Entries only accumulate here and reach the adapter in show; nothing removes them, so a
     * reused dialog still lists earlier entries.
     */
    private final List<MenuBean> dataList = new ArrayList<>();
    private final MenuAdapter adapter = new MenuAdapter();
    private final ImageView menuTop;
    private final ImageView menuBottom;
    private final LinearLayout menuLayout;
    private final LinearLayout parentLayout;
    private final RecyclerView menuList;
    private boolean isShowIcon;
    /**
     * Defaults: AUTO picks above or below the anchor, and CENTER aims the arrow at the anchor's
     * horizontal middle.
     */
    private MenuModeY modeY = MenuModeY.AUTO;
    private MenuModeX modeX = MenuModeX.CENTER;
    /**
     * When true, the anchor is marked selected while the menu is open, and dismiss clears that
     * mark again.
     */
    private boolean showBackground;
    private int offsetX;
    private int offsetY;
    private View view;

    public MenuDialog(Context context) {
        super(context, R.layout.dialog_menu);
        menuTop = findViewById(R.id.menuTop);
        menuBottom = findViewById(R.id.menuBottom);
        menuLayout = findViewById(R.id.menuLayout);
        parentLayout = findViewById(R.id.contentLayout);
        menuList = findViewById(R.id.menuList);
        menuList.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, LinearLayout.VERTICAL);
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.menu_line);
        // The divider drawable is required; a missing menu_line drawable throws here instead of
        // failing later inside the item decoration.
        Objects.requireNonNull(drawable);
        dividerItemDecoration.setDrawable(drawable);
        menuList.addItemDecoration(dividerItemDecoration);
        menuList.setAdapter(adapter);
        // Without a window only the styling below is skipped; the list is already set up.
        Window window = getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        // The window is laid out behind a transparent status bar, so its coordinates match the
        // full display metrics used in show, where the status bar height is subtracted explicitly.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    private Size getLocationSize() {
        // In show, the width of this Size is used as the anchor's x and its height as the anchor's
        // y on screen.
        return CxtUtil.getViewLocation(view);
    }

    public MenuDialog addData(MenuBean bean) {
        // Appends without any check, so the same bean added twice appears twice.
        dataList.add(bean);
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Only undoes the selection that show set, which needs both showBackground and a non-null
        // anchor.
        if (!showBackground) {
            return;
        }
        if (this.view == null) {
            return;
        }
        this.view.setSelected(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The dialog gets touches that no view inside consumed, so any such touch closes the menu.
        if (this.isShowing()) {
            dismiss();
        }
        return super.onTouchEvent(event);
    }

    public MenuDialog setDataList(List<MenuBean> dataList) {
        // Appends rather than replaces; a null or empty list leaves the entries unchanged.
        if (dataList != null && dataList.size() > 0) {
            this.dataList.addAll(dataList);
        }
        return this;
    }

    public MenuDialog setModeX(MenuModeX modeX) {
        this.modeX = modeX;
        return this;
    }

    public MenuDialog setModeY(MenuModeY modeY) {
        this.modeY = modeY;
        return this;
    }

    public MenuDialog setOffsetX(int offsetX) {
        // Giving an offset forces POINT mode, so a setModeX call made afterwards overrides it; the
        // offset is added to the anchor's left edge.
        this.modeX = MenuModeX.POINT;
        this.offsetX = offsetX;
        return this;
    }

    public MenuDialog setOffsetY(int offsetY) {
        // Forces POINT mode; the offset is added to the anchor's top edge, and a later setModeY
        // overrides it.
        this.modeY = MenuModeY.POINT;
        this.offsetY = offsetY;
        return this;
    }

    public MenuDialog setShowBackground(boolean show) {
        this.showBackground = show;
        return this;
    }

    public MenuDialog setShowIcon(boolean showIcon) {
        this.isShowIcon = showIcon;
        return this;
    }

    public MenuDialog setView(View view) {
        this.view = view;
        return this;
    }

    @Override
    public void show() {
        adapter.changeData(dataList);
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int statusHeight = CxtUtil.getStatusBarHeight(getContext());
        // Arrow x is kept at least this far from the content's right edge.
        int radius = CxtUtil.dp2px(getContext(), 24);
        int marginW = CxtUtil.dp2px(getContext(), 10);
        // Vertical margin that the content and the arrow point are clamped into; marginW is the
        // horizontal one.
        int marginH = CxtUtil.dp2px(getContext(), 50);
        int windowWidth = metrics.widthPixels;
        int windowHeight = metrics.heightPixels;
        Size viewLocation = getLocationSize();
        // Runs once the window shown below has been laid out, so the menu's real size can be read
        // here.
        menuLayout.post(() -> {
            int measuredHeight = menuLayout.getHeight();
            int measuredWidth = menuLayout.getWidth();
            int lineViewMaxWidth = windowWidth - marginW * 2;
            int lineViewMaxHeight = windowHeight - marginH * 2;
            ViewGroup.LayoutParams layoutParams = menuList.getLayoutParams();
            // Pins the list to the measured width so it keeps that width once the parent padding
            // is applied.
            layoutParams.width = measuredWidth;
            menuList.setLayoutParams(layoutParams);
            int pointY;
            int spaceBelow;
            if (this.modeY == MenuModeY.POINT) {
                // pointY is the y the arrow points at. spaceBelow is the free space below
                // that point.
                pointY = viewLocation.getHeight() + offsetY;
                spaceBelow = windowHeight - pointY;
            } else if (this.modeY == MenuModeY.CENTER) {
                // The middle of the anchor's vertical span, with the span clipped to the window;
                // an anchor at y 500 with height 200 gives 600.
                int maxY = Math.min(windowHeight, viewLocation.getHeight() + view.getHeight());
                int minY = Math.max(0, viewLocation.getHeight());
                int centerY = minY + (maxY - minY) / 2;
                pointY = centerY;
                spaceBelow = windowHeight - centerY;
            } else {
                // AUTO: the point starts at the anchor's top, while the space below is counted
                // from the anchor's bottom edge.
                pointY = viewLocation.getHeight();
                spaceBelow = windowHeight - pointY - view.getHeight();
            }
            int pointX;
            if (this.modeX == MenuModeX.POINT) {
                // Horizontal modes: POINT uses the anchor's left edge plus offsetX, CENTER its
                // middle, LEFT its left edge and RIGHT its right edge.
                pointX = viewLocation.getWidth() + offsetX;
            } else if (this.modeX == MenuModeX.CENTER) {
                int centerX = view.getWidth() / 2;
                pointX = viewLocation.getWidth() + centerX;
            } else if (this.modeX == MenuModeX.LEFT) {
                pointX = viewLocation.getWidth();
            } else {
                pointX = viewLocation.getWidth() + view.getWidth();
            }
            int menuHeight = CxtUtil.dp2px(getContext(), 90);
            // When neither side has room for 90dp of menu, the point is recomputed from the window
            // height and the anchor's height and y, and the space below is remeasured from it.
            if (pointY <= menuHeight + statusHeight && spaceBelow <= menuHeight) {
                pointY = (windowHeight - view.getHeight()) / 2 - viewLocation.getHeight();
                spaceBelow = windowHeight - pointY;
            }
            int contentHeight;
            ArrowPosition arrowPosition;
            // The menu goes above only when it doesn't fit below and there is more room above.
            // Example: window 2000, status 60, AUTO anchor at y 1800 with height 100, menu 400
            // tall: space below is 100, so the arrow is BOTTOM and contentHeight is min(400, 1740)
            // = 400.
            if (spaceBelow <= measuredHeight && spaceBelow < pointY - statusHeight) {
                contentHeight = Math.min(measuredHeight, pointY - statusHeight);
                arrowPosition = ArrowPosition.BOTTOM;
            } else {
                contentHeight = Math.min(measuredHeight, spaceBelow);
                // Puts the point at the top of the space below; in AUTO mode that moves it from
                // the anchor's top to its bottom edge, and in the other modes it stays the same.
                pointY = windowHeight - spaceBelow;
                arrowPosition = ArrowPosition.TOP;
            }
            int contentWidth = Math.min(measuredWidth, lineViewMaxWidth);
            contentHeight = Math.min(contentHeight, lineViewMaxHeight);
            // Keeps the arrow point inside the margins before the content box is placed around it.
            pointX = Math.min(Math.max(pointX, marginW), windowWidth - marginW);
            pointY = Math.min(Math.max(pointY, marginH), windowHeight - marginH);
            int contentXPoint = pointX - contentWidth / 2;
            // With the arrow on top the content starts at the point; with it on the bottom the
            // content ends there. In the 1800 example the content starts at 1400.
            int contentYPoint = arrowPosition == ArrowPosition.TOP ? pointY : pointY - contentHeight;

            // 检查弹框坐标值是否超出边界
            contentYPoint = Math.min(Math.max(contentYPoint, marginH), windowHeight- marginH - contentHeight);
            // Example at 1080 wide with a 30px margin: a 400-wide box centred on 950 would start
            // at 750, and is pulled back to 1080 - 30 - 400 = 650.
            contentXPoint = Math.min(Math.max(contentXPoint, marginW), windowWidth - marginW - contentWidth);
            // Arrow offset inside the content, capped at contentWidth - radius and floored at 0;
            // with pointX 950, box at 650 and radius 72, it is min(300, 328) = 300.
            int arrowX = Math.max(Math.min(pointX - contentXPoint, contentWidth - radius), 0);
            // Both arrows get the same offset; only the one for the chosen side is made visible
            // next.
            menuBottom.setPadding(arrowX, 0, 0, 0);
            menuTop.setPadding(arrowX, 0, 0, 0);
            menuTop.setVisibility(arrowPosition == ArrowPosition.TOP ? View.VISIBLE : View.GONE);
            menuBottom.setVisibility(arrowPosition == ArrowPosition.BOTTOM ? View.VISIBLE : View.GONE);
            // The parent fills the window, so these four paddings leave exactly a contentWidth by
            // contentHeight box at the computed position.
            parentLayout.setPadding(contentXPoint, contentYPoint, windowWidth - contentXPoint - contentWidth, windowHeight - contentYPoint - contentHeight);
            // Shows the dialog again after the hide below, now that it has been placed.
            super.show();
        });

        // The first show attaches the window so that the layout pass runs and the posted block
        // above gets real sizes; hide keeps the menu off screen until then.
        super.show();
        super.hide();
        if (!showBackground) {
            return;
        }
        if (this.view == null) {
            return;
        }
        // Marked only when showBackground is set and an anchor exists; dismiss clears it under the
        // same conditions.
        this.view.setSelected(true);
    }

    public enum ArrowPosition {
        TOP,
        BOTTOM
    }

    public enum MenuModeX {
        POINT, // 指定值
        LEFT, // 靠左
        CENTER, // 居中
        RIGHT // 靠右
    }

    public enum MenuModeY {
        POINT, // 指定值
        AUTO, // 自动
        CENTER //居中
    }

    /**
     * One entry: icon is a string resource id that is set as the text of a FontTextView, with 0
     * meaning no icon; the listener may be null.
     */
    public static class MenuBean {
        private int icon;
        private View.OnClickListener listener;
        private String name;

        public MenuBean setIcon(int ref) {
            this.icon = ref;
            return this;
        }

        public MenuBean setListener(View.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public MenuBean setName(String name) {
            this.name = name;
            return this;
        }
    }

    private static class MenuHolder extends RecyclerBaseAdapter.ViewHolder {
        public final FontTextView menuIcon;
        public final TextView menuName;

        public MenuHolder(ViewGroup parent, int resId) {
            super(parent, resId);
            this.menuIcon = itemView.findViewById(R.id.menuIcon);
            this.menuName = itemView.findViewById(R.id.menuName);
        }
    }

    /**
     * Binds MenuBean entries to rows and reads isShowIcon from the outer dialog on every bind.
     */
    private class MenuAdapter extends RecyclerListAdapter<MenuHolder, MenuBean, Long> {

        @Override
        protected void onBindViewHolder(Context context, MenuHolder holder, int position, MenuBean bean) {
            // With icons on, a row without an icon is INVISIBLE so its text lines up with rows
            // that have one; with icons off the slot is GONE.
            if (isShowIcon) {
                if (bean.icon > 0) {
                    holder.menuIcon.setVisibility(View.VISIBLE);
                    holder.menuIcon.setText(bean.icon);
                } else {
                    holder.menuIcon.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.menuIcon.setVisibility(View.GONE);
            }
            if (bean.name != null) {
                holder.menuName.setText(bean.name);
            }
            holder.itemView.setOnClickListener(view -> {
                // The menu closes before the entry's listener runs, so that listener sees a
                // dismissed dialog.
                if (MenuDialog.this.isShowing()) {
                    MenuDialog.this.dismiss();
                }
                if (bean.listener != null) {
                    bean.listener.onClick(view);
                }
            });
        }

        @Override
        public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MenuHolder(parent, R.layout.dialog_menu_item);
        }
    }
}
