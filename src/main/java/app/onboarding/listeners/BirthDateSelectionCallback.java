/*
 * Takes the date chosen in a date picker and puts it into the birth-date form. The first value
 * goes into the fragment's birthDate field and the second is the text the input shows.
 */
package app.onboarding.listeners;

import com.velvivan.brividex.OnBoarding.View.Fragment.BirthDateAndGenderFragment;

import app.ui.DatePickerDialogFragment;

public class BirthDateSelectionCallback implements DatePickerDialogFragment.DateSelectionListener {

    public final BirthDateAndGenderFragment fragment;

    public BirthDateSelectionCallback(BirthDateAndGenderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(String selectedDateEng, String selectedDateNep) {
        fragment.birthDate = selectedDateEng;
        fragment.inputBirthDate.getEditText().setText(selectedDateNep);
    }

    /**
     * Cancelling leaves the previous birthDate and field text unchanged.
     */
    @Override
    public void onCancel() {

    }
}
