package com.velvivan.brividex.Features.requestmoney.View.Fragment;

/**
 * Leaves the add-purpose screen once the keyboard has been hidden.
 */
public class BackPressRunnable implements Runnable {
    public final AddPurposeFragment fragment;

    public BackPressRunnable(AddPurposeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
