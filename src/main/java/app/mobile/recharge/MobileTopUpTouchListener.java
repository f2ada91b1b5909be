/*
 * Touch handler for the mobile-number field. A tap released over the field's right-hand drawable
 * builds a bundle of the fragment's searchModels and creates a mobile top-up search fragment. It
 * adds that fragment to the transaction container on the back stack and routes the selection back
 * through MobileNumberSelectListener.
 */
package app.mobile.recharge;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.MobileRechargeV2.MobileRechargeV2UserInput;

import app.brividex.helpers.TransactionConstants;
import app.util.AppUtils;

import java.util.ArrayList;
import androidx.fragment.app.FragmentTransaction;

public final class MobileTopUpTouchListener implements View.OnTouchListener {
    public final MobileRechargeV2UserInput fragment;

    public MobileTopUpTouchListener(MobileRechargeV2UserInput fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Bundle bundle;
        MobileRechargeV2UserInput fragment2 = this.fragment;
        // Only a tap released on the right-hand drawable of the number field opens the search list
        if (event.getAction() != MotionEvent.ACTION_UP || event.getRawX() < ((float) (fragment2.mobileEdTxt.getRight() - fragment2.mobileEdTxt.getCompoundDrawables()[2].getBounds().width()))) {
            // Returning false leaves ordinary typing touches to the EditText.
            return false;
        }
        bundle = new Bundle();
        bundle.putParcelableArrayList("allItem", (ArrayList) fragment2.searchModels);
        fragment2.searchFragment = AppUtils.newSearchFragmentWithEnumName(TransactionConstants.Module.MOBILE_TOPUP, bundle, "ModuleName");
        fragment2.searchFragment.setArguments(bundle);
        FragmentTransaction transaction = AppUtils.beginFragmentTransaction(fragment2.getFragmentManager(), fragment2.getFragmentManager());
        // Putting the transaction on the back stack lets Back remove the search list and return to
        // the input screen.
        transaction.addToBackStack(fragment2.searchFragment.getTag());
        transaction.add(R.id.transactionActivityFragmentContainer, fragment2.searchFragment);
        transaction.commit();
        fragment2.searchFragment.itemListener = new MobileNumberSelectListener(fragment2);
        // Returning true consumes the tap, so the field does not also react to it.
        return true;
    }
}
