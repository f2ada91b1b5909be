/*
 * Turns a provider chosen in the list into navigation. The item goes into a Bundle as a Parcelable
 * under "Response", with its app name under "app_name". The activity then opens the user-input
 * screen identified by its layout id, titled "Government Payment".
 */
package app.government.provider.callback;

import android.os.Bundle;

import com.velvivan.brividex.Features.governmentPayment.Model.ResponseDataItem;
import com.velvivan.brividex.Features.governmentPayment.activity.GovernmentPaymentActivity;
import com.velvivan.brividex.Features.governmentPayment.fragment.GovernmentProviderListFragment;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;

public final class ProviderSelectionHandler implements GovernmentProviderListFragment.OnProviderSelectedListener {

    public final GovernmentPaymentActivity activity;

    public ProviderSelectionHandler(GovernmentPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProviderSelected(ResponseDataItem responseDataItem) {
        TransactionWithLaterPinRequestActivity activity = this.activity;

        // Any exception, including one from a null item, is printed and dropped, so a failed
        // selection starts nothing.
        try {
            Bundle bundle = new Bundle();
            bundle.putParcelable("Response", responseDataItem);
            bundle.putString("app_name", responseDataItem.getAppName());

            activity.startActivityWithId(R.layout.fragment_government_payment_user_input,
                    "Government Payment", bundle);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
