/*
 * Binds transaction history items into list rows showing an optional date header, service name,
 * description, amount, a cashback or charge line, an avatar and reward points. Each bind first
 * resets the views that only some items use, because holders are reused across positions. The
 * avatar is chosen in turn from a remote logo URL, a bundled provider logo found by product code,
 * the initials of the recipient or account name taken from the item's JSON, and finally a
 * placeholder drawable. Tapping a row's container passes the adapter and that item to a
 * TransactionItemClickListener.
 */
package app.transactionhistory.ui.adapter;

import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.ui.util.FeatureHelper;
import app.transactionhistory.data.TransactionHistoryItem;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/* Populates the transaction list shown by TransactionHistoryListFragment */
public class TransactionHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty; getItemCount treats null as zero rows, but onBindViewHolder reads the list
     * directly.
     */
    public List<TransactionHistoryItem> items = new ArrayList<>();
    public TransactionHistoryListener listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.trasaction_history_list_item, viewGroup, false);
        return new TransactionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        TransactionViewHolder viewHolder = (TransactionViewHolder) holder;
        TransactionHistoryItem item = items.get(pos);


        // Later branches only ever show these two views, so they are hidden here first; reward
        // uses INVISIBLE to keep its space, while the charge line collapses.
        viewHolder.rewardPtsView.setVisibility(View.INVISIBLE);
        viewHolder.serviceChargeView.setVisibility(View.GONE);
        System.out.println("Header enabled = "+item.headerEnabled);

         // headerEnabled comes from the item; the "EEE dd MMM" pattern gives an abbreviated
         // weekday, a two-digit day and an abbreviated month.
         if (item.headerEnabled) {
            viewHolder.headerDateView.setVisibility(View.VISIBLE);
            viewHolder.headerDateView.setText(AppUtils.formatDateWithPattern(item.getDate(), "EEE dd MMM"));
        } else {
            viewHolder.headerDateView.setVisibility(View.GONE);
        }

        // The description check further down sets this view's visibility again, and its result is
        // the one that stays.
        if(item.getProductName().isEmpty() && item.getProductName().equalsIgnoreCase("")){
            viewHolder.tranTypeView.setVisibility(View.GONE);
        }else{
            viewHolder.tranTypeView.setVisibility(View.VISIBLE);
        }

        if(item.getProductName().isEmpty() && item.getProductName().equalsIgnoreCase("") && item.getCashback().isEmpty()){
            // The service name is centred only when there is neither a product name nor a cashback.
            viewHolder.serviceView.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            // Puts back the gravity read from the layout, since a reused row may have been centred
            // for an earlier item.
            viewHolder.serviceView.setGravity(viewHolder.defaultServiceGravity);
        }


        AppUtils.formatAmount(item.getAmount());
        // The amount is shown only when the formatted string parses to a value above zero; if
        // parsing fails, visibility stays as the holder last had it.
        String amt = AppUtils.formatAmount(item.getAmount() );
        try {
            float fAmt = Float.parseFloat(amt);
            if (fAmt > 0){
                viewHolder.amountView.setVisibility(View.VISIBLE);
            }
            else viewHolder.amountView.setVisibility(View.GONE);
        }catch (Exception e){

        }
        // The text is set whether or not the view is visible.
        viewHolder.amountView.setText("Rs." + " " + amt);
        viewHolder.serviceView.setText(item.getServiceName());
        if (!item.getDescription().isEmpty()) {
            viewHolder.tranTypeView.setVisibility(View.VISIBLE);
            viewHolder.tranTypeView.setText(item.getDescription());
        } else {
            viewHolder.tranTypeView.setVisibility(View.GONE);
        }

        // Cashback wins over charge, and each counts only when its trimmed number is above zero:
        // cashback "5" with charge "10" shows the cashback label, and cashback "0" with charge
        // "10" shows the charge label. With neither, the line stays hidden from the reset above.
        if (item.getCashback() != null && !item.getCashback().isEmpty() &&  Double.parseDouble(item.getCashback().trim()) > 0) {
            viewHolder.serviceChargeView.setVisibility(View.VISIBLE);
            String cashbackAmt = AppUtils.formatAmount(item.getCashback() );

            viewHolder.serviceChargeView.setText(viewHolder.serviceChargeView.getContext().getResources().getString(R.string.transaction_cashback_lbl, cashbackAmt));
        }else if (item.getCharge() != null && !item.getCharge().isEmpty() && !item.getCharge().equalsIgnoreCase("0") &&  Double.parseDouble(item.getCharge().trim()) > 0) {
            viewHolder.serviceChargeView.setVisibility(View.VISIBLE);
            String chargeAmt = AppUtils.formatAmount(item.getCharge()) ;

            viewHolder.serviceChargeView.setText(viewHolder.serviceChargeView.getContext().getResources().getString(R.string.transaction_charge_lbl, chargeAmt));
        }

        // Default avatar state: image shown and initials hidden, undone below only when initials
        // are used.
        viewHolder.contactAlphaView.setVisibility(View.GONE);
        viewHolder.serviceImageView.setVisibility(View.VISIBLE);
        if ( item.getLogoImage() != null && ! item.getLogoImage().isEmpty()) {
            String imageurl = item.getLogoImage();
            // RESOURCE disk caching stores the cropped result rather than the source image.
            Glide.with(viewHolder.serviceImageView.getContext())
                    .load(imageurl)
                    .circleCrop()
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.sample_placeholder)
                    .into(viewHolder.serviceImageView);
        } else {
            Log.d("TEST", item.getProductCode());
            // The product code is upper-cased before lookup, and -1 means no bundled logo.
            int logoRes = FeatureHelper.getProviderLogo(item.getProductCode().toUpperCase());
            if (logoRes == -1) {
                // No provider logo: fall back to the recipient's initials
                String twoAlpha = null;
                try {
                    // Missing keys give "" through optString, so the recipient name is used first,
                    // then the account name; a parse failure leaves twoAlpha null.
                    JSONObject jsonObject = new JSONObject(item.tranJsonObj);

                    String recipient = jsonObject.optString("Receipent", "");
                    if (recipient != null && recipient.trim().length() > 0) {
                        twoAlpha = AppUtils.getInitials(recipient).toUpperCase();
                    } else {
                        String accountName = jsonObject.optString("Account Name", "");
                        if (accountName != null && accountName.trim().length() > 0) {
                            twoAlpha = AppUtils.getInitials(accountName).toUpperCase();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Initials replace the image; without them the placeholder resource is chosen so
                // the block below still loads something.
                if (twoAlpha != null) {
                    viewHolder.contactAlphaView.setVisibility(View.VISIBLE);
                    viewHolder.serviceImageView.setVisibility(View.GONE);
                    viewHolder.contactAlphaView.setText(twoAlpha);
                } else {
                    logoRes = R.drawable.transaction_placeholder;
                }
            }

            // logoRes is still -1 here only when initials were shown, and then no image is loaded.
            if (logoRes != -1) {
                Glide.with(viewHolder.serviceImageView.getContext())
                        .load(logoRes)
                        .circleCrop()
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.transaction_placeholder)
                        .into(viewHolder.serviceImageView);
            }
        }


        // Shown only when the value parses to an integer above zero, e.g. "12" becomes "12 pts".
        if (item.getReward() != null && !item.getReward().isEmpty() && Integer.parseInt(item.getReward()) > 0) {
            viewHolder.rewardPtsView.setVisibility(View.VISIBLE);
            viewHolder.rewardPtsView.setText(item.getReward() + " pts");
        }
        // A new listener is set on each bind so a reused row always refers to its current item.
        viewHolder.containerView.setOnClickListener(new TransactionItemClickListener(this, item));
    }


    public interface TransactionHistoryListener {
    }

    public class TransactionViewHolder extends RecyclerView.ViewHolder {
        public TextView headerDateView;
        public TextView serviceView;
        public TextView contactAlphaView;
        public TextView tranTypeView;
        public TextView serviceChargeView;
        public TextView amountView;
        public TextView rewardPtsView;
        public ImageView serviceImageView;
        public RelativeLayout containerView;
        /**
         * Read from the inflated layout in the constructor, before any bind can change the service
         * view's gravity.
         */
        public int defaultServiceGravity;

        public TransactionViewHolder(View itemView) {
            super(itemView);

            headerDateView = (TextView) itemView.findViewById(R.id.tran_date_header);
            serviceView = (TextView) itemView.findViewById(R.id.tv_service);
            defaultServiceGravity = serviceView.getGravity();
            contactAlphaView = (TextView)itemView.findViewById(R.id.tv_contact_twoAlpha);
            tranTypeView = (TextView) itemView.findViewById(R.id.tv_tran_type);
            serviceChargeView = (TextView) itemView.findViewById(R.id.tv_service_charge);
            amountView = (TextView) itemView.findViewById(R.id.tv_amount);
            rewardPtsView = itemView.findViewById(R.id.tv_reward_pts);
            serviceImageView = itemView.findViewById(R.id.service_image);
            containerView = itemView.findViewById(R.id.container);
        }
    }

}
