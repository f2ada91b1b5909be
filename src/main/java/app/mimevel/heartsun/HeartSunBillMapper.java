package app.mimevel.heartsun;

import app.payment.response2.HeartSunResponse;
import app.shared.code.outline.OutlineUtils;

import h.a.w.d_2;

/**
 * Stateless shared mapper; the input must be a JSON String or the cast throws.
 */
public final class HeartSunBillMapper implements d_2 {
  public static final HeartSunBillMapper INSTANCE = new HeartSunBillMapper();

  @Override
  public final Object f(Object obj) {
    return OutlineUtils.fromJsonSingle((String) obj, HeartSunResponse.class);
  }
}
