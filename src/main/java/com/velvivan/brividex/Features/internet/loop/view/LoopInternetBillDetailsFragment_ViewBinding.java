/*
 * Binds LoopInternetBillDetailsFragment's views and clicks. The constructor finds each required
 * view by id, casts it into the fragment's field and attaches debounced click listeners. The
 * proceed listener validates the amount, reports an analytics initiation and posts a
 * PaymentRequest built from the entered amount, stored preferences and the fragment's
 * billViewModel. unbind reverses this by clearing the fragment fields and both listeners, and it
 * may run only once.
 */
package com.velvivan.brividex.Features.internet.loop.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.gson.Gson;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.analytics2.InternetEvent;
import app.util.AppUtils;
import app.wallet.request.PaymentRequest;

public class LoopInternetBillDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which checks for null here to detect a second
     * call.
     */
    public LoopInternetBillDetailsFragment target;
    public View viewBtnProceed;
    public View viewRootContainer;

    public LoopInternetBillDetailsFragment_ViewBinding(final LoopInternetBillDetailsFragment target, View view) {
        this.target = target;

        // The description string appears in ButterKnife's error message if the layout lacks this
        // id.
        View view2 = Utils.findRequiredView(view, R.id.btnProceed, "field 'btnProceed' and method 'onViewClicked'");
        target.btnProceed = Utils.castView(view2, R.id.btnProceed, "field 'btnProceed'", CustomFloatingButton.class);
        this.viewBtnProceed = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Validation also sets or clears the field error, so a failing click shows the
                // message and sends nothing.
                if (target.isAmountValid()) {
                    // Uses the same prefix removal as isAmountValid, so the bare number text is
                    // sent; for example, "Rs. 1500" becomes "1500".
                    String amount = AppUtils.getInputTextReplacedTrimmed(target.inputAmount, "Rs. ", "");

                    // start a fresh tracking session before reporting the initiation
                    InternetEvent.instance = null;
                    // The username and the amount go into the analytics event, with "LOOPNET" and
                    // the LOOP provider naming the service.
                    InternetEvent.getInstance().trackInternetInitiated(target.billViewModel.getResponseData().getUsername(), amount, "LOOPNET", true, "", InternetEvent.InternetProvider.LOOP);

                    PaymentRequest paymentRequest = new PaymentRequest();
                    paymentRequest.setAmount(amount);
                    // The name and mobile number come from shared preferences and fall back to
                    // empty text when those keys are absent.
                    paymentRequest.setCustomerName(BRIVIDEXApplication.sharedPreferences.getString("userFullName", ""));
                    paymentRequest.setCustomerMobileNo(BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", ""));
                    paymentRequest.setUserId(target.billViewModel.getResponseData().getId());
                    paymentRequest.setUserName(target.billViewModel.getResponseData().getUsername());
                    // The whole bill response is also serialised into the request as JSON, next to
                    // the single fields copied from it.
                    paymentRequest.setJson(new Gson().toJson(target.billViewModel));

                    // Hands the request on through the base fragment's postEvent; nothing else
                    // happens in this listener.
                    target.postEvent(paymentRequest, "");
                }
            }
        });
        // These text views get no listeners, and a missing id or a view of the wrong type fails
        // here during binding.
        target.tvUserName = Utils.castView(Utils.findRequiredView(view, R.id.tv_user_name, "field 'tvUserName'"), R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserid = Utils.castView(Utils.findRequiredView(view, R.id.tv_userid, "field 'tvUserid'"), R.id.tv_userid, "field 'tvUserid'", TextView.class);
        target.tvPlan = Utils.castView(Utils.findRequiredView(view, R.id.tv_plan, "field 'tvPlan'"), R.id.tv_plan, "field 'tvPlan'", TextView.class);
        target.tvExpiryDate = Utils.castView(Utils.findRequiredView(view, R.id.tv_expiry_date, "field 'tvExpiryDate'"), R.id.tv_expiry_date, "field 'tvExpiryDate'", TextView.class);
        target.tvBalance = Utils.castView(Utils.findRequiredView(view, R.id.tv_balance, "field 'tvBalance'"), R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.inputAmount = Utils.castView(Utils.findRequiredView(view, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
        // Only the listener reference is kept for this view; the fragment has no field for it.
        View view3 = Utils.findRequiredView(view, R.id.rootContainer, "method 'onRootViewClicked'");
        this.viewRootContainer = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getClass();
            }
        });
    }

    @Override
    public void unbind() {
        LoopInternetBillDetailsFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnProceed = null;
        target.tvUserName = null;
        target.tvUserid = null;
        target.tvPlan = null;
        target.tvExpiryDate = null;
        target.tvBalance = null;
        target.inputAmount = null;

        // The listeners are removed before the references are dropped, so the views stop holding
        // the anonymous listeners that capture the fragment.
        this.viewBtnProceed.setOnClickListener(null);
        this.viewBtnProceed = null;
        this.viewRootContainer.setOnClickListener(null);
        this.viewRootContainer = null;
    }
}
