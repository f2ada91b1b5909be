/*
 * Opens a searchable package list when the package field is tapped, and routes the user's choice
 * back to the detail fragment. When the finger lifts, it hands the fragment's searchModels to a
 * new search fragment and shows that fragment over the transaction container with a back-stack
 * entry. It then attaches a PackageSelectionListener for the result and hides the keyboard.
 */
package app.internet.prabhunet.listener;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.velvivan.brividex.Features.internet.PrabhuNet.View.PrabhuInternetDetailFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;

import app.brividex.helpers.TransactionConstants;
import app.util.AppUtils;

import java.util.ArrayList;
import androidx.fragment.app.FragmentTransaction;

public final class PackageFieldTouchListener implements View.OnTouchListener {
    public final PrabhuInternetDetailFragment fragment;

    public PackageFieldTouchListener(PrabhuInternetDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Every event is consumed by returning true, so the field never handles touches itself.
        // Only the finger lift opens the list; down and move events do nothing.
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        ArrayList<GenericSearchModel> allItem;
        Bundle bundle;
        allItem = this.fragment.searchModels;
        bundle = new Bundle();
        bundle.putParcelableArrayList("allItem", allItem);
        fragment.searchFragment = AppUtils.newSearchFragmentWithEnumName(TransactionConstants.Module.PRABHU_PACKAGE, bundle,
                                                                         "ModuleName");
        fragment.searchFragment.setArguments(bundle);

        FragmentTransaction transaction = AppUtils.beginFragmentTransaction(fragment.getFragmentManager(),
                                                            fragment.getFragmentManager());
        // The back-stack entry lets Back remove the list and return to the detail screen.
        transaction.addToBackStack(fragment.searchFragment.getTag());
        transaction.add(R.id.transactionActivityFragmentContainer,
                         fragment.searchFragment);
        transaction.commit();

        // The listener is assigned after commit. Commit only schedules the transaction, so the
        // listener is in place before the list can report a pick.
        fragment.searchFragment.itemListener = new PackageSelectionListener(fragment);
        AppUtils.hideKeyboard(fragment.inputPackage.getEditText());
        return true;
    }
}
