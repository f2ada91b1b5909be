/*
 * Opens a fresh country list over the receive-money form and wires the user's choice back to the
 * form through CountrySelectedCallback.
 */
package app.remit.agent.callbacks;

import android.view.View;

import com.velvivan.brividex.Features.Remittance.View.Fragment.FragmentCountryList;
import com.velvivan.brividex.Features.Remittance.View.Fragment.ReceiveMoneyFromRemitFragment;
import com.velvivan.brividex.R;

public final class CountryPickerClickListener implements View.OnClickListener {
    public final ReceiveMoneyFromRemitFragment fragment;

    public CountryPickerClickListener(ReceiveMoneyFromRemitFragment receiveMoneyFromRemitFragment) {
        fragment = receiveMoneyFromRemitFragment;
    }

    @Override public final void onClick(View view) {
        // Each click builds a new list fragment and replaces the fragment's earlier reference.
        fragment.countryListFragment = new FragmentCountryList();
        androidx.fragment.app.FragmentManager fragmentManager = fragment.getFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The new fragment has no tag until it is added, so this back-stack entry is unnamed. The
        // back press that follows a pick pops it.
        transaction.addToBackStack(fragment.countryListFragment.getTag());
        transaction.add(R.id.transactionActivityFragmentContainer, fragment.countryListFragment);
        transaction.commit();
        // commit only schedules the transaction, so this listener is in place before the list can
        // report a pick.
        fragment.countryListFragment.selectionListener = new CountrySelectedCallback(fragment);
    }
}
