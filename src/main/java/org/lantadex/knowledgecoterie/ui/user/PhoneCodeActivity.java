/*
 * Shows a searchable list of area entries and returns the code of the picked entry to the caller.
 * Companion.start launches this activity for a result through a StartResultCallback. onCreate
 * binds the layout to the view model, attaches a paging adapter fed by the model's data loader,
 * and watches the keyword so that each change reloads the list. Tapping a row puts that entry's
 * code into an Intent under "code" and finishes, and StartResultCallback reads the same key back.
 * The keyword observer is added in onCreate and removed in onDestroy.
 */
package org.lantadex.knowledgecoterie.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.databinding.ActivityPhoneCodeBinding;
import com.lantadex.knowledgecoterie.databinding.ActivityPhoneCodeItemBinding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.lantadex.knowledgecoterie.context.BaseActivity;
import org.lantadex.knowledgecoterie.databinding.ObservableString;
import org.lantadex.knowledgecoterie.entity.AreaList;
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewHolder;
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewPagingAdapter;

public final class PhoneCodeActivity extends BaseActivity {
   public static final PhoneCodeActivity.Companion Companion = new PhoneCodeActivity.Companion(null);
   /**
    * Assigned in onCreate, and each read there is guarded so a missing binding throws instead of
    * failing later.
    */
   private ActivityPhoneCodeBinding binding;
   private RecyclerViewPagingAdapter<AreaList, ActivityPhoneCodeItemBinding> adapter;
   private Observable.OnPropertyChangedCallback keywordCallback;
   private final Lazy model;

