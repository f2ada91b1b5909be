/*
 * Bottom sheet that lets the user pick male, female or other by tapping one of three rows. The
 * sheet cannot be cancelled. Each tap stores a one-letter code and calls selectGender. That method
 * resets all three icons to inactive, highlights the chosen one, sets the label and the
 * description text, and schedules SelectGenderCallbackTask with the code 100 ms later. The context
 * saved in onAttach is used to load the drawables, so taps must come after attach.
 */
package com.velvivan.brividex.OnBoarding.View.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velvivan.brividex.R;

import app.onboarding.listeners.SelectGenderCallbackTask;
import app.util.AppUtils;

public class SelectGenderFragment extends BottomSheetDialogFragment {
    @BindView(R.id.iv_male_inactive)
    public ImageView ivMaleInactive;
    @BindView(R.id.iv_female_inactive)
    public ImageView ivFemaleInactive;
    @BindView(R.id.iv_others_inactive)
    public ImageView ivOthersInactive;
    @BindView(R.id.desc)
    public TextView desc;
    /**
     * Declared to receive the code and label pair through onGenderSelected.
     */
    public GenderSelectionListener listener;
    /**
     * One of "M", "F" or "O", set before selectGender runs.
     */
    public String genderCode;
    /**
     * Set inside selectGender: "Male", "Female" or "Others".
     */
    public String genderLabel;


    public SelectGenderFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
        // Non-cancelable, so back presses and taps outside do not close the sheet.
        setCancelable(false);
    }

    public Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_your_gender, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Hides the keyboard when the sheet opens. Views are bound only after this line.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ButterKnife.bind(this, view);
    }

    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_male:
                genderCode = "M";
                selectGender(genderCode);
                break;
            case R.id.ll_female:
                genderCode = "F";
                selectGender(genderCode);
                break;
            case R.id.ll_others:
                genderCode = "O";
                selectGender(genderCode);
                break;

        }
    }

    public final void selectGender(String gender) {
        // All icons are reset first, so only the newly chosen one shows as active. For example,
        // tapping female after male turns male back to inactive.
        AppUtils.setDrawable(context, R.drawable.gender_male_inactive, ivMaleInactive);
        AppUtils.setDrawable(context, R.drawable.gender_female_inactive, ivFemaleInactive);
        AppUtils.setDrawable(context, R.drawable.gender_others_inactive, ivOthersInactive);
        // A code outside "M", "F" and "O" leaves all icons inactive and the label unchanged. The
        // task is still posted.
        switch (gender) {
            case "M":
                genderLabel = "Male";
                desc.setText("I am male");
                AppUtils.setDrawable(context, R.drawable.gender_male_active, ivMaleInactive);
                break;
            case "F":
                genderLabel = "Female";
                AppUtils.setDrawable(context, R.drawable.gender_female_active, ivFemaleInactive);
                desc.setText("I am female");
                break;
            case "O":
                genderLabel = "Others";
                desc.setText("I am others");
                AppUtils.setDrawable(context, R.drawable.gender_other_active, ivOthersInactive);
                break;
        }
        // new Handler() uses the current thread's Looper. The task runs 100 ms after the icons and
        // text have been updated.
        new Handler().postDelayed(new SelectGenderCallbackTask(this, gender), 100);
    }

    public interface GenderSelectionListener {
        void onGenderSelected(String genderCode, String genderLabel);
    }
}
