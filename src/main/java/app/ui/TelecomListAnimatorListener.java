package app.ui;

import android.view.View;

import com.velvivan.brividex.Views.Components.TelecomProvierListView;

import d.i.k.v;

/**
 * Keeps the list view so callback b can show mobileRechargeIcon; callbacks b and a both reset
 * translationX to 0.
 */
public class TelecomListAnimatorListener implements v {
    public final TelecomProvierListView listView;

    public TelecomListAnimatorListener(TelecomProvierListView listView) {
        this.listView = listView;
    }

    @Override
    public void b(View view) {
        listView.mobileRechargeIcon.setVisibility(View.VISIBLE);
        view.setAlpha(0);
        view.setTranslationX(0);
    }

    @Override
    public void a(View view) {
        view.setTranslationX(0);
    }

    @Override
    public void c(View view) {

    }
}
