/*
 * Binds five views of QuasaVelViewerFragment from a source view by id. progressBarContainer and
 * retryContainer are plain Views, so they are found without a type check. The RecyclerView and the
 * two TextViews are also checked with castView, which fails if the type is wrong. unbind nulls all
 * five fields and throws if it is called again, because target is cleared on the first call.
 */
package com.velvivan.brividex.Views.Fragments.QuasaVelViewer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class QuasaVelViewerFragment_ViewBinding implements Unbinder {

    public QuasaVelViewerFragment target;

    public QuasaVelViewerFragment_ViewBinding(QuasaVelViewerFragment target, View view) {
        this.target = target;

        // The layout id is nearByAgentRecycleView while the field is nearByAgentRecyclerView. The
        // quoted name is used only in error messages.
        target.nearByAgentRecyclerView = Utils.castView(Utils.findRequiredView(view, R.id.nearByAgentRecycleView, "field 'nearByAgentRecyclerView'"),
                R.id.nearByAgentRecycleView, "field 'nearByAgentRecyclerView'", RecyclerView.class);
        // The field is typed View, so findRequiredView's result is assigned without castView.
        target.progressBarContainer = Utils.findRequiredView(view, R.id.progressbarContainer, "field 'progressBarContainer'");
        target.retryContainer = Utils.findRequiredView(view, R.id.retryContainer, "field 'retryContainer'");
        target.retryText = Utils.castView(Utils.findRequiredView(view, R.id.retryTxtView, "field 'retryText'"), R.id.retryTxtView, "field 'retryText'", TextView.class);

        target.failureReasonTxtView = Utils.castView(Utils.findRequiredView(view, R.id.failureReasonTxtView, "field 'failureReasonTxtView'"),
                R.id.failureReasonTxtView, "field 'failureReasonTxtView'",  TextView.class);
    }

    @Override
    public void unbind() {
        QuasaVelViewerFragment target = this.target;
        // target is cleared before the fields are nulled, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nearByAgentRecyclerView = null;
        target.progressBarContainer = null;

        target.retryText = null;
        target.retryContainer = null;

        target.failureReasonTxtView = null;
    }
}
