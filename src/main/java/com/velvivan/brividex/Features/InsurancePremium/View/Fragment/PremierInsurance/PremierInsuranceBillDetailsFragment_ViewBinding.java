/*
 * Connects the Premier bill details layout to its fragment; ButterKnife.bind finds this class by
 * its _ViewBinding name. The constructor copies seven views into the fragment's fields and checks
 * that the other listed views exist. It also installs the proceed handler, which builds a
 * VehiclePaymentRequest from the fragment's viewModel, publishes it on the activity-scoped
 * LiveData and adds amount and customer name to the insurance analytics params. unbind reverses
 * the field assignments and detaches both click listeners, and it may run only once per binding.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.PremierInsurance;

import androidx.lifecycle.ViewModelProviders;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.gson.Gson;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.analytics.insurance.InsuranceEvent;
import app.billing.request.VehiclePaymentRequest;
import app.ui.indicator.state.LiveDataViewModel;

public class PremierInsuranceBillDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views. unbind sets it to null, and that is how a second unbind
     * call is detected.
     */
    public PremierInsuranceBillDetailsFragment target;

    /**
     * Kept so unbind can remove the click listener from the proceed button.
     */
    public View viewProceed;

    public View viewRoot;

    public PremierInsuranceBillDetailsFragment_ViewBinding(PremierInsuranceBillDetailsFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the layout and uses the quoted
        // description in its message. castView checks the view's type in the same way.
        target.tvCustomerID = Utils.castView(Utils.findRequiredView(source, R.id.tv_customerID, "field 'tvCustomerID'"), R.id.tv_customerID, "field 'tvCustomerID'", TextView.class);
        target.tvInsuredName = Utils.castView(Utils.findRequiredView(source, R.id.tv_insuredName, "field 'tvInsuredName'"), R.id.tv_insuredName, "field 'tvInsuredName'", TextView.class);
        target.tvClassName = Utils.castView(Utils.findRequiredView(source, R.id.tv_className, "field 'tvClassName'"), R.id.tv_className, "field 'tvClassName'", TextView.class);
        target.tvVechileNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_vechileNo, "field 'tvVechileNo'"), R.id.tv_vechileNo, "field 'tvVechileNo'", TextView.class);
        target.llVehicleNo = Utils.castView(Utils.findRequiredView(source, R.id.ll_vehicleNo, "field 'llVehicleNo'"), R.id.ll_vehicleNo, "field 'llVehicleNo'", LinearLayout.class);
        target.tvSumInsured = Utils.castView(Utils.findRequiredView(source, R.id.tv_sumInsured, "field 'tvSumInsured'"), R.id.tv_sumInsured, "field 'tvSumInsured'", TextView.class);
        // These views go into locals and are then dropped, but the layout must still contain them
        // or binding fails.
        LinearLayout llSumInsured = Utils.castView(Utils.findRequiredView(source, R.id.ll_sumInsured, "field 'llSumInsured'"), R.id.ll_sumInsured, "field 'llSumInsured'", LinearLayout.class);
        target.tvAmountToBePaid = Utils.castView(Utils.findRequiredView(source, R.id.tv_amountToBePaid, "field 'tvAmountToBePaid'"), R.id.tv_amountToBePaid, "field 'tvAmountToBePaid'", TextView.class);
        TextView tvServiceCharge = Utils.castView(Utils.findRequiredView(source, R.id.tv_serviceCharge, "field 'tvServiceCharge'"), R.id.tv_serviceCharge, "field 'tvServiceCharge'", TextView.class);
        LinearLayout llServiceCharge = Utils.castView(Utils.findRequiredView(source, R.id.ll_serviceCharge, "field 'llServiceCharge'"), R.id.ll_serviceCharge, "field 'llServiceCharge'", LinearLayout.class);
        TextView tvAmountToBeCollected = Utils.castView(Utils.findRequiredView(source, R.id.tv_amountToBeCollected, "field 'tvAmountToBeCollected'"), R.id.tv_amountToBeCollected, "field 'tvAmountToBeCollected'", TextView.class);
        // One lookup serves both as the cast button and as the click target stored in viewProceed.
        View proceedView = Utils.findRequiredView(source, R.id.btnProceed, "field 'btnProceed' and method 'onViewClicked'");
        IMERedButton btnProceed = Utils.castView(proceedView, R.id.btnProceed, "field 'btnProceed'", IMERedButton.class);
        viewProceed = proceedView;
        // ButterKnife's DebouncingOnClickListener drops a tap that arrives before the previous
        // click has been processed.
        this.viewProceed.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                PremierInsuranceBillDetailsFragment premierInsuranceBillDetailsFragment = target;
                premierInsuranceBillDetailsFragment.getClass();
                // Any exception lands in the catch and is only printed, for example when viewModel
                // was never set. If it happens before setValue, nothing is published.
                try {
                    VehiclePaymentRequest request = new VehiclePaymentRequest();
                    // Most fields come from viewModel.getProperties(), and the proforma number
                    // becomes the request id. The amount is read from viewModel itself.
                    request.setRequestId(premierInsuranceBillDetailsFragment.viewModel.getProperties().getProformaNo());
                    request.setInsuredName(premierInsuranceBillDetailsFragment.viewModel.getProperties().getInsured());
                    request.setClassName(premierInsuranceBillDetailsFragment.viewModel.getProperties().getClassName());
                    request.setVehicleNo(premierInsuranceBillDetailsFragment.viewModel.getProperties().getVehicleNo());
                    // Sum insured and total premium are stored as strings via String.valueOf.
                    request.setSumInsured(String.valueOf(premierInsuranceBillDetailsFragment.viewModel.getProperties().getSumInsured()));
                    request.setTotalPremium(String.valueOf(premierInsuranceBillDetailsFragment.viewModel.getProperties().getTotalPremium()));
                    request.setAmount(premierInsuranceBillDetailsFragment.viewModel.getAmount());
                    // The whole bill response is also serialized with Gson and sent alongside the
                    // extracted fields.
                    request.setJson(new Gson().toJson(premierInsuranceBillDetailsFragment.viewModel));
                    request.setMerchantCode("PIPP");

                    // setValue delivers the request to the activity's active observers
                    // synchronously on the main thread, which is where this click runs.
                    ViewModelProviders.of(premierInsuranceBillDetailsFragment.getActivity()).get(LiveDataViewModel.class).liveData.setValue(request);
                    InsuranceEvent insuranceEvent = InsuranceEvent.getInstance();
                    String amount = request.getAmount();
                    String customerName = request.getInsuredName();
                    // The analytics params are read back from the request after it is published,
                    // so they match the amount and insured name that were sent.
                    insuranceEvent.putParam("Amount", amount, insuranceEvent.params);
                    insuranceEvent.putParam("CustomerName", customerName, insuranceEvent.params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The root container is also required. Its view is kept in viewRoot so unbind can detach
        // the listener.
        View rootView = Utils.findRequiredView(source, R.id.rootContainer, "method 'onRootViewClicked'");
        this.viewRoot = rootView;
        rootView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getClass();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local lets the method mark the binding spent and still clear the
        // fragment's view fields.
        PremierInsuranceBillDetailsFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.tvCustomerID = null;
            target.tvInsuredName = null;
            target.tvClassName = null;
            target.tvVechileNo = null;
            target.llVehicleNo = null;
            target.tvSumInsured = null;
            target.tvAmountToBePaid = null;
            // Listeners are removed before the stored views are dropped; without this, the old
            // anonymous handlers would stay on the views.
            this.viewProceed.setOnClickListener((View.OnClickListener) null);
            this.viewProceed = null;
            this.viewRoot.setOnClickListener((View.OnClickListener) null);
            this.viewRoot = null;
            return;
        }
        // Reached only when target is already null, that is, on a second unbind of the same
        // binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
