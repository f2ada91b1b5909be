/*
 * Receives the item picked in the search list and writes it into the target input. The item's key
 * goes into the edit text's tag, where FormFieldsCollector later reads it, and its value becomes
 * the visible text.
 */
package search.input;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

import app.favorites.model.FormField;

import java.util.Objects;

public class SearchItemSelectListener implements GenericSearchListFragment.ItemSelectListener {
    public final SearchInput searchInput;
    public final CustomMaterialInput targetInput;
    public final FormField field;

    public SearchItemSelectListener(SearchInput searchInput, CustomMaterialInput targetInput, FormField field) {
        this.searchInput = searchInput;
        this.targetInput = targetInput;
        this.field = field;
    }

    @Override
    public void onItemSelected(GenericSearchModel item) {
        targetInput.getEditText().setTag(item.key);
        targetInput.getEditText().setText(item.value);
        // Throws if the search input's listener was never set, and the cast fails if it is not a
        // FormFieldsCollector.
        Objects.requireNonNull((FormFieldsCollector)searchInput.listener);
    }
}
