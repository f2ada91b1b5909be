/*
 * Binds one list of ServiceItems as tiles, each showing a localized name, an optional extra text
 * and an icon chosen by the item's id. DynamicMenuAdapter creates one per pay tab and places it in
 * a three-column grid, and every tile inflates pay_item_view into a PayItemViewHolder. Clicks go
 * to a MerchantClickHandler built on each bind from this adapter, the item's name and id and the
 * holder.
 */
package app.ui.adapter2;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.ViewHolders.PayItemViewHolder;

import app.brividex.helpers.LocaleHelper;
import app.model.response2.ServiceItem;
import app.ui.listeners.ActivityHost;
import app.util.AppUtils;

import java.util.List;

public class PayItemAdapter extends RecyclerView.Adapter {
    /**
     * Items in display order, used as given and read at every count and bind.
     */
    public List<ServiceItem> items;
    public final ActivityHost listener;


    public PayItemAdapter(List<ServiceItem> items, ActivityHost listener) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // One tile per service item; an empty list gives an empty grid.
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All tiles share one view type, so every holder is a PayItemViewHolder, which
        // onBindViewHolder casts to without a check.
        final View view = AppUtils.inflateLayout(parent, R.layout.pay_item_view, parent, false);
        return new PayItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final PayItemViewHolder itemViewHolder = (PayItemViewHolder) holder;
        // The item id is the switch key below, matched exactly and case-sensitively as a string.
        String menuItemId = this.items.get(position).getItemId();
        String itemName = "";
        // This starting icon is always replaced, since the switch's default case assigns
        // ico_default to any id without a case.
        int imageResourceId = R.drawable.ico_bank_statement;

        // Tag ne picks the Np item name and any other tag the default name, the same rule
        // DynamicMenuAdapter uses for tab titles.
        if (LocaleHelper.getLanguageTag().equalsIgnoreCase("ne")) {
            itemName = this.items.get(position).getItemNameNp();
        } else {
            itemName = this.items.get(position).getItemName();
        }

