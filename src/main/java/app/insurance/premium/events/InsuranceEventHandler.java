/*
 * Dispatches each object delivered to this lifecycle observer by its runtime type. An
 * InsuranceNameInfo, or an InsuranceProduct whose name is recognized, shows a progress bar and
 * enqueues a detail request built from the gateway's MSISDN and auth token, with a callback built
 * around that gateway. Every other handled type is a detail response: it gets a fresh
 * BillPaymentRequest on the activity, with key, amount, merchant code and sometimes account number
 * copied in, is stored on its own activity field, and then opens the completion screen. State
 * passes only through public activity fields, so the PolicyInvoice branch depends on the product
 * branch for RELIABLE, RELIANCE or CITIZEN having stored selectedInsuranceName first.
 */
package app.insurance.premium.events;

import com.velvivan.brividex.Features.InsurancePremium.View.Activity.InsurancePremiumPaymentActivity;
import com.velvivan.brividex.R;

import androidx.lifecycle.Observer;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.billing.request.BillPaymentRequest;
import app.billing.request.DebitNoteRequest;
import app.billing.request.InsuranceNameInfo;
import app.billing.request.InsuranceProduct;
import app.billing.request.LifePremiumPaymentRequest;
import app.billing.request.PolicyInvoice;
import app.billing.request.PolicyPaymentRequest;
import app.billing.request.PremiumDueDetails;
import app.billing.request.VehicleInsuranceDetails;
import app.billing.request.VehicleInsuranceRequest;
import app.billing.request.VehiclePaymentRequest;
import app.insurance.callback.ItemListener;
import app.insurance.callback.ImeLifeDetailsCallback;
import app.insurance.callback.FetchDetailsCallback;
import app.insurance.callback.PaymentGateway;
import app.insurance.callback.PolicyInquiryCallback;
import app.insurance.callback.NlgCallbackOwner;
import app.insurance.callback.PremiumCallbackOwner;
import app.insurance.callback.ResponseListener;
import app.insurance.callback.TransferListener;
import app.insurance.premium.presenter.InsurancePremiumPresenter;
import com.google.gson.JsonObject;

// Reacts to each kind of insurance response: requests the details of the selected policy
// or fills the transaction and opens the completion screen.
public class InsuranceEventHandler implements Observer {

    /**
     * Activity whose public fields hold the presenter, selected product, date of birth, provider
     * display data and pending transaction that this observer reads and overwrites.
     */
    public final InsurancePremiumPaymentActivity activity;

    public InsuranceEventHandler(InsurancePremiumPaymentActivity activity) {
        this.activity = activity;
    }

