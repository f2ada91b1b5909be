/*
 * Receives bank and merchant responses from a BankProviderListener built around this handler and
 * forwards each one to a matching TransferContract view method. Every callback hides progress
 * first. A null response passes the caller's message on, a code of 100 passes the payload, and any
 * other code passes the server's description. onPaymentResponse compares an int code; the other
 * callbacks compare the code with the string "100" using equals.
 */
package app.transaction.presenter.offline;

import app.base.BasePresenter;
import app.contract.transfer.TransferContract;
import app.merchant.banner.BannerListEnvelope;
import app.merchant.deals.MerchantDealsEnvelope;
import app.merchant.list.MerchantListEnvelope;
import app.model.api.bank.BankProvider;
import app.model.deal.DealResponse;
import app.model.merchant.MerchantResponse;
import app.model.rating.RateMerchantResponse;
import app.model.response2.TransactionResponse;
import app.payment.callbacks.bank.BankProviderListener;

public class BillResponseHandler extends BasePresenter implements TransferContract.TransferCallback,
        BankProvider {

    /**
     * Built with this handler, so the listener's responses return through the methods below.
     */
    public final BankProvider.BankProviderCallback presenter;
    public final TransferContract view;

    public BillResponseHandler(TransferContract view) {
        this.view = view;
        presenter = new BankProviderListener(this);
    }


    @Override


    public void onPaymentResponse(TransactionResponse body, String message) {
        TransferContract ux = view;
        ux.showProgress(false, "");
        // Null body means no parsed reply; the view gets null plus the caller's message.
        if (body == null) {
            ux.onTransactionResult(null, message);
            return;
        }

        if (body.getResponseCode() == 100) {
            ux.onTransactionResult(body, "");
            return;
        }

        // A non-100 code still goes to onTransactionResult, with null data and the server's
        // description.
        ux.onTransactionResult(null, body.getResponseDescription());
    }


    @Override
    public void onServiceChargeResponse(BannerListEnvelope serviceChargeResponse, String message) {
        BannerListEnvelope serviceChargeObj = serviceChargeResponse;
        view.showProgress(false, "");
        if (serviceChargeObj != null) {
            // A success passes the whole envelope along with the caller's message; failures send
            // null with the description.
            if (serviceChargeObj.getResponseCode().equals(String.valueOf(100))) {
                view.onFundsTransferred(serviceChargeObj, message);
            } else {
                view.onFundsTransferred(null, serviceChargeObj.getResponseDescription());
            }
        }else{
            view.onFundsTransferred(null, message);
        }
    }

    @Override

    public void onListResponse(MerchantDealsEnvelope systems, String message) {
        view.showProgress(false, "");
        if (systems == null) {
            view.showMessage(message);
            return;
        }
        // Success hands only getResponseData() to onAccountLoaded; failures and null responses
        // become plain messages.
        if (systems.getResponseCode().equals(String.valueOf(100))) {
            view.onAccountLoaded(systems.getResponseData());
        } else {
            view.showMessage(systems.getResponseDescription());
        }
    }

    @Override

    public void onDetailsResponse(DealResponse resultObj, String message) {
        view.showProgress(false, "");
        if (resultObj == null) {
            view.showMessage(message);
        } else if (resultObj.getResponseCode().equals(String.valueOf(100))) {
            // A success code passes only the response data to onTransferResult.
            view.onTransferResult(resultObj.getResponseData());
        } else {
            view.showMessage(resultObj.getResponseDescription());
        }
    }

    @Override

    public void onStatusResponse(MerchantResponse result, String message) {
        view.showProgress(false, "");
        if (result == null) {
            view.showMessage(message);
        } else if (result.getResponseCode().equals(String.valueOf(100))) {
            // On success, the view gets getEmployeeRegistrationResponse() from the merchant
            // response.
            view.onCardLoaded(result.getEmployeeRegistrationResponse());
        } else {
            view.showMessage(result.getResponseDescription());
        }
    }

    @Override

    public void onAccountResponse(MerchantListEnvelope result, String message) {
        TransferContract ux = view;
        ux.showProgress(false, "");
        if (result == null) {
            ux.onOtpRequested(null, message);
            return;
        }
        // Success sends the whole envelope with an empty message; null and failure send null data
        // with a message, so the view can tell them apart by the null.
        if (result.getResponseCode().equals(String.valueOf(100))) {
            ux.onOtpRequested(result, "");
            return;
        }
        ux.onOtpRequested(null, result.getResponseDescription());
    }

    @Override

    public void onBalanceResponse(RateMerchantResponse response, String message) {
        view.showProgress(false, "");
        if (response == null) {
            view.showMessage(message);
        } else if (response.getResponseCode().equals(String.valueOf(100))) {
            // A success code hands the response data to view.onRequestFailed.
            view.onRequestFailed(response.getResponseData());
        } else {
            view.showMessage(response.getResponseDescription());
        }
    }
}
