/*
 * Receives the group picked from MyGroupActivity and copies its name and id into the
 * NewCoterieActivity view model's fields. The untyped invoke casts its argument to GroupList, so
 * an argument of any other type throws ClassCastException.
 */
package org.lantadex.knowledgecoterie.ui.coterie;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.lantadex.knowledgecoterie.entity.GroupList;

// Stores the group picked for the new coterie in the view model.
final class GroupPickedFunction extends Lambda implements Function1 {
   final NewCoterieActivity activity;

   GroupPickedFunction(NewCoterieActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object info) {
      this.invoke((GroupList)info);
      return Unit.INSTANCE;
   }

   public final void invoke(GroupList info) {
      this.activity.getModel().getGroupName().set(info.getName());
      this.activity.getModel().getGroupId().set(info.getId());
   }
}
