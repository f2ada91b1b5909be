package f.q.a.g.d.receivemoney;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.RecieveMoney.RecieveMoneyFragment;

/**
 * When the progress fade ends, swaps in the generated QR together with the user's name and number.
 */
public class QrCodeAnimationListener extends AnimatorListenerAdapter {
    public final RecieveMoneyFragment fragment;

    public QrCodeAnimationListener(RecieveMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Skips every view update when the fragment has no context, since the label lookup needs
        // its resources, or when its views were unbound (onDestroyView) before the fade ended.
        if (this.fragment.context == null || fragment.barCodeImage == null) {
        } else {
            fragment.progressBarContainer.setVisibility(View.GONE);
            fragment.barCodeImage.setImageBitmap(fragment.qrBitmap);
            fragment.barCodeImage.setVisibility(View.VISIBLE);
            
            String scanLabel = this.fragment.context.getResources().getString(R.string.scan_to_pay_qr);

            fragment.yourmobileLbl.setText(scanLabel);
            fragment.tv_self_customer_name.setText(fragment.userFullName);
            fragment.tv_self_customer_msisdn.setText(fragment.userMobileNumber);
        }
    }
}
