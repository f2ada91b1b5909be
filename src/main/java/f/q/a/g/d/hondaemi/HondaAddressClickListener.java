package f.q.a.g.d.hondaemi;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.EMI.Honda.HondaEMIPaymentFragment;

import androidx.fragment.app.FragmentManager;

import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

/**
 * Opens the shared search list over the transaction container, filled with the address items under
 * the DISTRICT module. The choice comes back through HondaAddressSearchListener.
 */
public class HondaAddressClickListener implements View.OnClickListener {
    public final HondaEMIPaymentFragment fragment;

    public HondaAddressClickListener(HondaEMIPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        HondaEMIPaymentFragment fragment = this.fragment;
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("allItem", fragment.addressItems);
        fragment.searchFragment = AppUtils.newSearchFragmentWithEnumName(TransactionConstants.Module.DISTRICT, arguments, "ModuleName");
        fragment.searchFragment.I3(arguments);
        FragmentManager fragmentManager = fragment.t_2;
        d.m.a.a transaction = AppUtils.newAdapterFromSource(fragmentManager, fragmentManager);
        transaction.e(fragment.searchFragment.z_2);
        transaction.b(R.id.transactionActivityFragmentContainer, fragment.searchFragment);
        transaction.f();
        // searchFragment is replaced on every click, so only the most recently opened search
        // reports back to this fragment.
        fragment.searchFragment.itemSelectListener = new HondaAddressSearchListener(fragment);
        AppUtils.showKeyboard(this.fragment.inputAddress.getEditText());
    }

}
