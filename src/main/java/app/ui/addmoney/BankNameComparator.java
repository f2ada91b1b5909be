/*
 * Orders GenericSearchModel items by the natural ordering of their value fields, through one
 * shared instance that callers pass to Collections.sort.
 */
package app.ui.addmoney;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;

import java.util.Comparator;

public final class BankNameComparator implements Comparator {
  @Override
  public final int compare(Object o1, Object o2) {
    // An item of another type makes the cast throw, and a null value in the first item throws
    // during the sort.
    return ((GenericSearchModel) o1)
        .value.compareTo(
            ((GenericSearchModel) o2)
                .value);
  }

  public static final BankNameComparator instance = new BankNameComparator();
}
