/*
 * On a click, once the fragment's card list is loaded, builds a sorted list of search entries from
 * the cards and opens a search screen over it. Each card's code, name and note are first copied
 * into StringPair objects, then into GenericSearchModel objects tagged with the DEFAULT module
 * name, with the note carried in extraField1. The sorted list goes into a Bundle under "allItem"
 * together with the title and search hint. The new search fragment is stored on the fragment,
 * added to it, and given a UserInputSearchListener for selections.
 */
package app.creditcard.input.search;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;
import app.status.StringPair;
import com.velvivan.brividex.Features.credicard.fragment.CreditCardUserInputFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;

import java.util.ArrayList;
import java.util.Collections;

public class AvailableCardsClickListener implements View.OnClickListener {

    public final CreditCardUserInputFragment fragment;

    public AvailableCardsClickListener(CreditCardUserInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CreditCardUserInputFragment fragment = this.fragment;
        // When creditCards is null the click does nothing: the keyboard stays as it is and no
        // screen opens.
        if (fragment.creditCards != null) {
            AppUtils.hideKeyboard(fragment.getActivity());
            ArrayList<GenericSearchModel> arrayList = new ArrayList<>();
            ArrayList<StringPair> arrayList2 = new ArrayList<>();
            // a failing entry stops the collection; the entries read so far are kept
            try {
                for (int i = 0; i < fragment.creditCards.size(); i++) {
                    StringPair stringPair = new StringPair(fragment.creditCards.get(i).getCode(), fragment.creditCards.get(i).getName());
                    stringPair.note = fragment.creditCards.get(i).getNote();
                    arrayList2.add(stringPair);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            TransactionConstants.Module module = TransactionConstants.Module.DEFAULT;
            String moduleName = module.name();
            arrayList = new ArrayList<>();
            for (StringPair stringPair : arrayList2) {
                GenericSearchModel genericSearchModel = new GenericSearchModel(stringPair.first, stringPair.second, moduleName);
                genericSearchModel.extraField1 = stringPair.note;
                arrayList.add(genericSearchModel);
            }
            // Orders entries by their value field through UserInputSearchComparator; an empty card
            // list still opens the screen, with no items.
            Collections.sort(arrayList, UserInputSearchComparator.INSTANCE);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("allItem", (ArrayList<? extends Parcelable>) arrayList);
            AppUtils.putScreenAndValue(module, bundle, "ModuleName", "Title", "All card types");
            fragment.searchListFragment = AppUtils.newSearchFragmentWithArg(bundle, "SearchText", "Search bank");
            fragment.searchListFragment.setArguments(bundle);
            fragment.addFragment(fragment.searchListFragment, "Available Card Types");
            // Item selections are routed back to the same input fragment.
            fragment.searchListFragment.itemListener = new UserInputSearchListener(fragment);
        }
    }
}
