/*
 * Routes the result of a URL-data API call to the presenter at owner.presenterView. Success, HTTP
 * errors and network errors each either call handleUrlResult at once or become a task added to the
 * presenter's disposables. Each path casts the view to BasePresenter and CardPresenter, so it must
 * be both.
 */
package app.notify.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.visacard.api.urldata.UrlDataResponse;

public class DetailHandler implements ApiCallback.ResponseListener {
   public final PresenterCallbackHolder owner;

   public DetailHandler(PresenterCallbackHolder owner) {
      this.owner = owner;
   }

   @Override
   public void onHttpError(String message) {
      PresenterView view = this.owner.presenterView;
      // A set isDetached flag means direct delivery here; a clear flag queues the matching task on
      // disposables.
      if (((BasePresenter) view).isDetached) {
         ((CardPresenter) view).handleUrlResult(null, message);
      } else {
         DetailsErrorTask task = new DetailsErrorTask(this, message);
         ((BasePresenter) view).disposables.addTask(task);
      }
   }

   @Override
   public void onNetworkError(String message) {
      PresenterView view = this.owner.presenterView;
      if (((BasePresenter) view).isDetached) {
         ((CardPresenter) view).handleUrlResult(null, message);
      } else {
         // Network errors use UrlResultErrorTask, unlike the DetailsErrorTask built for HTTP
         // errors.
         UrlResultErrorTask task = new UrlResultErrorTask(this, message);
         ((BasePresenter) view).disposables.addTask(task);
      }
   }

   @Override
   public void onSuccess(Object result) {
      // A result that is not a UrlDataResponse throws ClassCastException here. Direct delivery
      // passes an empty message on success and a null response on errors.
      UrlDataResponse response = (UrlDataResponse) result;
      PresenterView view = this.owner.presenterView;
      BasePresenter presenter = (BasePresenter) view;
      if (presenter.isDetached) {
         ((CardPresenter) view).handleUrlResult(response, "");
      } else {
         DetailsTask task = new DetailsTask(this, response);
         presenter.disposables.addTask(task);
      }
   }
}
