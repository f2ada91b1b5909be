/*
 * Shows a full-screen error whose text comes from the errorMessage argument, plus a customer-care
 * line whose phone number is a clickable CallSupportSpan. The close tap and the listener4 callback
 * are wired by the view binding, not here.
 */
package com.velvivan.brividex.Features.Remittance.View.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.ui.base.TransactionBaseFragment;
import app.remit.agent.callbacks.CallSupportSpan;

public class ErrorScreenFragment extends TransactionBaseFragment {

    @BindView(R.id.container)
    public RelativeLayout relativeLayoutContainer;
    @BindView(R.id.tv_error_msg)
    public TextView tvErrorMsg;
    @BindView(R.id.tv_customer_support)
    public TextView tvCustomerSupport;
    public Context context;
    /**
     * An optional close callback that the view binding reads when the close view is tapped; it may
     * stay null.
     */
    public ErrorScreenListener listener4;

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_remit_error_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        // Without arguments, the message view keeps the text from the layout.
        if (bundle != null) {
            String msg = bundle.getString("errorMessage");
            tvErrorMsg.setText(msg);
        }

        // setOnClickListener makes the view clickable even with a null listener, so touches on the
        // container are consumed instead of reaching views behind it.
        relativeLayoutContainer.setOnClickListener(null);

        SpannableString spannableString = new SpannableString("Please contact our customer care \nif you are having trouble : 01-5550100");

        // The span covers the phone number at the end of the text
        spannableString.setSpan(new CallSupportSpan(this), 62, 72, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCustomerSupport.setText(spannableString);
        // Without a movement method like this one, a clickable span in a TextView does not receive
        // taps.
        tvCustomerSupport.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public interface ErrorScreenListener {
        void onClose();
    }
}
