/*
 * Hides the keyboard, then opens a new package selector on top of the form. The selector receives
 * the form's packageItems under the "allItem" argument and is added to the activity container on
 * the back stack. The form stores the selector and gives it a SelectPackageContainerListener so
 * the selector can report back.
 */
package app.zenrotec.listener;

import android.os.Bundle;

import com.velvivan.brividex.Features.DataAndVoicePackage.Fragment.ZenroTecPackageFormFragment;
import com.velvivan.brividex.Features.DataAndVoicePackage.Fragment.SelectDataOrVoicePackageContainerFragment;
import com.velvivan.brividex.R;

import app.util.AppUtils;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import androidx.fragment.app.FragmentTransaction;

public class ShowPackageSelectorRunnable implements Runnable {

    public final ZenroTecPackageFormFragment fragment;

    public ShowPackageSelectorRunnable(ZenroTecPackageFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ZenroTecPackageFormFragment formFragment = this.fragment;
        AppUtils.hideActivityKeyboard(formFragment.getActivity());
        Bundle bundle = new Bundle();
        // packageItems must really be an ArrayList of Parcelable items, or this cast throws
        // ClassCastException.
        bundle.putParcelableArrayList("allItem", (ArrayList) formFragment.packageItems);
        formFragment.packageContainerFragment = new SelectDataOrVoicePackageContainerFragment();
        formFragment.packageContainerFragment.setArguments(bundle);
        FragmentManager fragmentManager = formFragment.getFragmentManager();
        FragmentTransaction transaction2 = AppUtils.beginFragmentTransaction(fragmentManager, fragmentManager);
        // The new fragment has no tag yet, so the back stack entry is unnamed. Back still pops it.
        transaction2.addToBackStack(formFragment.packageContainerFragment.getTag());
        transaction2.add(R.id.transactionActivityFragmentContainer, formFragment.packageContainerFragment);
        transaction2.commit();

        // commit only schedules the transaction, so setting the listener here still comes before
        // the selector's lifecycle callbacks on this thread.
        formFragment.packageContainerFragment.listener2 = new SelectPackageContainerListener(formFragment);
    }
}
