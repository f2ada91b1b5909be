/*
 * Shows a paged list of SMS notification records. Each content row has a formatted date, its
 * message, a Sent or Pending label, an optional detail link and a delete button revealed by
 * sliding. Records with an empty message act as footer rows: a load-more button or a progress
 * view, chosen by getItemViewType and built in onCreateViewHolder. setNotifications loads the
 * first page and appendNotifications adds later ones; either adds a load-more footer when the page
 * has 10 or more records. A delete sends a request through the presenter of the host fragment's
 * parent.
 */
package app.ui.adapter2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.d.lib.slidelayout.SlideLayout;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.ViewHolders.LoadMoreItemViewHolder;
import com.velvivan.brividex.Views.Components.ViewHolders.NotificationItemViewHolder;
import com.velvivan.brividex.Views.Fragments.Notification.NotificationFragment;
import com.velvivan.brividex.Views.Fragments.Notification.NotificationMessageFragment;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.util.AppUtils;
import app.model.response2.SmsRecord;
import app.payment.callbacks.ConfirmHandler;
import app.payment.callbacks.ManagerHolder;
import app.presenter.payment.ServicePresenter;
import app.ui.holder.EmptyViewHolder;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int selectedPosition = -1;
    public List<SmsRecord> notifications = new ArrayList<>();
    /**
     * A tap on delete casts the host to NotificationMessageFragment, so any other NotificationHost
     * fails at that point with a ClassCastException.
     */
    public NotificationHost host;

    public NotificationListAdapter(NotificationHost host) {
        this.host = host;
    }

    @Override
    public int getItemCount() {
        return this.notifications.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A non-empty message always gives a content row (type 1), whatever its status. Only rows
        // with an empty message are sorted by status: "2" is load-more, "3" is progress, and any
        // other value also falls back to load-more (type 2).
        if (!notifications.get(position).getMessage().isEmpty()) {
            return 1;
        } else if (notifications.get(position).getStatus().equals("2")) {
            //Load more
            return 2;
        } else if (notifications.get(position).getStatus().equals("3")) {
            // loading more
            return 3;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof NotificationItemViewHolder) {
            final NotificationItemViewHolder holder = ((NotificationItemViewHolder) viewHolder);

            try {
                // The stored time has a "T" between the date and the time, and replacing it lets
                // the pattern parse. The result is shown in 12-hour form, so a time part of
                // "14:05:00" becomes "2:05 PM". The AM/PM text follows the device's default
                // locale.
                String dateTime = this.notifications.get(position).getMsgDate().replaceAll("T", " ");
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date time = simpleDateFormat.parse(dateTime);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd h:mm a");
                dateTime = dateFormat.format(time);
                holder.notificationDate.setText(dateTime);
            } catch (ParseException e) {
                String dateTime = this.notifications.get(position).getMsgDate();
                holder.notificationDate.setText(dateTime);

            }


            String title = this.notifications.get(position).getMessage();
            holder.notificationTitle.setText(title);
            String status = this.notifications.get(position).getStatus();
            String extra = this.notifications.get(position).getExtra();
            // The detail link is hidden first so that a recycled holder does not keep a link from
            // another row.
            holder.setViewDetailVisible(false);
            // The whole extra value is stored as the detail view's tag. Only the part before the
            // first underscore is tested: "RM_15" gives "RM" and shows the link, and any prefix
            // other than "RM" or "ME" leaves it hidden.
            if (extra != null && extra.contains("_")) {
                holder.viewDetail.setTag(extra);
                String prefix = extra.split("_")[0];
                switch (prefix) {
                    case "RM":
                        holder.setViewDetailVisible(true);
                        break;
                    case "ME":
                        holder.setViewDetailVisible(true);
                        break;
                }

            }

            // Only "0", in any letter case, reads as Sent; every other status, including an empty
            // one, shows Pending.
            if (status.equalsIgnoreCase("0")) {
                holder.notificationStatus.setText("Sent");
            } else {
                holder.notificationStatus.setText("Pending");
            }

            String rowId = this.notifications.get(position).getRowId();
            // The row id is carried on the view's tag, so the handler reads the id of whichever
            // row the view is bound to at the moment of the tap.
            holder.deleteNotification.setTag(rowId);
            holder.deleteNotification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String rowId = v.getTag().toString();
                    NotificationMessageFragment fragment = (NotificationMessageFragment) host;
                    // With a connection, the handler records the id on the fragment as the pending
                    // deletion and shows a progress dialog. It then queues a delete request with
                    // the Msisdn and the RowId, authorized with the token from the presenter's
                    // model, and passes the reply to a ConfirmHandler.
                    if (AppUtils.isNetworkAvailable(fragment.getContext())) {
                        fragment.pendingNotificationId = rowId;
                        // The presenter is taken from the parent NotificationFragment, so the host
                        // fragment must sit inside one.
                        ServicePresenter presenter = (ServicePresenter) ((NotificationFragment) fragment.getParentFragment()).presenter;
                        presenter.view.showProgress(true, "Deleting notification...");
                        ManagerHolder managerHolder = (ManagerHolder) presenter.model;
                        JsonObject request = AppUtils.newJsonObject(managerHolder);
                        request.addProperty("Msisdn", managerHolder.getMsisdn());
                        request.addProperty("RowId", rowId);
                        ApiClient.createService().deleteNotification(managerHolder.getToken(), request)
                                .enqueue(new ApiCallback<>(new ConfirmHandler(managerHolder)));
                        // This refresh runs as soon as the request is queued, before any reply
                        // arrives.
                        RecyclerView.Adapter adapter = fragment.notificationAdapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // Without a connection no request is sent; only a message is shown.
                        AppUtils.showMessage(fragment.getContext(), fragment.getString(R.string.no_internet_connection));
                    }
                }
            });

            // The row height is only logged here; it does not change the layout.
            int itemHeight = holder.itemLayout.getLayoutParams().height;
            if(itemHeight != 0){
                System.out.println(AppUtils.newStringBuilder("item height is = ").append(itemHeight).toString());
            }
            holder.swipeRevealLayout.setTag(position);

            holder.swipeRevealLayout.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {
            });
            // Both branches call it, so each bind sets the slide state from viewShowing rather than
            // from the holder's previous row.
            if (this.notifications.get(position).viewShowing) {
                holder.swipeRevealLayout.setOpen(true, true);
            } else {
                holder.swipeRevealLayout.setOpen(false, true);
            }

        } else if (viewHolder instanceof LoadMoreItemViewHolder) {
            ((LoadMoreItemViewHolder) viewHolder).btn_load_more.setOnClickListener(new NotificationAddClickListener(this));
        } else if (viewHolder instanceof EmptyViewHolder) {
            // no callback has to be added to the empty view
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        // Type 3 and any unknown type both get the progress layout in an EmptyViewHolder, which
        // needs no binding.
        switch (viewType) {
            case 1:
                View view = AppUtils.inflateLayout(viewGroup, R.layout.notification_item_view, viewGroup, false);
                NotificationItemViewHolder itemViewHolder = new NotificationItemViewHolder(view);
                viewHolder = itemViewHolder;
                break;
            case 2:
                view = AppUtils.inflateLayout(viewGroup, R.layout.load_more_item_view, viewGroup, false);
                viewHolder = new LoadMoreItemViewHolder(view);
                break;
            case 3:
                view = AppUtils.inflateLayout(viewGroup, R.layout.progress_item_view, viewGroup, false);
                viewHolder = new EmptyViewHolder(view);
                break;
            default:
                view = AppUtils.inflateLayout(viewGroup, R.layout.progress_item_view, viewGroup, false);
                viewHolder = new EmptyViewHolder(view);

        }
        return viewHolder;
    }

    /**
     * First drops a trailing row whose status is "2" or "3", so the footer stays last after the
     * append. The current list must not be empty, or get(size - 1) throws an
     * IndexOutOfBoundsException. A page of 10 records gets a new load-more footer, while a page of
     * 7 ends the list with none.
     */
    public void appendNotifications(List<SmsRecord> notifications) {
        if (this.notifications.get(this.notifications.size() - 1).getStatus().equals("2") || this.notifications.get(this.notifications.size() - 1).getStatus().equals("3")) {
            this.notifications.remove(this.notifications.size() - 1);
        }
        this.notifications.addAll(notifications);
        if (notifications.size() >= 10) {
            this.notifications.add(new SmsRecord("", "", "2"));
        }
        notifyDataSetChanged();
    }

    /**
     * The caller's list itself becomes the backing list, so the footer is added to that same list
     * and it must be mutable. Later appends change that list too.
     */
    public void setNotifications(List<SmsRecord> notifications) {
        this.notifications = notifications;
        if (notifications.size() >= 10) {
            this.notifications.add(new SmsRecord("", "", "2"));
        }
        notifyDataSetChanged();
    }

    public interface NotificationHost {
    }


}
