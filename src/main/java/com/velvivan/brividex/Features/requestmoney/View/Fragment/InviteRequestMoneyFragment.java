/*
 * Shows an invitation screen for one contact passed in the arguments under "inviteFriend". The
 * header shows the contact's photo when an image Uri is present. Otherwise it shows initials when
 * the name starts with a letter-like character, or else a default image with the contact's message
 * string as the name. The same string is shown as the phone number and fed into the invitation
 * text. Allow posts an InviteMessage to the activity-scoped LiveDataViewModel; Not now leaves
 * through popToRoot.
 */
package com.velvivan.brividex.Features.requestmoney.View.Fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.Features.requestmoney.View.model.livedata.OpenInviteFriendFragment;
import com.velvivan.brividex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.contacts.model.ContactPair;
import app.invite.model.InviteMessage;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.lifecycle.ViewModelProviders;

public class InviteRequestMoneyFragment extends TransactionBaseFragment {

  @BindView(R.id.iv_profile_image) public ImageView ivProfileImage;
  @BindView(R.id.iv_profile_default_image) public ImageView ivProfileDefaultImage;
  @BindView(R.id.tv_contact_twoAlpha) public TextView tvContactTwoAlpha;
  @BindView(R.id.tv_contact_name) public TextView tvContactName;
  @BindView(R.id.tv_contact_phone_number) public TextView tvContactPhoneNumber;
  @BindView(R.id.tv_invite_desc) public TextView tvInviteDesc;
  /**
   * Stays null when there are no arguments or no "inviteFriend" entry, in which case the header
   * views keep their layout defaults.
   */
  public OpenInviteFriendFragment invitedFriend;

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onTransactionReady() {

  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_invite_request_money, container, false);
    ButterKnife.bind(this, view);
    Bundle bundle = getArguments();
    if (bundle != null) {
      invitedFriend = bundle.getParcelable("inviteFriend");
    }
    if (invitedFriend != null) {
      List<String> info_mimetype = new ArrayList<>();
      List<String> info_accountName = new ArrayList<>();
      List<String> info_accountType = new ArrayList<>();
      List<Integer> info_dataId = new ArrayList<>();
      List<String> info_data1 = new ArrayList<>();
      List<String> info_data2 = new ArrayList<>();
      List<String> info_data3 = new ArrayList<>();
      List<String> info_data4 = new ArrayList<>();
      // Uri.EMPTY has an empty string form, so the length test below picks the photo branch only
      // when the friend carried an image Uri.
      Uri info_imageUri = Uri.EMPTY;

      List<ContactPair> model_ContactPair = new ArrayList<>();
      // The message string serves as both values of the pair, so .first below is that string.
      ContactPair contactPair = new ContactPair(invitedFriend.message, invitedFriend.message);
      model_ContactPair.add(contactPair);

      Uri imageUri = invitedFriend.imageUri;
      if (imageUri != null) {
        info_imageUri = imageUri;
      }

      String title = invitedFriend.title;
      String displayName = title.trim();

      String bucketName = "";
      // The bucket is the upper-cased first character of the trimmed title, e.g. " anita " gives
      // "A"; an empty title gives "#".
      if (displayName != null && !displayName.isEmpty()) {
        String firstLetter = displayName.toCharArray()[0] + "";
        bucketName = firstLetter.toUpperCase();
      } else {
        bucketName = "#";
      }

      // Matches a string made wholly of digits, the listed punctuation, whitespace or hyphens; "A"
      // does not match, while "7", "+" and the "#" fallback do, which sends them to the
      // default-image branch.
      String expression = "^[0-9<>.*;\",#%&()=+!\\s-]+$";
      Pattern pattern = Pattern.compile(expression);
      Matcher matcher = pattern.matcher(bucketName);

      // The photo branch is checked first, so a contact with an image never shows initials even
      // when its name starts with a letter.
      if (info_imageUri != null && info_imageUri.toString().length() > 0) {
        setViewVisibilities(View.GONE, View.VISIBLE, View.GONE);
        Glide.with(ivProfileImage.getContext()).load(info_imageUri).circleCrop()
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(ivProfileImage);
        tvContactName.setText(displayName);
      } else if (!displayName.isEmpty() &&
          !matcher.matches()) {
        tvContactName.setText(displayName);
        setViewVisibilities(View.VISIBLE, View.GONE, View.GONE);
        tvContactTwoAlpha.setText(AppUtils.getInitials(displayName).toUpperCase());
      } else {
        tvContactName.setText(model_ContactPair.size() > 0 ? model_ContactPair.get(0).first : "");
        setViewVisibilities(View.GONE, View.GONE, View.VISIBLE);
      }
      tvContactPhoneNumber.setText(model_ContactPair.size() > 0 ? model_ContactPair.get(0).first : "");
      // Must run after the branch above because it reads the name back from tvContactName; 500 is
      // passed as the second format argument.
      String inviteDesc = String.format(getString(R.string.tv_invite_desc),tvContactName.getText().toString(), 500);
      tvInviteDesc.setText(inviteDesc);
    }
    return view;
  }

  /**
   * Arguments are in the order initials, photo, default image; each caller makes exactly one of
   * the three visible.
   */
  public final void setViewVisibilities(int tag, int image, int default_image) {
    tvContactTwoAlpha.setVisibility(tag);
    ivProfileImage.setVisibility(image);
    ivProfileDefaultImage.setVisibility(default_image);
  }

  @OnClick({ R.id.btn_allow, R.id.tv_not_now }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_allow:
        InviteMessage inviteMessage = new InviteMessage();
        // The number is passed through formatMsisdn before it is posted to the shared live data.
        inviteMessage.message = AppUtils.formatMsisdn(invitedFriend.message);
        // Scoped to the activity, so the value reaches observers registered on the same activity's
        // LiveDataViewModel, such as the one FragmentRequestMoneySentReceived adds.
        LiveDataViewModel viewModel = ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class);
        viewModel.liveData.setValue(inviteMessage);
        break;
      case R.id.tv_not_now:
        InviteRequestMoneyFragment.this.popToRoot();
        break;
    }
  }
}
