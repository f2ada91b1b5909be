/*
 * Binds BankModel rows to bank_list_item views, showing a local or default name by app language, a
 * remote logo, a check box and a status-based look. Each row's tap goes to
 * BankSelectionClickListener, which calls selectBank so only that row is checked, reports the bank
 * to the BankSelectListener and redraws the list. The chosen index is also kept in the static
 * selectedPosition.
 */
package app.ui.adapter2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvivan.brividex.Presenters.Model.BankListModel.BankModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.ViewHolders.BankItemAddMoneyViewHolder;

import app.brividex.helpers.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

public class BankListAdapter extends RecyclerView.Adapter {

    /**
     * Static, so every instance shares it; each constructor resets it to -1 for none chosen, and
     * BankSelectionClickListener sets it on a tap.
     */
    public static int selectedPosition;
    public List<BankModel> banks = new ArrayList<>();
    public final BankSelectListener listener;

    public BankListAdapter(BankSelectListener listener) {
        this.listener = listener;
        this.selectedPosition = -1;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bank_list_item, viewGroup, false);
        return new BankItemAddMoneyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BankItemAddMoneyViewHolder mHolder = (BankItemAddMoneyViewHolder) holder;
        String bankName;
        // The language code "ne" in any case selects getBankNameLocal; any other language uses
        // getBankName.
        if (LocaleHelper.getLanguage().equalsIgnoreCase("ne")) {
            bankName = banks.get(position).getBankNameLocal();
        } else {
            bankName = banks.get(position).getBankName();
        }

        mHolder.bankTitle.setText(bankName);

        String bankLogoUrl = banks.get(position).getLogoUrl();
        // Logos load only when the URL is non-null and contains "http"; otherwise the image view
        // is left as it is.
        if (bankLogoUrl != null && bankLogoUrl.contains("http")) {
            Glide.with(mHolder.itemView.getContext())
                    .load(bankLogoUrl)
                    .error(R.drawable.ico_bank)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(mHolder.bankImage);
        }

        if (banks.get(position).checked) {
            mHolder.bankChecked.setChecked(true);
        } else {
            mHolder.bankChecked.setChecked(false);
        }
        // Status "1" hides the coming-soon label and any other value shows it; a null status
        // throws here. Status "2" also dims the row to half opacity and hides the check box, and
        // taps on it are ignored.
        if ((banks.get(position).getStatus()).equalsIgnoreCase("1")) {
            mHolder.comingSoon.setVisibility(View.GONE);
        } else {
            mHolder.comingSoon.setVisibility(View.VISIBLE);
        }

        if ((banks.get(position).getStatus()).equalsIgnoreCase("2")) {
            mHolder.itemView.setAlpha(0.5f);
            mHolder.bankChecked.setVisibility(View.INVISIBLE);
        } else {
            mHolder.itemView.setAlpha(1f);
            mHolder.bankChecked.setVisibility(View.VISIBLE);
        }

        // A new listener is set on each bind, capturing this bind's position.
        mHolder.itemView.setOnClickListener(new BankSelectionClickListener(this, position, mHolder));

    }

    /**
     * Clears every checked flag, then sets the one at position, so at most one bank is checked;
     * position must be in range, and the caller must notify the adapter to redraw.
     */
    public final void selectBank(int position) {
        for (BankModel item : banks) {
            item.checked = false;
        }
        banks.get(position).checked = true;
    }


    public interface BankSelectListener {
        void onBankSelected(BankModel bankModel);
    }
}
