/*
 * Applies a country search query later. When run, it passes the stored text to the filter of the
 * country list fragment's all-countries adapter.
 */
package app.remit.agent.callbacks;

import com.velvivan.brividex.Features.Remittance.View.Fragment.FragmentCountryList;

public class FilterRunnable implements Runnable {
    public final FragmentCountryList fragment;
    public final CharSequence text;

    public FilterRunnable(FragmentCountryList fragment, CharSequence text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void run() {
        fragment.allAdapter.getFilter().filter(text);
    }
}