        // Each listed id maps to one drawable, e.g. 2001 to ico_phone and 3001 to
        // ico_bank_balance; several ids share a drawable, as 3001 and 3008 do, and an id with no
        // case, such as 2011, falls to default.
        switch (menuItemId) {
            case "SRBLNP":
                imageResourceId = R.drawable.sunrise;
                break;
            case "BOK":
                imageResourceId = R.drawable.bok;
                break;
            case "JBL":
                imageResourceId = R.drawable.jbl_logo;
                break;
            case "KBL":
                imageResourceId = R.drawable.kumari;
                break;
            case "SBL":
                imageResourceId = R.drawable.sidhartha_;
                break;

            case "2001":
                imageResourceId = R.drawable.ico_phone;
                break;
            case "2002":
                imageResourceId = R.drawable.ico_landline;
                break;
            case "2003":
                imageResourceId = R.drawable.ico_wifi;
                break;
            case "2004":
                imageResourceId = R.drawable.ico_restaurant;
                break;
            case "2005":
                imageResourceId = R.drawable.ico_electricity;
                break;
            case "2006":
                imageResourceId = R.drawable.ico_cable;
                break;
            case "2007":
                imageResourceId = R.drawable.ico_shop;
                break;
            case "2008":
                imageResourceId = R.drawable.ico_dry_cleaner;
                break;
            case "2009":
                imageResourceId = R.drawable.ico_medical_store;
                break;
            case "2010":
                imageResourceId = R.drawable.ico_spa;
                break;
            case "2012":
                imageResourceId = R.drawable.ico_epl;
                break;
            case "2013":
                imageResourceId = R.drawable.ico_ticket;
                break;
            case "2014":
                imageResourceId = R.drawable.ico_event;
                break;
            case "2019":
                imageResourceId = R.drawable.ico_water;
                break;
            case "2020":
                imageResourceId = R.drawable.ico_flight;
                break;
            case "2021":
                imageResourceId = R.drawable.ico_movie;
                break;
            case "2023":
                imageResourceId = R.drawable.ico_emi;
                break;
            case "2024":
                imageResourceId = R.drawable.ico_epsp;
                break;
            case "2026":
                imageResourceId = R.drawable.ico_zenlatro;
                break;
            case "2027":
                imageResourceId = R.drawable.ico_lokstar;
                break;
            case "2028":
                imageResourceId = R.drawable.ico_insurance;
                break;
            case "2029":
                imageResourceId = R.drawable.icn_news;
                break;
            case "2030":
                imageResourceId = R.drawable.ico_demate;
                break;
            case "2031":
                imageResourceId = R.drawable.ic_data_pack;
                break;
            case "2032":
                imageResourceId = R.drawable.ic_credit_card;
                break;
            case "2033":
                imageResourceId = R.drawable.ic_broker;
                break;
            case "2034":
                imageResourceId = R.drawable.ic_ralrirel;
                break;
            case "2035":
                imageResourceId = R.drawable.ic_other;
                break;
            case "2037":
                imageResourceId = R.drawable.ico_gov_pay;
                break;
            case "2038":
                imageResourceId = R.drawable.ic_traffic;
                break;

            // Ids 3002 and 3009 both map to ico_bank_statement, the same drawable the variable
            // started with.
            case "3001":
                imageResourceId = R.drawable.ico_bank_balance;
                break;
            case "3002":
                imageResourceId = R.drawable.ico_bank_statement;
                break;
            case "3003":
                imageResourceId = R.drawable.ico_instant;
                break;
            case "3004":
                imageResourceId = R.drawable.ico_bank_wallet;
                break;
            case "3005":
                imageResourceId = R.drawable.ico_regular;
                break;
            case "3006":
                imageResourceId = R.drawable.ico_link_bank_account;
                break;
            case "3007":
                imageResourceId = R.drawable.ico_withdraw_small;
                break;
            case "3008":
                imageResourceId = R.drawable.ico_bank_balance;
                break;
            case "3009":
                imageResourceId = R.drawable.ico_bank_statement;
                break;
            case "3010":
                imageResourceId = R.drawable.ico_send_money_small;
                break;
            case "3011":
                imageResourceId = R.drawable.ico_receive_money_small;
                break;
            case "3013":
                imageResourceId = R.drawable.ico_wallet_bank;
                break;

            case "CTZN":
                imageResourceId = R.drawable.ico_citizen;
                break;
            case "MEGA":
                imageResourceId = R.drawable.mega;
                break;
            case "NBBL":
                imageResourceId = R.drawable.nbb_logo;
                break;
            case "CIVIL":
                imageResourceId = R.drawable.civil;
                break;
            case "GIBLNP":
                imageResourceId = R.drawable.global;
                break;

            // A new id needs its own case and drawable resource here, or its tile shows
            // ico_default.
            default:
                imageResourceId = R.drawable.ico_default;
                break;
        }
        String itemS = this.items.get(position).getExtraText();
        // An empty extra text hides its view as INVISIBLE rather than GONE, so the view still
        // keeps its space in the tile layout.
        if (itemS.length() < 1) {
            itemViewHolder.itemExtraTxtView.setVisibility(View.INVISIBLE);
        } else {
            // Visibility is reset here because a recycled holder may have been hidden by an
            // earlier bind with empty extra text.
            itemViewHolder.itemExtraTxtView.setVisibility(View.VISIBLE);
            itemViewHolder.itemExtraTxtView.setText(itemS);
        }


        itemViewHolder.itemNameTxtView.setText(itemName);
        itemViewHolder.itemImageIconView.setImageResource(imageResourceId);

        // A fresh click listener is set on every bind, replacing the one from the holder's
        // previous position; the item name is passed as both the second and the fourth argument.
        itemViewHolder.view.setOnClickListener(new MerchantClickHandler(this, itemName, menuItemId, itemName, itemViewHolder));
    }
}
