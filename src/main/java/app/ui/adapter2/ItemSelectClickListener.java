/*
 * Passes the model at the fixed bind-time position in the adapter's full model list, not the
 * filtered one, to the adapter listener's onSelect.
 */
package app.ui.adapter2;

import android.view.View;

public class ItemSelectClickListener implements View.OnClickListener
{
    public final int position;

    public final GenericSearchAdapter adapter;

    public ItemSelectClickListener(GenericSearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onSelect(adapter.allModels.get(position));
    }
}
