/*
 * Binds each cursor row to a MyGroupItemUI showing the unit name, with an awaiting-audit suffix
 * for flag 1. Each row is tagged with its GroupInfo for MyGroupActivity's click handlers.
 */
package com.lantadex.knowledgecoterie.my;

import android.view.ViewGroup;

import com.dalvorio.common.adapter.MCursorAdapter;
import com.dalvorio.common.dao.MCursor;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.GroupInfo;

public class MyGroupAdapter extends MCursorAdapter<MyGroupItemUI, Long> {

    @Override
    protected MyGroupItemUI newView(int position, ViewGroup viewGroup) {
        return new MyGroupItemUI(viewGroup.getContext());
    }

    @Override
    protected void bindView(int position, MyGroupItemUI ui, ViewGroup parent, MCursor cursor) {
        GroupInfo info = GroupInfo.getByCursor(cursor);
        String name = info.getName();
        // flag 1: the binding still awaits approval
        if (info.getFlag() == 1) {
            // For example, a unit named "Alpha" is shown as "Alpha(" + the awaiting-audit text +
            // ")", with no space before the bracket.
            name += StringUtil.format("(%s)", ui.getContext().getString(R.string.awaiting_audit));
        }
        ui.unitName.setText(name);
        // onItemClick and onItemLongClick in MyGroupActivity read this tag to find the clicked
        // group.
        ui.setTag(info);
    }

}
