package ralrirel.listeners;

import androidx.fragment.app.Fragment;

import com.velvivan.brividex.Features.ralrirel.fragment.RALRIRELUserInputFragment;
import com.velvivan.brividex.R;

import androidx.fragment.app.FragmentManager;

// Back stack callback that passes "RALRIREL Payment" to the listener when this fragment is on top
public final class RalrirelTitleCallback implements FragmentManager.b {

    public final RALRIRELUserInputFragment fragment;

    public RalrirelTitleCallback(RALRIRELUserInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        Fragment topFragment;
        // A null t_2 gives no top fragment, so nothing is shown.
        topFragment = fragment.t_2 != null ? fragment.t_2.c(R.id.transactionActivityFragmentContainer) : null;
        if (topFragment instanceof RALRIRELUserInputFragment) {
            // The lookup is repeated. The cast holds only if it returns the same fragment the
            // instanceof check saw.
            Fragment topFragment1 = fragment.t_2 != null ? fragment.t_2.c(R.id.transactionActivityFragmentContainer) : null;
            ((RALRIRELUserInputFragment) topFragment1).listener.showToast("RALRIREL Payment");
        }
    }
}
