package app.reliant.internet.ui;

import androidx.fragment.app.Fragment;

import app.ui.base.TransactionBaseFragment;

import com.velvivan.brividex.Features.internet.reliantInternet.view.ReliantInternetFragment;
import com.velvivan.brividex.R;

import d.m.a.i_2;
import d.m.a.j_2;

/* Restores the toolbar title when the Reliant fragment is back on top of the container. */
public final class ToolbarTitleUpdater implements i_2.b {

    public final ReliantInternetFragment fragment;

    public ToolbarTitleUpdater(ReliantInternetFragment internetFragment) {
        this.fragment = internetFragment;
    }

    /**
     * Sets the title only when the container's current fragment is a ReliantInternetFragment. With
     * no manager it does nothing.
     */
    @Override
    public final void a() {
        j_2 fragmentManager2 = fragment.t_2;
        Fragment fragment = null;
        Fragment currentFragment = fragmentManager2 != null ? fragmentManager2.c(R.id.transactionActivityFragmentContainer) : null;
        if (currentFragment instanceof ReliantInternetFragment) {
            j_2 manager = this.fragment.t_2;
            TransactionBaseFragment internetFragment = manager != null ? (ReliantInternetFragment)
                    manager.c(R.id.transactionActivityFragmentContainer) : (ReliantInternetFragment) fragment;
            // The title string is looked up through the outer fragment but applied to the fragment
            // found in the container.
            String title = this.fragment.N2(R.string.reliant_internet);
            internetFragment.viewHelper.setToolbarTitle(title);
        }
    }
}
