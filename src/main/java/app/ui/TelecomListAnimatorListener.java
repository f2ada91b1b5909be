/*
 * Finishes a slide animation on a view inside TelecomProvierListView. When the slide ends, it
 * reveals the list view's mobileRechargeIcon and resets the animated view to transparent at its
 * starting horizontal position.
 */
package app.ui;

import android.view.View;

import com.velvivan.brividex.Views.Components.TelecomProvierListView;

import androidx.core.view.ViewPropertyAnimatorListener;

public class TelecomListAnimatorListener implements ViewPropertyAnimatorListener {
    public final TelecomProvierListView listView;

    public TelecomListAnimatorListener(TelecomProvierListView listView) {
        this.listView = listView;
    }

    @Override
    public void onAnimationEnd(View view) {
        listView.mobileRechargeIcon.setVisibility(View.VISIBLE);
        // Alpha 0 leaves the animated view invisible but still in layout once it is back at x
        // offset 0.
        view.setAlpha(0);
        view.setTranslationX(0);
    }

    @Override
    public void onAnimationCancel(View view) {
        // Cancel resets only the offset; alpha and the recharge icon stay as they were.
        view.setTranslationX(0);
    }

    @Override
    public void onAnimationStart(View view) {

    }
}
