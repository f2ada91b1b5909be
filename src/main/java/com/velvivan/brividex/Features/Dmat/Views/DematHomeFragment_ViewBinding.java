/*
 * Connects the demat home screen's layout to the fields of a DematHomeFragment and handles its
 * floating button. The constructor looks up seven CustomMaterialInput views and the button, stores
 * them on the target, and attaches a debounced click listener. On a click, the listener validates
 * the inputs one after another and stops at the first failing group. When every check passes, it
 * hides the keyboard and posts ShowDialogRunnable 100 ms later. unbind clears every stored view
 * reference and removes the listener, and it may be called only once.
 */
package com.velvivan.brividex.Features.Dmat.Views;

import android.os.Handler;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.dmat.demathome.ShowDialogRunnable;

public class DematHomeFragment_ViewBinding implements Unbinder {


    /**
     * Each lookup goes through ButterKnife's findRequiredView and castView, which throw at bind
     * time if an id is missing from the layout or has another view type, so a renamed id fails
     * here rather than later.
     */
    public DematHomeFragment_ViewBinding(final DematHomeFragment target, View source) {
        this.target = target;
        target.inputDpId = Utils.castView(Utils.findRequiredView(source, R.id.input_dp_id, "field 'inputDpId'"), R.id.input_dp_id, "field 'inputDpId'", CustomMaterialInput.class);
        target.inputClientId = Utils.castView(Utils.findRequiredView(source, R.id.input_client_id, "field 'inputClientId'"), R.id.input_client_id, "field 'inputClientId'", CustomMaterialInput.class);
        target.inputServices = Utils.castView(Utils.findRequiredView(source, R.id.input_services, "field 'inputServices'"), R.id.input_services, "field 'inputServices'", CustomMaterialInput.class);
        target.inputDuration = Utils.castView(Utils.findRequiredView(source, R.id.input_duration, "field 'inputDuration'"), R.id.input_duration, "field 'inputDuration'", CustomMaterialInput.class);
        target.inputFullName = Utils.castView(Utils.findRequiredView(source, R.id.input_full_name, "field 'inputFullName'"), R.id.input_full_name, "field 'inputFullName'", CustomMaterialInput.class);
        target.inputMobileNumber = Utils.castView(Utils.findRequiredView(source, R.id.input_mobile_number, "field 'inputMobileNumber'"), R.id.input_mobile_number, "field 'inputMobileNumber'", CustomMaterialInput.class);
        target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
        // The raw view is also kept in fabView so that unbind can detach the click listener after
        // target.fab has been nulled.
        View view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onfabClicked'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
        fabView = view;
        // The debouncing listener drops clicks that arrive too quickly after one it has just
        // handled, so a double tap does not run validation and post the dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View view) {
                  // Dp id and client id are checked first, and each validator is called with true;
                  // a failure of either returns at once, leaving later fields unchecked.
                  if (!target.validateDpId(true))
                      return;
                  if (!target.validateClientId(true))
                      return;
                  boolean isValid = true;
                  // An empty services field gets an error and is marked invalid in inputValidator,
                  // and the duration check below is then skipped. With both fields empty, only
                  // services shows an error.
                  if (target.inputServices.getEditText().getText().toString().equalsIgnoreCase("")) {
                     target.inputServices.setError(target.getContext().getResources().getString(R.string.enter_valid_services));
                     target.inputValidator.setValidity(R.id.input_services, false);
                     isValid = false;
                  }
                  if (isValid) {
                     if (target.inputDuration.getEditText().getText().toString().equalsIgnoreCase("")) {
                        target.inputDuration.setError(target.getContext().getResources().getString(R.string.select_duration));
                        target.inputValidator.setValidity(R.id.input_duration, false);
                        isValid = false;
                     } else
                        isValid = true;
                  }

                  // Full name, mobile number and amount are validated only after services and
                  // duration are both non-empty, again stopping at the first failure.
                  if (isValid) {
                      if (!target.validateFullName(true))
                          return;
                      if (!target.validateMobileNumber(true))
                          return;
                      if (!target.validateAmount(true))
                          return;

                      target.hideKeyboard();
                      // Handler() binds to the looper of the clicking thread, the main thread, so
                      // ShowDialogRunnable runs there no sooner than 100 ms after hideKeyboard is
                      // called.
                      new Handler().postDelayed(new ShowDialogRunnable(target), 100);
                  }
              }
          });
    }

    @Override
    public void unbind() {
        DematHomeFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputDpId = null;
        target.inputClientId = null;
        target.inputServices = null;
        target.inputDuration = null;
        target.inputFullName = null;
        target.inputMobileNumber = null;
        target.inputAmount = null;
        target.fab = null;

        // Removing the listener drops the anonymous class's reference to the fragment held by the
        // button view.
        fabView.setOnClickListener(null);
        fabView = null;
    }

    public DematHomeFragment target;
	public View fabView;
}
