/*
 * Opens a searchable branch list over the electricity input screen when the bound view is clicked.
 * It passes the fragment's full branch list, its recent results and the module name as arguments,
 * adds the search fragment to the transaction container on the back stack, and attaches an
 * ElectricitySearchSelectListener so that a picked item fills the branch field.
 */
package app.electricity.listeners;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.Electricity.VIew.Fragment.ElectricityUserInputFragmentNew;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

import app.brividex.helpers.TransactionConstants;
import androidx.fragment.app.FragmentTransaction;

public final class ElectricityModuleClickListener implements View.OnClickListener {

    public final ElectricityUserInputFragmentNew fragment;

    public ElectricityModuleClickListener(ElectricityUserInputFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ElectricityUserInputFragmentNew f = this.fragment;

        Bundle arg = new Bundle();
        arg.putParcelableArrayList("allItem", f.branchModels);
        arg.putParcelableArrayList("recentItem", f.searchResults);
        arg.putString("ModuleName", TransactionConstants.Module.ELECTRICITY.name());
        f.searchListFragment = new GenericSearchListFragment();
        f.searchListFragment.setArguments(arg);

        FragmentTransaction transaction = f.getFragmentManager().beginTransaction();
        // The back-stack entry name is the new fragment's tag, which is still null because the
        // fragment has not been added yet.
        transaction.addToBackStack(f.searchListFragment.getTag());
        transaction.add(R.id.transactionActivityFragmentContainer, f.searchListFragment);
        transaction.commit();
        f.searchListFragment.itemListener = new ElectricitySearchSelectListener(f);
    }
}
