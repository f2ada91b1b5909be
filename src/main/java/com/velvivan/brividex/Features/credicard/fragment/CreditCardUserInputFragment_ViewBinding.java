/*
 * Binds the credit card input layout's views into CreditCardUserInputFragment and wires the fab to
 * the submit flow. A click runs the fragment's three validators in turn. Only when all pass does
 * it build the reference id, reset and fill the shared SimpleTransaction's attributes, send the
 * initiation event and open the completion screen. The binding keeps the target and the fab view
 * as its own state, and unbind clears both, so each binding can be unbound once.
 */
package com.velvivan.brividex.Features.credicard.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.brividex.helpers.TransactionConstants;
import app.transaction.simple.SimpleTransaction;
import app.util.AppUtils;

public class CreditCardUserInputFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public CreditCardUserInputFragment target;

    /**
     * Kept apart from target.fab so unbind can still remove the click listener after the
     * fragment's field has been cleared.
     */
    public View fabView;

    /**
     * Every lookup goes through findRequiredView, which fails with the given description when the
     * id is absent, so each bound id must exist in the inflated layout.
     */
    public CreditCardUserInputFragment_ViewBinding(final CreditCardUserInputFragment target, View source) {
        this.target = target;

        target.inputCardType = Utils.castView(Utils.findRequiredView(source, R.id.input_card_type, "field 'inputCardType'"), R.id.input_card_type, "field 'inputCardType'", CustomMaterialInput.class);
        target.inputCardNumber = Utils.castView(Utils.findRequiredView(source, R.id.input_card_number, "field 'inputCardNumber'"), R.id.input_card_number, "field 'inputCardNumber'", CustomMaterialInput.class);
        target.inputFullName = Utils.castView(Utils.findRequiredView(source, R.id.input_full_name, "field 'inputFullName'"), R.id.input_full_name, "field 'inputFullName'", CustomMaterialInput.class);
        target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
        target.group = Utils.castView(Utils.findRequiredView(source, R.id.group, "field 'group'"), R.id.group, "field 'group'", Group.class);
        // One lookup serves both the fab field and its click handler, hence the combined
        // description.
        View view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
        fabView = view;
        // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so
        // a quick double tap does not record two initiations.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Validates the form, records the initiated transaction and moves on to payment.
                CreditCardUserInputFragment fragment = target;
                // The && chain stops at the first failing check, so with a bad card number neither
                // the name nor the amount validator runs on that click.
                if (fragment.isCardNumberValid() && fragment.validateFullName() && fragment.validateAmount()) {
                    // Builds the full number from the prefix with "- " removed plus the trimmed
                    // typed digits, e.g. prefix "1234- " and typed "5678" give "12345678"; a card
                    // without a prefix (the layout holds none then) gives the typed digits alone.
                    fragment.referenceId = java.util.Objects.toString(fragment.inputCardNumber.getControlInputLayout().getPrefixText(), "")
                            .replace("- ", "") + fragment.inputCardNumber.getEditText().getText().toString().trim();
                    // The static instance is cleared before getInstance, so the attributes below
                    // do not go onto the object an earlier click left behind.
                    SimpleTransaction.instance = null;
                    SimpleTransaction transaction = SimpleTransaction.getInstance();
                    String cardType = fragment.cardType;
                    String fullName = AppUtils.getInputText(fragment.inputFullName);
                    // The "Rs. " prefix is stripped so parseAmount below receives only the typed
                    // number.
                    String amount = AppUtils.getInputTextReplaced(fragment.inputAmount, "Rs. ", "");
                    // The card type also serves as merchant and product name, so three attributes
                    // below carry the same value.
                    String merchantName = fragment.cardType;
                    transaction.putParam("CardType", cardType, transaction.attributes);
                    transaction.putParam("FullName", fullName, transaction.attributes);
                    transaction.putParam("CategoryName", "Credit Card", transaction.attributes);
                    transaction.putParam("Amount", transaction.parseAmount(amount), transaction.attributes);
                    transaction.putParam("MerchantName", merchantName, transaction.attributes);
                    transaction.putParam("ProductName", merchantName, transaction.attributes);
                    transaction.putParam("MobileID", transaction.getMobileNumber(), transaction.attributes);
                    transaction.putParam("Platform", "Android", transaction.attributes);
                    transaction.putParam("DeviceID", TransactionConstants.uniqueId, transaction.attributes);
                    transaction.putParam("App Version", "3.0.7 163", transaction.attributes);
                    // Sent only after all ten attributes are put, since the event takes the
                    // attributes map as it stands at this call.
                    transaction.sendEvent("Transaction Initiated", transaction.attributes);
                    fragment.listener.openCompletionScreen(null);
                }
            }
        });
        target.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
        target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
        target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reading target into a local first lets the null check reject a repeated unbind before
        // any field is touched.
        CreditCardUserInputFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputCardType = null;
        target.inputCardNumber = null;
        target.inputFullName = null;
        target.inputAmount = null;
        target.group = null;
        target.fab = null;
        target.rootLayout = null;
        target.favLayout = null;
        target.recentContainer = null;

        // The click handler holds the fragment, so it is detached from the view before the
        // reference is dropped.
        fabView.setOnClickListener(null);
        fabView = null;
    }
}
