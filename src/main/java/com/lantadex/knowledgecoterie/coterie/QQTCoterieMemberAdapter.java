/*
 * Adapts cursor rows into QQTCoterieMemberUI rows. It reads one QQTCoterieMember per position and
 * shows its name and school, plus a role icon chosen by identity.
 */
package com.lantadex.knowledgecoterie.coterie;

import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.common.adapter.MCursorAdapter;
import com.dalvorio.common.dao.MCursor;
import com.lantadex.knowledgecoterie.entity.QQTCoterieMember;

public class QQTCoterieMemberAdapter extends MCursorAdapter<QQTCoterieMemberUI, QQTCoterieMember> {

    private QQTCoterieMemberActivity activity;

    public QQTCoterieMemberActivity getActivity() {
        return activity;
    }

    public void setActivity(QQTCoterieMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    protected QQTCoterieMemberUI newView(int position, ViewGroup parent) {
        return new QQTCoterieMemberUI(parent.getContext());
    }

    @Override
    protected void bindView(int position, QQTCoterieMemberUI ui, ViewGroup parent, MCursor mCursor) {
        QQTCoterieMember member = QQTCoterieMember.getByCursor(mCursor);
        setEditState(ui.checkedBtn, member);
        // Identity 4 or higher hides and unchecks the checkbox and calls removeCheck after
        // setEditState has run, so these members end up not selectable.
        if (member.getIdentity() >= 4) {
            ui.checkedBtn.setVisibility(View.GONE);
            ui.checkedBtn.setChecked(false);
            removeCheck(member);
        }

        ui.userName.setText(member.getName());
        ui.userUnit.setText(member.getSchool());
        // Resetting first keeps a row bound earlier for an admin from keeping the icon. For
        // identity 5 the icon is shown, then recolored for the owner; identity 3 leaves it hidden.
        ui.adminIcon.setVisibility(View.GONE);
        if (member.getIdentity() >= 4) {
            ui.showAdminIcon();
            if (member.getIdentity() == 5) {
                ui.showOwnerIcon();
            }
        }
        // The member is stored as the row's tag so it can be read back from the view.
        ui.setTag(member);
    }
}
