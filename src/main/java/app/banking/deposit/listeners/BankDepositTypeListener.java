/*
 * Handles the result of the destination-bank search on the send-money deposit screen. It fills in
 * the chosen bank name and id, shows the detail label and hides the bank error. It then finds the
 * chosen code in the fragment's bank list JSON to pick which deposit-type note to show.
 */
package app.banking.deposit.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Banking.BankDepositFromSendMoneyFragment;

import app.ui.base.TransactionBaseFragment;

import org.json.JSONArray;
import org.json.JSONException;

public final class BankDepositTypeListener
		implements TransactionBaseFragment.ActivityResultListener {
	private final BankDepositFromSendMoneyFragment fragment;

	@Override
	public void onResult(Intent data, Bundle resultBundle) {
		fragment.etDestinationBank.setText(data.getStringExtra("searchValue"));
		fragment.savedAccountId = data.getStringExtra("searchId");
		fragment.bankDetailInfo.setVisibility(View.VISIBLE);
		fragment.tvDestinationBankError.setVisibility(View.GONE);
		// Stays -1 when no entry matches or the JSON fails to parse; no case below handles -1, so
		// the detail label keeps its old text while visible.
		int bankType = -1;
		try {
			JSONArray bankArray = new JSONArray(fragment.bankListJson);
			for (int i = 0; i < bankArray.length(); i++) {
				// BankCode is compared ignoring case, and the first matching entry wins.
				if (fragment.savedAccountId
						.equalsIgnoreCase(bankArray.getJSONObject(i).getString("BankCode"))) {
					bankType = bankArray.getJSONObject(i).getInt("BankType");
					break;
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The entry's BankType picks the note: 0 gives instant, 1 ConnectIPS and 2 regular, so an
		// entry with BankType 2 shows the regular deposit text.
		switch(bankType) {
			case 0:
				fragment.bankDetailInfo.setText(fragment.getResources().getString(R.string.bank_deposit_instant));
				break;
			case 1:
				fragment.bankDetailInfo.setText(fragment.getResources().getString(R.string.bank_deposit_connectips));
				break;
			case 2:
				fragment.bankDetailInfo.setText(fragment.getResources().getString(R.string.bank_deposit_regular));
				break;
		}
	}

    public BankDepositTypeListener(BankDepositFromSendMoneyFragment fragment) {
        this.fragment = fragment;
    }
}
