/*
 * Handles a country chosen from the search list on the login screen. It loads the country's logo
 * into the flag view with Glide and shows its key as the country code; no validation is rerun
 * here.
 */
package app.onboarding.listeners;

import com.bumptech.glide.Glide;
import com.velvivan.brividex.OnBoarding.View.Fragment.LoginV2Fragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

public final class LoginCountryListener implements GenericSearchListFragment.ItemSelectListener {

    public final LoginV2Fragment fragment;

    public LoginCountryListener(LoginV2Fragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void onItemSelected(GenericSearchModel std) {
        Glide.with(fragment).load(std.logo).into(fragment.ivFlag);
        fragment.tvCountryCode.setText(std.key);
    }
}
