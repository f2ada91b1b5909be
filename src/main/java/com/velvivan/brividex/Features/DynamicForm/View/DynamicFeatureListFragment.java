/*
 * Drives a merchant payment through requests in a fixed order: the merchant list when the view is
 * created, the charge check from onTransactionReady, then the payment details from onResult. Each
 * request goes through ApiClient with the token and MSISDN from presenter.holder. Its reply comes
 * back through a presenter callback class into one of this view's methods. formData, amount and
 * formFields carry state between the steps: showDynamicForm sets formData, and getFormFields,
 * called in onTransactionReady, sets amount and formFields. Later steps read these fields, so each
 * step assumes the earlier ones have run.
 */
package com.velvivan.brividex.Features.DynamicForm.View;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvivan.brividex.Features.DynamicForm.Model.DynamicFormModel.DynamicFormData;
import com.velvivan.brividex.Features.DynamicForm.Model.DynamicFormModel.FieldsItem;
import com.velvivan.brividex.Features.DynamicForm.Model.DynamicFormModel.MenuDetails;
import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;
import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.Presenters.Model.GenericTransactionCompleteModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.brividex.helpers.TransactionConstants;
import app.dynamicform.listener.FeatureListDismissListener;
import app.dynamicform.merchant.MerchantAdapter;
import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.payment.model.ProductInfo;
import app.payment.presenter.BalanceCallback;
import app.payment.presenter.ChargeCallback;
import app.payment.presenter.DynamicFeaturePresenter;
import app.payment.presenter.DynamicFeatureView;
import app.payment.presenter.ProductListCallback;
import app.ui.base.TransactionBaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lists the merchants of the dynamic features; a tap loads the merchant's form (MerchantClickListener),
 * the form's button asks for the PIN, then the charges are reviewed and the payment is made through
 * DynamicFeaturePresenter, the same steps as the RALRIREL screen.
 */
