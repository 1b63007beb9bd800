/*
 * Drives the settings screen. onCreate inflates the layout through BaseActivity.setContentView
 * with a callback that attaches the lifecycle owner and UserInfoViewModel. It then wires rows to
 * open the service and privacy agreements in QQTBrowserActivity and to open UserDismissActivity,
 * and wires a button to log out. Logging out goes through the model's logout with
 * SettingLogoutCallback, which opens LoginActivity when invoked. A UserInfo observer refreshes the
 * bindings on every emission, null included.
 */
package org.lantadex.knowledgecoterie.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.QQTBrowserActivity;
import com.lantadex.knowledgecoterie.databinding.ActivitySettingBinding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.context.BaseActivity;
import org.lantadex.knowledgecoterie.entity.UserInfo;

public final class SettingActivity extends BaseActivity {
   private ActivitySettingBinding binding;
   /**
    * The providers run only on the first getValue and scope UserInfoViewModel to this activity's
    * ViewModelStore.
    */
   private final Lazy modelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(UserInfoViewModel.class),
         new SettingStoreProvider(this), new SettingFactoryProvider(this));
   public static final SettingActivity.Companion Companion = new SettingActivity.Companion();

   final UserInfoViewModel getModel() {
      return (UserInfoViewModel) this.modelDelegate.getValue();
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
            invoke((ActivitySettingBinding) binding);
            return Unit.INSTANCE;
         }

         /**
          * Without the lifecycle owner, LiveData referenced in the layout would not push updates
          * to the views.
          */
         public final void invoke(ActivitySettingBinding receiver) {
            receiver.setLifecycleOwner(SettingActivity.this);
            receiver.setModel(SettingActivity.this.getModel());
         }
      }

      ActivitySettingBinding binding = (ActivitySettingBinding) setContentView(R.layout.activity_setting, new BindingSetup());
      this.binding = binding;

      binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            SettingActivity.this.finish();
         }
      });

      // serviceUi, privacyUi and dismissUi are included layouts, so each listener goes on the
      // included root view and the whole row responds to taps.
      this.binding.serviceUi.getRoot().setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // The URL comes from App.Companion and the title from string resources, so changing
            // either needs no edit here.
            QQTBrowserActivity.start(SettingActivity.this, App.Companion.getServiceAgreementUrl(),
                  SettingActivity.this.getString(R.string.app_service_agreement));
         }
      });

      this.binding.privacyUi.getRoot().setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            QQTBrowserActivity.start(SettingActivity.this, App.Companion.getPrivacyAgreementUrl(),
                  SettingActivity.this.getString(R.string.app_privacy_agreement));
         }
      });

      this.binding.dismissUi.getRoot().setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            UserDismissActivity.Companion.start(SettingActivity.this);
         }
      });

      this.binding.exitLoginButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // logout receives a callback that opens LoginActivity when invoked; nothing here
            // finishes the settings screen.
            SettingActivity.this.getModel().logout(new SettingLogoutCallback(SettingActivity.this));
         }
      });
      // Unlike the phone-modify and dismiss screens, there is no null check here, so notifyChange
      // also runs when the loaded UserInfo is null.
      this.getModel().getDataLoader().bindLifecycleOwner(this).observe(new Observer<UserInfo>() {
         @Override
         public final void onChanged(UserInfo it) {
            SettingActivity.this.getModel().notifyChange();
         }
      });
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Plain explicit intent with no extras.
       */
      public static void start(BaseActivity activity) {
         activity.startActivity(new Intent(activity, SettingActivity.class));
      }
   }
}
