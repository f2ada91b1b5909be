/*
 * Binds FAQ entries, using each NamedValue's key as the title and its value as the description.
 * Each bind posts a HeightRecorder, which stores the description's height and hides it. Each bind
 * also attaches an ExpandCollapseClickListener that is given this adapter and the bound position.
 * The heights list and the scroll view are state shared with that listener, which reads the height
 * at its position and scrolls the view after expanding.
 */
package rewards.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.rewards.NamedValue;

import com.velvivan.brividex.R;

import java.util.ArrayList;
import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter {

    public List<NamedValue> items;
    public Context context;

    public NestedScrollView scrollView;
    /**
     * Filled only by HeightRecorder, which appends one height per bind.
     * ExpandCollapseClickListener reads it by adapter position.
     */
    public List<Integer> heights = new ArrayList<>();

    public FaqAdapter(List<NamedValue> items, Context context, NestedScrollView scrollView) {
        this.items = items;
        this.context = context;
        this.scrollView = scrollView;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        FaqViewHolder faqViewHolder = (FaqViewHolder) holder;

        NamedValue data = items.get(position);
        faqViewHolder.title.setText(data.key);
        faqViewHolder.description.setText(data.value);

        // Posting defers the recorder until the view has been laid out, so it can read a real
        // height.
        faqViewHolder.description.post(new HeightRecorder(this, faqViewHolder));
        // The position is fixed at bind time, so the listener keeps indexing heights with the
        // position this holder was bound to.
        faqViewHolder.header.setOnClickListener(new ExpandCollapseClickListener(this, (FaqViewHolder) holder, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context passed to the constructor instead of the parent's context.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rewards_faq, parent, false);
        return new FaqViewHolder(view);
    }

    public class FaqViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView description;
        public RelativeLayout header;
        public ImageView arrow;

        public FaqViewHolder(@NonNull View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.faq_title);
            this.description = (TextView) itemView.findViewById(R.id.faq_description);
            this.arrow = (ImageView) itemView.findViewById(R.id.arrow);
            this.header = (RelativeLayout) itemView.findViewById(R.id.header);
        }
    }
}
