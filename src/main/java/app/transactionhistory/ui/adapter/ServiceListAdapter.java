/*
 * Lists service names in the filter sheet, one tappable row per name, and reports zero rows when
 * the list is null. Each bound row gets a new ServiceFilterClickListener holding this adapter and
 * the row's position. That listener reads services and listener from this adapter when the row is
 * tapped.
 */
package app.transactionhistory.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;

import java.util.List;

public class ServiceListAdapter extends RecyclerView.Adapter {
    @Override
    public int getItemCount() {
        return services == null ? 0 : services.size();
    }

    public List<String> services;
    /**
     * ServiceFilterClickListener casts this to ServicesBottomSheetDialogFragment, so it must be
     * that sheet for taps to work.
     */
    public ServiceSelectionListener listener;

    public ServiceListAdapter(List<String> services, ServiceSelectionListener listener) {
        this.services = services;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_list_item, parent, false);
        return new ServiceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceViewHolder serviceViewHolder = (ServiceViewHolder) holder;

        serviceViewHolder.serviceNameView.setText(services.get(position));
        // A fresh listener is attached on every bind, replacing the one left from the holder's
        // previous position, so a recycled row filters by the name it now shows.
        serviceViewHolder.containerLayout.setOnClickListener(new ServiceFilterClickListener(this,position));
    }

    /**
     * This interface has no methods; it only types the listener field that the click handler
     * casts.
     */
    public interface ServiceSelectionListener {
    }


    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        public TextView serviceNameView;
        public LinearLayout containerLayout;
        public ServiceViewHolder(View itemView) {
            super(itemView);
            serviceNameView = (TextView) itemView.findViewById(R.id.tv_services);
            containerLayout = itemView.findViewById(R.id.container);
        }
    }
}
