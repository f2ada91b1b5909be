/*
 * Closes the movie details dialog when its OK callback fires.
 */
package f.q.a.g.d.movie;

import app.ui.MovieDetailsDialog;

/**
 * On OK, dismisses the dialog.
 */
public final class ConfirmCallback implements MovieDetailsDialog.OkListener {

    /**
     * The dialog that both owns this callback and is closed by it.
     */
    public final MovieDetailsDialog owner;

    public ConfirmCallback(MovieDetailsDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onOk() {
        this.owner.dismiss();
    }
}
