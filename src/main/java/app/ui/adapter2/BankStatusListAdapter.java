/*
 * Binds a list of banks to rows that show a logo, a name and a link status. Row taps go to a
 * BankSelectListener through click listeners that are given this adapter and the row's holder.
 * Each GenericRecyclerViewModel supplies the logo URL in extra2, the label in view and a status
 * code in extra3. The selected index is a static field, so every instance shares it.
 */
package app.ui.adapter2;

import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.CheckmarkDecoration.SelectableAdapter;
import app.util.AppUtils;

import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.ViewHolders.BankItemViewHolder;


import java.util.ArrayList;
import java.util.List;

public class BankStatusListAdapter extends RecyclerView.Adapter implements SelectableAdapter {

    public static int selectedPosition;
    public List<GenericRecyclerViewModel> banks = new ArrayList<>();
    public final BankSelectListener listener;

    public BankStatusListAdapter(BankSelectListener listener) {
        this.listener = listener;
        // Each new adapter resets the shared selected index to -1, which is what
        // getSelectedPosition reports until something changes it.
        selectedPosition = -1;
    }

    @Override
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        return this.banks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BankItemViewHolder holder = ((BankItemViewHolder) viewHolder);

        String url = banks.get(position).extra2;
        // PNG is the format Glide uses when it writes the resource to its disk cache. The
        // ObjectKey signature becomes part of the cache key, so changing that string makes Glide
        // ignore every logo it cached before and fetch them again.
        RequestOptions reqOptions = new RequestOptions()
                .encodeFormat(Bitmap.CompressFormat.PNG)
                .signature(new ObjectKey("3.0.7" + " 163"));
        // The placeholder and the error image are both the generic bank icon, so a row still shows
        // an icon while its logo loads and after a load fails.
        Glide.with(holder.itemView.getContext())
                .load(url)
                .apply(reqOptions)
                .placeholder(R.drawable.ico_bank)
                .error(R.drawable.ico_bank)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.ivBankLogo);

        AppUtils.appendAndLogDebug(new StringBuilder().append("onBindViewHolder: "), banks.get(position).extra2, "url");

        String bankName = banks.get(position).view;
        holder.tvBankName.setText(bankName);


        // This is the default click handler, and status "1" replaces it with
        // PendingBankItemClickListener.
        holder.container.setOnClickListener(new BankItemClickListener(this, holder));

        Log.d("TEST", banks.get(position).extra3);
        // Status "0" leaves the row tappable with the default handler, shows the arrow and hides
        // the status badge. The early return skips the other checks.
        if (banks.get(position).extra3.equalsIgnoreCase("0")) {
            holder.container.setEnabled(true);
            holder.ivArrow.setVisibility(View.VISIBLE);
            holder.rlBankStatusBackground.setVisibility(View.GONE);
            return;
        }
        // Status "1" shows the pending badge and sends taps to PendingBankItemClickListener, which
        // reports the bank with isClicked set to true.
        if (banks.get(position).extra3.equalsIgnoreCase("1")) {
            holder.rlBankStatusBackground.setVisibility(View.VISIBLE);
            holder.container.setOnClickListener(new PendingBankItemClickListener(this, holder));
            holder.ivArrow.setVisibility(View.GONE);
            holder.rlBankStatusBackground.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.pending_status));
        }
        // Status "2" shows the linked badge and disables the container, so the row ignores taps. A
        // code other than "0", "1" or "2" sets only the logo, the name and the default click
        // handler.
        if (banks.get(position).extra3.equalsIgnoreCase("2")) {
            holder.rlBankStatusBackground.setVisibility(View.VISIBLE);
            holder.container.setEnabled(false);
            holder.ivArrow.setVisibility(View.GONE);
            holder.rlBankStatusBackground.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.linked_status));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = AppUtils.inflateLayout(viewGroup, R.layout.item_available_bank_list_v2, viewGroup, false);
        return new BankItemViewHolder(view);
    }

    /**
     * The row click listeners report a bank through this callback. PendingBankItemClickListener
     * always passes isClicked as true.
     */
    public interface BankSelectListener {
        void onBankSelected(GenericRecyclerViewModel bank, boolean isClicked);
    }
}
