/*
 * Wires the keypad fragment's fields to views in its inflated layout, installs its two click
 * handlers, and clears both again on unbind. The constructor looks each view up by id, failing if
 * it is absent or of the wrong type, and assigns it straight into the fragment's public fields.
 * The add-purpose row opens the purpose screen with the current purpose text. The confirm button
 * checks the amount, asks for a purpose if none is set, and otherwise posts a RequestMoneyRequest
 * to a view model scoped to the activity. Handlers read the fragment's fields at tap time, so
 * those fields must still be bound and selectedContacts set when a tap arrives.
 */
package com.velvivan.brividex.Features.requestmoney.View.Fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.Features.requestmoney.OverlappedView;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomKeyboard;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.RobotoRegularTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.AppUtils;
import app.ui.indicator.state.LiveDataViewModel;
import app.requestmoney.model.request.RequestMoneyRequest;

import java.util.ArrayList;

public class KeypadRequestMoneyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  public KeypadRequestMoneyFragment target;

  /**
   * Kept only so unbind can remove the click listener installed on this view.
   */
  public View addPurposeLayoutView;

  /**
   * Kept only so unbind can remove the confirm click listener.
   */
  public View btnConfirmView;

  public KeypadRequestMoneyFragment_ViewBinding(final KeypadRequestMoneyFragment fragment,
      View source) {
    target = fragment;

    View view;
    fragment.amount = Utils.castView(Utils.findRequiredView(source, R.id.amount, "field 'amount'"), R.id.amount, "field 'amount'", EditText.class);
    fragment.keyboard = Utils.castView(Utils.findRequiredView(source, R.id.keyboard, "field 'keyboard'"), R.id.keyboard, "field 'keyboard'", CustomKeyboard.class);
    fragment.overlappedView = Utils.castView(Utils.findRequiredView(source, R.id.overlappedView, "field 'overlappedView'"), R.id.overlappedView, "field 'overlappedView'", OverlappedView.class);
    fragment.requestCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_requestCount, "field 'requestCount'"), R.id.tv_requestCount, "field 'requestCount'", TextView.class);
    fragment.tvPurpose = Utils.castView(Utils.findRequiredView(source, R.id.tv_purpose, "field 'tvPurpose'"), R.id.tv_purpose, "field 'tvPurpose'", TextView.class);
    fragment.tvedit = Utils.castView(Utils.findRequiredView(source, R.id.tv_edit, "field 'tvedit'"), R.id.tv_edit, "field 'tvedit'", TextView.class);
    fragment.tv_for = Utils.castView(Utils.findRequiredView(source, R.id.tv_for, "field 'tv_for'"), R.id.tv_for, "field 'tv_for'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_purpose_layout, "field 'addPurposeLayout' and method 'onAddPurposeClicked'");
    RelativeLayout addPurposeLayout = Utils.castView(view, R.id.add_purpose_layout, "field 'addPurposeLayout'", RelativeLayout.class);
    addPurposeLayoutView = view;
    // ButterKnife's debouncing listener drops a repeat tap that arrives before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Passes the trimmed purpose text, so the purpose screen starts from whatever is shown,
        // placeholder included.
        fragment.openAddPurposeFragment(fragment.tvPurpose.getText().toString().trim());
      }
    });
    fragment.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    fragment.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // An empty field, or one that is not a whole number, counts as 0, which lands in the
        // snackbar branch.
        int requestMoney;
        try {
          // Overflowing input such as "99999999999" also raises NumberFormatException here and so
          // becomes 0.
          requestMoney = fragment.amount.getText().toString().equalsIgnoreCase("") ? 0 : Integer.valueOf(fragment.amount.getText().toString().trim());
        } catch (NumberFormatException e) {
          requestMoney = 0;
        }
        // Bounds are inclusive: 10 and 15000 pass, while 9 and 15001 reach the snackbar.
        if (requestMoney >= 10 && requestMoney <= 15000) {
          // A label still reading the placeholder "Add Purpose", in any case and after trimming,
          // means no purpose was chosen, so the tap opens the purpose screen instead of sending.
          if (fragment.tvPurpose.getText().toString().trim()
                  .equalsIgnoreCase("Add Purpose")) {

            fragment.openAddPurposeFragment(fragment.tvPurpose.getText().toString());
          } else {
            try {
              ArrayList<String> arr = new ArrayList<>();
              // One formatted number per selected contact, in the same order as the list.
              for (int i = 0; i < fragment.selectedContacts.size(); i++) {
                arr.add(AppUtils.formatPhoneNumber(fragment.selectedContacts.get(i).phoneNumber));
              }

              Bundle bundle = new Bundle();
              // The unformatted contacts travel with the request in this bundle alongside the
              // formatted numbers.
              bundle.putParcelableArrayList("selectedContact", fragment.selectedContacts);

              RequestMoneyRequest req = new RequestMoneyRequest();
              req.setRequestPurpose(fragment.tvPurpose.getText().toString());
              req.setRequestedTo(arr);
              // The amount goes out as the field's text, not the parsed integer.
              req.setAmount(fragment.amount.getText().toString());
              req.bundle = bundle;

              // Scoped to the activity, so any observer of this shared model receives the request,
              // not only this fragment.
              LiveDataViewModel viewModel = ViewModelProviders.of(fragment.getActivity()).get(LiveDataViewModel.class);
              // Active observers see null first and then the request, so they must ignore null
              // values.
              if(viewModel!=null) viewModel.liveData.setValue(null);
              viewModel.liveData.setValue(req);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        } else {
          AppUtils.showSnackbar("Amount must be between Rs. 10 and Rs. 15000", fragment.getView());
        }
      }
    });
    fragment.llGroup = Utils.castView(Utils.findRequiredView(source, R.id.ll_group, "field 'llGroup'"), R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    fragment.ivProfileImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_profile_image, "field 'ivProfileImage'"), R.id.iv_profile_image, "field 'ivProfileImage'", CircleImageView.class);
    fragment.ivProfileDefaultImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_profile_default_image, "field 'ivProfileDefaultImage'"), R.id.iv_profile_default_image, "field 'ivProfileDefaultImage'", ImageView.class);
    fragment.tvContactTwoAlpha = Utils.castView(Utils.findRequiredView(source, R.id.tv_contact_twoAlpha, "field 'tvContactTwoAlpha'"), R.id.tv_contact_twoAlpha, "field 'tvContactTwoAlpha'", RobotoRegularTextView.class);
    fragment.tvContactName = Utils.castView(Utils.findRequiredView(source, R.id.tv_contact_name, "field 'tvContactName'"), R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    fragment.llOneUserOnly = Utils.castView(Utils.findRequiredView(source, R.id.ll_one_user_only, "field 'llOneUserOnly'"), R.id.ll_one_user_only, "field 'llOneUserOnly'", LinearLayout.class);
  }

  /**
   * Nulls every bound field so the fragment stops holding its views, then detaches both click
   * listeners.
   */
  @Override
  public void unbind() {
    KeypadRequestMoneyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amount = null;
    target.keyboard = null;
    target.overlappedView = null;
    target.requestCount = null;
    target.tvPurpose = null;
    target.tvedit = null;
    target.tv_for = null;
    target.rootLayout = null;
    target.btnConfirm = null;
    target.llGroup = null;
    target.ivProfileImage = null;
    target.ivProfileDefaultImage = null;
    target.tvContactTwoAlpha = null;
    target.tvContactName = null;
    target.llOneUserOnly = null;

    // Removing the listeners drops the handlers, which hold a reference to the fragment.
    addPurposeLayoutView.setOnClickListener(null);
    addPurposeLayoutView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
