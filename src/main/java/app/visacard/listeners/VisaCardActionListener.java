/*
 * Handles card actions on the card tab: a details request opens the PIN page first, and a tap on a
 * locked card shows a message through the home activity.
 */
package app.visacard.listeners;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velvivan.brividex.Features.visaCard.View.Fragment.FragmentCardTab;
import com.velvivan.brividex.Features.visaCard.View.Fragment.FragmentVirtualVisaCard;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.PinPageActivity;

public class VisaCardActionListener implements FragmentVirtualVisaCard.CardActionListener {
    public final FragmentCardTab cardTabFragment;

    public VisaCardActionListener(FragmentCardTab cardTabFragment) {
        this.cardTabFragment = cardTabFragment;
    }

    @Override
    public void onCardDetailsClick() {
        Fragment fragment = cardTabFragment;
        // ask for the PIN before the card details are shown
        Intent intent = new Intent(fragment.getContext(), PinPageActivity.class);
        // fragmentId -1 and an empty "from" are passed along with the title string.
        intent.putExtra("fragmentId", -1);
        intent.putExtra("fragmentTitle", fragment.getString(R.string.invite_friends));
        intent.putExtra("from", "");
        // Started through the activity, so the result arrives at the activity's onActivityResult
        // under request code 1255, not at the fragment.
        fragment.getActivity().startActivityForResult(intent, 1255);
    }

    @Override
    public void onLockedCardTap() {
        cardTabFragment.homeActivity.showMessage("Virtual Card is locked");
    }
}
