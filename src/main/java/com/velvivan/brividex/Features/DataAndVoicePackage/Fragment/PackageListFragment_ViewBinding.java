/*
 * Binds the fragment's RecyclerView from its inflated layout when constructed and clears that
 * reference on unbind. The binding keeps the fragment as its target until unbind runs, and unbind
 * may run only once.
 */
package com.velvivan.brividex.Features.DataAndVoicePackage.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class PackageListFragment_ViewBinding implements Unbinder {
    public PackageListFragment target;

    public PackageListFragment_ViewBinding(PackageListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PackageListFragment target = this.target;
        // A second unbind finds the target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
