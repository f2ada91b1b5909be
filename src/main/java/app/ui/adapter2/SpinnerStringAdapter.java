/*
 * ArrayAdapter of strings that writes each item into the row's simpleTxtView TextView, for both
 * the open dropdown and the closed spinner.
 */
package app.ui.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.velvivan.brividex.R;

import java.util.ArrayList;

public class SpinnerStringAdapter extends ArrayAdapter<String> {

    /**
     * The list given to the constructor, indexed directly when row text is set.
     */
    public ArrayList<String> items;

    public SpinnerStringAdapter(Context context, int resource,  ArrayList<String> objects) {
        super(context, resource, objects);
        this.items = objects;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        View view = super.getDropDownView(position, convertView, parent);
        // The layout passed as resource must contain simpleTxtView; otherwise findViewById returns
        // null and setText throws.
        TextView textView = view.findViewById(R.id.simpleTxtView);
        textView.setText(this.items.get(position));

        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Also builds its view with getDropDownView, so the closed spinner shows the same row view
        // as the dropdown.
        View view = super.getDropDownView(position, convertView, parent);
        TextView textView = view.findViewById(R.id.simpleTxtView);
        textView.setText(this.items.get(position));

        return view;
    }
}
