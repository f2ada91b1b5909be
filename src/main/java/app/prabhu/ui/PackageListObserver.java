/*
 * Fills the Prabhu detail screen when a package lookup result is emitted. A PrabhuDetailResponse
 * is stored on the fragment, the customer rows are shown and filled with name, id and balance, and
 * the available packages are copied into packageItems. It then rebuilds searchItems with one
 * search model for each package, tagged with the PRABHU_PACKAGE module name. Any other emitted
 * object leaves the fragment untouched.
 */
package app.prabhu.ui;

import android.view.View;

import app.prabhu.model.PrabhuDetailResponse;
import app.brividex.helpers.TransactionConstants;
import com.velvivan.brividex.Features.TV.PrabhuTv.View.PrabhuDetailFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public class PackageListObserver implements Observer {
    public final PrabhuDetailFragment detailFragment;

    public PackageListObserver(PrabhuDetailFragment detailFragment) {
        this.detailFragment = detailFragment;
    }

    @Override
    public void onChanged(Object response) {
        // Objects other than PrabhuDetailResponse are ignored.
        if (response instanceof PrabhuDetailResponse) {

            detailFragment.packageResponse = (PrabhuDetailResponse) response;
            if (detailFragment.packageResponse != null) {
                // rlPackage is made visible here and hidden again a few lines later, so after this
                // block it ends up GONE.
                detailFragment.rlPackage.setVisibility(View.VISIBLE);
                detailFragment.rlBalance.setVisibility(View.VISIBLE);
                detailFragment.rlCasid.setVisibility(View.VISIBLE);
                // The username row is hidden, but tvUsernameValue and tvIdValue below still
                // receive the fragment's username.
                detailFragment.rlUsername.setVisibility(View.GONE);
                detailFragment.rlCustomerId.setVisibility(View.VISIBLE);
                detailFragment.rlPackage.setVisibility(View.GONE);
                detailFragment.tvCustomerNameValue.setText(detailFragment.packageResponse.getResponseData().getCustomerDetails().getCustomerName());
                detailFragment.tvCustomerIdValue.setText(detailFragment.packageResponse.getResponseData().getCustomerDetails().getCustomerId());
                // The balance is shown with an "Rs. " prefix, so a balance of 1200 reads "Rs.
                // 1200".
                detailFragment.tvSentFromValue.setText("Rs. " + detailFragment.packageResponse.getResponseData().getCustomerDetails().getBalance());
                detailFragment.tvUsernameValue.setText(detailFragment.username);
                detailFragment.tvIdValue.setText(detailFragment.username);
            }
            detailFragment.packageItems = detailFragment.packageResponse.getResponseData().getAvailablePackages();

            // The list is replaced rather than added to, so each emission holds only the newest
            // response's packages with no duplicates from earlier ones.
            detailFragment.searchItems = new ArrayList<>();
            for (int i = 0; i < detailFragment.packageItems.size(); i++) {
                GenericSearchModel amountModel = new GenericSearchModel(
                        String.valueOf(detailFragment.packageItems.get(i).getProductName()),
                        String.valueOf(detailFragment.packageItems.get(i).getProductName()),
                        TransactionConstants.Module.PRABHU_PACKAGE.name()
                );

                // The bill amount is carried in extraField1 (a package has no logo).
                amountModel.extraField1 = String.valueOf(detailFragment.packageItems.get(i).getBillAmount());
                // Search items keep the same order and count as packageItems, one per package.
                detailFragment.searchItems.add(amountModel);
            }
        }
    }
}
