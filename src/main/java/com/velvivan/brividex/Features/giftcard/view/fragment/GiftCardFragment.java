/*
 * Collects a gift card recipient number and amount, then sends the transfer request. onViewCreated
 * builds the suggested amount chips from a JSON list in shared preferences (with a built-in
 * default), wires the text watchers and contact picker, and preselects the first chip. The
 * AmountValidator tracks the two input fields and toggles the floating button through onAllValid
 * and onInvalid. Once the review screen and PIN entry finish, onTransactionReady loads the request
 * fields into the GiftCardPresenter and enqueues the API call, whose JsonTransactionCallback
 * reports back through the TransactionView methods here.
 */
package com.velvivan.brividex.Features.giftcard.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.core.SessionData;
import app.data.JsonMapper;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.giftcard.transaction.GiftCardPresenter;
import app.giftcard.transaction.PresenterRef;
import app.giftcard.transaction.JsonTransactionCallback;
import app.giftcard.transaction.TransactionView;
import app.giftcard.options.OptionAdapter;
import app.giftcard.listeners.GiftCardAmountWatcher;
import app.giftcard.listeners.GiftCardNumberWatcher;
import app.giftcard.listeners.GiftCardReceiverPicker;
import app.giftcard.options.placeholder.Placeholder;
import app.base.BasePresenter;
import app.model.response2.DenominationList;
import app.ui.base.TransactionBaseFragment;
import app.ui.SpacingItemDecoration;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own option listener, validator listener, TransactionView and PIN listener, so the
 * adapter, validator and presenter all call back into this one instance.
 */
