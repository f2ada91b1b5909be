/*
 * Shows airline filter choices as checkboxes and restores earlier selections. The constructor
 * reads a JSON object saved under "filter" in shared preferences and converts its airline and
 * airlineClass arrays into string lists with Gson. Each bind then checks a box when its label
 * matches a saved class or its value matches a saved airline, ignoring case.
 */
package airline.booking.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import app.model.airline.SelectionItem;
import app.ui.merchant.holder.CheckBoxViewHolder;
import app.util.AppUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AirlineFilterAdapter extends RecyclerView.Adapter {
    public List<SelectionItem> filterItems;
    public String filterKey;
    public AirlineFilterListener listener;
    public List<String> selectedAirlines;
    public List<String> selectedClasses;

    public interface AirlineFilterListener {
    }

    public AirlineFilterAdapter(Context context, String filterKey) {
        this.filterKey = filterKey;
        listener = listener;
        Gson gson = new Gson();
        // An empty or malformed preference, or a missing airline, airlineClass or airlinePrice
        // key, throws inside the try. The exception is only printed. After a failure before the
        // Gson step both lists stay null, so every box binds unchecked.
        String string = BRIVIDEXApplication.sharedPreferences.getString("filter", "");
        try {
            JSONObject jSONObject = new JSONObject(string);
            JSONArray jSONArray = jSONObject.getJSONArray("airline");
            JSONArray jSONArray2 = jSONObject.getJSONArray("airlineClass");
            jSONObject.getString("airlinePrice");
            // The anonymous TypeToken subclass keeps the List<String> element type, so Gson can
            // build typed lists from the arrays.
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            this.selectedAirlines = (List) gson.fromJson(jSONArray.toString(), listType);
            this.selectedClasses = (List) gson.fromJson(jSONArray2.toString(), listType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CheckBoxViewHolder checkBoxViewHolder = (CheckBoxViewHolder) viewHolder;
        SelectionItem selectionItem = this.filterItems.get(position);
        checkBoxViewHolder.checkBox.setText(selectionItem.label);
        // The old listener is removed before the reset, so clearing a recycled box does not report
        // a change for the row it showed before.
        checkBoxViewHolder.checkBox.setOnCheckedChangeListener(null);
        checkBoxViewHolder.checkBox.setChecked(false);
        // The new listener is attached before the saved selections are restored, so a restoring
        // setChecked(true) also reaches it.
        checkBoxViewHolder.checkBox.setOnCheckedChangeListener(new AirlineFilterCheckListener(this, position));
        List<String> list = this.selectedClasses;
        if (list != null && list.size() > 0) {
            for (String selectedClass : this.selectedClasses) {
                // Classes match on the item label and airlines on the item value. For example, a
                // saved airline "ga" checks the item whose value is "GA".
                if (selectedClass.equalsIgnoreCase(this.filterItems.get(position).label)) {
                    checkBoxViewHolder.checkBox.setChecked(true);
                }
            }
        }
        if (this.selectedAirlines != null && this.selectedAirlines.size() > 0) {
            for (String selectedAirline : this.selectedAirlines) {
                if (selectedAirline.equalsIgnoreCase(this.filterItems.get(position).value)) {
                    checkBoxViewHolder.checkBox.setChecked(true);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = AppUtils.inflate(viewGroup, R.layout.fragment_airline_filter, viewGroup, false);
        return new CheckBoxViewHolder(view, (CheckBox) view.findViewById(R.id.cb_generic_selector));
    }

    @Override
    public int getItemCount() {
        List<SelectionItem> list = this.filterItems;
        // Returns 0 while filterItems has not been set.
        if (list == null) {
            return 0;
        }
        return list.size();
    }
}
