/*
 * Screen where the user types an amount on an in-app keypad, attaches a message and then sends or
 * requests money. The keypad writes into the amount EditText through that field's InputConnection.
 * The message shown in tvValue is edited in a MessageBottomSheetFragment whose result comes back
 * through MessageSheetListener. Send and Request both need an amount of at least 10 and a
 * non-empty message; otherwise the message sheet reopens, tagged with the blocked action. A
 * passing action builds a bundle for listener.openCompletionScreen, and Send is also reported to
 * CashoutEvent.
 */
package com.velvivan.brividex.Features.SendAndRequest.View.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomKeyoardV2;

import de.hdodenhof.circleimageview.CircleImageView;

import app.analytics.cashout.CashoutEvent;
import app.sendrequest.callback.AmountKeyboardListener;
import app.sendrequest.callback.AmountMessageTextWatcher;
import app.sendrequest.callback.MessageSheetListener;
import app.ui.base.TransactionBaseFragment;
import app.ui.listeners.BooleanCheck;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class AmountMessageFragment extends TransactionBaseFragment implements BooleanCheck {
    @BindView(R.id.amount)
    public EditText amount;
    @BindView(R.id.iv_image)
    public CircleImageView ivImage;
    @BindView(R.id.tv_no)
    public TextView tvRequest;
    @BindView(R.id.tv_ok)
    public TextView tvSend;
    @BindView(R.id.tv_value)
    public TextView tvValue;
    @BindView(R.id.editGroup)
    public Group editGroup;
    @BindView(R.id.addMessageGroup)
    public Group addMessageGroup;
    @BindView(R.id.keyboard)
    public CustomKeyoardV2 keyboard;


    /**
     * Set from the "Number" argument and used only for cash-out tracking.
     */
    public String recipientNumber;
    /**
     * Set from the "QR" argument and, in this class, only logged.
     */
    public boolean isFromQr = false;
    public String fullName;
    /**
     * Holds the most recently opened message sheet; each showMessageSheet call replaces it.
     */
    public MessageBottomSheetFragment sheetFragment;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_amount_message, container, false);
    }

    /**
     * Any non-empty text counts as a message, so a message of only spaces returns true.
     */
    public final boolean hasMessage() {
        String value = tvValue.getText().toString();
        if (value.length() > 0 && !value.equalsIgnoreCase("")) {
            return true;
        }
        return false;
    }

    /**
     * The current message goes in under "Purpose". The flag is "" for a plain edit, or "SEND" or
     * "REQUEST" when that action was blocked. The listener is attached right after show(), before
     * the sheet can return a result.
     */
    public final void showMessageSheet(String value, String isMessageEmpty) {

        sheetFragment = new MessageBottomSheetFragment();
        Bundle bundle = AppUtils.createBundleWithTwoPairs("Purpose", value, "IsMessageEmpty", isMessageEmpty);
        sheetFragment.setArguments(bundle);
        sheetFragment.show(getChildFragmentManager(), sheetFragment.getTag());
        sheetFragment.listener = new MessageSheetListener(this);
    }

    @Override
    public boolean isValid() {
        return true;
    }

    /**
     * Empty text counts as 0 and fails. "9" fails, and "10" or more passes. Text that is not a
     * whole number within int range after trimming, such as " ", throws NumberFormatException.
     */
    public final boolean isAmountValid() {
        int amt = 0;
        String amount = this.amount.getText().toString();
        if (!amount.equalsIgnoreCase("")) amt = Integer.valueOf(amount.trim());
        if (amt < 10) return false;
        return true;
    }

    @OnClick
    public void onClicked(View view) {
        Bundle bundle = null;

        switch (view.getId()) {
            case R.id.iv_message:
            case R.id.tv_addMessage:
            case R.id.iv_edit:
            case R.id.tv_edit:
                showMessageSheet(tvValue.getText().toString(), "");
                break;
            case R.id.tv_ok:
                // Send needs both checks, and on failure the sheet reopens tagged "SEND" instead
                // of submitting.
                if (!isAmountValid() || !hasMessage()) {
                    showMessageSheet(tvValue.getText().toString(), "SEND");
                    break;
                }
                // The completion screen reads the keys "Amount", "Message", "FullName" and "key",
                // and "key" tells Send apart from Request.
                bundle = new Bundle();
                bundle.putString("Amount", amount.getText().toString().trim());
                bundle.putString("Message", tvValue.getText().toString().trim());
                bundle.putString("FullName", fullName);
                bundle.putString("key", "Send");
                listener.openCompletionScreen(bundle);

                CashoutEvent.getInstance();
                // The cash-out event is tracked only for Send, after the submit, and never for
                // Request.
                CashoutEvent.getInstance().trackCashoutInitiated(recipientNumber, AppUtils.getTrimmedEditText(amount),
                        "", "", "",
                        "wallet", true, "");
                break;
            // tv_no is the Request button (the tvRequest field). It follows the same rules as Send
            // but tags the sheet "REQUEST" and tracks no event.
            case R.id.tv_no:

                if (!isAmountValid() || !hasMessage()) {
                    showMessageSheet(tvValue.getText().toString(), "REQUEST");
                } else {
                    bundle = new Bundle();
                    bundle.putString("Amount", amount.getText().toString().trim());
                    bundle.putString("Message", tvValue.getText().toString().trim());
                    bundle.putString("FullName", fullName);
                    bundle.putString("key", "Request");
                    listener.openCompletionScreen(bundle);
                }

                break;
            default:
                break;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound here because onCreateView only inflates the layout, and listener must
        // already be attached since it is used right away.
        ButterKnife.bind(this, view);
        listener.getToolbar().setVisibility(View.VISIBLE);
        listener.showDialog(this);
        // The "ImageUrl" argument is a path appended to a fixed base address. The placeholder
        // drawable shows until Glide loads the bitmap into ivImage.
        if (getArguments() != null) {

            fullName = getArguments().getString("FullName");
            recipientNumber = getArguments().getString("Number");
            isFromQr = getArguments().getBoolean("QR");
            Log.d("isFrom", "init: " + isFromQr);
            listener.showToast(fullName);

            ((RequestBuilder) Glide.with(getContext()).asBitmap().placeholder(R.drawable.ic_send_request)).load("https://api.wallet.example:8787/" + getArguments().getString("ImageUrl")).into(ivImage);
        }


        // Pan mode moves the window instead of resizing it while a soft keyboard is up.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // The custom keypad gets the amount field's own InputConnection, so its key presses edit
        // that EditText directly.
        InputConnection ic = amount.onCreateInputConnection(new EditorInfo());
        keyboard.bindInputConnection(ic, false);
        keyboard.setListener(new AmountKeyboardListener(this));
        this.amount.addTextChangedListener(new AmountMessageTextWatcher(this));
    }

    @Override
    public void onTransactionReady() {

    }
}
