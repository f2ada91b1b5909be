/*
 * Opens a searchable municipality list for the district already chosen on the location form. If
 * the district field is empty it only shows a snackbar. Otherwise it asks verificationActivity for
 * the municipalities of selectedDistrictId, wraps them as search models tagged KYC_MUNICIPALITY,
 * and adds a GenericSearchListFragment on the back stack as DistrictClickListener does.
 * MunicipalitySearchListener handles the pick.
 */
package app.kyc.form.callbacks;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.velvivan.brividex.Features.kycV3.fragment.KYCLocationFormFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

import app.status.StringPair;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;
import java.util.List;

/** Opens the municipality search list once a district is chosen. */
public final class MunicipalityClickListener implements View.OnClickListener {
    public final KYCLocationFormFragment fragment;

    public MunicipalityClickListener(KYCLocationFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The district field text is the gate; DistrictSearchListener sets it together with
        // selectedDistrictId, so a filled field comes with an id to query by.
        if (AppUtils.getInputText(fragment.inputDistrict) != null && !AppUtils.isInputEmpty(fragment.inputDistrict)) {
            AppUtils.showProgress(fragment.getActivity());
            ArrayList<StringPair> municipalityList = new ArrayList<>();
            // The result depends on selectedDistrictId, so picking another district changes what
            // this returns on the next click.
            municipalityList = fragment.verificationActivity.getMunicipalityList(fragment.selectedDistrictId);
            List<GenericSearchModel> countries = fragment.buildSearchModels(municipalityList, TransactionConstants.Module.KYC_MUNICIPALITY.name());
            Bundle bundle = new Bundle();
            // The cast needs buildSearchModels to return an ArrayList.
            bundle.putParcelableArrayList("allItem", (ArrayList<? extends Parcelable>) countries);
            bundle.putString("ModuleName", TransactionConstants.Module.KYC_MUNICIPALITY.name());
            fragment.searchListFragment = new GenericSearchListFragment();
            fragment.searchListFragment.setArguments(bundle);
            // The list is placed in transactionActivityFragmentContainer, with the tag passed to
            // addToBackStack(...) before add(...) and commit() are called.
            androidx.fragment.app.FragmentTransaction replaceFragment = fragment.getFragmentManager().beginTransaction();
            replaceFragment.addToBackStack(fragment.searchListFragment.getTag());
            replaceFragment.add(R.id.transactionActivityFragmentContainer, fragment.searchListFragment);
            replaceFragment.commit();
            // commit only schedules the transaction, so the listener is in place before the list
            // appears.
            fragment.searchListFragment.itemListener = new MunicipalitySearchListener(fragment);
        } else {
            AppUtils.showSnackbar("Please select district first", fragment.rootLayout);
        }
    }
}
