package com.velvivan.brividex.Views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.click.b;
import app.ui.click.c_2;

/**
 * Attaches the fragment's views and click listeners for one inflated layout. unbind reverses this.
 */
public class GenericTransactionCompleteFragment_ViewBinding implements Unbinder {
    public GenericTransactionCompleteFragment target;

    public View rlContainerView;
    public View tvSeeReceiptView;
    public View btnDoneView;
    public View btnInviteView;

    /**
     * Clickable views are also kept in fields so unbind can remove their listeners later.
     */
    public GenericTransactionCompleteFragment_ViewBinding(final GenericTransactionCompleteFragment fragment, View source) {
        target = fragment;

        View view;
        fragment.ivImage = c_2.a(c_2.b(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", CircleImageView.class);
        TextView tvShortName = c_2.a(c_2.b(source, R.id.tv_short_name, "field 'tvShortName'"), R.id.tv_short_name, "field 'tvShortName'", TextView.class);
        fragment.amount = c_2.a(c_2.b(source, R.id.amount, "field 'amount'"), R.id.amount, "field 'amount'", TextView.class);
        view = c_2.b(source, R.id.rl_container, "field 'rlContainer' and method 'onViewClicked'");
        fragment.rlContainer = c_2.a(view, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
        this.rlContainerView = view;
        // Every listener forwards to onViewClicked, which tells views apart by id. A view with no
        // matching case there does nothing.
        view.setOnClickListener(new b() {
            @Override
            public void a(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });
        fragment.desc = c_2.a(c_2.b(source, R.id.desc, "field 'desc'"), R.id.desc, "field 'desc'", TextView.class);
        fragment.ivBriviDexLogo = c_2.a(c_2.b(source, R.id.iv_briviDex_logo, "field 'ivBriviDexLogo'"), R.id.iv_briviDex_logo, "field 'ivBriviDexLogo'", ImageView.class);
        view = c_2.b(source, R.id.tv_see_receipt, "field 'tvSeeReceipt' and method 'onViewClicked'");
        fragment.tvSeeReceipt = c_2.a(view, R.id.tv_see_receipt, "field 'tvSeeReceipt'", TextView.class);
        this.tvSeeReceiptView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });
        fragment.tvDecimalAmount = c_2.a(c_2.b(source, R.id.decimal_amount, "field 'tvDecimalAmount'"), R.id.decimal_amount, "field 'tvDecimalAmount'", TextView.class);
        fragment.tvZeroGerms = c_2.a(c_2.b(source, R.id.tv_zero_germs, "field 'tvZeroGerms'"), R.id.tv_zero_germs, "field 'tvZeroGerms'", TextView.class);
        view = c_2.b(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
        fragment.btnDone = c_2.a(view, R.id.btn_done, "field 'btnDone'", TextView.class);
        this.btnDoneView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });
        view = c_2.b(source, R.id.btn_invite, "field 'btnInvite' and method 'onViewClicked'");
        fragment.btnInvite = c_2.a(view, R.id.btn_invite, "field 'btnInvite'", TextView.class);
        this.btnInviteView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });
        fragment.rlInviteInfo = c_2.a(c_2.b(source, R.id.rl_inviteInfo, "field 'rlInviteInfo'"), R.id.rl_inviteInfo, "field 'rlInviteInfo'", RelativeLayout.class);
    }

    /**
     * Can run only once per binding. target is cleared first, so a second call throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        GenericTransactionCompleteFragment fragment = target;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Nulling the fragment's view fields drops its references to the old layout. Using those
        // fields afterwards throws NullPointerException.
        fragment.ivImage = null;
        fragment.amount = null;
        fragment.rlContainer = null;
        fragment.desc = null;
        fragment.ivBriviDexLogo = null;
        fragment.tvSeeReceipt = null;
        fragment.tvDecimalAmount = null;
        fragment.tvZeroGerms = null;
        fragment.btnDone = null;
        fragment.btnInvite = null;
        fragment.rlInviteInfo = null;
        // The listeners are removed as well, because each one holds a reference to the fragment.
        rlContainerView.setOnClickListener(null);
        rlContainerView = null;
        tvSeeReceiptView.setOnClickListener(null);
        tvSeeReceiptView = null;
        btnDoneView.setOnClickListener(null);
        btnDoneView = null;
        btnInviteView.setOnClickListener(null);
        btnInviteView = null;
    }
}
