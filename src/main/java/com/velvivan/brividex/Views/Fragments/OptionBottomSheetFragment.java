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

import f.j.a.e.h.d_2;

import java.util.List;

/**
 * Bottom sheet that lists options from the "genericModels" arguments under the "title" text.
 */
public class OptionBottomSheetFragment extends d_2 implements GenericBottomSheetAdapter.OptionSelectListener {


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
    public View e3(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.option_bottom_sheet_dialog, container, false);

        ButterKnife.bind(this, view);

        // If h_3 is null, the title is left unset and options stays null, so the adapter is built
        // with null options.
        if (h_3 != null) {
            options = h_3.getParcelableArrayList("genericModels");
            tvTitle.setText(h_3.getString("title"));
        }

        rvGenericList.setLayoutManager(new LinearLayoutManager(K1()));
        // The fragment passes itself as the adapter's OptionSelectListener.
        adapter = new GenericBottomSheetAdapter(K1(), options, this);
        rvGenericList.setAdapter(adapter);

        return view;
    }

}
