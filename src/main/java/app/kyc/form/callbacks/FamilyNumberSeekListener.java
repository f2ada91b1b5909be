package app.kyc.form.callbacks;

import android.widget.SeekBar;

import com.velvivan.brividex.Features.kycV3.fragment.FamilyNumberFragment;

/**
 * Shows the seek bar value as a two-digit family count and passes whether it is non-zero to fab.applyEnabledStyle
 * on every change.
 */
public class FamilyNumberSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final FamilyNumberFragment fragment;

    public FamilyNumberSeekListener(FamilyNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Values below 10 get a leading zero, so 7 shows as "07", 0 as "00" and 12 as "12".
        if (progress < 10) {
            // single digits get a leading zero
            fragment.familyNumber.setText(new StringBuilder("0")
                    .append(String.valueOf(new Integer(progress))).toString());

        } else {
            fragment.familyNumber.setText(String.valueOf(new Integer(progress)));
        }

        // Zero is the only value that passes false.
        if (progress == 0) {
            fragment.fab.applyEnabledStyle(false);
        } else {
            fragment.fab.applyEnabledStyle(true);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
