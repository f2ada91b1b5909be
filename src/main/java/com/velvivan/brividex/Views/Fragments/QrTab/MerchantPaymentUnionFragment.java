/*
 * Runs a QR merchant payment screen. It takes merchant details, an optional fixed amount and
 * reference, and a QR payload from the host bundle or from saved state, shows them, and checks the
 * typed amount and an optional cashback amount on every edit. AmountValidator reports overall
 * validity through onAllValid and onInvalid, which expand or collapse the proceed bottom sheet.
 * Pressing proceed resets the shared CashoutStore, records the merchant and calls the host's
 * openCompletionScreen. onTransactionReady stores a session id and opens a review list, and
 * onResult submits the payment through BillPaymentPresenter with the QR payload. Presenter
 * callbacks become host dialogs and CashoutStore updates.
 */
package com.velvivan.brividex.Views.Fragments.QrTab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

import app.payment.cashout.CashoutStore;
import app.model.charges.CashBackInfo;
import app.base.RangeMapper;
import app.model.response2.ResponseEnvelope;
import app.payment.qr.QrResponse;
import app.presenter.payment.BillPaymentPresenter;
import app.base.view.HistoryView;
import app.ui.base.TransactionBaseFragment;
import app.qr.payment.listeners.UnionHideKeyboardAnimatorListener;
import app.qr.payment.listeners.UnionShowKeyboardAnimatorListener;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.net.tlv.TlvEntry;

import java.util.ArrayList;
import java.util.HashMap;

