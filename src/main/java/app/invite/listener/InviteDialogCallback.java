/*
 * Alert dialog button callback whose positive and negative handlers do nothing; the activity given
 * to the constructor is not stored.
 */
package app.invite.listener;

import com.velvivan.brividex.Features.InviteFriends.View.Activity.InviteFriendActivity;

import app.location.dialog.AlertDialogHelper;

public class InviteDialogCallback implements AlertDialogHelper.ButtonCallback {
    public InviteDialogCallback(InviteFriendActivity inviteFriendActivity) {
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
