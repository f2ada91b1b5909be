/*
 * Handles the confirm action of the update note by sending an ACTION_VIEW intent for this
 * package's store listing. It tries the market: scheme first and falls back to the web page.
 */
package app.wallet.core.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.ui.GenericNoteDialog;

/**
 * Confirming the update note opens the app's store page.
 */
public final class UpdateAppClickListener implements GenericNoteDialog.GenericNoteListener {
    /**
     * Used both to start the intent and to supply the package name put into the store URL.
     */
    public final Activity activity;

    public UpdateAppClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String title, String messageText) {
        try {
            // The package name comes from the running app, so the listing always matches this
            // build's package. The title and message arguments are not used.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (Exception e) {
            // Reached when the first startActivity throws, for example when no installed app
            // handles the market: scheme. The same package id is then opened as an https store
            // page.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
