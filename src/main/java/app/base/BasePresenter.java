package app.base;

import app.brividex.helpers.EcommerceWebController;

public abstract class BasePresenter {

    public boolean isDetached = false;

    public final EcommerceWebController disposables;

    public BasePresenter() {
        disposables = new EcommerceWebController();
    }

    /**
     * Posts the tasks queued on disposables to the main thread, in the order they were queued.
     */
    public void resume() {
        isDetached = true;
        disposables.runPendingTasks();
    }

    /**
     * The flag is set before the disposables are cleared, and this class never resets it.
     */
    public void detach() {
        isDetached = true;
        disposables.clearTasks();
    }
}
