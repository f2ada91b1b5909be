package app.presenter.payment;

import app.util.AppUtils;

public final class BillParseMapper implements h.a.w.d_2 {
  public static final BillParseMapper INSTANCE = new BillParseMapper();

  @Override
  public final Object f(Object data) {
    String bill = (String) data;
    if (bill.length() < 1) {
      return AppUtils.errorSingle(
          "Bill parsing error. Please contact Zentra Wallet for further assistant regarding this matter");
    }
    return h.a.j_2.m(bill);
  }
}
