/*
 * Binds the gender-selection fragment's layout to that fragment. The constructor looks up each
 * required view in the source view by id and checks its type. It stores the three inactive icons
 * and the description text on the target, and attaches debounced click listeners to the male,
 * female and others rows and to the cancel icon. All three rows call the target's onViewClicked
 * with the tapped view, so that method must tell them apart by the view itself. Cancel calls
 * dismiss instead. unbind reverses the constructor and may run only once.
 */
package com.velvivan.brividex.OnBoarding.View.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class SelectGenderFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled here. unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    public SelectGenderFragment target;

    /**
     * Row views are kept on the binding rather than the target so that unbind can remove their
     * click listeners.
     */
    public View llMaleView;

    public View llFemaleView;

    public View llOthersView;

    public View cancelView;

    public SelectGenderFragment_ViewBinding(final SelectGenderFragment target, View source) {
        this.target = target;

        View view;
        target.ivMaleInactive = Utils.castView(Utils.findRequiredView(source, R.id.iv_male_inactive, "field 'ivMaleInactive'"), R.id.iv_male_inactive, "field 'ivMaleInactive'", ImageView.class);
        // The male label is only checked to exist and to be a TextView. The result is not stored,
        // so the target gets no reference to it.
        Utils.castView(Utils.findRequiredView(source, R.id.tv_male, "field 'tvMale'"), R.id.tv_male, "field 'tvMale'", TextView.class);
        // findRequiredView fails with an error naming this field and method if the id is missing
        // from the layout, so a layout without this row cannot bind at all.
        view = Utils.findRequiredView(source, R.id.ll_male, "field 'llMale' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_male, "field 'llMale'", RelativeLayout.class);
        llMaleView = view;
        // The debouncing listener drops repeat clicks delivered before the first one has been
        // handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivFemaleInactive = Utils.castView(Utils.findRequiredView(source, R.id.iv_female_inactive, "field 'ivFemaleInactive'"), R.id.iv_female_inactive, "field 'ivFemaleInactive'", ImageView.class);
        Utils.castView(Utils.findRequiredView(source, R.id.tv_female, "field 'tvFemale'"), R.id.tv_female, "field 'tvFemale'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_female, "field 'llFemale' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_female, "field 'llFemale'", RelativeLayout.class);
        llFemaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivOthersInactive = Utils.castView(Utils.findRequiredView(source, R.id.iv_others_inactive, "field 'ivOthersInactive'"), R.id.iv_others_inactive, "field 'ivOthersInactive'", ImageView.class);
        Utils.castView(Utils.findRequiredView(source, R.id.tv_others, "field 'tvOthers'"), R.id.tv_others, "field 'tvOthers'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_others, "field 'llOthers' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_others, "field 'llOthers'", RelativeLayout.class);
        llOthersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.desc = Utils.castView(Utils.findRequiredView(source, R.id.desc, "field 'desc'"), R.id.desc, "field 'desc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
        Utils.castView(view, R.id.cancel, "field 'cancel'", ImageView.class);
        cancelView = view;
        // Cancel skips onViewClicked and closes the fragment directly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dismiss();
            }
        });
    }

    @Override
    public void unbind() {
        SelectGenderFragment target = this.target;
        // A second unbind fails fast here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMaleInactive = null;
        target.ivFemaleInactive = null;
        target.ivOthersInactive = null;
        target.desc = null;

        // Listeners are removed before the references are dropped, so the views stop holding the
        // anonymous listeners that capture the fragment.
        llMaleView.setOnClickListener(null);
        llMaleView = null;
        llFemaleView.setOnClickListener(null);
        llFemaleView = null;
        llOthersView.setOnClickListener(null);
        llOthersView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
