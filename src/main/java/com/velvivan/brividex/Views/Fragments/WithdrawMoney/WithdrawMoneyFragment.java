/*
 * Collects an agent number and an amount for a cash withdrawal and drives it through review and
 * PIN confirmation. The agent number can be typed, picked from contacts, prefilled from the host
 * bundle or returned from a QR scan, and the amount can be typed or chosen from suggested
 * denominations. AmountValidator tracks both fields and toggles the proceed button through
 * onAllValid and onInvalid. Proceeding starts a new CashoutStore record, and onTransactionReady
 * sends the request through GiveMoneyPresenter, whose callbacks build the review list, open the
 * review with this fragment as PIN listener, confirm on onResult and complete the record in
 * showGiveMoneyResult. A child QuasaVelViewerFragment lists nearby agents and reports its status
 * back here.
 */
package com.velvivan.brividex.Views.Fragments.WithdrawMoney;

import androidx.core.app.ActivityCompat;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Fragments.QuasaVelViewer.QuasaVelViewerFragment;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NumitoBoldTextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import app.util.AppUtils;
import app.model.charges.CashBackInfo;
import app.payment.cashout.CashoutStore;
import app.base.BasePresenter;
import app.base.RangeMapper;
import app.base.view.GiveMoneyView;
import app.presenter.payment.GiveMoneyPresenter;
import app.ui.adapter2.RadioOptionAdapter;
import app.ui.base.TransactionBaseFragment;
import f.q.a.g.d.withdraw.AgentNumberWatcher;
import f.q.a.g.d.withdraw.CallPhoneClickListener;
import f.q.a.g.d.withdraw.ContactPickerClickListener;
import f.q.a.g.d.withdraw.NoOpClickListener;
import f.q.a.g.d.withdraw.QrResultListener;
import app.brividex.helpers.AmountValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;

