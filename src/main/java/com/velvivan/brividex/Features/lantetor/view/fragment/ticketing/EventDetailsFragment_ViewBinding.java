/*
 * Binds each view field of EventDetailsFragment to its view in the inflated layout by resource id,
 * and clears those fields again on unbind. The constructor looks up each id as a required view and
 * casts it to the field's type, so a layout that lacks an id or holds a different view type fails
 * at bind time with a message naming the field. unbind may run only once: it drops the target
 * reference and then nulls every bound field, and a second call throws IllegalStateException.
 */
package com.velvivan.brividex.Features.lantetor.view.fragment.ticketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;

public class EventDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind, where null marks the bindings as cleared.
     */
    public EventDetailsFragment target;

    /**
     * source is the root of the inflated layout, and every id is looked up under it.
     */
    public EventDetailsFragment_ViewBinding(EventDetailsFragment target, View source) {
        this.target = target;

        target.ivBanner = Utils.castView(Utils.findRequiredView(source, R.id.iv_banner, "field 'ivBanner'"),
                R.id.iv_banner, "field 'ivBanner'", ImageView.class);
        target.tvEventName = Utils.castView(Utils.findRequiredView(source, R.id.tv_event_name, "field 'tvEventName'"),
                R.id.tv_event_name, "field 'tvEventName'", TextView.class);
        target.tvEventDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_event_date, "field 'tvEventDate'"),
                R.id.tv_event_date, "field 'tvEventDate'", TextView.class);
        target.tvEventTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_event_time, "field 'tvEventTime'"),
                R.id.tv_event_time, "field 'tvEventTime'", TextView.class);
        target.tvAddToCalendar = Utils.castView(Utils.findRequiredView(source, R.id.tv_add_to_calendar, "field 'tvAddToCalendar'"),
                R.id.tv_add_to_calendar, "field 'tvAddToCalendar'", TextView.class);
        target.tvEventLocation = Utils.castView(Utils.findRequiredView(source, R.id.tv_event_location, "field 'tvEventLocation'"),
                R.id.tv_event_location, "field 'tvEventLocation'", TextView.class);
        target.tvViewOnMap = Utils.castView(Utils.findRequiredView(source, R.id.tv_view_on_map, "field 'tvViewOnMap'"),
                R.id.tv_view_on_map, "field 'tvViewOnMap'", TextView.class);
        target.tvEventSponsor = Utils.castView(Utils.findRequiredView(source, R.id.tv_event_sponsor, "field 'tvEventSponsor'"),
                R.id.tv_event_sponsor, "field 'tvEventSponsor'", TextView.class);
        target.tvContact = Utils.castView(Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact'"),
                R.id.tv_contact, "field 'tvContact'", TextView.class);
        target.tvEventDescription = Utils.castView(Utils.findRequiredView(source, R.id.tv_event_description, "field 'tvEventDescription'"),
                R.id.tv_event_description, "field 'tvEventDescription'", TextView.class);
        target.tvMinimumPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_minimum_price, "field 'tvMinimumPrice'"),
                R.id.tv_minimum_price, "field 'tvMinimumPrice'", TextView.class);
        target.tvTermsAndConditions = Utils.castView(Utils.findRequiredView(source, R.id.tv_terms_and_conditions, "field 'tvTermsAndConditions'"),
                R.id.tv_terms_and_conditions, "field 'tvTermsAndConditions'", TextView.class);
        // dashView is declared as a plain View, so it is assigned without a cast.
        target.dashView = Utils.findRequiredView(source, R.id.dash_view, "field 'dashView'");
        target.tvMaximumPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_maximum_price, "field 'tvMaximumPrice'"),
                R.id.tv_maximum_price, "field 'tvMaximumPrice'", TextView.class);
        target.proceedButton = Utils.castView(Utils.findRequiredView(source, R.id.proceed_button, "field 'proceedButton'"),
                R.id.proceed_button, "field 'proceedButton'", IMERedButton.class);
        target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'"),
                R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        EventDetailsFragment target = this.target;
        // Guards against a second unbind, and against unbind after the target was already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so the binding no longer holds the
        // fragment even while the fields are being reset.
        this.target = null;

        // Nulling each field drops the fragment's references to the views, so they do not outlive
        // the layout they came from.
        target.ivBanner = null;
        target.tvEventName = null;
        target.tvEventDate = null;
        target.tvEventTime = null;
        target.tvAddToCalendar = null;
        target.tvEventLocation = null;
        target.tvViewOnMap = null;
        target.tvEventSponsor = null;
        target.tvContact = null;
        target.tvEventDescription = null;
        target.tvMinimumPrice = null;
        target.tvTermsAndConditions = null;
        target.dashView = null;
        target.tvMaximumPrice = null;
        target.proceedButton = null;
        target.coordinatorLayout = null;
    }
}
