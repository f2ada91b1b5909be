/*
 * Binds the Sagarmatha detail fragment's text views, proceed button and root container, and turns
 * a proceed click into a payment request. The click copies name, address, debit note number,
 * payable amount, service charge and total from insuranceDetails into a DebitNoteRequest with
 * merchant code SIPP, and attaches the whole response as Gson JSON. The request is posted to the
 * activity-scoped LiveDataViewModel, then the amount and customer name are recorded on the shared
 * InsuranceEvent. unbind clears the five stored fields and both listeners, and may run only once.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.SagarmathaInsurance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.gson.Gson;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;

import app.analytics.insurance.InsuranceEvent;
import app.billing.request.DebitNoteRequest;
import app.ui.indicator.state.LiveDataViewModel;

import androidx.lifecycle.ViewModelProviders;

public class SagarmathaInsuranceDetailFragment_ViewBinding implements Unbinder {
  public SagarmathaInsuranceDetailFragment target;

  /**
   * Kept so unbind can detach the proceed button's listener.
   */
  public View viewBtnProceed;

  public View viewRootContainer;

  public SagarmathaInsuranceDetailFragment_ViewBinding(
      final SagarmathaInsuranceDetailFragment target, View source) {
    this.target = target;

    View view;
    target.tvDebitNoteNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_debit_noteNumber, "field 'tvDebitNoteNumber'"), R.id.tv_debit_noteNumber, "field 'tvDebitNoteNumber'", TextView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // Looked up only to verify the views exist; the fragment keeps no reference to them.
    TextView tvServiceCharge = Utils.castView(Utils.findRequiredView(source, R.id.tv_service_charge, "field 'tvServiceCharge'"), R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
    TextView tvAmntToBeCollected = Utils.castView(Utils.findRequiredView(source, R.id.tv_amntToBeCollected, "field 'tvAmntToBeCollected'"), R.id.tv_amntToBeCollected, "field 'tvAmntToBeCollected'", TextView.class);
    target.tvContactNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_contact_number, "field 'tvContactNumber'"), R.id.tv_contact_number, "field 'tvContactNumber'", TextView.class);
    IMERedButton fields;
    // The cast below checks that the proceed view is an IMERedButton; a missing id or another type
    // throws while binding.
    view = Utils.findRequiredView(source, R.id.btnProceed, "field 'btnProceed' and method 'onViewClicked'");
    fields = Utils.castView(view, R.id.btnProceed, "field 'btnProceed'", IMERedButton.class);
    viewBtnProceed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getClass();
        // Everything in the handler reads target.insuranceDetails, so a null response or any
        // getter failure is caught at the end and the click only prints a stack trace.
        try {

          DebitNoteRequest debitNoteRequest = new DebitNoteRequest();
          debitNoteRequest.setCustomerName(target.insuranceDetails.getName());
          debitNoteRequest.setAddress(target.insuranceDetails.getAddress());
          debitNoteRequest.setDebitNoteNo(target.insuranceDetails.getDebitNoteNo());
          // SIPP is the same merchant code the fetch screen passes when tracking the initiation.
          debitNoteRequest.setMerchantCode("SIPP");
          debitNoteRequest.setPayableAmount(target.insuranceDetails.getPayableAmount());
          Gson gson = new Gson();
          String json = gson.toJson(target.insuranceDetails);
          debitNoteRequest.setJson(json);
          debitNoteRequest.setServiceCharge(String.valueOf(target.insuranceDetails.getServiceCharge()));
          debitNoteRequest.setTotalAmount(target.insuranceDetails.getTotalAmount());
          SagarmathaInsuranceDetailFragment sagarmathaInsuranceDetailFragment = target;
          // This is the same LiveData the detail fragment observes with SagarmathaDetailObserver,
          // so setValue delivers the DebitNoteRequest to that observer, while it is active, as
          // well as to any others in the activity.
          ViewModelProviders.of(sagarmathaInsuranceDetailFragment.getActivity()).get(LiveDataViewModel.class).liveData.setValue(debitNoteRequest);
          InsuranceEvent insuranceEvent = InsuranceEvent.getInstance();
          String amount = debitNoteRequest.getPayableAmount();
          String customerName = debitNoteRequest.getCustomerName();
          // The analytics parameters are added only after the request is posted; if anything above
          // throws, they are never recorded.
          insuranceEvent.putParam("Amount", amount, insuranceEvent.params);
          insuranceEvent.putParam("CustomerName", customerName, insuranceEvent.params);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.rootContainer, "method 'onRootViewClicked'");
    viewRootContainer = view;
    // The root container's listener only calls target.getClass(), so the container becomes
    // clickable with no other effect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getClass();
      }
    });
  }

  @Override
  public void unbind() {
    SagarmathaInsuranceDetailFragment target = this.target;
    // A second unbind fails here rather than on the listener calls below, whose views are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDebitNoteNumber = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvAmount = null;
    target.tvContactNumber = null;

    // Detaching the listeners releases the anonymous handlers that capture the fragment.
    viewBtnProceed.setOnClickListener(null);
    viewBtnProceed = null;

    viewRootContainer.setOnClickListener(null);
    viewRootContainer = null;
  }
}
