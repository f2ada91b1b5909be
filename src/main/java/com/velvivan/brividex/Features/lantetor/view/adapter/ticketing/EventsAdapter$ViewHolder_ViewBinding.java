/*
 * Binds the eight views of a featured event row to EventsAdapter.ViewHolder fields by id and
 * class, and releases them on unbind. The holder's constructor calls ButterKnife.bind, which fills
 * these fields before the holder reads ivImage to size it. Unbind clears the target first and each
 * field after, and a second call throws.
 */
package com.velvivan.brividex.Features.lantetor.view.adapter.ticketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class EventsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public EventsAdapter.ViewHolder target;

    /**
     * Lookups run in field order. The first missing or mistyped view throws and leaves the
     * remaining fields unset.
     */
    public EventsAdapter$ViewHolder_ViewBinding(EventsAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.ivImage = Utils.castView(Utils.findRequiredView(view, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
        viewHolder.tvDate = Utils.castView(Utils.findRequiredView(view, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
        viewHolder.tvTime = Utils.castView(Utils.findRequiredView(view, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
        viewHolder.tvEventName = Utils.castView(Utils.findRequiredView(view, R.id.tv_event_name, "field 'tvEventName'"), R.id.tv_event_name, "field 'tvEventName'", TextView.class);
        viewHolder.tvEventHost = Utils.castView(Utils.findRequiredView(view, R.id.tv_event_host, "field 'tvEventHost'"), R.id.tv_event_host, "field 'tvEventHost'", TextView.class);
        viewHolder.tvEventDescription = Utils.castView(Utils.findRequiredView(view, R.id.tv_event_description, "field 'tvEventDescription'"), R.id.tv_event_description, "field 'tvEventDescription'", TextView.class);
        viewHolder.tvViewOnMap = Utils.castView(Utils.findRequiredView(view, R.id.tv_view_on_map, "field 'tvViewOnMap'"), R.id.tv_view_on_map, "field 'tvViewOnMap'", TextView.class);
        // The id name tv_see_deatails must match the layout's id exactly, so renaming it on one
        // side only breaks this lookup.
        viewHolder.tvSeeDetails = Utils.castView(Utils.findRequiredView(view, R.id.tv_see_deatails, "field 'tvSeeDetails'"), R.id.tv_see_deatails, "field 'tvSeeDetails'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        EventsAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.ivImage = null;
            viewHolder.tvDate = null;
            viewHolder.tvTime = null;
            viewHolder.tvEventName = null;
            viewHolder.tvEventHost = null;
            viewHolder.tvEventDescription = null;
            viewHolder.tvViewOnMap = null;
            viewHolder.tvSeeDetails = null;
            return;
        }
        // Reached only when target is already null, which happens after a prior unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
