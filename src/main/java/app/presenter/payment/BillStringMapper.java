/*
 * Passes a non-empty bill string through as a one-item Observable and turns an empty string into
 * an error Observable carrying the support message; a null input throws at length().
 */
package app.presenter.payment;

import app.util.AppUtils;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

public final class BillStringMapper implements Function {
   public static final BillStringMapper INSTANCE = new BillStringMapper();

   @Override
   public final Object apply(Object s) {
      String billText = (String)s;
      Object object;
      if (billText.length() < 1) {
         object = AppUtils.newErrorObservable("Bill parsing error. Please contact Example Pay for further assistant regarding this matter");
      } else {
         object = Observable.just(billText);
      }

      return object;
   }
}