    /**
     * Branches are tried in order with instanceof, so an event of any other type, or null, falls
     * through every test and changes nothing.
     */
    @Override
    public void onChanged(Object event) {
        if (event instanceof InsuranceNameInfo) {
            InsuranceNameInfo model = (InsuranceNameInfo) event;

            // The name is used twice: it is sent in the request body, and it selects the provider
            // label and icon below.
            String insuranceName = model.getInsuranceName();
            // The presenter's view is cast back to the activity type only to show the progress
            // bar; the gateway supplies both the MSISDN and the auth token.
            InsurancePremiumPresenter presenter = (InsurancePremiumPresenter) activity.presenter;
            ((InsurancePremiumPaymentActivity) presenter.view).showProgressBar(true, "Loading Please Wait ...");
            JsonObject request = new JsonObject();
            request.addProperty("Msisdn", presenter.gateway.getMsisdn());
            request.addProperty("InsuranceName", insuranceName);
            PaymentGateway interactor = presenter.gateway;
            // The request is enqueued before the switch runs, so the provider fields are set right
            // away whatever the reply turns out to be.
            ApiClient.createService().fetchInsuranceDetail(interactor.getAuthToken(), request)
                    .enqueue(new ApiCallback<>(new FetchDetailsCallback(interactor)));

            // The match is exact and case-sensitive: "everestins" matches no case, and any
            // unmatched name leaves providerName and providerIcon at their previous values.
            switch (model.getInsuranceName()) {
                case "everestIns":
                    activity.providerName = "Everest Insurance";
                    activity.providerIcon = R.drawable.everest;
                    break;
                case "LumbiniGeneral":
                    activity.providerName = "Lumbini General Insurance";
                    activity.providerIcon = R.drawable.insurance_lumbinigeneral;
                    break;
                case "ImeGeneral":
                    activity.providerName = "IME General Insurance";
                    activity.providerIcon = R.drawable.ime_general;
                    break;
                case "NECO":
                    activity.providerName = "NECO Insurance";
                    activity.providerIcon = R.drawable.neco;
                    break;
                case "nepalIns":
                    activity.providerName = "Nepal Insurance";
                    activity.providerIcon = R.drawable.nepal_insurance;
                    break;
            }
        } else if (event instanceof PolicyPaymentRequest) {
            // A new request replaces any earlier transactionInfo, so no field from a previous
            // payment carries over into this one.
            activity.transactionInfo = new BillPaymentRequest();
            activity.lumbiniGeneralInsurance = (PolicyPaymentRequest) event;

            activity.transactionInfo.setAmount(activity.lumbiniGeneralInsurance.getAmount());
            activity.transactionInfo.setMerchantCode(activity.lumbiniGeneralInsurance.getMerchantCode());

            // The bill-number check runs second and overwrites the account number. For acceptance
            // "A1" and bill "B2" the account becomes "B2"; if both are null or empty, no account
            // number is set.
            if (activity.lumbiniGeneralInsurance.getAcceptanceNo() != null && !activity.lumbiniGeneralInsurance.getAcceptanceNo().isEmpty())
                activity.transactionInfo.setAccountNumber(activity.lumbiniGeneralInsurance.getAcceptanceNo());

            if (activity.lumbiniGeneralInsurance.getBillNumber() != null && !activity.lumbiniGeneralInsurance.getBillNumber().isEmpty())
                activity.transactionInfo.setAccountNumber(activity.lumbiniGeneralInsurance.getBillNumber());

            // The comparison ignores case, so a merchant code of "lgipp" still yields the key
            // "LGIPP"; any other code yields "Direct".
            if (activity.lumbiniGeneralInsurance.getMerchantCode().equalsIgnoreCase("LGIPP"))
                activity.transactionInfo.setKey("LGIPP");
            else activity.transactionInfo.setKey("Direct");

            // The completion screen is opened only after transactionInfo is fully filled, since it
            // is the object the screen receives through the activity.
            activity.openCompletionScreen(null);
        } else if (event instanceof InsuranceProduct) {
            // The product is stored before branching, so it stays on the activity even when its
            // name matches no branch and no request is sent.
            activity.customerInfo = (InsuranceProduct) event;

            // Each name is compared ignoring case, and each branch sends the product id under its
            // own property name to its own endpoint. A name matching no branch sends nothing and
            // shows no progress bar.
            if (activity.customerInfo.getInsuranceName().equalsIgnoreCase("Premier")) {
                String customerId = activity.customerInfo.getProductId();
                InsurancePremiumPresenter presenter = (InsurancePremiumPresenter) activity.presenter;
                ((InsurancePremiumPaymentActivity) presenter.view).showProgressBar(true, "Loading Please Wait ...");
                JsonObject request = new JsonObject();
                request.addProperty("Msisdn", presenter.gateway.getMsisdn());
                request.addProperty("CustomerId", customerId);
                PaymentGateway interactor = presenter.gateway;
                // The reply goes to a ResponseListener; every branch wraps the same gateway in a
                // different callback type.
                ApiClient.createService().fetchPremierIns(interactor.getAuthToken(), request)
                        .enqueue(new ApiCallback<>(new ResponseListener(interactor)));
            } else if (activity.customerInfo.getInsuranceName().equalsIgnoreCase("Sagarmatha")) {
                // Here the product id travels as DebitNoteNo.
                String debitNoteNo = activity.customerInfo.getProductId();
                InsurancePremiumPresenter presenter = (InsurancePremiumPresenter) activity.presenter;
                ((InsurancePremiumPaymentActivity) presenter.view).showProgressBar(true, "Loading Please Wait ...");
                JsonObject request = new JsonObject();
                request.addProperty("Msisdn", presenter.gateway.getMsisdn());
                request.addProperty("DebitNoteNo", debitNoteNo);
                PaymentGateway interactor = presenter.gateway;
                ApiClient.createService().fetchSagarmathaIns(interactor.getAuthToken(), request)
                        .enqueue(new ApiCallback<>(new TransferListener(interactor)));
            } else if (activity.customerInfo.getInsuranceName().equalsIgnoreCase("AJOD")) {
                // Here the product id is sent as RequestId.
                String requestId = activity.customerInfo.getProductId();
                InsurancePremiumPresenter presenter = (InsurancePremiumPresenter) activity.presenter;
                ((InsurancePremiumPaymentActivity) presenter.view).showProgressBar(true, "Loading Please Wait ...");
                JsonObject request = new JsonObject();
                request.addProperty("Msisdn", presenter.gateway.getMsisdn());
                request.addProperty("RequestId", requestId);
                PaymentGateway interactor = presenter.gateway;
                ApiClient.createService().ajodInsurancePolicyDetail(interactor.getAuthToken(), request)
                        .enqueue(new ApiCallback<>(new ItemListener(interactor)));
            } else if (activity.customerInfo.getInsuranceName().equalsIgnoreCase("NLGI")) {
                // This uses the same RequestId property as the previous branch, but a different
                // endpoint and callback.
                String requestId = activity.customerInfo.getProductId();
                InsurancePremiumPresenter presenter = (InsurancePremiumPresenter) activity.presenter;
                ((InsurancePremiumPaymentActivity) presenter.view).showProgressBar(true, "Loading Please Wait ...");
                JsonObject request = new JsonObject();
                request.addProperty("Msisdn", presenter.gateway.getMsisdn());
                request.addProperty("RequestId", requestId);
                PaymentGateway interactor = presenter.gateway;
                ApiClient.createService().nLGInsurancePolicyDetail(interactor.getAuthToken(), request)
                        .enqueue(new ApiCallback<>(new NlgCallbackOwner(interactor)));
            } else if (activity.customerInfo.getInsuranceName().equalsIgnoreCase("IMELIFER")) {
                // Here the product id is sent as PolicyNumber.
                String policyNumber = activity.customerInfo.getProductId();
                InsurancePremiumPresenter presenter = (InsurancePremiumPresenter) activity.presenter;
                ((InsurancePremiumPaymentActivity) presenter.view).showProgressBar(true, "Loading Please Wait ...");
                JsonObject request = new JsonObject();
                request.addProperty("Msisdn", presenter.gateway.getMsisdn());
                request.addProperty("PolicyNumber", policyNumber);
                PaymentGateway interactor = presenter.gateway;
                ApiClient.createService().fetchIMELifeRenewalPaymentDetail(interactor.getAuthToken(), request)
                        .enqueue(new ApiCallback<>(new ImeLifeDetailsCallback(interactor)));
            } else if (activity.customerInfo.getInsuranceName().equalsIgnoreCase("RELIABLE") ||
                    activity.customerInfo.getInsuranceName().equalsIgnoreCase("RELIANCE") ||
                    activity.customerInfo.getInsuranceName().equalsIgnoreCase("CITIZEN")) {
                // Name and id are kept exactly as received. The PolicyInvoice branch later reuses
                // the name as both key and merchant code, so "reliance" here produces the key
                // "reliance", not "RELIANCE".
                activity.selectedInsuranceName = activity.customerInfo.getInsuranceName();
                activity.selectedProductId = activity.customerInfo.getProductId();
                String policyNo = activity.customerInfo.getProductId();
                String dob = activity.customerInfo.getDateOfBirth();
                String insuranceCode = activity.customerInfo.getInsuranceCode();
                InsurancePremiumPresenter presenter = (InsurancePremiumPresenter) activity.presenter;
                ((InsurancePremiumPaymentActivity) presenter.view).showProgressBar(true, "Loading Please Wait ...");
                JsonObject request = new JsonObject();
                // This branch alone also sends the date of birth ("Dob") and the insurance code
                // with the policy number.
                request.addProperty("Msisdn", presenter.gateway.getMsisdn());
                request.addProperty("PolicyNo", policyNo);
                request.addProperty("Dob", dob);
                request.addProperty("InsuranceCode", insuranceCode);
                PaymentGateway interactor = presenter.gateway;
                ApiClient.createService().getInsurancePolicyDetail(interactor.getAuthToken(), request)
                        .enqueue(new ApiCallback<>(new PremiumCallbackOwner(interactor)));
                // The date of birth is stored after the request is enqueued, whereas the NPLIFE
                // branch stores it before.
                activity.dateOfBirth = activity.customerInfo.getDateOfBirth();
            } else if (activity.customerInfo.getInsuranceName().equalsIgnoreCase("NPLIFE")) {
                // The date of birth goes out under the property "DOB" here, unlike "Dob" in the
                // previous branch.
                activity.dateOfBirth = activity.customerInfo.getDateOfBirth();
                String policyNumber = activity.customerInfo.getProductId();
                String dob = activity.customerInfo.getDateOfBirth();
                InsurancePremiumPresenter presenter = (InsurancePremiumPresenter) activity.presenter;
                ((InsurancePremiumPaymentActivity) presenter.view).showProgressBar(true, "Loading Please Wait ...");
                JsonObject request = new JsonObject();
                request.addProperty("Msisdn", presenter.gateway.getMsisdn());
                request.addProperty("PolicyNumber", policyNumber);
                request.addProperty("DOB", dob);
                PaymentGateway interactor = presenter.gateway;
                ApiClient.createService().nepalLifeInsPolicyDetail(interactor.getAuthToken(), request)
                        .enqueue(new ApiCallback<>(new PolicyInquiryCallback(interactor)));
            }
        } else if (event instanceof DebitNoteRequest) {
            // The key is fixed and the amount is taken from the payable amount; no account number
            // is set for this type.
            activity.transactionInfo = new BillPaymentRequest();
            activity.sagarmathaInsurance = (DebitNoteRequest) event;
            activity.transactionInfo.setKey("sagarmatha");
            activity.transactionInfo.setAmount(activity.sagarmathaInsurance.getPayableAmount());
            activity.transactionInfo.setMerchantCode(activity.sagarmathaInsurance.getMerchantCode());

            activity.openCompletionScreen(null);
        } else if (event instanceof VehicleInsuranceRequest) {
            activity.transactionInfo = new BillPaymentRequest();
            activity.ajodInsurance = (VehicleInsuranceRequest) event;
            // The merchant code comes from the response's remark field and the account number from
            // its request id.
            activity.transactionInfo.setKey("AJOD");
            activity.transactionInfo.setAmount(activity.ajodInsurance.getAmount());
            activity.transactionInfo.setMerchantCode(activity.ajodInsurance.remark);
            activity.transactionInfo.setAccountNumber(activity.ajodInsurance.getRequestId());

            activity.openCompletionScreen(null);
        } else if (event instanceof VehiclePaymentRequest) {
            activity.transactionInfo = new BillPaymentRequest();
            activity.premierInsurance = (VehiclePaymentRequest) event;
            activity.transactionInfo.setKey("premier");
            // The amount comes from the total premium; as in the debit-note branch, no account
            // number is set.
            activity.transactionInfo.setAmount(activity.premierInsurance.getTotalPremium());
            activity.transactionInfo.setMerchantCode(activity.premierInsurance.getMerchantCode());

            activity.openCompletionScreen(null);
        } else if (event instanceof PolicyInvoice) {
            activity.transactionInfo = new BillPaymentRequest();
            activity.reliableInsurance = (PolicyInvoice) event;
            // Key and merchant code come from the name stored by the product branch, not from this
            // response. Without that earlier product event they hold whatever value the activity
            // last had.
            activity.transactionInfo.setKey(activity.selectedInsuranceName);
            activity.transactionInfo.setAmount(activity.reliableInsurance.getTotalAmount());
            activity.transactionInfo.setAccountNumber(activity.reliableInsurance.getPolicyNumber());
            activity.transactionInfo.setCustomerName(activity.reliableInsurance.getFineAmount());
            activity.transactionInfo.setMerchantCode(activity.selectedInsuranceName);

            activity.openCompletionScreen(null);
        } else if (event instanceof VehicleInsuranceDetails) {
            activity.transactionInfo = new BillPaymentRequest();
            activity.nlgInsurance = (VehicleInsuranceDetails) event;
            // Fields are filled as in the VehicleInsuranceRequest branch: amount, request id as
            // the account number and remark as the merchant code, under the key "NLGI".
            activity.transactionInfo.setKey("NLGI");
            activity.transactionInfo.setAmount(activity.nlgInsurance.getAmount());
            activity.transactionInfo.setAccountNumber(activity.nlgInsurance.getRequestId());
            activity.transactionInfo.setMerchantCode(activity.nlgInsurance.remark);

            activity.openCompletionScreen(null);
        } else if (event instanceof LifePremiumPaymentRequest) {
            activity.transactionInfo = new BillPaymentRequest();
            activity.imeLifeInsurance = (LifePremiumPaymentRequest) event;
            activity.transactionInfo.setKey("IMELIFER");
            // The amount is the response's pay amount, and the policy number becomes the account
            // number.
            activity.transactionInfo.setAmount(activity.imeLifeInsurance.getPayAmount());
            activity.transactionInfo.setAccountNumber(activity.imeLifeInsurance.getPolicyNumber());
            activity.transactionInfo.setMerchantCode(activity.imeLifeInsurance.getMerchantCode());

            activity.openCompletionScreen(null);
        } else if (event instanceof PremiumDueDetails) {
            activity.transactionInfo = new BillPaymentRequest();
            activity.nepalLifeInsurance = (PremiumDueDetails) event;
            activity.transactionInfo.setKey("NPLIFE");
            // The paid amount becomes the transaction amount; this branch also copies the customer
            // name along with the policy number and remark.
            activity.transactionInfo.setAmount(activity.nepalLifeInsurance.getPaidAmount());
            activity.transactionInfo.setAccountNumber(activity.nepalLifeInsurance.getPolicyNumber());
            activity.transactionInfo.setMerchantCode(activity.nepalLifeInsurance.remark);
            activity.transactionInfo.setCustomerName(activity.nepalLifeInsurance.getCustomerName());

            activity.openCompletionScreen(null);
        }
    }
}
