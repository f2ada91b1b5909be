/*
 * Binds invited friend records to rows of the send_received_item layout, choosing each row's look
 * from the friend's status string. Rows come from the public transfers list, which starts empty; a
 * caller must fill or replace it and then notify the adapter. The context given to the constructor
 * supplies the drawables and colours used while binding.
 */
package app.transfer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import app.invite.model.InvitedFriend;
import app.cache.store.SortableRecord;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class TransferAdapter extends RecyclerView.Adapter {

    public List<SortableRecord> contacts;
    /**
     * Both the row count and the binding read this list, so it and the adapter's notifications
     * must change together, or positions can go past its end.
     */
    public List<InvitedFriend> transfers = new ArrayList<>();

    public Context context;

    public TransferAdapter(Context context, List<SortableRecord> contacts) {
        this.contacts = contacts;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return transfers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates TransferViewHolder instances.
        TransferViewHolder transferViewHolder = (TransferViewHolder) holder;
        InvitedFriend transfer = transfers.get(position);
        String status = transfer.getStatus();
        // Only "4", "3" and "0" bind anything. Any other value leaves a recycled holder showing
        // whatever its previous row set, and a null status throws in the switch.
        switch (status) {
            // A joined friend: name, upper-case initials, reward date and points with a plus icon,
            // with status and avatar hidden. A reward point of 1500 shows as formatNumber's text
            // for 1500 followed by " pts". The text colour is never set here, so a holder recycled
            // from a "0" row keeps that colour.
            case "4":
                transferViewHolder.nameText.setText(transfer.getFriendName());
                transferViewHolder.twoAlphaText.setVisibility(View.VISIBLE);
                long joinedTimestamp = AppUtils.toTimestamp(transfer.getRewardDate());
                transferViewHolder.dateText.setText(AppUtils.formatDate(joinedTimestamp, ""));
                transferViewHolder.twoAlphaText.setText(AppUtils.getInitials(transfer.getFriendName()).toUpperCase());
                transferViewHolder.statusText.setVisibility(View.INVISIBLE);
                transferViewHolder.amountText.setText(AppUtils.formatNumber(transfer.getRewardPoint()) + " pts");
                transferViewHolder.amountText.setVisibility(View.VISIBLE);
                transferViewHolder.amountText.setCompoundDrawablesWithIntrinsicBounds(VectorDrawableCompat.create(context.getResources(),
                        R.drawable.ic_round_add_24px, null), null, null, null);
                transferViewHolder.avatarView.setVisibility(View.INVISIBLE);
                break;
            // An expired invite: the friend's number replaces the name, and the date is prefixed
            // with "Expired on ". Initials are GONE and take no space, the amount is INVISIBLE,
            // and only this case shows the avatar.
            case "3":
                transferViewHolder.statusText.setVisibility(View.INVISIBLE);
                long expiredTimestamp = AppUtils.toTimestamp(transfer.getRewardDate());
                transferViewHolder.dateText.setText("Expired on " + AppUtils.formatDate(expiredTimestamp, ""));
                transferViewHolder.amountText.setVisibility(View.INVISIBLE);
                transferViewHolder.nameText.setText(transfer.getFriendNumber());
                transferViewHolder.twoAlphaText.setVisibility(View.GONE);
                transferViewHolder.avatarView.setVisibility(View.VISIBLE);
                break;

            // The same fields as "4", plus a fixed amount colour and a different plus drawable.
            case "0":
                transferViewHolder.nameText.setText(transfer.getFriendName());
                transferViewHolder.twoAlphaText.setVisibility(View.VISIBLE);
                transferViewHolder.twoAlphaText.setText((AppUtils.getInitials(transfer.getFriendName()).toUpperCase()));
                transferViewHolder.amountText.setText(AppUtils.formatNumber(transfer.getRewardPoint()) + " pts");
                long rewardTimestamp = AppUtils.toTimestamp(transfer.getRewardDate());
                transferViewHolder.dateText.setText(AppUtils.formatDate(rewardTimestamp, ""));
                transferViewHolder.amountText.setTextColor(context.getResources().getColor(R.color.black_opacity_87));
                transferViewHolder.amountText.setVisibility(View.VISIBLE);
                transferViewHolder.amountText.setCompoundDrawablesWithIntrinsicBounds(VectorDrawableCompat.create(context.getResources(), R.drawable.ic_green_plus, null), null, null, null);
                transferViewHolder.statusText.setVisibility(View.INVISIBLE);
                transferViewHolder.avatarView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View parent_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.send_received_item, parent, false);
        return new TransferViewHolder(parent_view);
    }

    /**
     * Looks up each row view once per holder, so binding does not call findViewById again for
     * every row.
     */
    public class TransferViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText, dateText, amountText, statusText, twoAlphaText;
        public ImageView avatarView;

        public TransferViewHolder(View itemView) {
            super(itemView);

            ConstraintLayout rootContainer = itemView.findViewById(R.id.rootContainer);
            avatarView = itemView.findViewById(R.id.iv_contact);
            nameText = itemView.findViewById(R.id.tv_contactName);
            dateText = itemView.findViewById(R.id.tv_dateTime);
            amountText = itemView.findViewById(R.id.tv_amount);
            statusText = itemView.findViewById(R.id.tv_status);
            twoAlphaText = itemView.findViewById(R.id.tv_contact_twoAlpha);
        }
    }
}
