/*
 * Inflates the signup layout without attaching it to the container and runs ButterKnife binding on
 * the result; it declares no fields, handlers or state of its own.
 */
package com.velvivan.brividex.Views.Fragments.OnBoardV2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.velvivan.brividex.R;

public class SignupFragment extends Fragment {
    public SignupFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_signup, container, false);

        ButterKnife.bind(this, view);
        return view;
    }
}
