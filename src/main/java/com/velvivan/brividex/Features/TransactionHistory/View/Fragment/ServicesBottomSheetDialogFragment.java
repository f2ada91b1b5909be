/*
 * Shows the service names from the Services argument in a bottom sheet list, with this fragment as
 * the adapter's selection listener. After the first layout pass, the sheet's measured height
 * becomes its peek height, so the collapsed sheet opens showing the full content.
 */
package com.velvivan.brividex.Features.TransactionHistory.View.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velvivan.brividex.R;

import app.transactionhistory.ui.adapter.ServiceListAdapter;

import java.util.ArrayList;
import java.util.List;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ServicesBottomSheetDialogFragment extends BottomSheetDialogFragment implements ServiceListAdapter.ServiceSelectionListener {
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * ServiceSelectListener declares no methods.
     */
    public ServiceSelectListener listener;

    public View rootView;
    public BottomSheetBehavior bottomSheetBehavior;
    public ServiceListAdapter adapter;
    public List<String> services;

    public ServicesBottomSheetDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent, so no container's layout params apply; the sheet's container
        // becomes the parent once the dialog attaches the view.
        rootView = View.inflate(getContext(), R.layout.fragment_service_list, null);
        ButterKnife.bind(this, rootView);
        services = new ArrayList<>();
        // Arguments must be set and hold a string ArrayList under Services; the empty list
        // assigned just above is replaced at once.
        services = getArguments().getStringArrayList("Services");
        adapter = new ServiceListAdapter((ArrayList<String>) services, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // The layout listener below hands the sheet's measured height to the behavior of the
        // sheet's container.
        bottomSheetBehavior = new BottomSheetBehavior();

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the peek height is set once
                // and not on every later layout.
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int height = rootView.getMeasuredHeight();
                // BottomSheetBehavior.from throws unless the parent's layout params carry a
                // BottomSheetBehavior, so the lookup runs here, once the view has a parent, and
                // replaces the placeholder created earlier.
                bottomSheetBehavior = BottomSheetBehavior.from((View) rootView.getParent());
                bottomSheetBehavior.setPeekHeight(height);
            }
        });

        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface ServiceSelectListener {

    }
}
