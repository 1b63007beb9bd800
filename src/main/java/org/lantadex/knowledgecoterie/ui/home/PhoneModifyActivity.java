/*
 * Drives the screen for changing the account's mobile number. onCreate inflates the layout through
 * BaseActivity.setContentView, whose callback attaches the lifecycle owner and view model to the
 * binding. It then wires each button to a view-model action: sending codes for the old and new
 * numbers, opening PhoneCodeActivity so its result lands in newCode, and submitting. The view
 * model is created lazily from this activity's own ViewModelStore and default factory. A UserInfo
 * observer refreshes the bindings, and mobileModify receives MobileModifyCallback, which finishes
 * the activity when called.
 */
package org.lantadex.knowledgecoterie.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.databinding.ActivityPhoneModifyBinding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.lantadex.knowledgecoterie.context.BaseActivity;
import org.lantadex.knowledgecoterie.entity.UserInfo;
import org.lantadex.knowledgecoterie.ui.user.PhoneCodeActivity;

public final class PhoneModifyActivity extends BaseActivity {
   private ActivityPhoneModifyBinding binding;
   /**
    * The delegate only calls its store and factory providers on the first getValue, so building it
    * during field initialization is fine. Both providers point at this activity, which scopes the
    * view model to it.
    */
   private final Lazy modelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PhoneModifyViewModel.class),
         new PhoneModifyStoreProvider(this), new PhoneModifyFactoryProvider(this));
   public static final PhoneModifyActivity.Companion Companion = new PhoneModifyActivity.Companion();

   /**
    * The first call creates the view model; later calls return the same instance held in this
    * activity's ViewModelStore.
    */
   final PhoneModifyViewModel getModel() {
      return (PhoneModifyViewModel) this.modelDelegate.getValue();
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
            invoke((ActivityPhoneModifyBinding) binding);
            return Unit.INSTANCE;
         }

         /**
          * Setting the lifecycle owner lets LiveData used in the layout's expressions push updates
          * to the views; without it they would not refresh.
          */
         public final void invoke(ActivityPhoneModifyBinding receiver) {
            receiver.setLifecycleOwner(PhoneModifyActivity.this);
            receiver.setModel(PhoneModifyActivity.this.getModel());
         }
      }

      ActivityPhoneModifyBinding binding = (ActivityPhoneModifyBinding) setContentView(R.layout.activity_phone_modify, new BindingSetup());
      // Kept in a field because the click listeners below read binding children at click time,
      // after onCreate has returned.
      this.binding = binding;

      binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            PhoneModifyActivity.this.finish();
         }
      });
      // Only a non-null UserInfo triggers notifyChange, so a null emission leaves the bound views
      // as they were.
      this.getModel().getDataLoader().bindLifecycleOwner(this).observe(new Observer<UserInfo>() {
         @Override
         public final void onChanged(UserInfo it) {
            if (it != null) {
               PhoneModifyActivity.this.getModel().notifyChange();
            }
         }
      });

      this.binding.oldVerifyCode.buttonView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // Passes the tapped button itself to the sender together with this activity.
            PhoneModifyActivity.this.getModel().getOldVerifyCodeSend().send(PhoneModifyActivity.this, PhoneModifyActivity.this.binding.oldVerifyCode.buttonView);
         }
      });

      this.binding.newMobile.codeView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // The handler writes whatever string PhoneCodeActivity reports back into the model's
            // newCode.
            PhoneCodeActivity.Companion.start(PhoneModifyActivity.this, new PhoneCodeResultHandler(PhoneModifyActivity.this));
         }
      });

      this.binding.newVerifyCode.buttonView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            PhoneModifyActivity.this.getModel().getNewVerifyCodeSend().send(PhoneModifyActivity.this, PhoneModifyActivity.this.binding.newVerifyCode.buttonView);
         }
      });

      this.binding.submitButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // mobileModify receives a callback that finishes this screen whenever it is invoked.
            PhoneModifyActivity.this.getModel().mobileModify(PhoneModifyActivity.this, new MobileModifyCallback(PhoneModifyActivity.this));
         }
      });
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Starts the screen with a plain explicit intent and no extras.
       */
      public static void start(BaseActivity activity) {
         activity.startActivity(new Intent(activity, PhoneModifyActivity.class));
      }
   }
}
