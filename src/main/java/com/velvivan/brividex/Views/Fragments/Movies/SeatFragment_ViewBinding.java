/*
 * Binds SeatFragment's four @BindView fields to views found by ID in the inflated layout, failing
 * immediately if any is missing or of another type. unbind clears those fields and its own target,
 * and a second unbind throws.
 */
package com.velvivan.brividex.Views.Fragments.Movies;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.otaliastudios.zoom.ZoomLayout;
import com.velvivan.brividex.R;

public class SeatFragment_ViewBinding implements Unbinder {
    public SeatFragment target;

    /**
     * Runs from ButterKnife.bind in onCreateView, so the fields are set before the grid code uses
     * them.
     */
    public SeatFragment_ViewBinding(SeatFragment seatFragment, View view) {
        this.target = seatFragment;
        seatFragment.seatRecyclerview = Utils.castView(Utils.findRequiredView(view, R.id.seatRecyclerView, "field 'seatRecyclerview'"), R.id.seatRecyclerView, "field 'seatRecyclerview'", RecyclerView.class);
        seatFragment.zoomLayout = Utils.castView(Utils.findRequiredView(view, R.id.zoomLayout, "field 'zoomLayout'"), R.id.zoomLayout, "field 'zoomLayout'", ZoomLayout.class);
        seatFragment.screenTop = Utils.castView(Utils.findRequiredView(view, R.id.tv_screenTop, "field 'screenTop'"), R.id.tv_screenTop, "field 'screenTop'", TextView.class);
        seatFragment.screenBottom = Utils.castView(Utils.findRequiredView(view, R.id.tv_screenBottom, "field 'screenBottom'"), R.id.tv_screenBottom, "field 'screenBottom'", TextView.class);
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, which is reported as an error instead of being
        // ignored.
        SeatFragment seatFragment = this.target;
        if (seatFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        seatFragment.seatRecyclerview = null;
        seatFragment.zoomLayout = null;
        seatFragment.screenTop = null;
        seatFragment.screenBottom = null;
    }
}
