/*
 * Deferred task that clears focus from the fragment's name input and then hides the soft keyboard
 * for its activity.
 */
package app.sendmoney.listener;

import com.velvivan.brividex.Features.sendmoney.view.fragment.AdditionalInformationFragment;

import app.util.AppUtils;

public class HideKeyboardRunnable implements Runnable {
    public final AdditionalInformationFragment fragment;

    public HideKeyboardRunnable(AdditionalInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.clearNameFocus();
        // Uses getActivity(), so it is meant to run while the fragment is still attached.
        AppUtils.hideKeyboard(this.fragment.getActivity());
    }
}
