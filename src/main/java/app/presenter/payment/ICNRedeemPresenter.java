/*
 * Holds a view and a ResultBridge built around this presenter as its service callback. showError
 * hides the progress indicator and then shows the message; both calls cast the view to
 * ICNRedeemFragment, so any other view type throws ClassCastException.
 */
package app.presenter.payment;

import app.base.BasePresenter;
import app.mvp.view.contract.ICNRedeemView;
import app.contract.service.Taggable;
import app.payment.callbacks.ResultBridge;
import com.velvivan.brividex.Views.Fragments.ICN.ICNRedeemFragment;

public class ICNRedeemPresenter extends BasePresenter implements ICNRedeemView.ErrorListener, Taggable {

    public final ICNRedeemView view;
    public final Taggable.TaggableListener serviceCallback;

    public ICNRedeemPresenter(ICNRedeemView view) {
        this.view = view;
        this.serviceCallback = new ResultBridge(this);
    }


    @Override
    public void showError(String message) {
        ((ICNRedeemFragment) this.view).showProgress(false, "");
        ((ICNRedeemFragment) this.view).showMessage(message);
    }
}
