/*
 * Connects EventsFragment to its inflated layout. The constructor looks up each of the ten
 * annotated views by id and assigns it to the fragment, failing with a message that names the
 * field when a view is absent or of the wrong type. unbind clears all ten fields and drops the
 * target. An instance binds one view hierarchy and can be unbound only once.
 */
package com.velvivan.brividex.Features.lantetor.view.fragment.ticketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class EventsFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; null marks bindings already cleared.
     */
    public EventsFragment target;

    @UiThread
    public EventsFragment_ViewBinding(EventsFragment target, View source) {
        this.target = target;

        // findRequiredView throws when the id is not in source, and castView throws when the view
        // is not of the given class; the string names the field in either error.
        target.tvEditorPick = Utils.castView(Utils.findRequiredView(source, R.id.tv_editor_pick, "field 'tvEditorPick'"), R.id.tv_editor_pick, "field 'tvEditorPick'", TextView.class);
        target.rvFeaturedEvents = Utils.castView(Utils.findRequiredView(source, R.id.rv_featured_events, "field 'rvFeaturedEvents'"), R.id.rv_featured_events, "field 'rvFeaturedEvents'", RecyclerView.class);
        target.tvAllEvent = Utils.castView(Utils.findRequiredView(source, R.id.tv_all_event, "field 'tvAllEvent'"), R.id.tv_all_event, "field 'tvAllEvent'", TextView.class);
        target.rvAvailableEvents = Utils.castView(Utils.findRequiredView(source, R.id.rv_available_events, "field 'rvAvailableEvents'"), R.id.rv_available_events, "field 'rvAvailableEvents'", RecyclerView.class);
        target.ivErrorImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_error_image, "field 'ivErrorImage'"), R.id.iv_error_image, "field 'ivErrorImage'", ImageView.class);
        target.tvErrorTextTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_text_title, "field 'tvErrorTextTitle'"), R.id.tv_error_text_title, "field 'tvErrorTextTitle'", TextView.class);
        target.tvErrorTextDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_text_desc, "field 'tvErrorTextDesc'"), R.id.tv_error_text_desc, "field 'tvErrorTextDesc'", TextView.class);
        // Bound as a TextView, so any TextView subclass declared at this id satisfies the cast.
        target.btnRetry = Utils.castView(Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry'"), R.id.btn_retry, "field 'btnRetry'", TextView.class);
        target.llNoData = Utils.castView(Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'"), R.id.ll_no_data, "field 'llNoData'", RelativeLayout.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EventsFragment target = this.target;
        // The target is read into a local so the check and the clearing use one value; a second
        // call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field leaves the fragment with no references to the hierarchy that was
        // bound.
        target.tvEditorPick = null;
        target.rvFeaturedEvents = null;
        target.tvAllEvent = null;
        target.rvAvailableEvents = null;
        target.ivErrorImage = null;
        target.tvErrorTextTitle = null;
        target.tvErrorTextDesc = null;
        target.btnRetry = null;
        target.llNoData = null;
        target.progressBar = null;
    }
}
