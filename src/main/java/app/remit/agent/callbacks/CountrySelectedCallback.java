/*
 * Takes the country chosen in the country list and writes it into the remit fragment: its partner
 * code, the country field's text and that field's validity.
 */
package app.remit.agent.callbacks;

import com.velvivan.brividex.Features.Remittance.View.Fragment.FragmentCountryList;
import com.velvivan.brividex.Features.Remittance.View.Fragment.ReceiveMoneyFromRemitFragment;
import com.velvivan.brividex.R;

public final class CountrySelectedCallback implements FragmentCountryList.CountrySelectionListener {
    public final ReceiveMoneyFromRemitFragment fragment;

    public CountrySelectedCallback(ReceiveMoneyFromRemitFragment receiveMoneyFromRemitFragment) {
        fragment = receiveMoneyFromRemitFragment;
    }

    @Override public final void onCountrySelected(String country) {
        // The selected string itself becomes the partner code, so partnerCode and the field text
        // stay identical.
        fragment.partnerCode = country;
        fragment.inputCountry.getEditText().setText(country);
        // Clears any earlier error and marks input_country valid, since the value came from the
        // list.
        fragment.inputCountry.setError(null);
        fragment.fieldValidator.setValidity(R.id.input_country, true);
    }
}
