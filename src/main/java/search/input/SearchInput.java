package search.input;

import android.content.Context;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * Input whose value is picked from a {@link GenericSearchListFragment}.
 * The selected item is shown in the edit text and its value stored into the tag.
 */

public class SearchInput extends CustomMaterialInput {

    public GenericSearchListFragment listFragment;
    /**
     * OfficeSearchClickListener fills allItems and passes both lists to the list fragment.
     */
    public ArrayList<GenericSearchModel> allItems = new ArrayList<>();
    public ArrayList<GenericSearchModel> recentItems = new ArrayList<>();
    /**
     * Hosts the list fragment when a search is opened.
     */
    public FragmentManager fragmentManager;
    /**
     * SearchItemSelectListener requires this to be set, and to be a FormFieldsCollector, when an
     * item is picked.
     */
    public SearchSelectionListener listener;


    public SearchInput(Context context, FragmentManager fragmentManager) {
        super(context);
        this.fragmentManager = fragmentManager;


    }



    /**
     * Has no methods; FormFieldsCollector implements it.
     */
    public interface SearchSelectionListener {

    }
}
