/*
 * Hosts a stylus handwriting editor: a pager of writing pages, toolbars for pen colour, line
 * width, pen, eraser and screen direction, and menus for adding, deleting and moving between pages
 * or picking, binding and calibrating the pen device. Almost every action ends by calling
 * onPageSelected, which redraws all toolbar state from the shared fields color, lineWidth,
 * direction and handlerMode and pushes the mode to the current page. Device events from the event
 * bus connect the bound pen and feed live points into the current page. readFile loads pages from
 * a binary handwriting file or from a downloaded image, and saveFile writes them back in the same
 * layout, then returns the file and a thumbnail to the activity.
 */
package com.lantadex.knowledgecoterie.writing;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;
import butterknife.Unbinder;

import com.dalvorio.common.context.BaseFragment;
import com.dalvorio.common.dialog.ConfirmDialog;
import com.dalvorio.common.dialog.MenuDialog;
import com.dalvorio.common.dialog.ToastDialog;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.common.util.ImageUtil;
import com.dalvorio.common.util.Logger;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.sys.QQTConfig;
import com.lantadex.knowledgecoterie.entity.sys.QQTWriteDeviceInfo;
import com.lantadex.knowledgecoterie.util.ByteUtil;
import com.lantadex.knowledgecoterie.util.QQTFileUtil;
import com.lantadex.knowledgecoterie.writing.adapter.ColorAdapter;
import com.lantadex.knowledgecoterie.writing.adapter.ThicknessAdapter;
import com.lantadex.knowledgecoterie.writing.adapter.WritePageAdapter;
import com.lantadex.knowledgecoterie.writing.data.DirectionType;
import com.lantadex.knowledgecoterie.writing.data.FamilyType;
import com.lantadex.knowledgecoterie.writing.data.PageData;
import com.lantadex.knowledgecoterie.writing.data.PointData;
import com.lantadex.knowledgecoterie.writing.data.StrokeData;
import com.lantadex.knowledgecoterie.writing.data.TouchType;
import com.lantadex.knowledgecoterie.writing.data.WriteType;
import com.lantadex.knowledgecoterie.writing.device.DeviceAbstract;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.model.Complete;
import org.lantadex.knowledgecoterie.service.FileHelper;

import pl.droidsonroids.gif.GifImageView;

