/*
 * Fragment that inflates the document selection layout and binds itself to it with ButterKnife; it
 * carries no other logic.
 */
package app.onboard.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.ui.base.BaseFragment;

public class SelectionDocumentFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selection_document, container, false);
        // Binding has to follow inflation, since ButterKnife looks views up in the inflated tree.
        ButterKnife.bind(this, view);

        return view;
    }
}
