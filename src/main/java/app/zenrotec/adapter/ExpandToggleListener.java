/*
 * Switches a package row between its title and its description when the more/less button is
 * clicked. The flag it flips lives on the adapter and is shared by every row, while only the
 * clicked row's views change.
 */
package app.zenrotec.adapter;

import android.view.View;

public class ExpandToggleListener implements View.OnClickListener {

    public final PackagesAdapter adapter;
    public final PackagesAdapter.PackageViewHolder holder;

    public ExpandToggleListener(PackagesAdapter adapter, PackagesAdapter.PackageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The adapter starts with expanded set to true, so the first click on any row takes the
        // else branch: the description is shown, the title is hidden and the label reads "LESS
        // INFO".
        if(!adapter.expanded) {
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
