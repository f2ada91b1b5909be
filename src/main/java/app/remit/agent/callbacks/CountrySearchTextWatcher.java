/*
 * Switches the country list between search and browse modes as the search text changes. Any text
 * shows the close button, hides the popular countries and filters the full list. Empty text
 * reverses this and filters with an empty query.
 */
package app.remit.agent.callbacks;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velvivan.brividex.Features.Remittance.View.Fragment.FragmentCountryList;

public class CountrySearchTextWatcher implements  TextWatcher {

    public final FragmentCountryList list;

    public CountrySearchTextWatcher(FragmentCountryList list){
        this.list = list;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after){

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count){
        // Only the length is checked, so a single space counts as text and enters search mode.
        if(charSequence.toString().length() > 0) {
            list.buttonClose.setVisibility(View.VISIBLE);
            list.popularCountriesRv.setVisibility(View.GONE);
            list.tvPopularCountries.setVisibility(View.GONE);

            if(list.allAdapter != null){
                // FilterRunnable runs 80 ms later and is skipped while allAdapter is null. Each
                // change posts its own runnable, so fast typing queues several filters, which run
                // in order.
                new Handler().postDelayed(new FilterRunnable(list, charSequence), 80);
            }
        }
        else{
            list.buttonClose.setVisibility(View.GONE);
            list.popularCountriesRv.setVisibility(View.VISIBLE);
            list.tvPopularCountries.setVisibility(View.VISIBLE);

            if(list.allAdapter != null){
                // Filtering with the empty string after clearing returns the full list to its
                // unfiltered query.
                new Handler().postDelayed(new FilterRunnable(list, ""), 80);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable){

    }

}
