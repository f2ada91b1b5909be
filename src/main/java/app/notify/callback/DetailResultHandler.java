/*
 * Delivers a customer KYC request's outcome to handleTransactionResult on the presenter held by
 * owner. It calls the presenter directly when isDetached is set and otherwise queues a task on
 * disposables. The two error callbacks give null data and the message; onSuccess gives the cast
 * response and an empty string.
 */
package app.notify.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.visacard.api.kyc.CustomerKycResponse;

public class DetailResultHandler implements ApiCallback.ResponseListener {
   /**
    * Read afresh in every callback; presenterView must be both a BasePresenter and a
    * CardPresenter, or the casts throw ClassCastException.
    */
   public final PresenterCallbackHolder owner;

   public DetailResultHandler(PresenterCallbackHolder owner) {
      this.owner = owner;
   }

   @Override
   public void onHttpError(String message) {
      PresenterView view = this.owner.presenterView;
      // When isDetached is set, the result goes straight to the presenter on the calling thread;
      // otherwise a task is queued on disposables.
      if (((BasePresenter) view).isDetached) {
         ((CardPresenter) view).handleTransactionResult(null, message);
      } else {
         PinValidationTask task = new PinValidationTask(this, message);
         ((BasePresenter) view).disposables.addTask(task);
      }
   }

   @Override
   public void onNetworkError(String message) {
      PresenterView view = this.owner.presenterView;
      // Identical routing to onHttpError, except that the queued task is a PinErrorTask rather
      // than a PinValidationTask.
      if (((BasePresenter) view).isDetached) {
         ((CardPresenter) view).handleTransactionResult(null, message);
      } else {
         PinErrorTask task = new PinErrorTask(this, message);
         ((BasePresenter) view).disposables.addTask(task);
      }
   }

   @Override
   public void onSuccess(Object result) {
      // Casting first means a result that is not a CustomerKycResponse fails with
      // ClassCastException whichever path is taken.
      CustomerKycResponse response = (CustomerKycResponse) result;
      PresenterView view = this.owner.presenterView;
      BasePresenter presenter = (BasePresenter) view;
      if (presenter.isDetached) {
         ((CardPresenter) view).handleTransactionResult(response, "");
      } else {
         TransactionDetailsTask task = new TransactionDetailsTask(this, response);
         presenter.disposables.addTask(task);
      }
   }
}
