/*
 * Reacts to observed values on the confirm screen, acting only on UserLookupResponse and ignoring
 * every other type. The response is stored on the fragment first. If it carries profile data, the
 * image path and full name are stored too, the name is shown and the picture is loaded with Glide;
 * otherwise the fragment's mobileNumber is shown in the same view.
 */
package app.sendrequest.callback;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.SendOrRequestConfirmInfoFragment;
import com.velvivan.brividex.R;

import app.sendmoney.model.UserLookupResponse;
import app.sendmoney.model.UserProfile;
import app.util.AppUtils;
import androidx.lifecycle.Observer;
import com.bumptech.glide.Glide;
/**
 * The ConfirmInfoObserver class observes the user lookup result for the contact
 * within the SendOrRequestConfirmInfoFragment context. When a lookup response is received,
 * it updates the UI elements of the fragment with the retrieved contact information.
 */
public class ConfirmInfoObserver implements Observer {
    public final SendOrRequestConfirmInfoFragment fragment;

    public ConfirmInfoObserver(SendOrRequestConfirmInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object sentObject) {
        if (sentObject instanceof UserLookupResponse) {

            UserLookupResponse contactInfo = (UserLookupResponse) sentObject;
            fragment.contactInfo = contactInfo;
            UserProfile contactInfoDtl = contactInfo.getResponseData();
            if (fragment.contactInfo.getResponseData() != null) {
                fragment.imageUrl = contactInfoDtl.getProfileImage();
                fragment.fullName = contactInfoDtl.getFullName();
                fragment.tvContactNumber.setText(contactInfoDtl.getFullName());
                // The profile image path is appended to a fixed server base address to form the
                // full image URL.
                String imageUrl = AppUtils.newStringBuilder("https://json.wallet.example:8787/").append(contactInfoDtl.getProfileImage()).toString();
                // The image is circle-cropped. The placeholder shows while loading, and
                // ic_incognito replaces it if the load fails.
                Glide.with(fragment.getContext()).load(imageUrl).placeholder(R.drawable.ic_send_request).apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).error(R.drawable.ic_incognito).into(fragment.ivImage);
            } else {
                fragment.tvContactNumber.setText(fragment.mobileNumber);
            }
        }
    }
}
