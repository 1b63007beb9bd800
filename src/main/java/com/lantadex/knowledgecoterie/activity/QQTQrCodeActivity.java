/*
 * Shows a QR code for a string passed in through the start Intent, with a caption under it, and
 * lets the user save an image of the on-screen layout to the public pictures directory. start
 * packs the two extras and onCreate reads them back. onCreate then inflates the layout, binds the
 * views with ButterKnife and draws the QR bitmap. The menu icon opens a one-entry MenuDialog whose
 * listener is saveToAlbum.
 */
package com.lantadex.knowledgecoterie.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.MenuDialog;
import com.dalvorio.common.dialog.ToastDialog;
import com.dalvorio.common.util.CxtUtil;
import com.dalvorio.common.util.ImageUtil;
import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.util.QRCodeUtil;
import com.lantadex.knowledgecoterie.view.BitmapConstraintLayout;

import java.io.File;

public class QQTQrCodeActivity extends BaseActivity {
    @BindView(R.id.menuIcon)
    FontTextView menuIcon;
    @BindView(R.id.back)
    FontTextView back;
    @BindView(R.id.erImage)
    ImageView erImage;
    @BindView(R.id.erTitle)
    TextView erTitle;
    @BindView(R.id.contentLayout)
    BitmapConstraintLayout contentLayout;

    protected String title;
    protected String content;

    /**
     * The url argument travels under the "content" key, which onCreate reads back, so the key
     * strings here and in onCreate must stay identical.
     */
    public static void start(BaseActivity context, String title, String url) {
        Intent intent = new Intent(context, QQTQrCodeActivity.class);
        intent.putExtra("content", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    @OnClick(R.id.back)
    public void onBackClicked(View view) {
        super.onBackClicked(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        setContentView(R.layout.common_qr_code_activity);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; erImage and erTitle stay null until then.
        ButterKnife.bind(this);
        // The same pixel size is used for both width and height, so the QR bitmap is square.
        int size = CxtUtil.dp2px(this, 240.0F);
        bitmap = QRCodeUtil.createQRCodeBitmap(content, size, size);
        erImage.setImageBitmap(bitmap);
        erTitle.setText(title);
    }

    /**
     * Holds the QR bitmap drawn in onCreate; saveToAlbum declares its own local bitmap, so this
     * field is not what gets saved.
     */
    Bitmap bitmap;

    @OnClick(R.id.menuIcon)
    public void onMenuIconClicked(View view) {
        MenuDialog dialog = new MenuDialog(this);
        MenuDialog.MenuBean menu = new MenuDialog.MenuBean();
        menu.setName(getString(R.string.save_to_album));
        menu.setListener(this::saveToAlbum);
        dialog.addData(menu);
        dialog.setView(view);
        dialog.show();
    }

    protected void saveToAlbum(View view) {
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (file.exists() || file.mkdirs()) {
            // Captures the whole content layout, not just the QR image; if the capture yields null
            // the method returns without showing any toast.
            Bitmap bitmap = contentLayout.createBitmap();
            if (bitmap == null) {
                return;
            }
            ToastDialog dialog;
            // Names the file by the current millisecond count, so two saves within the same
            // millisecond map to the same file.
            File input = new File(file, System.currentTimeMillis() + ".jpg");
            ImageUtil.save(bitmap, input, 90);
            // The media-scanner broadcast asks the system to index the new file so gallery apps
            // can list it.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(input));
            sendBroadcast(intent);
            dialog = new ToastDialog(this).setText(R.string.save_success);
            dialog.show();
        } else {
            ToastDialog dialog = new ToastDialog(this);
            dialog.setText(R.string.save_fail);
            dialog.show();
        }
    }

}
