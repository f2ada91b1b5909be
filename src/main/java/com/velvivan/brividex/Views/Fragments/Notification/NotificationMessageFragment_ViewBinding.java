/*
 * Binds NotificationMessageFragment's RecyclerView from a source view by id, checking that it is
 * present and is a RecyclerView. unbind clears that field and throws if it is called a second
 * time.
 */
package com.velvivan.brividex.Views.Fragments.Notification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class NotificationMessageFragment_ViewBinding implements Unbinder {
  public NotificationMessageFragment target;

  public NotificationMessageFragment_ViewBinding(NotificationMessageFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the error that findRequiredView or castView throws
    // when the view is missing or mistyped.
    target.notificationRecyclerView = Utils.castView(
        Utils.findRequiredView(source, R.id.notificationRecyclerView, "field 'notificationRecyclerView'"), R.id.notificationRecyclerView, "field 'notificationRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotificationMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationRecyclerView = null;
  }
}