public class WithdrawMoneyFragment extends TransactionBaseFragment implements AmountValidator.Listener, RadioOptionAdapter.RadioOptionListener, View.OnClickListener, GiveMoneyView, TransactionReviewFragmentV2.OnPinRequestListener, QuasaVelViewerFragment.QuasaVelListener {
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.withdrawMoneyAgentNoEdTxt)
    public EditText agentNoEdTxt;
    @BindView(R.id.withdrawMoneyAgentNoWrapper)
    public TextInputLayout agentNoWrapper;
    @BindView(R.id.withdrawMoneyAmountEdTxt)
    public EditText amountEdTxt;
    @BindView(R.id.withdrawMoneyAmountWrapper)
    public TextInputLayout amountWrapper;
    @BindView(R.id.addMoneyPromptNearbyTitleTxtView)
    public TextView addMoneyPromptNearbyTitleTxtView;
    @BindView(R.id.withdrawMoneyAgentFindBtnContainer)
    public View agentFinderBtnContainer;
    @BindView(R.id.findAnAgentBtn)
    public Button findAgentBtn;
    public RadioOptionAdapter agentListAdapter;
    public AmountValidator amountValidator;
    /**
     * Sent with the request in onTransactionReady only when non-empty; the contact handler resets
     * it to empty when a picked number is too short.
     */
    public String agentNumber = "";
    @BindView(R.id.withdrawMoneyProceedBtnContainer)
    public View bottomSheetProceedContainer;
    @BindView(R.id.input_agent_number)
    public CustomMaterialInput inputAgentNumber;
    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;
    /**
     * Holds the amount accepted by the validator on the last text change, or empty while the text
     * is rejected; this is the value passed to requestGive.
     */
    public String formattedAmount = "";
    public GiveMoneyView.GiveMoneyViewContract withdrawPresenter;
    @BindView(R.id.withdrawMoneyProceedBtn)
    public CustomFloatingButton proceedBtn;
    @BindView(R.id.suggestedPayAmountRecyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_scanAgentQrCode)
    public NumitoBoldTextView tv_scanAgentQrCode;
    /**
     * Set just before a suggested amount is written into the field so the resulting text change
     * keeps that option selected; afterTextChanged resets it after every change.
     */
    public boolean amountSetByAgent = false;
    public QuasaVelViewerFragment quasaVelViewer = null;
    public String serviceCharge;
    /**
     * Reward points from the last review that carried a positive reward, passed to completeCashout
     * when the result arrives; null if no review has carried one.
     */
    public String rewardAmount;

    /**
     * Receives the contact picker's result and writes the picked phone number into the agent
     * field, keeping only its last ten digits.
     */
    public class ContactResultHandler implements ActivityResultListener {
        public ContactResultHandler() {
        }

        @Override
        public void onResult(Intent intent, Bundle bundle) {
            try {
                Uri data = intent.getData();
                Cursor query = WithdrawMoneyFragment.this.getActivity().getContentResolver().query(data, null, null, null, null);
                query.moveToFirst();
                // Everything but digits and dots is stripped, so "+1 555-012-3456" becomes
                // "15550123456".
                String digits = query.getString(query.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replaceAll("[^\\d.]", "");
                // Keep only the last ten digits of the picked number
                String reversed = new StringBuilder(digits).reverse().toString();
                // Reversing, taking the first ten characters and reversing back yields the
                // trailing ten digits: "15550123456" reversed is "65432105551", its first ten are
                // "6543210555", and reversing gives "5550123456". Fewer than ten digits makes
                // substring throw.
                StringBuilder lastTenDigits = new StringBuilder(reversed.substring(0, 10));
                lastTenDigits.reverse();
                if (WithdrawMoneyFragment.this.agentNoEdTxt != null) {
                    WithdrawMoneyFragment.this.agentNoEdTxt.setText(lastTenDigits.toString());
                }
            } catch (Exception e) {
                // Only the short-number case is handled: the field, its validity and agentNumber
                // are cleared and an invalid-number error is shown. Any other exception leaves the
                // field as it was.
                if (e instanceof StringIndexOutOfBoundsException) {
                    WithdrawMoneyFragment.this.agentNoEdTxt.setText("");
                    WithdrawMoneyFragment.this.amountValidator.setValidity(R.id.input_agent_number, false);
                    WithdrawMoneyFragment withdrawMoneyFragment = WithdrawMoneyFragment.this;
                    withdrawMoneyFragment.agentNoWrapper.setError(withdrawMoneyFragment.getString(R.string.invalid_mobile_no));
                    WithdrawMoneyFragment.this.agentNumber = "";
                }
            }
        }
    }

    /**
     * Maps withdrawal amounts to a flat service charge label; for example 3000 falls in 1000.01 to
     * 5000 and maps to "Rs 30". Its outer endpoints, 100 and 35000, are the same figures the
     * amount validator is built with.
     */
    public class ServiceChargeRates extends RangeMapper {
        public ServiceChargeRates() {
        }

        @Override
        public void loadRanges(HashMap<Range, String> hashMap) {
            hashMap.put(new Range(100.0d, 1000.0d), "Rs 15");
            hashMap.put(new Range(1000.01d, 5000.0d), "Rs 30");
            hashMap.put(new Range(5000.01d, 15000.0d), "Rs 80");
            hashMap.put(new Range(15000.01d, 25000.0d), "Rs 180");
            hashMap.put(new Range(25000.01d, 35000.0d), "Rs 280");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_withdraw_money, viewGroup, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The QR shortcut is hidden whenever the fragment leaves its host or pauses and shown
        // again on attach or resume; the null checks cover calls made while the views are unbound.
        TextView textView = this.tv_scanAgentQrCode;
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.agentNoEdTxt.setOnTouchListener(null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Binding must precede every use of the annotated views below.
        ButterKnife.bind(this, view);
        String scanQrText = getResources().getString(R.string.scan_qr);

        // The scan-QR text is posted through the host's error channel, and the error listener set
        // below turns a message equal to that same text into a QR scan, so the two strings must
        // match.
        listener.showError2(scanQrText);

        // Both input ids are registered as pending with the validator; each is later reported
        // through setValidity as its text is accepted or rejected.
        this.amountValidator = new AmountValidator(this, 35000.0d, 100.0d);
        this.amountValidator.markPending(R.id.input_amount);
        this.amountValidator.markPending(R.id.input_agent_number);
        this.inputAgentNumber.setHelperAndHint("Agent Number", "Enter Agent Number");
        this.inputAgentNumber.configureEditText(InputType.TYPE_CLASS_NUMBER, 14, EditorInfo.IME_ACTION_NEXT);
        this.inputAgentNumber.setDrawableRight(R.drawable.contact_ico);
        // The bound edit texts are replaced by the ones inside the custom inputs, so the watchers
        // and text calls below act on these replacements.
        this.agentNoEdTxt = this.inputAgentNumber.getEditText();

        this.inputAmount.setHelperAndHint("Enter or select amount", getContext().getResources().getString(R.string.amount));
        this.amountEdTxt = this.inputAmount.getEditText();
        this.inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);
        this.inputAmount.getControlInputLayout().setPrefixText("Rs. ");
        new ServiceChargeRates();
        this.withdrawPresenter = new GiveMoneyPresenter(this);
        this.agentListAdapter = new RadioOptionAdapter(this);
        this.recyclerView.setAdapter(this.agentListAdapter);
        AppUtils.addSpacingDecoration(15, this.recyclerView);
        BottomSheetBehavior.from(this.bottomSheetProceedContainer).setState(BottomSheetBehavior.STATE_COLLAPSED);
        this.agentNoEdTxt.addTextChangedListener(new AgentNumberWatcher(this));
        this.inputAgentNumber.getControlInputLayout().setEndIconOnClickListener(new ContactPickerClickListener(this));
        // Denominations are requested only on a fresh creation; when saved state is present no
        // load is started here.
        if (bundle == null) {
            ((GiveMoneyPresenter) this.withdrawPresenter).loadDenominations();
        }
        Bundle hostBundle = getHostBundle();
        if (hostBundle != null) {
            String agentCode = hostBundle.getString("keyAgentMerchantCode", "");
            if (agentCode != null && agentCode.length() > 1) {
                // Written after the AgentNumberWatcher is attached, so a prefilled code is handled
                // like typed input; a code of one character or none is ignored.
                this.agentNoEdTxt.setText(agentCode);
            }
        }
        listener.setErrorListener(new ErrorMessageListener() {
            @Override
            public void onMessage(String message) {
                // Compares case-insensitively with the scan_qr string, the same text posted
                // through showError2 above.
                if (message.equalsIgnoreCase(WithdrawMoneyFragment.this.getResources().getString(R.string.scan_qr))) {
                    WithdrawMoneyFragment.this.startQrScan();
                }
            }
        });
        this.amountEdTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String amountText = AppUtils.getTrimmedEditText(WithdrawMoneyFragment.this.amountEdTxt);
                // A typed change drops the selected suggestion, while the change caused by
                // onOptionSelected keeps it because amountSetByAgent is still true at this point.
                if (!WithdrawMoneyFragment.this.amountSetByAgent) {
                    WithdrawMoneyFragment.this.agentListAdapter.clearSelection();
                }
                // A null parse means the text was rejected: formattedAmount is cleared, the field
                // is marked invalid and the validator's errorMessage is shown. Otherwise the
                // parsed value is stored and the error cleared.
                String parsedAmount = WithdrawMoneyFragment.this.amountValidator.parseAmount(amountText);
                if (parsedAmount != null) {
                    WithdrawMoneyFragment.this.formattedAmount = AppUtils.concatTwoStrings(parsedAmount, "");
                    WithdrawMoneyFragment.this.amountWrapper.setError(null);
                    WithdrawMoneyFragment.this.amountValidator.setValidity(R.id.input_amount, true);
                } else {
                    WithdrawMoneyFragment.this.formattedAmount = "";
                    WithdrawMoneyFragment.this.amountValidator.setValidity(R.id.input_amount, false);
                    WithdrawMoneyFragment.this.amountWrapper.setError(WithdrawMoneyFragment.this.amountValidator.errorMessage);
                }
                // Reset after each change so only the single change triggered by a chosen option
                // is exempt from clearing the selection.
                WithdrawMoneyFragment.this.amountSetByAgent = false;
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
    }

    @Override
    public void onStart() {
        // Every listener set here is removed in onStop, so the two lists must stay in step.
        super.onStart();
        this.proceedBtn.setOnClickListener(this);
        this.findAgentBtn.setOnClickListener(this);
        this.tv_scanAgentQrCode.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.proceedBtn.setOnClickListener(null);
        this.findAgentBtn.setOnClickListener(null);
        this.tv_scanAgentQrCode.setOnClickListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        TextView textView = this.tv_scanAgentQrCode;
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
        // The nearby-agent viewer is created and added once; the field keeps it across later
        // resumes so it is not replaced again. Its agentListener is set before commit so status
        // callbacks reach this fragment, and "num_of_agent" asks it for 4 agents.
        if (this.quasaVelViewer == null) {
            this.quasaVelViewer = new QuasaVelViewerFragment();
            this.quasaVelViewer.agentListener = this;
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = AppUtils.beginFragmentTransaction(fragmentManager, fragmentManager);
            Bundle bundle = new Bundle();
            bundle.putInt("num_of_agent", 4);
            this.quasaVelViewer.setArguments(bundle);
            transaction.replace(R.id.nearbyAgentFragmentContainer, this.quasaVelViewer, null);
            transaction.commit();
        }
        ((BasePresenter) this.withdrawPresenter).resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        TextView textView = this.tv_scanAgentQrCode;
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
        ((BasePresenter) this.withdrawPresenter).isDetached = false;
    }

    /**
     * Suggested amounts from the presenter fill the option list; choosing one arrives in
     * onOptionSelected.
     */
    @Override
    public void showGiveMoneyOptions(List<GenericRecyclerViewModel> list) {
        this.agentListAdapter.setItems(list);
        if (this.amountEdTxt.getText().toString().trim().length() == 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 200);
        }
    }

    @Override
    public void showGiveMoneyInfo(String message) {
        listener.showInfo(message, getActivity().getResources().getString(R.string.proceed_string_offline));
    }

    /**
     * Starts the scanner with "from" set to "Withdraw"; the outcome comes back through a
     * QrResultListener built with this fragment.
     */
    private void startQrScan() {
        Bundle bundle = AppUtils.createBundleWithString("from", "Withdraw");
        listener.launchWithCallback(bundle, new QrResultListener(this));
    }

    /**
     * The proceed button's look and enabled state always change together, following the
     * validator's verdict.
     */
    @Override
    public void onAllValid() {
        this.proceedBtn.applyEnabledStyle(true);
        this.proceedBtn.setEnabled(true);
    }

    @Override
    public void onInvalid() {
        this.proceedBtn.applyEnabledStyle(false);
        this.proceedBtn.setEnabled(false);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id: find-agent opens the dialer with a fixed number, the scan label
        // starts a QR scan, and proceed starts the cashout; other ids do nothing.
        int id = view.getId();
        if (id != R.id.findAnAgentBtn) {
            if (id != R.id.tv_scanAgentQrCode) {
                if (id == R.id.withdrawMoneyProceedBtn) {
                    // The static instance is cleared before getInstance, discarding any store left
                    // from an earlier cashout.
                    CashoutStore.instance = null;
                    CashoutStore instanceForFresh = CashoutStore.getInstance();
                    String enteredAgentNumber = AppUtils.getTrimmedEditText(this.agentNoEdTxt);
                    // The store receives the trimmed amount text as typed, while the later request
                    // uses formattedAmount from the validator.
                    String enteredAmount = this.amountEdTxt.getText().toString().trim();
                    instanceForFresh.initiateCashout(enteredAgentNumber, enteredAmount, true, "");
                    listener.openCompletionScreen(null);
                }
            } else {
                startQrScan();
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:015550123"));
            startActivity(intent, null);
        }
    }

    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }

    /**
     * Builds the review rows in order: amount, recipient name and recipient number, then service
     * charge and reward when present. The merchant name is recorded in CashoutStore before the
     * review opens, and verifyCashout runs after the review is requested.
     */
    @Override
    public void showGiveMoneyCashBack(CashBackInfo cashBackInfo, String message) {
        ArrayList<TransactionReviewInfoItemViewModel> arrayList = new ArrayList<>();
        CashoutStore.getInstance().recordMerchant(cashBackInfo.name, "Agent");
        arrayList.add(new TransactionReviewInfoItemViewModel("Amount", cashBackInfo.totalAmount, false, true));
        arrayList.add(new TransactionReviewInfoItemViewModel("Recipient Name", cashBackInfo.name, false, false));
        arrayList.add(new TransactionReviewInfoItemViewModel("Recipient Number", cashBackInfo.number, false, false));
        if (this.serviceCharge != null) {
            this.serviceCharge = this.serviceCharge;
            arrayList.add(new TransactionReviewInfoItemViewModel("Service Charge", this.serviceCharge, true, true));
        }
        String rewardPoint = cashBackInfo.rewardPoint;
        // The reward row appears only for a whole-number string above zero, so "25" adds a row and
        // "0" does not; rewardAmount changes only in that case. Text that is not an integer makes
        // Integer.valueOf throw.
        if (rewardPoint != null && Integer.valueOf(rewardPoint).intValue() > 0) {
            this.rewardAmount = cashBackInfo.rewardPoint;
            TransactionReviewInfoItemViewModel transactionReviewInfoItemViewModel = new TransactionReviewInfoItemViewModel(getString(R.string.review_label_reward), cashBackInfo.rewardPoint, true, true);
            // The reward row's index is set to the cashback colour resource.
            transactionReviewInfoItemViewModel.index = R.color.cashback_color;
            arrayList.add(transactionReviewInfoItemViewModel);
        }
        TransactionReviewFragmentV2InfoViewModel transactionReviewFragmentV2InfoViewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "Confirm", arrayList);
        // This fragment is passed as the PIN listener, so the review's result returns to onResult
        // below.
        listener.openTransactionReview(transactionReviewFragmentV2InfoViewModel, null, this);
        CashoutStore.getInstance().verifyCashout(true, "");
    }

    @Override
    public void showMessage(String message) {
        listener.showStatus(message, getActivity().getResources().getString(R.string.try_again));
    }

    @Override
    public void showAgentDetails(String name, String number, String latitude, String longitude, String str5) {
        // Without the call permission a request is made with code 100 and no dialog appears, so
        // the user must ask again after granting. With it, OK hands the number to
        // CallPhoneClickListener and No does nothing.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 100);
        } else {
            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(getContext(), R.style.CustomMaterialDialog);
            builder.setTitle(getResources().getString(R.string.call_confirm));
            String message = getResources().getString(R.string.want_to_call, name);
            builder.setMessage(message);
            // The name is shown in the prompt. The number is handed to the call listener.
            CallPhoneClickListener positiveListener = new CallPhoneClickListener(this, number);
            builder.setPositiveButton("OK", positiveListener);
            builder.setNegativeButton("No", NoOpClickListener.INSTANCE);
            builder.show();
        }
    }

    /**
     * Opens the directions link in whichever app handles the view intent.
     */
    @Override
    public void showMessage(String latitude, String longitude, String name) {
        StringBuilder sb = new StringBuilder();
        // latitude and longitude form the destination as "latitude,longitude" in a maps directions
        // link.
        sb.append("http://maps.google.com/maps?daddr=");
        sb.append(latitude);
        sb.append(",");
        sb.append(longitude);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString())), null);
    }

    @Override
    public void onOptionSelected(GenericRecyclerViewModel genericRecyclerViewModel) {
        // The flag is set before setText so the text watcher keeps this option selected. The "Rs "
        // prefix is stripped, so an option value of "Rs 500" puts "500" in the field.
        this.amountSetByAgent = true;
        this.amountEdTxt.setText(genericRecyclerViewModel.value.replaceAll("Rs ", "").trim());
    }

    /**
     * Called by the review once the PIN step returns; confirmation goes through the presenter.
     */
    @Override
    public void onResult(Bundle bundle) {
        ((GiveMoneyPresenter) this.withdrawPresenter).confirmTransaction();
    }

    @Override
    public void showGiveMoneyResult(String title, String error) {
        // The record is completed with the reward from the last review, which may be null.
        listener.showDialogMessage(title, getActivity().getResources().getString(R.string.perform_withdraw_money));
        CashoutStore.getInstance().completeCashout(this.rewardAmount, true, "");
    }

    @Override
    public void showError(String message) {
        showMessageInSnackbar(message);
    }

    @Override
    public void onTransactionReady() {
        // No request is sent while agentNumber is empty, and consumePendingTitle is called only
        // when one is.
        if (this.agentNumber.length() > 0) {
            ((GiveMoneyPresenter) this.withdrawPresenter).requestGive(this.agentNumber, this.formattedAmount, consumePendingTitle());
        }
    }

    @Override
    public void onLoadingFinished() {
    }

    @Override
    public void onStatusChanged(QuasaVelViewerFragment.NearbyAgentStatus nearbyAgentStatus) {
        StringBuilder sb = new StringBuilder();
        sb.append("Reason for fail: ");
        sb.append(nearbyAgentStatus);
        Log.d("NearByAgent", sb.toString());
        // Only two statuses change the layout: ordinal 0 shows the find-agent button and hides the
        // nearby title and the viewer's failure text, and ordinal 6 hides the button and shows the
        // title. Every other status is only logged.
        int ordinal = nearbyAgentStatus.ordinal();
        if (ordinal != 0) {
            if (ordinal == 6) {
                this.agentFinderBtnContainer.setVisibility(View.GONE);
                this.addMoneyPromptNearbyTitleTxtView.setVisibility(View.VISIBLE);
            }
        } else {
            Log.d("withdraw", "onFailedToFindAgent: visible");
            this.agentFinderBtnContainer.setVisibility(View.VISIBLE);
            this.addMoneyPromptNearbyTitleTxtView.setVisibility(View.GONE);
            // quasaVelViewer is set in onResume before this fragment becomes its listener, so it is
            // not null here.
            this.quasaVelViewer.failureReasonTxtView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // On the first attach the view fields are still null, because binding happens later in
        // onViewCreated.
        TextView textView = this.tv_scanAgentQrCode;
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
    }
}
