/*
 * Shows the available debit and credit cards in a vertical list. The cards come from the fragment
 * arguments or, when those are absent, from the host bundle under "availableCardLists". Taps on a
 * card go through an AvailableCardAdapterCallback that wraps this fragment. OnCardSelectedListener
 * is the shape a receiver of the chosen card implements.
 */
package com.velvivan.brividex.Features.addMoney.debitCreditCard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Presenters.Model.cardList.AvailableCardList;
import com.velvivan.brividex.R;

import app.addmoney.cardlist.ui.AvailableCardAdapterCallback;
import app.ui.base.TransactionBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentDebitCreditCardList extends TransactionBaseFragment {


    public Context context;
    @BindView(R.id.rv_available_cards)
    public RecyclerView rvAvailableCards;
    public AvailableDebitCreditCardAdapter adapter;
    /**
     * Starts empty so the adapter can be filled even when no bundle is found.
     */
    public List<AvailableCardList> cards = new ArrayList<>();
    public OnCardSelectedListener cardSelectedListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_available_debit_credit_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        adapter = new AvailableDebitCreditCardAdapter(context, new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvAvailableCards.setLayoutManager(layoutManager);
        rvAvailableCards.setAdapter(adapter);
        adapter.cardClickListener = new AvailableCardAdapterCallback(this);
        // Arguments take priority; the host bundle is only a fallback.
        Bundle bundle = getArguments() != null ? getArguments() : getHostBundle();
        if (bundle != null) {
            cards = bundle.getParcelableArrayList("availableCardLists");
        }
        // Replaces the adapter contents instead of appending, then refreshes the whole list.
        adapter.cardList.clear();
        adapter.cardList.addAll(cards);
        adapter.notifyDataSetChanged();
        listener.showToast("Available Cards");
    }


    @Override
    public void onTransactionReady() {

    }

    /**
     * Implemented by whoever should receive the card the user picks.
     */
    public interface OnCardSelectedListener {
        void onCardSelected(AvailableCardList cardList);
    }
}
