/*
 * Fills a NotificationItemViewHolder's view fields from an inflated row and clears them again on
 * unbind. The constructor looks up each field by id in source. findRequiredView throws when an id
 * is absent and castView throws when the view is not of the field's type, so a layout that lacks
 * any of these seven views fails at bind time rather than later. unbind drops the holder reference
 * first and then nulls each field, so a second call throws IllegalStateException.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d.lib.slidelayout.SlideLayout;
import com.velvivan.brividex.R;

public class NotificationItemViewHolder_ViewBinding implements Unbinder {
    public NotificationItemViewHolder target;

    public NotificationItemViewHolder_ViewBinding(NotificationItemViewHolder target, View source) {
        this.target = target;

        // The quoted description only feeds the exception message that names the failing field.
        target.notificationTitle = Utils.castView(Utils.findRequiredView(source, R.id.notificationTitle, "field 'notificationTitle'"), R.id.notificationTitle, "field 'notificationTitle'", TextView.class);
        target.notificationDate = Utils.castView(Utils.findRequiredView(source, R.id.notificationDate, "field 'notificationDate'"), R.id.notificationDate, "field 'notificationDate'", TextView.class);
        target.notificationStatus = Utils.castView(Utils.findRequiredView(source, R.id.notificationStatus, "field 'notificationStatus'"), R.id.notificationStatus, "field 'notificationStatus'", TextView.class);
        target.viewDetail = Utils.castView(Utils.findRequiredView(source, R.id.tv_showDetails, "field 'viewDetail'"), R.id.tv_showDetails, "field 'viewDetail'", TextView.class);
        target.deleteNotification = Utils.castView(Utils.findRequiredView(source, R.id.delete_layout, "field 'deleteNotification'"), R.id.delete_layout, "field 'deleteNotification'", FrameLayout.class);
        target.swipeRevealLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeLayout, "field 'swipeRevealLayout'"), R.id.swipeLayout, "field 'swipeRevealLayout'", SlideLayout.class);
        target.itemLayout = Utils.castView(Utils.findRequiredView(source, R.id.itemLayout, "field 'itemLayout'"), R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NotificationItemViewHolder target = this.target;
        // Guards against a double unbind, since this.target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the holder's references to the row's views.
        target.notificationTitle = null;
        target.notificationDate = null;
        target.notificationStatus = null;
        target.viewDetail = null;
        target.deleteNotification = null;
        target.swipeRevealLayout = null;
        target.itemLayout = null;
    }
}
