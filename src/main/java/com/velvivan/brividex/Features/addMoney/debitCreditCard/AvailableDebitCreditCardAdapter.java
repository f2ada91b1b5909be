/*
 * A `RecyclerView` adapter that draws each available card as a row with an image, a title and a
 * description. `onCreateViewHolder` inflates the row layout, and `ViewHolder` binds its views
 * through ButterKnife. `onBindViewHolder` loads the card's image URL with Glide and fills in the
 * texts. It also attaches an `AvailableCardClickListener` built from this adapter and the card's
 * model.
 */
package com.velvivan.brividex.Features.addMoney.debitCreditCard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Presenters.Model.cardList.AvailableCardList;
import com.velvivan.brividex.R;

import app.addmoney.cardlist.ui.AvailableCardClickListener;
import com.bumptech.glide.Glide;

import java.util.List;

public class AvailableDebitCreditCardAdapter extends RecyclerView.Adapter<AvailableDebitCreditCardAdapter.ViewHolder> {

    public Context context;
    /**
     * The list is used as given, without being copied: `getItemCount` reads its size, so a `null`
     * list throws, and outside changes to it show up only after the adapter is notified.
     */
    public List<AvailableCardList> cardList;
    public AvailableDebitCreditCardAdapter.OnCardClickListener cardClickListener;

    public AvailableDebitCreditCardAdapter(Context context, List<AvailableCardList> cardList) {
        this.context = context;
        this.cardList = cardList;
    }

    @Override
    public AvailableDebitCreditCardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but `attachToRoot` false gives the row the parent's layout
        // params and leaves attaching to `RecyclerView`.
        return new AvailableDebitCreditCardAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_available_card_list, parent, false));
    }

    @Override
    public void onBindViewHolder(AvailableDebitCreditCardAdapter.ViewHolder holder, int position) {
        AvailableCardList cardListModel = cardList.get(position);
        // Glide ties the load to `context`; a new load into the same `ImageView` replaces any
        // earlier request, so a recycled row never shows a late image from its previous card.
        Glide.with(context).load(cardListModel.getImageUrl()).into(holder.ivImage);
        holder.tvTitle.setText(cardListModel.getTitle());
        holder.tvDesc.setText(cardListModel.getDescription());
        // A new listener is made on every bind, so after recycling, a click always refers to the
        // card now shown at this position.
        holder.container.setOnClickListener(new AvailableCardClickListener(this, cardListModel));
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView ivImage;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_desc)
        public TextView tvDesc;
        @BindView(R.id.container)
        public LinearLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            // `bind` fills the `@BindView` fields through the generated `_ViewBinding` class; the
            // fields must not be private for that class to assign them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Declares no methods, so it carries no callback of its own.
     */
    public interface OnCardClickListener {
    }
}
