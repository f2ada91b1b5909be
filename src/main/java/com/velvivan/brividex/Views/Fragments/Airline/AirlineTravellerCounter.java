/*
 * Bottom sheet for picking how many children and adults travel. Initial counts come from "child"
 * and "adult" string arguments; the add and remove icons change the counts within fixed limits and
 * refresh their labels. Done adds the two displayed counts and passes the total, child and adult
 * values as strings to the listener, then dismisses.
 */
package com.velvivan.brividex.Views.Fragments.Airline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButtonV2;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NumitoBoldTextView;

public class AirlineTravellerCounter extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Defaults apply when arguments are missing or incomplete: no children and one adult, the
     * smallest allowed adult count.
     */
    public int childCount = 0;
    public int adultCount = 1;
    public View rootView;

    @BindView(R.id.iv_child_add)
    public ImageView ivChildAdd;
    @BindView(R.id.iv_child_remove)
    public ImageView ivChildRemove;
    @BindView(R.id.iv_adult_add)
    public ImageView ivAdultAdd;
    @BindView(R.id.iv_adult_remove)
    public ImageView ivAdultRemove;
    @BindView(R.id.tv_child_count)
    public NumitoBoldTextView tvChildCount;
    @BindView(R.id.tv_adult_count)
    public NumitoBoldTextView tvAdultCount;
    @BindView(R.id.btnDone)
    public IMERedButtonV2 btnDone;

    public Bundle args;
    public BottomSheetBehavior bottomSheetBehavior;
    public TravellerCountListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = View.inflate(getContext(), R.layout.fragment_traveller_count, null);
        ButterKnife.bind(this, rootView);

        // Read once when the view is built; later argument changes are not picked up.
        args = getArguments();

        ivChildAdd.setOnClickListener(this);
        ivChildRemove.setOnClickListener(this);
        ivAdultAdd.setOnClickListener(this);
        ivAdultRemove.setOnClickListener(this);
        btnDone.setOnClickListener(this);

        // Without arguments neither the counts nor the labels are changed here, so the labels show
        // whatever the layout defines.
        if (args != null) {
            String child = args.getString("child");
            String adult = args.getString("adult");
            // Both values must be non-empty to be used; if either is missing the labels show "0"
            // and "1" and the fields keep their defaults.
            if (child != null && !child.isEmpty() && adult != null && !adult.isEmpty()) {
                // Values must be decimal integers or parseInt throws. They are not clamped: "12"
                // stays 12 until the next add, which gives 13 and is clamped to 10.
                childCount = Integer.parseInt(child);
                adultCount = Integer.parseInt(adult);
                tvChildCount.setText(args.getString("child"));
                tvAdultCount.setText(args.getString("adult"));
            } else {
                tvChildCount.setText("0");
                tvAdultCount.setText("1");
            }
        }

        bottomSheetBehavior = new BottomSheetBehavior<View>();

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int height = rootView.getMeasuredHeight();
                bottomSheetBehavior = BottomSheetBehavior.from((View) rootView.getParent());
                // set dialog height
                bottomSheetBehavior.setPeekHeight(height);
            }
        });
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_child_add:
                childCount = childCount + 1;
                // Upper limit of 10 children: at 10 an add gives 11, which is set back to 10.
                if (childCount >= 10) {
                    childCount = 10;
                }
                tvChildCount.setText(String.valueOf(childCount));
                break;
            case R.id.iv_child_remove:
                childCount = childCount - 1;
                // Children cannot go below 0.
                if (childCount <= 0) {
                    childCount = 0;
                }
                tvChildCount.setText(String.valueOf(childCount));
                break;
            case R.id.iv_adult_add:
                adultCount = adultCount + 1;
                if (adultCount >= 10) {
                    adultCount = 10;
                }
                tvAdultCount.setText(String.valueOf(adultCount));
                break;
            case R.id.iv_adult_remove:
                adultCount = adultCount - 1;
                // At least one adult always remains: from 1 a remove gives 0, which is set back to
                // 1.
                if (adultCount <= 0) {
                    adultCount = 1;
                }
                tvAdultCount.setText(String.valueOf(adultCount));
                break;
            case R.id.btnDone:

                // The total is taken from the label texts, not the fields; e.g. labels "2" and "3"
                // give "5".
                int travellerCount = Integer.parseInt(tvChildCount.getText().toString()) +
                        Integer.parseInt(tvAdultCount.getText().toString());
                String totalTravellerCount = String.valueOf(travellerCount);
                // listener must be set before Done is tapped; the child and adult strings are the
                // label texts as shown.
                listener.onTravellerCountSelected(totalTravellerCount,
                        tvChildCount.getText().toString(),
                        tvAdultCount.getText().toString());

                dismiss();
                break;
            default:
                break;
        }


    }

    /**
     * All three counts are passed as decimal strings, with the total equal to child plus adult.
     */
    public interface TravellerCountListener {
        void onTravellerCountSelected(String totalTravellerCount, String child, String adult);

    }

}
