/*
 * Screen for creating a coterie: the user sets a head image, a name, a group and an introduction,
 * and each value is written into a NewCoterieViewModel. The model comes from ViewModelLazy, which
 * uses the activity's store and default factory and builds the model on the first getModel call.
 * onCreate inflates the data-bound layout, binds the model, and wires one click listener per row.
 * The toolbar's text button calls create on the model with a FinishAction, which finishes the
 * activity when invoked.
 */
package org.lantadex.knowledgecoterie.ui.coterie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.Glide;
import com.dalvorio.album.dialog.ImageGetDialog;
import com.dalvorio.common.dialog.InputDialog;
import com.dalvorio.common.dialog.MenuDialog;
import com.dalvorio.util.lang.Function;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.databinding.ActivityNewCoterieBinding;
import com.lantadex.knowledgecoterie.activity.MultilineInputActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.io.File;

import org.lantadex.knowledgecoterie.context.BaseActivity;
import org.lantadex.knowledgecoterie.ui.home.MyGroupActivity;
import org.lantadex.knowledgecoterie.util.thread.ThreadExecutor;

public final class NewCoterieActivity extends BaseActivity {
   public static final Companion Companion = new Companion(null);
   /**
    * Assigned in onCreate and null before then; the listeners and the image callback read it, so
    * they depend on onCreate having run.
    */
   ActivityNewCoterieBinding binding;
   private final Lazy modelDelegate;

   public NewCoterieActivity() {
      ComponentActivity activity = this;
      // ViewModelLazy only touches the store and factory when getValue is called. Because of that,
      // building it in the constructor, before the activity is attached, does no lookup yet.
      this.modelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NewCoterieViewModel.class), new ViewModelStoreProvider(activity), new DefaultViewModelFactoryProvider(activity));
   }

   /**
    * Package-private so that GroupPickedFunction writes the picked group into this same model
    * instance.
    */
   final NewCoterieViewModel getModel() {
      return (NewCoterieViewModel)this.modelDelegate.getValue();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Passed to BaseActivity's setContentView to set up the new binding: the lifecycle owner
      // lets bound LiveData update the views, and setModel exposes the model to the layout.
      Function1<ActivityNewCoterieBinding, Unit> configure = new Function1<ActivityNewCoterieBinding, Unit>() {
         @Override
         public Unit invoke(ActivityNewCoterieBinding newBinding) {
            newBinding.setLifecycleOwner(NewCoterieActivity.this);
            newBinding.setModel(NewCoterieActivity.this.getModel());
            return Unit.INSTANCE;
         }
      };
      this.binding = this.setContentView(R.layout.activity_new_coterie, configure);

      this.binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            NewCoterieActivity.this.finish();
         }
      });

      this.binding.head.getRoot().setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            ImageGetDialog dialog = new ImageGetDialog(NewCoterieActivity.this);
            // Requests a 400 by 400 image from the picker dialog, which is given the tapped view
            // and the RIGHT menu mode before it is shown.
            dialog.setSize(400, 400);
            dialog.setCallback(new Function.F1<File>() {
               @Override
               public final void apply(File file) {
                  // The callback may receive null, or a path that is missing or not a regular
                  // file. Only an existing file is loaded into the head image with Glide and
                  // stored as the model's head file.
                  if (file != null && file.exists() && file.isFile()) {
                     Glide.with(NewCoterieActivity.this).load(file).into(NewCoterieActivity.this.binding.head.imageView);
                     NewCoterieActivity.this.getModel().setHeadFile(file);
                  }
               }
            });
            dialog.setModeX(MenuDialog.MenuModeX.RIGHT);
            dialog.setView(view);
            dialog.show();
         }
      });

      this.binding.name.getRoot().setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            final InputDialog dialog = new InputDialog(NewCoterieActivity.this);
            dialog.setText(R.string.coterie_name);
            // Prefills the dialog with the name currently shown in the row. On save, the entered
            // value goes into the model's name and the dialog is dismissed.
            dialog.setValue(NewCoterieActivity.this.binding.name.getValue());
            dialog.setSaveListener(new Function.F2<View, String>() {
               @Override
               public final void apply(View button, String value) {
                  NewCoterieActivity.this.getModel().getName().set(value);
                  dialog.dismiss();
               }
            });
            dialog.show();
         }
      });

      this.binding.unit.getRoot().setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // GroupPickedFunction receives the chosen group and copies its name and id into the
            // model.
            MyGroupActivity.Companion.start(NewCoterieActivity.this, new GroupPickedFunction(NewCoterieActivity.this));
         }
      });

      this.binding.introduction.getRoot().setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Opens the multiline editor with the introduction title, the current introduction and
            // the 200-word limit string, and receives the edited text in the callback.
            MultilineInputActivity.startForResult(NewCoterieActivity.this, NewCoterieActivity.this.getString(R.string.coterie_introduction), NewCoterieActivity.this.getModel().getIntroduction().get(), NewCoterieActivity.this.getString(R.string.limit_200_words), new Function.F1<String>() {
               @Override
               public final void apply(String value) {
                  boolean blank;
                  // A null or blank result restores the hint and clears the previous introduction.
                  if (value != null && !StringsKt.isBlank(value)) {
                     blank = false;
                  } else {
                     blank = true;
                  }

                  if (blank) {
                     NewCoterieActivity.this.getModel().getIntroductionHint().set(NewCoterieActivity.this.getString(R.string.limit_200_words));
                     NewCoterieActivity.this.getModel().getIntroduction().set("");
                  } else {
                     // Non-blank text is stored as given, without trimming. For example, "   "
                     // takes the blank branch, while " hi " is saved with its spaces and the hint
                     // is emptied.
                     NewCoterieActivity.this.getModel().getIntroductionHint().set("");
                     NewCoterieActivity.this.getModel().getIntroduction().set(value);
                  }
               }
            });
         }
      });

      this.binding.toolbar.textButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(final View view) {
            // Disabling the button first stops a second tap from starting another create call
            // within the window. The delayed runnable is posted before create runs, so it restores
            // the button whatever create does.
            view.setEnabled(false);
            // Re-enable the button after one second.
            ThreadExecutor.postUi(1000L, new Runnable() {
               @Override
               public final void run() {
                  view.setEnabled(true);
               }
            });
            NewCoterieActivity.this.getModel().create(NewCoterieActivity.this, new FinishAction(NewCoterieActivity.this));
         }
      });
   }

   /**
    * Static entry point that forwards to the companion, so callers can write
    * NewCoterieActivity.start(activity).
    */
   public static void start(BaseActivity activity) {
      Companion.start(activity);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Used to build the static Companion field; the marker argument is never read.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final void start(BaseActivity activity) {
         // Starts the screen with an explicit intent that carries no extras.
         activity.startActivity(new Intent(activity, NewCoterieActivity.class));
      }
   }
}
