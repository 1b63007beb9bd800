/*
 * Drives the user-dismiss screen. onCreate inflates the layout through BaseActivity.setContentView
 * with a callback that attaches the lifecycle owner and UserDismissViewModel. It then wires the
 * back button, a verification-code send button and a submit button to that model. The view model
 * comes lazily from this activity's ViewModelStore, and a non-null UserInfo from its data loader
 * refreshes the bindings. Submitting passes UserDismissCallback, which opens LoginActivity when
 * invoked.
 */
package org.lantadex.knowledgecoterie.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.databinding.ActivityUserDismissBinding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.lantadex.knowledgecoterie.context.BaseActivity;
import org.lantadex.knowledgecoterie.entity.UserInfo;

public final class UserDismissActivity extends BaseActivity {
   private ActivityUserDismissBinding binding;
   /**
    * The store and factory providers run only on the first getValue, tying UserDismissViewModel to
    * this activity.
    */
   private final Lazy modelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(UserDismissViewModel.class),
         new UserDismissStoreProvider(this), new UserDismissFactoryProvider(this));
   public static final UserDismissActivity.Companion Companion = new UserDismissActivity.Companion();

   final UserDismissViewModel getModel() {
      return (UserDismissViewModel) this.modelDelegate.getValue();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // Attaches the lifecycle owner and the view model to the inflated binding
      final class BindingSetup extends Lambda implements Function1 {
         BindingSetup() {
            super(1);
         }

         @Override
         public Object invoke(Object binding) {
            invoke((ActivityUserDismissBinding) binding);
            return Unit.INSTANCE;
         }

         /**
          * The lifecycle owner lets LiveData in the layout's expressions update the views.
          */
         public final void invoke(ActivityUserDismissBinding receiver) {
            receiver.setLifecycleOwner(UserDismissActivity.this);
            receiver.setModel(UserDismissActivity.this.getModel());
         }
      }

      ActivityUserDismissBinding binding = (ActivityUserDismissBinding) setContentView(R.layout.activity_user_dismiss, new BindingSetup());
      // Stored because the click handlers below read binding children at click time, after
      // onCreate has returned.
      this.binding = binding;

      binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            UserDismissActivity.this.finish();
         }
      });
      this.getModel().getDataLoader().bindLifecycleOwner(this).observe(new Observer<UserInfo>() {
         @Override
         public final void onChanged(UserInfo it) {
            // A null UserInfo is skipped, so notifyChange runs only for loaded data.
            if (it != null) {
               UserDismissActivity.this.getModel().notifyChange();
            }
         }
      });

      this.binding.verifyCode.buttonView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // Passes the tapped button itself to the model's send along with this activity.
            UserDismissActivity.this.getModel().send(UserDismissActivity.this, UserDismissActivity.this.binding.verifyCode.buttonView);
         }
      });

      this.binding.submitButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // dismissSubmit receives a callback that opens LoginActivity; that callback does not
            // finish this screen.
            UserDismissActivity.this.getModel().dismissSubmit(UserDismissActivity.this, new UserDismissCallback(UserDismissActivity.this));
         }
      });
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Unlike the other start methods here, this one is an instance method, so callers go through
       * the Companion field, as SettingActivity does.
       */
      public final void start(BaseActivity activity) {
         activity.startActivity(new Intent(activity, UserDismissActivity.class));
      }
   }
}
