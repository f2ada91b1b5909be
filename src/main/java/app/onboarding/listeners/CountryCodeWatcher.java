/*
 * Keeps the phone-number field in step with the country code typed on the sign-up screen. On each
 * change it looks the code up in the fragment's loaded country list and updates selectedCountry
 * and the flag. It then sets the number field's hint and a length limit taken from the chosen
 * country.
 */
package app.onboarding.listeners;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.velvivan.brividex.OnBoarding.View.Fragment.IMESignUpV2Fragment;
import com.velvivan.brividex.OnBoarding.model.countryDetails.CountryDetails;

public class CountryCodeWatcher implements TextWatcher {

    public final IMESignUpV2Fragment fragment;

    public CountryCodeWatcher(IMESignUpV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String countryCodeViewText = s.toString();


        if (fragment.countryDetailsResponse != null) {
            String flagIcon = "";
            // The loop does not stop at the first hit, so if several entries share the code the
            // last one wins; the match ignores case.
            for (CountryDetails country : fragment.countryDetailsResponse.getResponseData()) {
                if (country.getCountryCode().equalsIgnoreCase(countryCodeViewText)) {
                    flagIcon = country.getFlagIconUrl();
                    fragment.selectedCountry = country;
                }
            }
            // An empty flagIcon means there was no match, or a match with an empty flag URL; in
            // either case the fragment's own lookup picks the country.
            if (flagIcon.isEmpty()) {
                fragment.selectedCountry = fragment.findSelectedCountry(fragment.countryDetailsResponse);
            }
            fragment.loadFlag(fragment.selectedCountry.getFlagIconUrl());
        }

        if(s.toString().equalsIgnoreCase("977")) {
            fragment.etMsisdn.setHint("9XXXXXXXXX");
        } else {
            fragment.etMsisdn.setHint("XXXXXXXXXX");
        }

        // A length that does not parse as an int, or a missing selectedCountry, lands in the
        // catch. There the limit becomes 10 when the code is exactly 977 and 15 otherwise.
        try {
            int maxLength = Integer.parseInt(fragment.selectedCountry.getMaximumMsisdnLength());
            fragment.etMsisdn.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength)});
        } catch (Exception e) {

            if(s.toString().equalsIgnoreCase("977")) {
                fragment.etMsisdn.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });
            } else {
                fragment.etMsisdn.setFilters(new InputFilter[] { new InputFilter.LengthFilter(15) });
            }

        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
