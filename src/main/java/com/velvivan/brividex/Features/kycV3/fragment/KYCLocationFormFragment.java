/*
 * Collects the district, municipality and optional ward number for an onboarding address form, and
 * keeps the host activity's proceed button in step with whether the two required fields are
 * filled. Click listeners on the district and municipality inputs open the pickers, and each text
 * change feeds validity into an AmountValidator, which reports back through onAllValid and
 * onInvalid. When the activity already holds address data, the inputs are prefilled by resolving
 * the stored ids to display names from the activity's lists. The district must be resolved before
 * the municipality, because the municipality list is looked up by the district id found first.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

import app.util.AppUtils;
import app.status.StringPair;
import app.kyc.form.callbacks.DistrictClickListener;
import app.kyc.form.callbacks.DistrictNameComparator;
import app.kyc.form.callbacks.MunicipalityClickListener;
import app.kyc.model.AddressInfo;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KYCLocationFormFragment extends TransactionBaseFragment implements AmountValidator.Listener{

   @BindView(R.id.root_layout) public ConstraintLayout rootLayout;
   @BindView(R.id.input_district) public CustomMaterialInput inputDistrict;
   @BindView(R.id.input_municipality_gaupalika) public CustomMaterialInput inputMunicipalityGaupalika;
   @BindView(R.id.input_ward_no) public CustomMaterialInput inputWardNo;
    /**
     * Set in onCreateView from getActivity(); every validator callback and the prefill lookups go
     * through it.
     */
    public OnBoardSelfVerificationActivity verificationActivity;
    public GenericSearchListFragment searchListFragment;
    /**
     * Both district ids are set together when prefill finds a matching district, so they start
     * equal.
     */
    public String selectedDistrictId;
    public String currentDistrictId;

    public AmountValidator amountValidator;
    public static final int UNSET_INT=0;
    public AddressInfo addressInfo = new AddressInfo();

    @Override
    public void onAllValid() {
        // Runs once the validator judges every tracked field valid, letting the user move on.
        verificationActivity.setProceedEnabled(true);
    }

    @Override
    public void onInvalid() {
        verificationActivity.setProceedEnabled(false);
    }

    @Override
    public void onTransactionReady() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kyc_location_form, container, false);
        viewUnbinder = ButterKnife.bind(this,view);

        // The cast requires this fragment to be hosted by OnBoardSelfVerificationActivity; any
        // other host throws ClassCastException here.
        verificationActivity = (OnBoardSelfVerificationActivity) getActivity();
        // Proceed starts disabled and only the validator callbacks turn it back on.
        verificationActivity.setProceedEnabled(false);

        amountValidator = new AmountValidator(this);

        // Only district and municipality are registered, so the ward number never blocks
        // proceeding.
        amountValidator.markPending(R.id.input_district);
        amountValidator.markPending(R.id.input_municipality_gaupalika);

        inputDistrict.setHelperAndHint(getContext().getResources().getString(R.string.choose_your_district),getContext().getResources().getString(R.string.select_district));
        inputDistrict.setArrowDrawableRight();
        inputDistrict.getEditText().setOnClickListener(new DistrictClickListener(this));

        inputMunicipalityGaupalika.setHelperAndHint(getContext().getResources().getString(R.string.choose_your_muni_gaupalika),getContext().getResources().getString(R.string.select_municipality_gaupalika));
        inputMunicipalityGaupalika.setArrowDrawableRight();
        inputMunicipalityGaupalika.getEditText().setOnClickListener(new MunicipalityClickListener(this));

        inputWardNo.setHelperAndHint("Ward number is optional",getContext().getResources().getString(R.string.wardNoPA));
        // Ward input accepts digits only and shows a Done action on the keyboard.
        inputWardNo.configureEditText(InputType.TYPE_CLASS_NUMBER,2,EditorInfo.IME_ACTION_DONE);

        // The watchers are attached before prefill, so the setText calls below run validation and
        // can enable proceed on their own.
        addTextWatcher(inputDistrict,R.id.input_district);
        addTextWatcher(inputMunicipalityGaupalika,R.id.input_municipality_gaupalika);
        addTextWatcher(inputWardNo,R.id.input_ward_no);


        // Prefill the form from previously entered address data
        AddressInfo addressData = verificationActivity.addressData;
        if(addressData!=null){

            if(addressData.getDistrict()!=null&&!addressData.getDistrict().isEmpty()){
                String districtName = "";
                // Matches the stored value against each pair's id, ignoring case, and displays the
                // pair's name. For a stored "d05" and a pair ("D05", name), the id "D05" is kept
                // and the name is shown.
                for (StringPair district : verificationActivity.getDistrictList()) {
                    if (district.first.equalsIgnoreCase(addressData.getDistrict())) {
                        currentDistrictId = district.first;
                        selectedDistrictId=currentDistrictId;
                        districtName = district.second;
                        break;
                    }
                }
                // If no id matched, this sets empty text, which the watcher marks invalid without
                // showing an error, so proceed stays off.
                inputDistrict.getEditText().setText(districtName);


            }

            if(addressData.getMunicipality()!=null&&!addressData.getMunicipality().isEmpty()){

                String municipalityName = "";
                // Uses currentDistrictId from the district block; if no district was stored or
                // matched, it keeps its earlier value, which is null on first creation.
                for (StringPair data : verificationActivity.getMunicipalityList(currentDistrictId)) {
                    if (data.first.equalsIgnoreCase(addressData.getMunicipality())) {
                        municipalityName = data.second;
                        break;
                    }
                }
                inputMunicipalityGaupalika.getEditText().setText(municipalityName);
            }

            // The ward watcher has no matching branch, so this text never changes validity.
            inputWardNo.getEditText().setText(addressData.getWardNumber());


            // Stores the raw ids from addressData, not the display names shown in the inputs.
            addressInfo.setDistrict(addressData.getDistrict());
            addressInfo.setMunicipality(addressData.getMunicipality());


        }
        return view;
    }


    /**
     * Wraps each id and name pair in a search model carrying the given header, then sorts the list
     * with DistrictNameComparator before returning it; an empty input yields an empty list.
     */
    public final List<GenericSearchModel> buildSearchModels(ArrayList<StringPair> data, String headerTitle) {
        List<GenericSearchModel> models = new ArrayList<>();
        for (StringPair entry : data) {
            models.add(new GenericSearchModel(entry.first, entry.second, headerTitle));
        }
        Collections.sort(models, DistrictNameComparator.INSTANCE);
        return models;
    }


    /**
     * The inputId chooses which validator entry and error message apply; ids other than district
     * and municipality are ignored.
     */
    public final void addTextWatcher(CustomMaterialInput customMaterialInput, int inputId) {
        customMaterialInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text marks the field invalid without showing an error. Present text is
                // validated and shows or clears the error.
                if(inputId==R.id.input_district){
                    // The length check comes first, so validateInput, and with it the error
                    // message, is skipped for empty text.
                    amountValidator.setValidity(R.id.input_district, s.toString().length() > 0 && validateInput(inputDistrict, "Select district"));
                }
                else if(inputId==R.id.input_municipality_gaupalika){
                    amountValidator.setValidity(R.id.input_municipality_gaupalika, s.toString().length() > 0 && validateInput(inputMunicipalityGaupalika, "Select municipality or gaupalika"));
                }


            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * Returns false and shows the message when the input has fewer than one character; otherwise
     * it clears any error and returns true.
     */
    public final boolean validateInput(CustomMaterialInput customMaterialInput, String message) {
        boolean valid = true;
        if (AppUtils.getInputCharCount(customMaterialInput) < 1) {
            valid = false;
            customMaterialInput.setError(message);
        } else {
            customMaterialInput.setError(null);
        }
        return valid;
    }

}
