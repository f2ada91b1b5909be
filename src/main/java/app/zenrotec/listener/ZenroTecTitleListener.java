/*
 * On each back-stack change, sets the toolbar title to "Data & Voice" when the fragment in the
 * transaction container is a ZenroTecPackageFormFragment. This restores the title once a fragment
 * stacked over the form is popped.
 */
package app.zenrotec.listener;

import androidx.fragment.app.Fragment;

import com.velvivan.brividex.Features.DataAndVoicePackage.Fragment.ZenroTecPackageFormFragment;
import com.velvivan.brividex.R;

import androidx.fragment.app.FragmentManager;

public final class ZenroTecTitleListener implements FragmentManager.OnBackStackChangedListener {
    public final ZenroTecPackageFormFragment fragment;

    @Override
    public final void onBackStackChanged() {
        ZenroTecPackageFormFragment formFragment = this.fragment;
        FragmentManager fragmentManager = formFragment.getFragmentManager();
        ZenroTecPackageFormFragment fragment = null;
        // A null fragment manager, for example when the form is detached, skips the lookup and
        // leaves the title unchanged.
        Fragment fragmentById = fragmentManager != null ? fragmentManager.findFragmentById(R.id.transactionActivityFragmentContainer) : null;
        if (fragmentById instanceof ZenroTecPackageFormFragment) {
            FragmentManager fragmentManager2 = formFragment.getFragmentManager();
            if (fragmentManager2 != null)
                fragment = (ZenroTecPackageFormFragment) fragmentManager2.findFragmentById(R.id.transactionActivityFragmentContainer);
            // The title is set through the listener of the fragment found in the container, which
            // need not be the same instance this listener holds.
            fragment.listener.setToolbarTitle("Data & Voice");
        }
    }

    public ZenroTecTitleListener(ZenroTecPackageFormFragment fragment) {
        this.fragment = fragment;
    }
}