public class MerchantPaymentUnionFragment
        extends TransactionBaseFragment
        implements
        View.OnClickListener,
        HistoryView,
        AmountValidator.Listener,
        TransactionReviewFragmentV2.OnPinRequestListener
{

    /**
     * Must carry a BottomSheetBehavior, because setSheetExpanded looks up the behaviour from this
     * view.
     */
    @BindView(R.id.merchantPaymentFragmentProceedContainer)
    public View bottomSheetProceedContainer;
    @BindView(R.id.merchantPaymentUserInputProceedBtn)
    public Button proceedBtn;


    @BindView(R.id.merchantPayAmountWrapper)
    public TextInputLayout amountTiL;

    @BindView(R.id.merchantPayAmountEditText)
    public BriviDexEditText amountEt;


    @BindView(R.id.inputMerchantPayReferenceEditText)
    public BriviDexEditText referenceEt;


    @BindView(R.id.merchantCashbackAmountCheckBox)
    public CheckBox cashbackCheckBox;

    @BindView(R.id.merchantCashbackAmountWrapper)
    public TextInputLayout merchantCashbackTextWrapper;

    @BindView(R.id.merchantCashbackAmountEditText)
    public BriviDexEditText merchantCashbackAmountEditText;


    @BindView(R.id.serviceChargeMessageContainer)
    public View serviceChargeView;
    @BindView(R.id.serviceChargeMessageText)
    public TextView serviceChargeText;


    @BindView(R.id.tv_agent_merchant_name)
    public NunitoSemiBoldTextView tv_agent_merchant_name;
    @BindView(R.id.tv_agent_merchant_mobile_number)
    public NunitoRegularTextView tv_agent_merchant_mobile_number;
    @BindView(R.id.merchantNameShortTxtView)
    public TextView merchantNameShortTxtView;
    @BindView(R.id.merchantImage)
    public ImageView merchantImage;


    /**
     * Created again in each onStart with this fragment, a HistoryView, as its view, and used by
     * onResult to submit the payment.
     */
    public BillPaymentPresenter paymentPresenter;

    /**
     * Holds validity per field, keyed by view id. Its listener is this fragment, whose onAllValid
     * and onInvalid drive the proceed sheet. It is created in onStart.
     */
    public AmountValidator inputValidator;
    /**
     * Turns a cashback amount into a service-charge label. In the shown code it is always a
     * ServiceChargeTable and only validateCashback reads it.
     */
    public RangeMapper chargeCalculator;
    /**
     * Set by onTransactionReady and sent with the payment in onResult. It stays null until
     * onTransactionReady runs.
     */
    public String sessionId;


    /**
     * Empty defaults keep the isEmpty() checks in onStart safe when no host bundle was given.
     */
    public String agentMerchantCode = "";
    public String agentMerchantName = "";
    public String preFilledAmount = "";
    public String referenceId = "";
    public String merchantImageUrl = "";
    /**
     * Chooses the dialog button text in showHistoryStatus, and whether that method first pops back
     * to the root.
     */
    public boolean requestFromSearch = false;
    /**
     * Raw QR string passed unchanged to submitMpqrcPayment. It is saved and restored with the
     * other bundle fields.
     */
    public String qrPayload = "";


    public MerchantPaymentUnionFragment() {
        new ArrayList<>();
        // Splits the payload into tag (2 chars), length (2 digits) and value entries
        HashMap<String, TlvEntry> result = new HashMap<>();
        String rawInput = qrPayload;
        // Worked example: "01021A0203XYZ" gives tag 01, length 02, value 1A and valueEnd 6. The
        // rest, "0203XYZ", gives tag 02 and value XYZ, whose valueEnd 7 equals the remaining
        // length, so the loop ends. A repeated tag overwrites the earlier map entry.
        while (rawInput.length() > 0) {
            String tag, length, value;
            tag = rawInput.substring(0, 2);

            length = rawInput.substring(2, 4);
            // The length is read as decimal digits. A non-numeric length throws
            // NumberFormatException, and a length that runs past the end of the input makes
            // substring throw StringIndexOutOfBoundsException.
            int valueEnd = 4 + Integer.parseInt(length);
            // When the value ends exactly at the end of the input, the input is emptied to stop
            // the loop. Otherwise it is cut so it starts at the next tag.
            if (valueEnd == rawInput.length()) {
                value = rawInput.subSequence(4, valueEnd).toString();
                rawInput = "";
            } else {
                value = rawInput.substring(4, valueEnd);
                rawInput = rawInput.substring(valueEnd, rawInput.length());
            }
            result.put(tag, new TlvEntry(tag, length, value));
        }
    }

    /**
     * Expands the proceed sheet to show the button, or collapses it. It is called from onStart and
     * from the validator callbacks. BottomSheetBehavior.from throws IllegalArgumentException if
     * the container's layout params hold no BottomSheetBehavior.
     */
    public final void setSheetExpanded(boolean expand) {
        if (expand) {
            BottomSheetBehavior.from(bottomSheetProceedContainer).setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            BottomSheetBehavior.from(bottomSheetProceedContainer).setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_merchant_payment_unionpay, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the saved state, kept under the host bundle's keys, is read instead.
        final Bundle bundle = savedInstanceState == null ? getHostBundle() : savedInstanceState;
        // With no bundle at all, the empty field defaults stay in place.
        if (bundle != null) {

                // Each getString falls back to "" for a missing or null value, so the isEmpty
                // checks in onStart never meet null.
                agentMerchantCode = bundle.getString("keyAgentMerchantCode", "");
                agentMerchantName = bundle.getString("keyAgentMerchantName", "");
                preFilledAmount = bundle.getString("keyAmount", "");
                referenceId = bundle.getString("keyRefId", "");
                merchantImageUrl = bundle.getString("imageUrl", "");
                qrPayload = bundle.getString("qrpayload", "");
                requestFromSearch = bundle.getBoolean("bundleRequestFromSearch", false);
            // The title is set only on a fresh creation, not when the fragment is recreated from
            // saved state.
            if (savedInstanceState == null) {
                String title = getResources().getString(R.string.pay);
                listener.setToolbarTitle(title);
            }

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys mirror the ones read in onCreate, so renaming a key means changing it in both
        // places.
        super.onSaveInstanceState(outState);
        outState.putString("keyAgentMerchantCode", agentMerchantCode);
        outState.putString("keyAgentMerchantName", agentMerchantName);
        outState.putString("keyAmount", preFilledAmount);
        outState.putString("keyRefId", referenceId);
        outState.putString("imageUrl", merchantImageUrl);
        outState.putString("qrpayload", qrPayload);
        outState.putBoolean("bundleRequestFromSearch", requestFromSearch);
    }

    @Override
    public void onTransactionReady() {
        // The session id comes from consumePendingTitle and is later passed to submitMpqrcPayment.
        sessionId = consumePendingTitle();
        // With null info, the review holds only the merchant name and amount rows.
        showHistoryCashBack(null, null);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binds the @BindView fields. onStart, which runs after this in the fragment lifecycle,
        // depends on them.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Listeners are added here, and onStop removes the click and check ones, so those two act
        // only while the fragment is started.
        proceedBtn.setOnClickListener(this);
        amountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Revalidates on every edit, including the setText of a prefilled amount further
                // down.
                validateAmount();
            }
        });

        merchantCashbackAmountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs the cashback check and the service-charge update on every edit.
                // validateCashback changes nothing while the box is unchecked.
                validateCashback();
            }
        });

        cashbackCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MerchantPaymentUnionFragment fragment = MerchantPaymentUnionFragment.this;
                // Checking the box marks the cashback field invalid until a valid amount is typed,
                // then fades the wrapper in from alpha 0 over 200 ms.
                if (isChecked) {
                    fragment.inputValidator.setValidity(R.id.merchantCashbackAmountEditText, false);
                    fragment.merchantCashbackTextWrapper.setAlpha(0.0F);
                    fragment.merchantCashbackTextWrapper.setVisibility(View.VISIBLE);
                    fragment.merchantCashbackTextWrapper.animate().alpha(1.0F).setDuration(200L).setListener(new UnionShowKeyboardAnimatorListener(fragment)).start();
                } else {
                    // Unchecking fades the wrapper out over 200 ms and marks the field valid
                    // again, so the cashback field no longer holds back validity.
                    fragment.merchantCashbackTextWrapper.setAlpha(1.0F);
                    fragment.merchantCashbackTextWrapper.animate().alpha(0.0F).setDuration(200L).setListener(new UnionHideKeyboardAnimatorListener(fragment)).start();
                    fragment.inputValidator.setValidity(R.id.merchantCashbackAmountEditText, true);
                }
            }
        });


        tv_agent_merchant_name.setText(agentMerchantName);
        tv_agent_merchant_mobile_number.setText(agentMerchantCode);
        // A null or blank image path shows the initials of the upper-cased name instead of the
        // image. Otherwise Glide loads the path appended to a fixed base URL, shows ico_profile on
        // failure, and caches the decoded resource on disk.
        if (merchantImageUrl == null || merchantImageUrl.trim().isEmpty()) {
            merchantImage.setVisibility(View.GONE);
            merchantNameShortTxtView.setVisibility(View.VISIBLE);
            merchantNameShortTxtView.setText(AppUtils.getInitials(agentMerchantName.toUpperCase()));
        } else {
            merchantImage.setVisibility(View.VISIBLE);
            merchantNameShortTxtView.setVisibility(View.GONE);
            Glide
                    .with(getContext())
                    .load(new StringBuilder().append("https://json.wallet.example:8787/").append(merchantImageUrl).toString())
                    .error(R.drawable.ico_profile)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(merchantImage);


        }

        // Presenter, validator and charge table are rebuilt on each onStart. The validator must
        // exist before the setText below, because that setText fires the watcher that calls
        // validateAmount.
        paymentPresenter = new BillPaymentPresenter(this);
        inputValidator = new AmountValidator(this);
        chargeCalculator = new ServiceChargeTable();

        // validation setup
        inputValidator.markPending(R.id.merchantPayAmountEditText);
        inputValidator.markPending(R.id.merchantCashbackAmountEditText);

        // The cashback field starts valid so that it does not block validity while the box is
        // unchecked.
        inputValidator.setValidity(R.id.merchantCashbackAmountEditText, true);

        // setup views
        setSheetExpanded(false);


        // A prefilled amount is shown and locked. Its setText triggers validateAmount, which fills
        // payAmount.
        if (!preFilledAmount.isEmpty()) {
            amountEt.setText(preFilledAmount);
            amountEt.setEnabled(false);
        } else {
            amountEt.setEnabled(true);
        }

        // A supplied reference is shown and locked. Otherwise the user may type one, and onResult
        // sends it trimmed.
        if (!referenceId.isEmpty()) {
            referenceEt.setText(referenceId);
            referenceEt.setEnabled(false);

        } else {
            referenceEt.setEnabled(true);

        }


    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes the click and check listeners added in onStart.
        proceedBtn.setOnClickListener(null);
        cashbackCheckBox.setOnCheckedChangeListener(null);
    }

    /**
     * Charge labels by amount band. The 0–99 band maps to null, which makes showServiceCharge hide
     * the message. For example, a cashback of 1200 falls in the 1000.01–5000 band, labelled Rs 30.
     */
    public class ServiceChargeTable extends RangeMapper {
        @Override
        public void loadRanges(HashMap<Range, String> ranges) {
            ranges.put(new Range(0D, 99D), null);

            ranges.put(new Range(100D, 1000D), "Rs 15");
            ranges.put(new Range(1000.01D, 5000D), "Rs 30");
            ranges.put(new Range(5000.01D, 15000D), "Rs 80");
            ranges.put(new Range(15000.01D, 25000D), "Rs 180");
            ranges.put(new Range(25000.01D, 35000D), "Rs 280");
        }
    }


    /**
     * A non-null message updates the text and, if the container is not visible, fades it in over
     * 500 ms. Null fades a visible container out over 200 ms, then clears the text and removes the
     * container from layout.
     */
    public final void showServiceCharge(String message) {
        if (message != null) {
            serviceChargeText.setText(message);
            if (serviceChargeView.getVisibility() != View.VISIBLE) {
                // Setting INVISIBLE and alpha 0 before VISIBLE stops the view being drawn at full
                // opacity before the fade starts.
                serviceChargeView.setVisibility(View.INVISIBLE);
                serviceChargeView.setAlpha(0);
                serviceChargeView.setVisibility(View.VISIBLE);

                ObjectAnimator animator = ObjectAnimator.ofFloat(serviceChargeView, View.ALPHA, 0F, 1F);
                animator.setDuration(500);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
            }
        } else {
            if (serviceChargeView.getVisibility() == View.VISIBLE) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(serviceChargeView, View.ALPHA, 1F, 0F);
                animator.setDuration(200);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The text is cleared and GONE applied only when the fade ends, so the
                        // message stays readable while it fades.
                        super.onAnimationEnd(animator);
                        serviceChargeText.setText("");
                        serviceChargeView.setVisibility(View.GONE);
                    }
                });
                animator.start();
            }
        }
    }


    /**
     * Parsed amount from the last successful validateAmount, or "" after a failure. It is shown in
     * the review and submitted in onResult.
     */
    public String payAmount = "";

    /**
     * Parsing is left to parseAmount, where null means invalid. Success stores the parsed value,
     * clears the error and marks the field valid. Failure shows the validator's errorMessage,
     * marks the field invalid and clears payAmount.
     */
    public final boolean validateAmount() {
        boolean valid;
        String amount = amountEt.getText().toString().trim();

        String validAmount = inputValidator.parseAmount(amount);

        if (validAmount != null) {
            payAmount = validAmount + "";
            amountTiL.setError(null);
            inputValidator.setValidity(R.id.merchantPayAmountEditText, true);
            valid = true;
        } else {
            inputValidator.setValidity(R.id.merchantPayAmountEditText, false);
            amountTiL.setError(inputValidator.errorMessage);
            valid = false;
            payAmount = "";
        }

        return valid;
    }


    /**
     * Cashback figure returned in CashBackInfo and set in showHistoryCashBack. It is separate from
     * the typed cashbackAmountValue.
     */
    public String cashbackAmount;

    public String cashbackAmountValue = "";

    /**
     * Returns true and changes nothing while the box is unchecked. When the box is checked it
     * checks the cashback field the same way validateAmount checks the amount, and also sets the
     * service-charge message from chargeCalculator, hiding it on invalid input.
     */
    public final boolean validateCashback() {
        boolean valid = true;
        if (cashbackCheckBox.isChecked()) {
            String amount = merchantCashbackAmountEditText.getText().toString().trim();
            String validAmount = inputValidator.parseAmount(amount);
            if (validAmount != null) {
                cashbackAmountValue = validAmount + "";
                merchantCashbackTextWrapper.setError(null);
                inputValidator.setValidity(R.id.merchantCashbackAmountEditText, true);
                String qrTip = chargeCalculator.findValueForAmount(cashbackAmountValue);
                showServiceCharge(qrTip);
            } else {
                valid = false;
                inputValidator.setValidity(R.id.merchantCashbackAmountEditText, false);
                merchantCashbackTextWrapper.setError(inputValidator.errorMessage);
                cashbackAmountValue = "";
                showServiceCharge(null);
            }
        }

        return valid;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Counterpart of the detach call in onResume. paymentPresenter is created in onStart,
        // which runs before both.
        paymentPresenter.isDetached = false;
    }

    @Override
    public void onClick(View v) {

        // && short-circuits, so validateCashback runs only when the amount is valid, and the press
        // does nothing unless both checks pass.
        if ((v.getId() == R.id.merchantPaymentUserInputProceedBtn) && validateAmount() && validateCashback()) {
            // The static CashoutStore instance is cleared before getInstance is called for this
            // payment.
            CashoutStore.instance = null;
            CashoutStore.getInstance().initiateCashout(agentMerchantCode,amountEt.getText().toString(),true,"");
            CashoutStore.getInstance().recordMerchant(agentMerchantName, agentMerchantCode);
            listener.openCompletionScreen(null);
        }
    }


    @Override
    public void onResult(Bundle bundle) {
        // Pops to the root screen before submitting, with the trimmed reference and the sessionId
        // set in onTransactionReady.
        popToRoot();
        paymentPresenter.submitMpqrcPayment(qrPayload, payAmount, referenceEt.getText().toString().trim(), sessionId, agentMerchantName);
    }

    @Override
    public void showHistoryStatus(String title, String message) {

        // A flow started from search keeps its screens and offers another transaction. Any other
        // flow pops to the root and shows a Done button.
        if (requestFromSearch) {
            final String buttonText = getActivity().getResources().getString(R.string.perform_another_transaction);
            listener.showDialogMessage(title, buttonText);
        } else {
            popToRoot();
            listener.showDialogMessage(title, "Done");
        }
        // rewardPoints is null here unless showHistoryCashBack saw a positive reward.
        CashoutStore.getInstance().completeCashout(rewardPoints, true, "");
    }


    /**
     * Set only from a positive CashBackInfo.rewardPoint and passed to completeCashout.
     */
    public String rewardPoints;

    @Override
    public void showHistoryCashBack(CashBackInfo cashBackInfo, String text) {

        // Rows are added in display order: name and amount always, then cashback, charge and
        // reward only when present.
        ArrayList<TransactionReviewInfoItemViewModel> modelInfos = new ArrayList<>();

        modelInfos.add(new TransactionReviewInfoItemViewModel("Merchant Name", agentMerchantName, false, false));
        modelInfos.add(new TransactionReviewInfoItemViewModel(" Amount", "Rs " + payAmount, false, true));

        String cashback = cashBackInfo != null ? cashBackInfo.cashback : null;
        if (cashback != null) {
            cashbackAmount = cashback;
            TransactionReviewInfoItemViewModel model = new TransactionReviewInfoItemViewModel("Cashback Amount", cashback, true, true);
            model.index = R.color.cashback_color;
            modelInfos.add(model);
        }

        String charge = cashBackInfo != null ? cashBackInfo.charge : null;
        if (charge != null) {
            TransactionReviewInfoItemViewModel model = new TransactionReviewInfoItemViewModel("Charge Amount", charge, true, true);
            model.index = R.color.colorPrimary;
            modelInfos.add(model);
        }

        String rewardPoint = cashBackInfo != null ? cashBackInfo.rewardPoint : null;
        // Integer.valueOf throws NumberFormatException on a non-numeric reward. A reward of "0"
        // adds no row and leaves rewardPoints unchanged.
        if (rewardPoint != null && Integer.valueOf(rewardPoint) > 0) {
            rewardPoints = cashBackInfo.rewardPoint;
            TransactionReviewInfoItemViewModel model = new TransactionReviewInfoItemViewModel(getString(R.string.review_label_reward), cashBackInfo.rewardPoint, true, true);
            model.index = R.color.cashback_color;
            modelInfos.add(model);
        }

        TransactionReviewFragmentV2InfoViewModel reviewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "Confirm", modelInfos);

        // Passes this fragment as the PIN listener for the review, then calls verifyCashout on the
        // shared store.
        listener.openTransactionReview(reviewModel, null, this);
        CashoutStore.getInstance().verifyCashout(true,"");
    }

    @Override
    public void showMessage(String message) {
        // Shows the message as a status with the try_again button text from resources.
        final String buttonText = getActivity().getResources().getString(R.string.try_again);
        listener.showStatus(message, buttonText);
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause, which clears isDetached on the presenter.
        paymentPresenter.detach();
    }

    @Override
    public void onInvalid() {
        setSheetExpanded(false);
    }

    @Override
    public void onAllValid() {
        // Validator callback: once all fields are valid, the sheet expands to show the proceed
        // button.
        setSheetExpanded(true);
    }


    @Override
    public void showHistoryEmpty(String message) {
    }

    @Override
    public void showHistoryError(String message) {
        // History errors are shown as info, with the offline-proceed button text.
        String buttonText = getActivity().getResources().getString(R.string.proceed_string_offline);
        listener.showInfo(message, buttonText);
    }

    @Override
    public void showHistoryInfo(String message) {
        // Info messages reuse the status dialog of showMessage.
        showMessage(message);
    }

    @Override
    public void showProgress(boolean show, String message) {
        // Passes progress state to the base fragment's progress display.
        setProgressVisible(show, message);
    }

    @Override
    public void showEnvelope(ResponseEnvelope response, String message) {
    }

    @Override
    public void showQrResponse(QrResponse data) {
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

}
