/*
 * Orders search models by their value field with its natural compareTo; the sign-up country picker
 * sorts its list with the shared INSTANCE.
 */
package app.onboarding.listeners;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;

import java.util.Comparator;

public final class SignUpCountryComparator implements Comparator<GenericSearchModel> {
    public static final SignUpCountryComparator INSTANCE = new SignUpCountryComparator();

    public final int compare(GenericSearchModel o1, GenericSearchModel o2) {
        return o1.value.compareTo(o2.value);
    }
}
