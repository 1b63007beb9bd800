/*
 * Base activity that turns result-based platform calls into callbacks. startForResult stores a
 * callback under a free request code, and onActivityResult removes and runs it. requestPermissions
 * does the same for runtime permissions. onRequestPermissionsResult hands back the still-denied
 * permissions, first offering the app's settings page if any were refused. The activity also
 * routes the back key to onBackClicked, passes the focused view to CxtUtil.closeKeyBord on
 * touch-down, wraps content queries in MCursor and builds plain-text share intents.
 */
package com.dalvorio.common.context;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.dalvorio.common.dao.MCursor;
import com.dalvorio.common.dialog.ConfirmDialog;
import com.dalvorio.common.util.CxtUtil;
import com.dalvorio.util.lang.ArraysUtil;
import com.dalvorio.util.lang.Function;
import com.lantadex.knowledgecoterie.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
    public static final String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String BLUETOOTH = Manifest.permission.BLUETOOTH;
    public static final String BLUETOOTH_ADMIN = Manifest.permission.BLUETOOTH_ADMIN;
    public static final String BLUETOOTH_PRIVILEGED = Manifest.permission.BLUETOOTH_PRIVILEGED;
    public static final String BODY_SENSORS = Manifest.permission.BODY_SENSORS;
    public static final String CALL_PHONE = Manifest.permission.CALL_PHONE;
    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String READ_CALENDAR = Manifest.permission.READ_CALENDAR;
    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    public static final String WRITE_CALENDAR = Manifest.permission.WRITE_CALENDAR;
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    protected static final String PARAM = "PARAM_DATA";
    protected static final String RESULT = "RESULT_DATA";
    /**
     * Two-argument result callbacks take codes from 1000 up and one-argument ones from base_code
     * up, which keeps the two maps in separate ranges.
     */
    private static final int fun_base_code = 1000;
    private static final int base_code = 1;
    /**
     * These maps hold pending callbacks keyed by request code: func for success-only results, fun
     * for every result with its code, and func_per for permission requests.
     */
    private final SparseArray<Function.F1<Intent>> func = new SparseArray<>();
    private final SparseArray<Function.F2<Intent, Integer>> fun = new SparseArray<>();
    private final SparseArray<Function.F1<String[]>> func_per = new SparseArray<>();

    /**
     * Returns the given permissions that are not yet granted, in order; below Android 6.0 none are
     * returned, since runtime checks do not exist there.
     */
    public final String[] hasPermissions(String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new String[0];
        }
        return ArraysUtil.filter(permissions, permission -> androidx.core.content.ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED).toArray(new String[0]);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two-argument callback runs for every result code, gets an empty Intent in place of
        // null, and is then removed.
        Function.F2<Intent, Integer> fun = this.fun.get(requestCode);
        if (fun != null) {
            fun.apply(data == null ? new Intent() : data, resultCode);
            this.fun.remove(requestCode);
            return;
        }
        Function.F1<Intent> func = this.func.get(requestCode);
        // The one-argument callback is removed for every result but runs only on RESULT_OK, so a
        // cancelled screen drops it silently.
        if (func != null) this.func.remove(requestCode);
        if (resultCode == RESULT_OK && func != null) {
            func.apply(data == null ? new Intent() : data);
        }
    }

    public void onBackClicked(View view) {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to onBackClicked; the && then yields false without calling super, so
        // default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackClicked(null);
        }
        return keyCode != KeyEvent.KEYCODE_BACK && super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> denyPermissions = new ArrayList<>();
        // If the two arrays differ in length, nothing counts as denied and the request is treated
        // as fully granted.
        if (permissions.length == grantResults.length) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denyPermissions.add(permissions[i]);
                }
            }
        }
        Function.F1<String[]> callback = func_per.get(requestCode);
        // The callback is removed before any dialog appears, so its code is free for the next
        // request.
        func_per.remove(requestCode);
        if (denyPermissions.size() == 0) {
            if (callback != null) callback.apply(new String[0]);
            return;
        }
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setText(R.string.go_to_setting_page_open_permission);
        // Cancelling passes all refused permissions on unchanged.
        confirmDialog.setCancelListener(v -> {
            String[] deniedPermissions = denyPermissions.toArray(new String[0]);
            if (callback != null) callback.apply(deniedPermissions);
        });
        confirmDialog.setSureListener(v -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            // The two-argument lambda picks the result overload that runs whatever the result
            // code. On return the denied list is checked again and only those still missing are
            // passed on; e.g. if CAMERA and RECORD_AUDIO were refused and CAMERA was then enabled,
            // the callback gets RECORD_AUDIO alone.
            startForResult(intent.setFlags(0), (data, code) -> {
                String[] deniedPermissions = hasPermissions(denyPermissions.toArray(new String[0]));
                if (callback != null) callback.apply(deniedPermissions);
            });
        });
        confirmDialog.show();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the first touch of a gesture acts, and only when the focused view is still attached
        // to a window.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v != null && v.getWindowToken() != null) {
                CxtUtil.closeKeyBord(this, v);
            }
        }
        return super.onTouchEvent(event);
    }

    protected final MCursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        Cursor cursor = getContentResolver().query(uri, projection, selection, args, sort);
        // A null result from the resolver stays null instead of being wrapped.
        return cursor == null ? null : new MCursor(cursor);
    }

    @SuppressWarnings("SameParameterValue")
    public final void requestPermissions(String[] permissions, Function.F1<String[]> callback) {
        String[] needPermissions = hasPermissions(permissions);
        if (needPermissions.length <= 0) {
            // With nothing to ask for, the callback runs at once with an empty array and no prompt
            // appears.
            callback.apply(new String[0]);
        } else {
            int code = base_code;
            // Picks the lowest free code from 1 to size + 1; n pending entries cannot fill n + 1
            // candidates, e.g. with 1 and 3 pending it picks 2.
            for (; code < func_per.size() + base_code + 1; code++) {
                if (func_per.get(code) == null) {
                    break;
                }
            }
            androidx.core.app.ActivityCompat.requestPermissions(BaseActivity.this, needPermissions, code);
            func_per.put(code, callback);
        }
    }

    //分享
    public final void share(String title, String desc, String chooser) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String desc_text = getString(R.string.share_coterie) + title;
        // The title follows the share_coterie text, and the description goes on a new line only if
        // it has non-blank text.
        if (desc != null && desc.trim().length() > 0) desc_text += "\n" + desc;
        shareIntent.putExtra(Intent.EXTRA_TEXT, desc_text);
        Intent intent = chooser != null && chooser.trim().length() > 0 ? Intent.createChooser(shareIntent, chooser) : shareIntent;
        startActivity(intent);
    }

    public final void startForResult(Intent intent, Function.F1<Intent> consumer) {
        int code = base_code;
        // This uses the same lowest-free-code search as requestPermissions, over func starting at
        // 1.
        for (; code < func.size() + base_code + 1; code++) {
            if (func.get(code) == null) {
                break;
            }
        }
        func.put(code, consumer);
        startActivityForResult(intent, code);
    }

    public final void startForResult(Intent intent, Function.F2<Intent, Integer> fun) {
        int code = fun_base_code;
        // This is the same search over fun starting at 1000, e.g. with 1000 pending the next call
        // gets 1001.
        for (; code < this.fun.size() + fun_base_code + 1; code++) {
            if (this.fun.get(code) == null) {
                break;
            }
        }
        this.fun.put(code, fun);
        startActivityForResult(intent, code);
    }
}
