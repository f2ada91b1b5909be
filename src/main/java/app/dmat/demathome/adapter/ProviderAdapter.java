/*
 * RecyclerView adapter for the provider list that keeps two lists: allProviders is the full source
 * and providers holds the rows currently shown. ProviderFilter narrows providers by name and
 * triggers a rebind. Each bound row opens the provider's screen through ProviderClickListener, and
 * row icons load through Glide. The listener given to the constructor is later cast to
 * DematListingFragment by the click handler.
 */
package app.dmat.demathome.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.Features.Dmat.Model.ProviderModel.ProviderResponse;
import com.velvivan.brividex.R;

import app.ui.holder.ItemViewHolder;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class ProviderAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * Rows on screen. After an empty query this is the same list object as allProviders; otherwise
     * it is a filtered copy.
     */
    public List<ProviderResponse> providers = new ArrayList<>();
    /**
     * Unfiltered source that the filter reads from. Callers fill it, and an empty query shows it
     * unchanged.
     */
    public List<ProviderResponse> allProviders = new ArrayList<>();

    public ProviderSelectedListener listener;

    public interface ProviderSelectedListener
    {
    }

    public ProviderAdapter(ProviderSelectedListener listener)
    {
        this.listener = listener;
    }

    @Override
    public int getItemCount()
    {
        // A null row list counts as zero rows.
        return providers == null ? 0 : providers.size();
    }

    @Override
    public Filter getFilter() {
        // Each call builds a fresh filter bound to this adapter.
        return new ProviderFilter(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int atPosition)
    {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // The position indexes the filtered providers list, not allProviders.
        ProviderResponse providerResponse = providers.get(atPosition);
        itemHolder.titleText.setText(providerResponse.getProviderName());

        // Example: a dpId of 12 gives the subtitle "DP ID: 12".
        StringBuilder subTitle = new StringBuilder("DP ID: ");
        subTitle.append(providerResponse.getDpId());
        itemHolder.subtitleText.setText(subTitle.toString());
        // A new listener is attached on every bind. It reads the holder's position at click time,
        // not at bind time.
        itemHolder.rootView.setOnClickListener(new ProviderClickListener(this, itemHolder));

        // The placeholder shows until the bitmap loads. RESOURCE caches the decoded result on disk
        // rather than the original data.
        RequestBuilder imageRequestBuilder = Glide.with(itemHolder.iconView.getContext())
                .asBitmap().placeholder(R.drawable.sample_placeholder).load(providerResponse.getIconUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        imageRequestBuilder.into(itemHolder.iconView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The row is inflated without attaching it to the parent, because RecyclerView adds the
        // view itself.
        View itemView = AppUtils.inflateLayout(parent, R.layout.layout_special_merchant, parent, false);

        ImageView icon = (ImageView)itemView.findViewById(R.id.specialMerchantImage);
        TextView title = (TextView)itemView.findViewById(R.id.specialMerchantName);
        TextView subTitle = (TextView)itemView.findViewById(R.id.specialMerchantDesc);
        RelativeLayout root = (RelativeLayout)itemView.findViewById(R.id.container);

        return new ItemViewHolder(itemView, title, icon, subTitle, root);
    }

}
