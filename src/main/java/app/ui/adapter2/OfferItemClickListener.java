/*
 * Routes a tap on an offer row using the offer's extra text as a code. A few fixed codes start
 * activities directly or call the adapter listener's handleFailure with a layout. Otherwise
 * FeatureHelper maps the code to a layout id. An id of -1 means the text is treated as a URL, the
 * ecommerce layout receives a path, and any other layout opens with the menu code and name in a
 * bundle. The position is fixed when the row is bound.
 */
package app.ui.adapter2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.velvivan.brividex.Features.VotingEvent.View.activity.LokStarEventActivity;
import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.LanteTorDetails;
import com.velvivan.brividex.Features.lantetor.view.activity.voting.VotingActivity;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.AirlineActivity;
import com.velvivan.brividex.Views.Activity.MovieHomeActivity;
import com.velvivan.brividex.Views.Activity.RewardPoint.RewardPointActivity;
import com.velvivan.brividex.Views.Components.ViewHolders.OfferItemViewHolder;

import app.ui.util.FeatureHelper;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;

public final class OfferItemClickListener implements View.OnClickListener {
    public final OfferListAdapter owner;
    
    /**
     * Captured at bind time, so the offers list must not shift between binding and the tap.
     */
    public final int position;
    
    public final OfferItemViewHolder holder;
    
    public final Context context;
    
    @Override
    public final void onClick(View view) {
        OfferListAdapter offerListAdapter = this.owner;
        int mPosition = this.position;
        OfferItemViewHolder voiewHolder = this.holder;
        Context mContext = this.context;
        // A null extra text would throw at the code comparisons below.
        String string = offerListAdapter.offers.get(mPosition).getExtraText();
        Bundle bundle = new Bundle();
        Log.d("Extra Text", string);
        // Looked up before the fixed-code checks but only used after them.
        int layoutId = FeatureHelper.getLayoutForCode(string);
        // Codes 2021, 2020, 2025 and 2014 return after starting their screen. Codes 2027, 2029 and
        // 2030 do not return, so they also go on to the layout handling below.
        if (string.equalsIgnoreCase("2021")) {
            voiewHolder.itemView.getContext().startActivity(new Intent(voiewHolder.itemView.getContext(), MovieHomeActivity.class).putExtra("fragmentId", R.layout.activity_movie_home).putExtra("fragmentTitle", voiewHolder.itemView.getContext().getResources().getString(R.string.movie_ticket_booking)));
            return;
        } else if (string.equalsIgnoreCase("2020")) {
            voiewHolder.itemView.getContext().startActivity(new Intent(voiewHolder.itemView.getContext(), AirlineActivity.class).putExtra("fragmentId", R.layout.fragment_flight_home).putExtra("fragmentTitle", "Flight Booking"));
            return;
        } else if (string.equalsIgnoreCase("2025")) {
            voiewHolder.itemView.getContext().startActivity(new Intent(voiewHolder.itemView.getContext(), RewardPointActivity.class).putExtra("fragmentId", R.layout.fragment_reward_point).putExtra("fragmentTitle", "Reward"));
            return;
        } else if (string.equalsIgnoreCase("2027")) {
            voiewHolder.itemView.getContext().startActivity(new Intent(voiewHolder.itemView.getContext(), LokStarEventActivity.class).putExtra("fragmentId", R.layout.fragment_lokstar_event_details).putExtra("fragmentTitle", "Wallet Nepal Lok Star"));
        } else if (string.equalsIgnoreCase("2029")) {
            // The listener receives a layout id, a title and a bundle; for this code and the next
            // the bundle is null.
            offerListAdapter.listener.handleFailure(R.layout.fragment_news, "News", null);
        } else if (string.equalsIgnoreCase("2030")) {
            offerListAdapter.listener.handleFailure(R.layout.fragment_gift_card, mContext.getResources().getString(R.string.dashain_dakshina), null);
        } else if (string.equalsIgnoreCase("2014")) {
            // The event details object is sent to VotingActivity as the "lanteTorDetail" extra.
            LanteTorDetails myVar = new LanteTorDetails();
            myVar.setEventName("Dancing with the stars Nepal");
            myVar.setEventCode("DWTSN");
            voiewHolder.itemView.getContext().startActivity((new Intent(mContext, VotingActivity.class)).putExtra("fragmentId", R.layout.fragment_lokstar_event_details).putExtra("fragmentTitle", "Voting").putExtra("isVoteNowClick", true).putExtra("lanteTorDetail", myVar));
            return;
        }

        // Codes without a known screen are treated as links
        if (layoutId == -1) {
            // Both stay null if parsing fails, so text that is neither a known code nor a valid
            // URL does nothing.
            URL url = null;
            String link = null;
            try {
                url = new URL(string);
                // toURI can reject strings that the URL constructor accepts, which also leaves
                // link null.
                link = url.toURI().toString();
            } catch (MalformedURLException | URISyntaxException exception) {
                exception.printStackTrace();
            }

            if (url != null && link != null){
                // Links under the app's own link prefix are opened as a VIEW intent with CLEAR_TOP
                // and SINGLE_TOP. Any other URL is shown in the web view fragment.
                if (link.startsWith("https://links.walletpay.example/") && !link.isEmpty()) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(link));
                    intent.putExtra("hasRecievedNotifiction", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("deepLink", link);
                    intent.putExtra("hasRecievedNotifiction", true);
                    voiewHolder.itemView.getContext().startActivity(intent);
                } else {
                    bundle.putString("webUrlKey", link);
                    offerListAdapter.listener.handleFailure(R.layout.fragment_webview, "WalletPay", bundle);
                }
            }
        } else if (layoutId == R.layout.fragment_ecommerce) {
            // Codes 2011 to 2013 map to fixed ecommerce paths, and any other code with this layout
            // passes itself as the path. For example, "2012" gives option 1 and then
            // "eventProductDetail?code=ime-dabangg".
            String string2;
            int option;
            switch (string) {
                case "2011":
                    option = 0;
                    break;
                case "2012":
                    option = 1;
                    break;
                case "2013":
                    option = 2;
                    break;
                default:
                    option = -1;
                    break;
            }
            switch (option) {
                case 0:
                    string2 = "zenlatroDashboard";
                    break;
                case 1:
                    string2 = "eventProductDetail?code=ime-dabangg";
                    break;
                case 2:
                    string2 = "walletTickets/";
                    break;
                default:
                    string2 = string;
                    break;
            }
            bundle.putString("ecommerceUrlKey", string2);
            offerListAdapter.listener.handleFailure(layoutId, FeatureHelper.getLocalizedTitle(string), bundle);
        } else {
            // This is the same text as the code string.
            bundle.putString("menuCode", offerListAdapter.offers.get(mPosition).getExtraText());
            // These five codes take their title from getLocalizedTitle, while every other layout
            // uses getTitleForLayout.
            if (string.equals("2004") || string.equals("2007") || string.equals("2008") ||
                string.equals("2009") || string.equals("2010")) {
                bundle.putString("menuName", FeatureHelper.getLocalizedTitle(string));
                offerListAdapter.listener.handleFailure(layoutId, FeatureHelper.getLocalizedTitle(string), bundle);
            } else {
                bundle.putString("menuName", FeatureHelper.getTitleForLayout(layoutId));
                offerListAdapter.listener.handleFailure(layoutId, FeatureHelper.getTitleForLayout(layoutId), bundle);
            }
        }
    }
    
    public OfferItemClickListener(final OfferListAdapter owner, final int position, final OfferItemViewHolder holder, final Context context) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
        this.context = context;
    }
}
