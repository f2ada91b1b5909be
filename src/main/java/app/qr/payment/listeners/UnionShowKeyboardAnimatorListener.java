/*
 * Opens the cashback amount input on MerchantPaymentUnionFragment when an animation ends. It sets
 * the checkbox label to the active colour, focuses the amount field and requests the soft keyboard
 * for it. The fragment's view fields are read directly.
 */
package app.qr.payment.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.QrTab.MerchantPaymentUnionFragment;

public class UnionShowKeyboardAnimatorListener extends AnimatorListenerAdapter {

	private final MerchantPaymentUnionFragment fragment;

	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		// The themed getColor overload exists only from API 23 on, so older devices use the
		// one-argument form.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			fragment.cashbackCheckBox
					.setTextColor(fragment.getResources().getColor(R.color.active_font_color));
		} else {
			fragment.cashbackCheckBox
					.setTextColor(fragment.getResources().getColor(R.color.active_font_color, null));
		}
		// Focus must be on the field before showSoftInput, which is asked to show input for this
		// view.
		fragment.merchantCashbackAmountEditText.requestFocus();
		// The InputMethodManager is taken from the edit text's context, which avoids
		// getActivity(). Any NullPointerException is only logged.
		try {
			((InputMethodManager) fragment.merchantCashbackAmountEditText.getContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE))
					.showSoftInput(fragment.merchantCashbackAmountEditText, InputMethodManager.SHOW_IMPLICIT);
			Log.d("IMEEXCEPTION", "Keyboard shown");
		} catch (NullPointerException e) {
			Log.d("IMEEXCEPTION", "Null pointer while showing keyboard");
		}
	}

	public UnionShowKeyboardAnimatorListener(MerchantPaymentUnionFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
