/*
 * Binds the landline screen's views into the fragment's public fields and wires the pay button.
 * Its click handler validates both inputs and stores the number and amount without their prefixes.
 * It then opens the completion screen through the listener and starts a fresh analytics event. The
 * event's params map must exist before showSuccessScreen can add its completion fields, so this
 * handler must run first. unbind clears the fields and the click listener, and it can run only
 * once.
 */
package com.velvivan.brividex.Views.Fragments.Landline;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.analytics.payment.VerificationEvent;
import app.brividex.helpers.TransactionConstants;

import java.util.HashMap;

public class LandlineFragment_ViewBinding implements Unbinder {
    public LandlineFragment target;

    /**
     * Kept so that unbind can remove the click listener after the fab field is cleared.
     */
    public View fabView;

    /**
     * findRequiredView throws if an id is missing from the layout, and castView throws if a view
     * has the wrong type, so the layout must contain all of these views.
     */
    public LandlineFragment_ViewBinding(final LandlineFragment target, View source) {
        this.target = target;

        View view;
        target.mobileRechargeDetailContainer = Utils.findRequiredView(source, R.id.mobileRechargeDetailContainer, "field 'mobileRechargeDetailContainer'");
        target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'"), R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'", RecyclerView.class);
        target.inputLandlineNumber = Utils.castView(Utils.findRequiredView(source, R.id.input_mobile_number, "field 'inputLandlineNumber'"), R.id.input_mobile_number, "field 'inputLandlineNumber'", CustomMaterialInput.class);
        target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
        target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onfabClicked'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
        fabView = view;
        // The debouncing listener ignores further clicks that arrive in quick succession, which
        // guards against starting the same payment twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                LandlineFragment fragment = target;
                // The && short-circuits, so the amount is not validated, and shows no error, while
                // the number is invalid.
                if (fragment.validateLandlineNumber() && fragment.validateAmount()) {
                    fragment.landlineNumber = fragment.inputLandlineNumber.getEditText().getText().toString().replaceAll("977-", "");
                    fragment.amount = fragment.inputAmount.getEditText().getText().toString().replaceAll("Rs. ", "");
                    fragment.listener.openCompletionScreen(null);
                    // Clearing the shared instance forces getInstance to build a new event, so
                    // fields from an earlier payment do not carry over.
                    VerificationEvent.instance = null;
                    VerificationEvent event = VerificationEvent.getInstance();
                    String landlineNumber = fragment.landlineNumber;
                    String amount = fragment.amount;
                    // This map is the one showSuccessScreen later checks and extends; if it is
                    // never created, the completion event is skipped.
                    event.params = new HashMap<>();
                    event.putParam("Amount", event.parseAmount(amount), event.params);
                    event.putParam("MobileID", event.getMobileNumber(), event.params);
                    event.putParam("LandlineNumber", landlineNumber, event.params);
                    event.putParam("MerchantName", "NTC", event.params);
                    event.putParam("MerchantCode", "NTC", event.params);
                    event.putParam("CategoryName", "Landline", event.params);
                    event.putParam("Platform", "Android", event.params);
                    event.putParam("App Version", "3.0.7 163", event.params);
                    event.putParam("DeviceID", TransactionConstants.uniqueId, event.params);
                    event.putParam("IsSuccessful", Boolean.TRUE, event.params);
                    event.sendEvent("Transaction Initiated", event.params);
                }
            }
        });
    }

    /**
     * A second call throws because target is already null; every bound field is cleared so the
     * fragment keeps no views after teardown.
     */
    @Override
    public void unbind() {
        LandlineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mobileRechargeDetailContainer = null;
        target.recentContainer = null;
        target.recyclerView = null;
        target.inputLandlineNumber = null;
        target.inputAmount = null;
        target.favLayout = null;
        target.fab = null;

        fabView.setOnClickListener(null);
        fabView = null;
    }
}
