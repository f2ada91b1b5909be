/*
 * Turns a JSON string from upstream into the result of AppUtils.fromJsonObservable for
 * HeartSunResponse; one shared INSTANCE serves every caller.
 */
package app.mimevel.heartsun;

import app.payment.response2.HeartSunResponse;
import app.util.AppUtils;

import io.reactivex.functions.Function;

public final class HeartSunBillMapper implements Function {
  public static final HeartSunBillMapper INSTANCE = new HeartSunBillMapper();

  @Override
  public final Object apply(Object json) {
    return AppUtils.fromJsonObservable((String) json, HeartSunResponse.class);
  }
}
