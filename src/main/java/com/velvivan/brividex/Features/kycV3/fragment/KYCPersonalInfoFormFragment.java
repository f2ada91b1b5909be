/*
 * Builds the personal-details step of a self-verification flow: it binds eleven inputs, gives each
 * one a hint and either a keyboard setup or a click listener that opens a chooser, and re-checks
 * each field on every text change. Each watcher passes its result to errorHighlighter, an
 * AmountValidator built with this fragment as its listener. onAllValid and onInvalid then turn the
 * host activity's proceed action on or off. When the activity already holds saved data,
 * populateFields fills the form, maps stored codes to display names and copies the codes into
 * personalInfo. validateFields does a final check in a fixed order and copies the typed names into
 * the same personalInfo. The gender and maritalStatus codes are shared state: they choose the
 * father and grandfather hints and error messages.
 */
package com.velvivan.brividex.Features.kycV3.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.tsongkha.spinnerdatepicker.DatePicker;

import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import app.status.StringPair;
import app.kyc.form.callbacks.DateFormatClickListener;
import app.kyc.form.callbacks.DateOfBirthClickListener;
import app.kyc.form.callbacks.GenderClickListener;
import app.kyc.form.callbacks.MaritalStatusClickListener;
import app.kyc.form.callbacks.NationalityClickListener;
import app.kyc.form.callbacks.OccupationClickListener;
import app.kyc.model.BasicInfo;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;
import app.brividex.core.ui.helpers.DateFormatUtils;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * The fragment is its own validator listener and date-set listener, so the date picker and the
 * field validator both call back into this object.
 */
