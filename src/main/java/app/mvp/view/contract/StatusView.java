package app.mvp.view.contract;

import app.base.view.BaseView;

/**
 * View of StatusPresenter; Callback is the type the view holds its presenter as.
 */
public interface StatusView extends BaseView {

    interface Presenter {
    }

    interface Callback extends Presenter {
    }
}
