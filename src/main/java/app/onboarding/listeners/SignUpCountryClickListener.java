/*
 * Opens a searchable country picker on the sign-up screen. A click turns each loaded
 * CountryDetails into a GenericSearchModel carrying its code, name and flag URL, then sorts the
 * list. It passes the list in a Bundle to a new search fragment shown on top and attaches a
 * SignUpCountryListener, so a pick is written back to the sign-up fragment.
 */
package app.onboarding.listeners;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.OnBoarding.View.Fragment.IMESignUpV2Fragment;
import com.velvivan.brividex.OnBoarding.model.countryDetails.CountryDetails;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;

import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SignUpCountryClickListener implements View.OnClickListener {
    public final IMESignUpV2Fragment fragment;

    public SignUpCountryClickListener(IMESignUpV2Fragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        // Nothing can be listed until the country list has loaded, so the click only shows a
        // snackbar and returns.
        if (fragment.countryDetailsResponse == null) {
            AppUtils.showSnackBar("Please select district first", fragment.rootLayout);
            return;
        }
        AppUtils.hideKeyboard(fragment.getActivity());
        ArrayList<GenericSearchModel> countryList = new ArrayList<>();
        List<CountryDetails> countryDetailList = fragment.countryDetailsResponse.getResponseData();
        String simpleName = TransactionConstants.Module.ONBOARDING_COUNTRY.name();
        for (CountryDetails countryDetails : countryDetailList) {
            GenericSearchModel genericSearchModel =
                    new GenericSearchModel(countryDetails.getCountryCode(), countryDetails.getCountryName(), simpleName);
            genericSearchModel.logo = countryDetails.getFlagIconUrl();
            countryList.add(genericSearchModel);
        }
        // Sorting uses the models' value field, which sets the display order in the picker.
        Collections.sort(countryList, SignUpCountryComparator.INSTANCE);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("allItem", countryList);
        fragment.countrySearchFragment =
                AppUtils.newSearchFragmentWithEnumName(TransactionConstants.Module.ONBOARDING_COUNTRY, bundle, "ModuleName");
        fragment.countrySearchFragment.setArguments(bundle);
        fragment.addFragment(fragment.countrySearchFragment, "Available Country");
        // Each click builds a new search fragment and a new listener, replacing the ones stored on
        // the sign-up fragment before.
        fragment.countrySearchFragment.itemListener = new SignUpCountryListener(fragment);
    }
}