public class KYCPersonalInfoFormFragment
        extends TransactionBaseFragment
        implements AmountValidator.Listener, DatePickerDialog.OnDateSetListener {


    @BindView(R.id.root_layout)
    public ConstraintLayout rootLayout;
    @BindView(R.id.input_first_name)
    public CustomMaterialInput inputFirstName;
    @BindView(R.id.input_last_name)
    public CustomMaterialInput inputLastName;
    @BindView(R.id.input_date_of_birth)
    public CustomMaterialInput inputDateOfBirth;
    @BindView(R.id.input_middle_name)
    public CustomMaterialInput inputMiddleName;
    @BindView(R.id.input_father_name)
    public CustomMaterialInput inputFatherName;
    @BindView(R.id.input_date_format)
    public CustomMaterialInput inputDateFormat;
    @BindView(R.id.input_gender)
    public CustomMaterialInput inputGender;
    @BindView(R.id.input_marital_status)
    public CustomMaterialInput inputMaritalStatus;
    @BindView(R.id.input_nationality)
    public CustomMaterialInput inputNationality;
    @BindView(R.id.input_occupation)
    public CustomMaterialInput inputOccupation;
    @BindView(R.id.input_grand_father_name)
    public CustomMaterialInput inputGrandFatherName;

    /**
     * Assigned in onCreateView by casting the host. It stays null until then, so populateFields,
     * onAllValid and onInvalid need onCreateView to have run first.
     */
    public OnBoardSelfVerificationActivity activity;
    /**
     * These hold codes, not display text. The married-female checks compare gender with "F" and
     * maritalStatus with "Y". populateFields overwrites gender always, and maritalStatus only when
     * the saved code is non-empty.
     */
    public String gender = "M";
    public String maritalStatus = "N";
    public String dateFormat = "BS";
    /**
     * Created in onCreateView. validateMiddleName and every watcher call it, so none of them can
     * run before that point.
     */
    public AmountValidator errorHighlighter;
    /**
     * Filled in by onDateSet, populateFields and a successful validateFields.
     */
    public BasicInfo personalInfo = new BasicInfo();
    public GenericSearchListFragment searchListFragment;

    /**
     * Maps each pair to one option. key and extra1 both get the pair's second element and value
     * gets the first. For example, a pair with first "A" and second "B" becomes key "B", extra1
     * "B", value "A". Output order matches input order, and an empty list gives an empty list.
     */
    public static List<GenericOptionModel> toGenericOptions(List<StringPair> list) {
        List<GenericOptionModel> finalList = new ArrayList<>();
        for (StringPair data : list) {
            GenericOptionModel generic = new GenericOptionModel();
            generic.extra1 = generic.key = data.second;
            generic.value = data.first;
            finalList.add(generic);
        }
        return finalList;
    }

    @Override
    public void onTransactionReady() {
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The +1 turns the picker's month index into a calendar month. Year 1990, month index 0,
        // day 5 gives "1990-01-05", because %02d pads the month and day to two digits.
        String date = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-"
                + String.format("%02d", dayOfMonth);

        // The shown text always goes through formatDateAd, while personalInfo keeps the
        // unformatted year-month-day string. Setting the text also fires the date-of-birth
        // watcher, which marks the field valid once it is non-empty.
        inputDateOfBirth.getEditText().setText(DateFormatUtils.formatDateAd(date));
        personalInfo.setBirthDate(date);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // the container.
        View view =
                inflater.inflate(R.layout.fragment_kyc_personal_form, container, false);
        // Binding has to come before any use of the annotated fields below; until then they are
        // null.
        ButterKnife.bind(this, view);
        // The cast requires getActivity() to return an OnBoardSelfVerificationActivity; any other result
        // throws ClassCastException here.
        activity = (OnBoardSelfVerificationActivity) getActivity();

        // The validator is built with this fragment as its listener. All eleven field ids are
        // registered with markPending before any watcher can report on them.
        errorHighlighter = new AmountValidator(this);
        errorHighlighter.markPending(R.id.input_first_name);
        errorHighlighter.markPending(R.id.input_last_name);
        errorHighlighter.markPending(R.id.input_gender);
        errorHighlighter.markPending(R.id.input_date_format);
        errorHighlighter.markPending(R.id.input_date_of_birth);
        errorHighlighter.markPending(R.id.input_marital_status);
        errorHighlighter.markPending(R.id.input_father_name);
        errorHighlighter.markPending(R.id.input_grand_father_name);
        errorHighlighter.markPending(R.id.input_occupation);
        errorHighlighter.markPending(R.id.input_nationality);

        // middle name is optional, so it starts out valid
        errorHighlighter.markPending(R.id.input_middle_name);
        // Middle name is the only field given a validity right away, so an untouched empty middle
        // name does not hold the form back.
        errorHighlighter.setValidity(R.id.input_middle_name, true);

        // Watchers are attached after errorHighlighter exists, because every watcher calls it.
        // They are also attached before populateFields runs, so the text restored there is checked
        // like typed text.
        addValidationWatcher(inputFirstName, R.id.input_first_name);
        addValidationWatcher(inputMiddleName, R.id.input_middle_name);
        addValidationWatcher(inputLastName, R.id.input_last_name);
        addValidationWatcher(inputGender, R.id.input_gender);
        addValidationWatcher(inputDateFormat, R.id.input_date_format);
        addValidationWatcher(inputDateOfBirth, R.id.input_date_of_birth);
        addValidationWatcher(inputMaritalStatus, R.id.input_marital_status);
        addValidationWatcher(inputFatherName, R.id.input_father_name);
        addValidationWatcher(inputGrandFatherName, R.id.input_grand_father_name);
        addValidationWatcher(inputOccupation, R.id.input_occupation);
        addValidationWatcher(inputNationality, R.id.input_nationality);

        // ======== First Name =========
        AppUtils.setInputHintFromResource(
                this,
                R.string.first_name,
                inputFirstName,
                AppUtils.getFragmentString(this, R.string.enter_first_name)
        );

        // Capitalises each word and moves focus to the next field on the keyboard action. Middle,
        // last and father names repeat this setup.
        inputFirstName.configureEditText(
                InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                0,
                EditorInfo.IME_ACTION_NEXT
        );

        // ======= Middle Name ========
        AppUtils.setInputHintFromResource(
                this,
                R.string.enter_middle_name_opt,
                inputMiddleName,
                AppUtils.getFragmentString(this, R.string.enter_middle_name_1)
        );
        inputMiddleName.configureEditText(
                InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                0,
                EditorInfo.IME_ACTION_NEXT
        );

        // =========== Last Name ==========
        AppUtils.setInputHintFromResource(
                this,
                R.string.last_name,
                inputLastName,
                AppUtils.getFragmentString(this, R.string.enter_last_name_1)
        );
        inputLastName.configureEditText(
                InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                0,
                EditorInfo.IME_ACTION_NEXT
        );

        // ========== Gender =============
        AppUtils.setInputHintFromResource(
                this,
                R.string.select_gender,
                inputGender,
                AppUtils.getFragmentString(this, R.string.choose_gender)
        );
        // Gender, date format, date of birth, marital status, occupation and nationality are not
        // typed. Each shows an arrow and hands this fragment to its own click listener. Text later
        // placed in these fields still goes through their watchers.
        inputGender.setArrowDrawableRight();
        inputGender.getEditText().setOnClickListener(new GenderClickListener(this));
        //============ Date Format ================
        AppUtils.setInputHintFromResource(
                this,
                R.string.date_formate,
                inputDateFormat,
                AppUtils.getFragmentString(this, R.string.choose_your_date_format)
        );
        inputDateFormat.setArrowDrawableRight();
        inputDateFormat.getEditText().setOnClickListener(new DateFormatClickListener(this));
        //============= Date of Birth =================
        AppUtils.setInputHintFromResource(
                this,
                R.string.birth_date,
                inputDateOfBirth,
                AppUtils.getFragmentString(this, R.string.choose_your_birth_date)
        );
        inputDateOfBirth.setArrowDrawableRight();
        inputDateOfBirth.getEditText().setOnClickListener(new DateOfBirthClickListener(this));
        //============= Father Name =================
        AppUtils.setInputHintFromResource(
                this,
                R.string.father_name_1,
                inputFatherName,
                AppUtils.getFragmentString(this, R.string.enter_your_father_full_name)
        );
        inputFatherName.configureEditText(
                InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                0,
                EditorInfo.IME_ACTION_NEXT
        );
        //============= Grandfather Name =================
        AppUtils.setInputHintFromResource(
                this,
                R.string.grand_father,
                inputGrandFatherName,
                AppUtils.getFragmentString(this, R.string.enter_your_grandfather_full_name)
        );
        // The grandfather field uses the DONE keyboard action where the other typed fields use
        // NEXT.
        inputGrandFatherName.configureEditText(
                InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                0,
                EditorInfo.IME_ACTION_DONE
        );

        //============= Marital Status =================
        AppUtils.setInputHintFromResource(
                this,
                R.string.marital_status,
                inputMaritalStatus,
                AppUtils.getFragmentString(this, R.string.choose_your_marital_status)
        );
        inputMaritalStatus.setArrowDrawableRight();
        inputMaritalStatus.getEditText().setOnClickListener(new MaritalStatusClickListener(this));
        //============= Occupation =================
        AppUtils.setInputHintFromResource(
                this,
                R.string.occupation,
                inputOccupation,
                AppUtils.getFragmentString(this, R.string.select_your_occupation)
        );
        inputOccupation.setArrowDrawableRight();
        inputOccupation.getEditText().setOnClickListener(new OccupationClickListener(this));
        //=============  Occupation End =================
        //============= Nationality =================
        AppUtils.setInputHintFromResource(
                this,
                R.string.nationality,
                inputNationality,
                AppUtils.getFragmentString(this, R.string.select_your_nationality)
        );
        inputNationality.setArrowDrawableRight();
        inputNationality.getEditText().setOnClickListener(new NationalityClickListener(this));
        //=============  Nationality End =================

        // restore previously saved values, if the activity holds any.
        if (activity.personalData != null) populateFields(activity.personalData);

        return view;
    }

    /**
     * The default hints are applied first, so repeated calls never leave stale husband or
     * father-in-law wording after gender or marital status changes.
     */
    public final void updateNameHints() {
        // reset the hints to their defaults before applying the married-female variants.
        AppUtils.setInputHintFromResource(
                this,
                R.string.father_name_1,
                inputFatherName,
                AppUtils.getFragmentString(this, R.string.enter_your_father_full_name)
        );
        AppUtils.setInputHintFromResource(
                this,
                R.string.grand_father,
                inputGrandFatherName,
                AppUtils.getFragmentString(this, R.string.enter_your_grandfather_full_name)
        );

        // Only the pair "Y" and "F" switches to the combined wording; any other combination keeps
        // the defaults set just above.
        if (maritalStatus.equals("Y") && gender.equals("F")) {
            inputFatherName.setHelperAndHint(
                    "Enter your father's /husband's full " + "name",
                    "Father's / Husband's Name"
            );
            inputGrandFatherName.setHelperAndHint(
                    "Enter your grandfather's / father in law's " + "full name",
                    "Grandfather's / Father " + "in Law's Name"
            );
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only that field gets a new
     * error message and later fields keep whatever state they had. The date-format field is not
     * among these checks; only its watcher looks at it.
     */
    public boolean validateFields() {

        if (!validateFirstName(inputFirstName, "Enter first name")) return false;
        if (!validateMiddleName(inputMiddleName, "Enter middle name")) return false;
        if (!validateLastName(inputLastName, "Enter last name")) return false;
        if (!validateNotEmpty(inputGender, "Choose gender")) return false;
        // The date-of-birth message comes from a string resource, while the other messages here
        // are literals.
        if (!validateNotEmpty(inputDateOfBirth, getResources().getString(R.string.invalid_dob))) return false;
        if (!validateNotEmpty(inputMaritalStatus, "Choose marital status")) return false;

        // Example: maritalStatus "Y" with gender "F" gives "Enter Father/Husband name"; "N" with
        // "F", or "Y" with "M", gives "Enter Father name". The grandfather message below is chosen
        // the same way.
        final String NULL_FATHER_ERROR = (maritalStatus.equals("Y") && gender.equals("F"))
                ? "Enter Father/Husband name"
                : "Enter Father name";
        if (!validateFamilyName(inputFatherName, NULL_FATHER_ERROR)) return false;

        final String NULL_GRANDFATHER_ERROR = (maritalStatus.equals("Y") && gender.equals("F"))
                ? "Enter grand father/Father-In-Law's name"
                : "Enter grandfather's name";
        if (!validateFamilyName(inputGrandFatherName, NULL_GRANDFATHER_ERROR)) return false;

        if (!validateNotEmpty(inputOccupation, "Enter occupation")) return false;
        if (!validateNotEmpty(inputNationality, "Enter nationality")) return false;

        // Only the name fields are copied here; the coded fields reach personalInfo through
        // onDateSet and populateFields. Last, father and grandfather names may contain
        // spaces, so trim drops leading and trailing ones; "Ab Cd " is stored as "Ab Cd".
        personalInfo.setFirstName(inputFirstName.getEditText().getText().toString().trim());
        personalInfo.setMiddleName(inputMiddleName.getEditText().getText().toString().trim());
        personalInfo.setLastName(inputLastName.getEditText().getText().toString().trim());
        personalInfo.setFatherName(inputFatherName.getEditText().getText().toString().trim());
        personalInfo.setGrandFatherName(inputGrandFatherName.getEditText().getText().toString().trim());


        return true;
    }

    /**
     * Only onTextChanged does work. The switch uses the fragment's own input fields chosen by
     * fieldId, not the inputId argument. The result goes to errorHighlighter under the same id, so
     * the proceed state can change on every keystroke.
     */
    public final void addValidationWatcher(final CustomMaterialInput inputId, final int fieldId) {
        inputId.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // dynamic text input. the following statement will highlight the input as necessary
                switch (fieldId) {
                    // First name must be non-empty ASCII letters with no spaces. Last name, father
                    // and grandfather names also allow spaces.
                    case R.id.input_first_name:
                        errorHighlighter.setValidity(
                                R.id.input_first_name,
                                validateFirstName(inputFirstName, "Enter first name")
                        );
                        break;
                    case R.id.input_last_name:
                        errorHighlighter.setValidity(
                                R.id.input_last_name,
                                validateLastName(inputLastName, "Enter last name")
                        );
                        break;
                    case R.id.input_gender:
                        errorHighlighter.setValidity(
                                R.id.input_gender,
                                validateNotEmpty(inputGender, "Choose gender")
                        );
                        break;
                    case R.id.input_date_format:
                        errorHighlighter.setValidity(
                                R.id.input_date_format,
                                validateNotEmpty(inputDateFormat, "Select date format")
                        );
                        break;
                    case R.id.input_date_of_birth:
                        errorHighlighter.setValidity(
                                R.id.input_date_of_birth,
                                validateNotEmpty(inputDateOfBirth, "Enter date of birth")
                        );
                        break;
                    case R.id.input_marital_status:
                        errorHighlighter.setValidity(
                                R.id.input_marital_status,
                                validateNotEmpty(inputMaritalStatus, "Select marital status")
                        );
                        break;
                    case R.id.input_middle_name:
                        // Not wrapped in setValidity because validateMiddleName records its own
                        // result in errorHighlighter.
                        validateMiddleName(inputMiddleName, "Enter middle name");
                        break;
                    case R.id.input_father_name:

                        // The message depends on gender and marital status at the moment of
                        // typing. Changing those selections does not re-run this check until the
                        // name text changes again.
                        if (maritalStatus.equals("Y") && gender.equals("F"))
                            errorHighlighter.setValidity(
                                    R.id.input_father_name,
                                    validateFamilyName(inputFatherName,
                                            "Enter your father's /husband's full " + "name")
                            );
                        else
                            errorHighlighter.setValidity(
                                    R.id.input_father_name,
                                    validateFamilyName(inputFatherName, "Enter father's name")
                            );
                        break;
                    case R.id.input_grand_father_name:

                        if (maritalStatus.equals("Y") && gender.equals("F"))
                            errorHighlighter.setValidity(
                                    R.id.input_grand_father_name,
                                    validateFamilyName(inputGrandFatherName,
                                            "Enter your grandfather's / father in " + "law's full name")
                            );
                        else
                            errorHighlighter.setValidity(
                                    R.id.input_grand_father_name,
                                    validateFamilyName(inputGrandFatherName, "Enter grandfather's name")
                            );
                        break;
                    case R.id.input_occupation:
                        errorHighlighter.setValidity(
                                R.id.input_occupation,
                                validateNotEmpty(inputOccupation, "Select occupation")
                        );
                        break;
                    case R.id.input_nationality:
                        errorHighlighter.setValidity(
                                R.id.input_nationality,
                                validateNotEmpty(inputNationality, "Select nationality")
                        );
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Both the failing and passing branches set the error, so a field that becomes valid loses its
     * old message.
     */
    public final boolean validateNotEmpty(CustomMaterialInput inputId, String errorMessage) {
        if (AppUtils.getInputCharCount(inputId) < 1) {
            inputId.setError(errorMessage);
            return false;
        }
        inputId.setError(null);
        return true;
    }

    public final boolean validateFirstName(CustomMaterialInput inputId, String errorMessage) {
        if (AppUtils.getInputCharCount(inputId) < 1) {
            inputId.setError(errorMessage);
            return false;
        }
        // The anchored pattern accepts a single run of ASCII letters: "Anna" passes, while "Anna
        // Marie", "O'Neil" and letters with accents fail.
        if (!AppUtils.inputMatchesRegex(inputId, "^[a-zA-Z]+$")) {
            inputId.setError(errorMessage);
            return false;
        }
        inputId.setError(null);
        return true;
    }

    public final boolean validateLastName(CustomMaterialInput inputId, String errorMessage) {
        if (AppUtils.getInputCharCount(inputId) < 1) {
            inputId.setError(errorMessage);
            return false;
        }
        // The space in the class lets multi-word surnames through; digits, hyphens and apostrophes
        // are still rejected.
        if (!AppUtils.inputMatchesRegex(inputId, "^[a-zA-Z ]+$")) {
            inputId.setError(errorMessage);
            return false;
        }
        inputId.setError(null);
        return true;
    }

    /**
     * Unlike the other validators, this one updates errorHighlighter itself on both outcomes. An
     * empty value skips the pattern and is valid; "Lee" passes and "Lee2" fails.
     */
    public final boolean validateMiddleName(CustomMaterialInput inputId, String errorMessage) {
        // middle name is optional; an empty one is valid.
        if (!AppUtils.isInputEmpty(inputId)) {
            if (!AppUtils.inputMatchesRegex(inputId, "^[a-zA-Z]+$")) {
                errorHighlighter.setValidity(R.id.input_middle_name, false);
                inputId.setError(errorMessage);
                return false;
            }
        }

        errorHighlighter.setValidity(R.id.input_middle_name, true);
        inputId.setError(null);
        return true;
    }

    /**
     * Uses the same rules as last name: non-empty, ASCII letters and spaces only. It serves both
     * father and grandfather fields, and callers choose the message from the current gender and
     * marital status.
     */
    public final boolean validateFamilyName(CustomMaterialInput inputId, String errorMessage) {
        if (AppUtils.getInputCharCount(inputId) < 1) {
            inputId.setError(errorMessage);
            return false;
        }
        if (!AppUtils.inputMatchesRegex(inputId, "^[a-zA-Z ]+$")) {
            inputId.setError(errorMessage);
            return false;
        }
        inputId.setError(null);
        return true;
    }

    @Override
    public void onAllValid() {
        // Enables the host activity's proceed action; onInvalid below disables it, so the action
        // reflects whichever of the two was called last.
        activity.setProceedEnabled(true);
    }

    @Override
    public void onInvalid() {
        activity.setProceedEnabled(false);
    }

    /**
     * Every getter compared with equalsIgnoreCase must return a non-null string, or that
     * comparison throws. Each setText below fires the matching watcher, so restored values are
     * checked and reported to errorHighlighter as they are filled in.
     */
    public void populateFields(BasicInfo data) {
        inputFirstName.getEditText().setText(data.getFirstName());
        inputLastName.getEditText().setText(data.getLastName());
        inputMiddleName.getEditText().setText(data.getMiddleName());
        // Empty father and grandfather names are skipped, so those fields keep whatever text they
        // already had.
        if (!data.getFatherName().equalsIgnoreCase(""))
            inputFatherName.getEditText().setText(data.getFatherName());
        if (!data.getGrandFatherName().equalsIgnoreCase(""))
            inputGrandFatherName.getEditText().setText(data.getGrandFatherName());
        // match gender
        gender = data.getGender();
        // gender has already taken the saved code even when it is empty. Only the display text
        // depends on this check.
        if (!data.getGender().equalsIgnoreCase("")) {
            EditText genderText = inputGender.getEditText();
            String genderCode = data.getGender();
            List<StringPair> genders = new ArrayList<>();
            try {
                // Gender names come from the "GenderList" array in activity.kycListData, read by
                // its "Id" and "Name" keys. A JSON failure is only printed; entries read before it
                // are kept, and if no code matches the field is set to "", which its watcher then
                // marks invalid.
                JSONArray genderArray = activity.kycListData.getJSONArray("GenderList");
                // Each entry becomes a pair of (Id, Name), so the code is first and the display
                // name is second. The search below relies on that order.
                for (int i = 0; i < genderArray.length(); i++) {
                    genders.add(new StringPair(genderArray.getJSONObject(i).getString("Id"),
                            genderArray.getJSONObject(i).getString("Name")));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String genderName = "";
            // The first case-insensitive code match wins, so a saved "f" matches an Id of "F".
            // With no match the field is set to "".
            for (StringPair pair : genders) {
                if (pair.first.equalsIgnoreCase(genderCode)) {
                    genderName = pair.second;
                    break;
                }
            }
            genderText.setText(genderName);
        }
        // match date format
        inputDateFormat.getEditText().setText(data.getBirthDateFormat());
        dateFormat = data.getBirthDateFormat();
        // "BS" in any letter case picks formatDateBs. Any other value, including an empty one,
        // falls through to formatDateAd.
        if (dateFormat.equalsIgnoreCase("BS")) {
            inputDateOfBirth.getEditText().setText(DateFormatUtils.formatDateBs(data.getBirthDate()));
        } else {
            inputDateOfBirth.getEditText().setText(DateFormatUtils.formatDateAd(data.getBirthDate()));
        }
        // The maritalStatus field is updated only for a non-empty code, so otherwise the earlier
        // value, by default "N", still drives the name hints and messages.
        if (!data.getMaritalStatus().equalsIgnoreCase("")) {
            maritalStatus = data.getMaritalStatus();
            EditText maritalStatusText = inputMaritalStatus.getEditText();
            String maritalStatusCode = data.getMaritalStatus();
            String maritalStatusName = "";
            // Same lookup as for gender: the first pair whose code matches case-insensitively
            // supplies the name, otherwise the field shows "". Nationality and occupation below
            // use the country and occupation lists the same way.
            for (StringPair pair : activity.getMaritalStatusList()) {
                if (pair.first.equalsIgnoreCase(maritalStatusCode)) {
                    maritalStatusName = pair.second;
                    break;
                }
            }
            maritalStatusText.setText(maritalStatusName);
        }

        if (!data.getNationality().equalsIgnoreCase("")) {
            EditText nationalityText = inputNationality.getEditText();
            String nationalityCode = data.getNationality();
            String nationalityName = "";
            for (StringPair pair : activity.getCountryList()) {
                if (pair.first.equalsIgnoreCase(nationalityCode)) {
                    nationalityName = pair.second;
                    break;
                }
            }
            nationalityText.setText(nationalityName);
        }
        if (!data.getOccupation().equalsIgnoreCase("")) {
            EditText occupationText = inputOccupation.getEditText();
            String occupationId = data.getOccupation();
            String occupationName = "";
            for (StringPair pair : activity.getOccupationList()) {
                if (pair.first.equalsIgnoreCase(occupationId)) {
                    occupationName = pair.second;
                    break;
                }
            }
            occupationText.setText(occupationName);
        }

        // update the form's personal info
        personalInfo.setBirthDateFormat(dateFormat);
        personalInfo.setBirthDate(data.getBirthDate());
        personalInfo.setGender(gender);
        personalInfo.setOccupation(data.getOccupation());
        personalInfo.setNationality(data.getNationality());
        personalInfo.setMaritalStatus(data.getMaritalStatus());
    }
}
