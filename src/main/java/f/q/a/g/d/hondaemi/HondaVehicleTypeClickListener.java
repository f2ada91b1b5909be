/*
 * Opens a vehicle type picker when clicked: the payment fragment's vehicle type list is passed to
 * a new search fragment for the VEHICLE module, that fragment is added over the transaction
 * container with a back stack entry, and a HondaVehicleTypeSearchListener bound to the payment
 * fragment becomes its item listener.
 */
package f.q.a.g.d.hondaemi;

import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.EMI.Honda.HondaEMIPaymentFragment;

import androidx.fragment.app.FragmentManager;

import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

public class HondaVehicleTypeClickListener implements View.OnClickListener {
    public final HondaEMIPaymentFragment fragment;

    public HondaVehicleTypeClickListener(HondaEMIPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        HondaEMIPaymentFragment fragment = this.fragment;
        Bundle arguments = new Bundle();
        // The list is put under "allItem" in the same bundle that is later set as the search
        // fragment's arguments.
        arguments.putParcelableArrayList("allItem", fragment.vehicleTypeModels);
        fragment.searchFragment = AppUtils.newSearchFragmentWithEnumName(TransactionConstants.Module.VEHICLE, arguments, "ModuleName");
        fragment.searchFragment.setArguments(arguments);
        FragmentManager fragmentManager = fragment.getFragmentManager();
        FragmentTransaction transaction = AppUtils.beginFragmentTransaction(fragmentManager, fragmentManager);
        // Recording the transaction on the back stack lets Back close the search screen and show
        // the payment form again.
        transaction.addToBackStack(fragment.searchFragment.getTag());
        transaction.add(R.id.transactionActivityFragmentContainer, fragment.searchFragment);
        transaction.commit();
        // Each click creates a fresh search fragment, so its item listener is reassigned here
        // every time.
        fragment.searchFragment.itemListener = new HondaVehicleTypeSearchListener(fragment);
        AppUtils.showKeyboard(this.fragment.inputVechileType.getEditText());
    }
}
