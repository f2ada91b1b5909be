/*
 * Comparator, shared through INSTANCE, that orders GenericSearchModel objects by the natural
 * ordering of their value field; OrganizationSearchClickListener uses it to sort organizations
 * before display.
 */
package app.mimevel.listeners;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Fragments.mimevel_container.DiyaloMimevel.DiyaloMimevelUserInputFragment;

import java.util.Comparator;

public final class SearchModelComparator implements Comparator {
    public static final SearchModelComparator INSTANCE = new SearchModelComparator();

    @Override
    public final int compare(Object first, Object second) {
        GenericSearchModel model1 = (GenericSearchModel) first;
        GenericSearchModel model2 = (GenericSearchModel) second;
        return model1.value.compareTo(model2.value);
    }
}
