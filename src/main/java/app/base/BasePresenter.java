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
    /**
     * Posts the tasks queued on disposables to the main thread, in the order they were queued.
     */
    public void resume() {
        isDetached = true;
        disposables.runPendingTasks();
    }

    public void detach() {
        isDetached = true;
        disposables.clearTasks();
    }
}
