/*
 * Each run starts a new RecentRechargeLoader for the form, passing false as its second argument,
 * and calls execute on that fresh instance.
 */
package app.zenrotec.listener;

import com.velvivan.brividex.Features.DataAndVoicePackage.Fragment.ZenroTecPackageFormFragment;

public class ZenroTecLoadRunnable implements Runnable {
    public final ZenroTecPackageFormFragment fragment;

    @Override
    public void run() {
        ZenroTecPackageFormFragment formFragment = this.fragment;
        new RecentRechargeLoader(formFragment, false)
                .execute();
    }

    public ZenroTecLoadRunnable(ZenroTecPackageFormFragment fragment) {
        this.fragment = fragment;
    }
}
