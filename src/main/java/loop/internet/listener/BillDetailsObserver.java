/*
 * Fills the bill details view when LiveData emits an ApiResponse. It stores the response on the
 * fragment, then copies the account's username, profile, expiration, id and balance into the
 * fragment's text views. Values of any other type are ignored.
 */
package loop.internet.listener;

import androidx.lifecycle.Observer;

import com.velvivan.brividex.Features.internet.loop.view.LoopInternetBillDetailsFragment;

import app.util.AppUtils;
import app.wallet.response.AccountDetails;
import app.wallet.response.ApiResponse;

public class BillDetailsObserver implements Observer {
    public final LoopInternetBillDetailsFragment fragment;

    public BillDetailsObserver(LoopInternetBillDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if (o instanceof ApiResponse) {
            fragment.billViewModel = (ApiResponse) o;

            if (fragment.billViewModel != null) {
                // The account details are used without a null check, so the response must carry
                // them here.
                AccountDetails details = fragment.billViewModel.getResponseData();
                fragment.tvUserName.setText(details.getUsername());
                fragment.tvPlan.setText(details.getProfile());
                fragment.tvExpiryDate.setText(details.getExpiration());
                fragment.tvUserid.setText(details.getId());
                // The balance is formatted with AppUtils.formatAmount and prefixed with "Rs. ".
                fragment.tvBalance.setText(new StringBuilder("Rs. ").append(AppUtils.formatAmount(details.getBalance())).toString());
            }
        }
    }
}
