/*
 * Collects the sign-up basics and opens the invitation sheet only once they pass validation.
 * onViewCreated binds the views first. It then hands this fragment to the date-format, birth-date
 * and gender click listeners, so those listeners can reach the public fields calendarType,
 * birthDate and genderCode. onDateSet fills birthDate, and validateInput reads birthDate and
 * genderCode rather than the visible text of those inputs.
 */
package com.velvivan.brividex.OnBoarding.View.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.velvivan.brividex.OnBoarding.View.Activity.NewSignUpActivity;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.onboarding.listeners.BirthDateInvitationListener;
import app.onboarding.listeners.DateFormatClickListener;
import app.onboarding.listeners.DateOfBirthClickListener;
import app.onboarding.listeners.GenderClickListener;
import app.status.StringPair;
import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;

/**
 * Basic-details step of sign-up: name, date format and birth date, gender. Proceeding opens the
 * invitation-code sheet, whose BirthDateInvitationListener hands the details to the activity.
 */
public class BirthDateAndGenderFragment extends TransactionBaseFragment implements DatePickerDialog.OnDateSetListener {

    public NewSignUpActivity signUpActivity;
    /** "AD" or "BS", chosen through the date-format sheet. */
    public String calendarType = "";
    /** The birth date sent, in yyyy-MM-dd of the AD calendar. */
    public String birthDate = "";
    /**
     * Stays empty until a gender is chosen; validateInput treats null and empty alike.
     */
    public String genderCode = "";
    public SelectGenderFragment genderFragment;

    @BindView(R.id.root_layout)
    public View rootLayout;

    @BindView(R.id.input_first_name)
    public CustomMaterialInput inputFirstName;

    @BindView(R.id.input_middle_name)
    public CustomMaterialInput inputMiddleName;

    @BindView(R.id.input_last_name)
    public CustomMaterialInput inputLastName;

    @BindView(R.id.input_date_format)
    public CustomMaterialInput inputDateFormat;

    @BindView(R.id.input_birth_date)
    public CustomMaterialInput inputBirthDate;

    @BindView(R.id.input_gender)
    public CustomMaterialInput inputGender;

    @BindView(R.id.fab)
    public CustomFloatingButton fab;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_birth_date_gender, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must run before any @BindView field is touched, since those fields are null until
        // binding.
        ButterKnife.bind(this, view);
        // Throws ClassCastException if the host activity is not a NewSignUpActivity.
        signUpActivity = (NewSignUpActivity) getActivity();
        // choice fields: a tap opens their choices, not the keyboard
        inputDateFormat.setArrowDrawableRight();
        inputBirthDate.setArrowDrawableRight();
        inputGender.setArrowDrawableRight();
        // Each listener receives this fragment, so a choice made in its sheet can write back into
        // the fragment's public fields.
        inputDateFormat.getEditText().setOnClickListener(new DateFormatClickListener(this));
        inputBirthDate.getEditText().setOnClickListener(new DateOfBirthClickListener(this));
        inputGender.getEditText().setOnClickListener(new GenderClickListener(this));
        fab.setOnClickListener(v -> {
            // Nothing opens while any required field fails; validateInput then shows the error on
            // the first failing field.
            if (validateInput()) {
                InvitationCodeBottomSheetFragment sheet = new InvitationCodeBottomSheetFragment();
                // The listener is set before show, so the sheet has its callback from the start.
                sheet.listener = new BirthDateInvitationListener(this);
                sheet.show(getChildFragmentManager(), sheet.getTag());
            }
        });
    }

    /** The two calendars offered: display text first, calendar code second. */
    public List<StringPair> buildDateFormats() {
        // A new list is built on each call, in display order: AD first, then BS.
        List<StringPair> formats = new ArrayList<>();
        formats.add(new StringPair("AD (English)", "AD"));
        formats.add(new StringPair("BS (Nepali)", "BS"));
        return formats;
    }

    /** First name, last name, birth date and gender are required; the middle name is not. */
    public final boolean validateInput() {
        // Checks stop at the first failure, so only one error shows at a time. For example, a
        // first name of "   " trims to empty, sets its error and returns false, and any stale
        // errors on later fields stay as they were.
        if (AppUtils.getTrimmedInputText(inputFirstName).isEmpty()) {
            inputFirstName.setError("Enter first name");
            return false;
        }
        // A field's error is cleared only once the check reaches it and it passes.
        inputFirstName.setError(null);
        if (AppUtils.getTrimmedInputText(inputLastName).isEmpty()) {
            inputLastName.setError("Enter last name");
            return false;
        }
        inputLastName.setError(null);
        // Checks the stored birthDate field, not the text shown in inputBirthDate.
        if (birthDate == null || birthDate.isEmpty()) {
            inputBirthDate.setError("Select date of birth");
            return false;
        }
        inputBirthDate.setError(null);
        if (genderCode == null || genderCode.isEmpty()) {
            inputGender.setError("Select gender");
            return false;
        }
        inputGender.setError(null);
        return true;
    }

    /** AD dates from the spinner picker; monthOfYear counts from 0. */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Locale.US keeps the digits ASCII whatever the device locale. For example, year 1995,
        // monthOfYear 0 and dayOfMonth 5 give "1995-01-05".
        birthDate = String.format(Locale.US, "%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
        // The field shows the same yyyy-MM-dd string that is sent.
        inputBirthDate.getEditText().setText(birthDate);
        inputBirthDate.setError(null);
    }

    @Override
    public void onTransactionReady() {
    }
}
