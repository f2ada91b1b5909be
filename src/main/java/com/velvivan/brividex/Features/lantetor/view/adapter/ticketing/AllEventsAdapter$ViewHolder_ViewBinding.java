/*
 * Wires the views of one all-events row into the matching AllEventsAdapter.ViewHolder fields, then
 * clears them again. The constructor looks up each view by id in the row, checks its class and
 * stores it in the holder. Unbind drops the holder reference and every view field, so it can
 * succeed only once per binding.
 */
package com.velvivan.brividex.Features.lantetor.view.adapter.ticketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class AllEventsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AllEventsAdapter.ViewHolder target;

    /**
     * Each lookup throws, naming the field, if the id is missing from the row or the view has
     * another class. The layout and the holder's field types must therefore stay in step.
     */
    public AllEventsAdapter$ViewHolder_ViewBinding(AllEventsAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.ivImage = Utils.castView(Utils.findRequiredView(view, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
        // The iv_free id must point at a TextView, since it fills tvFree.
        viewHolder.tvFree = Utils.castView(Utils.findRequiredView(view, R.id.iv_free, "field 'tvFree'"), R.id.iv_free, "field 'tvFree'", TextView.class);
        viewHolder.tvDate = Utils.castView(Utils.findRequiredView(view, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
        viewHolder.tvTime = Utils.castView(Utils.findRequiredView(view, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
        viewHolder.tvEventName = Utils.castView(Utils.findRequiredView(view, R.id.tv_event_name, "field 'tvEventName'"), R.id.tv_event_name, "field 'tvEventName'", TextView.class);
        viewHolder.tvEventHost = Utils.castView(Utils.findRequiredView(view, R.id.tv_event_host, "field 'tvEventHost'"), R.id.tv_event_host, "field 'tvEventHost'", TextView.class);
        viewHolder.container = Utils.castView(Utils.findRequiredView(view, R.id.container, "field 'container'"), R.id.container, "field 'container'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        AllEventsAdapter.ViewHolder viewHolder = this.target;
        // A null target means unbind already ran, so a second call reaches the throw below.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.ivImage = null;
            viewHolder.tvFree = null;
            viewHolder.tvDate = null;
            viewHolder.tvTime = null;
            viewHolder.tvEventName = null;
            viewHolder.tvEventHost = null;
            viewHolder.container = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
