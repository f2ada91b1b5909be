/*
 * Binds SuperWalletAdvancedWebActivity's views from an inflated view tree, wires its click
 * handlers, and releases both in unbind. The constructor looks up each required id, casts it to
 * the field's type and stores it on the target. Share and back arrow forward clicks to the
 * target's onViewClicked, while the fab closes the activity with RESULT_OK. The three clickable
 * views are kept in fields so unbind can detach their listeners afterwards.
 */
package com.velvivan.brividex.Views.Activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.AdvancedWebView;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SuperWalletAdvancedWebActivity_ViewBinding implements Unbinder
{
    /**
     * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    public SuperWalletAdvancedWebActivity target;
    public View shareIconView;
    public View fabView;
    public View backArrowView;
    
    public SuperWalletAdvancedWebActivity_ViewBinding(final SuperWalletAdvancedWebActivity target, final View view) {
        this.target = target;
        // findRequiredView throws if the id is not in the view tree, and castView throws if the
        // view is not of the given class; the quoted text names the field in that error.
        target.webview = Utils.castView(Utils.findRequiredView(view, R.id.webview, "field 'webview'"), R.id.webview, "field 'webview'", AdvancedWebView.class);
        target.wrapper = Utils.castView(Utils.findRequiredView(view, R.id.wrapper, "field 'wrapper'"), R.id.wrapper, "field 'wrapper'", CoordinatorLayout.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
        // The share view is both stored on the target and given a click handler, so one lookup
        // serves both.
        final View shareView = Utils.findRequiredView(view, R.id.share, "field 'shareIcon' and method 'onViewClicked'");
        target.shareIcon = Utils.castView(shareView, R.id.share, "field 'shareIcon'", ImageView.class);
        (this.shareIconView = shareView).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onViewClicked(view);
            }
        });
        final View fabButton = Utils.findRequiredView(view, R.id.fab, "field 'fab' and method 'onViewClicked'");
        target.fab = Utils.castView(fabButton, R.id.fab, "field 'fab'", CustomFloatingButton.class);
        (this.fabView = fabButton).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                // The fab bypasses onViewClicked and finishes with RESULT_OK, so the calling
                // activity receives a success result.
                target.setResult(Activity.RESULT_OK);
                target.finish();
            }
        });
        (this.backArrowView = Utils.findRequiredView(view, R.id.back_arrow, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onViewClicked(view);
            }
        });
    }
    
    @Override
    public void unbind() {
        final SuperWalletAdvancedWebActivity target = this.target;
        // unbind may run once per binding; a second call throws because target was already
        // cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.webview = null;
        target.wrapper = null;
        target.progressBar = null;
        target.tvTitle = null;
        target.shareIcon = null;
        target.fab = null;
        // Removing the listeners drops the anonymous handlers, which capture target, so the views
        // no longer hold the activity.
        this.shareIconView.setOnClickListener(null);
        this.shareIconView = null;
        this.fabView.setOnClickListener(null);
        this.fabView = null;
        this.backArrowView.setOnClickListener(null);
        this.backArrowView = null;
    }
}
