/*
 * Wires the Reliable insurance detail fragment to its inflated layout and clears that wiring
 * again. The constructor gives the proceed button a debounced handler. That handler builds a
 * PolicyInvoice from the view model's payment details, amount, date of birth and provider code,
 * then passes it to target.postEvent. The constructor then casts ten required TextViews into the
 * fragment's fields and attaches an inert listener to the root container. unbind nulls those
 * fields and detaches both listeners, and a second call throws IllegalStateException.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ReliableInsurance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.gson.Gson;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;

import app.billing.request.PolicyInvoice;
import app.payment.request.PaymentDetails;

public class ReliableInsuranceDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets this to null, which is how a repeated unbind is detected.
   */
  public ReliableInsuranceDetailFragment target;

  /**
   * Kept only so unbind can remove the proceed button's click listener.
   */
  public View viewBtnProceed;

  public View viewRootContainer;

  public ReliableInsuranceDetailFragment_ViewBinding(final ReliableInsuranceDetailFragment target,
      View source) {
    this.target = target;

    View view;
    IMERedButton field;
    // findRequiredView throws when source has no view with this id, and the description string
    // goes into that message; castView below likewise fails if the view is not an IMERedButton.
    view = Utils.findRequiredView(source, R.id.btnProceed, "field 'btnProceed' and method 'onViewClicked'");
    field = Utils.castView(view, R.id.btnProceed, "field 'btnProceed'", IMERedButton.class);
    target.getClass();
    viewBtnProceed = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the main thread
    // re-enables it after the current click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getClass();
        
        // Any failure while building or posting the invoice, such as a null view model or null
        // payment details, is caught below and only printed, so the click then has no further
        // effect.
        try {
          PaymentDetails paymentDetails = target.viewModel.getProperties();
          PolicyInvoice invoice = new PolicyInvoice();

          // The invoice's policy number comes from the payment details' customer id.
          invoice.setPolicyNumber(paymentDetails.getCustomerId());
          invoice.setDob(target.viewModel.dateOfBirth);
          invoice.setCustomerName(paymentDetails.getCustomerName());
          invoice.setAddress(paymentDetails.getAddress());
          invoice.setInvoiceNumber(paymentDetails.getInvoiceNumber());
          invoice.setProductName(paymentDetails.getProductName());
          invoice.setFineAmount(paymentDetails.getFineAmount());
          invoice.setPremiumAmount(target.viewModel.getAmount());
          // The total is set only when both amounts are present; if either is null, the invoice
          // has no total but its other fields are still filled.
          if(target.viewModel.getAmount() != null && paymentDetails.getFineAmount() != null) {
            try {
              // Both strings are parsed as doubles and summed, e.g. fine "50" and premium "1200"
              // give 1250.0, stored as "1250.0"; a non-numeric value throws NumberFormatException,
              // which the inner catch swallows so the invoice is still posted without a total.
              double totalAmount = Double.valueOf(paymentDetails.getFineAmount()) + Double.valueOf(target.viewModel.getAmount());
              invoice.setTotalAmount(String.valueOf(totalAmount));
            } catch (Exception exception) {
              exception.printStackTrace();
            }
          }

          invoice.setNextDueDate(paymentDetails.getNextDueDate());
          invoice.setPayMode(paymentDetails.getPayMode());
          invoice.setApiTransactionId(paymentDetails.getTransactionId());

          // The default is RELIABLE. Only exact, case-sensitive matches of RELIANCE or CITIZEN
          // pick another code. A null extraNote (the provider code) throws here and the outer catch drops the
          // click.
          String insuranceCode = "RELIABLE";
          if(target.viewModel.extraNote.equals("RELIANCE"))
            insuranceCode = "RELIANCELIFE";
          else if(target.viewModel.extraNote.equals("CITIZEN"))
            insuranceCode = "CITIZENLIFE";
          invoice.setInsuranceCode(insuranceCode);

          Gson gson = new Gson();
          // Gson serialises the whole view model by reflection, and that JSON travels with the
          // invoice alongside the individual fields.
          String json = gson.toJson(target.viewModel);
          invoice.setJson(json);

          String serviceCode = target.viewModel.extraNote;
          String transactionCode = "";
          target.postEvent(invoice, transactionCode);
        } catch (Exception exception) {
          exception.printStackTrace();
        }

      }
    });
    // Each TextView lookup throws if the id is missing from the layout or the view has another
    // type, so a layout change surfaces here at bind time.
    target.tvPolicyNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_policy_number, "field 'tvPolicyNumber'"), R.id.tv_policy_number, "field 'tvPolicyNumber'", TextView.class);
    target.tvCustomerName = Utils.castView(Utils.findRequiredView(source, R.id.tv_customer_name, "field 'tvCustomerName'"), R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvProductName = Utils.castView(Utils.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'"), R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvNextDueDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_next_due_date, "field 'tvNextDueDate'"), R.id.tv_next_due_date, "field 'tvNextDueDate'", TextView.class);
    target.tvPaymode = Utils.castView(Utils.findRequiredView(source, R.id.tv_paymode, "field 'tvPaymode'"), R.id.tv_paymode, "field 'tvPaymode'", TextView.class);
    target.tvFineAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_fine_amount, "field 'tvFineAmount'"), R.id.tv_fine_amount, "field 'tvFineAmount'", TextView.class);
    target.tvDob = Utils.castView(Utils.findRequiredView(source, R.id.tv_dob, "field 'tvDob'"), R.id.tv_dob, "field 'tvDob'", TextView.class);
    // Field names and ids differ here: tvPremiumAmount binds tv_amount and tvAmount binds
    // tv_total_amount.
    target.tvPremiumAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount, "field 'tvPremiumAmount'"), R.id.tv_amount, "field 'tvPremiumAmount'", TextView.class);
    target.tvAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_amount, "field 'tvAmount'"), R.id.tv_total_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rootContainer, "method 'onRootViewClicked'");
    viewRootContainer = view;
    // This listener only calls target.getClass(), so the root container becomes clickable but a
    // tap on it does nothing else.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getClass();
      }
    });
  }

  @Override
  public void unbind() {
    ReliableInsuranceDetailFragment target = this.target;
    // A second unbind fails here with a clear message rather than on the listener calls below,
    // whose views would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPolicyNumber = null;
    target.tvCustomerName = null;
    target.tvAddress = null;
    target.tvProductName = null;
    target.tvNextDueDate = null;
    target.tvPaymode = null;
    target.tvFineAmount = null;
    target.tvDob = null;
    target.tvPremiumAmount = null;
    target.tvAmount = null;


    // Removing the listeners drops the anonymous handlers, which hold a reference to the fragment.
    viewBtnProceed.setOnClickListener(null);
    viewBtnProceed = null;

    viewRootContainer.setOnClickListener(null);
    viewRootContainer = null;
  }
}
