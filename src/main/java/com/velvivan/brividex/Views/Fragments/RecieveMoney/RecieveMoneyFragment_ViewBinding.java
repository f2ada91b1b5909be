/*
 * Attaches the receive-money layout's views to a RecieveMoneyFragment and wires a click on the QR
 * area that moves to the new QR screen. The constructor fills six fragment fields and installs the
 * click listener; unbind reverses both and may be called only once.
 */
package com.velvivan.brividex.Views.Fragments.RecieveMoney;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class RecieveMoneyFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can remove the click listener it holds.
     */
    public View qrClickLayout;

    public RecieveMoneyFragment target;

    /**
     * target is final so the anonymous click listener can capture it.
     */
    public RecieveMoneyFragment_ViewBinding(final RecieveMoneyFragment target, View source) {
        this.target = target;

        target.barCodeImage = Utils.castView(Utils.findRequiredView(source, R.id.recieveMoneyQRImgView, "field 'barCodeImage'"), R.id.recieveMoneyQRImgView, "field 'barCodeImage'", ImageView.class);
        target.progressBarContainer = Utils.findRequiredView(source, R.id.progressbarContainer, "field 'progressBarContainer'");
        target.tv_self_customer_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_self_customer_name, "field 'tv_self_customer_name'"), R.id.tv_self_customer_name, "field 'tv_self_customer_name'", TextView.class);
        target.tv_self_customer_msisdn = Utils.castView(Utils.findRequiredView(source, R.id.tv_self_customer_msisdn, "field 'tv_self_customer_msisdn'"), R.id.tv_self_customer_msisdn, "field 'tv_self_customer_msisdn'", TextView.class);
        target.yourmobileLbl = Utils.castView(Utils.findRequiredView(source, R.id.mobilelbl, "field 'yourmobileLbl'"), R.id.mobilelbl, "field 'yourmobileLbl'", TextView.class);
        target.qrLayout = Utils.castView(Utils.findRequiredView(source, R.id.qrLayout, "field 'qrLayout'"), R.id.qrLayout, "field 'qrLayout'", RelativeLayout.class);
        
        // If ln_qrClickLayout is missing, construction throws here as it does for the fields
        // above.
        qrClickLayout = Utils.findRequiredView(source, R.id.ln_qrClickLayout, "method 'onQRClick'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a double tap opens the QR screen once.
        qrClickLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Opens the fragment_new_qr screen tagged "QR" through the fragment's listener,
                // then finishes the current activity so it does not stay on the back stack under
                // the new screen.
                target.listener.startActivityWithId(R.layout.fragment_new_qr, "QR", null);
                target.getActivity().finish();
            }
        });
    }

    @Override
    public void unbind() {
        RecieveMoneyFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first, so a repeated call fails the null check above.
        this.target = null;

        target.barCodeImage = null;
        target.progressBarContainer = null;
        target.tv_self_customer_name = null;
        target.tv_self_customer_msisdn = null;
        target.yourmobileLbl = null;
        target.qrLayout = null;
        
        // Removing the listener drops the view's reference to the anonymous class, which holds the
        // old fragment.
        qrClickLayout.setOnClickListener(null);
        qrClickLayout = null;
    }
}
