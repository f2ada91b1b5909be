/*
 * Declares the empty Listener type that PresenterHolder stores as its presenter.
 */
package app.fendafen.service;

import app.base.view.BaseView;

public interface FendafenCallback extends BaseView {
    public interface Listener {
    }
}
