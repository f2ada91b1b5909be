/*
 * Forwards a nested-URL request's result to handleNestedResult on the presenter stored in owner.
 * When the presenter's isDetached flag is set the call happens immediately; when it is clear, a
 * task carrying this handler and the payload is added to disposables. Errors supply null data plus
 * the message text, while success supplies the NestedUrlResponse and an empty message.
 */
package app.notify.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.visacard.api.nested.NestedUrlResponse;

public class ErrorHandler implements ApiCallback.ResponseListener {
   public final PresenterCallbackHolder owner;

   public ErrorHandler(PresenterCallbackHolder owner) {
      this.owner = owner;
   }

   @Override
   public void onHttpError(String message) {
      PresenterView view = this.owner.presenterView;
      // isDetached decides the path: a direct call when set, or a task enqueued on disposables
      // when clear.
      if (((BasePresenter) view).isDetached) {
         ((CardPresenter) view).handleNestedResult(null, message);
      } else {
         UrlErrorTask task = new UrlErrorTask(this, message);
         ((BasePresenter) view).disposables.addTask(task);
      }
   }

   @Override
   public void onNetworkError(String message) {
      PresenterView view = this.owner.presenterView;
      // Network failures follow the same two paths as HTTP ones, differing only in queuing a
      // UrlLoadErrorTask.
      if (((BasePresenter) view).isDetached) {
         ((CardPresenter) view).handleNestedResult(null, message);
      } else {
         UrlLoadErrorTask task = new UrlLoadErrorTask(this, message);
         ((BasePresenter) view).disposables.addTask(task);
      }
   }

   @Override
   public void onSuccess(Object result) {
      // The cast comes before the flag check, so a wrong result type throws before any delivery.
      NestedUrlResponse response = (NestedUrlResponse) result;
      PresenterView view = this.owner.presenterView;
      BasePresenter presenter = (BasePresenter) view;
      if (presenter.isDetached) {
         ((CardPresenter) view).handleNestedResult(response, "");
      } else {
         NestedUrlTask task = new NestedUrlTask(this, response);
         presenter.disposables.addTask(task);
      }
   }
}
