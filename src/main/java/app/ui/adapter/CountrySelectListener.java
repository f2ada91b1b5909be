/*
 * On a row click, passes the text currently shown in the holder's country name view to the
 * adapter's listener, so the reported name is the displayed one.
 */
package app.ui.adapter;

import android.view.View;

public class CountrySelectListener implements View.OnClickListener {
    public final CountryAdapter adapter;
    public final CountryAdapter.CountryViewHolder holder;

    public CountrySelectListener(CountryAdapter adapter, CountryAdapter.CountryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onCountrySelected(holder.countryName.getText().toString());
    }
}
