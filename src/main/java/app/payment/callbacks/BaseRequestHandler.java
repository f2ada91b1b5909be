/*
 * Extends SessionData and holds the Localizable presenter it is given, adding no behaviour of its
 * own.
 */
package app.payment.callbacks;

import app.contract.service.Localizable;
import app.core.SessionData;

public class BaseRequestHandler extends SessionData implements Localizable.LocalizableListener {

	public final Localizable presenter;


	public BaseRequestHandler(Localizable presenter) {
		this.presenter = presenter;
	}
}
