/*
 * Turns a JSON string from upstream into the result of AppUtils.fromJsonObservable for
 * BillResponse; the single INSTANCE is shared by all callers.
 */
package app.mimevel.hetauda;

import app.util.AppUtils;

import app.bill.model.BillResponse;

import io.reactivex.functions.Function;

public final class HetaudaDetailsMapper implements Function {
  public static final HetaudaDetailsMapper INSTANCE = new HetaudaDetailsMapper();

  @Override
  public final Object apply(Object json) {
    return AppUtils.fromJsonObservable((String) json, BillResponse.class);
  }
}
