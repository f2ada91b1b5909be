/*
 * Connects views in a deals fragment's layout to that fragment's fields, and makes the redeem
 * button open a QR payment fragment. The constructor finds each required view by id, casts it and
 * stores it on the target. It keeps the button view so that unbind can detach its click listener.
 * unbind nulls every bound field and the listener, and it refuses to run a second time.
 */
package com.velvivan.brividex.Views.Fragments.Deals;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;

public class ParticularDealsFromParticularMerchantFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the bindings as cleared.
   */
  public ParticularDealsFromParticularMerchantFragment target;

  /**
   * Kept apart from the target's field so the listener can still be removed after that field is
   * nulled.
   */
  public View viewRedeemInStoreProceedBtn;

  public ParticularDealsFromParticularMerchantFragment_ViewBinding(
      final ParticularDealsFromParticularMerchantFragment target, View source) {
    this.target = target;

    // ButterKnife throws IllegalStateException when the id is absent from the layout or the view
    // has the wrong class. Binding fails fast rather than leaving a null field.
    target.productDealsSpecial =
        Utils.castView(
            Utils.findRequiredView(
                source, R.id.product_deals_special, "field 'productDealsSpecial'"),
            R.id.product_deals_special,
            "field 'productDealsSpecial'",
            TextView.class);
    target.productTitle =
        Utils.castView(
            Utils.findRequiredView(source, R.id.product_title, "field 'productTitle'"),
            R.id.product_title,
            "field 'productTitle'",
            TextView.class);
    target.productPrice =
        Utils.castView(
            Utils.findRequiredView(source, R.id.product_price, "field 'productPrice'"),
            R.id.product_price,
            "field 'productPrice'",
            TextView.class);
    target.productDescription =
        Utils.castView(
            Utils.findRequiredView(
                source, R.id.product_description, "field 'productDescription'"),
            R.id.product_description,
            "field 'productDescription'",
            TextView.class);
    // One lookup serves both the field and the click handler. That is why the error description
    // names both.
    View view = Utils.findRequiredView(
            source, R.id.redeemInStoreProceedBtn, "field 'redeemInStoreProceedBtn' and method 'onViewClicked'");
    target.redeemInStoreProceedBtn = Utils.castView(view,
            R.id.redeemInStoreProceedBtn,
            "field 'redeemInStoreProceedBtn'",
            IMERedButton.class);
    viewRedeemInStoreProceedBtn = view;
    // The debouncing listener ignores repeat clicks that arrive before its reset runs, so a double
    // tap opens one payment screen.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            // Opens the QR payment screen for the selected deal
            ParticularDealsFromParticularMerchantFragment fragment = target;
            FragmentPayWithQRFromDeals payFragment = new FragmentPayWithQRFromDeals();
            Bundle bundle = new Bundle();
            // With no deal details loaded, the dealID key is left out of the arguments instead of
            // being stored as null.
            if (fragment.dealDetails != null) {
              bundle.putString("dealID", fragment.dealDetails.getDealId());
            }
            bundle.putString("merchantId", fragment.merchantId);
            bundle.putString("storeName", fragment.storeName);
            // The price argument comes from toolbarTitle, not from the productPrice view.
            bundle.putString("price", String.valueOf(fragment.toolbarTitle));
            payFragment.setArguments(bundle);
            fragment.addFragment(payFragment, fragment.getString(R.string.pay_to_the_merchant));
          }
        });
    target.bannerLayout =
        Utils.castView(
            Utils.findRequiredView(
                source, R.id.linear_image_layout, "field 'bannerLayout'"),
            R.id.linear_image_layout,
            "field 'bannerLayout'",
            RelativeLayout.class);
    target.rvProductImage =
        Utils.castView(
            Utils.findRequiredView(source, R.id.rv_product_image, "field 'rvProductImage'"),
            R.id.rv_product_image,
            "field 'rvProductImage'",
            RecyclerView.class);
  }

  @Override
  public void unbind() {
    ParticularDealsFromParticularMerchantFragment target = this.target;
    // A second unbind call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productDealsSpecial = null;
    target.productTitle = null;
    target.productPrice = null;
    target.productDescription = null;
    target.redeemInStoreProceedBtn = null;
    target.bannerLayout = null;
    target.rvProductImage = null;

    // Clearing the listener drops the anonymous class's reference to the fragment.
    viewRedeemInStoreProceedBtn.setOnClickListener(null);
    viewRedeemInStoreProceedBtn = null;
  }
}
