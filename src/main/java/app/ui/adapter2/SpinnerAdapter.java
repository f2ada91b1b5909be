/*
 * Supplies spinner rows from a list of StringPair values, showing each pair's second string in the
 * spinner_text view of the given layout. Row views are recycled through a small holder stored as
 * the view's tag, so inflation and the view lookup happen once per created view. A null list
 * counts as zero rows.
 */
package app.ui.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.status.StringPair;

import com.velvivan.brividex.R;

import java.util.ArrayList;

public class SpinnerAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<StringPair> items;
    public int layoutResId;

    public SpinnerAdapter(Context context, ArrayList<StringPair> arrayList, int layoutResId) {
        this.context = context;
        this.items = arrayList;
        this.layoutResId = layoutResId;
    }

    @Override
    public int getCount() {
        ArrayList<StringPair> arrayList = this.items;
        // A null list yields zero rows, so the spinner shows nothing instead of failing on size().
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list order changes.
        return (long) position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        View itemView;
        SpinnerViewHolder spinnerViewHolder;
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (view == null) {
            spinnerViewHolder = new SpinnerViewHolder();
            // Inflated with no parent, so layout params declared on the root of the layout are not
            // applied.
            itemView = layoutInflater.inflate(this.layoutResId, (ViewGroup) null);
            spinnerViewHolder.text = (TextView) itemView.findViewById(R.id.spinner_text);
            itemView.setTag(spinnerViewHolder);
        } else {
            // A recycled view already carries its holder in its tag, so the view lookup is not
            // repeated.
            spinnerViewHolder = (SpinnerViewHolder) view.getTag();
            itemView = view;
        }
        spinnerViewHolder.text.setText(this.items.get(position).second);
        return itemView;
    }

    public static class SpinnerViewHolder {
        public TextView text;
    }
}
