/*
 * Binds the fragment's views by id and wires the floating button's click, which checks the policy
 * number and then the birth date. The click then starts a fresh FieldTransaction with merchant
 * rows and queues the details request, with JyotiDetailsCallbackPresenter taking the reply. unbind
 * clears every bound field and the click listener; a second call throws.
 */
package com.velvivan.brividex.Features.InsurancePremium.jyotiInsurance.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.transaction.fielded.FieldTransaction;
import app.insurance.jyoti.presenter.JyotiDetailsCallbackPresenter;
import app.insurance.jyoti.presenter.PresenterHolder;
import app.insurance.jyoti.presenter.JyotiInsurancePresenter;
import com.google.gson.JsonObject;
import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import java.util.ArrayList;

public class JyotiInsuranceUserInputFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeat unbind is detected.
   */
  public JyotiInsuranceUserInputFragment target;

  /**
   * Kept so unbind can remove the click listener.
   */
  public View fabView;

  public JyotiInsuranceUserInputFragment_ViewBinding(final JyotiInsuranceUserInputFragment target,
      View source) {
    this.target = target;

    View view;
    target.inputDateFormat = Utils.castView(
      Utils.findRequiredView(source, R.id.input_date_format, "field 'inputDateFormat'"), R.id.input_date_format, "field 'inputDateFormat'", CustomMaterialInput.class);
    target.inputBirthDate = Utils.castView(
      Utils.findRequiredView(source, R.id.input_birth_date, "field 'inputBirthDate'"), R.id.input_birth_date, "field 'inputBirthDate'", CustomMaterialInput.class);
    target.inputPolicyNumber = Utils.castView(
      Utils.findRequiredView(source, R.id.input_policy_number, "field 'inputPolicyNumber'"), R.id.input_policy_number, "field 'inputPolicyNumber'", CustomMaterialInput.class);
    // findRequiredView throws if the layout lacks the id, so each of these views must be present.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(
      view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    fabView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not send two
    // details requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        JyotiInsuranceUserInputFragment fragment = target;
        // The birth date is only checked once the policy number is filled in
        if (fragment.validateInput(fragment.inputPolicyNumber, "Enter policy number")
            && fragment.validateInput(fragment.inputBirthDate, "Enter date of birth")) {
          ArrayList<FieldModel> dataList = new ArrayList<>();
          dataList.add(new FieldModel("MerchantName", "JYOTILIFE"));
          dataList.add(new FieldModel("CategoryName", "Insurance"));
          dataList.add(new FieldModel("MerchantType", "Insurance"));
          // The PolicyType row carries the policy number text.
          dataList.add(new FieldModel("PolicyType", fragment.inputPolicyNumber.getEditText().getText().toString()));
          // The static instance is cleared before initiate so this attempt does not start on the
          // object left by a previous one.
          FieldTransaction.instance = null;
          FieldTransaction.getInstance().initiate(dataList);
          JyotiInsurancePresenter presenter = (JyotiInsurancePresenter) fragment.presenter;
          String policyNumber = fragment.inputPolicyNumber.getEditText().getText().toString();
          // The date format is read from the text field here, not from the fragment's dateFormat
          // field.
          String dateFormat = fragment.inputDateFormat.getEditText().getText().toString();
          String birthDate = fragment.birthDate;
          ((JyotiInsuranceUserInputFragment) presenter.view).setProgressVisible(true, "Requesting...");
          JsonObject body = new JsonObject();
          body.addProperty("MSISDN", presenter.holder.getMsisdn());
          body.addProperty("PolicyNo", policyNumber);
          body.addProperty("dobDateType", dateFormat);
          // The same birthDate, in yyyy-MM-dd from onDateSet or null if none was picked, is sent
          // for both dobBs and dobAd.
          body.addProperty("dobBs", birthDate);
          body.addProperty("dobAd", birthDate);
          PresenterHolder interactor = presenter.holder;
          // The call is queued and the click returns at once; the progress shown above stays up
          // until the reply is handled.
          ApiClient.createService().jyotiLifeInsuranceDetail(interactor.getToken(), body).enqueue(new ApiCallback<>(new JyotiDetailsCallbackPresenter(interactor)));
        }
      }
    });
    target.recentContainer = Utils.castView(
      Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    target.favLayout = Utils.castView(
      Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JyotiInsuranceUserInputFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputDateFormat = null;
    target.inputBirthDate = null;
    target.inputPolicyNumber = null;
    target.fab = null;
    target.recentContainer = null;
    target.favLayout = null;

    // Removes the click listener so the button no longer holds the binding and its target.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
