/*
 * Implements the container's Listener without methods of its own and holds the package form.
 * PackageSelectListener casts listener2 to this type to reach the form and write the chosen
 * package into it.
 */
package app.zenrotec.listener;

import com.velvivan.brividex.Features.DataAndVoicePackage.Fragment.ZenroTecPackageFormFragment;
import com.velvivan.brividex.Features.DataAndVoicePackage.Fragment.SelectDataOrVoicePackageContainerFragment;

public final class SelectPackageContainerListener implements SelectDataOrVoicePackageContainerFragment.Listener {
    public final ZenroTecPackageFormFragment fragment;

    public SelectPackageContainerListener(ZenroTecPackageFormFragment fragment) {
        this.fragment = fragment;
    }
}
