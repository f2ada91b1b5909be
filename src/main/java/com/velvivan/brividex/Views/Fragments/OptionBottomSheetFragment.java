/*
 * Shows a bottom sheet with a title and a list of options, both read from the fragment arguments
 * under "title" and "genericModels". GenericBottomSheetAdapter draws the list and receives this
 * fragment as its OptionSelectListener. The layout manager and adapter are set on every
 * onCreateView, even when there are no arguments.
 */
package com.velvivan.brividex.Views.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Adapter.GenericBottomSheetAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class OptionBottomSheetFragment extends BottomSheetDialogFragment implements GenericBottomSheetAdapter.OptionSelectListener {


    @BindView(R.id.rv_generic_list)
    public RecyclerView rvGenericList;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    public interface OnOptionClickListener {
        void onOptionSelected(GenericOptionModel genericOptionModel);

    }

    public OnOptionClickListener listener;

    public GenericBottomSheetAdapter adapter;

    public List<GenericOptionModel> options;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.option_bottom_sheet_dialog, container, false);

        ButterKnife.bind(this, view);

        // If there are no arguments, the title is left unset and options stays null, so the adapter is built
        // with null options.
        if (getArguments() != null) {
            // The list must have been stored with putParcelableArrayList under "genericModels"; if
            // that key is missing, options is null.
            options = getArguments().getParcelableArrayList("genericModels");
            tvTitle.setText(getArguments().getString("title"));
        }

        // LinearLayoutManager is vertical by default, so the options are stacked top to bottom in
        // list order.
        rvGenericList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GenericBottomSheetAdapter(getContext(), options, this);
        rvGenericList.setAdapter(adapter);

        return view;
    }

}
