/*
 * Routes a card request's outcome to handleCardResult on the presenter kept in owner. Each
 * callback checks the presenter's isDetached flag. When it is set, the call is made directly on
 * the current thread; when it is clear, the arguments are wrapped in a task that is added to
 * disposables. Errors carry null data with the message; success carries the CardResponse with an
 * empty string.
 */
package app.notify.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.visacard.api.card.CardResponse;

public class ProfileResultHandler implements ApiCallback.ResponseListener {
   public final PresenterCallbackHolder owner;

   public ProfileResultHandler(PresenterCallbackHolder owner) {
      this.owner = owner;
   }

   @Override
   public void onHttpError(String message) {
      PresenterView view = this.owner.presenterView;
      // If isDetached is set, the call is made directly; otherwise it is wrapped in a task and
      // enqueued on disposables.
      if (((BasePresenter) view).isDetached) {
         ((CardPresenter) view).handleCardResult(null, message);
      } else {
         CardLoadErrorTask task = new CardLoadErrorTask(this, message);
         ((BasePresenter) view).disposables.addTask(task);
      }
   }

   @Override
   public void onNetworkError(String message) {
      PresenterView view = this.owner.presenterView;
      // Same two paths as onHttpError; the queued task here is a CardInfoErrorTask.
      if (((BasePresenter) view).isDetached) {
         ((CardPresenter) view).handleCardResult(null, message);
      } else {
         CardInfoErrorTask task = new CardInfoErrorTask(this, message);
         ((BasePresenter) view).disposables.addTask(task);
      }
   }

   @Override
   public void onSuccess(Object result) {
      // A result that is not a CardResponse throws ClassCastException here, before either path
      // runs.
      CardResponse response = (CardResponse) result;
      PresenterView view = this.owner.presenterView;
      BasePresenter presenter = (BasePresenter) view;
      if (presenter.isDetached) {
         ((CardPresenter) view).handleCardResult(response, "");
      } else {
         CardDetailsTask task = new CardDetailsTask(this, response);
         presenter.disposables.addTask(task);
      }
   }
}
