/*
 * Keeps the toolbar title on the internet title whenever the back stack changes. It asks the home
 * fragment for the current transaction fragment. If that is the home or the detail fragment, it
 * sets the title through that fragment's own listener; any other fragment leaves the title
 * unchanged.
 */
package app.internet.prabhunet.listener;

import com.velvivan.brividex.Features.internet.PrabhuNet.View.PrabhuInternetDetailFragment;
import com.velvivan.brividex.Features.internet.PrabhuNet.View.PrabhuInternetHomeFragment;
import com.velvivan.brividex.R;

import androidx.fragment.app.FragmentManager;

public final class ToolbarTitleListener implements FragmentManager.OnBackStackChangedListener {
    public final PrabhuInternetHomeFragment fragment;

    public ToolbarTitleListener(PrabhuInternetHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackStackChanged() {
        // The title text is resolved through the home fragment held here, so that fragment must
        // still be attached, since Fragment.getString throws once it has no context.
        if (this.fragment.getTransactionFragment() instanceof PrabhuInternetHomeFragment) {
            ((PrabhuInternetHomeFragment) this.fragment.getTransactionFragment()).listener.setToolbarTitle(
                fragment.getString(R.string.prabhuinternet_title)
            );
        } else if (this.fragment.getTransactionFragment() instanceof
            PrabhuInternetDetailFragment) {
            ((PrabhuInternetDetailFragment) this.fragment.getTransactionFragment()).listener.setToolbarTitle(
                fragment.getString(R.string.prabhuinternet_title)
            );
        }
    }
}
