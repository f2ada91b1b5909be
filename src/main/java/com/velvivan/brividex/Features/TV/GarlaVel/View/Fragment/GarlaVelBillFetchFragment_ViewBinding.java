/*
 * Binds GarlaVelBillFetchFragment's views and puts the bill-fetch request in the fab's click
 * handler. On click it validates the username, stores it on the presenter and shows progress. It
 * then posts the username with the session MSISDN to the bill endpoint and leaves the reply to
 * BillCallback. unbind must be called once; it nulls the four bound fields and removes the fab
 * listener.
 */
package com.velvivan.brividex.Features.TV.GarlaVel.View.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.gson.JsonObject;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.garlaVel.callback.BillCallback;
import app.garlaVel.callback.GarlaVelBillFetchPresenter;
import app.dish.callbacks.PaymentBaseHolder;

public class GarlaVelBillFetchFragment_ViewBinding implements Unbinder {
  public GarlaVelBillFetchFragment target;

  /**
   * Kept so unbind can remove the fab's listener.
   */
  public View viewFab;

  public GarlaVelBillFetchFragment_ViewBinding(final GarlaVelBillFetchFragment target, View source) {
    this.target = target;

    View view;
    target.inputUsername = Utils.castView(Utils.findRequiredView(source, R.id.input_username, "field 'inputUsername'"), R.id.input_username, "field 'inputUsername'", CustomMaterialInput.class);
    target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    viewFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The keyboard is hidden even when validation then fails.
        target.hideKeyboard();
        if (target.validateUsername()) {
          GarlaVelBillFetchPresenter presenter = (GarlaVelBillFetchPresenter) target.presenter;
          String username = target.inputUsername.getEditText().getText().toString().trim();
          // The name is trimmed, so the presenter and the request both get it without surrounding
          // spaces.
          presenter.username = username;
          ((GarlaVelBillFetchFragment) presenter.view).setProgressVisible(true, "Loading Please Wait ...");
          JsonObject request = new JsonObject();
          request.addProperty("UserId", username);
          request.addProperty("Msisdn", ((SessionData) presenter.model).getMsisdn());
          PaymentBaseHolder model = presenter.model;
          // The request body has two keys, UserId and Msisdn, and the token comes from the same
          // session model.
          ApiClient.createService().getGarlaVelBill(model.getToken(), request).enqueue(new ApiCallback<>(new BillCallback(model)));
        }
      }
    });
    // favLayout is bound after the click listener is set, so it is null until this line. A missing
    // ln_favLayout view makes construction throw.
    target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GarlaVelBillFetchFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputUsername = null;
    target.recentContainer = null;
    target.fab = null;
    target.favLayout = null;

    viewFab.setOnClickListener(null);
    viewFab = null;
  }
}
