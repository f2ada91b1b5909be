/*
 * Orders search models by their value field using that field's natural compareTo. The shared,
 * stateless INSTANCE avoids creating new comparators.
 */
package app.onboarding.listeners;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;

import java.util.Comparator;

public final class LoginCountryComparator implements Comparator<GenericSearchModel> {

    public static final LoginCountryComparator INSTANCE = new LoginCountryComparator();

    @Override
    public int compare(GenericSearchModel o1, GenericSearchModel o2) {
        return o1.value.compareTo(o2.value);
    }
}
