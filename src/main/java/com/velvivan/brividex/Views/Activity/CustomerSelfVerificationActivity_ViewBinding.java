/*
 * Looks up twelve views of the self-verification screen by id, stores them in the activity's
 * fields and attaches debounced click handlers to six more views that form three pairs. The
 * oneLayout and lblBasic pair run updateProgressIndicators and then showFragment with the
 * first-step layout. The twoLayout and lblAdvance pair call onAddressLayout, and the threeLayout
 * and lblDocuments pair call onDocumentsLayout. The six clickable views are kept in fields so
 * unbind can detach their listeners, clear the activity fields and then refuse any second call.
 */
package com.velvivan.brividex.Views.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class CustomerSelfVerificationActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value means the bindings were already
     * released.
     */
    public CustomerSelfVerificationActivity target;

    /**
     * One field per view that gets a click listener, kept only so unbind can remove it again; each
     * step's container and its label share the same handler.
     */
    public View oneLayoutView;
    public View lblBasicView;
    public View twoLayoutView;
    public View lblAdvanceView;
    public View threeLayoutView;
    public View lblDocumentsView;

    public CustomerSelfVerificationActivity_ViewBinding(CustomerSelfVerificationActivity target, View source) {
        this.target = target;

        // Utils.findRequiredView throws when the id is absent from source, and castView throws
        // when the view is not of the given class, so the layout must hold all twelve ids with
        // these types.
        target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.mainGenericToolbar, "field 'mToolbar'"), R.id.mainGenericToolbar, "field 'mToolbar'", Toolbar.class);
        target.basic_layout = Utils.castView(Utils.findRequiredView(source, R.id.basic_layout, "field 'basic_layout'"), R.id.basic_layout, "field 'basic_layout'", LinearLayout.class);
        target.address_layout = Utils.castView(Utils.findRequiredView(source, R.id.address_layout, "field 'address_layout'"), R.id.address_layout, "field 'address_layout'", LinearLayout.class);
        target.additional_layout = Utils.castView(Utils.findRequiredView(source, R.id.additional_layout, "field 'additional_layout'"), R.id.additional_layout, "field 'additional_layout'", LinearLayout.class);
        target.progress1Icon = Utils.castView(Utils.findRequiredView(source, R.id.iv_progress1, "field 'progress1Icon'"), R.id.iv_progress1, "field 'progress1Icon'", ImageView.class);
        target.progress1Txt = Utils.castView(Utils.findRequiredView(source, R.id.tv_progress1, "field 'progress1Txt'"), R.id.tv_progress1, "field 'progress1Txt'", TextView.class);
        target.progress2Icon = Utils.castView(Utils.findRequiredView(source, R.id.iv_progress2, "field 'progress2Icon'"), R.id.iv_progress2, "field 'progress2Icon'", ImageView.class);
        target.progress2Txt = Utils.castView(Utils.findRequiredView(source, R.id.tv_progress2, "field 'progress2Txt'"), R.id.tv_progress2, "field 'progress2Txt'", TextView.class);
        target.progress3Icon = Utils.castView(Utils.findRequiredView(source, R.id.iv_progress3, "field 'progress3Icon'"), R.id.iv_progress3, "field 'progress3Icon'", ImageView.class);
        target.progress3Txt = Utils.castView(Utils.findRequiredView(source, R.id.tv_progress3, "field 'progress3Txt'"), R.id.tv_progress3, "field 'progress3Txt'", TextView.class);
        target.progressLine1 = Utils.castView(Utils.findRequiredView(source, R.id.line1, "field 'progressLine1'"), R.id.line1, "field 'progressLine1'", ImageView.class);
        target.progressLine2 = Utils.castView(Utils.findRequiredView(source, R.id.line2, "field 'progressLine2'"), R.id.line2, "field 'progressLine2'", ImageView.class);

        // The description string only labels the error raised if the view is missing; the handler
        // below does not call a method of that name but runs updateProgressIndicators and
        // showFragment directly.
        View view = Utils.findRequiredView(source, R.id.oneLayout, "method 'onBasicLayout'");
        oneLayoutView = view;
        // DebouncingOnClickListener passes a click to doClick only when it is not a rapid repeat,
        // so a double tap does not show the fragment twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // updateProgressIndicators runs before showFragment. The label handler below repeats the
                // same pair, so a change must be made in both.
                target.updateProgressIndicators();
                target.showFragment(R.layout.fragment_self_verification_one);
            }
        });

        view = Utils.findRequiredView(source, R.id.lblBasic, "method 'onBasicLayout'");
        lblBasicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.updateProgressIndicators();
                target.showFragment(R.layout.fragment_self_verification_one);
            }
        });

        // Both views of the second step delegate to onAddressLayout on the activity.
        view = Utils.findRequiredView(source, R.id.twoLayout, "method 'onAddressLayout'");
        twoLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAddressLayout();
            }
        });

        view = Utils.findRequiredView(source, R.id.lblAdvance, "method 'onAddressLayout'");
        lblAdvanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAddressLayout();
            }
        });

        // Both views of the third step delegate to onDocumentsLayout on the activity.
        view = Utils.findRequiredView(source, R.id.threeLayout, "method 'onDocumentsLayout'");
        threeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDocumentsLayout();
            }
        });

        view = Utils.findRequiredView(source, R.id.lblDocuments, "method 'onDocumentsLayout'");
        lblDocumentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDocumentsLayout();
            }
        });
    }

    @Override
    public void unbind() {
        CustomerSelfVerificationActivity target = this.target;
        // The target is captured into a local and the field is nulled first, so a second unbind
        // fails fast instead of clearing already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the old view tree be collected once the activity no
        // longer holds it.
        target.mToolbar = null;
        target.basic_layout = null;
        target.address_layout = null;
        target.additional_layout = null;
        target.progress1Icon = null;
        target.progress1Txt = null;
        target.progress2Icon = null;
        target.progress2Txt = null;
        target.progress3Icon = null;
        target.progress3Txt = null;
        target.progressLine1 = null;
        target.progressLine2 = null;

        // The anonymous listeners capture target, so detaching them removes the last path from
        // these views back to the activity.
        oneLayoutView.setOnClickListener(null);
        oneLayoutView = null;
        lblBasicView.setOnClickListener(null);
        lblBasicView = null;
        twoLayoutView.setOnClickListener(null);
        twoLayoutView = null;
        lblAdvanceView.setOnClickListener(null);
        lblAdvanceView = null;
        threeLayoutView.setOnClickListener(null);
        threeLayoutView = null;
        lblDocumentsView.setOnClickListener(null);
        lblDocumentsView = null;
    }
}
