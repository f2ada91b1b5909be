/*
 * Shows a confirm or result screen for a card action. onViewCreated binds the views and reads the
 * action and success flag from the arguments. It then picks the image, visible buttons, heading
 * and body text for that pair, and showLearnMoreText appends a red bold LEARN MORE link to the
 * body. On the confirm screen, the action button pops back to the root and posts the action name
 * with the "ACTION" key, the same key the dashboard's ViewModel uses.
 */
package com.velvivan.brividex.Features.nearex.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.Features.news.view.activity.AdvancedWebActivity;
import com.velvivan.brividex.R;

import app.util.AppUtils;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.InfoBundles;
import app.brividex.helpers.TransactionConstants;

public class NFCCardActionFragment extends TransactionBaseFragment {

  /**
   * Both fields are set from the arguments in onViewCreated. cardAction picks the texts, and
   * isSuccess picks the result layout or the confirm layout.
   */
  public TransactionConstants.CardAction cardAction;
  public boolean isSuccess;

  @BindView(R.id.tv_generic_btn) public TextView tvGenericButton;
  @BindView(R.id.tv_customer_support_msg) public TextView tvCustomerSupport;
  @BindView(R.id.relative_layout_container) public RelativeLayout relativeLayoutContainer;
  @BindView(R.id.iv_image) public ImageView ivImage;
  @BindView(R.id.tv_cash_pickup) public TextView tvCashPickup;
  @BindView(R.id.tv_error_msg) public TextView tvErrorMsg;
  @BindView(R.id.tv_close) public TextView tvClose;

  public Context context;

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_non_ime_pay_user, container, false);
  }

  /**
   * The link spans indices 0 to 10, all of "LEARN MORE". Its click opens AdvancedWebActivity with
   * extras taken from the info bundle for cardType. With a null cardType, as the DISABLED cases
   * pass, the link still shows but does nothing.
   */
  public final void showLearnMoreText(SpannableString spannableString, TransactionConstants.CardType cardType) {

    SpannableString learnMore = new SpannableString("LEARN MORE");
    learnMore.setSpan(new ClickableSpan() {
      @Override public void onClick(View widget) {
        if (cardType != null) {
          Intent intent = new Intent(getContext(), AdvancedWebActivity.class);
          Bundle webpageDataBundle = InfoBundles.createInfoBundle(cardType);
          intent.putExtra("webUrlKey", webpageDataBundle.getString("url", ""));
          intent.putExtra("Title", webpageDataBundle.getString("title", ""));
          intent.putExtra("from", webpageDataBundle.getString("from", ""));
          intent.putExtra("Description", webpageDataBundle.getString("from", ""));
          startActivity(intent, null);
        }
      }

      // Draws the link red and bold with no underline, on top of the default link style that super
      // applies.
      @Override public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.RED);
        ds.setTypeface(Typeface.DEFAULT_BOLD);
        ds.setUnderlineText(false);
      }
    }, 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvCustomerSupport.setText(TextUtils.concat(spannableString, learnMore));
    // LinkMovementMethod is what lets the span's onClick receive taps; without it the text is not
    // clickable.
    tvCustomerSupport.setMovementMethod(LinkMovementMethod.getInstance());
  }

  @OnClick({ R.id.tv_cash_pickup }) public void onViewClicked(View view) {
    // popToRoot runs before the switch, for every click this method handles.
    popToRoot();
    switch (view.getId()) {
      case R.id.tv_cash_pickup:
        // Posts the confirmed action's name, for example "BLOCK" when confirming a block.
        postEvent(cardAction.name(), "ACTION");
        break;
    }
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    ButterKnife.bind(this, view);
    // When getArguments() is null, cardAction stays null and the switches below throw NullPointerException.
    // isSuccess stays false.
    if (getArguments() != null) {
      cardAction = TransactionConstants.CardAction.valueOf(getArguments().getString("actionType"));
      isSuccess = getArguments().getBoolean("isSuccess");
    }
    // setOnClickListener makes the view clickable even with a null listener, so taps on the
    // container are consumed instead of reaching views behind it.
    relativeLayoutContainer.setOnClickListener(null);

    // Result screen: only the close view shows. The heading follows the card status the dashboard
    // passed, so ACTIVE reads "Card Blocked Temporarily!" and BLOCK reads "Card Unblocked!".
    if (isSuccess) {
      AppUtils.setDrawable(context, R.drawable.ime_pay_user, ivImage);
      tvCashPickup.setVisibility(View.GONE);
      tvGenericButton.setVisibility(View.GONE);
      tvClose.setVisibility(View.VISIBLE);
      switch (cardAction) {
        case ACTIVE: {
          tvErrorMsg.setText("Card Blocked Temporarily!");
          SpannableString content = new SpannableString("You can unblock your card anytime and start making payments. ");
          showLearnMoreText(content, TransactionConstants.CardType.UNBLOCK);
          break;
        }
        case BLOCK: {
          tvErrorMsg.setText("Card Unblocked!");
          tvCashPickup.setText("Block");
          SpannableString contentBlock = new SpannableString("You can block your card anytime. ");
          showLearnMoreText(contentBlock, TransactionConstants.CardType.BLOCK);
          break;
        }
        case DISABLED: {
          tvErrorMsg.setText("Card Deleted Permanently!");
          SpannableString content = new SpannableString("You need to issue new card if you wish to use Paisa Card again. ");
          showLearnMoreText(content, null);
          break;
        }
      }

    } else {
      // Confirm screen: the action button shows and the close view hides. The button's label names
      // the action; for example, DISABLED gives "DELETE".
      AppUtils.setDrawable(context, R.drawable.non_ime_pay_user, ivImage);
      tvCashPickup.setVisibility(View.VISIBLE);
      tvGenericButton.setVisibility(View.VISIBLE);
      tvClose.setVisibility(View.GONE);
      switch (cardAction) {
        case ACTIVE: {
          tvCashPickup.setText("Unblock");
          tvErrorMsg.setText("Unblock Card!");
          SpannableString content = new SpannableString("You can use your card to make payments after unblocking.");
          showLearnMoreText(content, TransactionConstants.CardType.UNBLOCK);
          break;
        }
        case BLOCK: {
          tvErrorMsg.setText("Block Card Temporarily!");
          tvCashPickup.setText("Block");
          SpannableString contentBlock = new SpannableString("You cannot use your card to make payments after blocking. ");
          showLearnMoreText(contentBlock, TransactionConstants.CardType.BLOCK);
          break;
        }
        case DISABLED: {
          tvCashPickup.setText("DELETE");
          tvErrorMsg.setText("Delete Card Permanently!");
          SpannableString content = new SpannableString("Your Paisa Card will no more be associated with IME Pay wallet if you close your Paisa Card. ");
          showLearnMoreText(content, null);
          break;
        }
      }
    }
  }

  /**
   * Nothing is done when the transaction becomes ready on this screen.
   */
  @Override public void onTransactionReady() {

  }
}
