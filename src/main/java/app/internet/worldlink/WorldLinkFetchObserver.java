/*
 * Turns a parsed RechargeResponse into the state of the WorldLink confirm fragment. It rebuilds
 * customerDetails with name and username rows, records referenceId and accountType, and picks one
 * of three modes. Renewal stores renewOptions. Fixed amount applies when neither option list
 * exists: it shows the amount and hides the package input. Recharge stores rechargeOptions. The
 * isRenewal flag and the two lists set here decide what WorldLinkPackageClickListener shows later.
 * The Disposable kept from onSubscribe is released after onNext, onError or onComplete.
 */
package app.internet.worldlink;

import android.util.Log;
import android.view.View;

import com.velvivan.brividex.Features.customerDetails.CustomerDetailsModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Internet.WorldLink.WorldLinkPaymentConfirmFragment;

import app.form.fields.ReceiptField;
import app.model.recharge.RechargeResponse;
import app.ui.util.FeatureHelper;

import io.reactivex.Observer;

import java.util.ArrayList;
import io.reactivex.disposables.Disposable;

public class WorldLinkFetchObserver implements Observer {
    public final WorldLinkPaymentConfirmFragment fragment;
    public Disposable disposable;

    public WorldLinkFetchObserver(WorldLinkPaymentConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onNext(Object response) {
        RechargeResponse zalmedexResponse = (RechargeResponse) response;
        // Reset before the try, so the list is new even when handling below throws partway and
        // leaves it partly filled.
        fragment.customerDetails = new ArrayList<>();
        try {
            if (zalmedexResponse != null) {
                // A null amount becomes "0", so the fixed-amount row reads "Rs. 0" rather than
                // "Rs. null" from string concatenation.
                if (zalmedexResponse.getResponse().getAmount() == null) {
                    zalmedexResponse.getResponse().setAmount("0");
                }
                fragment.referenceId = zalmedexResponse.getResponse().getReferenceId();
                fragment.accountType = zalmedexResponse.getResponse().getAccountType();
                fragment.customerDetails.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.NAME),
                        true, "Customer Name", zalmedexResponse.getResponse().getFullClientName(), "text", ""));
                fragment.customerDetails.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.CUSTOMERID),
                        true, "Username", fragment.username, "text", ""));
                // Shown by default; only the fixed-amount branch hides it again.
                fragment.inputAvailablePackage.setVisibility(View.VISIBLE);
                // Checked first, so renewal wins even when recharge options are also present.
                if (zalmedexResponse.getResponse().isRenewOption()) {
                    fragment.isRenewal = true;
                    fragment.renewOptions = new ArrayList<>();
                    fragment.renewOptions.addAll(zalmedexResponse.getResponse().getAvailableRenewOptions());
                    // Left blank until a package is picked in WorldLinkBillSelectListener.
                    fragment.amount = "";
                } else if (zalmedexResponse.getResponse().getAvailableRenewOptions() == null && zalmedexResponse.getResponse().getAvailableRechargeOptions() == null) {
                    fragment.amount = zalmedexResponse.getResponse().getAmount();
                    fragment.inputAvailablePackage.setVisibility(View.GONE);
                    // The package field is hidden here, so no pick will ever mark it. It is set
                    // valid directly instead.
                    fragment.amountValidator.setValidity(R.id.input_available_package, true);
                    fragment.customerDetails.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.AMOUNT),
                            true, "Amount", "Rs. " + zalmedexResponse.getResponse().getAmount(), "text", ""));
                } else {
                    fragment.isRenewal = false;
                    fragment.rechargeOptions = new ArrayList<>();
                    // The null check is needed because this branch is also reached when only renew
                    // options exist but isRenewOption() is false. rechargeOptions then stays
                    // empty.
                    if (zalmedexResponse.getResponse().getAvailableRechargeOptions() != null) {
                        fragment.rechargeOptions.addAll(zalmedexResponse.getResponse().getAvailableRechargeOptions());
                    }
                    fragment.amount = "";
                }
                fragment.noteTxtView.setText("Note : " + zalmedexResponse.getResponseDescription());
                fragment.showCustomerDetailsFragment();
            } else {
                // With a null response, rechargeOptions is cleared so the click listener finds no
                // recharge list to show.
                fragment.rechargeOptions = null;
            }
        } catch (Exception e) {
            // Errors are only logged: no toast appears, and the fragment keeps whatever was set
            // before the throw.
            e.printStackTrace();
        }
        // onComplete() is reused to release the disposable after the response is handled, whether or not
        // handling threw.
        onComplete();
    }

    @Override
    public void onError(Throwable e) {
        // Only logged; the user sees no message.
        Log.d("error", "onError: " + e);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onComplete() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
