/*
 * Turns a resolved dynamic link into navigation. Each query parameter of the link is copied into a
 * Bundle under its upper-cased name. An optional sub-module parameter selects a FlowVariant, and
 * the last path segment must name a FlowStep. FeatureHelper then maps the step and variant to a
 * layout code, and that code picks one of three routes: home followed by a launch intent, home
 * with a service-group position, or home followed by the transaction screen that hosts the layout.
 * A link with an unknown or missing step sends the user home in a cleared task.
 */
package app.deeplink.handlers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.velvivan.brividex.Features.DeepLink.DeepLinkActivity;
import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import app.brividex.helpers.TransactionConstants.FlowStep;
import app.brividex.helpers.TransactionConstants.FlowStep.FlowVariant;
import app.ui.util.FeatureHelper;

public final class DeepLinkSuccessListener implements OnSuccessListener<PendingDynamicLinkData> {
    public final DeepLinkActivity activity;

    public DeepLinkSuccessListener(DeepLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(PendingDynamicLinkData obj) {
        // When the link data is null, nothing is started and this activity is not finished.
        Activity activity = this.activity;
        PendingDynamicLinkData linkData = obj;
        if (linkData != null) {
            Uri uri = linkData.getLink();
            Bundle bundle = new Bundle();
            // getQueryParameterNames yields each name once, and getQueryParameter returns the
            // first value for that name, so repeated parameters keep only their first value; for
            // example "?amount=5&to=x" stores AMOUNT="5" and TO="x".
            for (String parameterName : uri.getQueryParameterNames()) {
                bundle.putString(parameterName.toUpperCase(), uri.getQueryParameter(parameterName));
            }
            FlowVariant flowVariant = FlowVariant.DEFAULT;
            String subModuleParam = FeatureHelper.getSubModuleParam(uri);
            if (subModuleParam != null) {
                try {
                    // The parameter is upper-cased before valueOf, which needs an exact constant
                    // name; an unknown value throws and falls back to DEFAULT.
                    flowVariant = FlowVariant.valueOf(subModuleParam.toUpperCase());
                } catch (IllegalArgumentException e) {
                    flowVariant = FlowVariant.DEFAULT;
                }
            }
            String lastPathSegment = uri.getLastPathSegment();
            FlowStep requestedStep;
            try {
                // A segment such as "abc" is tried as the constant ABC; a link with no path, or a
                // segment that matches no FlowStep, leaves requestedStep null.
                requestedStep = lastPathSegment == null ? null : FlowStep.valueOf(lastPathSegment.toUpperCase());
            } catch (IllegalArgumentException e) {
                requestedStep = null;
            }
            if (requestedStep == null) {
                // a link naming no known screen opens home
                Intent homeIntent = new Intent(activity, CustomerHomeScreenActivity.class);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(homeIntent);
                activity.finish();
                return;
            }
            // The code -1 and -2 are special routes; any other value is treated as a layout id for
            // the transaction screen.
            int layoutForService = FeatureHelper.getLayoutForService(requestedStep, flowVariant);
            if (layoutForService == -1) {
                // This parse cannot throw, because the same segment already matched a FlowStep
                // above.
                FlowStep flowStep = FlowStep.valueOf(uri.getLastPathSegment().toUpperCase());
                // finish only schedules closing, so the startActivity calls below still run from
                // this activity.
                activity.finish();
                Intent intent = new Intent(activity, CustomerHomeScreenActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                activity.startActivity(intent);
                // Home is started first, so it sits under the launched screen and back returns to
                // it.
                activity.startActivity(FeatureHelper.createLaunchIntent(activity, flowStep));
            } else if (layoutForService == -2) {
                FlowStep flowStep = FlowStep.valueOf(uri.getLastPathSegment().toUpperCase());
                Intent homeIntent = new Intent(activity, CustomerHomeScreenActivity.class);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                // The home screen receives the service group of the step under the key "position",
                // together with the copied query parameters.
                bundle.putInt("position", FeatureHelper.getServiceGroupCode(flowStep));
                homeIntent.putExtras(bundle);
                activity.startActivity(homeIntent);
                activity.finish();
            } else {
                FeatureHelper.createFragmentForLayout(layoutForService).setArguments(bundle);
                String fragmentTitle = FeatureHelper.getTitleForLayout(layoutForService);
                activity.finish();
                Intent homeIntent = new Intent(activity, CustomerHomeScreenActivity.class);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(homeIntent);
                // The transaction screen gets the upper-cased query parameters, plus the layout
                // code and its title under fragmentId and fragmentTitle.
                Intent transactionIntent = new Intent(activity, TransactionWithLaterPinRequestActivity.class);
                transactionIntent.putExtras(bundle);
                transactionIntent.putExtra("fragmentId", layoutForService);
                transactionIntent.putExtra("fragmentTitle", fragmentTitle);
                activity.startActivity(transactionIntent);
            }
        }
    }
}
