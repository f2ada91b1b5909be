/*
 * Connects BankDetailsFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it to the type of the matching fragment field and assigns it. It also attaches
 * click listeners that forward to onViewClicked on four rows, which it keeps in view through
 * view4. unbind clears the target reference, every bound field and each stored row's listener, and
 * a second call throws IllegalStateException.
 */
package com.velvivan.brividex.Views.Fragments.BankSetting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BankDetailsFragment_ViewBinding implements Unbinder {
    public BankDetailsFragment target;

    /**
     * Rows that received click listeners, in the order rl_check_balance, rl_bank_transfer,
     * rl_load_wallet, rl_unlink_bank; they are kept only so unbind can remove those listeners.
     */
    public View view;
    public View view2;
    public View view3;
    public View view4;

    /**
     * target is final because the anonymous listeners capture it. They call the fragment directly,
     * not through this.target, so they stay active until unbind detaches them from the rows.
     */
    public BankDetailsFragment_ViewBinding(final BankDetailsFragment target, View source) {
        this.target = target;

        // This local view hides the field of the same name; the field is always written as
        // this.view.
        View view;
        // The string passed to findRequiredView and castView names the field or method, and
        // ButterKnife uses it in the error it raises when the id is absent or the view has another
        // type.
        view = Utils.findRequiredView(source, R.id.iv_bank_logo, "field 'ivBankLogo'");
        target.ivBankLogo = Utils.castView(view, R.id.iv_bank_logo, "field 'ivBankLogo'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_bankname, "field 'tvBankname'");
        target.tvBankname = Utils.castView(view, R.id.tv_bankname, "field 'tvBankname'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_account_number, "field 'tvAccountNumber'");
        target.tvAccountNumber = Utils.castView(view, R.id.tv_account_number, "field 'tvAccountNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_account_name, "field 'tvAccountName'");
        target.tvAccountName = Utils.castView(view, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.container = Utils.castView(view, R.id.container, "field 'container'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.rl_check_balance, "field 'rlCheckBalance' and method 'onViewClicked'");
        // The fragment declares no rlCheckBalance field, so the cast result is not stored and the
        // call only checks the view's type.
        Utils.castView(view, R.id.rl_check_balance, "field 'rlCheckBalance'", RelativeLayout.class);
        this.view = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread
        // re-enables it after the current one, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bank_transfer, "field 'rlBankTransfer' and method 'onViewClicked'");
        Utils.castView(view, R.id.rl_bank_transfer, "field 'rlBankTransfer'", RelativeLayout.class);
        this.view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_load_wallet, "field 'rlLoadWallet' and method 'onViewClicked'");
        Utils.castView(view, R.id.rl_load_wallet, "field 'rlLoadWallet'", RelativeLayout.class);
        this.view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bank_transfer_image, "field 'ivBankDeposit'");
        target.ivBankDeposit = Utils.castView(view, R.id.bank_transfer_image, "field 'ivBankDeposit'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.load_image, "field 'ivLoadWallet'");
        target.ivLoadWallet = Utils.castView(view, R.id.load_image, "field 'ivLoadWallet'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.check_balance_image, "field 'ivCheckBalance'");
        target.ivCheckBalance = Utils.castView(view, R.id.check_balance_image, "field 'ivCheckBalance'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_overlay_bank_deposit, "field 'ivOverlayBankDeposit'");
        target.ivOverlayBankDeposit = Utils.castView(view, R.id.iv_overlay_bank_deposit, "field 'ivOverlayBankDeposit'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_overlay_load_wallet, "field 'ivOverlayLoadWallet'");
        target.ivOverlayLoadWallet = Utils.castView(view, R.id.iv_overlay_load_wallet, "field 'ivOverlayLoadWallet'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_overlay_check_balance, "field 'ivOverlayCheckBalance'");
        target.ivOverlayCheckBalance = Utils.castView(view, R.id.iv_overlay_check_balance, "field 'ivOverlayCheckBalance'", ImageView.class);
        // rl_unlink_bank has only a method binding, so there is no field and no cast.
        view = Utils.findRequiredView(source, R.id.rl_unlink_bank, "method 'onViewClicked'");
        this.view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        BankDetailsFragment target = this.target;
        // This throws when unbind has already run, which is the only way target becomes null here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared before the fields, so a later call trips the guard above.
            this.target = null;
            target.ivBankLogo = null;
            target.tvBankname = null;
            target.tvAccountNumber = null;
            target.tvAccountName = null;
            target.container = null;
            target.ivBankDeposit = null;
            target.ivLoadWallet = null;
            target.ivCheckBalance = null;
            target.ivOverlayBankDeposit = null;
            target.ivOverlayLoadWallet = null;
            target.ivOverlayCheckBalance = null;
            // Removing the listeners stops the rows from holding anonymous classes that keep the
            // fragment reachable after unbind.
            this.view.setOnClickListener(null);
            this.view = null;
            this.view2.setOnClickListener(null);
            this.view2 = null;
            this.view3.setOnClickListener(null);
            this.view3 = null;
            this.view4.setOnClickListener(null);
            this.view4 = null;
        }
    }
}
