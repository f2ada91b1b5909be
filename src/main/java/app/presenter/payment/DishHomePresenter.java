/*
 * Handles the responses of a TV bill payment flow and drives the DishHomeFragment. A bill lookup
 * opens a details screen, a service-charge lookup becomes a CashBackInfo summary, and confirmation
 * and payment status decide between success and failure. Offline mode shows an encrypted text.
 * Each handler casts view to DishHomeFragment, and all but onPaymentStatus hide the progress
 * indicator first. Code 100 means success throughout; onPaymentStatus also treats 105 as pending,
 * posts a PaymentVerifyTask, and records outcomes in the TvPaymentStore singleton.
 */
package app.presenter.payment;

import app.ui.util.FeatureHelper;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.velvivan.brividex.Features.TV.dishhome.DishHomeDetailsFragment;
import com.velvivan.brividex.Features.TV.dishhome.DishHomeFragment;
import com.velvivan.brividex.Presenters.Model.DishHome.DishHomeBillResponse;
import com.velvivan.brividex.R;

import app.payment.tv.TvPaymentStore;
import app.model.charges.CashBackInfo;
import app.base.BasePresenter;
import app.contract.service.Shareable;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.mvp.view.contract.DishHomeView;
import app.dish.callbacks.DishHomeSessionHolder;
import app.brividex.helpers.EncryptionUtil;

import java.util.ArrayList;

/**
 * Presenter for the DishHome feature
 */

public class DishHomePresenter extends BasePresenter implements DishHomeView.Listener, Shareable {
    public final DishHomeView view;
    public final ShareableListener callback;

    public DishHomePresenter(DishHomeView view) {
        this.view = view;
        // The DishHomeSessionHolder receives this presenter; callback is final and set only here.
        this.callback = new DishHomeSessionHolder(this);
    }

    @Override
    public void onBillResponse(String errorMessage, DishHomeBillResponse dishHomeBillResponse) {
        ((DishHomeFragment) view).setProgressVisible(false, "");

        if (dishHomeBillResponse != null) {
            // parseInt throws NumberFormatException for a null or non-numeric code, and nothing in
            // this method catches it.
            if (Integer.parseInt(dishHomeBillResponse.getResponseCode()) == 100) {

                DishHomeFragment currentFragment = (DishHomeFragment) view;

                DishHomeDetailsFragment dishHomeDetailsFragment = new DishHomeDetailsFragment();
                Bundle bundle = new Bundle();
                // The details fragment receives the bill under "dishHomeDetails" and the current
                // fragment's amount options under "denoList".
                bundle.putParcelable("dishHomeDetails", dishHomeBillResponse);
                // The raw cast needs amountOptions to be an actual ArrayList at runtime.
                bundle.putParcelableArrayList("denoList", (ArrayList) currentFragment.amountOptions);
                dishHomeDetailsFragment.setArguments(bundle);
                // The title is looked up by this fragment's layout id, not by the details
                // fragment's.
                currentFragment.addFragment(dishHomeDetailsFragment, FeatureHelper.getTitleForLayout(R.layout.fragment_dish_home));

            } else {
                DishHomeView dishHomeView = view;
                String responseDescription = dishHomeBillResponse.getResponseDescription();
                ((DishHomeFragment) dishHomeView).handleInitiateError(responseDescription);
            }

        } else
            ((DishHomeFragment) view).handleInitiateError(errorMessage);
    }

    @Override
    public void onServiceChargeResponse(TransactionDetails details, String errorMessage) {
        ((DishHomeFragment) view).setProgressVisible(false, "");

        if (details == null) {
            ((DishHomeFragment) view).showServiceCharge(null, errorMessage);

        } else if (details.getResponseCode() == 100) {
            try {
                // Both amounts arrive as strings. A null or non-numeric value throws here, and the
                // catch shows the parse message instead.
                double commissionAmount = Double.parseDouble(details.getCommissionAmount());
                double chargeAmount = Double.parseDouble(details.getChargeAmount());
                String commission = "";
                String charge = "";
                // Commission and charge appear only when positive and the receiver or payer flag
                // is 0. For example, commission "10" with receiver 0 gives "10.0", and with
                // receiver 1 gives "".
                if (commissionAmount > 0 && details.getCommissionReceiver() == 0) {
                    commission = String.valueOf(commissionAmount);
                }
                if (chargeAmount > 0 && details.getChargePayer() == 0) {
                    charge = String.valueOf(chargeAmount);
                }
                CashBackInfo cashBackInfo = new CashBackInfo(commission, charge, details.getRewardValue(), details.getDestinationFullName(), details.getDestinationMsisdn());

                cashBackInfo.actualReward = details.getActualRewardValue();
                cashBackInfo.rewardCustomerGroup = details.getRewardCustGroup();
                cashBackInfo.rewardMultiplier = details.getRewardMultiplier();
                cashBackInfo.totalAmount = details.getTotalAmount();
                ((DishHomeFragment) view).showServiceCharge(cashBackInfo, "");

            } catch (Exception e) {
                ((DishHomeFragment) view).showServiceCharge(null, "Unable to parse service charge details.");
            }
        } else {
            DishHomeView dishHomeView = view;
            String responseDescription = details.getResponseDescription();
            ((DishHomeFragment) dishHomeView).showServiceCharge(null, responseDescription);
        }

    }

