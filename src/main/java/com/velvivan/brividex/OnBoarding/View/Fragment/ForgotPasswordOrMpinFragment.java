/*
 * Collects either an email address or a 10-digit mobile number for password or MPIN recovery, and
 * lets the user pick a country code for the number. The AmountValidator calls onAllValid and
 * onInvalid, and these switch the fab between its enabled and disabled styles.
 * validateEmailOrMsisdn decides whether the text is digits or not, shows or hides the country row,
 * and sets isMsisdnValid, which the fab click reads right after validating. The country list comes
 * from the "countryDetailsResponse" argument. The entry marked as the current location is
 * preselected. Tapping the country row opens a sorted GenericSearchListFragment whose item
 * listener is bound to this fragment.
 */
package com.velvivan.brividex.OnBoarding.View.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvivan.brividex.OnBoarding.View.Activity.NewLoginActivity;
import com.velvivan.brividex.OnBoarding.model.countryDetails.CountryDetails;
import com.velvivan.brividex.OnBoarding.model.countryDetails.CountryDetailsResponse;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.onboarding.listeners.EmailPaddingTask;
import app.onboarding.listeners.EmailTextWatcher;
import app.onboarding.listeners.ForgotPasswordCountryListener;
import app.onboarding.listeners.ModelNameComparator;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ForgotPasswordOrMpinFragment extends TransactionBaseFragment implements AmountValidator.Listener{


    /**
     * Passed as the second argument of configureEditText in onViewCreated.
     */
    public static final int INITIAL_VALUE = 0;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;
    @BindView(R.id.root_layout)
    public CoordinatorLayout rootLayout;
    @BindView(R.id.tv_country_code)
    public TextView tvCountryCode;
    @BindView(R.id.ct_country_layout)
    public ConstraintLayout ctCountryLayout;
    @BindView(R.id.input_email_msisdn)
    public CustomMaterialInput inputEmailMsisdn;
    @BindView(R.id.iv_flag)
    public ImageView ivFlag;
    /**
     * Set in onViewCreated to the first country whose getCurrentLocation is true. It stays null
     * when no arguments are given or no entry matches.
     */
    public CountryDetails selectedCountry;
    /**
     * Starts true. validateEmailOrMsisdn sets it to true for all-digit input of any length and to
     * false for anything else, so it reflects only the last validation.
     */
    public boolean isMsisdnValid = true;
    public AmountValidator fieldValidator;
    public GenericSearchListFragment countrySearchFragment;
    /**
     * Loaded from arguments. While it is null, tapping the country row shows a snackbar instead of
     * opening the list.
     */
    public CountryDetailsResponse countryDetailsResponse;

    public ForgotPasswordOrMpinFragment() {

    }


    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_forgot_password_or_mpin, container, false);
    }

    /**
     * GONE removes the row from the layout, so the views around it reflow instead of leaving a
     * gap.
     */
    public final void setCountryLayoutVisible(boolean visible) {
        if (visible) {
            ctCountryLayout.setVisibility(View.VISIBLE);
        } else {
            ctCountryLayout.setVisibility(View.GONE);
        }
    }


    public final boolean validateEmailOrMsisdn(String email) {
        if (email != null && !email.isEmpty()) {
            // The label is handed to EmailPaddingTask after 10 ms on the UI thread, not inside
            // this call.
            ctCountryLayout.postDelayed(new EmailPaddingTask(ForgotPasswordOrMpinFragment.this,
                    "Email or mobile number"), 10);
            // Only input made entirely of ASCII digits counts as a mobile number. Any letter, '+',
            // space or '@' sends the text down the email path.
            boolean isMsisdn = (!email.equals("") && email.matches("[0-9]+"));
            if (!isMsisdn) {
                isMsisdnValid = false;
                setCountryLayoutVisible(false);
                return email.matches("^[\\w-_\\.+]*[\\w-_\\.]\\@([\\w]+\\.)+[\\w]+[\\w]$");
            } else {
                isMsisdnValid = true;
                // The length is read from the input view through AppUtils, not from the email
                // parameter.
                if (AppUtils.getInputLength(inputEmailMsisdn) == 10) {
                    ctCountryLayout.postDelayed(new EmailPaddingTask(ForgotPasswordOrMpinFragment.this,
                            " "), 10);
                    setCountryLayoutVisible(true);
                } else {
                    setCountryLayoutVisible(false);
                }
                // The number is read again from the input view and must be exactly 10 characters.
                // The length > 0 test is already implied by the length == 10 test.
                String msisdn = AppUtils.getInputText(inputEmailMsisdn);
                if (msisdn.length() > 0 && msisdn.length() == 10) {
                    // Only code "977" goes through normalizeMsisdn and isValidMsisdn. With any
                    // other code, any 10 digits pass.
                    if (tvCountryCode.getText().toString().equalsIgnoreCase("977")) {
                        return AppUtils.isValidMsisdn(AppUtils.normalizeMsisdn(msisdn));
                    } else {
                        return true;
                    }
                } else return false;
            }
        } else {
            setCountryLayoutVisible(false);
            return false;
        }
    }


    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);

    }

    @Override
    public void onTransactionReady() {

    }

    /**
     * The fab validates the current text, and the country row opens the country picker.
     */
    @OnClick({R.id.fab, R.id.ct_country_layout})
    public void onViewClicked(View view) {
        String emailOrMsisdn;
        switch (view.getId()) {
            case R.id.fab:
                if (validateEmailOrMsisdn(inputEmailMsisdn.getEditText().getText().toString())) {
                    emailOrMsisdn = inputEmailMsisdn.getEditText().getText().toString().trim();
                    if (isMsisdnValid) {
                        if (!tvCountryCode.getText().toString().equals("977")) {
                            // the values are only read here; nothing is submitted yet
                            tvCountryCode.getText().toString();
                            emailOrMsisdn = inputEmailMsisdn.getEditText().getText().toString().trim();
                        }
                    }

                }
                // The keyboard is hidden whether or not validation passed.
                AppUtils.hideKeyboardFrom(fab);
                break;
            case R.id.ct_country_layout:
                if (countryDetailsResponse != null) {
                    AppUtils.hideKeyboard(getActivity());
                    ArrayList<GenericSearchModel> modelArrayList = new ArrayList<>();
                    List<CountryDetails> responseDatas = countryDetailsResponse.getResponseData();
                    final String moduleName = TransactionConstants.Module.ONBOARDING_COUNTRY.name();
                    ArrayList<GenericSearchModel> allItem = new ArrayList<>();
                    // Each country becomes a GenericSearchModel built from its code, its name and
                    // the module name, with the flag URL used as the logo.
                    for (CountryDetails responseData : responseDatas) {
                        GenericSearchModel genericSearchModel = new GenericSearchModel(responseData.getCountryCode(),
                                responseData.getCountryName(),
                                moduleName);
                        genericSearchModel.logo = responseData.getFlagIconUrl();
                        allItem.add(genericSearchModel);
                    }

                    // Sorted with ModelNameComparator before being handed to the picker, so the
                    // server order is not kept.
                    Collections.sort(allItem,  ModelNameComparator.INSTANCE);
                    TransactionConstants.Module moduleType = TransactionConstants.Module.ONBOARDING_COUNTRY;
                    Bundle bundle = new Bundle();
                    // The same bundle is passed to the factory and then set again as the
                    // fragment's arguments.
                    bundle.putParcelableArrayList("allItem", allItem);
                    countrySearchFragment = AppUtils.newSearchListFragment(moduleType, bundle, "ModuleName");
                    countrySearchFragment.setArguments(bundle);
                    addFragment(countrySearchFragment, "Available Country");
                    // The listener is assigned after addFragment, on the fragment instance kept in
                    // countrySearchFragment.
                    countrySearchFragment.itemListener = new ForgotPasswordCountryListener(ForgotPasswordOrMpinFragment.this);

                } else {
                    AppUtils.showSnackbar("Please select district first", rootLayout);
                }
                break;

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when this window gets focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // All @BindView fields are null until this bind, so every use of a view below must come
        // after it.
        ButterKnife.bind(this, view);
        fieldValidator = new AmountValidator(this);
        // Registers the input's id as pending with the new validator.
        fieldValidator.markPending(R.id.input_email_msisdn);
        ctCountryLayout.postDelayed(new EmailPaddingTask(ForgotPasswordOrMpinFragment.this, "Email or mobile number"), 10);
        inputEmailMsisdn.configureEditText(InputType.TYPE_CLASS_TEXT, INITIAL_VALUE, EditorInfo.IME_ACTION_NEXT);
        inputEmailMsisdn.getEditText().addTextChangedListener(new EmailTextWatcher(ForgotPasswordOrMpinFragment.this));
        setCountryLayoutVisible(false);

        NewLoginActivity newLoginActivity = ((NewLoginActivity) getActivity());
        if (getArguments() != null) {
            countryDetailsResponse = getArguments().getParcelable("countryDetailsResponse");
            selectedCountry = null;
            if (countryDetailsResponse != null) {
                // The first entry with currentLocation set wins, and later ones are ignored.
                for (CountryDetails responseDatum : countryDetailsResponse.getResponseData()) {
                    if (responseDatum.getCurrentLocation()) {
                        selectedCountry = responseDatum;
                        break;
                    }
                }
            }

            // With no match, the country code keeps the layout's default text and no flag is
            // loaded.
            if (selectedCountry != null) {
                tvCountryCode.setText(selectedCountry.getCountryCode());
                Glide.with(this).load(selectedCountry.getFlagIconUrl()).into(ivFlag);
            }

        }
        // Setting any click listener, even null, makes the root clickable. Taps on empty areas are
        // then consumed here and do not reach views underneath.
        rootLayout.setOnClickListener(null);

    }


}
