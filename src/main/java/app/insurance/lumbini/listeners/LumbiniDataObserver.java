/*
 * Reacts to LiveData emissions for the Lumbini insurance screen by writing straight into the
 * fragment's public fields. A FetchDetailsResponse fills the three raw option lists and turns each
 * entry with non-empty text into a GenericSearchModel for the search pickers that the touch
 * listeners open. A TransactionResponse instead reads the current form inputs into an
 * InsurancePaymentRequest and stores it as a local log record through DatabaseHelper. Any other
 * value is ignored.
 */
package app.insurance.lumbini.listeners;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.LumbiniInsurance.LumbiniInsuranceFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;

import app.brividex.core.data.DatabaseHelper;
import app.brividex.helpers.TransactionConstants;
import app.insurance.response.FetchDetailsResponse;
import app.model.response2.TransactionResponse;
import app.model.recent.InsurancePaymentRequest;
import app.model.recent.ModulePayload;
import app.util.AppUtils;

/**
 * Mutates the fragment's fields directly, so the fragment's lists and input layouts must exist
 * before the first emission arrives.
 */
public class LumbiniDataObserver implements Observer {
    public final LumbiniInsuranceFragment fragment;

    // constructor
    public LumbiniDataObserver(LumbiniInsuranceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object response) {

        if (response instanceof FetchDetailsResponse) {
            FetchDetailsResponse fetchDetailsResponse = (FetchDetailsResponse) response;

            // collect policy type list
            fragment.policyTypeList = fetchDetailsResponse.getResponse().getInsuranceTypeList();
            // collect insurance type list
            fragment.insuranceTypeList = fetchDetailsResponse.getResponse().getInsurancePolicyList();
            // collect issuing branch list
            fragment.issuingBranchList = fetchDetailsResponse.getResponse().getBranchList();

            // The names cross over twice. Entries from getInsurancePolicyList land in
            // policyTypeItems, and entries from getInsuranceTypeList land in insuranceTypeItems.
            // Entries with empty text are dropped. Items are appended, so each target list keeps
            // whatever it already held.
            for (int i = 0; i < fragment.insuranceTypeList.size(); i++) {
                if (!fragment.insuranceTypeList.get(i).getText()
                        .equalsIgnoreCase("")) {
                    // The value becomes the model's first argument and the text its second, and
                    // each item is tagged with the DMAT module name.
                    fragment.policyTypeItems.add(new GenericSearchModel(fragment.insuranceTypeList.get(i).getValue(), fragment.insuranceTypeList.get(i).getText(), TransactionConstants.Module.DMAT.name()));
                }

            }

            for (int i = 0; i < fragment.policyTypeList.size(); i++) {
                if (!fragment.policyTypeList.get(i).getText()
                        .equalsIgnoreCase("")) {
                    fragment.insuranceTypeItems.add(new GenericSearchModel(fragment.policyTypeList.get(i).getValue(), fragment.policyTypeList.get(i).getText(), TransactionConstants.Module.DMAT.name()));
                }
            }

            for (int i = 0; i < fragment.issuingBranchList.size(); i++) {
                if (!fragment.issuingBranchList.get(i).getText()
                        .equalsIgnoreCase("")) {
                    fragment.issuingBranchItems.add(new GenericSearchModel(fragment.issuingBranchList.get(i).getValue(), fragment.issuingBranchList.get(i).getText(), TransactionConstants.Module.DMAT.name()));
                }
            }
        } else if (response instanceof TransactionResponse) {

            // The transaction payload itself is not read; the log entry is rebuilt from what the
            // form shows at this moment.
            Context context = fragment.getContext();
            Gson gson = new Gson();
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
            InsurancePaymentRequest insurancePaymentRequest = new InsurancePaymentRequest();
            // Removes the display prefix, so "Rs. 1500" becomes "1500"; unlike the other fields,
            // the amount is not trimmed.
            insurancePaymentRequest.setAmount(fragment.inputAmount.getEditText().getText().toString().replaceAll("Rs. ", ""));
            insurancePaymentRequest.setCustomerName(fragment.inputCustomerName.getEditText().getText().toString().trim());
            insurancePaymentRequest.setPolicyNumber(fragment.inputNumberTypeValue.getEditText().getText().toString().trim());
            // The four extra slots carry, in order, the policy type, insurance type, issuing
            // branch and number type text.
            insurancePaymentRequest.setExtra1(fragment.inputPolicyType.getEditText().getText().toString().trim());
            insurancePaymentRequest.setExtra2(fragment.inputInsuranceType.getEditText().getText().toString().trim());
            insurancePaymentRequest.setExtra3(fragment.inputIssuingBranch.getEditText().getText().toString().trim());
            insurancePaymentRequest.setExtra4(fragment.inputNumberType.getEditText().getText().toString().trim());
            ModulePayload modulePayload = new ModulePayload();

            // Receives the still-empty payload together with the Gson instance, the request and
            // the INSURANCE_LUMBINI module tag; the payload is inserted only after this call
            // returns.
            AppUtils.fillLogEntry(TransactionConstants.Module.INSURANCE_LUMBINI, modulePayload, gson, insurancePaymentRequest);

            databaseHelper.insert(modulePayload);
        }
    }
}
