package f.q.a.g.d.hondaemi;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.EMI.Honda.HondaEMIPaymentFragment;

import androidx.fragment.app.FragmentManager;

import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

/**
 * Opens the shared search list over the transaction container, filled with the show-room items.
 * The choice comes back through HondaShowRoomSearchListener.
 */
public class HondaShowRoomClickListener implements View.OnClickListener {
    public final HondaEMIPaymentFragment fragment;

    public HondaShowRoomClickListener(HondaEMIPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        HondaEMIPaymentFragment fragment = this.fragment;
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("allItem", fragment.showRoomItems);
        fragment.searchFragment = AppUtils.newSearchFragmentWithEnumName(TransactionConstants.Module.HONDA_EMI, arguments, "ModuleName");
        fragment.searchFragment.I3(arguments);
        FragmentManager fragmentManager = fragment.t_2;
        d.m.a.a transaction = AppUtils.newAdapterFromSource(fragmentManager, fragmentManager);
        transaction.e(fragment.searchFragment.z_2);
        transaction.b(R.id.transactionActivityFragmentContainer, fragment.searchFragment);
        transaction.f();
        // searchFragment is replaced on every click, so only the most recently opened search
        // reports back to this fragment.
        fragment.searchFragment.itemSelectListener = new HondaShowRoomSearchListener(fragment);
        AppUtils.showKeyboard(this.fragment.inputShowRoom.getEditText());
    }
}
