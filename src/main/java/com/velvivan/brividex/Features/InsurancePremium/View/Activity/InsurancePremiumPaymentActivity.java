/*
 * Runs the insurance premium payment flow inside a transaction activity: it shows a provider's
 * fetched details, builds a review of amount, charge, cashback and reward, submits the payment and
 * shows a completion receipt. The provider is chosen by the key of transactionInfo, and the
 * provider request field that matches that key must be filled before review, payment and
 * completion, since each of those reads it. Data reaches the details fragments through a shared
 * LiveDataViewModel that InsuranceEventHandler observes. Payment depends on presenter state:
 * onValueSelected stores pin, amount and destination, and both performTransaction and onResult
 * read them afterwards.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Activity;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.velvivan.brividex.Presenters.Model.GenericTransactionCompleteModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;

import app.util.AppUtils;
import app.ui.util.FeatureHelper;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.analytics.AnalyticsEvent;
import app.model.recent.InsurancePaymentRequest;
import app.model.recent.ModulePayload;
import app.brividex.core.data.DatabaseHelper;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.model.charges.CashBackInfo;
import app.billing.request.BillPaymentRequest;
import app.billing.request.DebitNoteRequest;
import app.billing.request.InsuranceProduct;
import app.billing.request.LifePremiumPaymentRequest;
import app.billing.request.PolicyInvoice;
import app.billing.request.PolicyPaymentRequest;
import app.billing.request.PremiumDueDetails;
import app.billing.request.VehicleInsuranceDetails;
import app.billing.request.VehicleInsuranceRequest;
import app.billing.request.VehiclePaymentRequest;
import app.billing.response.insurance.InsuranceBillResponse;
import app.billing.response.detail.ImeLifeDetailResponse;
import app.insurance.response.FetchDetailsResponse;
import app.payment.response.PolicyPaymentResponse;
import app.nlg.response.NlgDetailsResponse;
import app.payment.request.PaymentResponse;
import app.insurance.api.InsuranceService;
import app.insurance.callback.StatusListener;
import app.insurance.callback.ServiceChargeOwner;
import app.insurance.callback.VerifyResponseCallback;
import app.insurance.callback.ConfirmOwner;
import app.insurance.callback.PaymentGateway;
import app.insurance.callback.ConfirmCallback;
import app.insurance.callback.ErrorListener;
import app.insurance.callback.ProgressListener;
import app.insurance.callback.WarningListener;
import app.insurance.callback.SagarmathaPaymentCallback;
import app.insurance.premium.presenter.InsurancePremiumPresenter;
import app.insurance.premium.events.InsuranceEventHandler;
import app.insurance.premium.events.InsuranceTitleListener;
import app.analytics.insurance.InsuranceEvent;
import app.brividex.helpers.TransactionConstants;
import app.ui.indicator.state.LiveDataViewModel;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class InsurancePremiumPaymentActivity
        extends TransactionWithLaterPinRequestActivity
        implements InsuranceService,
        TransactionReviewFragmentV2.OnPinRequestListener,
        NewTransactionReviewFragment.ResultCallback
{
    public static final int DEFAULT_RESULT_CODE = 0;
    /**
     * Copied onto fetched responses as extraInfo by showNepalLifeDetails and showReliableDetails,
     * so the details fragments receive it together with the response.
     */
    public String providerTitle;
    // Set by InsuranceEventHandler from the selected customer info.
    public String selectedInsuranceName;
    public String selectedProductId;
    /**
     * Copied onto the same fetched responses as providerTitle, so it must be set before the
     * details arrive to reach the details screen.
     */
    public String dateOfBirth;
    /**
     * Read only by the failure analytics in showReliableDetails. providerCode is upper-cased
     * there, so it must never be null; the empty defaults keep that call working before a provider
     * is chosen.
     */
    public String providerCode = "", providerType = "";
    /**
     * The bill being paid. Its key selects the branch in completeTransaction, showReviewFragment
     * and onResult. The guards compare keys ignoring case, but the switches use exact equals, so
     * keys must be spelled exactly as in the cases, for example "AJOD", "sagarmatha" or "Direct".
     */
    public BillPaymentRequest transactionInfo;
    /**
     * Created in onCreate as an InsurancePremiumPresenter. The payment methods cast it back to
     * InsurancePremiumPresenter and to BasePresenter, so replacing it with another Listener type
     * would make those casts throw.
     */
    public InsuranceService.Listener presenter;
    /**
     * Written only by the new-review path of showReviewFragment, as amount plus charge minus
     * cashback. It stays 0.0 when the legacy review ran, and completeTransaction passes it to the
     * receipt as text.
     */
    public double totalAmount;
    /**
     * Both stay empty until the new-review path fills them from the charge lookup, and both are
     * copied to the completion model unchanged.
     */
    public String serviceCharge = "";
    public String rewardPoints = "";
    /**
     * Set only by the legacy review path and passed to the completion analytics. It is null when
     * the new review was used.
     */
    public String rewardValue;
    /**
     * Set by both review paths when a cashback value exists, otherwise null. It is copied to the
     * receipt and sent with completion analytics.
     */
    public String cashbackAmount;
    /**
     * Used only for the "Direct" key, where they supply the icon and title on the review bundle
     * and on the receipt in place of fixed drawables and strings.
     */
    public int providerIcon;
    public String providerName;
    /**
     * Completion logging runs only when this is non-null; it supplies the product name and code
     * written to the local database.
     */
    public InsuranceProduct customerInfo;
    /**
     * One request object per provider. Only the one that matches transactionInfo's key is read,
     * and it must be non-null when review, onResult or completeTransaction handles that key.
     * lumbiniGeneralInsurance serves both "LGIPP" and "Direct", and reliableInsurance serves
     * "RELIABLE", "RELIANCE" and "CITIZEN".
     */
    public PremiumDueDetails nepalLifeInsurance;
    public PolicyPaymentRequest lumbiniGeneralInsurance;
    public VehicleInsuranceRequest ajodInsurance;
    public DebitNoteRequest sagarmathaInsurance;
    public PolicyInvoice reliableInsurance;
    public VehiclePaymentRequest premierInsurance;
    public VehicleInsuranceDetails nlgInsurance;
    public LifePremiumPaymentRequest imeLifeInsurance;

    /**
     * A non-null response is published through updateViewModel and the renewal details fragment is
     * stacked on top. A null response means the fetch failed, and errorMsg is shown as an error
     * screen instead.
     */
    public void showLifeRenewalDetails(ImeLifeDetailResponse response, String errorMsg) {
        if (response != null) {
            updateViewModel(response, "");
            showFragment(R.layout.fragment_ime_life_renewal_details, "");
        } else {
            showErrorScreen(errorMsg);
        }
    }

    /**
     * Same shape as showLifeRenewalDetails: a non-null response goes to the view model and its
     * details layout is stacked, and null shows errorMsg.
     */
    public void showNlgDetails(NlgDetailsResponse response, String errorMsg) {
        if (response != null) {
            updateViewModel(response, "");
            showFragment(R.layout.fragment_nlg_insurance_details, "");
        } else {
            showErrorScreen(errorMsg);
        }
    }

    /**
     * Unlike the other details methods, this one stamps providerTitle and dateOfBirth on the
     * response and sets the LiveDataViewModel value directly instead of using updateViewModel.
     */
    public void showNepalLifeDetails(PolicyPaymentResponse response, String errorMsg) {
        if (response != null) {
            try {
                response.extraInfo = providerTitle;
                response.dateOfBirth = dateOfBirth;
                // LiveData.setValue must run on the main thread and throws otherwise. The catch
                // only prints the exception, so the observer would miss the response while the
                // details fragment is still shown.
                ViewModelProviders.of(this)
                        .get(LiveDataViewModel.class)
                        .liveData.setValue(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Shown whether or not publishing succeeded, because it sits outside the try block.
            showFragment(R.layout.fragment_nepal_life_insurance_details, "");
        } else {
            showErrorScreen(errorMsg);
        }
    }

    public void showReliableDetails(PaymentResponse response, String errorMsg) {
        if (response != null) {
            // The title and the insurer code (RELIABLE, RELIANCE or CITIZEN, saved when the fetch
            // started) are copied onto the response before the view model update, so the details
            // fragment receives them.
            response.extraInfo = providerTitle;
            response.extraNote = selectedInsuranceName;
            response.dateOfBirth = dateOfBirth;

            // updateViewModel runs after the three fields are stamped, so the observer receives
            // the response with them already set.
            updateViewModel(response, "");
            showFragment(R.layout.fragment_reliable_details, "");
        } else {
            //analytics
            InsuranceEvent.getInstance().trackInsuranceInitiated(null, providerCode.toUpperCase(), providerType, false, errorMsg);
            showErrorScreen(errorMsg);
        }
    }

    /**
     * Adds the fragment over whatever the container already holds, rather than replacing it, and
     * records the step on the back stack under tag, so Back pops it and shows the previous screen.
     * The tag names only the back-stack entry; the fragment itself is added without a tag.
     */
    public void addFragment(int containerId, Fragment fragment, String tag)
    {
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();

        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack(tag);

        transaction.add(containerId, fragment, null);

        // commit() is asynchronous and throws if it is called after the activity has saved its
        // state, so this must run while the activity is active.
        transaction.commit();
    }

    /**
     * Turns a layout id into a fragment through FeatureHelper.createFragment and stacks it in the
     * activity's transaction container through addFragment. The tag is passed on as the back-stack
     * entry name.
     */
    public void showFragment(int fragmentId, String tag)
    {
        int containerId = R.id.transactionActivityFragmentContainer;
        Fragment fragment = FeatureHelper.createFragment(fragmentId);
        addFragment(containerId, fragment, tag);
    }

    // Shows the completion screen for supported providers; returns false for any other provider.
    public final boolean completeTransaction(String receipt)
    {
        // Any key added to the switch below must also be added to this list, and to the matching
        // list in showReviewFragment. Otherwise this method returns false and the response
        // handlers show a dialog instead of a receipt.
        if ( ! (transactionInfo.getKey().equalsIgnoreCase("AJOD") ||
                transactionInfo.getKey().equalsIgnoreCase("RELIABLE") ||
                transactionInfo.getKey().equalsIgnoreCase("RELIANCE") ||
                transactionInfo.getKey().equalsIgnoreCase("CITIZEN") ||
                transactionInfo.getKey().equalsIgnoreCase("NLGI") ||
                transactionInfo.getKey().equalsIgnoreCase("IMELIFER") ||
                transactionInfo.getKey().equalsIgnoreCase("NPLIFE") ||
                transactionInfo.getKey().equalsIgnoreCase("LGIPP") ||
                transactionInfo.getKey().equalsIgnoreCase("Direct") ||
                transactionInfo.getKey().equalsIgnoreCase("sagarmatha") ||
                transactionInfo.getKey().equalsIgnoreCase("premier")))
            return false;

        // The icon starts as the general-insurance drawable and every text field as empty, so a
        // case that sets only some fields leaves the rest blank on the receipt.
        int serviceIcon = R.drawable.insurance_lumbinigeneral;
        String token = "", referenceValue = "", referenceNumber = "", receiptTitle = "", serviceName = "",
                detail = "", policyType = "", insuranceType = "", branch = "";

        // Each case picks the receipt label and reference value from that provider's request
        // object. referenceNumber is filled only for "LGIPP" and "Direct", token only for the
        // three keys that share reliableInsurance, and detail only for some keys.
        switch (transactionInfo.getKey()) {

            case "NPLIFE":
                receiptTitle = getString(R.string.policy_number);
                referenceValue = nepalLifeInsurance.getPolicyNumber();
                // For this key, detail carries the request as JSON, while the reliableInsurance
                // keys put the total amount there instead.
                detail = nepalLifeInsurance.getJson();
                serviceName = getString(R.string.nepal_life_insurance);
                serviceIcon = R.drawable.insurance_nepallife;
                break;

            case "sagarmatha":
                receiptTitle = getString(R.string.debit_note_number);
                referenceValue = sagarmathaInsurance.getCustomerName();
                serviceName = "Sagarmatha Insurance";
                serviceIcon = R.drawable.sagarmatha;
                break;

            case "premier":
                receiptTitle = getString(R.string.acceptance_number);
                referenceValue = premierInsurance.getRequestId();
                serviceName = "Premier Insurance";
                serviceIcon = R.drawable.premier;
                break;

            case "AJOD":
                receiptTitle = getString(R.string.acceptance_number);
                referenceValue = ajodInsurance.getRequestId();
                serviceName = getString(R.string.ajod_insurance);
                serviceIcon = R.drawable.ajod_insurance;
                break;

            case "NLGI":
                receiptTitle = getString(R.string.acceptance_number);
                referenceValue = nlgInsurance.getRequestId();
                serviceName = getString(R.string.nlg_insurance);
                serviceIcon = R.drawable.nlg_insurance;
                break;

            case "IMELIFER":
                receiptTitle = getString(R.string.policy_number);
                referenceValue = imeLifeInsurance.getPolicyNumber();
                detail = imeLifeInsurance.getRequestJson();
                serviceName = getString(R.string.ime_life_renewal);
                serviceImageIconHolder:
                serviceIcon = R.drawable.imelife_insurance;
                break;

            case "LGIPP":
                // The customer name becomes the reference value, and the reference number comes
                // from the chain below.
                referenceValue = lumbiniGeneralInsurance.getCustomerName();
                policyType = lumbiniGeneralInsurance.getPolicyType();
                insuranceType = lumbiniGeneralInsurance.getInsuranceType();
                branch = lumbiniGeneralInsurance.getBranch();
                serviceName = getString(R.string.lumbini_general_insurance);

                // Takes the first non-empty value among bill number, debit note, policy number and
                // acceptance number, with a matching label. For example, an empty bill number and
                // debit note "DN1" give label "Debit Note Number" and reference "DN1". Each getter
                // must return non-null, since isEmpty is called on it.
                if ( ! lumbiniGeneralInsurance.getBillNumber().isEmpty()) {
                    referenceNumber = lumbiniGeneralInsurance.getBillNumber();
                    receiptTitle = "Tax Invoice Number";
                }
                else if ( ! lumbiniGeneralInsurance.getDebitNoteNo().isEmpty()) {
                    referenceNumber = lumbiniGeneralInsurance.getDebitNoteNo();
                    receiptTitle = "Debit Note Number";
                }
                else if ( ! lumbiniGeneralInsurance.getPolicyNumber().isEmpty()) {
                    referenceNumber = lumbiniGeneralInsurance.getPolicyNumber();
                    receiptTitle = "Policy Number";
                }
                else if ( ! lumbiniGeneralInsurance.getAcceptanceNo().isEmpty()) {
                    referenceNumber = lumbiniGeneralInsurance.getAcceptanceNo();
                    receiptTitle = "Acceptance Number";
                }
                else {
                    referenceNumber = "";
                    receiptTitle = "";
                }

                serviceIcon = R.drawable.insurance_lumbinigeneral;
                break;

            case "RELIABLE":
                receiptTitle = getString(R.string.policy_number);
                referenceValue = reliableInsurance.getPolicyNumber();
                token = reliableInsurance.getApiTransactionId();
                // The amount is formatted for display here and for "RELIANCE", while "CITIZEN"
                // passes the raw total through unformatted.
                detail = AppUtils.formatNumber(reliableInsurance.getTotalAmount());
                serviceName = getString(R.string.reliable_insurance);
                serviceIcon = R.drawable.reliable_insurance;
                break;

            case "RELIANCE":
                receiptTitle = getString(R.string.policy_number);
                referenceValue = reliableInsurance.getPolicyNumber();
                token = reliableInsurance.getApiTransactionId();
                detail = AppUtils.formatNumber(reliableInsurance.getTotalAmount());
                serviceName = getString(R.string.reliance_life_insurance);
                serviceIcon = R.drawable.insurance_reliance;
                break;

            case "CITIZEN":
                receiptTitle = getString(R.string.policy_number);
                referenceValue = reliableInsurance.getPolicyNumber();
                token = reliableInsurance.getApiTransactionId();
                detail = reliableInsurance.getTotalAmount();
                serviceName = getString(R.string.citizen_life_insurance);
                serviceIcon = R.drawable.insurance_citizenlife;
                break;

            // Same fields and priority as "LGIPP", but the icon and title come from providerIcon
            // and providerName. The last two branches are written in the opposite order from the
            // "LGIPP" case but give the same result: an empty acceptance number clears both
            // fields, and a non-empty one is used with its label.
            case "Direct":
                serviceIcon = providerIcon;
                referenceValue = lumbiniGeneralInsurance.getCustomerName();
                policyType = lumbiniGeneralInsurance.getPolicyType();
                insuranceType = lumbiniGeneralInsurance.getInsuranceType();
                branch = lumbiniGeneralInsurance.getBranch();
                serviceName = providerName;

                if ( ! lumbiniGeneralInsurance.getBillNumber().isEmpty()) {
                    referenceNumber = lumbiniGeneralInsurance.getBillNumber();
                    receiptTitle = "Tax Invoice Number";
                }
                else if ( ! lumbiniGeneralInsurance.getDebitNoteNo().isEmpty()) {
                    referenceNumber = lumbiniGeneralInsurance.getDebitNoteNo();
                    receiptTitle = "Debit Note Number";
                }
                else if ( ! lumbiniGeneralInsurance.getPolicyNumber().isEmpty()) {
                    referenceNumber = lumbiniGeneralInsurance.getPolicyNumber();
                    receiptTitle = "Policy Number";
                }
                else if (lumbiniGeneralInsurance.getAcceptanceNo().isEmpty()) {
                    referenceNumber = "";
                    receiptTitle = "";
                }
                else {
                    referenceNumber = lumbiniGeneralInsurance.getAcceptanceNo();
                    receiptTitle = "Acceptance Number";
                }
                break;

            // Reached only by a key that passed the case-insensitive check above without matching
            // any case exactly. It leaves an icon of -1 and empty receipt text.
            default:
                serviceIcon = -1;
                break;
        }

        // The amount passed here is the bare transaction amount; the total after charge and
        // cashback is set separately into totalAmount below. token is non-empty only for the
        // reliableInsurance keys.
        GenericTransactionCompleteModel model =
                new GenericTransactionCompleteModel(serviceIcon,
                                                    R.drawable.about_us_header,
                                                    transactionInfo.getAmount(),
                                                    "Done",
                                                    getString(R.string.deducted_from_ime_pay),
                                                    "See Receipt",
                                                    TransactionConstants.AnalyticsValue.INSURANCE.name(),
                                                    token,
                                                    null);

        model.cashbackAmount = cashbackAmount;
        model.referenceLabel = receiptTitle;
        model.detail = detail;
        model.serviceCharge = serviceCharge;
        model.rewardPoints = rewardPoints;
        model.receipt = receipt;
        // String.valueOf of a double gives text such as "1015.0", or "0.0" when the new-review
        // path never ran.
        model.totalAmount = String.valueOf(totalAmount);
        model.referenceNumber = referenceNumber;
        model.referenceValue = referenceValue;
        model.serviceName = serviceName;
        model.policyType = policyType;
        model.insuranceType = insuranceType;
        model.branch = branch;

        // The completion screen is requested before the logging below, so logging runs after the
        // user has already been sent to success.
        showGenericComplete(model, null);

        // analytics
        BillPaymentRequest request = transactionInfo;
        // Only four keys are written to the local database, and only when customerInfo is set.
        // Each write fills a fresh ModulePayload for that key's module type from params and
        // inserts it, and other keys skip logging.
        if (request != null) {
            Gson gson = new Gson();
            DatabaseHelper logger = DatabaseHelper.getInstance(this);
            InsurancePaymentRequest params = new InsurancePaymentRequest();
            if (customerInfo != null) {
                params.setAmount(request.getAmount());
                params.setServiceName(request.getKey());
                params.setProductName(customerInfo.getInsuranceName());
                params.setProductCode(customerInfo.getInsuranceCode());
                if (request.getKey().equalsIgnoreCase("RELIABLE")) {
                    TransactionConstants.Module eventType = TransactionConstants.Module.INSURANCE_RELAIBLE;
                    ModulePayload event = new ModulePayload();
                    AppUtils.fillLogEntry(eventType, event, gson, params);
                    logger.insert(event);
                } else if (request.getKey().equalsIgnoreCase("RELIANCE")) {
                    TransactionConstants.Module eventType = TransactionConstants.Module.INSURANCE_RELIANCE;
                    ModulePayload event = new ModulePayload();
                    AppUtils.fillLogEntry(eventType, event, gson, params);
                    logger.insert(event);
                } else if (request.getKey().equalsIgnoreCase("NPLIFE")) {
                    TransactionConstants.Module eventType = TransactionConstants.Module.INSURANCE_NEPAL_LIFE;
                    ModulePayload event = new ModulePayload();
                    AppUtils.fillLogEntry(eventType, event, gson, params);
                    logger.insert(event);
                } else if (request.getKey().equalsIgnoreCase("CITIZEN")) {
                    TransactionConstants.Module eventType = TransactionConstants.Module.INSURANCE_CITIZEN;
                    ModulePayload event = new ModulePayload();
                    AppUtils.fillLogEntry(eventType, event, gson, params);
                    logger.insert(event);
                }
            }
        }

        // Returning true tells handlePaymentResponse and handleTransactionResponse that a receipt
        // was shown, so they skip the fallback dialog.
        return true;
    }

    /**
     * Implements the service's progress callback by passing the flag and message to the base
     * activity's progress bar.
     */
    @Override
    public void showProgress(boolean visible, String message)
    {
        showProgressBar(visible, message);
    }

    /**
     * A null response means the payment failed, and errorMsg is shown. Otherwise the transaction
     * id becomes the receipt. If completeTransaction rejects the key, errorMsg appears in a dialog
     * instead, yet the response is still published and completion analytics still fire.
     */
    public void handlePaymentResponse(TransactionResponse response, String errorMsg)
    {
        if (response == null) {
            showErrorScreen(errorMsg);
        }
        else {
            if ( ! completeTransaction(response.getTransactionId()))
                showDialogMessage(errorMsg,
                                  getResources().getString(R.string.perform_another_transaction));

            try {
                // Publishing lets the InsuranceEventHandler observer registered in onCreate
                // receive the finished payment response.
                ViewModelProviders.of(this)
                        .get(LiveDataViewModel.class)
                        .liveData.setValue(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // analytics
            InsuranceEvent.getInstance().trackInsuranceCompleted(cashbackAmount, rewardValue, true, "");
        }
    }

    /**
     * Mirrors handlePaymentResponse for a CommissionResponse, but never publishes the response to
     * the view model.
     */
    public void handleTransactionResponse(CommissionResponse response, String errorMsg)
    {
        if (response == null) {
            showErrorScreen(errorMsg);
        }
        else {
            if ( ! completeTransaction(response.getTransactionId()))
                showDialogMessage(errorMsg,
                                  getResources().getString(R.string.perform_another_transaction));

            // analytics
            InsuranceEvent.getInstance().trackInsuranceCompleted(cashbackAmount, rewardValue, true, "");
        }
    }

    /**
     * The parameter shadows the field of the same name: transactionInfo here is the CashBackInfo
     * with charge, cashback and reward, while this.transactionInfo is the bill request. A null
     * CashBackInfo means the charge lookup failed and errorMsg is shown.
     */
    public void showReviewFragment(CashBackInfo transactionInfo, String errorMsg)
    {
        if (transactionInfo != null) {
            ArrayList<TransactionReviewInfoItemViewModel> items = new ArrayList<>();

            // Every listed key takes the new review screen and returns early. The legacy review
            // further down is built only for a key outside this list.
            if (this.transactionInfo.getKey().equalsIgnoreCase("AJOD") ||
                this.transactionInfo.getKey().equalsIgnoreCase("RELIABLE") ||
                this.transactionInfo.getKey().equalsIgnoreCase("RELIANCE") ||
                this.transactionInfo.getKey().equalsIgnoreCase("CITIZEN") ||
                this.transactionInfo.getKey().equalsIgnoreCase("NLGI") ||
                this.transactionInfo.getKey().equalsIgnoreCase("IMELIFER") ||
                this.transactionInfo.getKey().equalsIgnoreCase("NPLIFE") ||
                this.transactionInfo.getKey().equalsIgnoreCase("LGIPP") ||
                this.transactionInfo.getKey().equalsIgnoreCase("Direct") ||
                this.transactionInfo.getKey().equalsIgnoreCase("premier") ||
                this.transactionInfo.getKey().equalsIgnoreCase("sagarmatha")) {

                TransactionConstants.AnalyticsKey numberEvent = TransactionConstants.AnalyticsKey.NUMBER;
                TransactionConstants.AnalyticsKey iconEvent = TransactionConstants.AnalyticsKey.PROVIDER_ICON;
                TransactionConstants.AnalyticsKey nameEvent = TransactionConstants.AnalyticsKey.PROVIDER_NAME;

                Bundle bundle = new Bundle();
                ArrayList<TransactionReviewInfoItemViewModel> itemList = new ArrayList<>();
                // The first row always shows the bill amount formatted with an "Rs " prefix.
                // Charge and cashback rows follow only when those values are present.
                itemList.add(new TransactionReviewInfoItemViewModel("Transaction Amount", "Rs "
                    + AppUtils.formatNumber(this.transactionInfo.getAmount()),
                                                                    false, false));

                String num = "";

                // The payable total is the amount plus the charge minus the cashback. For example,
                // amount "1000", charge "20" and cashback "5" give 1015.0. Each string must parse
                // as a number, or parseDouble throws and no review opens.
                totalAmount = Double.parseDouble(this.transactionInfo.getAmount());

                if ( ! (transactionInfo.charge == null || transactionInfo.charge.equalsIgnoreCase(""))) {
                    itemList.add(new TransactionReviewInfoItemViewModel("Service Charge",
                                                                        transactionInfo.charge,
                                                                        false,
                                                                        false));
                    totalAmount += Double.parseDouble(transactionInfo.charge);
                    serviceCharge = transactionInfo.charge;
                }
                if ( ! (transactionInfo.cashback == null || transactionInfo.cashback.equalsIgnoreCase(""))) {
                    TransactionReviewInfoItemViewModel model =
                        new TransactionReviewInfoItemViewModel("Cashback", transactionInfo.cashback,
                                                               false, true);
                    // index holds the cashback colour resource for this row rather than a
                    // position.
                    model.index = (R.color.cashback_color);
                    itemList.add(model);

                    totalAmount -= Double.parseDouble(transactionInfo.cashback);
                    cashbackAmount = transactionInfo.cashback;
                }
                // rewardPoint must be an integer string, since Integer.valueOf throws on text such
                // as "2.5". Zero or negative points add nothing. This path stores points in
                // rewardPoints and passes them only through the bundle, not as a review row, and
                // rewardValue stays unset.
                if (transactionInfo.rewardPoint != null && Integer.valueOf(transactionInfo.rewardPoint) > 0) {
                    rewardPoints = transactionInfo.rewardPoint;

                    bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), transactionInfo.rewardCustomerGroup);
                    bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), transactionInfo.rewardMultiplier);
                    bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), transactionInfo.rewardPoint);
                }

                // Fills the provider name, icon and reference-number keys of the bundle. Most keys
                // use the request's account number, while "LGIPP" and "Direct" take the number
                // from lumbiniGeneralInsurance instead.
                switch (this.transactionInfo.getKey()) {
                    case "sagarmatha":
                        bundle.putString(nameEvent.toString(), "Sagarmatha Insurance");
                        bundle.putInt(iconEvent.toString(), R.drawable.sagarmatha);
                        bundle.putString(numberEvent.toString(), this.transactionInfo.getAccountNumber());

                        break;

                    case "NLGI":
                        bundle.putString(nameEvent.toString(), getString(R.string.nlg_insurance));
                        bundle.putInt(iconEvent.toString(), R.drawable.nlg_insurance);
                        bundle.putString(numberEvent.toString(), this.transactionInfo.getAccountNumber());

                        break;

                    case "NPLIFE":
                        bundle.putString(nameEvent.toString(), getString(R.string.nepal_life_insurance));
                        bundle.putInt(iconEvent.toString(), R.drawable.insurance_nepallife);
                        bundle.putString(numberEvent.toString(), this.transactionInfo.getAccountNumber());

                        break;

                    case "IMELIFER":
                        bundle.putString(nameEvent.toString(), getString(R.string.ime_life_renewal));
                        bundle.putInt(iconEvent.toString(), R.drawable.imelife_insurance);
                        bundle.putString(numberEvent.toString(), this.transactionInfo.getAccountNumber());

                        break;

                    case "CITIZEN":
                        bundle.putString(nameEvent.toString(), getString(R.string.citizen_life_insurance));
                        bundle.putInt(iconEvent.toString(), R.drawable.insurance_citizenlife);
                        bundle.putString(numberEvent.toString(), this.transactionInfo.getAccountNumber());

                        break;

                    case "RELIABLE":
                        bundle.putString(nameEvent.toString(), getString(R.string.reliable_insurance));
                        bundle.putInt(iconEvent.toString(), R.drawable.reliable_insurance);
                        bundle.putString(numberEvent.toString(), this.transactionInfo.getAccountNumber());

                        break;

                    case "RELIANCE":
                        bundle.putString(nameEvent.toString(), getString(R.string.reliance_life_insurance));
                        bundle.putInt(iconEvent.toString(), R.drawable.insurance_reliance);
                        bundle.putString(numberEvent.toString(), this.transactionInfo.getAccountNumber());

                        break;

                    case "LGIPP":
                        bundle.putString(nameEvent.toString(), getString(R.string.lumbini_general_insurance));
                        bundle.putInt(iconEvent.toString(), R.drawable.insurance_lumbinigeneral);

                        // For this key, only the bill and acceptance numbers are tried, so a bill
                        // that has only a debit note or policy number sends an empty number.
                        if ( ! lumbiniGeneralInsurance.getBillNumber().isEmpty()) {
                            num = lumbiniGeneralInsurance.getBillNumber();
                        }
                        else if ( ! lumbiniGeneralInsurance.getAcceptanceNo().isEmpty()) {
                            num = lumbiniGeneralInsurance.getAcceptanceNo();
                        }

                        bundle.putString(numberEvent.toString(), num);
                        break;

                    case "Direct":
                        // Tries the bill number, then the debit note, then the policy number, and
                        // ignores the acceptance number that the receipt would use.
                        if ( ! lumbiniGeneralInsurance.getBillNumber().isEmpty()) {
                            num = lumbiniGeneralInsurance.getBillNumber();
                        }
                        else if ( ! lumbiniGeneralInsurance.getDebitNoteNo().isEmpty()) {
                            num = lumbiniGeneralInsurance.getDebitNoteNo();
                        }
                        else if ( ! lumbiniGeneralInsurance.getPolicyNumber().isEmpty()) {
                            num = lumbiniGeneralInsurance.getPolicyNumber();
                        }

                        bundle.putString(nameEvent.toString(), providerName);
                        bundle.putInt(iconEvent.toString(), providerIcon);
                        bundle.putString(numberEvent.toString(), num);
                        break;

                    case "AJOD":
                        bundle.putString(nameEvent.toString(), getString(R.string.ajod_insurance));
                        bundle.putInt(iconEvent.toString(), R.drawable.ajod_insurance);
                        bundle.putString(numberEvent.toString(), this.transactionInfo.getAccountNumber());
                        break;

                    case "premier":
                        bundle.putString(nameEvent.toString(), "Premier Insurance");
                        bundle.putInt(iconEvent.toString(), R.drawable.premier);
                        bundle.putString(numberEvent.toString(), this.transactionInfo.getAccountNumber());
                        break;
                }

                // The icons put into the bundle above are drawable resource ids, which matches the
                // false IS_URL_ICON flag.
                bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(),
                                 TransactionConstants.AnalyticsValue.INSURANCE.toString());
                bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);

                // The computed total travels as text together with the actual-paying label for the
                // review screen's total line.
                bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(),
                                 String.valueOf(totalAmount));
                bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(),
                                 getString(R.string.actual_paying));

                // The activity passes itself as the third argument. It implements
                // NewTransactionReviewFragment.ResultCallback, whose onResult below submits the
                // provider request.
                openNewTransactionReview(new TransactionReviewFragmentV2InfoViewModel("Review your Transaction",
                        "PAY", itemList), bundle, this);
                return;
            }

            // Builds provider-specific detail rows. Keys that match no case get only the charge,
            // cashback and reward rows added below.
            switch (this.transactionInfo.getKey()) {

                case "sagarmatha":
                    items.add(new TransactionReviewInfoItemViewModel("Customer Name",
                                                                     sagarmathaInsurance.getCustomerName(),
                                                                     false, false));

                    items.add(new TransactionReviewInfoItemViewModel("Debit Note Number",
                                                                     sagarmathaInsurance.getDebitNoteNo(),
                                                                     false, false));

                    items.add(new TransactionReviewInfoItemViewModel("Amount",
                                                                     "Rs. "
                        + AppUtils.formatNumber(sagarmathaInsurance.getPayableAmount()),
                                                                     false, true));
                    break;

                case "premier":
                    items.add(new TransactionReviewInfoItemViewModel("Acceptance Number",
                                                                     AppUtils.formatNumber(premierInsurance.getRequestId()),
                                                                     false, false));

                    items.add(new TransactionReviewInfoItemViewModel("Insured name",
                                                                     premierInsurance.getInsuredName(),
                                                                     false, false));

                    // The vehicle row is added only when a vehicle number is present, so the
                    // review can have one row fewer.
                    if ( ! (premierInsurance.getVehicleNo() == null || premierInsurance.getVehicleNo().isEmpty())) {
                        items.add(new TransactionReviewInfoItemViewModel("Vehicle No",
                                                                         premierInsurance.getVehicleNo(),
                                                                         false, false));
                    }
                    items.add(new TransactionReviewInfoItemViewModel("Amount",
                                                                     "Rs. "
                        + AppUtils.formatNumber(premierInsurance.getTotalPremium()),
                                                                     false, true));
                    break;

                case "Direct":

                    items.add(new TransactionReviewInfoItemViewModel("Customer Name",
                                                                     lumbiniGeneralInsurance.getCustomerName(),
                                                                     false,
                                                                     false));

                    items.add(new TransactionReviewInfoItemViewModel("Policy Type",
                                                                     lumbiniGeneralInsurance.getPolicyType(),
                                                                     false,
                                                                     false));

                    items.add(new TransactionReviewInfoItemViewModel("Insurance Type",
                                                                     lumbiniGeneralInsurance.getInsuranceType(),
                                                                     false,
                                                                     false));

                    items.add(new TransactionReviewInfoItemViewModel("Branch",
                                                                     lumbiniGeneralInsurance.getBranch(),
                                                                     false,
                                                                     false));

                    // Shows the first present reference among bill, debit note and policy number.
                    // When none is set, a blank row takes its place.
                    if ( ! lumbiniGeneralInsurance.getBillNumber().isEmpty()) {
                        items.add(new TransactionReviewInfoItemViewModel("Bill Number",
                                                                         lumbiniGeneralInsurance.getBillNumber(),
                                                                         false,
                                                                         false));
                    }
                    else if ( ! lumbiniGeneralInsurance.getDebitNoteNo().isEmpty()) {
                        items.add(new TransactionReviewInfoItemViewModel("Debit Note Number",
                                                                         lumbiniGeneralInsurance.getDebitNoteNo(),
                                                                         false,
                                                                         false));
                    }
                    else if ( ! lumbiniGeneralInsurance.getPolicyNumber().isEmpty()) {
                        items.add(new TransactionReviewInfoItemViewModel("Policy Number",
                                                                         lumbiniGeneralInsurance.getPolicyNumber(),
                                                                         false,
                                                                         false));
                    }
                    else {
                        items.add(new TransactionReviewInfoItemViewModel("",
                                                                         "",
                                                                         false,
                                                                         false));
                    }

                    items.add(new TransactionReviewInfoItemViewModel("Amount",
                                                                     "Rs. "
                        + AppUtils.formatNumber(lumbiniGeneralInsurance.getAmount()),
                                                                     false, true));
                    break;

                default:
                    break;
            }


            // Unlike the new path, this one changes neither totalAmount nor serviceCharge. Charge
            // and cashback are shown as rows with an "Rs. " prefix.
            if ( ! (transactionInfo.charge == null || transactionInfo.charge.equalsIgnoreCase(""))) {
                items.add(new TransactionReviewInfoItemViewModel("Service Charge",
                                                                 "Rs. " + transactionInfo.charge,
                                                                 true, true));
            }
            if ( ! (transactionInfo.cashback == null || transactionInfo.cashback.equalsIgnoreCase("")))
            {
                cashbackAmount = transactionInfo.cashback;

                TransactionReviewInfoItemViewModel model =
                    new TransactionReviewInfoItemViewModel("Cashback", "Rs. "
                        + transactionInfo.cashback, false, true);
                model.index = (R.color.cashback_color);

                items.add(model);
            }
            // Here the points are stored in rewardValue, which completion analytics reads, and are
            // shown as their own coloured review row.
            if (transactionInfo.rewardPoint != null && Integer.valueOf(transactionInfo.rewardPoint) > 0) {
                rewardValue = transactionInfo.rewardPoint;

                TransactionReviewInfoItemViewModel model =
                    new TransactionReviewInfoItemViewModel(getString(R.string.review_label_reward),
                                                           transactionInfo.rewardPoint, true, true);
                model.index = (R.color.cashback_color);

                items.add(model);
            }

            // Opens the older review fragment with a "Confirm" button and no bundle. The activity
            // passes itself, and as an OnPinRequestListener it can receive the pin through
            // onValueSelected.
            openTransactionReview(new TransactionReviewFragmentV2InfoViewModel("Review your Transaction",
                                                                               "Confirm", items), null, this);
        }
        else {
            showErrorScreen(errorMsg);
        }
    }

    /**
     * Submits the provider request after the review. Each case shows the progress bar, sets the
     * MSISDN from the presenter's gateway, serializes the request with Gson and posts it with the
     * gateway's auth token. The reply goes to a callback object built on the same gateway. A key
     * that matches no case sends nothing.
     */
    @Override
    public void onResult(Bundle bundle)
    {
        switch (this.transactionInfo.getKey()) {

            case "NPLIFE": {
                // The cast assumes the presenter's view field holds this activity type.
                InsurancePremiumPresenter insurancePresenter = (InsurancePremiumPresenter) presenter;
                ((InsurancePremiumPaymentActivity) insurancePresenter.view).showProgressBar(true, "Loading Please Wait ...");
                // This case sets no pin on the request. Only the "sagarmatha", "premier",
                // "IMELIFER" and "LGIPP"/"Direct" cases copy the presenter's pin.
                nepalLifeInsurance.setMsisdn(insurancePresenter.gateway.getMsisdn());
                nepalLifeInsurance.setMsisdn(insurancePresenter.gateway.getMsisdn());
                // Gson serializes the request's current fields, so the MSISDN and, where used, the
                // pin must be set before this line to be included in the body.
                JsonObject body = new Gson().toJsonTree(nepalLifeInsurance).getAsJsonObject();
                PaymentGateway interactor = insurancePresenter.gateway;
                ApiClient.createService().insertNepalLifeInsPolicyDetail(interactor.getAuthToken(), body)
                        .enqueue(new ApiCallback<>(new ConfirmCallback(interactor)));
                break;
            }

            case "sagarmatha": {
                // Copies the pin that onValueSelected stored on the presenter into the request
                // before serialization.
                sagarmathaInsurance.setPin(((InsurancePremiumPresenter) presenter).pin);
                InsurancePremiumPresenter insurancePresenter = (InsurancePremiumPresenter) presenter;
                ((InsurancePremiumPaymentActivity) insurancePresenter.view).showProgressBar(true, "Loading Please Wait ...");
                sagarmathaInsurance.setMsisdn(insurancePresenter.gateway.getMsisdn());
                sagarmathaInsurance.setMsisdn(insurancePresenter.gateway.getMsisdn());
                JsonObject body = new Gson().toJsonTree(sagarmathaInsurance).getAsJsonObject();
                PaymentGateway interactor = insurancePresenter.gateway;
                // The response goes to SagarmathaPaymentCallback, which is built on the same
                // gateway that supplied the token.
                ApiClient.createService().insertSagarmathaInsDetails(interactor.getAuthToken(), body)
                        .enqueue(new ApiCallback<>(new SagarmathaPaymentCallback(interactor)));
                break;
            }

            case "premier": {
                premierInsurance.setPin(((InsurancePremiumPresenter) presenter).pin);
                InsurancePremiumPresenter insurancePresenter = (InsurancePremiumPresenter) presenter;
                ((InsurancePremiumPaymentActivity) insurancePresenter.view).showProgressBar(true, "Loading Please Wait ...");
                premierInsurance.setMsisdn(insurancePresenter.gateway.getMsisdn());
                premierInsurance.setMsisdn(insurancePresenter.gateway.getMsisdn());
                JsonObject body = new Gson().toJsonTree(premierInsurance).getAsJsonObject();
                PaymentGateway interactor = insurancePresenter.gateway;
                ApiClient.createService().insertPremierIns(interactor.getAuthToken(), body)
                        .enqueue(new ApiCallback<>(new WarningListener(interactor)));
                break;
            }

            case "AJOD": {
                InsurancePremiumPresenter insurancePresenter = (InsurancePremiumPresenter) presenter;
                ((InsurancePremiumPaymentActivity) insurancePresenter.view).showProgressBar(true, "Loading Please Wait ...");
                ajodInsurance.setMsisdn(insurancePresenter.gateway.getMsisdn());
                ajodInsurance.setMsisdn(insurancePresenter.gateway.getMsisdn());
                JsonObject body = new Gson().toJsonTree(ajodInsurance).getAsJsonObject();
                PaymentGateway interactor = insurancePresenter.gateway;
                ApiClient.createService().insertAjodInsurancePolicyDetail(interactor.getAuthToken(), body)
                        .enqueue(new ApiCallback<>(new StatusListener(interactor)));
                break;
            }

            case "NLGI": {
                InsurancePremiumPresenter insurancePresenter = (InsurancePremiumPresenter) presenter;
                ((InsurancePremiumPaymentActivity) insurancePresenter.view).showProgressBar(true, "Loading Please Wait ...");
                nlgInsurance.setMsisdn(insurancePresenter.gateway.getMsisdn());
                nlgInsurance.setMsisdn(insurancePresenter.gateway.getMsisdn());
                JsonObject body = new Gson().toJsonTree(nlgInsurance).getAsJsonObject();
                PaymentGateway interactor = insurancePresenter.gateway;
                ApiClient.createService().insertNLGIPolicyDetail(interactor.getAuthToken(), body)
                        .enqueue(new ApiCallback<>(new ErrorListener(interactor)));
                break;
            }

            case "IMELIFER": {
                imeLifeInsurance.setPin(((InsurancePremiumPresenter) presenter).pin);
                InsurancePremiumPresenter insurancePresenter = (InsurancePremiumPresenter) presenter;
                ((InsurancePremiumPaymentActivity) insurancePresenter.view).showProgressBar(true, "Loading Please Wait ...");
                imeLifeInsurance.setMsisdn(insurancePresenter.gateway.getMsisdn());
                JsonObject body = new Gson().toJsonTree(imeLifeInsurance).getAsJsonObject();
                PaymentGateway interactor = insurancePresenter.gateway;
                ApiClient.createService().insertIMELifeRenewalPayment(interactor.getAuthToken(), body)
                        .enqueue(new ApiCallback<>(new ConfirmOwner(interactor)));
                break;
            }

            // Both keys share lumbiniGeneralInsurance and the same direct-payment endpoint, so a
            // change here affects both providers.
            case "LGIPP":
            case "Direct": {
                lumbiniGeneralInsurance.setPin(((InsurancePremiumPresenter) presenter).pin);
                InsurancePremiumPresenter insurancePresenter = (InsurancePremiumPresenter) presenter;
                ((InsurancePremiumPaymentActivity) insurancePresenter.view).showProgressBar(true, "Loading Please Wait ...");
                lumbiniGeneralInsurance.setMsisdn(insurancePresenter.gateway.getMsisdn());
                JsonObject body = new Gson().toJsonTree(lumbiniGeneralInsurance).getAsJsonObject();
                PaymentGateway interactor = insurancePresenter.gateway;
                ApiClient.createService().insertDirectInsurancePremiumPayment(interactor.getAuthToken(), body)
                        .enqueue(new ApiCallback<>(new VerifyResponseCallback(interactor)));
                break;
            }

            // These three keys share reliableInsurance and one endpoint, and no pin is set on the
            // request.
            case "RELIABLE":
            case "RELIANCE":
            case "CITIZEN": {
                InsurancePremiumPresenter insurancePresenter = (InsurancePremiumPresenter) presenter;
                ((InsurancePremiumPaymentActivity) insurancePresenter.view).showProgressBar(true, "Loading Please Wait ...");
                reliableInsurance.setMsisdn(insurancePresenter.gateway.getMsisdn());
                reliableInsurance.setMsisdn(insurancePresenter.gateway.getMsisdn());
                JsonObject body = new Gson().toJsonTree(reliableInsurance).getAsJsonObject();
                PaymentGateway interactor = insurancePresenter.gateway;
                ApiClient.createService().insertPolicyPremiumDetail(interactor.getAuthToken(), body)
                        .enqueue(new ApiCallback<>(new ProgressListener(interactor)));
                break;
            }

            default:
                break;
        }
    }

    /**
     * Every message this callback receives is shown as a full error screen, not as a dialog.
     */
    @Override
    public void showMessage(String errorMsg)
    {
        showErrorScreen(errorMsg);
    }

    /**
     * The presenter must exist before anything else runs, since every later callback casts it. The
     * observer is bound to this activity's lifecycle, so it receives values only while the
     * activity is at least started.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        presenter = new InsurancePremiumPresenter(this);
        // InsuranceTitleListener is notified on every back-stack change, which happens with each
        // addFragment call and each Back press.
        fragmentManager.addOnBackStackChangedListener(new InsuranceTitleListener(this));

        try {
            ViewModelProviders.of(this)
                    .get(LiveDataViewModel.class)
                    .liveData.observe(this, new InsuranceEventHandler(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    /**
     * Stores the pin, amount and merchant code on the presenter, then posts a confirmation
     * request. The body carries the MSISDN, the pin and an empty ReferenceId, plus the destination
     * code and amount added through AppUtils.addProperties, and ServiceChargeOwner handles the
     * reply. The pin popup is dismissed as soon as the request is queued, not when it returns.
     */
    @Override
    public void onValueSelected(String pin)
    {
        BillPaymentRequest request = transactionInfo;
        String amount = request.getAmount();
        // The merchant code becomes the presenter's destinationCode, which performTransaction
        // compares against "LGIPP".
        String destinationCode = transactionInfo.getMerchantCode();
        InsurancePremiumPresenter insurancePresenter = (InsurancePremiumPresenter) presenter;
        ((InsurancePremiumPaymentActivity) insurancePresenter.view).showProgressBar(true, "Loading Please Wait ...");
        JsonObject body = new JsonObject();
        // performTransaction builds its message from these three presenter values, and onResult
        // copies the pin into the provider request, so this method has to run before both.
        insurancePresenter.pin = pin;
        insurancePresenter.amount = amount;
        insurancePresenter.destinationCode = destinationCode;
        body.addProperty("MSISDN", insurancePresenter.gateway.getMsisdn());
        body.addProperty("Pin", pin);
        AppUtils.addProperties(body, destinationCode, "DestinationCode", "PMNT ", "Keyword");
        AppUtils.addProperties(body, amount, "Amount", "PMNT ", "Product");
        body.addProperty("ReferenceId", "");
        PaymentGateway interactor = insurancePresenter.gateway;
        ApiClient.createService().getConfirmResponse(interactor.getAuthToken(), body)
                .enqueue(new ApiCallback<>(new ServiceChargeOwner(interactor)));
        dismissPopupDialog();
    }

    /**
     * "LGIPP" destinations go through the presenter's requestPayment with the bill number. Every
     * other destination sends a command string through the gateway. destinationCode must be
     * non-null here, so onValueSelected has to have run first.
     */
    public final void performTransaction(String billNumber)
    {
        InsurancePremiumPresenter insurancePresenter = (InsurancePremiumPresenter) presenter;
        ((InsurancePremiumPaymentActivity) insurancePresenter.view).showProgressBar(true, "Performing your transaction...");
        // The comparison ignores case, so "lgipp" also takes the presenter path.
        if (insurancePresenter.destinationCode.equalsIgnoreCase("LGIPP")) {
            insurancePresenter.requestPayment(billNumber);
        } else {
            // Message format: PMNT <destination> <amount> <bill number> <pin>
            StringBuilder builder = new StringBuilder("PMNT ");
            builder.append(insurancePresenter.destinationCode);
            builder.append(" ");
            AppUtils.appendAll(builder, insurancePresenter.amount, " ", billNumber, " ");
            String message = builder.append(insurancePresenter.pin).toString();
            JsonObject body = new JsonObject();
            body.addProperty("Msisdn", insurancePresenter.gateway.getMsisdn());
            body.addProperty("MessageBody", message);
            insurancePresenter.gateway.sendPaymentRequest(body);
        }
    }

    /**
     * Same shape as showLifeRenewalDetails: a non-null response goes to the view model and the
     * details layout is stacked, and null shows errorMsg.
     */
    public void showAjodDetails(InsuranceBillResponse response, String errorMsg)
    {
        if (response != null) {
            updateViewModel(response, "");
            showFragment(R.layout.fragment_ajod_details, "");
        } else {
            showErrorScreen(errorMsg);
        }
    }

    /**
     * The branch depends on isError, not on the response. On error, the message goes to
     * showMessageWithCode. Otherwise, the response, even if null, is published to the
     * LiveDataViewModel for the observer.
     */
    public void handleDetailsResult(FetchDetailsResponse response, String errorMessage,
                                    boolean isError)
    {
        if (isError)
            showMessageWithCode(errorMessage, 4);
        else {
            try {
                ViewModelProviders.of(this)
                        .get(LiveDataViewModel.class)
                        .liveData.setValue(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showError(String errorMsg) { }
}
