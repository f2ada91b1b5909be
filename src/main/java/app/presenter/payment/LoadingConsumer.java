package app.presenter.payment;

import io.reactivex.functions.Consumer;

/**
 * Shows the bill-fetch progress on the owner's view and ignores the emitted item.
 */
public final class LoadingConsumer implements Consumer {
    public final NtadslCallbackOwner presenter;

    @Override
    public final void accept(Object it) {
        NtadslCallbackOwner owner = this.presenter;
        owner.view.showProgress(true, "Fetching bill information...");
    }

    public LoadingConsumer(NtadslCallbackOwner presenter) {
        this.presenter = presenter;
    }
}
