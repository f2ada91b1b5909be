/*
 * Queued by MeroTvDebugListener.onSuccess while the presenter is attached. run casts
 * sessionHolder.service to MeroTvPresenter and calls handlePaymentInit with the response and an
 * empty message, the same call the detached branch makes.
 */
package app.dish.callbacks;

import app.model.response2.BaseResponse;
import app.mvp.presenter.MeroTvPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class MeroTvPayloadTask implements EcommerceWebController.Task {

    public final MeroTvDebugListener listener;
    public final BaseResponse payload;

    public MeroTvPayloadTask(MeroTvDebugListener listener, BaseResponse payload) {
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((MeroTvPresenter) listener.sessionHolder.service).handlePaymentInit(payload, "");
    }
}
