/*
 * Writes a country picked in the sign-up search list back to the form. Its logo goes to the flag
 * view and its key goes into the country code field, which also notifies any TextWatcher on that
 * field.
 */
package app.onboarding.listeners;

import com.velvivan.brividex.OnBoarding.View.Fragment.IMESignUpV2Fragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

public final class SignUpCountryListener implements GenericSearchListFragment.ItemSelectListener {
    public final IMESignUpV2Fragment fragment;

    public SignUpCountryListener(IMESignUpV2Fragment fragment) {
        this.fragment = fragment;
    }

    public final void onItemSelected(GenericSearchModel genericSearchModel) {
        fragment.loadFlag(genericSearchModel.logo);
        fragment.etCountryCode.setText(genericSearchModel.key);
    }
}