public class HandWriteFragment extends BaseFragment<StylusActivity> {
    @BindView(R.id.back)
    FontTextView back;
    @BindView(R.id.saveButton)
    TextView saveButton;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.nameText)
    TextView nameText;
    //textView显示页号
    @BindView(R.id.pageText)
    TextView pageText;
    @BindView(R.id.keywordUi)
    TextView editText;
    @BindView(R.id.editIcon)
    FontTextView editIcon;
    @BindView(R.id.colorListView)
    RecyclerView colorListView;
    @BindView(R.id.thicknessListView)
    RecyclerView thicknessListView;
    @BindView(R.id.thicknessIcon)
    IconItemView thicknessIcon;
    @BindView(R.id.titleBar)
    Group titleBar;
    @BindView(R.id.bottomBar)
    Group bottomBar;

    @BindView(R.id.colorText)
    TextView colorText;
    @BindView(R.id.colorIcon)
    IconItemView colorIcon;

    @BindView(R.id.thicknessText)
    TextView thicknessText;

    @BindView(R.id.writeIcon)
    FontTextView writeIcon;
    @BindView(R.id.writeText)
    TextView writeText;

    @BindView(R.id.eraserIcon)
    FontTextView eraserIcon;
    @BindView(R.id.eraserText)
    TextView eraserText;

    @BindView(R.id.joinButton)
    FontTextView joinButton;
    @BindView(R.id.titleBar1)
    Group titleBar1;
    @BindView(R.id.directionIcon)
    FontTextView directionIcon;
    @BindView(R.id.directionText)
    TextView directionText;

    @BindView(R.id.nameIcon)
    FontTextView nameIcon;

    @BindView(R.id.loadImage)
    GifImageView loadImage;
    /**
     * Holds every page; readFile, the page menu and the save path all read and change pages
     * through it. It is set in onViewCreated and set to null in onDestroy.
     */
    public WritePageAdapter writePageAdapter;
    /**
     * Screen the activity is on, checked by reShow and onConnected to decide whether to connect,
     * disconnect or open calibration.
     */
    public StylusActivity.PageType pageType = StylusActivity.PageType.WRITE;
    /**
     * Current pen colour. It is loaded from QQTConfig in onViewCreated when the stored value is
     * non-zero and written back in onDestroy.
     */
    public int color = Color.BLACK;
    /**
     * Screen direction: 1 asks for portrait and vertical pen mapping, 0 for landscape and
     * horizontal. onPageSelected applies it, and any other value leaves orientation unchanged.
     */
    public int direction = 1;
    /**
     * Current stroke width, shown as the thickness icon's circle size. Like color, it is loaded
     * and stored through QQTConfig, and zero counts as not set.
     */
    public byte lineWidth = 2;
    /**
     * Stays false until the first onStart, so reShow does nothing before the views and adapter are
     * ready.
     */
    private boolean reShowEnabled;
    private Unbinder unbinder;
    @BindColor(R.color.color_B7472A)
    protected int selectColor;
    @BindColor(R.color.color_999999)
    protected int unSelectColor;
    /**
     * Written after the file marker on save. On read, a file whose version is greater than this
     * value is rejected without loading pages.
     */
    public static final short file_version_1_0 = 0x0100;
    // QQTW 文件头标识
    public static final byte[] uuid_byte = {0x45, 0x12, 0x32, 0x5D, (byte) 0xDD, 0x70, 0x4B, (byte) 0x85, (byte) 0xA4, 0x05, 0x45, (byte) 0xC8, (byte) 0x9E, (byte) 0xE9, (byte) 0xEE, 0x7C};
    /**
     * When true, going back asks for confirmation and saving writes the file. saveFile clears it
     * before writing and sets it again if writing throws.
     */
    public boolean isModified;
    /**
     * Follows the device connection: true after OnConnected or when onPageSelected finds the
     * device connected, false otherwise.
     */
    public boolean isDevicePageSize;
    /**
     * Touch mode pushed to the current page. The pen and eraser buttons toggle it between their
     * own mode and MOVE, so only one of them is highlighted at a time.
     */
    public TouchType handlerMode = TouchType.MOVE;

    /**
     * Encodes a bitmap through ImageUtil.save at quality 70 into memory. Both the embedded preview
     * and each page bitmap in the file are stored this way.
     */
    public static byte[] bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ImageUtil.save(bm, baos, 70);
        return baos.toByteArray();
    }

    /**
     * Decodes bytes written by bitmap2Bytes. The whole array is passed in, so a short read leaves
     * trailing zero bytes in the data given to the decoder.
     */
    public static Bitmap bytes2bitmap(byte[] b) {
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    /**
     * The activity is assigned directly instead of being passed through arguments, so the fragment
     * depends on being made through this method.
     */
    public static HandWriteFragment get(StylusActivity activity) {
        HandWriteFragment fragment = new HandWriteFragment();
        fragment.activity = activity;
        return fragment;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Converts dp to pixels with round-half-up: at density 2.0, 10 dp gives 20.5 and is cut to 20,
     * and at density 1.5, 3 dp gives 4.5 + 0.5 and becomes 5.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    //返回按钮点击事件
    @OnClick
    public void onBackClicked(View view) {
        // With nothing unsaved, leave at once. Otherwise the dialog's confirm path saves, and
        // saveFile leaves on success, while cancel leaves and drops the changes.
        if (!isModified) {
            activity.onBackClicked(view);
            return;
        }
        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        confirmDialog.setSureListener(this::onSaveButtonClicked);
        confirmDialog.setText(R.string.hand_write_un_save_confirm);
        confirmDialog.setCancelListener(activity::onBackClicked);
        confirmDialog.show();
    }

    //保存按钮单击事件
    @OnClick
    public void onSaveButtonClicked(View view) {
        // A read-only or unchanged document has nothing to write, so the editor just closes. It
        // returns no result in that case.
        if (!isModified || !activity.paramData.isEdit) {
            activity.onBackClicked(view);
            return;
        }
        saveFile();
    }

    /**
     * 描述：点击其他地方时作出的回调显示状态
     */
    public void clickCallback() {
        // Runs first so that the colour and thickness lists are hidden and toolbar state is
        // redrawn before the bars are toggled.
        onPageSelected(viewPager.getCurrentItem());
        //隐
        if (titleBar.getVisibility() == View.VISIBLE) {
            titleBar.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
            titleBar1.setVisibility(View.GONE);
        } else {
            //显
            if (activity.paramData.isEdit) {
                titleBar.setVisibility(View.VISIBLE);
                bottomBar.setVisibility(View.VISIBLE);
                titleBar1.setVisibility(View.VISIBLE);
            } else {
                titleBar1.setVisibility(View.GONE);
                titleBar.setVisibility(View.VISIBLE);
                bottomBar.setVisibility(View.GONE);
            }

        }

    }

    private void newPageClickHandler() {
        if (!activity.paramData.isEdit) return;
        // Appends an empty page and moves to it. The last index is count minus one because the
        // page was just added at the end.
        WritePageAdapter.HandWriteData data = newHandWriteData();
        writePageAdapter.addWriteData(data);
        int currentIndex = writePageAdapter.getCount() - 1;
        viewPager.setCurrentItem(currentIndex);
    }

    /**
     * 编辑按钮的点击事件
     */
    @OnClick
    public void onEditButtonClicked(View view) {
        if (!activity.paramData.isEdit) return;
        // Closes any open colour or thickness list so it does not stay above the menu.
        thicknessListView.setVisibility(View.INVISIBLE);
        colorListView.setVisibility(View.INVISIBLE);
        final MenuDialog menuDialog = new MenuDialog(activity);

        MenuDialog.MenuBean newPageMenu = new MenuDialog.MenuBean();
        newPageMenu.setListener(it -> newPageClickHandler());
        newPageMenu.setName(getString(R.string.new_page));
        menuDialog.addData(newPageMenu);

        // Delete is offered only when more than one page exists, so the document never drops to
        // zero pages this way. Previous and next appear only when a neighbour exists: with 3 pages
        // on index 0, the menu shows new page, delete and next page.
        if (writePageAdapter.getCount() > 1) {
            MenuDialog.MenuBean deletePage = new MenuDialog.MenuBean();
            deletePage.setListener(it -> deletePageClickHandler());
            deletePage.setName(getString(R.string.delete));
            menuDialog.addData(deletePage);
            if (viewPager.getCurrentItem() > 0) {
                MenuDialog.MenuBean previousPage = new MenuDialog.MenuBean();
                previousPage.setListener(it -> prevPageClickHandler());
                previousPage.setName(getString(R.string.prev_page));
                menuDialog.addData(previousPage);
            }
            if (viewPager.getCurrentItem() < writePageAdapter.getCount() - 1) {
                MenuDialog.MenuBean nextPage = new MenuDialog.MenuBean();
                nextPage.setListener(it -> nextPageClickHandler());
                nextPage.setName(getString(R.string.next_page));
                menuDialog.addData(nextPage);
            }
        }

        menuDialog.setView(view);
        menuDialog.show();
    }

    private void deletePageClickHandler() {
        if (!activity.paramData.isEdit) return;
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setText(R.string.sure_delete_write_page);
        dialog.setSureListener(button -> {
            // The current index is read inside the confirm callback, so the page shown when the
            // user confirms is the one removed.
            int currentItem = viewPager.getCurrentItem();
            writePageAdapter.removeWriteData(currentItem);
            // Deleting the last page leaves the index one past the end. With 3 pages on index 2,
            // the count drops to 2 and the index steps back to 1.
            if (currentItem >= writePageAdapter.getCount()) {
                currentItem--;
            }
            if (currentItem < 0) return;
            viewPager.setCurrentItem(currentItem);
        });
        dialog.show();
    }

    private void prevPageClickHandler() {
        if (!activity.paramData.isEdit) return;
        int currentItemIndex = viewPager.getCurrentItem();
        // Clamped at 0, so on the first page the pager stays where it is.
        currentItemIndex = Math.max(0, currentItemIndex - 1);
        viewPager.setCurrentItem(currentItemIndex);
    }

    private void nextPageClickHandler() {
        if (!activity.paramData.isEdit) return;
        int currentItemIndex = viewPager.getCurrentItem();
        // Clamped to the range 0 to count minus one. With 3 pages on index 2 the result stays 2,
        // and the outer max keeps it at 0 if the count is 0.
        currentItemIndex = Math.max(0, Math.min(currentItemIndex + 1, writePageAdapter.getCount() - 1));
        viewPager.setCurrentItem(currentItemIndex);
    }

    //笔库型号点击事件
    @OnClick
    public void onNameClicked(View view) {
        if (!activity.paramData.isEdit) return;
        final MenuDialog menuDialog = new MenuDialog(activity);
        // The menu holds the two device families, then bind and calibrate, aligned to the right of
        // the device name text it is anchored to.
        MenuDialog.MenuBean robotMenu = new MenuDialog.MenuBean();
        robotMenu.setListener(it -> onRobotDeviceTypeClicked());
        robotMenu.setName(getString(R.string.robot));
        menuDialog.addData(robotMenu);

        MenuDialog.MenuBean dalnolioMenu = new MenuDialog.MenuBean();
        dalnolioMenu.setListener(it -> onDalnolioDeviceTypeClicked());
        dalnolioMenu.setName(getString(R.string.dalnolio));
        menuDialog.addData(dalnolioMenu);

        MenuDialog.MenuBean bindDeviceMenu = new MenuDialog.MenuBean();
        bindDeviceMenu.setName(getString(R.string.bind_device));
        bindDeviceMenu.setListener(it -> bindDeviceClicked());
        menuDialog.addData(bindDeviceMenu);

        MenuDialog.MenuBean calibrationDeviceMenu = new MenuDialog.MenuBean();
        calibrationDeviceMenu.setName(getString(R.string.device_write_calibration));
        calibrationDeviceMenu.setListener(it -> calibrationDeviceClicked());
        menuDialog.addData(calibrationDeviceMenu);

        menuDialog.setModeX(MenuDialog.MenuModeX.RIGHT);
        menuDialog.setView(nameText);

        menuDialog.show();
    }

    private void calibrationDeviceClicked() {
        if (!activity.paramData.isEdit) return;
        activity.showDeviceAdjustFragment();
    }

    private void bindDeviceClicked() {
        if (!activity.paramData.isEdit) return;
        // Binding needs a device object, so with none the menu entry does nothing.
        if (activity.stylusDevice == null) return;
        activity.showDeviceBindFragment();
    }

    private void onRobotDeviceTypeClicked() {
        if (!activity.paramData.isEdit) return;
        // Acts only when the family changes. It stores the new family, rebuilds the device object
        // from that setting, refreshes the name text and connection icon through onPageSelected,
        // and then connects the new device.
        if (FamilyType.ROBOT != activity.stylusDevice.getFamily()) {
            QQTConfig.updateDeviceFamily(FamilyType.ROBOT.getValue());
            activity.stylusDevice = activity.createStylusDevice();
            onPageSelected(viewPager.getCurrentItem());
            activity.connectDevice();
        }
    }

    private void onDalnolioDeviceTypeClicked() {
        if (!activity.paramData.isEdit) return;
        // Does the same as the other family handler for the other family type: store the family,
        // rebuild the device, refresh, then connect.
        if (FamilyType.DALNOLIO != activity.stylusDevice.getFamily()) {
            QQTConfig.updateDeviceFamily(FamilyType.DALNOLIO.getValue());
            activity.stylusDevice = activity.createStylusDevice();
            onPageSelected(viewPager.getCurrentItem());
            activity.connectDevice();
        }
    }

    private void onVerticalScreenClicked() {
        if (!activity.paramData.isEdit) return;
        // onPageSelected applies the change: portrait orientation and vertical pen mapping.
        direction = 1;
        onPageSelected(viewPager.getCurrentItem());
    }

    private void onHorizontalScreenClicked() {
        if (!activity.paramData.isEdit) return;
        // onPageSelected applies the change: landscape orientation and horizontal pen mapping.
        direction = 0;
        onPageSelected(viewPager.getCurrentItem());
    }

    private void colorOnItemClicked(int newColor) {
        if (!activity.paramData.isEdit) return;
        // The new colour is only stored here. onPageSelected shows it on the colour icon and
        // closes the list. It reaches QQTConfig in onDestroy.
        color = newColor;
        onPageSelected(viewPager.getCurrentItem());
    }

    private void lineWidthOnItemClicked(byte newLineWidth) {
        if (!activity.paramData.isEdit) return;
        // As with colour, the width is drawn as the thickness icon's circle size by onPageSelected
        // and is saved to QQTConfig in onDestroy.
        lineWidth = newLineWidth;
        onPageSelected(viewPager.getCurrentItem());
    }

    @OnClick
    public void onDirectionButtonClicked(View view) {
        if (!activity.paramData.isEdit) return;
        //屏幕尺寸 纵向横向
        thicknessListView.setVisibility(View.INVISIBLE);
        colorListView.setVisibility(View.INVISIBLE);
        final MenuDialog menuDialog = new MenuDialog(activity);
        menuDialog.setShowIcon(true);
        MenuDialog.MenuBean horizontalScreen = new MenuDialog.MenuBean();
        horizontalScreen.setName(getString(R.string.horizontal_screen));
        horizontalScreen.setListener(it -> onHorizontalScreenClicked());
        horizontalScreen.setIcon(R.string.icon_horizontal_direction);
        menuDialog.addData(horizontalScreen);

        MenuDialog.MenuBean verticalScreen = new MenuDialog.MenuBean();
        verticalScreen.setName(getString(R.string.vertical_screen));
        verticalScreen.setListener(it -> onVerticalScreenClicked());
        verticalScreen.setIcon(R.string.icon_vertical_direction);
        menuDialog.addData(verticalScreen);


        menuDialog.setView(view);
        menuDialog.show();
    }

    /**
     * 保存文件
     */
    private void saveFile() {
        // Cleared before writing, so a second back press right after a successful save does not
        // prompt. The catch block sets it again on failure.
        isModified = false;
        if (activity.paramData.file == null || !activity.paramData.file.isFile()) {
            // A new or missing target gets a temp file, kept in paramData so later saves write to
            // the same file.
            activity.paramData.file = App.app.createTempFile(".qqtw");
        }
        File thumbImage = App.app.createTempFile(".jpg");
        // The layout is: marker, version, preview length and bytes, page count, per page width,
        // height and strokes, then per page a bitmap length and bytes. readFile reads the same
        // fields in this order.
        try (FileOutputStream fos = new FileOutputStream(activity.paramData.file); DataOutputStream dos = new DataOutputStream(fos);) {
            dos.write(uuid_byte);
            ByteUtil.writeShort(dos, file_version_1_0, true);
            int currentItemIndex = viewPager.getCurrentItem();
            // With no pages, only the marker and version are written and the method returns
            // without handing a result back.
            if (writePageAdapter.getCount() <= 0) {
                return;
            }
            // The page on screen serves as the preview: it is saved as a separate thumbnail file
            // and also embedded here. readFile skips it by its length prefix.
            Bitmap image = writePageAdapter.get(currentItemIndex).writePage.createBitmap();
            ImageUtil.save(image, thumbImage, 70);
            //当前显示页的文件图片
            byte[] image_data = bitmap2Bytes(image);
            ByteUtil.writeInt(dos, image_data.length, true);
            dos.write(image_data);
            ByteUtil.writeInt(dos, writePageAdapter.getCount(), true);
            //写入每页笔迹
            for (int i = 0; i < writePageAdapter.getCount(); i++) {
                PageData pageData = writePageAdapter.get(i).pageData;
                ByteUtil.writeDouble(dos, pageData.size.width, true); ///> 页面大小
                ByteUtil.writeDouble(dos, pageData.size.height, true); ///> 页面大小
                List<StrokeData> strokeList = pageData.strokeList;
                ByteUtil.writeInt(dos, strokeList.size(), true);
                // Each stroke is written as width byte, type byte, four colour bytes, point count,
                // then each point as x, y, a pressure byte and a time int.
                for (StrokeData stroke : strokeList) {
                    dos.writeByte(stroke.lineWidth);
                    dos.writeByte(stroke.type.getValue());
                    byte[] bytes = new byte[4];
                    // The colour is stored in red, green, blue, alpha order. Opaque red 0xFFFF0000
                    // becomes bytes FF 00 00 FF, and readFile rebuilds it with Color.argb from
                    // bytes 3, 0, 1 and 2.
                    bytes[3] = (byte) ((stroke.color & 0xff000000) >> 24);
                    bytes[0] = (byte) ((stroke.color & 0x00ff0000) >> 16);
                    bytes[1] = (byte) ((stroke.color & 0x0000ff00) >> 8);
                    bytes[2] = (byte) (stroke.color & 0x000000ff);
                    dos.write(bytes);
                    List<PointData> points = stroke.points;
                    ByteUtil.writeInt(dos, points.size(), true);//点的数量
                    for (PointData p : points) {
                        ByteUtil.writeDouble(dos, p.x, true);
                        ByteUtil.writeDouble(dos, p.y, true);
                        dos.writeByte(p.pressure);
                        ByteUtil.writeInt(dos, p.time, true);
                    }
                }
            }

            // A second pass stores each page's background bitmap after all the stroke data. A
            // length of 0 marks a page with none, and readFile skips decoding for it.
            for (int i = 0; i < writePageAdapter.getCount(); i++) {
                Bitmap bitmap = writePageAdapter.get(i).pageData.bitmap;
                if (bitmap == null) {
                    ByteUtil.writeInt(dos, 0, true);
                } else {
                    byte[] bytes = bitmap2Bytes(bitmap);
                    ByteUtil.writeInt(dos, bytes.length, true);
                    dos.write(bytes);
                }
            }

            // Returning the file and thumbnail through onBackClicked ends the editor, so this runs
            // only after every part has been written.
            StylusActivity.ResultData resultData = new StylusActivity.ResultData();
            resultData.setFile(activity.paramData.file);
            activity.onBackClicked(resultData.setThumb(thumbImage));
        } catch (IOException e) {
            isModified = true;
            Logger.e("TAG", e.getMessage(), e);
            new ToastDialog(activity).setText(R.string.save_fail).show();
        }

    }

    public void readFile() {
        loadImage.setVisibility(View.INVISIBLE);
        // Pages are cleared first, so each call rebuilds the whole pager from the source.
        writePageAdapter.clearWriteData();
        // Image mode makes one blank page right away and fills its background when the download
        // finishes. The loading animation shows only while the download is running.
        if (activity.paramData.isImage) {
            final WritePageAdapter.HandWriteData data = newHandWriteData();
            writePageAdapter.addWriteData(data);
            loadImage.setVisibility(View.VISIBLE);
            FileHelper.download(activity.paramData.cloudId, activity.paramData.fileUrl, complete -> {
                loadImage.setVisibility(View.INVISIBLE);
                if (complete instanceof Complete.Success) {
                    Complete.Success success = (Complete.Success) complete;
                    if (success.getData() != null) {
                        File file = (File) success.getData();
                        // Only an existing file with a picture name becomes the background. The
                        // draw view is redrawn only if the page has already built it.
                        if (file != null && file.exists() && QQTFileUtil.isPicture(file.getName())) {
                            data.pageData.bitmap = ImageUtil.load(file.getAbsolutePath(), null);
                            if (data.writePage.drawView != null) {
                                data.writePage.drawView.invalidate();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            });
        } else if (activity.paramData.file != null && activity.paramData.file.isFile()) {
            try (InputStream is = new FileInputStream(activity.paramData.file); DataInputStream dis = new DataInputStream(is);) {
                final long fileLength = activity.paramData.file.length();
                byte[] buffer = new byte[16];
                int readLength;
                // A read of fewer than 16 bytes is not caught here. Any byte not read remains zero
                // and is compared against the marker anyway.
                if ((readLength = dis.read(buffer, 0, buffer.length)) < 0) return;
                for (int i = 0; i < buffer.length; i++) {
                    if (buffer[i] != uuid_byte[i]) {
                        //非 QQTW 文件
                        return;
                    }
                }
                readLength = ByteUtil.readShort(dis, true);
                if (readLength > file_version_1_0) {
                    //比当前程序更新的文档版本
                    return;
                }
                //跳过文档预览图
                long skip = ByteUtil.readInt(dis, true);
                if (dis.skip(skip) < skip) {
                    //跳过失败
                    return;
                }
                int pageCount = ByteUtil.readInt(dis, true);
                // Each count has to fit between 0 and the file size in bytes, because every entry
                // takes at least one byte. A larger value means a broken file and stops parsing
                // before a huge loop or allocation.
                if (pageCount < 0 || pageCount > fileLength) {
                    //文件格式错误
                    return;
                }
                PageData pageData;
                for (int i = 0; i < pageCount; i++) {
                    // Each page is added to the adapter before its data is read, so a return
                    // partway through keeps the pages built so far.
                    WritePageAdapter.HandWriteData data = newHandWriteData();
                    writePageAdapter.addWriteData(data);
                    pageData = data.pageData;
                    double pageWidth = ByteUtil.readDouble(dis, true); ///> 页面大小
                    double pageHeight = ByteUtil.readDouble(dis, true); ///> 页面大小
                    // Sizes are stored as doubles and narrowed to float, which is how PageData
                    // holds them.
                    pageData.size.width = (float) pageWidth;
                    pageData.size.height = (float) pageHeight;
                    int strokeCount = ByteUtil.readInt(dis, true);
                    if (strokeCount < 0 || strokeCount > fileLength) {
                        //文件格式错误
                        return;
                    }
                    for (int j = 0; j < strokeCount; j++) {
                        StrokeData strokeData = new StrokeData();
                        strokeData.lineWidth = dis.readByte();
                        strokeData.type = WriteType.valueOf(dis.readByte());
                        byte[] bytes = new byte[4];
                        // The four colour bytes must all arrive. A short read stops parsing
                        // instead of building a wrong colour.
                        if ((readLength = dis.read(bytes, 0, bytes.length)) < bytes.length) {
                            //文件格式错误
                            return;
                        }
                        strokeData.color = Color.argb(bytes[3] & 0xff, bytes[0] & 0xff, bytes[1] & 0xff, bytes[2] & 0xff);
                        int pointCount = ByteUtil.readInt(dis, true);//点的数量
                        if (pointCount < 0 || pointCount > fileLength) {
                            //文件格式错误
                            return;
                        }
                        for (int k = 0; k < pointCount; k++) {
                            PointData point = new PointData();
                            point.x = (float) ByteUtil.readDouble(dis, true);
                            point.y = (float) ByteUtil.readDouble(dis, true);
                            // The pressure byte is masked to 0 to 255. A stored byte that Java
                            // reads as -56 becomes 200.
                            readLength = dis.readByte() & 0xff;
                            point.pressure = readLength;
                            point.time = ByteUtil.readInt(dis, true);
                            strokeData.points.add(point);
                        }
                        pageData.strokeList.add(strokeData);
                    }
                }

                byte[] bytes;
                Bitmap bitmap;
                for (int i = 0; i < pageCount; i++) {
                    int bitmap_c = ByteUtil.readInt(dis, true);
                    // A bitmap length over the file size stops parsing. A zero length leaves the
                    // page's bitmap unset, and a negative length fails both checks and is skipped
                    // the same way.
                    if (bitmap_c > fileLength) {
                        //文件格式错误
                        return;
                    }
                    if (bitmap_c > 0) {
                        bytes = new byte[bitmap_c];
                        // Decoding happens whenever the read does not report end of stream, even
                        // if fewer than bitmap_c bytes came back.
                        if ((readLength = dis.read(bytes, 0, bitmap_c)) >= 0) {
                            bitmap = bytes2bitmap(bytes);
                            writePageAdapter.get(i).pageData.bitmap = bitmap;
                        }
                    }
                }
            } catch (IOException e) {
                Logger.e("TAG", e.getMessage(), e);
            }
        }

        // Makes sure the editor opens with at least one page when nothing was loaded from a
        // missing file or from an IOException. A return from inside the parser ends the method
        // before this check.
        if (writePageAdapter.getCount() <= 0) {
            final WritePageAdapter.HandWriteData data = newHandWriteData();
            writePageAdapter.addWriteData(data);
        }

    }

    private WritePageAdapter.HandWriteData newHandWriteData() {
        // Links page and data both ways: the data holds the page view and this fragment, and the
        // page's writeData points back at the data.
        HandWritePage page = HandWritePage.get(activity);
        WritePageAdapter.HandWriteData data = new WritePageAdapter.HandWriteData(page, new PageData(), this);
        page.writeData = data;
        return data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.write_hand_fragment, container, false);
        // The binder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFoundDevice(DeviceAbstract.OnFoundDevice event) {

        // A device info of null means no pen is bound, so scan results are ignored. Otherwise only
        // the bound address stops the scan and starts a connection, and only if not already
        // connected.
        QQTWriteDeviceInfo bond_device = activity.stylusDevice.getDeviceInfo();
        if (bond_device == null) return;
        if (bond_device.getDeviceId() != null && bond_device.getDeviceId().equals(event.device.getAddress())) {
            activity.stylusDevice.stopScan();
            if (!activity.stylusDevice.isConnected()) {
                activity.stylusDevice.connect();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnected(DeviceAbstract.OnConnected event) {
        // Set here and again in onPageSelected from isConnected. The refresh also switches the
        // connection icon.
        isDevicePageSize = true;
        onPageSelected(viewPager.getCurrentItem());
        // On the writing screen a newly connected pen that is not calibrated opens calibration at
        // once.
        if (pageType == StylusActivity.PageType.WRITE) {
            if (!activity.stylusDevice.isAdjustDevice()) {
                activity.showDeviceAdjustFragment();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisconnect(DeviceAbstract.OnDisconnect event) {
        // Clears device page sizing and redraws the connection icon as disconnected.
        isDevicePageSize = false;
        onPageSelected(viewPager.getCurrentItem());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRealTimeXYP(DeviceAbstract.OnRealTimeXYP event) {
        // Live pen samples always go to the page on screen. Changing page while writing sends
        // later points to the new page.
        int currentItemIndex = viewPager.getCurrentItem();
        writePageAdapter.getItem(currentItemIndex).addPoint(event);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Read-only mode hides the editing bars before anything else is set up.
        if (!activity.paramData.isEdit) {
            bottomBar.setVisibility(View.GONE);
            titleBar1.setVisibility(View.GONE);
        }
        // The adapter has to exist before readFile and before any onPageSelected call, since both
        // use it.
        writePageAdapter = new WritePageAdapter(getChildFragmentManager());
        viewPager.setAdapter(writePageAdapter);
        int queryStylusColor = QQTConfig.queryStylusColor();
        // Zero means no stored value, so the default black stays.
        if (queryStylusColor != 0) {
            color = queryStylusColor;
        }

        byte queryStylusLineWidth = QQTConfig.queryStylusLineWidth();
        if (queryStylusLineWidth != 0) {
            lineWidth = queryStylusLineWidth;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        colorListView.setLayoutManager(layoutManager);
        ColorAdapter colorAdapter = new ColorAdapter();
        colorListView.setAdapter(colorAdapter);
        colorAdapter.setCurrentColor(color);
        // Picking a colour or width goes through the handlers, which do nothing in read-only mode.
        colorAdapter.setOnItemClickListener(i -> colorOnItemClicked(i));

        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ThicknessAdapter thicknessAdapter = new ThicknessAdapter(activity);
        thicknessListView.setLayoutManager(layoutManager);
        thicknessAdapter.setCurrentLineWidth(lineWidth);
        thicknessListView.setAdapter(thicknessAdapter);
        thicknessAdapter.setOnItemClickListener(b -> lineWidthOnItemClicked(b));

        // Runs last so the adapters and stored colour and width are ready before pages are filled.
        readFile();
    }

    /**
     * Called from onStart. It refreshes the UI and then brings the device in line with the current
     * screen type.
     */
    public synchronized void reShow() {
        if (!reShowEnabled) return;
        onPageSelected(viewPager.getCurrentItem());

        // On the calibration screen a pen that is not yet calibrated is stopped and disconnected.
        if (pageType == StylusActivity.PageType.ADJUST) {
            if (!activity.stylusDevice.isAdjustDevice()) {
                activity.stylusDevice.stopScan();
                activity.stylusDevice.disconnect();
            }
        } else if (pageType == StylusActivity.PageType.BIND) {
            // On the bind screen a disconnected pen is connected, and a connected one that is not
            // calibrated goes on to calibration.
            if (!activity.stylusDevice.isConnected()) {
                activity.stylusDevice.connect();
            } else if (!activity.stylusDevice.isAdjustDevice()) {
                activity.showDeviceAdjustFragment();
            }
        } else if (pageType == StylusActivity.PageType.WRITE) {
            // On the writing screen the device is connected only in edit mode.
            if (activity.paramData.isEdit) {
                activity.connectDevice();
            }
        }

    }

    @OnClick
    public void onJoinButtonClicked(View view) {
        if (!activity.paramData.isEdit) return;
        // Without a bound pen this button opens binding instead of reconnecting.
        if (activity.stylusDevice.getDeviceInfo() == null) {
            activity.showDeviceBindFragment();
            return;
        }
        // Drops the current link, refreshes the icon to show disconnected, then connects again
        // after a 200 ms delay on the UI thread.
        activity.stylusDevice.stopScan();
        activity.stylusDevice.disconnect();

        onPageSelected(viewPager.getCurrentItem());
        UiThreadExecutor.post(() -> {
            activity.connectDevice();
        }, 200);
    }

    /**
     * 颜色按钮的点击事件
     */
    @OnClick
    public void onColorButtonClicked(View view) {
        if (!activity.paramData.isEdit) return;
        // Visibility is captured before onPageSelected hides both lists. A list that was open
        // stays closed, which makes the button a toggle.
        final int visibility = colorListView.getVisibility();
        onPageSelected(viewPager.getCurrentItem());
        if (visibility == View.VISIBLE) return;
        colorListView.setVisibility(View.VISIBLE);
        // Highlights the colour button while its list is open. The next onPageSelected turns it
        // back to the unselected colour.
        colorText.setTextColor(selectColor);
        colorIcon.setLineColor(selectColor);
        colorIcon.invalidate();
    }

    /**
     * 粗细按钮的点击事件
     */
    @OnClick
    public void onThicknessButtonClicked(View view) {
        if (!activity.paramData.isEdit) return;
        // Works as the colour toggle does: a list that was open is closed by onPageSelected and
        // not reopened.
        final int visibility = thicknessListView.getVisibility();
        onPageSelected(viewPager.getCurrentItem());
        if (visibility == View.VISIBLE) return;
        thicknessListView.setVisibility(View.VISIBLE);
        thicknessText.setTextColor(selectColor);
        thicknessIcon.setLineColor(selectColor);
        thicknessIcon.invalidate();
    }

    /**
     * 手写按钮的点击事件
     */
    @OnClick
    public void onWriteButtonClicked(View view) {
        if (!activity.paramData.isEdit) return;

        // Tapping pen while in pen mode goes back to MOVE. From MOVE or eraser it switches to pen.
        if (handlerMode == TouchType.HAND_WRITE) {
            handlerMode = TouchType.MOVE;
        } else {
            handlerMode = TouchType.HAND_WRITE;
        }
        onPageSelected(viewPager.getCurrentItem());
    }

    /**
     * 橡皮擦按钮的点击事件
     */
    @OnClick
    public void onEraserButtonClicked(View view) {
        if (!activity.paramData.isEdit) return;
        // Tapping eraser while erasing goes back to MOVE, otherwise it switches to eraser and
        // replaces pen mode.
        if (handlerMode == TouchType.ERASE) {
            handlerMode = TouchType.MOVE;
        } else {
            handlerMode = TouchType.ERASE;
        }
        onPageSelected(viewPager.getCurrentItem());
    }

    @OnPageChange
    public void onPageSelected(int position) {
        // Out-of-range positions are ignored, so an empty adapter makes this a no-op.
        if (position < 0 || position > writePageAdapter.getCount() - 1) return;
        nameText.setText(activity.stylusDevice.getFamilyName());
        if (activity.stylusDevice.isConnected()) {
            joinButton.setText(R.string.icon_bluetooth);
            isDevicePageSize = true;
        } else {
            joinButton.setText(R.string.icon_bluetooth_disconnection);
            isDevicePageSize = false;
        }
        // Both lists close and their buttons go back to unselected on each refresh, so any action
        // that calls this closes open pickers.
        thicknessListView.setVisibility(View.INVISIBLE);
        colorListView.setVisibility(View.INVISIBLE);
        colorText.setTextColor(unSelectColor);
        colorIcon.setLineColor(unSelectColor);
        colorIcon.invalidate();
        thicknessText.setTextColor(unSelectColor);
        thicknessIcon.setLineColor(unSelectColor);
        thicknessIcon.invalidate();
        int count = writePageAdapter.getCount();
        // Shows a 1-based position: index 0 of 3 pages shows 1/3.
        pageText.setText(StringUtil.format("%d/%d", position + 1, count));
        colorIcon.setCircleSize(12);
        colorIcon.setCircleColor(color);
        thicknessIcon.setCircleSize(lineWidth);
        thicknessIcon.setCircleColor(Color.rgb(0x99, 0x99, 0x99));
        writeIcon.setTextColor(unSelectColor);
        writeText.setTextColor(unSelectColor);

        eraserIcon.setTextColor(unSelectColor);
        eraserText.setTextColor(unSelectColor);

        if (handlerMode == TouchType.HAND_WRITE) {
            writeIcon.setTextColor(selectColor);
            writeText.setTextColor(selectColor);
        } else if (handlerMode == TouchType.ERASE) {
            eraserIcon.setTextColor(selectColor);
            eraserText.setTextColor(selectColor);
        }

        // Hands the current touch mode to the page on screen only. Other pages pick it up when
        // they become current.
        writePageAdapter.get(position).writePage.setHandlerMode(handlerMode);
        if (direction == 1) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            directionIcon.setText(R.string.icon_vertical_direction);
            activity.stylusDevice.setDirectionType(DirectionType.VERTICAL);
        } else if (direction == 0) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            directionIcon.setText(R.string.icon_horizontal_direction);
            activity.stylusDevice.setDirectionType(DirectionType.HORIZONTAL);
        }

        // Applied again here because many refresh paths run in read-only mode too.
        if (!activity.paramData.isEdit) {
            bottomBar.setVisibility(View.GONE);
            titleBar1.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Colour and width are stored before the pages are cleared, so the next editor opens with
        // the same pen settings.
        EventExecutor.unregister(this);
        QQTConfig.updateStylusColor(color);
        QQTConfig.updateStylusLineWidth(lineWidth);
        writePageAdapter.clearWriteData();
        writePageAdapter = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers the case where onCreateView never ran to bind views.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Turned on before the call so reShow runs now and on later restarts.
        reShowEnabled = true;
        reShow();
    }
}
