/*
 * Touch listener for the mobile field on the mobile-number tab that opens the phone contact picker
 * when a touch lifts over the field's right-hand drawable. The picker is launched through the
 * hosting activity, which must implement TransactionHost. A ContactPickHandler bound to this tab
 * receives the result.
 */
package app.sendmoney.tab.callbacks;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.velvivan.brividex.Views.Fragments.SendMoney.SendMoneyFragment;
import com.velvivan.brividex.Views.Fragments.SendMoney.TabFragment.MobileNumberTab;

import app.ui.base.TransactionBaseFragment;

public final class MobileContactPickTouchListener implements View.OnTouchListener {

    public final MobileNumberTab tab;

    public MobileContactPickTouchListener(MobileNumberTab tab) {
        this.tab = tab;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        MobileNumberTab tabInstance = tab;
        tabInstance.getClass();
        // The hit test compares the touch's raw X with the field's right edge minus the width of
        // its end drawable. For example, a right edge of 1000 and a 60 px icon accept x >= 940.
        if (event.getAction() == MotionEvent.ACTION_UP && event.getRawX() >= (tabInstance.mobileEdTxt.getRight() - tabInstance.mobileEdTxt.getCompoundDrawables()[2].getBounds().width())) {
            Fragment fragment = (SendMoneyFragment)tabInstance.getParentFragment();
            MobileNumberTab.ContactPickHandler handler = tabInstance.new ContactPickHandler();
            fragment.getClass();
            Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            TransactionBaseFragment.TransactionHost transactionHost = (TransactionBaseFragment.TransactionHost) fragment.getActivity();
            transactionHost.startIntentForResult(handler, contactPickerIntent, null);
            // Returning true consumes the lift over the icon. Every other event returns false and
            // goes on to the field's normal handling.
            return true;
        }else{
            return false;
        }

    }
}
