/*
 * Bottom sheet that shows the need_points string as its error text and closes the dialog when the
 * OK button is tapped.
 */
package app.reward.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velvivan.brividex.R;

public class RewardBottomSheetFragment extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reward_bottom_sheet_layout, container, false);
        TextView okButton = view.findViewById(R.id.btn_ok);
        TextView errorDesc = view.findViewById(R.id.error_desc);

        if (getArguments() != null) {
            getArguments().getString("ProductPoints");
        }

        String message = getContext().getResources().getString(R.string.need_points);


        errorDesc.setText(message);
        okButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing through getDialog closes the whole bottom sheet that hosts
                        // this view.
                        getDialog().dismiss();
                    }
                }
        );
        return view;
    }
}
