package app.internet.navigation;

import app.base.view.BaseView;

/**
 * The screen a direct internet payment presenter reports to (TallatiaDirectPresenter casts it to
 * its fragment), with the presenter contract the screen holds.
 */
public interface InternetPaymentView extends BaseView {

    interface Listener {
    }
}
