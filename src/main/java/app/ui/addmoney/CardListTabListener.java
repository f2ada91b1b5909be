package app.ui.addmoney;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.AddMoneyV2.CardListFragment;

/**
 * Hides gpsIcon, then shows it again only if the fragment in
 * transactionActivityFragmentContainer is a CardListFragment; otherwise it stays hidden.
 */
public final class CardListTabListener implements androidx.fragment.app.FragmentManager.OnBackStackChangedListener {
  @Override
  public final void onBackStackChanged() {
    fragment.gpsIcon.setVisibility(View.GONE);
    androidx.fragment.app.FragmentManager fragmentManager = fragment.getFragmentManager();
    Fragment currentFrag;
    // A null fragment manager counts as no current fragment, and instanceof is false for null, so the view
    // stays hidden.
    if (fragmentManager != null) {
      currentFrag = fragmentManager.findFragmentById(R.id.transactionActivityFragmentContainer);
    } else {
      currentFrag = null;
    }
    if (currentFrag instanceof CardListFragment) {
      Fragment fragmentCardList;
      // The same container is looked up again for the cast, so it must still hold that
      // CardListFragment.
      androidx.fragment.app.FragmentManager fragmentManager1 = fragment.getFragmentManager();
      if (fragmentManager1 != null) {
        fragmentCardList = fragmentManager1.findFragmentById(R.id.transactionActivityFragmentContainer);
      } else {
        fragmentCardList = null;
      }
      ((CardListFragment) fragmentCardList)
          .listener.showToast("Debit/Credit Card");
      fragment.gpsIcon.setVisibility(View.VISIBLE);
    }
  }

  public final CardListFragment fragment;

  public CardListTabListener(CardListFragment fragment) {
    this.fragment = fragment;
  }
}
