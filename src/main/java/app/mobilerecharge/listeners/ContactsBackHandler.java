/*
 * Back handler for the recharge screen: while the contacts list is visible, back resets the form;
 * otherwise it finishes the hosting activity.
 */
package app.mobilerecharge.listeners;

import android.view.View;

import com.velvivan.brividex.Features.MobileRecharge.MobileRechargeFragmentNew;

import app.ui.listeners.BooleanCheck;

public final class ContactsBackHandler implements BooleanCheck {

    public final MobileRechargeFragmentNew fragment;

    public ContactsBackHandler(MobileRechargeFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isValid() {
        if (fragment.recyclerViewContacts.getVisibility() == View.VISIBLE) {
            fragment.clearForm();
        } else {
            fragment.getActivity().finish();
        }
        // Returns true in both branches, so the caller always sees the back press as handled.
        return true;
    }
}