public class DynamicFeatureListFragment extends TransactionBaseFragment
        implements DynamicFeatureView, MerchantAdapter.MerchantSelectListener, DynamicFormFragment.FormCallback, NewTransactionReviewFragment.ResultCallback {

    /** MerchantClickListener and FeatureListDismissListener cast to this class to reach it. */
    public DynamicFeaturePresenter presenter;
    /**
     * Shows the merchant list; updateItems also stores the full reply in allItems, which the
     * search filter works from.
     */
    public MerchantAdapter adapter;
    /**
     * The chosen merchant's form, set by showDynamicForm. Every later step reads its merchant
     * code, product or title from it, so none of them can run before a form has arrived.
     */
    public DynamicFormData formData;
    public DynamicFormFragment formFragment;
    /**
     * The payment amount as typed in the form. It starts empty and is set only by getFormFields,
     * so it stays empty if no field is marked HasAmount.
     */
    public String amount = "";
    /**
     * Form values captured in onTransactionReady; onResult sends them as the JSON text of the Data
     * field.
     */
    public List<FieldModel> formFields;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dynamic_feature_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The presenter is built first because the merchant list request below takes its token and
        // MSISDN from presenter.holder.
        presenter = new DynamicFeaturePresenter(this);
        adapter = new MerchantAdapter(this);
        RecyclerView recyclerView = view.findViewById(R.id.rv_merchant_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        ((EditText) view.findViewById(R.id.et_search_merchant)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters the merchant list on every keystroke with the current query.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The reply reaches updateItems through the presenter.
        setProgressVisible(true, "Loading Please Wait ...");
        JsonObject params = new JsonObject();
        params.addProperty("Msisdn", presenter.holder.getMsisdn());
        ApiClient.createService().getAdhocList(presenter.holder.getToken(), params).enqueue(new ApiCallback<>(new ProductListCallback(presenter.holder)));
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.detach();
    }

    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }

    @Override
    public void showMessage(String message) {
        // Plain messages and errors both go to the same error screen, with no extra action.
        showErrorScreen(message, null);
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }

    /** Without a list the message is shown in a sheet whose dismissal closes the screen. */
    @Override
    public void updateItems(List<ProductInfo> items, String message) {
        if (items == null) {
            SnackbarBottomSheetFragment snackbar = new SnackbarBottomSheetFragment();
            Bundle data = new Bundle();
            data.putString("message", message);
            snackbar.setArguments(data);
            snackbar.dismissListener = new FeatureListDismissListener(this);
            snackbar.show(getChildFragmentManager(), snackbar.getTag());
            return;
        }
        // Both lists take the same reply, so the search filter starts from the full set;
        // notifyDataSetChanged then redraws every row.
        adapter.allItems = items;
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDynamicForm(DynamicFormData data, String message) {
        // A null form means the request failed; only the message is shown, and any earlier
        // formData stays as it was.
        if (data == null) {
            showErrorScreen(message, null);
            return;
        }
        formData = data;
        // Builds a new form fragment for each merchant. callback is set before the fragment is
        // added, so its button can reach proceed here.
        formFragment = new DynamicFormFragment();
        formFragment.callback = this;
        addFragment(formFragment, "");
    }

    /** The form's button: the host asks for the PIN and then calls onTransactionReady. */
    @Override
    public void proceed(Bundle data) {
        listener.openCompletionScreen(data);
    }

    /** Asks for the charges of the payment; the reply reaches showTransactionReview. */
    @Override
    public void onTransactionReady() {
        // The value from consumePendingTitle is sent as the Pin and is also stored as the
        // presenter's reference.
        String pin = consumePendingTitle();
        MenuDetails menu = formData.getMenuDetails();
        // This must run before the params are built, because getFormFields is what sets amount;
        // the Amount sent below therefore reflects the form as it is now. formFields is kept for
        // onResult.
        formFields = getFormFields();
        presenter.merchantCode = menu.getMerchantCode();
        presenter.serviceCode = menu.getProduct();
        presenter.reference = pin;
        presenter.remarks = "";
        setProgressVisible(true, "Requesting...");
        JsonObject params = new JsonObject();
        params.addProperty("MSISDN", presenter.holder.getMsisdn());
        params.addProperty("Pin", pin);
        params.addProperty("DestinationCode", menu.getMerchantCode());
        params.addProperty("Keyword", "PMNT");
        params.addProperty("Amount", amount);
        params.addProperty("Product", menu.getProduct());
        params.addProperty("ReferenceId", "");
        ApiClient.createService().getConfirmResponse(presenter.holder.getToken(), params).enqueue(new ApiCallback<>(new ChargeCallback(presenter.holder)));
    }

    /** The form's values by attribute name; the field marked HasAmount gives the amount. */
    public List<FieldModel> getFormFields() {
        // Each form view is read as a CustomMaterialInput and its text is trimmed. For example, an
        // attribute CustomerId holding " 1234 " gives FieldModel("CustomerId", "1234"). If several
        // fields are marked HasAmount, the one visited last sets amount; if none is marked, amount
        // keeps its earlier value.
        List<FieldModel> fields = new ArrayList<>();
        for (Map.Entry<FieldsItem, View> entry : formFragment.formBuilder.viewsByField.entrySet()) {
            String value = ((CustomMaterialInput) entry.getValue()).getEditText().getText().toString().trim();
            fields.add(new FieldModel(entry.getKey().getAttributeName(), value));
            if (entry.getKey().isHasAmount()) {
                amount = value;
            }
        }
        return fields;
    }

    @Override
    public void showTransactionReview(CashBackInfo cashBackInfo, String message) {
        // A null answer means the charge check failed, so no review opens.
        if (cashBackInfo == null) {
            showErrorScreen(message, null);
            return;
        }
        MenuDetails menu = formData.getMenuDetails();
        List<TransactionReviewInfoItemViewModel> items = new ArrayList<>();
        // The amount row shows the captured text as it is, so an amount of 500 reads "Rs 500". The
        // charge and cashback rows appear only when the reply holds non-empty text for them.
        items.add(new TransactionReviewInfoItemViewModel("Transaction Amount", "Rs " + amount, false, false));
        if (cashBackInfo.charge != null && !cashBackInfo.charge.isEmpty()) {
            items.add(new TransactionReviewInfoItemViewModel("Service Charge", cashBackInfo.charge, false, false));
        }
        if (cashBackInfo.cashback != null && !cashBackInfo.cashback.isEmpty()) {
            items.add(new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback, false, true));
        }
        Bundle bundle = new Bundle();
        bundle.putString(TransactionConstants.AnalyticsKey.MODULE.name(), TransactionConstants.AnalyticsValue.DEFAULT.name());
        bundle.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), menu.getTitle());
        bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), menu.getTitle());
        // The total amount comes from the charge reply, not from the typed amount.
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), cashBackInfo.totalAmount);
        // Passing this class as the callback is what brings the review's PAY press back to
        // onResult.
        listener.openNewTransactionReview(new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", items), bundle, this);
    }

    /** The review's PAY: the payment details go in; the presenter then sends the PMNT message. */
    @Override
    public void onResult(Bundle bundle) {
        MenuDetails menu = formData.getMenuDetails();
        setProgressVisible(true, "Requesting...");
        JsonObject params = new JsonObject();
        params.addProperty("MSISDN", presenter.holder.getMsisdn());
        params.addProperty("Product", menu.getProduct());
        params.addProperty("MerchantCode", menu.getMerchantCode());
        // Serialises the fields captured in onTransactionReady, so this step depends on that one
        // having run; Data holds a JSON string inside the JSON body.
        params.addProperty("Data", new Gson().toJson(formFields));
        params.addProperty("Amount", amount);
        ApiClient.createService().insertAdhocPaymentDetails(presenter.holder.getToken(), params).enqueue(new ApiCallback<>(new BalanceCallback(presenter.holder)));
    }

    @Override
    public void onPaymentResult(TransactionResponse response, String message) {
        // Both payment replies end the same way: a null reply shows the error message, otherwise
        // the receipt opens with the returned transaction id.
        if (response == null) {
            showErrorScreen(message, null);
        } else {
            showReceipt(response.getTransactionId());
        }
    }

    @Override
    public void onRequestResult(CommissionResponse response, String message) {
        if (response == null) {
            showErrorScreen(message, null);
        } else {
            showReceipt(response.getTransactionId());
        }
    }

    /**
     * Builds the completion screen from the merchant title and the captured amount. amount is
     * passed to the constructor and set again on the model, together with the transaction id and
     * service name.
     */
    public void showReceipt(String transactionId) {
        MenuDetails menu = formData.getMenuDetails();
        GenericTransactionCompleteModel completeModel = new GenericTransactionCompleteModel(
                R.drawable.sample_placeholder, R.drawable.about_us_header, amount, "Done",
                "Paid for " + menu.getTitle(), "See Receipt", TransactionConstants.AnalyticsValue.DEFAULT.name(), "", null);
        completeModel.transactionId = transactionId;
        completeModel.serviceName = menu.getTitle();
        completeModel.amount = amount;
        listener.showGenericComplete(completeModel, null);
    }
}
