/*
 * Task that JsonResponseCallback posts on a network error while the view is not detached; running
 * it shows the message through showErrorMessage on holder.view.
 */
package app.movie.presenter;

import app.movie.ticket.MovieHomePresenter;
import app.brividex.helpers.EcommerceWebController;

public final class JsonDebugTask implements EcommerceWebController.Task {

    public final JsonResponseCallback presenter;
    public final String message;

    public JsonDebugTask(JsonResponseCallback presenter, String message){
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        ((MovieHomePresenter) presenter.holder.view).showErrorMessage(message);
    }
}
