/*
 * Shows the invite-friends screen: it inflates fragment_invite_friends, binds ButterKnife targets
 * against that view and keeps the root in rootView; onTransactionReady does nothing.
 */
package app.ui.language;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.ui.base.TransactionBaseFragment;

public class InviteFriendsFragment extends TransactionBaseFragment {
  public View rootView;

  @Override
  public void onTransactionReady() {}

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup,
      @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    rootView = layoutInflater.inflate(R.layout.fragment_invite_friends, viewGroup, false);
    ButterKnife.bind(this, rootView);

    return rootView;
  }
}
