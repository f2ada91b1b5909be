/*
 * Done-button handler that finishes the card-ready fragment's host activity with RESULT_OK, so its
 * caller receives a successful result.
 */
package app.visacard.listeners;

import android.app.Activity;
import android.view.View;

import com.velvivan.brividex.Features.visaCard.View.Fragment.CardReadyFragment;

public final class CardReadyDoneListener implements View.OnClickListener {

    public final CardReadyFragment fragment;

    public CardReadyDoneListener(final CardReadyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        fragment.activity.setResult(Activity.RESULT_OK);
        fragment.activity.finish();
    }
}
