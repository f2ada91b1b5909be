/*
 * Binds the detail fragment's text views and layout to its fields and holds the proceed logic. On
 * a click it copies fields from detailModel's VehicleProperties into a VehicleInsuranceRequest.
 * The amount is taken from the response itself, the remark is set to "AJOD", and the whole
 * response is attached as Gson JSON. The request is then handed to the fragment's postEvent. Any
 * exception along the way, including a detailModel that has not been set yet, is caught and
 * printed, so nothing is posted. unbind clears each field and listener and may run only once.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.Ajod;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.gson.Gson;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.billing.request.VehicleInsuranceRequest;
import app.billing.response.insurance.VehicleProperties;

public class AjodInsuranceDetailFragment_ViewBinding implements Unbinder {
    public AjodInsuranceDetailFragment target;

    public View view7f0a028e;

    public View view7f0a01ac;

    public AjodInsuranceDetailFragment_ViewBinding(final AjodInsuranceDetailFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnProceed, "field 'btnProceed' and method 'onViewClicked'");
        // The cast result is thrown away. The call still checks that the view is an IMERedButton
        // and fails at bind time if it is not.
        Utils.castView(view, R.id.btnProceed, "field 'btnProceed'", IMERedButton.class);
        view7f0a028e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                try {
                    // detailModel is read when the click happens, not when the binding is built,
                    // so the data used is whatever was last assigned. If detailModel or its
                    // properties are null, the catch below handles the exception.
                    VehicleProperties vehicleProperties = target.detailModel.getProperties();
                    VehicleInsuranceRequest request = new VehicleInsuranceRequest();
                    // The request id is the proforma number taken from the vehicle properties.
                    request.setRequestId(vehicleProperties.getProformaNo());
                    request.setInsuredName(vehicleProperties.getInsured());
                    request.setClassName(vehicleProperties.getClassName());
                    request.setVehicleNo(vehicleProperties.getVehicleNo());
                    request.setSumInsured(vehicleProperties.getSumInsured());
                    // The total premium comes from the properties, while the amount on the next
                    // line comes from the top-level response, so the two are read from different
                    // objects.
                    request.setTotalPremium(vehicleProperties.getTotalPremium());
                    request.setAmount(target.detailModel.getAmount());
                    request.remark = "AJOD";
                    // The whole response is serialized at click time, including any fields not
                    // copied one by one above.
                    request.setJson(new Gson().toJson(target.detailModel));
                    // postEvent is inherited from TransactionBaseFragment and is called here with
                    // an empty string as its second argument.
                    target.postEvent(request, "");
                } catch (Exception ex) {
                    ex.printStackTrace();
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
        // A no-op listener makes rootContainer clickable, so it consumes taps on its background.
        view = Utils.findRequiredView(source, R.id.rootContainer, "method 'onRootViewClicked'");
        view7f0a01ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
            }
        });
    }

    @Override
    public void unbind() {
        AjodInsuranceDetailFragment target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAcceptanceNumber = null;
        target.tvInsuredName = null;
        target.tvClassName = null;
        target.tvVehicleNo = null;
        target.tvSumInsuredRs = null;
        target.containerVechileNo = null;
        target.tvAmount = null;

        // Listeners are removed before the references are dropped, so neither view keeps a
        // listener that captures the fragment.
        view7f0a028e.setOnClickListener(null);
        view7f0a028e = null;
        view7f0a01ac.setOnClickListener(null);
        view7f0a01ac = null;
    }
}
