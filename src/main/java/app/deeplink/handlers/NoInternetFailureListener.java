package app.deeplink.handlers;

import android.content.Intent;

import com.velvivan.brividex.Features.DeepLink.DeepLinkActivity;
import com.velvivan.brividex.Views.Activity.SplashScreenActivity;

import f.j.a.d.s.d_2;
import app.brividex.helpers.AppUtils;

public final class NoInternetFailureListener implements d_2 {
    public final DeepLinkActivity activity;

    public NoInternetFailureListener(DeepLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(Exception e) {
        String str = "It seems that you are not connected to internet.";
        AppUtils.showMessage(activity, str);
        Intent intent = new Intent(activity, SplashScreenActivity.class);
        intent.addFlags(4194304);
        activity.startActivity(intent);
        activity.finish();
    }
}
