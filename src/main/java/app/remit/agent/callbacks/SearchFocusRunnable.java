/*
 * Focuses the nearby-agent search field and asks the input method to show the soft keyboard for
 * it.
 */
package app.remit.agent.callbacks;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.velvivan.brividex.Features.Remittance.View.Fragment.RemitAgentListFragment;

public final class SearchFocusRunnable implements Runnable {
    public final RemitAgentListFragment fragment;

    public SearchFocusRunnable(RemitAgentListFragment remitAgentListFragment) {
        fragment = remitAgentListFragment;
    }

    @Override public final void run() {
        // Unbound once the view is destroyed before this runs.
        if (fragment.etSearchNearbyAgent == null) return;
        // Focus comes first because the keyboard is shown only for the focused view; with
        // SHOW_IMPLICIT the system may still decline.
        fragment.etSearchNearbyAgent.requestFocus();
        ((InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(fragment.etSearchNearbyAgent, InputMethodManager.SHOW_IMPLICIT);
    }
}
