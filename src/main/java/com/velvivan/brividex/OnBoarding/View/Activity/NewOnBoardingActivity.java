/*
 * Shows four onboarding slides in a pager with a dot indicator, then sends the user on to sign-up
 * or login. onCreate builds the slides, wires the pager, and loads country details from shared
 * preferences. If none are stored, it uses a bundled JSON default, which Gson turns into a
 * CountryDetailsResponse. Both buttons pass those details to the next activity. When the details
 * are missing, the buttons ask the onboarding presenter to load countries, and setCountryDetails
 * later stores a non-null result.
 */
package com.velvivan.brividex.OnBoarding.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.OnBoarding.model.countryDetails.CountryDetailsResponse;
import com.velvivan.brividex.R;

import app.base.BasePresenter;
import app.ui.listeners.BaseActivity;
import app.model.response.OnboardingSlide;
import app.contract.AccountContract;
import app.auth.presenter.OnBoardingPresenter;
import app.incomedetail.ui.OnboardingPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class NewOnBoardingActivity extends BaseActivity implements AccountContract {

    @BindView(R.id.onBoard_container)
    public ViewPager container;
    @BindView(R.id.indicator_default)
    public CircleIndicator indicator;

    /**
     * Holds the slides built in onCreate. The adapter shows them and the offscreen limit is sized
     * from this list.
     */
    public List<OnboardingSlide> onBoardItems = new ArrayList<>();
    public AccountContract.AccountCallback onBoardPresenter;

    /**
     * Starts as null and is filled in onCreate. setCountryDetails may replace it, and each button
     * checks it before navigating.
     */
    public CountryDetailsResponse countryDetails = null;

    /**
     * Every callback is empty, so registering this listener has no effect on page changes.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageSelected(int position) {
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding_new);
        ButterKnife.bind(this, getWindow().getDecorView());

        onBoardItems.add(new OnboardingSlide(getString(R.string.onboard_send), R.drawable.onboard_one, getString(R.string.onboard_send_desc), false));
        onBoardItems.add(new OnboardingSlide(getString(R.string.onboard_billpayment), R.drawable.onboard_two, getString(R.string.onboard_billpayment_desc), false));
        onBoardItems.add(new OnboardingSlide(getString(R.string.onboard_movie), R.drawable.onboard_three, getString(R.string.onboard_movie_desc), false));
        onBoardItems.add(new OnboardingSlide(getString(R.string.onboard_link_account), R.drawable.onboard_four, getString(R.string.onboard_link_account_desc), false));

        OnboardingPagerAdapter mCustomPagerAdapter;
        mCustomPagerAdapter = new OnboardingPagerAdapter(onBoardItems, this);
        container.setAdapter(mCustomPagerAdapter);
        // The limit equals the slide count (4), so all slides stay created while the user swipes
        // between them.
        container.setOffscreenPageLimit(onBoardItems.size());


        container.addOnPageChangeListener(pageChangeListener);
        // Attached after setAdapter so the indicator can take the page count from the pager.
        indicator.setViewPager(container);

        onBoardPresenter = new OnBoardingPresenter(this);


        // Falls back to a bundled default country when none is stored
        String countryDetailsJsonString = BRIVIDEXApplication.sharedPreferences.getString("country_details",
                "{\n  \"ResponseCode\": \"100\",\n  \"ResponseDescription\": \"Success\",\n  \"ResponseData\": [\n    {\n      \"CountryCode\": \"977\",\n      \"CountryISOCode\": \"NPL\",\n      \"CountryName\": \"Nepal\",\n      \"MinimumMsisdnLength\": 10,\n      \"MaximumMsisdnLength\": 10,\n      \"FlagIconUrl\": \"https://cdn.wallet.example:9001/Content/Images/countryflags/NPL.PNG\",\n      \"PrefixRange\": [\n        {\n          \"Min_Prefix_Range\": \"950\",\n          \"Max_Prefix_Range\": \"989\"\n        }\n      ],\n      \"IsCurrentLocation\": true\n    }\n  ]\n}");

        // If parsing gives null, the buttons call loadCountries instead of starting the next
        // activity.
        Gson gson = new Gson();
        countryDetails = gson.fromJson(countryDetailsJsonString, CountryDetailsResponse.class);
    }

    /**
     * Both buttons work the same way. With country details, they start the matching activity with
     * fragmentId -1, a title, and the details under the key NewLoginActivity reads. Without
     * details, they only ask the presenter to load countries, and the user has to tap again
     * afterwards.
     */
    @OnClick({R.id.ll_btn_onboard, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_btn_onboard:
                if (countryDetails != null) {
                    Intent intent = new Intent(this, NewSignUpActivity.class);
                    intent.putExtra("fragmentId", -1);
                    intent.putExtra("fragmentTitle", "");
                    intent.putExtra("countryDetailsResponse", countryDetails);
                    this.startActivity(intent);
                } else {
                    ((OnBoardingPresenter) onBoardPresenter).loadCountries();
                }

                break;
            case R.id.tv_login:

                if (countryDetails != null) {
                    Intent intent = new Intent(this, NewLoginActivity.class);
                    intent.putExtra("fragmentId", -1);
                    intent.putExtra("fragmentTitle", "Login");
                    intent.putExtra("countryDetailsResponse", countryDetails);
                    this.startActivity(intent);
                } else {
                    ((OnBoardingPresenter) onBoardPresenter).loadCountries();
                }


                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        ((BasePresenter) onBoardPresenter).isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        ((BasePresenter) onBoardPresenter).detach();
    }

    @Override
    public void showProgress(boolean show, String message) {

    }


    /**
     * Only a non-null response replaces the stored details, so a failed load keeps whatever was
     * there before.
     */
    public void setCountryDetails(CountryDetailsResponse countryDetailsResponse, String message) {
        if (countryDetailsResponse != null) {
            this.countryDetails = countryDetailsResponse;
        }
    }

    // Like showProgress, messages and errors are not shown on this screen.
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showError(String message) {

    }
}
