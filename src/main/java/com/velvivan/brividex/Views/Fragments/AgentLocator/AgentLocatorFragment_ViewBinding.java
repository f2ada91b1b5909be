/*
 * Binds the layout's views to AgentLocatorFragment's fields and clears them again on unbind. The
 * constructor looks up each view by id in the given root view. ButterKnife's
 * findRequiredViewAsType throws if a view is missing or has the wrong type, so the layout must
 * contain all five ids. unbind nulls the four fields and forgets the target, so a second call
 * throws IllegalStateException.
 */
package com.velvivan.brividex.Views.Fragments.AgentLocator;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

public class AgentLocatorFragment_ViewBinding implements Unbinder {
    public AgentLocatorFragment target;

    @UiThread
    public AgentLocatorFragment_ViewBinding(AgentLocatorFragment target, View source) {
        // Kept so unbind can reach the same fragment.
        this.target = target;

        target.searchAgentEditText = Utils.findRequiredViewAsType(source, R.id.searchAgentEditText, "field 'searchAgentEditText'", BriviDexEditText.class);
        // Only checks that the view is present; it is not kept in a field
        Utils.findRequiredViewAsType(source, R.id.offersInNearByAgentRecycleView, "field 'offersInNearByAgentRecycleView'", RecyclerView.class);
        target.nearByAgentRecycleView = Utils.findRequiredViewAsType(source, R.id.nearByAgentRecycleView, "field 'nearByAgentRecycleView'", RecyclerView.class);
        target.nearByAgentRecycleViewHeader = Utils.findRequiredViewAsType(source, R.id.nearByAgentRecycleViewHeader, "field 'nearByAgentRecycleViewHeader'", TextView.class);
        target.distanceSpinner = Utils.findRequiredViewAsType(source, R.id.distanceSpinner, "field 'distanceSpinner'", Spinner.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        AgentLocatorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first is what makes a repeated unbind fail at once.
        this.target = null;
        target.searchAgentEditText = null;
        target.nearByAgentRecycleView = null;
        target.nearByAgentRecycleViewHeader = null;
        target.distanceSpinner = null;

    }
}
