/*
 * Shows a bottom-sheet payment form for one merchant and hands the entered amount, reference,
 * cashback flag and cashback amount to the parent fragment's PaymentCallback. newInstance stores
 * the merchant name and code as arguments, which setupDialog reads back after inflating and
 * binding the layout and wiring every listener. Text watchers cut both amount fields to two
 * decimals. The cashback watcher also looks up a fee label in ServiceChargeCalculator and fades
 * the service-charge row in or out through updateServiceCharge. onAttach requires the parent
 * fragment to implement PaymentCallback, and dragging the sheet to hidden dismisses the dialog.
 */
package com.velvivan.brividex.Views.Components.BottomSheetDialogFragments;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

import app.base.RangeMapper;
import app.ui.merchant.sheet.CashbackFocusListener;
import app.ui.merchant.sheet.CashbackResetListener;
import app.ui.merchant.sheet.PaymentCallback;
import app.ui.merchant.sheet.ServiceChargeResetListener;
import app.util.AppUtils;

import java.util.HashMap;

public class MerchantBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * A mapper for telling what the fee is based on the amount of money the user is putting into the system
     */
    public class ServiceChargeCalculator extends RangeMapper {

        /**
         * Fills the table that RangeMapper's findValueForAmount consults for the cashback field.
         * Each Range is paired with the label written into serviceChargeText, so a cashback of 500
         * falls in 100–1000 and shows "Rs 15", while a null label makes updateServiceCharge fade
         * the row out.
         */
        @Override
        public void loadRanges(HashMap<Range, String> rangesMap) {
            // The lowest band maps to null, so cashback amounts from 0 to 99 show no
            // service-charge row.
            rangesMap.put(new Range(0, 99), null);
            rangesMap.put(new Range(100, 1000), "Rs " + 15);
            rangesMap.put(new Range(1000.01, 5000), "Rs " + 30);
            rangesMap.put(new Range(5000.01, 15000), "Rs " + 80);
            rangesMap.put(new Range(15000.01, 25000), "Rs " + 180);
            rangesMap.put(new Range(25000.01, 35000), "Rs " + 280);
        }
    }

    /**
     * Receives the merchant name from the arguments in setupDialog.
     */
    @BindView(R.id.restaurantPayName)
    NunitoSemiBoldTextView restaurantPayName;

    /**
     * Wrapper of the amount field; its error text is set or cleared on every proceed tap.
     */
    @BindView(R.id.inputRestaurantPayAmountEditText)
    TextInputLayout inputRestaurantPayAmountEditText;

    @BindView(R.id.restaurantPayAmountEditText)
    BriviDexEditText restaurantPayAmountEditText;


    @BindView(R.id.restaurantPayReferenceEditText)
    BriviDexEditText restaurantPayReferenceEditText;

    /**
     * Its watcher trims decimals and drives the service-charge row, and its text is passed to
     * confirmPayment even when the checkbox is unticked.
     */
    @BindView(R.id.restaurantCashbackAmountEditText)
    public BriviDexEditText restaurantCashbackAmountEditText;

    /**
     * Faded in or out by the cashback checkbox; shows "Please enter cashback." when the box is
     * ticked but the field is empty.
     */
    @BindView(R.id.txt_restaurant_cashback_input_wrapper)
    public TextInputLayout cashbackTextWrapper;
    @BindView(R.id.txt_restaurant_service_charge)
    public TextView serviceChargeText;

    /**
     * Row whose visibility and alpha updateServiceCharge animates.
     */
    @BindView(R.id.view_service_charge)
    public View serviceChargeView;

    @BindView(R.id.proceedBtn)
    IMERedButton restaurantProceedBtn;

    @BindView(R.id.backButton)
    LinearLayout backButton;

    /**
     * Decides whether the cashback field is validated, and is sent to confirmPayment as the
     * cashback flag.
     */
    @BindView(R.id.restaurantPayCashbackCheckBox)
    public CheckBox cashbackCheckBox;

    /**
     * Read from the arguments in setupDialog and sent as the first argument of confirmPayment.
     */
    private String merchantCode;

    private String merchantName;
    /**
     * Set in onAttach from the parent fragment; non-null once attached, because onAttach throws
     * otherwise.
     */
    private PaymentCallback listener;
    /**
     * Created in setupDialog before the cashback watcher is attached, so it exists when the
     * watcher fires.
     */
    private RangeMapper feeCalculator;
    /**
     * Inflated sheet content; its parent supplies the BottomSheetBehavior, and its measured height
     * becomes the peek height.
     */
    private View contentView;
    /**
     * Stays null when the sheet's parent has no BottomSheetBehavior, in which case no hide
     * callback or peek height is installed.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * a callback listener that reacts when the bottom sheet gets hidden.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // Dragging the sheet fully down hides it; dismissing here makes hiding the sheet also
            // end the dialog fragment.
            if (newState == BottomSheetBehavior.STATE_HIDDEN){
              dismiss();
            }
        }

        // Slide progress is not used; the method exists only because BottomSheetCallback declares
        // it abstract.
        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }

    };
    /**
     * Trims decimals to 2 places
     *
     * @return the trimmed string, or null if nothing needs trimming
     */
    @Nullable
    private String trimDecimals(String amountText) {
        // A fraction longer than two digits triggers the cut: "12.345" splits into "12" and "345"
        // and goes to AppUtils.substringBetweenIndex. "12.34" and "12." (whose split yields only
        // "12") return null, meaning the text is left as it is.
        if (amountText.contains(".")) {
            String[] amountInSplit = amountText.split("\\.");
            if (amountInSplit.length > 1 && amountInSplit[1].length() > 2) {
                return AppUtils.substringBetweenIndex(amountText, ".", 3, 0);
            }
        }
        return null;
    }

    /**
     * This updates the serviceChargeText with a string which indicates the fee
     *
     * @param fullFeeStr (can be null if you want the thing to be cleared)
     */
    private void updateServiceCharge(@Nullable String fullFeeStr) {
        // The label is rewritten on every call, but the fade-in runs only when the row is not
        // already VISIBLE, so typing within one fee band does not restart the animation.
        if (fullFeeStr != null) {
            serviceChargeText.setText(fullFeeStr);

            if (serviceChargeView.getVisibility() != View.VISIBLE) {
                // Making the row transparent before it becomes VISIBLE keeps it from showing at
                // full opacity before the 500 ms fade starts.
                serviceChargeView.setVisibility(View.INVISIBLE);
                serviceChargeView.setAlpha(0f);
                serviceChargeView.setVisibility(View.VISIBLE);
                //fade the service charge in
                ObjectAnimator animator = ObjectAnimator.ofFloat(serviceChargeView, View.ALPHA, 0f, 1f)
                        .setDuration(500);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
            }
        } else if (serviceChargeView.getVisibility() == View.VISIBLE) {
            //animate out
            ObjectAnimator animator = ObjectAnimator.ofFloat(serviceChargeView, View.ALPHA, 1f, 0f)
                    .setDuration(200);
            // A null label only animates when the row is currently VISIBLE; the end of this 200 ms
            // fade is handed to ServiceChargeResetListener, which receives this fragment.
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addListener(new ServiceChargeResetListener(this));
            animator.start();
        }

    }

    /**
     * The keys "merchantNameStr" and "merchantCodeStr" must match the ones setupDialog reads. If
     * building the arguments throws, this returns null, so callers must check the result.
     */
    public static MerchantBottomSheetDialogFragment newInstance(String merchantName, String merchantCode) {
        MerchantBottomSheetDialogFragment fragment = new MerchantBottomSheetDialogFragment();
        Bundle args = new Bundle();
        try {
            args.putString("merchantNameStr", merchantName);
            args.putString("merchantCodeStr", merchantCode);
            fragment.setArguments(args);
        } catch (Exception e) {
            e.printStackTrace();
            fragment = null;
        }
        return fragment;
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        // Inflated with no parent; setContentView then places it in the sheet container, whose
        // layout params are read through getParent() further down.
        contentView = View.inflate(getContext(), R.layout.restaurant_bottom_sheet, null);

        dialog.setContentView(contentView);

        // Binding must come after inflation and before any listener is attached, since every
        // @BindView field is null until then.
        ButterKnife.bind(this, contentView);

        feeCalculator = new ServiceChargeCalculator();
        //keep the entered amount to two decimal places
        restaurantPayAmountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String amount = AppUtils.getTrimmedText(restaurantPayAmountEditText);
                String trimmed = trimDecimals(amount);
                // Calling setText inside afterTextChanged runs this watcher again. The second pass
                // sees at most two decimals, so trimDecimals returns null and the loop ends; the
                // cursor is moved to the end because setText resets it.
                if (trimmed != null) {
                    restaurantPayAmountEditText.setText(trimmed);
                    restaurantPayAmountEditText.setSelection(restaurantPayAmountEditText.getText().length());
                }

            }
        });
        restaurantCashbackAmountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String amount = AppUtils.getTrimmedText(restaurantCashbackAmountEditText);
                // Empty text clears the fee row; otherwise the fee is looked up for the trimmed
                // value when trimming happened, and for the typed value when it did not.
                if (!amount.isEmpty()) {
                    String trimmed = trimDecimals(amount);
                    if (trimmed != null) {
                        // This setText re-enters the watcher, whose nested pass updates the row
                        // with the same trimmed value before the outer call does.
                        restaurantCashbackAmountEditText.setText(trimmed);
                        restaurantCashbackAmountEditText.setSelection(restaurantCashbackAmountEditText.getText().length());
                        updateServiceCharge(feeCalculator.findValueForAmount(trimmed));
                    } else {
                        updateServiceCharge(feeCalculator.findValueForAmount(amount));
                    }
                } else {
                    updateServiceCharge(null);
                }
            }
        });
        // getArguments() is only non-null when the fragment came from newInstance, so a fragment
        // built another way fails here.
        merchantName = getArguments().getString("merchantNameStr");
        merchantCode = getArguments().getString("merchantCodeStr");

        restaurantPayName.setText(merchantName);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        restaurantProceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Validation runs in order: an empty amount sets its error and stops. Only then,
                // if the cashback box is ticked, does an empty cashback set its error. Each tap
                // clears the error of any field that passes.
                boolean hasErr = false;
                if (AppUtils.isTextEmpty(restaurantPayAmountEditText)) {
                    hasErr = true;
                    inputRestaurantPayAmountEditText.setError("Please enter amount");
                } else {
                    inputRestaurantPayAmountEditText.setError(null);
                }
                if (!hasErr) {

                    if (cashbackCheckBox.isChecked()) {
                        hasErr = AppUtils.isTextEmpty(restaurantCashbackAmountEditText);
                        if (hasErr) {
                            cashbackTextWrapper.setError("Please enter cashback.");
                        } else {
                            cashbackTextWrapper.setError(null);
                        }
                    }
                    if (!hasErr) {
                        // The cashback text is sent as typed even when the box is unticked; the
                        // flag tells the callback whether to use it.
                        listener.confirmPayment(
                                merchantCode,
                                restaurantPayAmountEditText.getText().toString(),
                                restaurantPayReferenceEditText.getText().toString(),
                                cashbackCheckBox.isChecked(),
                                restaurantCashbackAmountEditText.getText().toString());
                    }
                }


            }
        });

        cashbackCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Ticking starts the wrapper at alpha 0 before making it VISIBLE, so it fades in
                // over 200 ms and then CashbackFocusListener gets this fragment. Unticking fades
                // it to 0 and hands the end to CashbackResetListener.
                if (isChecked) {
                    cashbackTextWrapper.setAlpha(0f);
                    cashbackTextWrapper.setVisibility(View.VISIBLE);
                    cashbackTextWrapper.animate()
                            .alpha(1f)
                            .setDuration(200)
                            .setListener(new CashbackFocusListener(MerchantBottomSheetDialogFragment.this))
                            .start();
                } else {
                    cashbackTextWrapper.setAlpha(1f);
                    cashbackTextWrapper.animate()
                            .alpha(0f)
                            .setDuration(200)
                            .setListener(new CashbackResetListener(MerchantBottomSheetDialogFragment.this))
                            .start();
                }
            }

        });

        /**
         * Initializing the Bottomsheet
         */
        View view = (View) contentView.getParent();

        // The cast requires the sheet's parent to sit in a CoordinatorLayout; otherwise it throws
        // ClassCastException.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        // Only a BottomSheetBehavior gets the hide callback and the peek height; any other
        // behavior leaves bottomSheetBehavior null.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            bottomSheetBehavior = (BottomSheetBehavior) behavior;
            bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
            bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);

            contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Measured height is only known after layout, so the listener waits for the
                    // first global layout and removes itself so it runs once. It then uses the
                    // full content height as the peek height, so the collapsed sheet shows the
                    // whole form.
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int height = contentView.getMeasuredHeight();
                    bottomSheetBehavior.setPeekHeight(height);
                }
            });
        }
    }


    /**
     * Both onAttach overloads resolve the listener the same way; if both run, the second assigns
     * the same parent again. A dialog shown from an activity, or from a parent that does not
     * implement PaymentCallback, throws AssertionError.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (this.getParentFragment() instanceof PaymentCallback) {
            listener = (PaymentCallback) this.getParentFragment();
        } else {
            throw new AssertionError("Host does not implement Callbacks!");
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (this.getParentFragment() instanceof PaymentCallback) {
            listener = (PaymentCallback) this.getParentFragment();
        } else {
            throw new AssertionError("Host does not implement Callbacks!");
        }
    }

    /**
     * onDestroy and onDismiss only delegate to the superclass.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
