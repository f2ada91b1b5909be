/*
 * Handles a finished tap on the bank field by rebuilding the fragment's bank list from its stored
 * JSON and, when that JSON exists, stacking a bank search fragment over the current screen. The
 * listener writes straight into the fragment it holds: bankList and searchListFragment are
 * replaced on every tap, and the new search fragment gets a BankSelectListener built on the same
 * fragment.
 */
package bankdeposit.listeners;

import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.velvivan.brividex.Features.BankDeposit.view.NewBankDepositFromSendMoneyFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;

import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

// Touch listener for the bank field — opens the bank search list
public final class BankSearchTouchListener implements View.OnTouchListener {

    public final NewBankDepositFromSendMoneyFragment fragment;

    public BankSearchTouchListener(NewBankDepositFromSendMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Other actions are also consumed by returning true, so the view's own touch handling
        // never runs and only the release of a tap opens the list.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        // Parse JSON bank list into GenericSearchModel list
        NewBankDepositFromSendMoneyFragment fragment = this.fragment;
        // Reset on each tap so repeated taps do not append duplicate banks.
        fragment.bankList = new ArrayList<>();

        try {
            // Null JSON parses as an empty array, giving an empty list; the launch step below is
            // skipped in that case.
            JSONArray jsonArray = new JSONArray(fragment.bankListJson != null ? fragment.bankListJson : "[]");
            for (int i = 0; i < jsonArray.length(); i++) {
                final GenericSearchModel genericSearchModel = new GenericSearchModel(
                        jsonArray.getJSONObject(i).getString("BankCode"),
                        jsonArray.getJSONObject(i).getString("BankName"),
                        TransactionConstants.Module.BANK_DEPOSIT.name()
                );
                genericSearchModel.logo = jsonArray.getJSONObject(i).getString("LogoUrl");
                fragment.bankList.add(genericSearchModel);
            }
        } catch (final JSONException e) {
            // A missing key aborts the loop, but banks parsed before it stay in bankList.
            e.printStackTrace();
        }

        // Launch search list fragment with bank data
        if (fragment.bankListJson != null) {
            final Bundle data = new Bundle();
            data.putParcelableArrayList("allItem", fragment.bankList);
            data.putParcelableArrayList("recentItem", fragment.filteredBankList);
            fragment.searchListFragment = AppUtils.newSearchFragmentWithEnumName(TransactionConstants.Module.BANK_DEPOSIT, data, "ModuleName");
            fragment.searchListFragment.setArguments(data);

            // Initialize search fragment and render it
            FragmentTransaction fragmentTransaction = AppUtils.beginFragmentTransaction(fragment.getFragmentManager(), fragment.getFragmentManager());
            fragmentTransaction.addToBackStack(fragment.searchListFragment.getTag());
            // Added rather than replaced, so the deposit screen stays underneath and the
            // back-stack entry lets Back remove the list.
            fragmentTransaction.add(R.id.transactionActivityFragmentContainer, fragment.searchListFragment);
            fragmentTransaction.commit();

            // ItemSelectListener — handles bank selection from search list
            fragment.searchListFragment.itemListener = new BankSelectListener(fragment);
        }

        // Runs on every ACTION_UP, even when no list was opened.
        AppUtils.hideKeyboard(fragment.inputSelectBank.getEditText());
        return true;
    }
}
