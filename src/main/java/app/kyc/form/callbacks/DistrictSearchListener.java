/*
 * Copies a district picked from a generic search list into the location form fragment, keeping its
 * key and showing its value. It then blanks the municipality field and its error, so no
 * municipality is shown after the district changes.
 */
package app.kyc.form.callbacks;

import com.velvivan.brividex.Features.kycV3.fragment.KYCLocationFormFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

/** District search selection listener; clears the municipality on change. */
public final class DistrictSearchListener implements GenericSearchListFragment.ItemSelectListener {
    public final KYCLocationFormFragment fragment;

    public DistrictSearchListener(KYCLocationFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(GenericSearchModel item) {
        // The key goes to both selectedDistrictId and addressInfo, while the text field only shows
        // the display value.
        fragment.selectedDistrictId = item.key;
        fragment.inputDistrict.getEditText().setText(item.value);
        fragment.inputMunicipalityGaupalika.getEditText().setText("");
        // Removes any message left from an earlier check of the municipality field.
        fragment.inputMunicipalityGaupalika.setError(null);
        fragment.addressInfo.setDistrict(item.key);
    }
}
