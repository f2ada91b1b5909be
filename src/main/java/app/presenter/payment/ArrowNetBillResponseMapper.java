/*
 * Maps a Retrofit response to an RxJava Observable. A successful body is read as text and parsed
 * with Gson into a PlanResponse, and the raw text is emitted only when ResponseCode equals "0",
 * ignoring case. Every other path yields an error Observable.
 */
package app.presenter.payment;

import app.util.AppUtils;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Response;

import com.google.gson.Gson;

import app.booking.model.plan.PlanResponse;
import app.brividex.helpers.ApiException;

public final class ArrowNetBillResponseMapper implements Function {
   public static final ArrowNetBillResponseMapper INSTANCE = new ArrowNetBillResponseMapper();

   @Override
   public final Object apply(Object input) {
      Response response = (Response) input;
      Observable result;
      if (response.isSuccessful()) {
         String responseString;
         PlanResponse planResponse;
         try {
            // OkHttp's string() consumes the body, so the text is kept here for emission. A null
            // body or malformed JSON lands in the catch.
            responseString = ((ResponseBody) response.body()).string();
            planResponse = new Gson().fromJson(responseString, PlanResponse.class);
         } catch (Exception e) {
            result = AppUtils.newErrorObservable("Bill parsing error. Please contact Example Pay for further assistant regarding this matter");
            return result;
         }

         if (planResponse != null) {
            if (planResponse.getResponseCode().equalsIgnoreCase("0")) {
               result = Observable.just(responseString);
            } else {
               result = Observable.error(new Throwable(planResponse.getResponseDescription()));
            }
         } else {
            // Gson returns null for an empty or blank body, so that case reaches this branch
            // rather than the catch.
            result = AppUtils.newErrorObservable("Bill parsing error. Please contact Example Pay for further assistant regarding this matter");
         }
      } else {
         // A non-2xx status becomes an ApiException whose message is built from the status code.
         result = Observable.error(new ApiException(AppUtils.appendIntAndString(new StringBuilder(), response.code(), "")));
      }

      return result;
   }
}
