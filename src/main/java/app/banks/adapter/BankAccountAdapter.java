/*
 * Shows linked bank accounts in a RecyclerView, with one LinkedBankItemViewHolderV2 row for each
 * GenericRecyclerViewModel in banks. Each row uses extra2 as the logo URL, loaded through Glide,
 * view as the bank name, and extra1 as the account number masked to its last four characters.
 * Tapping a row opens OpenBankDetailsActivity with that row's model as the "bankItem" extra,
 * started through the listener, which must therefore be a BanksHomeFragment. The selected position
 * reported to CheckmarkDecoration comes from a static field that each new adapter resets.
 */
package app.banks.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.CheckmarkDecoration;
import app.util.AppUtils;
import com.velvivan.brividex.Features.home.bankTab.view.BanksHomeFragment;
import com.velvivan.brividex.Features.home.bankTab.view.OpenBankDetailsActivity;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.ViewHolders.LinkedBankItemViewHolderV2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import java.util.ArrayList;
import java.util.List;

/**
 * adapter for Banks home fragment
 */
public class BankAccountAdapter extends RecyclerView.Adapter implements CheckmarkDecoration.SelectableAdapter {

    public interface BankSelectionListener {
    }

    /**
     * Set by the constructor; the click handler casts it to BanksHomeFragment to get a context and
     * start the details activity, so any other implementation fails with ClassCastException on
     * tap.
     */
    public BankSelectionListener listener = null;

    /**
     * Starts empty, so getItemCount is zero until callers fill it; positions from both bind and
     * click index straight into this list.
     */
    public List<GenericRecyclerViewModel> banks;

    /**
     * Static, so every adapter instance shares it; each constructor resets it to -1, and
     * getSelectedPosition returns it unchanged.
     */
    public static int selectedIndex;

    public BankAccountAdapter(BankSelectionListener listener, boolean pinned) {
        super();
        this.listener = listener;
        this.banks = new ArrayList<>();
        selectedIndex = -1;
    }

    @Override
    public int getSelectedPosition() {
        return selectedIndex;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = AppUtils.inflateLayout(
                parent, R.layout.item_linked_bank_list_v2, parent, false);
        return new LinkedBankItemViewHolderV2(view);
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        if (banks == null) {
            return;
        }

        if (viewHolder instanceof LinkedBankItemViewHolderV2) {
            LinkedBankItemViewHolderV2 holder = (LinkedBankItemViewHolderV2) viewHolder;

            AppUtils.appendAndLogDebug(new StringBuilder("onBindViewHolder: "), banks.get(position).extra2, "url");

            // Glide shows ico_bank while the logo loads and ico_profile if loading fails; RESOURCE
            // caching keeps the decoded image on disk rather than the downloaded source data.
            Glide
                    .with(holder.ivBankLogo.getContext())
                    .load(banks.get(position).extra2)
                    .apply(new RequestOptions().encodeFormat(Bitmap.CompressFormat.PNG).signature(new ObjectKey("3.0.7 163")).format(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888))
                    .placeholder(R.drawable.ico_bank)
                    .error(R.drawable.ico_profile)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(holder.ivBankLogo);

            holder.tvBankName.setText(banks.get(position).view);

            // Must not be null, because replaceAll is called on it directly below.
            String clearAccountNumText = banks.get(position).extra1;

            // mask every character except the last four of the account number
            String hideAccountNumText = clearAccountNumText.replaceAll("\\w(?=(?:\\W*\\w){4})", "X");

            // Separators are skipped when counting the last four: "12345678" becomes "XXXX5678",
            // and "1234-5678" becomes "XXXX-5678".
            holder.tvBankAccountNumber.setText("Account No : " + hideAccountNumText);

            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A negative adapter position means the row no longer maps to an item, for
                    // example after removal, so the tap is ignored before banks is indexed.
                    if (viewHolder.getAdapterPosition() < 0) {
                        return;
                    }
                    BankAccountAdapter adapter = BankAccountAdapter.this;
                    BankSelectionListener listener = adapter.listener;
                    // The model is looked up again at click time through viewHolder.getAdapterPosition(), not from
                    // the position captured at bind time.
                    GenericRecyclerViewModel model = adapter.banks.get(viewHolder.getAdapterPosition());
                    BanksHomeFragment fragment = (BanksHomeFragment) listener;
                    Intent intent = new Intent(fragment.context, OpenBankDetailsActivity.class);
                    intent.putExtra("bankItem", model);
                    fragment.startActivity(intent);
                }
            });
        }
    }

}
