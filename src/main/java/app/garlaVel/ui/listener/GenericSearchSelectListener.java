/*
 * Handles a pick from the shared search list for the device, offer or package field, chosen by the
 * EditText the listener was built with. A pick first clears each field that depends on it, so
 * later choices never outlive a change to an earlier one. It then marks the field valid, stores
 * the pick on the fragment and readies the next field. The offer and package branches index
 * packageResponse with the entry's extraField1, so deviceIndex must be set before a package is
 * picked.
 */
package app.garlaVel.ui.listener;

import android.util.Log;
import android.widget.EditText;

import app.packages.response.PackageDetailResponse;
import app.user.model.Code;
import app.ui.indicator.state.LiveDataViewModel;
import com.velvivan.brividex.Features.TV.GarlaVel.View.Fragment.GarlaVelDetailsFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

import java.util.ArrayList;

public final class GenericSearchSelectListener implements GenericSearchListFragment.ItemSelectListener {
    public final GarlaVelDetailsFragment fragment;
    public final EditText editText;

    @Override
    public final void onItemSelected(GenericSearchModel data) {
        // Only fields further down the chain are cleared. For example, a new offer clears package,
        // detail, amount and duration but keeps the device.
        if (editText == fragment.inputDevice.getEditText()) {
            fragment.inputOffer.getEditText().setText("");
            fragment.inputPackage.getEditText().setText("");
            fragment.inputPackageDetail.getEditText().setText("");
            fragment.inputAmount.getEditText().setText("");
            fragment.inputDuration.getEditText().setText("");
        } else if (editText == fragment.inputOffer.getEditText()) {
            fragment.inputPackage.getEditText().setText("");
            fragment.inputPackageDetail.getEditText().setText("");
            fragment.inputAmount.getEditText().setText("");
            fragment.inputDuration.getEditText().setText("");
        } else if (editText == fragment.inputPackage.getEditText()) {
            fragment.inputPackageDetail.getEditText().setText("");
            fragment.inputAmount.getEditText().setText("");
            fragment.inputDuration.getEditText().setText("");
        }

        if (editText == fragment.inputDevice.getEditText()) {
            fragment.amountValidator.setValidity(R.id.input_device, true);
            // The device key is kept as selectedOfferId and is also set as a Code on the
            // activity-scoped LiveDataViewModel, which notifies that model's observers.
            String id = fragment.selectedOfferId = data.key;
            // A failure while getting the model or setting the value is only printed, and the
            // offer field is enabled either way.
            try {
                Code offer = new Code();
                offer.value = id;
                androidx.lifecycle.ViewModelProviders.of(fragment.getActivity()).get(LiveDataViewModel.class).liveData.setValue(offer);
            } catch (Exception e) {
                e.printStackTrace();
            }

            fragment.inputOffer.setEnabled(true);
        } else if (editText == fragment.inputOffer.getEditText()) {
            fragment.amountValidator.setValidity(R.id.input_offer, true);
            // extraField1 must parse as an integer. It picks the response entry whose packages
            // fill deviceItems for the package field.
            fragment.deviceIndex = Integer.valueOf(data.extraField1);
            fragment.offers = fragment.packageResponse.getResponseData().get(fragment.deviceIndex).getPackageForSale();
            fragment.deviceItems = new ArrayList<>();
            fragment.inputPackage.setEnabled(true);

            for (int i = 0; i < fragment.offers.size(); i++) {

                fragment.deviceItems.add(new GenericSearchModel(
                        fragment.offers.get(i).getId(),
                        fragment.offers.get(i).getDisplayName(),
                        fragment.username
                ));

            }
        } else if (editText == fragment.inputPackage.getEditText()) {
            fragment.amountValidator.setValidity(R.id.input_package, true);
            fragment.packageIndex = Integer.valueOf(data.extraField1);
            Log.d("DeviceID", "setListener: "+fragment.deviceIndex + fragment.packageIndex);
            // Detail, duration and amount all come from the same deviceIndex and packageIndex
            // entry. For example, a price of 500 is shown as "Rs. 500".
            fragment.inputPackageDetail.getEditText().setText(fragment.packageResponse.getResponseData().get(fragment.deviceIndex).getPackageForSale().get(fragment.packageIndex).getDisplayName());
            fragment.inputDuration.getEditText().setText(fragment.packageResponse.getResponseData().get(fragment.deviceIndex).getPackageForSale().get(fragment.packageIndex).getDuration());
            fragment.inputAmount.getEditText().setText("Rs. " + fragment.packageResponse.getResponseData().get(fragment.deviceIndex).getPackageForSale().get(fragment.packageIndex).getPrice());
            fragment.selectedPackageId = data.key;

        }
        // Runs for every field, including one that matches no branch, so the tapped field always
        // shows the chosen value.
        editText.setText(data.value);
    }

    public GenericSearchSelectListener(GarlaVelDetailsFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }
}
