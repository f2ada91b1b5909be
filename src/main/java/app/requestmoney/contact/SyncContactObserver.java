/*
 * Toggles the favourites-and-groups section of the search screen in response to contact sync. Only
 * ContactInfo values whose number equals "syncContact", ignoring case, have an effect. Kind
 * ordinal 5 asks the fragment to recompute the section's visibility, ordinal 1 hides it, and every
 * other ordinal is ignored.
 */
package app.requestmoney.contact;

import android.view.View;

import com.velvivan.brividex.Features.requestmoney.View.Fragment.SearchContactRequestMoneyFragment;

import androidx.lifecycle.Observer;
import app.model.paging.ContactInfo;

public class SyncContactObserver implements Observer {

    public final SearchContactRequestMoneyFragment fragment;

    public SyncContactObserver(final SearchContactRequestMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object object) {
        if (object instanceof ContactInfo) {
            ContactInfo info = (ContactInfo) object;
            // The cases follow enum ordinals, so reordering that enum's constants changes which
            // branch runs.
            switch (info.kind.ordinal()) {
                case 5:
                    if (info.number.equalsIgnoreCase("syncContact")) {
                        fragment.updateFavAndGroupVisibility();
                    }
                    break;
                case 1:
                    if (info.number.equalsIgnoreCase("syncContact")) {
                        fragment.llFavAndGroup.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }
}
