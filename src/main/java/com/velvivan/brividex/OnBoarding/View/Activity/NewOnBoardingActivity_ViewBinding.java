/*
 * Connects NewOnBoardingActivity to its layout. The constructor finds the pager and indicator and
 * writes them into the activity's fields. It also checks the type of the login and onboard button
 * views and sends taps on both to the activity's onViewClicked. The two button views are kept here
 * so unbind can remove their listeners. unbind then clears every reference and can be called only
 * once.
 */
package com.velvivan.brividex.OnBoarding.View.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

import me.relex.circleindicator.CircleIndicator;

public class NewOnBoardingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which lets a second call detect it and throw.
     */
    public NewOnBoardingActivity target;

    public View tvLoginView;

    public View llBtnOnboardView;

    public NewOnBoardingActivity_ViewBinding(final NewOnBoardingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field, when the id is absent from the layout.
        // castView throws the same way when the view is of a different type.
        target.container = Utils.castView(Utils.findRequiredView(source, R.id.onBoard_container, "field 'container'"), R.id.onBoard_container, "field 'container'", ViewPager.class);
        target.indicator = Utils.castView(Utils.findRequiredView(source, R.id.indicator_default, "field 'indicator'"), R.id.indicator_default, "field 'indicator'", CircleIndicator.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        // Only checks the view's type; no field of the activity holds it
        Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        tvLoginView = view;
        // The debouncing listener ignores clicks that follow one another too quickly, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_btn_onboard, "field 'llBtnOnboard' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_btn_onboard, "field 'llBtnOnboard'", ConstraintLayout.class);
        llBtnOnboardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        NewOnBoardingActivity target = this.target;
        // Guards against a second unbind, since the references below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.indicator = null;

        // Each anonymous listener captures target, so removing the listeners drops the views' hold
        // on the activity.
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        llBtnOnboardView.setOnClickListener(null);
        llBtnOnboardView = null;
    }
}
