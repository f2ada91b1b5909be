/*
 * Adapts a list of StringPair values to spinner rows, showing each pair's second value in the
 * R.id.spinner_text view of the layoutId layout. Rows are inflated once, and their holder is
 * stored in the view tag so recycled rows skip the lookup.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.status.StringPair;
import com.velvivan.brividex.R;

import java.util.ArrayList;

public class SpinnerTextAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<StringPair> items;
    public int layoutId;

    public SpinnerTextAdapter(Context context, ArrayList<StringPair> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    public int getCount() {
        // A null list counts as zero rows; getItem and getView index the list directly.
        return items == null ? 0 : items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        // The id is the row position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LabelHolder holder;
        View rowView = convertView;
        // A new row is inflated, and its label is found and cached in the holder. This needs
        // layoutId to contain spinner_text.
        if (rowView == null) {
            holder = new LabelHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(layoutId, null);
            holder.label = (TextView) rowView.findViewById(R.id.spinner_text);

            rowView.setTag(holder);
        } else {
            holder = (LabelHolder) rowView.getTag();
        }
        // Only second is shown; first is never displayed here.
        holder.label.setText(items.get(position).second);

        return rowView;
    }
}
