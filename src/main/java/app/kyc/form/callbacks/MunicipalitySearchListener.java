/*
 * Writes a municipality picked from the search list into the location form fragment: its display
 * value goes into the municipality field and its key into the address info.
 */
package app.kyc.form.callbacks;

import com.velvivan.brividex.Features.kycV3.fragment.KYCLocationFormFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

/** Municipality search selection listener. */
public final class MunicipalitySearchListener implements GenericSearchListFragment.ItemSelectListener {
    public final KYCLocationFormFragment fragment;

    public MunicipalitySearchListener(KYCLocationFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(GenericSearchModel item) {
        // Only the text and addressInfo change here; the field's error state is left as it is.
        fragment.inputMunicipalityGaupalika.getEditText().setText(item.value);
        fragment.addressInfo.setMunicipality(item.key);
    }
}
