/*
 * Click handler that opens a searchable bank picker over the link-bank input screen. It hides the
 * keyboard and keeps only the banks in availableBanks whose status is neither pending nor linked.
 * Those banks become GenericSearchModel entries, sorted with BankNameComparator. A
 * GenericSearchListFragment with those entries as arguments is then added over the transaction
 * container. The new search fragment is stored on the host fragment, and a
 * BankSearchResultListener is attached to it to receive the chosen item.
 */
package app.banklink.dialogs;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.banklink.fragment.LinkBankUserInputFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

import app.status.StringPair;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;
import androidx.fragment.app.FragmentManager;
import java.util.ArrayList;
import java.util.Collections;

public class BankSearchOpenListener implements View.OnClickListener {
    public final LinkBankUserInputFragment fragment;

    public BankSearchOpenListener(LinkBankUserInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppUtils.hideKeyboard(this.fragment.getActivity());
        new ArrayList<>();
        // Raw list of StringPair(code, name) with the logo URL kept in note; it is cast back to
        // StringPair in the loop below.
        ArrayList banks = new ArrayList<>();

        // Only banks that are neither pending nor linked can be picked.
        try {
            int i = 0;

            // A null bank list falls into the catch. A null status counts as neither pending nor
            // linked.
            int size = this.fragment.availableBanks.size();

            while(i < size) {
                // equalsIgnoreCase, so "PENDING" or "Linked" are excluded too.
                boolean pending = "pending".equalsIgnoreCase(this.fragment.availableBanks.get(i).status);
                if (!pending) {
                    boolean linked = "linked".equalsIgnoreCase(this.fragment.availableBanks.get(i).status);
                    if (!linked) {
                        StringPair pair = new StringPair(this.fragment.availableBanks.get(i).getBankCode(), this.fragment.availableBanks.get(i).getBankName());
                        pair.note = this.fragment.availableBanks.get(i).getLogoUrl();
                        banks.add(pair);
                    }
                }
                ++i;
            }
        } catch (Exception e) {
            // If a failure happens part-way, banks added before it are kept and the picker still
            // opens with them, or empty.
            e.printStackTrace();
        }

        String module = TransactionConstants.Module.DEFAULT.name();
        ArrayList models = new ArrayList<>();

        for (StringPair pair : (ArrayList<StringPair>) banks) {
            // Each entry carries code, name and the DEFAULT module name; the logo comes from the
            // pair's note.
            GenericSearchModel model = new GenericSearchModel(pair.first, pair.second, module);
            model.logo = pair.note;
            models.add(model);
        }

        Collections.sort(models, BankNameComparator.INSTANCE);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("allItem", models);
        bundle.putString("ModuleName", TransactionConstants.Module.DEFAULT.name());
        bundle.putString("Title", "Available Bank");
        this.fragment.searchFragment = new GenericSearchListFragment();
        this.fragment.searchFragment.setArguments(bundle);
        FragmentManager manager = this.fragment.getFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        // The search fragment has not been added yet, so its tag is expected to be null here,
        // giving an unnamed back-stack entry that Back pops to dismiss the picker.
        transaction.addToBackStack(this.fragment.searchFragment.getTag());
        // add rather than replace keeps the link-bank screen alive underneath.
        transaction.add(R.id.transactionActivityFragmentContainer, this.fragment.searchFragment);
        transaction.commit();
        // Setting the listener after commit still works because commit only schedules the
        // transaction.
        this.fragment.searchFragment.itemListener = new BankSearchResultListener(this.fragment);
    }

}
