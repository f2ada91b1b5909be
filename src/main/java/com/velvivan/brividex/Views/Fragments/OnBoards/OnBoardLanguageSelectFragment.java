/*
 * Lets the user pick English or Nepali during onboarding: a marker image shows beside the chosen
 * option, and the choice is stored under the "userLanguage" preference as "en" or "ne".
 * onViewCreated binds the views and takes the application's shared preferences. It then restores
 * the stored choice through selectEnglish or selectNepali and gives the fragment itself to the
 * click listeners of both language rows and the next button. Views must be bound and preferences
 * set before either select method runs, since both touch the image views and write through
 * preferences.
 */
package com.velvivan.brividex.Views.Fragments.OnBoards;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import app.util.AppUtils;
import app.onboard.listeners2.LanguageFirstButtonListener;
import app.onboard.listeners2.LanguageSecondButtonListener;
import app.onboard.listeners2.LanguageSwitchClickListener;

public class OnBoardLanguageSelectFragment extends Fragment {

    @BindView(R.id.languageNepaliImageView)
    public ImageView languageNepaliImageView;

    @BindView(R.id.rl_english)
    public RelativeLayout rl_english;

    @BindView(R.id.rl_nepali)
    public RelativeLayout rl_nepali;

    @BindView(R.id.languageEnglishImageView)
    public ImageView languageEnglishImageView;

    @BindView(R.id.img_btn_next)
    public ImageView img_btn_next;

    /**
     * Null until onViewCreated assigns the application-wide instance, so neither select method may
     * be called earlier.
     */
    public SharedPreferences preferences;


    /**
     * After this only the Nepali marker is visible; the value is written again even if it is
     * already stored.
     */
    public final void selectNepali() {
        languageNepaliImageView.setVisibility(View.VISIBLE);
        languageEnglishImageView.setVisibility(View.GONE);
        AppUtils.savePreferenceString(preferences, "userLanguage", "ne");
    }

    public final void selectEnglish() {
        languageNepaliImageView.setVisibility(View.GONE);
        languageEnglishImageView.setVisibility(View.VISIBLE);
        AppUtils.savePreferenceString(preferences, "userLanguage", "en");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_on_board_language_select, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Fills the @BindView fields; it must come first, as every line below reads them.
        ButterKnife.bind(this, view);

        preferences = BRIVIDEXApplication.sharedPreferences;

        // Default to English when no language has been stored yet
        if (preferences.getString("userLanguage", "").isEmpty()) {
            AppUtils.savePreferenceString(preferences, "userLanguage", "en");
        }
        // A stored "EN" still selects English; any value not equal to "en" ignoring case, such as
        // "ne", selects Nepali.
        if (preferences.getString("userLanguage", "en").equalsIgnoreCase("en")) {
            selectEnglish();
        } else {
            selectNepali();
        }

        img_btn_next.setOnClickListener(new LanguageSwitchClickListener(this));

        rl_english.setOnClickListener(new LanguageFirstButtonListener(this));


        rl_nepali.setOnClickListener(new LanguageSecondButtonListener(this));


    }


}
