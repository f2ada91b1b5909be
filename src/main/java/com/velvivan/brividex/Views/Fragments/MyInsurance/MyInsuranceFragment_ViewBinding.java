/*
 * Binds MyInsuranceFragment's ten @BindView fields to views found by ID in the layout, and unbind
 * sets each back to null and clears the target. findRequiredView and castView throw if a view is
 * missing or has another type, so every ID looked up here must exist in the layout with the
 * expected class.
 */
package com.velvivan.brividex.Views.Fragments.MyInsurance;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class MyInsuranceFragment_ViewBinding implements Unbinder {
    public MyInsuranceFragment target;

    /**
     * Called with the fragment and the view passed to onViewCreated; the fields are assigned in
     * declaration order.
     */
    public MyInsuranceFragment_ViewBinding(MyInsuranceFragment target, View source) {
        this.target = target;

        // This lookup and the six TextView lookups below fill only local variables, not fragment
        // fields. The layout must still contain each of these IDs with the stated type, or binding
        // throws before the later fields are set.
        RelativeLayout rlInsuranceActive = Utils.castView(Utils.findRequiredView(source, R.id.rl_insurance_active, "field 'rlInsuranceActive'"), R.id.rl_insurance_active, "field 'rlInsuranceActive'", RelativeLayout.class);
        target.wvInsuranceInactive = Utils.castView(Utils.findRequiredView(source, R.id.wv_insurance_inactive, "field 'wvInsuranceInactive'"), R.id.wv_insurance_inactive, "field 'wvInsuranceInactive'", WebView.class);
        target.tvInsuranceStatus = Utils.castView(Utils.findRequiredView(source, R.id.tv_insurance_status, "field 'tvInsuranceStatus'"), R.id.tv_insurance_status, "field 'tvInsuranceStatus'", TextView.class);
        target.cardViewInsurancActive = Utils.castView(Utils.findRequiredView(source, R.id.cardViewInsuranceActive, "field 'cardViewInsurancActive'"), R.id.cardViewInsuranceActive, "field 'cardViewInsurancActive'", CardView.class);
        TextView tvInsuranceType = Utils.castView(Utils.findRequiredView(source, R.id.tv_insurance_type, "field 'tvInsuranceType'"), R.id.tv_insurance_type, "field 'tvInsuranceType'", TextView.class);
        TextView tvPolicyNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_policy_number, "field 'tvPolicyNumber'"), R.id.tv_policy_number, "field 'tvPolicyNumber'", TextView.class);
        TextView tvPolicyTerm = Utils.castView(Utils.findRequiredView(source, R.id.tv_policy_term, "field 'tvPolicyTerm'"), R.id.tv_policy_term, "field 'tvPolicyTerm'", TextView.class);
        TextView tvCoverageAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_coverage_amount, "field 'tvCoverageAmount'"), R.id.tv_coverage_amount, "field 'tvCoverageAmount'", TextView.class);
        TextView tvStartDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate'"), R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        TextView tvExpiryDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_expiry_date, "field 'tvExpiryDate'"), R.id.tv_expiry_date, "field 'tvExpiryDate'", TextView.class);
        target.ivStatus = Utils.castView(Utils.findRequiredView(source, R.id.iv_status, "field 'ivStatus'"), R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvSupportNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_support_number, "field 'tvSupportNumber'"), R.id.tv_support_number, "field 'tvSupportNumber'", TextView.class);
        target.tvSupportNumber1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_support_number1, "field 'tvSupportNumber1'"), R.id.tv_support_number1, "field 'tvSupportNumber1'", TextView.class);
        target.tvViewTerms = Utils.castView(Utils.findRequiredView(source, R.id.tv_view_terms, "field 'tvViewTerms'"), R.id.tv_view_terms, "field 'tvViewTerms'", TextView.class);
        target.llBottomContainer = Utils.castView(Utils.findRequiredView(source, R.id.ll_bottom_container, "field 'llBottomContainer'"), R.id.ll_bottom_container, "field 'llBottomContainer'", LinearLayout.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rv_insuranceData, "field 'recyclerView'"), R.id.rv_insuranceData, "field 'recyclerView'", RecyclerView.class);
        // insuranceStatus is a separate view from tvInsuranceStatus; the fragment shown here
        // writes only to tvInsuranceStatus.
        target.insuranceStatus = Utils.castView(Utils.findRequiredView(source, R.id.insuranceStatus, "field 'insuranceStatus'"), R.id.insuranceStatus, "field 'insuranceStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds a null target and throws instead of silently succeeding.
        MyInsuranceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the ten fields assigned in the constructor; the locally held views need no
        // clearing.
        target.wvInsuranceInactive = null;
        target.tvInsuranceStatus = null;
        target.cardViewInsurancActive = null;
        target.ivStatus = null;
        target.tvSupportNumber = null;
        target.tvSupportNumber1 = null;
        target.tvViewTerms = null;
        target.llBottomContainer = null;
        target.recyclerView = null;
        target.insuranceStatus = null;
    }
}
