/*
 * Drives a pay-to-merchant form opened from a deal: onCreateView fills merchant code, name and
 * amount from the host bundle, and a scanned QR number and name, when present, replace the code
 * and name. Each validate method checks one field and shows or hides that field's own error text,
 * while text watchers attached in onStart report edits to the AmountValidator.
 * BillPaymentPresenter answers through the HistoryView callbacks: showHistoryCashBack opens a
 * review screen with this fragment as PIN listener, onTransactionReady submits a payment under the
 * pending title, and onResult makes a second submission that reuses that same id. On success,
 * showHistoryStatus and showEnvelope clear pending arguments, show a Done alert and mark the
 * activity result OK.
 */
package com.velvivan.brividex.Views.Fragments.Deals;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

import app.model.charges.CashBackInfo;
import app.base.view.HistoryView;
import app.model.response2.ResponseEnvelope;
import app.payment.qr.QrResponse;
import app.presenter.payment.BillPaymentPresenter;
import app.ui.base.TransactionBaseFragment;
import app.core.main.ui.fragments.deals.AmountWatcher;
import app.core.main.ui.fragments.deals.MerchantCodeWatcher;
import app.core.main.ui.fragments.deals.MerchantNameWatcher;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;

import java.util.ArrayList;

public class FragmentStartPaymentToMerchantFromDeals extends TransactionBaseFragment implements HistoryView, TransactionReviewFragmentV2.OnPinRequestListener, AmountValidator.Listener
{
    public Unbinder unbinder;
    @BindView(R.id.et_merchant_code)
    public BriviDexEditText etMerchantCode;
    @BindView(R.id.tv_merchant_code_error)
    public TextView tvMerchantCodeError;
    @BindView(R.id.et_merchant_name)
    public BriviDexEditText etMerchantName;
    @BindView(R.id.tv_merchant_name_error)
    public TextView tvMerchantNameError;
    @BindView(R.id.et_amount)
    public BriviDexEditText etAmount;
    @BindView(R.id.tv_amount_error)
    public TextView tvAmountError;

    /**
     * Created in onCreateView with this fragment as its view, so the lifecycle methods below
     * assume onCreateView has already run.
     */
    public BillPaymentPresenter presenter;
    public AmountValidator formHelper;

    /**
     * Read from the host bundle with an empty-string default; merchantId, storeName and price only
     * seed the form fields, and later steps read the fields instead.
     */
    public String merchantId;
    public String storeName;
    public String price;
    public String dealId = "";

    /**
     * Set in onTransactionReady and reused by onResult(Bundle). The PIN result must therefore
     * follow a ready transaction, or the payment id passed on is null.
     */
    public String pendingPaymentId;

    /**
     * No empty-history state is shown on this screen.
     */
    @Override
    public void showHistoryEmpty(final String reference)
    {

    }

    @Override
    public void showHistoryInfo(final String message)
    {

    }

    @Override
    public void showHistoryError(final String message)
    {
        // The retry label comes from the offline-proceed string, unlike showMessage, which uses
        // the try-again string.
        final String strRetry = getActivity().getResources().getString(R.string.proceed_string_offline);
        listener.showStatus(message, strRetry);
    }

    @Override
    public void showProgress(final boolean show, final String message)
    {
        setProgressVisible(show, message);
    }

    @Override
    public void showHistoryStatus(final String message, final String data)
    {
        // Pending arguments are consumed before the alert, so a later return to this screen does
        // not reuse them.
        consumePendingArguments();
        listener.showAlert(message, "Done", Activity.RESULT_OK);
        // Marks the hosting activity's result as OK so its caller sees success once it finishes.
        getActivity().setResult(Activity.RESULT_OK);
    }

    @Override
    public void showEnvelope(final ResponseEnvelope envelope, final String message)
    {
        consumePendingArguments();
        listener.showAlert(message, "Done", Activity.RESULT_OK);
        getActivity().setResult(Activity.RESULT_OK);
    }

    @Override
    public void showMessage(final String message)
    {
        final String strRetry = getActivity().getResources().getString(R.string.try_again);
        listener.showStatus(message, strRetry);
    }

    @Override
    public void showQrResponse(final QrResponse response)
    {

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.fragment_start_merchant_payment_from_deals, container, false);
        unbinder = ButterKnife.bind(this, view);
        listener.setToolbarTitle(getString(R.string.pay_to_the_merchant));

        presenter = new BillPaymentPresenter(this);
        formHelper = new AmountValidator(this);

        // With no host bundle, every field stays empty and dealId keeps its empty-string default.
        final Bundle bundle = getHostBundle();
        if (bundle != null)
        {
            // Unlike the keys below, this has no default, so a bundle without "dealID" leaves
            // dealId null rather than empty.
            dealId = bundle.getString("dealID");
            merchantId = bundle.getString("merchantId", "");
            storeName = bundle.getString("storeName", "");
            price = bundle.getString("price", "");

            etMerchantCode.setText(merchantId);
            etMerchantName.setText(storeName);
            etAmount.setText(price);

            // The "" default keeps isEmpty safe when the QR key is absent; when a number is
            // present it overrides the code and name but not the amount.
            if(!bundle.getString("sendMoneyQrCodeScannerDataMsisdn","").isEmpty()){
                etMerchantCode.setText(bundle.getString("sendMoneyQrCodeScannerDataMsisdn"));
                etMerchantName.setText(bundle.getString("sendMoneyQrCodeScannerDataName"));
            }
        }

