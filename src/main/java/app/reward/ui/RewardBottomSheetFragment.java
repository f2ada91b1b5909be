package app.reward.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvivan.brividex.R;

/**
 * Bottom sheet showing the need_points message with an OK button that closes the sheet.
 */
public class RewardBottomSheetFragment extends f.j.a.e.h.d_2 {

    @Override
    public View e3(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reward_bottom_sheet_layout, container, false);
        TextView okButton = view.findViewById(R.id.btn_ok);
        TextView errorDesc = view.findViewById(R.id.error_desc);

        if (h_3 != null) {
            h_3.getString("ProductPoints");
        }

        // The message is the fixed need_points string; no point count is inserted into it.
        String message = K1().getResources().getString(R.string.need_points);


        errorDesc.setText(message);
        okButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        e0.dismiss();
                    }
                }
        );
        return view;
    }
}
