package relay;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Summarizable;
import app.model.upload.UploadImageResponse;
import app.presenter.payment.AccountInfoPresenter;

/**
 * Forwards an image-upload API result to the AccountInfoPresenter in holder.client through
 * onUploadResult. Every callback checks isDetached. If it is set, the call is made directly.
 * Otherwise a ResultStringTask, ResultTextTask or ResultObjectTask with the same arguments is
 * added to the presenter's disposables. Failures send a null UploadImageResponse and the message,
 * and success sends the response and an empty string.
 */
public class ResultListener implements ApiCallback.ResponseListener {
   public final ClientHolder holder;

   public ResultListener(ClientHolder holder) {
      this.holder = holder;
   }

   @Override
   public void onHttpError(String message) {
      Summarizable client = this.holder.client;
      // The Summarizable client is cast to BasePresenter and AccountInfoPresenter, so it must be
      // both or the cast throws.
      if (((BasePresenter)client).isDetached) {
         ((AccountInfoPresenter)client).onUploadResult((UploadImageResponse)null, message);
      } else {
         ((BasePresenter)client).disposables.addTask(new ResultStringTask(this, message));
      }

   }

   @Override
   public void onNetworkError(String message) {
      Summarizable client = this.holder.client;
      if (((BasePresenter)client).isDetached) {
         ((AccountInfoPresenter)client).onUploadResult((UploadImageResponse)null, message);
      } else {
         ((BasePresenter)client).disposables.addTask(new ResultTextTask(this, message));
      }

   }

   @Override
   public void onSuccess(Object result) {
      // Any other result type throws ClassCastException. A null result reaches onUploadResult as a
      // null response.
      UploadImageResponse response = (UploadImageResponse)result;
      Summarizable client = this.holder.client;
      if (((BasePresenter)client).isDetached) {
         ((AccountInfoPresenter)client).onUploadResult(response, "");
      } else {
         ((BasePresenter)client).disposables.addTask(new ResultObjectTask(this, response));
      }

   }
}
