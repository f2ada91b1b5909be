/*
 * Binds the views of TransactionDetailsFragment. ButterKnife.bind finds this class by its name.
 * The constructor looks up each required view by id in the source view, casts it to the field's
 * type and assigns it to the fragment. unbind reverses this by setting the same ten fields to
 * null, and it can run only once per instance.
 */
package com.velvivan.brividex.Features.Remittance.View.Fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class TransactionDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared in unbind; a null value marks the bindings as already
     * released.
     */
    public TransactionDetailsFragment target;

    /**
     * The source is the fragment's root view, passed to ButterKnife.bind in onViewCreated.
     */
    public TransactionDetailsFragment_ViewBinding(TransactionDetailsFragment target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from the layout, and castView throws when
        // the view has another type; both name the field in the message.
        target.ivLogo = Utils.castView(Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'"), R.id.iv_logo, "field 'ivLogo'", CircleImageView.class);
        target.tvServiceProvider = Utils.castView(Utils.findRequiredView(source, R.id.tv_service_provider, "field 'tvServiceProvider'"), R.id.tv_service_provider, "field 'tvServiceProvider'", TextView.class);
        target.tvType = Utils.castView(Utils.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvSenderNameValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_sender_name_value, "field 'tvSenderNameValue'"), R.id.tv_sender_name_value, "field 'tvSenderNameValue'", TextView.class);
        target.tvAmountValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount_value, "field 'tvAmountValue'"), R.id.tv_amount_value, "field 'tvAmountValue'", TextView.class);
        target.tvSentDateValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_sent_date_value, "field 'tvSentDateValue'"), R.id.tv_sent_date_value, "field 'tvSentDateValue'", TextView.class);
        target.tvSentFromValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_sent_from_value, "field 'tvSentFromValue'"), R.id.tv_sent_from_value, "field 'tvSentFromValue'", TextView.class);
        target.tvStatusValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_status_value, "field 'tvStatusValue'"), R.id.tv_status_value, "field 'tvStatusValue'", TextView.class);
        // The floating button is cast to CustomFloatingButton so the fragment can call
        // applyEnabledStyle on it.
        target.fab = Utils.castView(Utils.findRequiredView(source, R.id.fab, "field 'fab'"), R.id.fab, "field 'fab'", CustomFloatingButton.class);
    }

    @Override
    public void unbind() {
        TransactionDetailsFragment target = this.target;
        // A second unbind on the same instance fails here instead of quietly clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so this binding no longer holds the fragment
        // once unbind returns.
        this.target = null;

        // Setting each field to null drops the fragment's references to views from the layout that
        // was bound.
        target.ivLogo = null;
        target.tvServiceProvider = null;
        target.tvType = null;
        target.tvNumber = null;
        target.tvSenderNameValue = null;
        target.tvAmountValue = null;
        target.tvSentDateValue = null;
        target.tvSentFromValue = null;
        target.tvStatusValue = null;
        target.fab = null;
    }
}
