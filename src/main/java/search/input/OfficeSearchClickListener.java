/*
 * Opens the electricity office picker when a search input is clicked. It reads the office list
 * JSON from shared preferences, or a built-in list when none is stored, and turns each office into
 * a search model in the input's allItems. It then adds a GenericSearchModel list fragment holding
 * those and the recent items, and picks from it go to SearchItemSelectListener with the input,
 * target and field.
 */
package search.input;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonSyntaxException;
import app.nea.NeaOfficesResponse;
import app.brividex.helpers.TransactionConstants;
import app.data.JsonMapper;
import app.favorites.model.FormField;

import org.json.JSONArray;
import org.json.JSONException;

public final class OfficeSearchClickListener implements View.OnClickListener {
    public final SearchInput searchInput;
    public final FormField field;
    public final CustomMaterialInput targetInput;

    public OfficeSearchClickListener(SearchInput searchInput, FormField field, CustomMaterialInput targetInput) {
        this.searchInput = searchInput;
        this.field = field;
        this.targetInput = targetInput;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // Built-in office list used when none has been stored
        String officeJson = BRIVIDEXApplication.sharedPreferences.getString("neaOfficeCode",
                "{\n  \"NeaOffices\": [\n    {\n      \"Officecode\": 237,\n      \"OfficeName\": \"Badegaun\"\n    },\n    {\n      \"Officecode\": 211,\n      \"OfficeName\": \"Bharatpur\"\n    },\n    {\n      \"Officecode\": 217,\n      \"OfficeName\": \"Chapagaun\"\n    },\n    {\n      \"Officecode\": 216,\n      \"OfficeName\": \"Lagankhel\"\n    },\n    {\n      \"Officecode\": 218,\n      \"OfficeName\": \"Lubhu\"\n    },\n    {\n      \"Officecode\": 226,\n      \"OfficeName\": \"Pokhara\"\n    },\n    {\n      \"Officecode\": 227,\n      \"OfficeName\": \"Pokhara Gramin\"\n    }\n  ]\n}");
        NeaOfficesResponse officeResponse;
        try {
            // A malformed stored string leaves officeResponse null, so no items are added, yet the
            // list still opens with whatever allItems already holds.
            officeResponse = JsonMapper.getInstance().fromJson(officeJson, NeaOfficesResponse.class);
        } catch (JsonSyntaxException e) {
            e.getMessage();
            officeResponse = null;
        }
        if (officeResponse != null) {
        try {
            // The office list is written back to JSON with Gson and parsed again as a JSONArray so
            // each entry's fields can be read by their JSON names.
            String officesJson = new Gson().toJson(officeResponse.getNeaOffices());
            JSONArray array = new JSONArray(officesJson);
            for (int i = 0; i < array.length(); i++) {
                try {
                    // getString also returns a numeric Officecode as text, and an entry missing
                    // either field is skipped by the inner catch. Items are appended to allItems,
                    // which is not cleared here.
                    searchInput.allItems.add(new GenericSearchModel(array.getJSONObject(i).getString("Officecode"),
                            array.getJSONObject(i).getString("OfficeName"), TransactionConstants.AnalyticsValue.ELECTRICITY.name()));
                } catch (JSONException ignored) {}
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        }
        bundle.putParcelableArrayList("allItem", searchInput.allItems);
        bundle.putParcelableArrayList("recentItem", searchInput.recentItems);
        bundle.putString("ModuleName", TransactionConstants.AnalyticsValue.ELECTRICITY.name());
        searchInput.listFragment = new GenericSearchListFragment();
        searchInput.listFragment.setArguments(bundle);
        FragmentTransaction transaction = searchInput.fragmentManager.beginTransaction();
        // The back stack entry lets back navigation remove the list fragment again.
        transaction.addToBackStack(searchInput.listFragment.getTag());
        transaction.add(R.id.transactionActivityFragmentContainer, searchInput.listFragment);
        transaction.commit();
        // commit() only schedules the transaction, so this listener is assigned before the
        // fragment is attached.
        searchInput.listFragment.itemListener = new SearchItemSelectListener(searchInput, targetInput, field);
    }
}
