/*
 * Carries a presenter for the callbacks, and inherits from SessionData the MSISDN and URL that the
 * presenter reads.
 */
package app.payment.presenter;

import app.core.SessionData;

public class PresenterHolder extends SessionData {
	public final PresenterContract presenter;

	public PresenterHolder(PresenterContract presenter) {
		this.presenter = presenter;
	}
}
