package app.base;

import app.brividex.helpers.EcommerceWebController;

public abstract class BasePresenter {

    public boolean isDetached = false;

    public final EcommerceWebController disposables;

    public BasePresenter() {
        disposables = new EcommerceWebController();
    }

    /**
     * The flag is set before the disposables are cleared, and this class never resets it.
     */
    public void detach() {
        isDetached = true;
        disposables.clearTasks();
    }
}
