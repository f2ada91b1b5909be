/*
 * Connects GenericTransactionCompleteFragment to its layout. The constructor finds each required
 * view id in the inflated source view, casts it to the field's type and stores it on the fragment.
 * For the four clickable ids it also attaches a debouncing listener that forwards to
 * onViewClicked. It keeps those views so unbind can later detach their listeners, and unbind
 * clears the fragment's fields and its own target so a second call is detected.
 */
package com.velvivan.brividex.Views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GenericTransactionCompleteFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind treats null as a sign that it already ran.
     */
    public GenericTransactionCompleteFragment target;

    /**
     * These are the views that received click listeners, held so unbind can remove them.
     */
    public View rlContainerView;
    public View tvSeeReceiptView;
    public View btnDoneView;
    public View btnInviteView;

    public GenericTransactionCompleteFragment_ViewBinding(final GenericTransactionCompleteFragment fragment, View source) {
        target = fragment;

        View view;
        fragment.ivImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", CircleImageView.class);
        // tv_short_name is found and cast even though the result is not stored, so the layout must
        // still contain a TextView with that id or binding fails.
        TextView tvShortName = Utils.castView(Utils.findRequiredView(source, R.id.tv_short_name, "field 'tvShortName'"), R.id.tv_short_name, "field 'tvShortName'", TextView.class);
        fragment.amount = Utils.castView(Utils.findRequiredView(source, R.id.amount, "field 'amount'"), R.id.amount, "field 'amount'", TextView.class);
        // The description names both the field and the handler, so a missing-view error points at
        // each of them.
        view = Utils.findRequiredView(source, R.id.rl_container, "field 'rlContainer' and method 'onViewClicked'");
        fragment.rlContainer = Utils.castView(view, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
        this.rlContainerView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself.
        // The anonymous class holds the fragment until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });
        fragment.desc = Utils.castView(Utils.findRequiredView(source, R.id.desc, "field 'desc'"), R.id.desc, "field 'desc'", TextView.class);
        fragment.ivBriviDexLogo = Utils.castView(Utils.findRequiredView(source, R.id.iv_briviDex_logo, "field 'ivBriviDexLogo'"), R.id.iv_briviDex_logo, "field 'ivBriviDexLogo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_see_receipt, "field 'tvSeeReceipt' and method 'onViewClicked'");
        fragment.tvSeeReceipt = Utils.castView(view, R.id.tv_see_receipt, "field 'tvSeeReceipt'", TextView.class);
        this.tvSeeReceiptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });
        fragment.tvDecimalAmount = Utils.castView(Utils.findRequiredView(source, R.id.decimal_amount, "field 'tvDecimalAmount'"), R.id.decimal_amount, "field 'tvDecimalAmount'", TextView.class);
        fragment.tvZeroGerms = Utils.castView(Utils.findRequiredView(source, R.id.tv_zero_germs, "field 'tvZeroGerms'"), R.id.tv_zero_germs, "field 'tvZeroGerms'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
        fragment.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", TextView.class);
        this.btnDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_invite, "field 'btnInvite' and method 'onViewClicked'");
        fragment.btnInvite = Utils.castView(view, R.id.btn_invite, "field 'btnInvite'", TextView.class);
        this.btnInviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });
        fragment.rlInviteInfo = Utils.castView(Utils.findRequiredView(source, R.id.rl_inviteInfo, "field 'rlInviteInfo'"), R.id.rl_inviteInfo, "field 'rlInviteInfo'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        GenericTransactionCompleteFragment fragment = target;
        // Clearing target before anything else makes a second unbind throw instead of touching the
        // fragment again.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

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
        // Removing the listeners drops the views' references to the fragment, which were held
        // through the anonymous classes.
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
