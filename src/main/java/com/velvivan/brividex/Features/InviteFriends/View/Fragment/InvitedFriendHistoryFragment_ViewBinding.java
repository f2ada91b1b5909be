/*
 * Binds the recycler view and the two panel layouts into InvitedFriendHistoryFragment, checking
 * each id's presence and type at construction. unbind clears those three fields and the target,
 * and throws IllegalStateException if it is called again.
 */
package com.velvivan.brividex.Features.InviteFriends.View.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class InvitedFriendHistoryFragment_ViewBinding implements Unbinder {
  public InvitedFriendHistoryFragment target;

  public InvitedFriendHistoryFragment_ViewBinding(InvitedFriendHistoryFragment target, View source) {
    this.target = target;

    // Views without a field are still looked up, so a missing or mistyped view fails here.
    Utils.castView(Utils.findRequiredView(source, R.id.tv_point, "field 'tvPoint'"), R.id.tv_point, "field 'tvPoint'", TextView.class);
    // Each lookup throws, naming the field, when the id is missing or the view has another class.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llMyActivity = Utils.castView(Utils.findRequiredView(source, R.id.ll_myActivity, "field 'llMyActivity'"), R.id.ll_myActivity, "field 'llMyActivity'", LinearLayout.class);
    target.llNoRecord = Utils.castView(Utils.findRequiredView(source, R.id.ll_no_record, "field 'llNoRecord'"), R.id.ll_no_record, "field 'llNoRecord'", LinearLayout.class);
    Utils.castView(Utils.findRequiredView(source, R.id.load_more_progress_bar, "field 'loadMoreProgressBar'"), R.id.load_more_progress_bar, "field 'loadMoreProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    InvitedFriendHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The tv_point and progress bar views were never stored, so these three fields are all that
    // need resetting.
    target.recyclerView = null;
    target.llMyActivity = null;
    target.llNoRecord = null;
  }
}
