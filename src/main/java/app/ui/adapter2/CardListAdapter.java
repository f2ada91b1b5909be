/*
 * Shows selectable payment cards, each with a name, a logo, a description and a checkbox. The
 * checkbox state is stored in each model's extra field as "Checked" or "UnChecked".
 * CardClickListener drives selection: it calls markChecked, reports the card to the
 * CardSelectListener and refreshes the whole list. The selected index is static, so all instances
 * share it, and each constructor resets it to -1.
 */
package app.ui.adapter2;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.brividex.helpers.TransactionConstants;

import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.ViewHolders.CardItemViewHolder;


import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CardListAdapter extends RecyclerView.Adapter {

    public static int selectedPosition;
    public List<GenericRecyclerViewModel> cards = new ArrayList<>();
    public Context context;
    public final CardSelectListener listener;

    public CardListAdapter(CardSelectListener listener, Context context) {
        this.listener = listener;
        this.context = context;
        selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return this.cards.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CardItemViewHolder holder = ((CardItemViewHolder) viewHolder);
        String name = cards.get(position).view;
        holder.cardName.setText(cards.get(position).view);
        // The brand test is a case-insensitive match against the CardBrand constant names, so a
        // view of "visa" matches VISA.
        if (cards.get(position).view.equalsIgnoreCase(TransactionConstants.CardBrand.MASTER.name())) {
            context.getString(R.string.all_card_accepted);
        } else if (cards.get(position).view.equalsIgnoreCase(TransactionConstants.CardBrand.VISA.name())) {
            context.getString(R.string.VISA_card);
        } else if (cards.get(position).view.equalsIgnoreCase(TransactionConstants.CardBrand.SCT.name())) {
            context.getString(R.string.sct_card);
        } else if (cards.get(position).view.equalsIgnoreCase(TransactionConstants.CardBrand.AMERICAN_EXPRESS.name())) {
            context.getString(R.string.all_card_accepted);
        }
        else if (cards.get(position).view.equalsIgnoreCase(TransactionConstants.CardBrand.JCB.name())) {
            context.getString(R.string.all_card_accepted);
        }

        // override(150, 97) makes Glide decode the logo at 150 by 97 pixels instead of at the
        // source image's size.
        Glide.with(context)
                .load(cards.get(position).extra1)
                .apply(new RequestOptions().override(150, 97))
                .into(holder.cardLogo);

        String desc = cards.get(position).extra2;
        holder.cardDescription.setText(desc);


        // Both branches set the checkbox, so a recycled holder never keeps the previous row's
        // state. Only "Checked", in any letter case, shows as checked.
        if(cards.get(position).extra.equalsIgnoreCase("Checked")) {
            holder.bankChecked.setChecked(true);
        }else{
            holder.bankChecked.setChecked(false);
        }
        // A new listener is made on each bind so that it captures this row's position.
        holder.v.setOnClickListener(new CardClickListener(this, position, holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = AppUtils.inflateLayout(viewGroup, R.layout.card_list_item, viewGroup, false);
        return new CardItemViewHolder(view);
    }

    /**
     * Unchecks every card and then checks the one at position, so at most one card stays
     * "Checked". position must be a valid index into cards; for example, with 3 cards, position 2
     * checks only the last one.
     */
    public final void markChecked(int position){
        for(GenericRecyclerViewModel model : cards){
            model.extra = "UnChecked";
        }
        cards.get(position).extra = "Checked";
    }

    public interface CardSelectListener {
        void onCardSelected(GenericRecyclerViewModel element, int position);
    }
}
