/*
 * Routes a tap on a pay category tile to its screen. It first tracks a category-viewed event, then
 * asks FeatureHelper for the layout mapped to the menu code. A mapped layout goes to the adapter
 * listener's handleFailure with a bundle holding the code and name. Codes with no layout are
 * checked against a fixed set, each of which starts an activity or opens the event dashboard.
 * Unmatched codes, and generic-merchant layouts that have no search category, end in showMessage
 * with an empty string.
 */
package app.ui.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics.CategoryEvent;
import app.ui.util.FeatureHelper;

import com.velvivan.brividex.Features.InsurancePremium.View.Activity.InsurancePremiumPaymentActivity;
import com.velvivan.brividex.Features.VotingEvent.View.activity.LokStarEventActivity;
import com.velvivan.brividex.Features.credicard.activity.CreditCardPaymentActivity;
import com.velvivan.brividex.Features.governmentPayment.activity.GovernmentPaymentActivity;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.AirlineActivity;
import com.velvivan.brividex.Views.Activity.MovieHomeActivity;
import com.velvivan.brividex.Views.Components.ViewHolders.PayItemViewHolder;

public final class MerchantClickHandler implements View.OnClickListener {

    /**
     * Set once when the tile is bound; onClick reads only these fields and the adapter's listener.
     */
    public final PayItemViewHolder holder;
    public final String menuName;
    public final String menuCode;
    public final String title;
    public final PayItemAdapter presenter;

    public MerchantClickHandler(PayItemAdapter presenter, String title, String menuCode, String menuName, PayItemViewHolder holder) {
        this.presenter = presenter;
        this.title = title;
        this.menuCode = menuCode;
        this.menuName = menuName;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        PayItemAdapter presenter = this.presenter;
        String title = this.title;
        String menuCode = this.menuCode;
        String menuName = this.menuName;
        PayItemViewHolder holder = this.holder;

        // Tracked before any routing, so every tap is counted, including taps that end in a
        // message.
        CategoryEvent.create().trackCategoryViewed(title);
        int layout = FeatureHelper.getLayoutForCode(menuCode);
        // getLayoutForCode returns -1 when no layout is mapped, which sends the code to the
        // activity branches below.
        if (layout != -1) {
            Bundle bundle = new Bundle();
            // The generic merchant layout needs a search category for this code; without one, the
            // user gets a message instead of the screen.
            if (layout == R.layout.fragment_generic_merchant && FeatureHelper.getSearchCategory(menuCode) == null) {
                presenter.listener.showMessage("");
            } else {
                // Only codes "2012" and "2013" add an ecommerceUrlKey; every other mapped code
                // gets only menuCode and menuName.
                if (menuCode.equalsIgnoreCase("2012")) {
                    bundle.putString("ecommerceUrlKey", "eplCategory/");
                } else if (menuCode.equalsIgnoreCase("2013")) {
                    bundle.putString("ecommerceUrlKey", "walletTickets/");
                }
                bundle.putString("menuCode", menuCode);
                bundle.putString("menuName", menuName);
                // Passes the layout id, menu name and bundle to the listener's handleFailure, the
                // same call the "2029" branch makes.
                presenter.listener.handleFailure(layout, menuName, bundle);
            }
        } else {
            // Codes are compared case-insensitively. Each intent carries fragmentId and
            // fragmentTitle extras for the started activity.
            if (menuCode.equalsIgnoreCase("2021")) {
                Intent intent = new Intent(holder.itemView.getContext(), MovieHomeActivity.class);
                intent.putExtra("fragmentId", R.layout.activity_movie_home);
                intent.putExtra("fragmentTitle", title);
                holder.itemView.getContext().startActivity(intent);
            } else if (menuCode.equalsIgnoreCase("2037")) {
                Intent intent = new Intent(holder.itemView.getContext(), GovernmentPaymentActivity.class);
                // This code sends activity_movie_home as fragmentId and a fixed title instead of
                // the tile's title.
                intent.putExtra("fragmentId", R.layout.activity_movie_home);
                intent.putExtra("fragmentTitle", "Government Service");
                holder.itemView.getContext().startActivity(intent);
            } else if (menuCode.equalsIgnoreCase("2032")) {
                Intent intent = new Intent(holder.itemView.getContext(), CreditCardPaymentActivity.class);
                // This code sends -1 as fragmentId.
                intent.putExtra("fragmentId", -1);
                intent.putExtra("fragmentTitle", title);
                holder.itemView.getContext().startActivity(intent);
            } else if (menuCode.equalsIgnoreCase("2020")) {
                Intent intent = new Intent(holder.itemView.getContext(), AirlineActivity.class);
                intent.putExtra("fragmentId", R.layout.fragment_flight_home);
                intent.putExtra("fragmentTitle", title);
                holder.itemView.getContext().startActivity(intent);
            } else if (menuCode.equalsIgnoreCase("2027")) {
                Intent intent = new Intent(holder.itemView.getContext(), LokStarEventActivity.class);
                intent.putExtra("fragmentId", R.layout.fragment_lokstar_event_details);
                intent.putExtra("fragmentTitle", title);
                holder.itemView.getContext().startActivity(intent);
            } else if (menuCode.equalsIgnoreCase("2029")) {
                // Opens the event dashboard layout through the listener with a fixed title and no
                // bundle.
                presenter.listener.handleFailure(R.layout.fragment_event_dashboard, "Event Ticketing", null);
            } else if (menuCode.equalsIgnoreCase("2028")) {
                Intent intent = new Intent(holder.itemView.getContext(), InsurancePremiumPaymentActivity.class);
                intent.putExtra("fragmentId", R.layout.insurance_premium_listing);
                intent.putExtra("fragmentTitle", title);
                holder.itemView.getContext().startActivity(intent);
            } else {
                // Any other code with no mapped layout shows an empty message.
                presenter.listener.showMessage("");
            }
        }
    }
}
