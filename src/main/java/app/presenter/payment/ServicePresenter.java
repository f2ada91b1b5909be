/*
 * Connects a ServiceView to a ManagerHolder model that is built with this presenter. Each handle
 * method checks for a null response first, then checks whether the response code is 100, and
 * routes either the data or the response description to the view. The code is a String in the
 * ticket and generic handlers and an int in the user-message handlers.
 */
package app.presenter.payment;

import app.base.BasePresenter;
import app.base.view.ServiceView;
import app.contract.service.Validatable;
import app.model.response.GenericResponse;
import app.model.response2.UserMessageResponse;
import app.payment.callbacks.ManagerHolder;
import app.ticketing.model.tickets.EventTicketsResponse;
import app.model.response2.TicketResponse;

public class ServicePresenter extends BasePresenter implements Validatable, app.base.view.ServiceView.ServiceListener {

    public Validatable.ValidatableListener model;

    public ServiceView view;

    public ServicePresenter(ServiceView view) {
        this.view = view;
        model = new ManagerHolder(this);
    }

    @Override
    public void handleTicketResponse(TicketResponse response) {

        if (response == null) {
            view.showMessage("Your request could not be processed.");
        } else {
            // The string code is compared case-insensitively; only "100" shows the ticket info.
            if (response.getResponseCode().equalsIgnoreCase("100")) {
                view.showTicketInfo(response.getResponseData());
            } else {
                view.showTicketError(response.getResponseDescription());
            }
        }
    }

    @Override
    public void handleTicketDetails(EventTicketsResponse response, String error) {

        // With no response, the caller's error text reaches the view with no data.
        if (response == null) {
            view.showTicketResult(null, error);
        } else {
            if (response.getResponseCode().equalsIgnoreCase("100")) {
                // On success the error argument is an empty string, not null.
                view.showTicketResult(response, "");
            } else if (response.getResponseCode().equalsIgnoreCase("101")) {
                view.showTicketResult(null, response.getResponseDescription());
            } else {
                view.showTicketResult(null, response.getResponseDescription());
            }
        }

    }

    @Override
    public void handleUserMessages(UserMessageResponse response, String error) {
        // Progress is hidden before any branch runs, including the branch for a null response.
        view.showProgress(false, "");

        if (response == null) {
            view.showMessage(error);
        } else {
            // This handler compares the code as a number, unlike the string comparisons in the
            // ticket handlers.
            if (response.getResponseCode() == 100) {
                view.showUserMessages(response.getUserMessageList());
            } else {
                view.showMessage(response.getResponseDescription());
            }
        }
    }

    @Override
    public void handleUserMessageSuccess(UserMessageResponse response, String error) {
        // The error parameter is not used here; a null response always shows the fixed support
        // message instead.
        if (response == null) {
            view.showError("Your request could not be processed. Please contact Acme pay support if you are getting this message frequently. Phone no: 015550100");
        } else if (response.getResponseCode() == 100) {
            view.showUserMessageList(response.getUserMessageList());
        } else {
            view.showError(response.getResponseDescription());
        }

    }

    @Override
    public void handleGenericResponse(GenericResponse response, String error) {
        // Progress is hidden first, then the string code decides between showing the whole
        // response and showing its description as an error.
        view.showProgress(false, "");
        if (response.getResponseCode().equalsIgnoreCase("100")) {
            view.showGenericResponse(response);
        } else {
            view.showError(response.getResponseDescription());
        }
    }

}
