/*
 * Lists GenericOptionModel options in a RecyclerView, one row per option, with the option's key
 * shown as the row title. Clicks on a row's container go to a GenericOptionClickListener built
 * from this adapter and that row's model. The OptionSelectListener given to the constructor is
 * kept in a public field next to the options and the context.
 */
package com.velvivan.brividex.Views.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.R;

import app.ui.adapter2.GenericOptionClickListener;

import java.util.List;

public class GenericBottomSheetAdapter extends RecyclerView.Adapter {
    public Context context;
    public OptionSelectListener listener;
    public List<GenericOptionModel> options;

    public GenericBottomSheetAdapter(Context context, List<GenericOptionModel> options, OptionSelectListener listener) {
        this.context = context;
        this.options = options;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // options must not be null, because its size is read with no check.
        return options.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        ViewHolder h = (ViewHolder) holder;
        GenericOptionModel model = options.get(position);
        h.tvTitle.setText(model.key);

        // A new click listener is set on every bind, so a recycled row always refers to the model
        // at its current position.
        h.container.setOnClickListener(new GenericOptionClickListener(this, model));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the adapter's own context. attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_option_bottom_sheet_list, parent, false);
        return new ViewHolder(view);
    }

    public interface OptionSelectListener {
    }


    /**
     * Static nested holder whose container and title fields ButterKnife binds from the row layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container)
        public ConstraintLayout container;
        @BindView(R.id.tv_title)
        public TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
