package app.zenrotec.listener;

import androidx.fragment.app.Fragment;

import com.velvivan.brividex.Features.DataAndVoicePackage.Fragment.ZenroTecPackageFormFragment;
import com.velvivan.brividex.R;

import d.m.a.i_2;
import d.m.a.j_2;

/**
 * Resets the toolbar title when the form is the fragment in the transaction container.
 */
public final class ZenroTecTitleListener implements i_2.b {
    public final ZenroTecPackageFormFragment fragment;

    @Override
    public final void a() {
        ZenroTecPackageFormFragment formFragment = this.fragment;
        j_2 fragmentManager = formFragment.t_2;
        ZenroTecPackageFormFragment fragment = null;
        // With no fragment manager, fragmentById is null and the title stays unchanged.
        Fragment fragmentById = fragmentManager != null ? fragmentManager.c(R.id.transactionActivityFragmentContainer) : null;
        if (fragmentById instanceof ZenroTecPackageFormFragment) {
            j_2 fragmentManager2 = formFragment.t_2;
            if (fragmentManager2 != null)
                fragment = (ZenroTecPackageFormFragment) fragmentManager2.c(R.id.transactionActivityFragmentContainer);
            fragment.listener.setToolbarTitle("Data & Voice");
        }
    }

    public ZenroTecTitleListener(ZenroTecPackageFormFragment fragment) {
        this.fragment = fragment;
    }
}
