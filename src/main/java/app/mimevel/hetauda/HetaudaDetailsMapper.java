package app.mimevel.hetauda;

import app.shared.code.outline.OutlineUtils;

import app.bill.model.BillResponse;

import h.a.w.d_2;

/**
 * Stateless shared mapper; the input must be a JSON String or the cast throws.
 */
public final class HetaudaDetailsMapper implements d_2 {
  public static final HetaudaDetailsMapper INSTANCE = new HetaudaDetailsMapper();

  @Override
  public final Object f(Object obj) {
    return OutlineUtils.fromJsonSingle((String) obj, BillResponse.class);
  }
}
