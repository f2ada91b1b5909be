/*
 * Rx filter predicate over strings that drops null input as well as empty and one-character
 * values; for example "" and "A" fail while "AB" passes.
 */
package app.presenter.payment;
import io.reactivex.functions.Predicate;

public final class NonEmptyStringFilter implements Predicate {
  public static final NonEmptyStringFilter INSTANCE = new NonEmptyStringFilter();

  @Override public final boolean test(Object data) {
    String text = (String) data;
    // accepts only strings longer than one character
    return text != null && text.length() > 1;
  }
}
