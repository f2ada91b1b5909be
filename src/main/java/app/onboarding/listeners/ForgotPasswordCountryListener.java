/*
 * Handles a country chosen from the search list on the forgot-password screen. It shows the
 * country's flag and code, then reruns the email-or-number check on the field's current text and
 * records the result under input_email_msisdn in the fragment's fieldValidator.
 */
package app.onboarding.listeners;

import com.bumptech.glide.Glide;
import com.velvivan.brividex.OnBoarding.View.Fragment.ForgotPasswordOrMpinFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

public final class ForgotPasswordCountryListener implements GenericSearchListFragment.ItemSelectListener  {

    public final ForgotPasswordOrMpinFragment fragment;

    public ForgotPasswordCountryListener(ForgotPasswordOrMpinFragment forgotPasswordFragment) {
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final void onItemSelected(GenericSearchModel std) {
        // Glide loads the logo asynchronously, tied to the fragment's lifecycle.
        Glide.with(fragment).load(std.logo).into(fragment.ivFlag);
        fragment.tvCountryCode.setText(std.key);

        fragment.fieldValidator.setValidity(R.id.input_email_msisdn,
                fragment.validateEmailOrMsisdn(fragment.inputEmailMsisdn.getEditText().getText().toString()));
    }
}
