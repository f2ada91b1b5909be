/*
 * Binds the fragment's views by id, attaches the floating button's click handler, and clears both
 * again in unbind. findRequiredView throws if an id is missing from the layout, and castView
 * throws if the view is not of the expected class. On click, the fragment's four checks run in
 * order; only when all pass is a fresh FieldTransaction started and the completion screen opened.
 */
package com.velvivan.brividex.Features.internet.fiberCommunication.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.transaction.fielded.FieldTransaction;

import java.util.ArrayList;

public class FiberWorldCommunicationUserInputFragment_ViewBinding implements Unbinder {
  public FiberWorldCommunicationUserInputFragment target;

  /**
   * Kept so unbind can remove the click listener once the fab field on the fragment has been
   * cleared.
   */
  public View fabView;

  public FiberWorldCommunicationUserInputFragment_ViewBinding(
      final FiberWorldCommunicationUserInputFragment target, View source) {
    this.target = target;

    View view;
    target.inputUserName = Utils.castView(Utils.findRequiredView(source, R.id.input_user_name, "field 'inputUserName'"), R.id.input_user_name, "field 'inputUserName'", CustomMaterialInput.class);
    // One lookup serves both the fab field and the click listener.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    fabView = view;
    // DebouncingOnClickListener drops clicks that come too fast after one another, so a double tap
    // does not start two transactions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // && stops at the first failing check, so later fields get no error text until the earlier
        // ones are valid.
        if (target.isUserNameValid(target.inputUserName) && target.isFullNameValid() && target.isMobileNumberValid() && target.isAmountValid()) {
          ArrayList<FieldModel> fields = new ArrayList<>();
          // start a fresh transaction record
          FieldTransaction.instance = null;
          // The transaction starts with an empty field list.
          FieldTransaction.getInstance().initiate(fields);
          target.listener.openCompletionScreen(null);
        }
      }
    });
    target.inputFullName = Utils.castView(Utils.findRequiredView(source, R.id.input_full_name, "field 'inputFullName'"), R.id.input_full_name, "field 'inputFullName'", CustomMaterialInput.class);
    target.inputMobileNumber = Utils.castView(Utils.findRequiredView(source, R.id.input_mobile_number, "field 'inputMobileNumber'"), R.id.input_mobile_number, "field 'inputMobileNumber'", CustomMaterialInput.class);
    target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
    target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FiberWorldCommunicationUserInputFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputUserName = null;
    target.fab = null;
    target.inputFullName = null;
    target.inputMobileNumber = null;
    target.inputAmount = null;
    target.recentContainer = null;
    target.favLayout = null;

    // Removes the click listener so the fragment is not kept alive by the button's listener after
    // unbind.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
