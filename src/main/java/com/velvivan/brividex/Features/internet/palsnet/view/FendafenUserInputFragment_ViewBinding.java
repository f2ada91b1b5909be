/*
 * Wires a fragment's username input, floating button, recent-list container and favourites layout
 * from a root view, and gives the button a debounced tap handler. A tap that passes username
 * validation resets the FieldTransaction singleton with an empty field list and shows a progress
 * message through the presenter's view. It then posts a lookup carrying the MSISDN and the typed
 * username, and the reply goes to a LookupCallback built on the presenter's bridge.
 */
package com.velvivan.brividex.Features.internet.palsnet.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.transaction.fielded.FieldTransaction;
import app.fendafen.payment.callback.LookupCallback;
import app.fendafen.payment.callback.PaymentPresenter;
import app.util.AppUtils;

import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * Binds the Fendafen input fragment's views and the fab click. unbind() undoes each binding and may
 * run only once.
 */
public class FendafenUserInputFragment_ViewBinding implements Unbinder {
  public FendafenUserInputFragment target;

  /**
   * Kept apart from the fragment's fab field so unbind can detach the listener from this exact
   * view.
   */
  public View fabView;

  public FendafenUserInputFragment_ViewBinding(final FendafenUserInputFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.input_user_name, "field 'inputUserName'");
    target.inputUserName = Utils
        .castView(view, R.id.input_user_name, "field 'inputUserName'", CustomMaterialInput.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    fabView = view;
    // The debouncing base class lets one tap through and ignores further taps until the main
    // thread has handled the first, so a quick double tap sends one lookup.
    fabView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Reads the final constructor parameter captured by this listener, not this.target, which
        // unbind sets to null.
        final FendafenUserInputFragment fragment = target;
        // When the check fails nothing is reset, shown or sent.
        if (fragment.validateInput(fragment.inputUserName, "Enter username")) {
          ArrayList<FieldModel> listFields = new ArrayList<>();
          // start from a fresh tracker instance
          FieldTransaction.instance = null;
          FieldTransaction.getInstance().initiate(listFields);
          final String inputText = AppUtils.getInputText(fragment.inputUserName);
          // This cast requires inputListener to be a PaymentPresenter, or the tap throws
          // ClassCastException.
          final PaymentPresenter presenter = (PaymentPresenter) fragment.inputListener;
          ((FendafenUserInputFragment) presenter.view).setProgressVisible(true, "Requesting...");
          {
            // The body carries MSISDN and UserName; the token goes as a separate argument to
            // fendafenDetail.
            JsonObject params = new JsonObject();
            params.addProperty("MSISDN", presenter.bridge.getMsisdn());
            params.addProperty("UserName", inputText);
            // enqueue returns at once; the reply is handled later by LookupCallback.
            ApiClient.createService().fendafenDetail(presenter.bridge.getToken(), params)
                .enqueue(new ApiCallback<>(new LookupCallback(presenter.bridge)));
          }
        }
      }
    });
    target.recentContainer = Utils
        .castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    target.favLayout = Utils
        .castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FendafenUserInputFragment fragment = this.target;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    fragment.inputUserName = null;
    fragment.fab = null;
    fragment.recentContainer = null;
    fragment.favLayout = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
