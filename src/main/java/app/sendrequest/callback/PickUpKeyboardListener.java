/*
 * Keyboard actions for the cash pickup amount screen. A long press on delete clears both amount
 * fields and sets the entered amount and charge to zero. The floating button checks enteredAmount
 * against the limits taken from the first charge slot. If the amount is outside them, it shows a
 * snackbar sheet. If it is inside them, it opens the additional-info sheet with the purpose and
 * relationship lists and the current name, purpose and relationship. The choice made there comes
 * back through CashPickUpOptionListener.
 */
package app.sendrequest.callback;

import android.os.Bundle;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.AdditionalInfoBottomSheetFragment;
import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.SendMoneyCashPickUpAmountSelectFragment;
import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;
import com.velvivan.brividex.Views.Utils.CustomKeyoardV2;

import java.util.ArrayList;

public class PickUpKeyboardListener implements CustomKeyoardV2.KeyboardActionListener {
    public final SendMoneyCashPickUpAmountSelectFragment fragment;

    public PickUpKeyboardListener(SendMoneyCashPickUpAmountSelectFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onDeleteLongClick() {
        this.fragment.inputAMount.setText("");
        this.fragment.recipientAmount.setText("");
        this.fragment.enteredAmount = 0;
        this.fragment.chargeValue = 0;
    }

    @Override
    public void onFabClick() {
        // The bounds are inclusive. With min 100 and max 5000, both 100 and 5000 pass, while 99
        // shows "Amount must be between Rs. 100 to Rs. 5000".
        if((this.fragment.enteredAmount < this.fragment.minAmount) || (this.fragment.enteredAmount > this.fragment.maxAmount)) {
            String message = "Amount must be between Rs. " + this.fragment.minAmount + " to Rs. " + this.fragment.maxAmount;
            SnackbarBottomSheetFragment snackbarFragment = new SnackbarBottomSheetFragment();
            Bundle snackbarBundle = new Bundle();
            snackbarBundle.putString("message", message);
            snackbarFragment.setArguments(snackbarBundle);
            snackbarFragment.show(this.fragment.getFragmentManager(), snackbarFragment.getTag());
            // When the sheet's dismiss listener fires, it simply dismisses the sheet itself.
            snackbarFragment.dismissListener = snackbarFragment::dismiss;
        }
        else {
            AdditionalInfoBottomSheetFragment infoFragment = new AdditionalInfoBottomSheetFragment();
            Bundle bundle = new Bundle();
            // The raw casts require both lists to be ArrayList instances; otherwise a
            // ClassCastException is thrown.
            bundle.putStringArrayList("purposeList", ((ArrayList) this.fragment.purposeList));
            bundle.putStringArrayList("relationshipList", ((ArrayList) this.fragment.relationshipList));
            bundle.putString("fullName", this.fragment.fullName);
            bundle.putString("purpose", this.fragment.purpose);
            bundle.putString("relationship", this.fragment.relationship);
            infoFragment.setArguments(bundle);
            infoFragment.show(this.fragment.getFragmentManager(), infoFragment.getTag());
            infoFragment.optionSelectionListener = new CashPickUpOptionListener(this.fragment);
        }
    }
}
