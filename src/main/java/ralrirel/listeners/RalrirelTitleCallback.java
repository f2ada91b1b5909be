package ralrirel.listeners;

import androidx.fragment.app.Fragment;

import com.velvivan.brividex.Features.ralrirel.fragment.RALRIRELUserInputFragment;
import com.velvivan.brividex.R;

import androidx.fragment.app.FragmentManager;

// Back stack callback that passes "RALRIREL Payment" to the listener when this fragment is on top
public final class RalrirelTitleCallback implements FragmentManager.OnBackStackChangedListener {

    public final RALRIRELUserInputFragment fragment;

    public RalrirelTitleCallback(RALRIRELUserInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackStackChanged() {
        Fragment topFragment;
        // A null fragment manager gives no top fragment, so nothing is shown.
        topFragment = fragment.getFragmentManager() != null ? fragment.getFragmentManager().findFragmentById(R.id.transactionActivityFragmentContainer) : null;
        if (topFragment instanceof RALRIRELUserInputFragment) {
            // The lookup is repeated. The cast holds only if it returns the same fragment the
            // instanceof check saw.
            Fragment topFragment1 = fragment.getFragmentManager() != null ? fragment.getFragmentManager().findFragmentById(R.id.transactionActivityFragmentContainer) : null;
            ((RALRIRELUserInputFragment) topFragment1).listener.showToast("RALRIREL Payment");
        }
    }
}
