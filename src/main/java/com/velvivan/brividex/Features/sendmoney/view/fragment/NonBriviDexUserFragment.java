/*
 * Result screen shown after a receiver check, configured by the arguments mobileNumber, fullName
 * and module. For module "ime_pay_wallet" it shows the non-user image and message, and builds a
 * text with a clickable "*Charges Apply" span and a "LEARN MORE" span. For "cash_pickup" it shows
 * the user image and a single "LEARN MORE" span. The two buttons first pop back to the root and
 * then may post a ParamValue naming the module to switch to. Span click handling lives in the span
 * classes, which receive this fragment.
 */
package com.velvivan.brividex.Features.sendmoney.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.RobotoRegularTextView;

import app.util.AppUtils;
import app.sendmoney.model.request.ParamValue;
import app.sendmoney.listener.BriviDexUserLinkSpan;
import app.sendmoney.listener.PlainLinkSpan;
import app.sendmoney.listener.NonBriviDexUserLinkSpan;
import app.ui.base.TransactionBaseFragment;

public class NonBriviDexUserFragment extends TransactionBaseFragment {
    @BindView(R.id.tv_generic_button)
    public RobotoRegularTextView tvGenericButton;
    @BindView(R.id.iv_image)
    public ImageView ivImage;
    @BindView(R.id.tv_error_msg)
    public TextView tvErrorMsg;
    @BindView(R.id.tv_customer_support)
    public TextView tvCustomerSupport;
    @BindView(R.id.relative_layout_container)
    public RelativeLayout relativeLayoutContainer;
    /**
     * These start as empty strings, but the Bundle lookups below return null for a missing key, so
     * arguments must carry all three values.
     */
    public String mobileNumber = "";
    public String fullName = "";
    public String module = "";
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_non_ime_pay_user, container, false);
    }

    @Override
    public void onTransactionReady() {
    }

    @OnClick(value = {R.id.tv_generic_button, R.id.tv_cash_pickup})
    public void onViewClicked(View view) {
        popToRoot();
        ParamValue paramValue;
        switch (view.getId()) {
            case R.id.tv_generic_button:
                // In "ime_pay_wallet" mode this button reads "Close" and only pops; in cash-pickup
                // mode it posts "ime_pay_wallet" to switch to the wallet flow.
                if ("cash_pickup".equals(module)) {
                    paramValue = new ParamValue();
                    paramValue.value = "ime_pay_wallet";

                    postEvent(paramValue,"");
                }
                break;
            // The cash-pickup button always posts "cash_pickup", whatever the current module is.
            case R.id.tv_cash_pickup:
                paramValue = new ParamValue();
                paramValue.value = "cash_pickup";

                postEvent(paramValue,"");
                break;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        if (getArguments() != null) {
            mobileNumber = getArguments().getString("mobileNumber");
            fullName = getArguments().getString("fullName");
            module = getArguments().getString("module");
        }
        relativeLayoutContainer.setOnClickListener(null);
        // Switching on a null String throws NullPointerException, so module must be present. Any
        // value other than the two cases leaves the layout's own texts and image.
        switch (module) {
            case "ime_pay_wallet":
                tvGenericButton.setText("Close");
                AppUtils.setDrawable(context, R.drawable.non_ime_pay_user, ivImage);

                tvErrorMsg.setText(context.getString(R.string.user_is_not_using_ime_pay));
                SpannableString spannableString = new SpannableString(AppUtils.appendTwoStrings(new StringBuilder(), mobileNumber, " is not using Zentro. You can send money to this user using Zentro Cash Pickup service: "));
                SpannableString plainLink = new SpannableString("*Charges Apply ");
                // The span covers indices 0 to 15, the full length of "*Charges Apply " (1 + 7 + 1
                // + 5 + 1). If the text changes, the end must change with it, or setSpan throws
                // IndexOutOfBoundsException.
                plainLink.setSpan(new PlainLinkSpan(this), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableString spannableString2 = new SpannableString("LEARN MORE");
                // 10 is the length of "LEARN MORE", so the whole word is clickable.
                spannableString2.setSpan(new NonBriviDexUserLinkSpan(this), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // TextUtils.concat keeps the spans of its parts, so the link ranges survive the
                // join.
                tvCustomerSupport.setText(TextUtils.concat(spannableString, plainLink, spannableString2));
                // Without LinkMovementMethod, a TextView does not pass taps to the clickable spans
                // in its text.
                tvCustomerSupport.setMovementMethod(LinkMovementMethod.getInstance());

                break;
            case "cash_pickup":
                tvGenericButton.setText("Zentro Wallet");

                tvErrorMsg.setText("User is using Zentro.");
                ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ime_pay_user));

                // Built from fullName and a fixed sentence; only the "LEARN MORE" part below is
                // clickable.
                SpannableString spannableString3 = new SpannableString(AppUtils.appendTwoStrings(new StringBuilder(),fullName," is using Zentro:"+"Transfer amount to their Wallet instantly with no extra cost. "));
                SpannableString spannableString4 = new SpannableString("LEARN MORE");
                // As in the wallet case, the end index 10 matches the length of "LEARN MORE".
                spannableString4.setSpan(new BriviDexUserLinkSpan(this), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tvCustomerSupport.setText(TextUtils.concat(spannableString3, spannableString4));
                tvCustomerSupport.setMovementMethod(LinkMovementMethod.getInstance());

                break;
        }

    }
}
