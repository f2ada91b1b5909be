/*
 * Sets the toolbar title back to the Nepal Life insurance string whenever the fragment back stack
 * changes. It asks the bill-fetch fragment which fragment currently sits in its container. If that
 * is the Nepal Life bill-fetch fragment or the Nepal Mimevel Sanstha bill-details fragment, it
 * calls setToolbarTitle on that fragment's listener; any other fragment is left as it is.
 */
package app.insurance.nepal;

import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.nepalInsurance.NepalLifeInsuranceBillFetchFragment;
import com.velvivan.brividex.Features.water.nepalMimevelSanstha.view.fragment.NepalMimevelSansthaBillDetailsFragment;
import com.velvivan.brividex.R;

import androidx.fragment.app.FragmentManager;

public final class NepalLifeFragmentCallback implements FragmentManager.OnBackStackChangedListener {
    public final NepalLifeInsuranceBillFetchFragment fragment;

    public NepalLifeFragmentCallback(NepalLifeInsuranceBillFetchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackStackChanged() {
        // Both branches pass the same title string; they differ only in which fragment's listener
        // receives it.
        if (fragment.getFragmentFromContainer() instanceof NepalLifeInsuranceBillFetchFragment) {
            ((NepalLifeInsuranceBillFetchFragment) fragment.getFragmentFromContainer())
                    .listener.setToolbarTitle(fragment.getString(R.string.nepal_life_insurance));
        } else if (fragment.getFragmentFromContainer() instanceof NepalMimevelSansthaBillDetailsFragment) {
            ((NepalMimevelSansthaBillDetailsFragment) fragment.getFragmentFromContainer())
                    .listener.setToolbarTitle(fragment.getString(R.string.nepal_life_insurance));
        }
    }
}
