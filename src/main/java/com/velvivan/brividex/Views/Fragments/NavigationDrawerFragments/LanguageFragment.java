/*
 * Lets the user pick between two languages, shows a marker image on the chosen one and stores the
 * choice as "en" or "ne" under the "userLanguage" key of the application's shared preferences.
 * onViewCreated binds the views, stores a default of "en" when nothing is stored, shows the stored
 * value on screen and attaches three click listeners that each receive this fragment.
 * selectEnglish and selectNepali both swap the two marker images and write the preference. They
 * therefore need bound views and preferences, which exist only after onViewCreated.
 */
package com.velvivan.brividex.Views.Fragments.NavigationDrawerFragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;

import app.util.AppUtils;
import app.ui.base.TransactionBaseFragment;
import app.ui.language.LanguageSwitchListener;
import app.ui.language.LanguageFragmentClickListener;
import app.ui.language.LanguageFragmentSecondClickListener;

public class LanguageFragment extends TransactionBaseFragment{

    @BindView(R.id.languageNepaliImageView)
    public ImageView languageNepaliImageView;

    @BindView(R.id.rl_english)
    public RelativeLayout rl_english;

    @BindView(R.id.rl_nepali)
    public RelativeLayout rl_nepali;

    @BindView(R.id.languageEnglishImageView)
    public ImageView languageEnglishImageView;

    @BindView(R.id.rl_btn_next)
    public IMERedButton rl_btn_next;

    /**
     * Points at the application-wide preferences object, so writes made here are seen by every
     * other reader of BRIVIDEXApplication.sharedPreferences.
     */
    public SharedPreferences preferences;


    @Override
    public void onTransactionReady() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_language, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound here, not in onCreateView, so the bound fields stay null between inflation and
        // this call.
        ButterKnife.bind(this, view);

        preferences = BRIVIDEXApplication.sharedPreferences;

        // A missing or empty value is replaced with "en", so the check below always finds a
        // non-empty string.
        if(preferences.getString("userLanguage", "").isEmpty()) {
            AppUtils.savePreferenceString(preferences, "userLanguage", "en");
        }
        // Any value other than "en" in any letter case leads to selectNepali, which then stores
        // "ne"; an unexpected value such as "fr" is overwritten that way, and "EN" is rewritten as
        // "en".
        if (preferences.getString("userLanguage", "en").equalsIgnoreCase("en")) {
            selectEnglish();
        } else {
            selectNepali();
        }
        // Each listener is handed this fragment; what a tap does is decided by those listener
        // classes.
        rl_btn_next.setOnClickListener(new LanguageSwitchListener(this));
        rl_english.setOnClickListener(new LanguageFragmentClickListener(this));
        rl_nepali.setOnClickListener(new LanguageFragmentSecondClickListener(this));
    }

    public final void selectEnglish() {
        languageNepaliImageView.setVisibility(View.GONE);
        languageEnglishImageView.setVisibility(View.VISIBLE);
        AppUtils.savePreferenceString(preferences, "userLanguage", "en");
    }

    public final void selectNepali() {
        languageNepaliImageView.setVisibility(View.VISIBLE);
        languageEnglishImageView.setVisibility(View.GONE);
        AppUtils.savePreferenceString(preferences, "userLanguage", "ne");
    }
}
