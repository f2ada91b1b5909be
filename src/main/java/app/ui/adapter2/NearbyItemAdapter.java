/*
 * Binds a list of map-based items to a RecyclerView as one of two row kinds. Items whose type is
 * "agent" (case ignored) get an agent row, and every other item gets a restaurant row.
 * getItemViewType picks the type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it from the item at that position. Images are loaded with Glide, or the
 * name's initials are shown when there is no image. The public items list is the only data source,
 * and getItemCount reports its size. Taps are routed to listener classes that receive this adapter
 * and the row position.
 */
package app.ui.adapter2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.ViewHolders.AgentItemViewHolder;
import com.velvivan.brividex.Views.Components.ViewHolders.RestaurantItemViewHolder;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class NearbyItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed on to the click listener classes through this adapter; the interface is declared at
     * the end of the class.
     */
    public NearbyItemListener listener;
    /**
     * Starts empty, so getItemCount is 0 until data is set. The list is public and changed in
     * place, so callers must notify the adapter after changing it.
     */
    public List<GenericMapBasedItemModel> items = new ArrayList<>();

    public NearbyItemAdapter(NearbyItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null type throws here. For example, "Agent" or "AGENT" gives 1, while "shop" or ""
        // gives 2.
        if (items.get(position).getType().equalsIgnoreCase("agent")) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;

        // Any type other than 1 falls to the restaurant layout, so 2 and unexpected values share
        // it.
        if (viewType != 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.restaurant_item_view, parent, false);
            viewHolder = new RestaurantItemViewHolder(itemView);
        }else{
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.agent_item_view, parent, false);
            viewHolder = new AgentItemViewHolder(itemView);
        }

        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {


        // Dispatches on the holder's class rather than the view type; a holder of neither class is
        // left unbound.
        if(viewHolder instanceof AgentItemViewHolder)
        {
            AgentItemViewHolder agentItemViewHolder = (AgentItemViewHolder) viewHolder;

            Context context = agentItemViewHolder.agentImage.getContext();

            // Logs the raw image URL, which shows "null" when it is missing.
            Log.d("WALLETEXCEPTION12+++", String.valueOf(items.get(position).getImageUrl()));

            // Both branches set both visibilities because holders are recycled and may still carry
            // the other state.
            if (items.get(position).getImageUrl() != null && !items.get(position).getImageUrl().equals("")) {

                ((AgentItemViewHolder) viewHolder).agentImage.setVisibility(View.VISIBLE);
                ((AgentItemViewHolder) viewHolder).agentNameShortTxtView.setVisibility(View.GONE);

                // Values starting with "http" are used as they are, and others are appended to the
                // fixed API base address. For example, "img/a.png" becomes the base followed by
                // "img/a.png".
                String url = items.get(position).getImageUrl().startsWith("http") ? items.get(position).getImageUrl() : new StringBuilder("https://api.walletpay.example:8787/").append(items.get(position).getImageUrl()).toString();
                // If the load fails, the profile icon is shown. RESOURCE caches the decoded image
                // on disk.
                Glide.with(context)
                        .load(url)
                        .error(R.drawable.ico_profile)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

                        .into(((AgentItemViewHolder) viewHolder).agentImage);
            }else{
                ((AgentItemViewHolder) viewHolder).agentImage.setVisibility(View.GONE);
                ((AgentItemViewHolder) viewHolder).agentNameShortTxtView.setVisibility(View.VISIBLE);

                // The name must be non-null here, because it is upper-cased before AppUtils
                // derives the initials.
                String text = AppUtils.getNameInitials(items.get(position).getName().toUpperCase());
                ((AgentItemViewHolder) viewHolder).agentNameShortTxtView.setText(text);
            }

            ((AgentItemViewHolder) viewHolder).agentActionDetailView.setVisibility(View.GONE);
            // An empty distance clears the text. For example, "2.5" shows as
            // "2.5km".
            String distance = items.get(position).getDistance() + "km";

            // The "km" text is built before this check. A null distance would pass the
            // concatenation and then throw here.
            if (items.get(position).getDistance().length() > 0) {
                ((AgentItemViewHolder) viewHolder).agentDistance.setText(distance);
            } else {
                ((AgentItemViewHolder) viewHolder).agentDistance.setText("");
            }

            // Prefixing "" turns the MSISDN into text whatever its type; a null value becomes
            // "null".
            String msisdn = "" + items.get(position).getMsisdn();
            ((AgentItemViewHolder) viewHolder).agentMsisdn.setText(msisdn);

            String agentName = items.get(position).getName();
            ((AgentItemViewHolder) viewHolder).agentName.setText(agentName);

            // Below API 22 the deprecated Resources.getDrawable is used. Both branches tint with
            // the primary colour in MULTIPLY mode.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                ((AgentItemViewHolder) viewHolder).agentActionImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ico_withdraw));
                ((AgentItemViewHolder) viewHolder).agentActionImage.setColorFilter(context.getResources().getColor(R.color.colorPrimary),PorterDuff.Mode.MULTIPLY);
            } else {
                ((AgentItemViewHolder) viewHolder).agentActionImage.setImageDrawable(context.getDrawable(R.drawable.ico_withdraw));
                ((AgentItemViewHolder) viewHolder).agentActionImage.setColorFilter(context.getResources().getColor(R.color.colorPrimary),PorterDuff.Mode.MULTIPLY);
            }

            // The title comes from a fixed string resource, not from the item.
            String rating  = context.getString(R.string.txt_withdrawut);
            ((AgentItemViewHolder) viewHolder).agentActionTitle.setText(rating);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                ((AgentItemViewHolder) viewHolder).agentFavImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ico_add_money));
                ((AgentItemViewHolder) viewHolder).agentFavImage.setColorFilter(context.getResources().getColor(R.color.colorPrimary),PorterDuff.Mode.MULTIPLY);
            } else {
                ((AgentItemViewHolder) viewHolder).agentFavImage.setImageDrawable(context.getDrawable(R.drawable.ico_add_money));
                ((AgentItemViewHolder) viewHolder).agentFavImage.setColorFilter(context.getResources().getColor(R.color.colorPrimary),PorterDuff.Mode.MULTIPLY);
            }

            ((AgentItemViewHolder) viewHolder).agentFavouriteText.setText(context.getString(R.string.txt_add));

            ((AgentItemViewHolder) viewHolder).agentInfoView.setOnClickListener(new AgentToggleClickListener(agentItemViewHolder));
            ((AgentItemViewHolder) viewHolder).agentActionButton.setOnClickListener(new ItemClickListener(this, position));
            ((AgentItemViewHolder) viewHolder).agentDirectionButton.setOnClickListener(new DetailClickListener(this, position));
            ((AgentItemViewHolder) viewHolder).agentFavButton.setOnClickListener(new InsuranceItemClickListener(this, position));

        }else if(viewHolder instanceof RestaurantItemViewHolder){

            // The restaurant row relies on the holder's setter methods for the name, distance and
            // text fields.
            RestaurantItemViewHolder restaurantItemViewHolder = (RestaurantItemViewHolder) viewHolder;

            // The true flag is passed on unchanged; its effect is decided inside the holder.
            restaurantItemViewHolder.setRestaurantName(items.get(position).getName(), true);

            Context context = restaurantItemViewHolder.restaurantImage.getContext();

            if (items.get(position).getImageUrl() != null && !items.get(position).getImageUrl().equals("")) {

                ((RestaurantItemViewHolder) viewHolder).restaurantImage.setVisibility(View.VISIBLE);
                ((RestaurantItemViewHolder) viewHolder).merchantNameShortTxtView.setVisibility(View.GONE);

                // Same URL rule as the agent row: relative paths get the API base address and
                // "http" values are kept.
                String url = items.get(position).getImageUrl().startsWith("http") ? items.get(position).getImageUrl() : new StringBuilder("https://api.walletpay.example:8787/").append(items.get(position).getImageUrl()).toString();
                // This is the same loading chain as the agent row, but without the dontAnimate() step.
                Glide.with(context)
                        .load(url)
                        .error(R.drawable.ico_profile)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

                        .into(((RestaurantItemViewHolder) viewHolder).restaurantImage);
            }else{
                ((RestaurantItemViewHolder) viewHolder).restaurantImage.setVisibility(View.GONE);
                ((RestaurantItemViewHolder) viewHolder).merchantNameShortTxtView.setVisibility(View.VISIBLE);

                String text = AppUtils.getNameInitials(items.get(position).getName().toUpperCase());
                ((RestaurantItemViewHolder) viewHolder).merchantNameShortTxtView.setText(text);
            }

            // Unlike the agent buttons, this listener also receives the holder along with the
            // position.
            restaurantItemViewHolder.restaurantItemLayout.setOnClickListener(new PayItemClickListener(this, viewHolder, position));
            // The flag is whether the distance text is non-empty, so an empty distance passes
            // false.
            restaurantItemViewHolder.setRestaurantDistance(items.get(position).getDistance(), items.get(position).getDistance().length() > 0);
            // The flag passed with the name extra is computed from the promo text length.
            restaurantItemViewHolder.setRestaurantShortDescription(items.get(position).getNameExtra(), items.get(position).getPromoText().length() > 0);

            restaurantItemViewHolder.setRestaurantOfferText(items.get(position).getPromoText(), items.get(position).getPromoText().length() > 0);

            // INVISIBLE hides the offer layout but keeps its space, so rows keep the same height
            // with or without a promo.
            if (items.get(position).getPromoText().length() > 0) {
                restaurantItemViewHolder.restaurantOfferLayout.setVisibility(View.VISIBLE);
            } else {
                restaurantItemViewHolder.restaurantOfferLayout.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // The row count follows the public list directly.
        return items.size();
    }

    /**
     * Implemented by the host. onTransfer takes three strings, and the other three methods each
     * take a latitude and longitude as strings.
     */
    public interface NearbyItemListener {
        void onTransfer(String input, String option,String name);
        void onWithdraw(String lat, String lon);
        void onDirections(String lat, String lon);
        void onFavourite(String lat, String lon);
    }
}
