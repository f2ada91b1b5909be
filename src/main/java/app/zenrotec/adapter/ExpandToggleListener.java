package app.zenrotec.adapter;

import android.view.View;

/**
 * Toggles between the title and the description of one package row.
 */
public class ExpandToggleListener implements View.OnClickListener {

    public final PackagesAdapter adapter;
    public final PackagesAdapter.PackageViewHolder holder;

    public ExpandToggleListener(PackagesAdapter adapter, PackagesAdapter.PackageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The state is read from this holder's own title view, so each row toggles independently.
        // While the title shows, a click shows the description instead and sets the label to
        // "LESS INFO".
        if(holder.packageTitle.getVisibility() != View.VISIBLE) {
            adapter.expanded = true;
            this.holder.packageTitle.setVisibility(View.VISIBLE);
            this.holder.packageDescription.setVisibility(View.GONE);
            holder.moreLessButton.setText("MORE INFO");
        } else {
            adapter.expanded = false;
            holder.packageDescription.setVisibility(View.VISIBLE);
            holder.packageTitle.setVisibility(View.GONE);
            holder.moreLessButton.setText("LESS INFO");
        }
    }
}