    /**
     * A null response shows errorMessage and returns before the log line reads it.
     */
    @Override
    public void onCydaFenConfirmation(CommissionResponse response, String errorMessage) {
        ((DishHomeFragment) view).setProgressVisible(false, "");
        if (response == null) {
            ((DishHomeFragment) view).showCommissionResponse(null, errorMessage);
            return;
        }
        Log.d("EXAMPLEEXCEPTION", "CydaFen Confirmation: " + response.getResponseDescription() +
                ":" + response.getResponseCode() + ":" + response.getStatusCode());

        // Among code-100 results, statuses 1 and 3 show the description as a failure, and 2 and 4
        // to 6 pass the response as a success. Any other status, 0 included, shows nothing, and
        // the progress stays hidden.
        if (response.getResponseCode() == 100) {
            switch (response.getStatusCode()) {
                case 1:
                case 3:
                    DishHomeView dishHomeView = view;
                    String responseDescription = response.getResponseDescription();
                    ((DishHomeFragment) dishHomeView).showCommissionResponse(null, responseDescription);
                    break;
                case 2:
                case 4:
                case 5:
                case 6:
                    DishHomeView successView = view;
                    String successMessage = response.getResponseDescription();
                    ((DishHomeFragment) successView).showCommissionResponse(response, successMessage);
                    break;
                default:
                    break;
            }
        } else {
            DishHomeView failureView = view;
            String errorMessageText = response.getResponseDescription();
            ((DishHomeFragment) failureView).showCommissionResponse(null, errorMessageText);
        }
    }

    /**
     * Code 100 stores the transaction id and shows success. Code 105 keeps a progress message up
     * and re-checks after 8000 ms. Any other code, or a null response, shows failure and closes
     * the TvPaymentStore transaction with "0", "0", false and the message.
     */
    @Override
    public void onPaymentStatus(TransactionResponse response, String errorMessage) {

        if (response == null) {
            ((DishHomeFragment) view).setProgressVisible(false, "");
            ((DishHomeFragment) view).onTransactionResponse(null, errorMessage);
            TvPaymentStore.getInstance().completeTransaction("0", "0", false, errorMessage);
            return;
        }

        if (response.getResponseCode() == 100) {
            ((DishHomeFragment) view).setProgressVisible(false, "");
            TvPaymentStore.getInstance().recordTransactionId(response.getTransactionId());
            DishHomeView dishHomeView = view;
            String responseDescription = response.getResponseDescription();
            ((DishHomeFragment) dishHomeView).onTransactionResponse(response, responseDescription);

        } else if (response.getResponseCode() == 105) {
            ((DishHomeFragment) view).setProgressVisible(true, "Verifying your transaction...");
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one. The task receives this presenter and the pending response.
            new Handler().postDelayed(new PaymentVerifyTask(DishHomePresenter.this, response), 8000);
        } else {
            ((DishHomeFragment) view).setProgressVisible(false, "");
            DishHomeView dishHomeView = view;
            String responseDescription = response.getResponseDescription();
            ((DishHomeFragment) dishHomeView).onTransactionResponse(null, responseDescription);
            TvPaymentStore.getInstance().completeTransaction("0", "0", false, response.getResponseDescription());
        }
    }

    @Override
    public void onOfflineProceed(String offlineText) {
        ((DishHomeFragment) view).setProgressVisible(false, "");
        try {
            // The offline text is encrypted, encoded and prefixed with "EXAMPLE " before it is
            // shown with the proceed string.
            String encodedText = EncryptionUtil.encode(EncryptionUtil.getInstance().encrypt(offlineText));
            DishHomeView dishHomeView = view;
            String message = "EXAMPLE " + encodedText;
            String proceedString = ((DishHomeFragment) dishHomeView).getActivity().getResources().getString(R.string.proceed_string_offline);
            ((DishHomeFragment) dishHomeView).listener.showInfo(message, proceedString);
        } catch (Exception e) {
            // Any failure here, including a null activity, is only logged, so after the progress
            // is hidden the user sees nothing.
            Log.d("EXAMPLEEXCEPTION", "Encryption exception");
        }
    }

}
