/*
 * Holds the package list that PackageListObserver installs on its fragment.
 */
package app.zenrotec.model;

import com.velvivan.brividex.Features.DataAndVoicePackage.Model.PackagesItem;

import java.util.List;

public class PackagesResponse {

    public List<PackagesItem> packages;
}