        return view;
    }


    // Releases the view bindings.
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        unbinder.unbind();
    }

    public final boolean validateMerchantCode()
    {
        // Returns false and shows the error when the field is empty; otherwise hides any earlier
        // error and returns true.
        if (AppUtils.isTextEmpty(etMerchantCode)) {
            tvMerchantCodeError.setVisibility(View.VISIBLE);
            tvMerchantCodeError.setText(R.string.enter_valid_code);
            return false;
        } else {
            tvMerchantCodeError.setVisibility(View.GONE);
            return true;
        }
    }

    public final boolean validateMerchantName()
    {
        if (AppUtils.isTextEmpty(etMerchantName)) {
            tvMerchantNameError.setVisibility(View.VISIBLE);
            tvMerchantNameError.setText("Please Enter Valid Name");
            return false;
        } else {
            tvMerchantNameError.setVisibility(View.GONE);
            return true;
        }
    }

    public final boolean validateAmount() {
        // Rejects an empty field and an unfinished decimal such as "25." before the text is parsed
        // as a number.
        if (AppUtils.isTextEmpty(etAmount) || etAmount.getText().toString().endsWith(".")) {
            tvAmountError.setVisibility(View.VISIBLE);
            tvAmountError.setText("Please Enter Valid Amount");
            return false;
        } else {
            // Amounts below 10 fail with the deals-specific message: "9.5" is rejected, "10"
            // passes.
            if (Double.valueOf(etAmount.getText().toString()) < 10) {
                tvAmountError.setVisibility(View.VISIBLE);
                tvAmountError.setText(R.string.deals_invalid_amount);
                return false;
            } else {
                tvAmountError.setVisibility(View.GONE);
                return true;
            }
        }
    }

    // Lets the presenter deliver results to this view again.
    @Override
    public void onPause()
    {
        super.onPause();
        presenter.isDetached = false;
    }

    // Hands the presenter the replies held while the screen was away.
    @Override
    public void onResume()
    {
        super.onResume();
        presenter.resume();
    }

    // Registers the form fields with the validator and attaches their text watchers.
    @Override
    public void onStart()
    {
        super.onStart();
        // Each field is registered with the validator by its view id before its watcher is
        // attached.
        formHelper.markPending(R.id.et_merchant_code);
        formHelper.markPending(R.id.et_merchant_name);
        formHelper.markPending(R.id.et_amount);

        etMerchantCode.addTextChangedListener(new MerchantCodeWatcher(this));
        etMerchantName.addTextChangedListener(new MerchantNameWatcher(this));
        etAmount.addTextChangedListener(new AmountWatcher(this));
    }

    /**
     * Validator callbacks are empty, so a change in form validity alters nothing on this screen.
     */
    @Override
    public void onInvalid()
    {

    }

    @Override
    public void onAllValid() {

    }


    @Override
    public void showHistoryCashBack(final CashBackInfo response, final String transactionId)
    {
        final ArrayList<TransactionReviewInfoItemViewModel> items = new ArrayList<>();
        // Review rows appear in a fixed order: name and amount always, then cashback, charge and
        // reward points only when the response carries them.
        items.add(new TransactionReviewInfoItemViewModel("Merchant Name", AppUtils.getTrimmedText(etMerchantName), false, false));
        // The amount is shown from the field with an "Rs " prefix, so "250" reads "Rs 250".
        items.add(new TransactionReviewInfoItemViewModel(" Amount", "Rs " + etAmount.getText().toString().trim(), false, true));

        if (response.cashback != null) {
            final TransactionReviewInfoItemViewModel cashbackItem = new TransactionReviewInfoItemViewModel("Cashback Amount", response.cashback, true, true);
            // The index field carries a color resource for the row, which tells cashback and
            // reward rows apart from the charge row.
            cashbackItem.index = R.color.cashback_color;
            items.add(cashbackItem);
        }

        if (response.charge != null) {
            final TransactionReviewInfoItemViewModel commissionItem = new TransactionReviewInfoItemViewModel("Charge Amount", response.charge, true, true);
            commissionItem.index = R.color.colorPrimary;
            items.add(commissionItem);
        }

        // The reward row appears only when the parsed value is positive: "0" adds nothing, "5"
        // adds a row.
        if (response.rewardPoint != null && Integer.valueOf(response.rewardPoint) > 0) {
            final TransactionReviewInfoItemViewModel rewardPointItem = new TransactionReviewInfoItemViewModel(getString(R.string.review_label_reward), response.rewardPoint, true, true);
            rewardPointItem.index = R.color.cashback_color;
            items.add(rewardPointItem);
        }

        final TransactionReviewFragmentV2InfoViewModel data = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "Confirm", items);
        // This fragment is passed as the PIN listener, so the confirmed review comes back through
        // onResult(Bundle).
        listener.openTransactionReview(data, null, this);
    }

    @Override
    public void showError(final String message)
    {
        showMessageInSnackbar(message);
    }

    @Override
    public void onTransactionReady()
    {
        // A null or empty pending title ends the call with no submission and leaves
        // pendingPaymentId unchanged.
        final String title = consumePendingTitle();
        if (title == null || title.isEmpty())
            return;

        pendingPaymentId = title;
        // Arguments go in the order id, amount, merchant code, deal id, which differs from
        // submitPmntPayment below.
        presenter.submitPayment(pendingPaymentId, AppUtils.getTrimmedText(etAmount), AppUtils.getTrimmedText(etMerchantCode), dealId);
    }

    @Override
    public void onResult(final Bundle data)
    {
        // The bundle is not read; the call uses the current field text and the id kept from
        // onTransactionReady, in the order code, amount, deal id, payment id.
        presenter.submitPmntPayment(AppUtils.getTrimmedText(etMerchantCode), AppUtils.getTrimmedText(etAmount), dealId, pendingPaymentId);
    }

}
