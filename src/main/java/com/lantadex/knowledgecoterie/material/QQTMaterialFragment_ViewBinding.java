/*
 * Binds a fragment's views and forwards their events to it. The constructor looks up every
 * required view under the given root by its resource id, stores it in a field of the target
 * fragment, and attaches a click listener or a text watcher that calls the matching handler on the
 * fragment. Each icon and its label share one handler, so a tap on either runs the same code. The
 * clickable views are also kept in this object's own fields, so that unbind can detach every
 * listener and clear the fragment's fields. Call unbind once, after the constructor.
 */
package com.lantadex.knowledgecoterie.material;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

/**
 * Follows the Unbinder contract: the constructor does all binding, and unbind undoes it exactly
 * once; a second unbind fails.
 */
public class QQTMaterialFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind sets it to null and uses that null to detect a
   * repeated call.
   */
  private QQTMaterialFragment target;

  /**
   * Each bound field below keeps a view that got a listener, so unbind can still reach that view
   * after the fragment's own fields are nulled. constraintLayout and frameLayout get no listener,
   * so they have no bound field.
   */
  private View boundCameraIcon;

  private View boundCameraText;

  private View boundBack;

  private View boundSoundIcon;

  private View boundSoundText;

  private View boundUploadIcon;

  private View boundUploadText;

  private View boundWriteIcon;

  private View boundWriteText;

  private View boundDownloadIcon;

  private View boundDownloadText;

  private View boundSearchIcon;

  private View boundSearchText;

  private View boundDeleteIcon;

  private View boundDeleteText;

  private View boundSelectIcon;

  private View boundSelectText;

  private View boundSelectAllIcon;

  private View boundSelectAllText;

  private View boundMoreIcon;

  private View boundMoreText;

  private View boundEditText;

  /**
   * Kept because removeTextChangedListener must receive the same watcher instance that was added.
   */
  private TextWatcher editTextWatcher;

  private View boundClearButton;

  private View boundLocalBtn;

  private View boundCloudBtn;

  /**
   * Runs on the UI thread against an inflated view tree. If any id is absent or has the wrong
   * type, the constructor throws partway through, and later views are not bound.
   */
  @UiThread
  public QQTMaterialFragment_ViewBinding(final QQTMaterialFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is not
    // found under source or the view is not a ConstraintLayout.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    // The lookup and the cast are split because the same uncast View is needed both for the
    // fragment's field and for the listener. The description names both the field and the handler,
    // so a failure message shows which binding broke.
    view = Utils.findRequiredView(source, R.id.cameraIcon, "field 'cameraIcon' and method 'onCameraIconClicked'");
    target.cameraIcon = Utils.castView(view, R.id.cameraIcon, "field 'cameraIcon'", FontTextView.class);
    boundCameraIcon = view;
    // A debouncing listener drops a second click that arrives before the first one's re-enable has
    // run on the main thread. Rapid double taps therefore run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCameraIconClicked(clicked);
      }
    });
    // The label routes to the same handler as the icon. The handler receives the view that was
    // actually clicked and can use it to tell the two apart.
    view = Utils.findRequiredView(source, R.id.cameraText, "field 'cameraText' and method 'onCameraIconClicked'");
    target.cameraText = Utils.castView(view, R.id.cameraText, "field 'cameraText'", TextView.class);
    boundCameraText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCameraIconClicked(clicked);
      }
    });
    // Back has no paired label and gets its own handler.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
    boundBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClicked(clicked);
      }
    });
    // The sound, upload, write, download, search, delete, select, select-all and more pairs all
    // repeat the camera pattern. Each has an icon typed FontTextView and a label typed TextView,
    // both wired to one handler.
    view = Utils.findRequiredView(source, R.id.soundIcon, "field 'soundIcon' and method 'onSoundIconClicked'");
    target.soundIcon = Utils.castView(view, R.id.soundIcon, "field 'soundIcon'", FontTextView.class);
    boundSoundIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSoundIconClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.soundText, "field 'soundText' and method 'onSoundIconClicked'");
    target.soundText = Utils.castView(view, R.id.soundText, "field 'soundText'", TextView.class);
    boundSoundText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSoundIconClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.uploadIcon, "field 'uploadIcon' and method 'onUploadIconClicked'");
    target.uploadIcon = Utils.castView(view, R.id.uploadIcon, "field 'uploadIcon'", FontTextView.class);
    boundUploadIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onUploadIconClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.uploadText, "field 'uploadText' and method 'onUploadIconClicked'");
    target.uploadText = Utils.castView(view, R.id.uploadText, "field 'uploadText'", TextView.class);
    boundUploadText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onUploadIconClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.writeIcon, "field 'writeIcon' and method 'onWriteIconClicked'");
    target.writeIcon = Utils.castView(view, R.id.writeIcon, "field 'writeIcon'", FontTextView.class);
    boundWriteIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onWriteIconClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.writeText, "field 'writeText' and method 'onWriteIconClicked'");
    target.writeText = Utils.castView(view, R.id.writeText, "field 'writeText'", TextView.class);
    boundWriteText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onWriteIconClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.downloadIcon, "field 'downloadIcon' and method 'onDownloadIconClicked'");
    target.downloadIcon = Utils.castView(view, R.id.downloadIcon, "field 'downloadIcon'", FontTextView.class);
    boundDownloadIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDownloadIconClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.downloadText, "field 'downloadText' and method 'onDownloadIconClicked'");
    target.downloadText = Utils.castView(view, R.id.downloadText, "field 'downloadText'", TextView.class);
    boundDownloadText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDownloadIconClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchIcon, "field 'searchIcon' and method 'onSearchIconClicked'");
    target.searchIcon = Utils.castView(view, R.id.searchIcon, "field 'searchIcon'", FontTextView.class);
    boundSearchIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchIconClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchText, "field 'searchText' and method 'onSearchIconClicked'");
    target.searchText = Utils.castView(view, R.id.searchText, "field 'searchText'", TextView.class);
    boundSearchText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchIconClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteIcon, "field 'deleteIcon' and method 'onDeleteIconClicked'");
    target.deleteIcon = Utils.castView(view, R.id.deleteIcon, "field 'deleteIcon'", FontTextView.class);
    boundDeleteIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDeleteIconClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteText, "field 'deleteText' and method 'onDeleteIconClicked'");
    target.deleteText = Utils.castView(view, R.id.deleteText, "field 'deleteText'", TextView.class);
    boundDeleteText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDeleteIconClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectIcon, "field 'selectIcon' and method 'onSelectIconClicked'");
    target.selectIcon = Utils.castView(view, R.id.selectIcon, "field 'selectIcon'", FontTextView.class);
    boundSelectIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSelectIconClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectText, "field 'selectText' and method 'onSelectIconClicked'");
    target.selectText = Utils.castView(view, R.id.selectText, "field 'selectText'", TextView.class);
    boundSelectText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSelectIconClicked(clicked);
      }
    });
    // selectAll has a separate handler from select, so the two pairs do not share click code.
    view = Utils.findRequiredView(source, R.id.selectAllIcon, "field 'selectAllIcon' and method 'onSelectAllIconClicked'");
    target.selectAllIcon = Utils.castView(view, R.id.selectAllIcon, "field 'selectAllIcon'", FontTextView.class);
    boundSelectAllIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSelectAllIconClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectAllText, "field 'selectAllText' and method 'onSelectAllIconClicked'");
    target.selectAllText = Utils.castView(view, R.id.selectAllText, "field 'selectAllText'", TextView.class);
    boundSelectAllText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSelectAllIconClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreIcon, "field 'moreIcon' and method 'onMoreIconClicked'");
    target.moreIcon = Utils.castView(view, R.id.moreIcon, "field 'moreIcon'", FontTextView.class);
    boundMoreIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMoreIconClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreText, "field 'moreText' and method 'onMoreIconClicked'");
    target.moreText = Utils.castView(view, R.id.moreText, "field 'moreText'", TextView.class);
    boundMoreText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMoreIconClicked(clicked);
      }
    });
    // editText gets no click listener. A text watcher reports its changes instead.
    view = Utils.findRequiredView(source, R.id.editText, "field 'editText' and method 'onEditTextChanged'");
    target.editText = Utils.castView(view, R.id.editText, "field 'editText'", EditText.class);
    boundEditText = view;
    // Only onTextChanged forwards to the fragment, passing text, start, before and count
    // unchanged. The watcher is added through a TextView cast because view is typed as plain View;
    // an EditText is a TextView.
    editTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onEditTextChanged(text, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      // Also left empty. The fragment sees each change only through onTextChanged.
      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(editTextWatcher);
    // clearButton, localBtn and cloudBtn each have their own handler and no paired label.
    view = Utils.findRequiredView(source, R.id.clearButton, "field 'clearButton' and method 'onClearButtonClicked'");
    target.clearButton = Utils.castView(view, R.id.clearButton, "field 'clearButton'", FontTextView.class);
    boundClearButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClearButtonClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.localBtn, "field 'localBtn' and method 'onLocalBtnClicked'");
    target.localBtn = Utils.castView(view, R.id.localBtn, "field 'localBtn'", TextView.class);
    boundLocalBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLocalBtnClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cloudBtn, "field 'cloudBtn' and method 'onCloudBtnClicked'");
    target.cloudBtn = Utils.castView(view, R.id.cloudBtn, "field 'cloudBtn'", TextView.class);
    boundCloudBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloudBtnClicked(clicked);
      }
    });
    // Bound last and only as a field, with no listener, so it needs no bound view.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTMaterialFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field and listener cleanup, so a repeated call fails at the check above
    // even if this one throws later.
    this.target = null;

    // Nulling the fragment's view fields means it holds no references to a view tree that is being
    // discarded.
    target.constraintLayout = null;
    target.cameraIcon = null;
    target.cameraText = null;
    target.back = null;
    target.soundIcon = null;
    target.soundText = null;
    target.uploadIcon = null;
    target.uploadText = null;
    target.writeIcon = null;
    target.writeText = null;
    target.downloadIcon = null;
    target.downloadText = null;
    target.searchIcon = null;
    target.searchText = null;
    target.deleteIcon = null;
    target.deleteText = null;
    target.selectIcon = null;
    target.selectText = null;
    target.selectAllIcon = null;
    target.selectAllText = null;
    target.moreIcon = null;
    target.moreText = null;
    target.editText = null;
    target.clearButton = null;
    target.localBtn = null;
    target.cloudBtn = null;
    target.frameLayout = null;

    // Every anonymous listener captures target. A view that outlives this binding would otherwise
    // keep the fragment reachable and could call its handlers after unbind. Each listener is
    // detached before its bound field is cleared.
    boundCameraIcon.setOnClickListener(null);
    boundCameraIcon = null;
    boundCameraText.setOnClickListener(null);
    boundCameraText = null;
    boundBack.setOnClickListener(null);
    boundBack = null;
    boundSoundIcon.setOnClickListener(null);
    boundSoundIcon = null;
    boundSoundText.setOnClickListener(null);
    boundSoundText = null;
    boundUploadIcon.setOnClickListener(null);
    boundUploadIcon = null;
    boundUploadText.setOnClickListener(null);
    boundUploadText = null;
    boundWriteIcon.setOnClickListener(null);
    boundWriteIcon = null;
    boundWriteText.setOnClickListener(null);
    boundWriteText = null;
    boundDownloadIcon.setOnClickListener(null);
    boundDownloadIcon = null;
    boundDownloadText.setOnClickListener(null);
    boundDownloadText = null;
    boundSearchIcon.setOnClickListener(null);
    boundSearchIcon = null;
    boundSearchText.setOnClickListener(null);
    boundSearchText = null;
    boundDeleteIcon.setOnClickListener(null);
    boundDeleteIcon = null;
    boundDeleteText.setOnClickListener(null);
    boundDeleteText = null;
    boundSelectIcon.setOnClickListener(null);
    boundSelectIcon = null;
    boundSelectText.setOnClickListener(null);
    boundSelectText = null;
    boundSelectAllIcon.setOnClickListener(null);
    boundSelectAllIcon = null;
    boundSelectAllText.setOnClickListener(null);
    boundSelectAllText = null;
    boundMoreIcon.setOnClickListener(null);
    boundMoreIcon = null;
    boundMoreText.setOnClickListener(null);
    boundMoreText = null;
    ((TextView) boundEditText).removeTextChangedListener(editTextWatcher);
    // The removal just above needs this same watcher instance, so the field is cleared only after
    // that call.
    editTextWatcher = null;
    boundEditText = null;
    // The three remaining single views are detached the same way as the pairs.
    boundClearButton.setOnClickListener(null);
    boundClearButton = null;
    boundLocalBtn.setOnClickListener(null);
    boundLocalBtn = null;
    boundCloudBtn.setOnClickListener(null);
    boundCloudBtn = null;
  }
}