   public PhoneCodeActivity() {
      // ViewModelLazy resolves the model from this activity's ViewModelStore with the default
      // factory on the first getModel call. Nothing touches the store while the activity is being
      // constructed.
      Function0<ViewModelProvider.Factory> factoryProducer = new ViewModelProviderFactoryProvider(this);
      this.model = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PhoneCodeViewModel.class), new ViewModelStoreProvider(this), factoryProducer);
   }

   private final PhoneCodeViewModel getModel() {
      return (PhoneCodeViewModel)this.model.getValue();
   }

   /**
    * Empties the keyword, lets bound views re-read the model through notifyChange, and then asks
    * the data loader to reload.
    */
   public final void onClearClickListener(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      this.getModel().getKeyword().set("");
      this.getModel().notifyChange();
      this.getModel().getDataLoader().refresh();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ActivityPhoneCodeBinding binding = this.setContentView(R.layout.activity_phone_code, new PhoneCodeActivity.BindingInitializer());
      this.binding = binding;
      ActivityPhoneCodeBinding activityBinding = this.binding;
      // Throws when setContentView returned null, because the toolbar, list and callbacks below
      // all read this field.
      if (activityBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      activityBinding.toolbar.backButton.setOnClickListener(new ClickListenerAdapter(new PhoneCodeActivity.BackClickReference(this)));
      RecyclerViewPagingAdapter<AreaList, ActivityPhoneCodeItemBinding> adapter = new RecyclerViewPagingAdapter<AreaList, ActivityPhoneCodeItemBinding>() {
         @NonNull
         @Override
         protected ActivityPhoneCodeItemBinding createViewHolderBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Passes false for attachToParent because RecyclerView attaches item views itself.
            ActivityPhoneCodeItemBinding binding = ActivityPhoneCodeItemBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "ActivityPhoneCodeItemBin\u2026(inflater, parent, false)");
            return binding;
         }

         @Override
         protected void onBindViewHolder(@NonNull RecyclerViewHolder<ActivityPhoneCodeItemBinding> holder, @NonNull AreaList info, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(info, "info");
            holder.getBinding().setModel(info);
         }

         @Override
         protected void onItemClickListener(@NonNull RecyclerViewHolder<ActivityPhoneCodeItemBinding> holder, @NonNull AreaList info, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(info, "info");
            Intent intent = new Intent();
            // The key "code" must match the one StartResultCallback reads, or the caller's
            // callback never fires.
            intent.putExtra("code", info.getCode());
            PhoneCodeActivity.this.setResultOkAndFinish(intent);
         }
      };
      activityBinding = this.binding;
      if (activityBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      RecyclerView codeList = activityBinding.codeList;
      Intrinsics.checkNotNullExpressionValue(codeList, "binding.codeList");
      codeList.setAdapter(adapter);
      // The data loader receives the same adapter that the list displays, so each refresh below
      // fills the visible rows.
      this.getModel().getDataLoader().bindAdapter(adapter);
      this.adapter = adapter;
      ObservableString keyword = this.getModel().getKeyword();
      // Each keyword change updates the bound views and reloads the list, so typing filters
      // without pressing search.
      Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
         @Override
         public void onPropertyChanged(@NonNull Observable sender, int propertyId) {
            PhoneCodeActivity.this.getModel().notifyChange();
            PhoneCodeActivity.this.getModel().getDataLoader().refresh();
         }
      };
      keyword.addOnPropertyChangedCallback(callback);
      // Kept so onDestroy can remove it. The model can outlive this activity, and a callback left
      // registered would keep the destroyed activity reachable.
      this.keywordCallback = callback;
   }

   @Override
   protected void onDestroy() {
      // The null check lets onDestroy run safely when onCreate never registered the callback, and
      // clearing the field makes a second removal a no-op.
      if (this.keywordCallback != null) {
         this.getModel().getKeyword().removeOnPropertyChangedCallback(this.keywordCallback);
         this.keywordCallback = null;
      }
      super.onDestroy();
   }

   /**
    * Reloads the list with the current keyword state, without changing it.
    */
   public final void onSearchClickListener(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      this.getModel().getDataLoader().refresh();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Opens the picker for a result. The callback receives the picked code only when the
       * returned Intent carries a non-null "code" extra.
       */
      public static void start(@NonNull BaseActivity activity, @NonNull Function1<? super String, Unit> callback) {
         Intrinsics.checkNotNullParameter(activity, "activity");
         Intrinsics.checkNotNullParameter(callback, "callback");
         activity.startForResult(new Intent(activity, PhoneCodeActivity.class), new StartResultCallback(callback));
      }
   }

   /**
    * Runs on the new binding inside setContentView, before onCreate stores it.
    */
   final class BindingInitializer extends Lambda<Unit> implements Function1<ActivityPhoneCodeBinding, Unit> {
      BindingInitializer() {
         super(1);
      }

      @Override
      public final Unit invoke(@NonNull ActivityPhoneCodeBinding $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         // Setting the lifecycle owner lets lifecycle-aware bound data update the views. The
         // layout also receives this activity's view model and the activity itself as its event
         // variable.
         $receiver.setLifecycleOwner(PhoneCodeActivity.this);
         $receiver.setModel(PhoneCodeActivity.this.getModel());
         $receiver.setEvent(PhoneCodeActivity.this);
         return Unit.INSTANCE;
      }
   }

   // Reference to onBackClickListener on the given activity
   static final class BackClickReference extends FunctionReferenceImpl implements Function1 {
      /**
       * Describes a bound reference of arity 1 to this activity's onBackClickListener, with its
       * JVM signature, and the constructor stores the activity as the receiver.
       */
      BackClickReference(PhoneCodeActivity activity) {
         super(1, activity, PhoneCodeActivity.class, "onBackClickListener",
               "onBackClickListener(Landroid/view/View;)V", 0);
      }

      @Override
      public final Unit invoke(Object view) {
         // Rejects a null view, then casts the stored receiver and forwards the view to
         // onBackClickListener.
         Intrinsics.checkNotNullParameter(view, "p1");
         ((PhoneCodeActivity) receiver).onBackClickListener((View) view);
         return Unit.INSTANCE;
      }
   }
}
