/*
 * Back-stack listener tied to one home fragment. On each change it looks up the fragment that now
 * sits in the transaction container and acts only when that fragment is a DematHomeFragment. This
 * way, returning to the home screen restores its toolbar title.
 */
package app.dmat.demathome;

import com.velvivan.brividex.Features.Dmat.Views.DematHomeFragment;
import com.velvivan.brividex.R;

import androidx.fragment.app.FragmentManager;

/**
 * Retitles the host as "Demat" from a() only when the container's current fragment is a
 * DematHomeFragment. A null getFragmentManager() skips it.
 */
public final class DematTabListener implements FragmentManager.OnBackStackChangedListener
{
    public final DematHomeFragment fragment;

    public DematTabListener(DematHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onBackStackChanged()
    {
        // getFragmentManager() returns null when the fragment is not attached; the lookup then
        // yields null and the instanceof test fails.
        var fragManager = fragment.getFragmentManager();
        var fragment0 = fragManager != null ? fragManager.findFragmentById(R.id.transactionActivityFragmentContainer) : null;

        if (fragment0 instanceof DematHomeFragment)
        {
            // The cast below relies on this second lookup returning the same fragment the check
            // above saw. The title is set through that fragment's listener, which may belong to a
            // different instance than the held one.
            var fragManager0 = fragment.getFragmentManager();
            var fragment1 = fragManager0 != null ? fragManager0.findFragmentById(R.id.transactionActivityFragmentContainer) : null;

            ((DematHomeFragment) fragment1).listener.setToolbarTitle("Demat");
        }
    }
}
