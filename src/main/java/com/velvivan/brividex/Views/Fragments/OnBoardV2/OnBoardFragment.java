/*
 * Shows one onboarding page by inflating fragment_on_board and binding its logo image and
 * description text into public fields. Nothing in this class sets their content, so any text or
 * image must be set from outside after the view exists.
 */
package com.velvivan.brividex.Views.Fragments.OnBoardV2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

public class OnBoardFragment extends Fragment {

    @BindView(R.id.iv_logo)
    public ImageView logoImage;
    @BindView(R.id.tv_desc)
    public TextView description;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_on_board, container, false);
        // logoImage and description stay null until this bind call runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }
}
