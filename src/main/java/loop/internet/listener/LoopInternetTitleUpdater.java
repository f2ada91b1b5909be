/*
 * Sets the toolbar title to the loop_internet string after back stack changes. It only does so
 * when the fragment in the transaction container is a LoopInternetFragment. It finds that fragment
 * through the host fragment's FragmentManager and calls setToolbarTitle on the found fragment's
 * listener.
 */
package loop.internet.listener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velvivan.brividex.Features.internet.loop.view.LoopInternetFragment;
import com.velvivan.brividex.R;

import app.ui.base.TransactionBaseFragment;

public final class LoopInternetTitleUpdater implements FragmentManager.OnBackStackChangedListener {
    public final LoopInternetFragment fragment;

    public LoopInternetTitleUpdater(LoopInternetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackStackChanged() {
        Fragment host = fragment;
        FragmentManager fragmentManager = host.getFragmentManager();

        // A null FragmentManager gives null, which fails instanceof, so nothing happens while the
        // host is detached.
        if ((fragmentManager != null ? fragmentManager.findFragmentById(R.id.transactionActivityFragmentContainer) : null) instanceof LoopInternetFragment) {
            FragmentManager currentManager = host.getFragmentManager();
            // The title goes to the fragment currently in the container, looked up again here,
            // which need not be the host fragment.
            TransactionBaseFragment fragment1 = (LoopInternetFragment) (currentManager != null ? currentManager.findFragmentById(R.id.transactionActivityFragmentContainer) : null);
            String title = host.getString(R.string.loop_internet);
            fragment1.listener.setToolbarTitle(title);
        }
    }
}
