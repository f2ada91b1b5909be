/*
 * Raw Observer that copies bill details into ReliantInternetBillDetailsFragment; onChanged takes
 * Object, so it ignores any value that is not an ApiResponse.
 */
package app.reliant.internet.ui;

import com.velvivan.brividex.Features.internet.reliantInternet.view.ReliantInternetBillDetailsFragment;

import app.fendafen.model.response.ApiResponse;
import app.fendafen.model.response.CustomerInfo;

import androidx.lifecycle.Observer;

public class BillDetailsObserver implements Observer {

    public final ReliantInternetBillDetailsFragment fragment;

    public BillDetailsObserver(ReliantInternetBillDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if (o instanceof ApiResponse) {
            // The fragment's billDetails is replaced before the data is checked. A reply whose
            // customer list is empty still overwrites the earlier details, even though the text
            // fields keep their old values.
            fragment.billDetails = (ApiResponse) o;

            // The null test only passes values that are not null, since a null value already fails
            // instanceof above.
            if (fragment.billDetails != null
                    && !fragment.billDetails.getResponseData().getData().isEmpty()) {
                // An empty customer list leaves the fields as they are; only the first one fills
                // the name, address, mobile and user id fields.
                CustomerInfo ci = fragment.billDetails.getResponseData().getData().get(0);
                fragment.tvUserName.setText(ci.getClientName());
                fragment.tvAddress.setText(ci.getAddress());
                fragment.tvMobileNumber.setText(ci.getMobileNumber());
                fragment.tvUserid.setText(ci.getUsername());
            }
        }
    }
}
