/*
 * An RxJava mapping function for flatMap that turns a bill string into an Observable: an empty
 * string becomes an error Observable with a fixed message, and any other string is emitted
 * unchanged.
 */
package app.presenter.payment;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import app.util.AppUtils;

public final class BillParseMapper implements Function {
  public static final BillParseMapper INSTANCE = new BillParseMapper();

  @Override
  public final Object apply(Object data) {
    String bill = (String) data;
    if (bill.length() < 1) {
      return AppUtils.newErrorObservable(
          "Bill parsing error. Please contact Zentra Wallet for further assistant regarding this matter");
    }
    return Observable.just(bill);
  }
}
