/*
 * Runnable that passes the chosen gender and the fragment's genderLabel to the fragment's
 * listener, if one is set, and then dismisses the fragment.
 */
package app.onboarding.listeners;

import com.velvivan.brividex.OnBoarding.View.Fragment.SelectGenderFragment;

public final class SelectGenderCallbackTask implements Runnable {
    public final SelectGenderFragment fragment;

    public final String gender;

    public SelectGenderCallbackTask(SelectGenderFragment selectGenderFragment, String gender) {
        this.fragment = selectGenderFragment;
        this.gender = gender;
    }

    public final void run() {
        SelectGenderFragment selectGenderFragment = this.fragment;
        String selectedGender = this.gender;
        if (selectGenderFragment.listener != null) {
            selectGenderFragment.listener.onGenderSelected(selectGenderFragment.genderLabel, selectedGender);
        }
        // The fragment is dismissed whether or not a listener was notified.
        selectGenderFragment.dismiss();
    }
}
