package app.mimevel.payment;

import app.shared.code.outline.OutlineUtils;

import billing.payment.model.PaymentResponse;

import h.a.w.d_2;

/**
 * Stateless shared mapper; the input must be a JSON String or the cast throws.
 */
public final class MimevelPaymentMapper implements d_2 {
  public static final MimevelPaymentMapper INSTANCE = new MimevelPaymentMapper();

  @Override
  public final Object f(Object obj) {
    return OutlineUtils.fromJsonSingle((String) obj, PaymentResponse.class);
  }
}
