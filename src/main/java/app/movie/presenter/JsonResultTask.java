/*
 * Task that JsonResponseCallback posts on a successful selection while the view is not detached;
 * running it passes the result and an empty string to showTicketDetails on holder.view.
 */
package app.movie.presenter;

import app.ticket.selection.FirstSelectionResponse;
import app.movie.ticket.MovieHomePresenter;
import app.brividex.helpers.EcommerceWebController;

public final class JsonResultTask implements EcommerceWebController.Task {

    public final JsonResponseCallback presenter;
    public final FirstSelectionResponse result;

    public JsonResultTask(JsonResponseCallback presenter, FirstSelectionResponse result){
        this.presenter = presenter;
        this.result = result;
    }

    @Override
    public final void run() {
        ((MovieHomePresenter) presenter.holder.view).showTicketDetails(result, "");
    }
}
