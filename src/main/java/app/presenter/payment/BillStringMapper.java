package app.presenter.payment;

public final class BillStringMapper implements h.a.w.d_2 {
   public static final BillStringMapper INSTANCE = new BillStringMapper();

   @Override
   public final Object f(Object s) {
      String str = (String)s;
      Object object;
      // Only an empty string is rejected; a string of spaces passes through unchanged.
      if (str.length() < 1) {
         object = f.a.a.a.a.n("Bill parsing error. Please contact Example Pay for further assistant regarding this matter");
      } else {
         object = h.a.j_2.m(str);
      }

      return object;
   }
}
