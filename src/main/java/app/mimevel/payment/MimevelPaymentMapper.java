/*
 * Turns a JSON string from upstream into the result of AppUtils.fromJsonObservable for
 * PaymentResponse; one shared INSTANCE serves every caller.
 */
package app.mimevel.payment;

import app.util.AppUtils;

import billing.payment.model.PaymentResponse;

import io.reactivex.functions.Function;

public final class MimevelPaymentMapper implements Function {
  public static final MimevelPaymentMapper INSTANCE = new MimevelPaymentMapper();

  @Override
  public final Object apply(Object json) {
    return AppUtils.fromJsonObservable((String) json, PaymentResponse.class);
  }
}
