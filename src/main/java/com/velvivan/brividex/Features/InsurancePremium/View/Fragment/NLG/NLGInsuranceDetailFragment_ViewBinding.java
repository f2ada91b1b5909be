/*
 * Binds the NLG details fragment's views and click handlers. The proceed button flattens
 * target.detailsResponse into a VehicleInsuranceDetails, attaches the whole response as JSON and
 * hands it to target.postEvent. The root container gets a listener that does no work on the
 * fragment. unbind clears the text views and both listeners and may be called only once.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.NLG;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.gson.Gson;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;

import app.billing.request.VehicleInsuranceDetails;
import app.nlg.response.Properties;

public class NLGInsuranceDetailFragment_ViewBinding implements Unbinder {
  public NLGInsuranceDetailFragment target;

  public View viewBtnProceed;

  public View viewRootContainer;

  public NLGInsuranceDetailFragment_ViewBinding(final NLGInsuranceDetailFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnProceed, "field 'btnProceed' and method 'onViewClicked'");
    // The cast result is discarded; the call only makes binding fail if the proceed view is not an
    // IMERedButton.
    Utils.castView(view, R.id.btnProceed, "field 'btnProceed'", IMERedButton.class);
    viewBtnProceed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        try {
          // If detailsResponse or its properties are null, a NullPointerException lands in the
          // catch below and nothing is posted.
          Properties properties = target.detailsResponse.getProperties();
          VehicleInsuranceDetails details = new VehicleInsuranceDetails();
          // The proforma number from the response becomes the request id.
          details.setRequestId(properties.getProformaNo());
          details.setInsuredName(properties.getInsured());
          details.setClassName(properties.getClassName());
          details.setVehicleNo(properties.getVehicleNo());
          details.setSumInsured(properties.getSumInsured());
          details.setTotalPremium(properties.getTotalPremium());
          // The amount is read from the response itself rather than from properties, unlike the
          // other values.
          details.setAmount(target.detailsResponse.getAmount());
          details.remark = "NLGI";
          // The full response is serialised with Gson, so the receiver gets every field, including
          // the ones not copied above.
          details.setJson(new Gson().toJson(target.detailsResponse));
          target.postEvent(details, "");
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
    target.tvAcceptanceNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_acceptance_number, "field 'tvAcceptanceNumber'"), R.id.tv_acceptance_number, "field 'tvAcceptanceNumber'", TextView.class);
    target.tvInsuredName = Utils.castView(Utils.findRequiredView(source, R.id.tv_insured_name, "field 'tvInsuredName'"), R.id.tv_insured_name, "field 'tvInsuredName'", TextView.class);
    target.tvClassName = Utils.castView(Utils.findRequiredView(source, R.id.tv_class_name, "field 'tvClassName'"), R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvVehicleNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_vehicle_no, "field 'tvVehicleNo'"), R.id.tv_vehicle_no, "field 'tvVehicleNo'", TextView.class);
    target.tvSumInsuredRs = Utils.castView(Utils.findRequiredView(source, R.id.tv_sum_insured_rs, "field 'tvSumInsuredRs'"), R.id.tv_sum_insured_rs, "field 'tvSumInsuredRs'", TextView.class);
    target.containerVechileNo = Utils.castView(Utils.findRequiredView(source, R.id.constraintLayout5, "field 'containerVechileNo'"), R.id.constraintLayout5, "field 'containerVechileNo'", ConstraintLayout.class);
    target.tvAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // Setting a listener also makes the root clickable, so taps on empty areas of the layout are
    // consumed here instead of reaching views behind it.
    view = Utils.findRequiredView(source, R.id.rootContainer, "method 'onRootViewClicked'");
    viewRootContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getClass();
      }
    });
  }

  @Override
  public void unbind() {
    NLGInsuranceDetailFragment target = this.target;
    // A second call to unbind fails here because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAcceptanceNumber = null;
    target.tvInsuredName = null;
    target.tvClassName = null;
    target.tvVehicleNo = null;
    target.tvSumInsuredRs = null;
    target.containerVechileNo = null;
    target.tvAmount = null;

    // Listeners are detached before the view references are dropped, so the views stop calling
    // back into the fragment.
    viewBtnProceed.setOnClickListener(null);
    viewBtnProceed = null;
    viewRootContainer.setOnClickListener(null);
    viewRootContainer = null;
  }
}
