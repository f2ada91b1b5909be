/*
 * Binds the fiscal-year and chit-number inputs and the fab on the fine payment form. A fab click
 * fills the fragment's shared requestModel with the chosen fiscal year, the typed chit number and
 * the caller's MSISDN. It then sends that object as JSON to look up the fine, with
 * TrafficDetailsCallback handling the reply. unbind clears every bound field and the click
 * listener.
 */
package com.velvivan.brividex.Features.FenveNexPayment.View.Fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.fine.model.chit.ChitDetails;
import app.fine.presenter.PresenterHolder;
import app.fine.presenter.FinePaymentPresenter;
import app.fine.presenter.TrafficDetailsCallback;
import app.api.ApiCallback;
import app.api.ApiClient;

public class FenveNexPaymentFormFragment_ViewBinding implements Unbinder {
  public FenveNexPaymentFormFragment target;

  public View fabView;

  public FenveNexPaymentFormFragment_ViewBinding(final FenveNexPaymentFormFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is missing from the layout, so binding fails before any
    // field is half set.
    target.inputFiscalYear = Utils.castView(Utils.findRequiredView(source, R.id.input_fiscal_year, "field 'inputFiscalYear'"), R.id.input_fiscal_year, "field 'inputFiscalYear'", CustomMaterialInput.class);
    target.inputChitNumber = Utils.castView(Utils.findRequiredView(source, R.id.input_chit_number, "field 'inputChitNumber'"), R.id.input_chit_number, "field 'inputChitNumber'", CustomMaterialInput.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The keyboard is hidden first so it does not cover the progress shown during the request.
        target.hideKeyboard();

        // requestModel and request below are the same object, so the fiscal year, chit number and
        // msisdn all end up in one JSON body.
        ChitDetails requestModel = target.requestModel;
        // vehicleCode holds the fiscal year chosen on the form and goes into the fiscalYear field.
        requestModel.fiscalYear = target.vehicleCode;
        requestModel.chitNumber = target.inputChitNumber.getEditText().getText().toString();

        // requests the fine details for the entered chit number
        FinePaymentPresenter presenter = target.presenter;
        ChitDetails request = target.requestModel;
        ((FenveNexPaymentFormFragment) presenter.view).setProgressVisible(true, "Requesting...");
        request.msisdn = presenter.holder.getMsisdn();
        // Gson serializes the object's fields into a JSON tree, which the lookup endpoint takes as
        // its body.
        JsonObject json = new Gson().toJsonTree(request).getAsJsonObject();
        PresenterHolder interactor = presenter.holder;
        ApiClient.createService().lodgeFenveNexPayment(interactor.getToken(), json).enqueue(new ApiCallback<>(new TrafficDetailsCallback(interactor)));
      }
    });
  }

  @Override
  public void unbind() {
    FenveNexPaymentFormFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputFiscalYear = null;
    target.inputChitNumber = null;
    target.fab = null;

    // The click handler holds the fragment, so it is detached before the view reference is
    // dropped.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
