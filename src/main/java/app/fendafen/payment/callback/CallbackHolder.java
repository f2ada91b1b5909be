/*
 * Session data paired with the presenter that API callbacks report to.
 */
package app.fendafen.payment.callback;

import app.core.SessionData;

public class CallbackHolder extends SessionData {

	public final Presenter presenter;

	public CallbackHolder(final Presenter presenter) {
		this.presenter = presenter;
	}

}
