/*
 * Decides how a feature is opened from its category and feature code. addSourceToBundle adds
 * variant-specific extras first; launchModule then maps the feature code to a FlowVariant, holds
 * three variants behind a KYC alert for unverified users, and otherwise asks FeatureHelper for a
 * layout id. That id either starts the module's own activity (-1), restarts the home screen as a
 * new task (-2) or is returned for the caller to open. The activity field is set only inside
 * launchModule, before the dialog listeners are given this launcher.
 */
package module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;

import androidx.appcompat.app.AlertDialog;

import app.brividex.helpers.TransactionConstants.FlowStep;
import app.ui.util.FeatureHelper;

public class ModuleLauncher {
    public Activity activity;
    public Context context;

    public ModuleLauncher(Context context) {
        this.context = context;
    }

    /**
     * Matches variant labels, not names: track money and receive money get a "From" extra, super
     * wallet gets status "2", and any other code leaves the bundle as it is; featureCode must be
     * non-null.
     */
    public void addSourceToBundle(Bundle bundle, String featureCode){
        if (featureCode.equals(FlowStep.FlowVariant.TRACKMONEY.label)) {
            bundle.putString("From", "Track Money");
        } else if (featureCode.equals(FlowStep.FlowVariant.RECEIVEMONEY.label)) {
            bundle.putString("From", "Receive Money");
        }else if (featureCode.equals(FlowStep.FlowVariant.SUPERWALLET.label)) {
            bundle.putString("status", "2");
        }
    }
    public int launchModule(String module, String feature, Activity activity, Bundle bundle) {
        this.activity = activity;

        FlowStep.FlowVariant variant;
        try {
            // A null feature, or one that valueOf rejects, becomes DEFAULT, so an unknown code
            // still reaches the layout lookup below.
            variant = feature == null ? FlowStep.FlowVariant.DEFAULT : FlowStep.FlowVariant.valueOf(feature.toUpperCase());
        } catch (Exception e) {
            variant = FlowStep.FlowVariant.DEFAULT;
        }

        // For only these three variants an unverified user gets the alert, and the method returns
        // -1 without launching anything.
        if (variant.label.equals(FlowStep.FlowVariant.TRACKMONEY.label) || variant.label.equals(FlowStep.FlowVariant.RECEIVEMONEY.label) || variant.label.equals(FlowStep.FlowVariant.LINKBANK.label)) {

            if (!BRIVIDEXApplication.isUserKycVerified()) {

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View dialogView = layoutInflater.inflate(R.layout.dialog_icon_alert, null);

                TextView genericNoteV2TitleTxtView = dialogView.findViewById(R.id.genericNoteV2TitleTxtView);
                TextView genericNoteV2MessageTxtView = dialogView.findViewById(R.id.genericNoteV2MessageTxtView);
                // The stored status picks one of the two dialog texts below; when absent it reads
                // as empty and the link wording stays.
                String kycStatus = BRIVIDEXApplication.sharedPreferences.getString("isUserKycVerified", "");

                TextView genericNoteV2OkButton = dialogView.findViewById(R.id.genericNoteV2OkButton);
                TextView genericNoteV2CancelButton = dialogView.findViewById(R.id.genericNoteV2CancelButton);

                genericNoteV2TitleTxtView.setText(activity.getResources().getString(R.string.kyc_status_alert_link));

                String status = activity.getResources().getString(R.string.kyc_status_pending_linkaccount);
                // Both values start with the bank link texts and are replaced per variant, e.g.
                // TRACKMONEY gives the track money pending text and "Track money".
                String modulevariable = "Bank Link";

                if (variant.label.equals(FlowStep.FlowVariant.TRACKMONEY.label)) {
                    status = activity.getResources().getString(R.string.kyc_status_pending_trackmoney);
                    modulevariable = "Track money";

                } else if (variant.label.equals(FlowStep.FlowVariant.RECEIVEMONEY.label)) {
                    status = activity.getResources().getString(R.string.kyc_status_pending_receivemoney);
                    modulevariable = "Receive money";

                } else if (variant.label.equals(FlowStep.FlowVariant.LINKBANK.label)) {
                    status = activity.getResources().getString(R.string.kyc_status_pending_linkaccount);

                }


                // The module name fills the resource format, e.g. "Receive money" for
                // RECEIVEMONEY; a stored status of "U" then replaces title and message and leaves
                // only the cancel button, relabelled OK.
                genericNoteV2MessageTxtView.setText(String.format(activity.getResources().getString(R.string.dynamic_linkaccount_kyc_mesz), modulevariable));
                if (kycStatus.equalsIgnoreCase("U")) {
                    genericNoteV2TitleTxtView.setText(activity.getResources().getString(R.string.kyc_status_alert));
                    genericNoteV2MessageTxtView.setText(status);
                    genericNoteV2OkButton.setVisibility(View.GONE);
                    genericNoteV2CancelButton.setText(activity.getResources().getString(R.string.ok));
                }
                builder.setView(dialogView);
                Dialog dialog = builder.create();
                // Not cancelable, so the dialog closes only through its buttons' listeners.
                dialog.setCancelable(false);
                dialog.show();
                genericNoteV2CancelButton.setOnClickListener(new DialogDismissListener(this, dialog));

                genericNoteV2OkButton.setOnClickListener(new KycVerificationClickListener(this,dialog));
                return -1;
            }
        }
            System.out.println("Bundle data " + bundle.toString());
            // An exception from FlowStep.valueOf, or a null module, goes to the caller.
            int layout = FeatureHelper.getLayoutForService(FlowStep.valueOf(module.toUpperCase()), variant);
            Intent intent;
            if (layout == -1) {
                /**
                 * If -1 is returned, start the module's own launch intent
                 */
                intent = FeatureHelper.createLaunchIntent(this.activity, FlowStep.valueOf(module.toUpperCase()));
                activity.startActivity(intent);
            } else if (layout == -2) {
                /**
                 * If -2 is returned, launch landing page
                 */
                intent = new Intent(activity, CustomerHomeScreenActivity.class);
                // The flags clear the current task and start the home screen in a new one, with
                // "position" set to the module's service group code; this activity is then
                // finished.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                bundle.putInt("position", FeatureHelper.getServiceGroupCode(FlowStep.valueOf(module.toUpperCase())));
                intent.putExtras(bundle);
                activity.startActivity(intent);
                activity.finish();
            } else {
                // Any other value is a layout id for the caller to show; every other path returns
                // -1.
                return layout;
            }
            return -1;
        }

    }
