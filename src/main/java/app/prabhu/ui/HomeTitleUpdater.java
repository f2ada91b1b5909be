/*
 * Resets the toolbar title whenever a back stack it is registered on changes. It looks up the
 * current transaction fragment and, if that is a PrabhuTvHomeFragment or a PrabhuDetailFragment,
 * sets the title through that fragment's listener. The TV or internet title string is chosen from
 * isTv; any other fragment keeps its title.
 */
package app.prabhu.ui;

import com.velvivan.brividex.Features.TV.PrabhuTv.View.PrabhuDetailFragment;
import com.velvivan.brividex.Features.TV.PrabhuTv.View.PrabhuTvHomeFragment;
import com.velvivan.brividex.R;

import androidx.fragment.app.FragmentManager;

import app.ui.base.TransactionBaseFragment;

public final class HomeTitleUpdater implements FragmentManager.OnBackStackChangedListener {
    public final PrabhuTvHomeFragment homeFragment;

    public HomeTitleUpdater(PrabhuTvHomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onBackStackChanged() {
        PrabhuTvHomeFragment homeFragment = this.homeFragment;
        if (homeFragment.findTransactionFragment() instanceof PrabhuTvHomeFragment) {
            TransactionBaseFragment current = (PrabhuTvHomeFragment) homeFragment.findTransactionFragment();
            // isTv is read from the home fragment, not from current, so both branches show the
            // same title for a given home fragment.
            String title = homeFragment.isTv ? homeFragment.getString(R.string.prabhutv_title) : homeFragment.getString(R.string.prabhuinternet_title);
            current.listener.setToolbarTitle(title);
        } else if (homeFragment.findTransactionFragment() instanceof PrabhuDetailFragment) {
            TransactionBaseFragment current = (PrabhuDetailFragment) homeFragment.findTransactionFragment();
            String title = homeFragment.isTv ? homeFragment.getString(R.string.prabhutv_title) : homeFragment.getString(R.string.prabhuinternet_title);
            current.listener.setToolbarTitle(title);
        }
    }
}
