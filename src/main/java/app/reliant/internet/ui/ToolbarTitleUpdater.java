/*
 * Back-stack listener tied to one ReliantInternetFragment. On each change it looks up the fragment
 * in transactionActivityFragmentContainer. Only if that fragment is a ReliantInternetFragment does
 * it set the toolbar title, through that fragment's listener, to the reliant_internet string.
 */
package app.reliant.internet.ui;

import androidx.fragment.app.Fragment;

import app.ui.base.TransactionBaseFragment;

import com.velvivan.brividex.Features.internet.reliantInternet.view.ReliantInternetFragment;
import com.velvivan.brividex.R;

import androidx.fragment.app.FragmentManager;

/* Restores the toolbar title when the Reliant fragment is back on top of the container. */
public final class ToolbarTitleUpdater implements FragmentManager.OnBackStackChangedListener {

    public final ReliantInternetFragment fragment;

    public ToolbarTitleUpdater(ReliantInternetFragment internetFragment) {
        this.fragment = internetFragment;
    }

    @Override
    public final void onBackStackChanged() {
        FragmentManager fragmentManager = fragment.getFragmentManager();
        Fragment fragment = null;
        // When the held fragment has no fragment manager (for example, when detached),
        // currentFragment is null and nothing happens.
        Fragment currentFragment = fragmentManager != null ? fragmentManager.findFragmentById(R.id.transactionActivityFragmentContainer) : null;
        if (currentFragment instanceof ReliantInternetFragment) {
            FragmentManager manager = this.fragment.getFragmentManager();
            // The title goes to the fragment found in the container, which may be a different
            // instance from the one held here. The title text is read from the held fragment.
            TransactionBaseFragment internetFragment = manager != null ? (ReliantInternetFragment)
                    manager.findFragmentById(R.id.transactionActivityFragmentContainer) : (ReliantInternetFragment) fragment;
            String title = this.fragment.getString(R.string.reliant_internet);
            internetFragment.listener.setToolbarTitle(title);
        }
    }
}
