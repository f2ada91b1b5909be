/*
 * Click handler that, on each click, dismisses the dialog it was built with and then calls
 * openKycVerification on the profile fragment, in that order.
 */
package app.ui.base;

import android.app.Dialog;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.ProfileFragmentV2;

public class DismissAndRefreshClickListener implements View.OnClickListener {
    public final ProfileFragmentV2 fragment;
    public final Dialog dialog;

    public DismissAndRefreshClickListener(ProfileFragmentV2 fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        fragment.openKycVerification();
    }
}
