/*
 * Listens for back stack changes and, when the fragment in the transaction container is the
 * listing fragment, calls showToast("Insurance Premium") on that fragment's listener.
 */
package app.insurance.premium.events;

import com.velvivan.brividex.Features.InsurancePremium.View.Activity.InsurancePremiumPaymentActivity;
import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.InsurancePaymentListingFragment;
import com.velvivan.brividex.R;

import androidx.fragment.app.FragmentManager;

// Runs on back stack changes and shows the title again once the listing fragment is visible.
public class InsuranceTitleListener implements FragmentManager.OnBackStackChangedListener {

    public final InsurancePremiumPaymentActivity activity;

    public InsuranceTitleListener(InsurancePremiumPaymentActivity activity) {
        this.activity = activity;
    }

     @Override
  public void onBackStackChanged() {
    // The container is looked up by id. Any other fragment, or an empty container, whose null
    // result fails instanceof, leads to no call.
    if (activity.fragmentManager.findFragmentById(R.id.transactionActivityFragmentContainer) instanceof InsurancePaymentListingFragment) {
       ((InsurancePaymentListingFragment) activity.fragmentManager.findFragmentById(R.id.transactionActivityFragmentContainer)).listener.showToast("Insurance Premium");
     }
   }
}
