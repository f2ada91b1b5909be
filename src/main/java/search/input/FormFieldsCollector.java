/*
 * Turns a form's registered input views into attribute name and value pairs. fieldViews is not
 * filled here; because it is a LinkedHashMap, the returned list follows the order in which fields
 * were put in.
 */
package search.input;

import android.content.Context;
import android.view.View;

import com.velvivan.brividex.Presenters.Model.FieldModel;

import androidx.fragment.app.FragmentManager;

import app.favorites.model.FormField;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FormFieldsCollector implements FieldValidator,SearchInput.SearchSelectionListener{
    public LinkedHashMap<FormField, View> fieldViews = new LinkedHashMap<>();

    public List<FieldModel> collectFieldModels() {
        ArrayList<FieldModel> result = new ArrayList<>();
        for (Map.Entry<FormField, View> item :
                fieldViews.entrySet()) {
            // Both default to empty, so a null key, or a view of neither input type, still yields
            // a pair with an empty part.
            String key = "", value = "";
            if(item.getKey() instanceof FormField) {
                key = item.getKey().getAttributeName();
            }

            if(item.getValue() instanceof TextValidatedInput){
                TextValidatedInput view = (TextValidatedInput) item.getValue();
                value = view.getEditText().getText().toString();
                // Text inputs also lose focus as they are read.
                view.clearFocus();
            }
            if (item.getValue() instanceof SearchInput){
                SearchInput view = (SearchInput) item.getValue();
                // Search inputs give their edit text's tag, which must be set, or toString()
                // throws.
                value = view.getEditText().getTag().toString();
            }


            FieldModel model = new FieldModel(key,value);
            result.add(model);
        }
        return  result;
    }
    public Context context;
    public FragmentManager fragmentManager;

    public FormFieldsCollector(
            Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;

    }

}
