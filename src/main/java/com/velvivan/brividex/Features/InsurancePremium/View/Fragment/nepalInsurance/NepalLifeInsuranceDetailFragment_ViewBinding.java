/*
 * Binds the detail fragment's views and click handlers; ButterKnife.bind in the fragment creates
 * this class by its name. The constructor looks up each required view by id, casts it and stores
 * it on the target. It also wires a proceed handler that copies the fetched policy data into a
 * PremiumDueDetails and posts it through the fragment. unbind clears those fields and listeners
 * and can succeed only once.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.nepalInsurance;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.gson.Gson;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

import app.billing.request.PremiumDueDetails;
import app.payment.response.PolicyPaymentDetails;

public class NepalLifeInsuranceDetailFragment_ViewBinding implements Unbinder {
    public NepalLifeInsuranceDetailFragment target;

    public View viewProceed;
    public View viewRootContainer;

    /**
     * findRequiredView throws when an id is missing from the layout, and the description strings
     * only feed that error message.
     */
    public NepalLifeInsuranceDetailFragment_ViewBinding(final NepalLifeInsuranceDetailFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnProceed, "field 'btnProceed' and method 'onViewClicked'");
        IMERedButton btnProceed = Utils.castView(view, R.id.btnProceed, "field 'btnProceed'", IMERedButton.class);
        viewProceed = view;
        // The debouncing listener ignores further clicks until the next main-thread frame, so a
        // quick double tap posts one event.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                try {
                    // Everything except the date of birth and the paid amount comes from the
                    // response data; the date of birth is read from the model itself.
                    PolicyPaymentDetails details = target.detailModel.getResponseData();
                    PremiumDueDetails dueDetails = new PremiumDueDetails();
                    dueDetails.setFineAmount(details.getFineAmount());
                    dueDetails.setDueDate(details.getDueDate());
                    dueDetails.setRefCode(details.getRefCode());
                    dueDetails.setRebateAmount(details.getRebateAmount());
                    dueDetails.setPolicyNumber(details.getPolicyNo());
                    dueDetails.setPremiumAmount(details.getPremiumAmount());
                    dueDetails.setDateOfBirth(target.detailModel.dateOfBirth);
                    // The amount comes from target.totalAmount, not from details.getTotalAmount().
                    // For example, 1500.0 becomes "1500.00", with no thousands separator, as the review parses it.
                    dueDetails.setPaidAmount(String.format(java.util.Locale.US, "%.2f", target.totalAmount));
                    dueDetails.setCustomerName(details.getName());
                    // The whole model, not just the response data, is serialised to JSON and
                    // carried along with the copied fields.
                    dueDetails.setJson(new Gson().toJson(target.detailModel));
                    // A fixed remark, the same text as the bill-fetch screen's default service
                    // code.
                    dueDetails.remark = "NPLIFE";
                    // Any exception while building the details, such as a null detailModel, lands
                    // in the catch below, which only prints it, so no event is posted.
                    target.postEvent(dueDetails, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // These views are found after the proceed handler is set, but the handler reads only
        // detailModel and totalAmount, so this order does not affect it.
        target.tvPolicyNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_policy_number, "field 'tvPolicyNumber'"), R.id.tv_policy_number, "field 'tvPolicyNumber'", NunitoRegularTextView.class);
        target.tvCustomerName = Utils.castView(Utils.findRequiredView(source, R.id.tv_customer_name, "field 'tvCustomerName'"), R.id.tv_customer_name, "field 'tvCustomerName'", NunitoRegularTextView.class);
        target.tvNextDueDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_next_due_date, "field 'tvNextDueDate'"), R.id.tv_next_due_date, "field 'tvNextDueDate'", NunitoRegularTextView.class);
        target.tvRebate = Utils.castView(Utils.findRequiredView(source, R.id.tv_rebate, "field 'tvRebate'"), R.id.tv_rebate, "field 'tvRebate'", NunitoRegularTextView.class);
        target.tvFineAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_fine_amount, "field 'tvFineAmount'"), R.id.tv_fine_amount, "field 'tvFineAmount'", NunitoRegularTextView.class);
        target.tvPremiumAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount, "field 'tvPremiumAmount'"), R.id.tv_amount, "field 'tvPremiumAmount'", NunitoRegularTextView.class);
        target.tvTotalAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_amount, "field 'tvTotalAmount'"), R.id.tv_total_amount, "field 'tvTotalAmount'", NunitoRegularTextView.class);
        target.tvDob = Utils.castView(Utils.findRequiredView(source, R.id.tv_dob, "field 'tvDob'"), R.id.tv_dob, "field 'tvDob'", NunitoRegularTextView.class);
        view = Utils.findRequiredView(source, R.id.rootContainer, "field 'rootContainer' and method 'onRootViewClicked'");
        target.rootContainer = Utils.castView(view, R.id.rootContainer, "field 'rootContainer'", RelativeLayout.class);
        viewRootContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Clicks on the root are consumed without any action
            }
        });
    }

    /**
     * Nulling target first makes a second call throw. Clearing both listeners detaches the
     * anonymous handlers, which hold the fragment, from views that may outlive it.
     */
    @Override
    public void unbind() {
        NepalLifeInsuranceDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPolicyNumber = null;
        target.tvCustomerName = null;
        target.tvNextDueDate = null;
        target.tvRebate = null;
        target.tvFineAmount = null;
        target.tvPremiumAmount = null;
        target.tvTotalAmount = null;
        target.tvDob = null;
        target.rootContainer = null;
        viewProceed.setOnClickListener(null);
        viewProceed = null;
        viewRootContainer.setOnClickListener(null);
        viewRootContainer = null;
    }
}