public class GiftCardFragment extends TransactionBaseFragment implements  OptionAdapter.OptionSelectListener,
        AmountValidator.Listener,TransactionView,TransactionReviewFragmentV2.OnPinRequestListener {

    @BindView(R.id.fab)
    public CustomFloatingButton fab;

    @BindView(R.id.iv_image)
    public ImageView ivImage;

    @BindView(R.id.et_giftReceiverNumber)
    public EditText etGiftReceiverNumber;

    @BindView(R.id.et_amount)
    public EditText etAmount;

    @BindView(R.id.suggestedPayAmountRecyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.et_personal_message)
    public EditText etPersonalMessage;

    @BindView(R.id.tv_number_error)
    public TextView tvNumberError;

    @BindView(R.id.tv_amount_error)
    public TextView tvAmountError;



    /**
     * Saved in onAttach because Glide is started with it in onViewCreated, before getContext() is
     * used anywhere else.
     */
    public Context context;

    public AmountValidator inputValidator;

    /**
     * Set in onViewCreated to a GiftCardPresenter; onTransactionReady and onResult cast it back to
     * that type, and onResume and onPause to BasePresenter.
     */
    public ViewCallback presenter;

    public OptionAdapter denominationAdapter;

    /**
     * Stays null when the denomination JSON fails to parse, in which case the adapter is not
     * filled.
     */
    public List<GenericRecyclerViewModel> denominations;

    /**
     * Raised just before the amount is filled from a chip, so the amount watcher can tell a chip
     * choice from typing.
     */
    public boolean amountSetBySuggestion;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;
    }

    public GiftCardFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view =inflater.inflate(R.layout.fragment_gift_card,container,false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        ButterKnife.bind(this,view);

        this.presenter = new GiftCardPresenter(this);

        String denoListJSON;
        // The default is used only when the "sendMoneyDenos" key is absent. A stored value
        // replaces the whole list.
        denoListJSON = BRIVIDEXApplication.sharedPreferences.getString("sendMoneyDenos",
                "{ \"denoList\": [\n" +
                        "            100,\n" +
                        "            200,\n" +
                        "            300,\n" +
                        "            500,\n" +
                        "            1000,\n" +
                        "            1500,\n" +
                        "            2000,\n" +
                        "            2500,\n" +
                        "            3000,\n" +
                        "            4000,\n" +
                        "            5000\n" +
                        "          ]}");

        DenominationList denominationList = null;
        ArrayList<GenericRecyclerViewModel> genericRecyclerViewmodels;
        String error = "";
        // Only JsonSyntaxException is caught. Its message is shown to the user below and the list
        // stays empty.
        try {

            denominationList = JsonMapper.getInstance().fromJson(denoListJSON, DenominationList.class);

        } catch (JsonSyntaxException j) {
            error = j.getMessage();
        }


        genericRecyclerViewmodels = new ArrayList<>();

        if (denominationList != null) {
            for (int denomination : denominationList.getDenoList()) {

                // Label and value both carry the "Rs " prefix, for example "Rs 100".
                // onDenominationSelected strips it again to get the bare amount.
                GenericRecyclerViewModel genericRecyclerViewModel = new GenericRecyclerViewModel(
                        "Rs " + denomination, "Rs " + denomination, "", "", "");
                genericRecyclerViewmodels.add(genericRecyclerViewModel);
            }
            denominations =genericRecyclerViewmodels;
        } else {
            AppUtils.showMessage(getContext(), error);
        }

        // The ObjectKey signature becomes part of Glide's cache key, so changing that string
        // forces the image to load again instead of coming from cache.
        Glide.with(context)
                .load("http://media.example/demo/gift_card/gift_card.png")
                .apply(new RequestOptions()
                        .encodeFormat(Bitmap.CompressFormat.PNG)
                        .signature(new ObjectKey("3.0.7 163"))
                        .format(DecodeFormat.PREFER_ARGB_8888))
                .into(ivImage);

        // Puts the contact icon in the end (right) drawable slot. GiftCardReceiverPicker,
        // registered below as the touch listener, handles presses on the field.
        etGiftReceiverNumber.setCompoundDrawablesWithIntrinsicBounds(null
                ,null, VectorDrawableCompat.create(getResources(),R.drawable.ic_contact,null),null);

        denominationAdapter = new OptionAdapter(this);
        recyclerView.setAdapter(denominationAdapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(15));


        // Both fields start out pending, so the button stays in its disabled style until the
        // validator reports every field valid.
        inputValidator = new AmountValidator(this, 10);
        inputValidator.markPending(R.id.et_amount);
        inputValidator.markPending(R.id.et_giftReceiverNumber);


        // Watchers are attached before the preselection below, so the preselected amount goes
        // through the same validation as typed input.
        etAmount.addTextChangedListener(new GiftCardAmountWatcher(this));
        etGiftReceiverNumber.addTextChangedListener(new GiftCardNumberWatcher(this));
        etGiftReceiverNumber.setOnTouchListener(new GiftCardReceiverPicker(this));

        // Runs only on a fresh start. After recreation, the adapter is left empty here and the
        // restored field text is kept.
        if (savedInstanceState == null) {
            // Fill the suggestion list
            OptionAdapter dataAdapter = denominationAdapter;
            List<GenericRecyclerViewModel> items = this.denominations;
            if (items != null) {
                dataAdapter.items = items;
                // -1 clears any highlight before the list is redrawn. The preselection below then
                // sets it to 0.
                dataAdapter.selectedPosition = -1;
                dataAdapter.notifyDataSetChanged();
            } else {
                Log.d("IMEEXCEPTION", "Gneric Recycler set Data is null");
            }

            // Preselect the first suggestion
            OptionAdapter selectionAdapter = denominationAdapter;
            selectionAdapter.selectedPosition = 0;
            // The listener is this fragment, as passed to the OptionAdapter constructor. With the
            // default list, item 0 is "Rs 100", so the amount field becomes "100".
            OptionAdapter.OptionSelectListener selectListener = selectionAdapter.listener;
            if (selectListener != null) {
                GenericRecyclerViewModel firstItem = selectionAdapter.items.get(0);
                selectListener.onDenominationSelected(firstItem);
            }
            selectionAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
    }

    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
    }

    @Override
    public void showError(String error) {
        showErrorScreen(error, null);
    }

    @Override
    public void showProgress(boolean state, String message) {
        setProgressVisible(state, message);
    }

    @Override
    public void showMessage(String message) {
        String action = getActivity().getResources().getString(R.string.try_again);
        // Shows the message with a "try again" action label from resources. It needs the fragment
        // attached to an activity.
        listener.showStatus(message, action);
    }

    public void showSuccess(String message) {
        String action = getActivity().getResources().getString(R.string.perform_another_transaction);
        // Same status path as showMessage, but through the dialog, with a label offering another
        // transaction.
        listener.showDialogMessage(message, action);
    }

    @Override
    public void onDenominationSelected(GenericRecyclerViewModel denominationViewModel)
    {
        // Set before setText because setText runs the registered TextWatchers synchronously.
        amountSetBySuggestion =true;
        // For example, value "Rs 1500" becomes "1500".
        etAmount.setText(denominationViewModel.value.replaceAll("Rs ", "").trim());
    }


    /**
     * Builds the review rows in display order: name when non-blank, then number and amount, then
     * service charge and cashback when non-empty, then reward when above zero. The rows are handed
     * to the host, with this fragment as the PIN listener.
     */
    public void showReviewScreen(String service_charge,String cashback,String name,String number,String amount,String reward) {

        ArrayList<TransactionReviewInfoItemViewModel> options = new ArrayList<>();
        if(name !=null && name.trim().length() >0)
        {
            options.add(new TransactionReviewInfoItemViewModel("Recipient Name",name,false,false));
        }

        options.add(new TransactionReviewInfoItemViewModel("Recipient Number",number,false,false));
        options.add(new TransactionReviewInfoItemViewModel("Amount",amount,false,true));
        if(service_charge !=null && !service_charge.equalsIgnoreCase(""))
        {
            options.add(new TransactionReviewInfoItemViewModel("Service Charge",service_charge,true,true));

        }

        if (cashback != null && !cashback.equalsIgnoreCase(""))  {
            TransactionReviewInfoItemViewModel item2 = new TransactionReviewInfoItemViewModel("Cashback",cashback,false,true);
            // The row's index field holds a color resource here, so cashback and reward rows are
            // drawn in the cashback color.
            item2.index = R.color.cashback_color;
            options.add(item2);
        }
        // reward must parse as an integer. A non-numeric string throws NumberFormatException, and
        // "0" leaves the row out.
        if (reward != null && Integer.valueOf(reward)>0)  {
            TransactionReviewInfoItemViewModel item2 = new TransactionReviewInfoItemViewModel(getString(R.string.review_label_reward),reward,true,true);
            item2.index = R.color.cashback_color;
            options.add(item2);
        }

        TransactionReviewFragmentV2InfoViewModel viewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction","Confirm",options);

        this.listener.openTransactionReview(viewModel,null,this);
    }

    /**
     * Called after PIN entry. consumePendingTitle returns the entered PIN, which is used both as
     * the presenter field and as the "Pin" property of the request.
     */
    @Override
    public void onTransactionReady() {
        String pincode = consumePendingTitle();
        ViewCallback callback = this.presenter;
        String receiverNumber = etGiftReceiverNumber.getText().toString();
        String amount = etAmount.getText().toString();
        // This requires presenter to be a GiftCardPresenter and its holder to be a PresenterRef
        // (a SessionData). Any other type fails with ClassCastException.
        GiftCardPresenter giftCardPresenter = (GiftCardPresenter) callback;
        // Progress is shown through the presenter's view, which is this fragment, before the
        // request is built.
        giftCardPresenter.view.showProgress(true, "Requesting...");
        giftCardPresenter.fromNumber = receiverNumber;
        giftCardPresenter.recipientNumber = pincode;
        giftCardPresenter.amount = amount;
        app.giftcard.transaction.Presenter.PresenterProvider model = giftCardPresenter.holder;
        // The session token authorizes the call, and the MSISDN identifies the sender in the body.
        String token = ((SessionData) model).getToken();
        String msisdn = ((SessionData) model).getMsisdn();
        PresenterRef repository = (PresenterRef) model;

        // Gift card send request
        JsonObject body = new JsonObject();
        body.addProperty("MSISDN", msisdn);
        body.addProperty("Pin", pincode);
        body.addProperty("DestinationMsisdn", receiverNumber);
        body.addProperty("Keyword", "SEND");
        body.addProperty("Amount", amount);
        body.addProperty("Product", "SEND");
        // ReferenceId is always sent as an empty string.
        body.addProperty("ReferenceId", "");
        // The call runs asynchronously. The callback gets the same body and the PresenterRef, so
        // the response is handled outside this method.
        ApiClient.createService().getConfirmResponse(token, body)
                .enqueue(new ApiCallback<>(new JsonTransactionCallback(repository, body)));
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) this.presenter).resume();
    }

    @Override
    public void onPause() {
        super.onPause();

        ((BasePresenter) this.presenter).isDetached = false;
        Log.d("SendMOney" ,"OnPause send money");
    }

    /**
     * Serializes a new, empty Placeholder to a JSON object string and passes it to the presenter's
     * performTransaction.
     */
    @Override
    public void onResult(Bundle data) {
        Gson gson = new Gson();

        Placeholder myList = new Placeholder();
        JsonElement element = gson.toJsonTree(myList);
        JsonObject etMessage = element.getAsJsonObject();
        String personalMessage=etPersonalMessage.getText().toString().trim();
        String messageJson = etMessage.toString();
        ((GiftCardPresenter) this.presenter).performTransaction(messageJson);
    }


    /**
     * Handles the picked contact: it reads the phone number from the returned URI, keeps only the
     * last 10 digits, and accepts an extra prefix only if it is "977".
     */
    public class ContactPickCallback implements ActivityResultListener {

        @Override
        public void onResult(Intent data, Bundle intentData) {
            try {
                Uri uri = data.getData();
                Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
                cursor.moveToFirst();
                String columnName = ContactsContract.CommonDataKinds.Phone.NUMBER;
                String number = cursor.getString(cursor.getColumnIndex(columnName));
                // Keeps digits and dots. For example, "+977-98 1111 2222" becomes "9779811112222".
                number = number.replaceAll("[^\\d.]", "");

                number = stripLeadingZeros(number);

                // Drop Country Code if Exists
                number = new StringBuilder(number).reverse().toString();
                if (number.length() > 10) {
                    // Everything past the last 10 digits, still reversed. In the example that is
                    // "779", which is stripped of zeros and reversed back to "977", so it passes.
                    String countryCode = number.substring(10, number.length());
                    // Zeros at the end of the original prefix are dropped here, for example "9770"
                    // becomes "977".
                    countryCode = stripLeadingZeros(countryCode);
                    countryCode = new StringBuilder(countryCode).reverse().toString();
                    if (!countryCode.equalsIgnoreCase("977")) {
                        AppUtils.showWarning(getContext(), getResources().getString(R.string.invalid_mobile_no));
                        return;
                    } else {
                        System.out.println("Country Code == " + countryCode);
                    }

                }

                // A number with fewer than 10 digits makes substring throw
                // StringIndexOutOfBoundsException, which the catch below handles. The example
                // gives "9811112222".
                number = number.substring(0, 10);
                number = new StringBuilder(number).reverse().toString();

                if (etGiftReceiverNumber != null) {
                    etGiftReceiverNumber.setText(number);
                }
            } catch (Exception e) {

                // Only index errors clear the field and mark it invalid. Any other exception is
                // caught and ignored, leaving the field as it was.
                if (e instanceof StringIndexOutOfBoundsException) {

                    etGiftReceiverNumber.setText("");
                    inputValidator.setValidity(R.id.et_giftReceiverNumber, false);
                }
            }
        }
    }

    /**
     * Returns the string starting at its first non-zero character. For example, "00977" gives
     * "977", and an all-zero or empty string gives "".
     */
    public static String stripLeadingZeros(String phone) {

        for (int i = 0; i < phone.length(); i++) {
            if (phone.charAt(i) != '0') {
                return phone.substring(i);
            }
        }

        return "";
    }
}
