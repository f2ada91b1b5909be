/*
 * Runnable that takes focus off the form's nationality input and removes any error shown on it.
 */
package app.kyc.form.callbacks;

import com.velvivan.brividex.Features.kycV3.fragment.KYCPersonalInfoFormFragment;

public class NationalityClearRunnable implements Runnable {
    public final KYCPersonalInfoFormFragment fragment;

    public NationalityClearRunnable(KYCPersonalInfoFormFragment formFragment) {
        this.fragment = formFragment;
    }

    @Override
    public void run() {
        fragment.inputNationality.clearFocus();
        fragment.inputNationality.setError(null);
    }
}
