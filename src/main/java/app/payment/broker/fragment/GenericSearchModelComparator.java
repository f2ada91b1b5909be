/*
 * Orders search models by their value strings, for sorting the broker search list.
 */
package app.payment.broker.fragment;

import com.velvivan.brividex.Features.brokerPayment.fragment.BrokerPaymentUserInputFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;

import java.util.Comparator;

public final class GenericSearchModelComparator implements Comparator
{
  public static final GenericSearchModelComparator BY_NAME = new GenericSearchModelComparator();

  @Override public final int compare(Object o1, Object o2)
  {
    GenericSearchModel m1 = (GenericSearchModel) o1;
    GenericSearchModel m2 = (GenericSearchModel) o2;

    int rslt = BrokerPaymentUserInputFragment.INITIAL_STATE;
    // String.compareTo is case-sensitive on UTF-16 units: "Zeta" (Z is 90) sorts before "alpha" (a
    // is 97); a null value throws NullPointerException.
    rslt = m1.value.compareTo(m2.value);
    return rslt;
  }
}
