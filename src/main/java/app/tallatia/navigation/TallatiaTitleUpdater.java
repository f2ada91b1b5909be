package app.tallatia.navigation;

import androidx.fragment.app.Fragment;

import com.velvivan.brividex.Features.internet.subisu.view.TallatiaDirectFragment;
import com.velvivan.brividex.R;

import app.ui.base.TransactionBaseFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Updates the host title only when the fragment in transactionActivityFragmentContainer is a
 * TallatiaDirectFragment. The title follows this fragment's isTv.
 */
public final class TallatiaTitleUpdater implements FragmentManager.OnBackStackChangedListener {
    public final TallatiaDirectFragment fragment;

    public TallatiaTitleUpdater(TallatiaDirectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackStackChanged() {
        TallatiaDirectFragment tallatiaFragment = this.fragment;
        FragmentManager manager = tallatiaFragment.getFragmentManager();
        // A null getFragmentManager() gives null, which fails the instanceof check, so no title is set.
        Fragment currentFragment = manager != null ? manager.findFragmentById(R.id.transactionActivityFragmentContainer) : null;
        if (currentFragment instanceof TallatiaDirectFragment) {
            FragmentManager sameManager = tallatiaFragment.getFragmentManager();
            TallatiaDirectFragment target = (TallatiaDirectFragment) (sameManager != null ? sameManager.findFragmentById(R.id.transactionActivityFragmentContainer) : null);
            String title = tallatiaFragment.getString(tallatiaFragment.isTv ? R.string.cleartv_title : R.string.tallatia_internet);
            // The title is applied through the host of the fragment currently in the container,
            // which may differ from this.fragment.
            ((TransactionBaseFragment.TransactionHost) target.getActivity()).setToolbarTitle(title);
        }
    }
}
