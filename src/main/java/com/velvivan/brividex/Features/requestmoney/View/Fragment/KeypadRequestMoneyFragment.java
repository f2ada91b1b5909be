/*
 * Shows the amount-entry screen for requesting money from one or more contacts passed in the
 * fragment arguments under "selectedContact". onCreateView binds the views, shows the request
 * count and the contact strip, and for a single contact picks one of three displays: photo,
 * initials, or default image with phone number. Digits come from the custom keyboard through an
 * input connection to the amount field. A text watcher keeps the confirm button enabled only while
 * the text has at least two characters and does not start with zero. openAddPurposeFragment opens
 * the purpose screen, and the binding's click handlers also call it.
 */
package com.velvivan.brividex.Features.requestmoney.View.Fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velvivan.brividex.Features.requestmoney.OverlappedView;
import com.velvivan.brividex.Features.requestmoney.SelectedContactEntity;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomKeyboard;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.RobotoRegularTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.AppUtils;
import app.ui.base.TransactionBaseFragment;
import app.requestmoney.contact.KeypadPurposeListener;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KeypadRequestMoneyFragment extends TransactionBaseFragment {

    @BindView(R.id.amount)
    public EditText amount;
    @BindView(R.id.keyboard)
    public CustomKeyboard keyboard;
    @BindView(R.id.overlappedView)
    public OverlappedView overlappedView;
    @BindView(R.id.tv_requestCount)
    public TextView requestCount;
    @BindView(R.id.tv_purpose)
    public TextView tvPurpose;
    @BindView(R.id.tv_edit)
    public TextView tvedit;
    @BindView(R.id.tv_for)
    public TextView tv_for;
    @BindView(R.id.root_layout)
    public RelativeLayout rootLayout;
    @BindView(R.id.btn_confirm)
    public Button btnConfirm;
    @BindView(R.id.ll_group)
    public LinearLayout llGroup;
    @BindView(R.id.iv_profile_image)
    public CircleImageView ivProfileImage;
    @BindView(R.id.iv_profile_default_image)
    public ImageView ivProfileDefaultImage;
    @BindView(R.id.tv_contact_twoAlpha)
    public RobotoRegularTextView tvContactTwoAlpha;
    @BindView(R.id.tv_contact_name)
    public TextView tvContactName;
    @BindView(R.id.ll_one_user_only)
    public LinearLayout llOneUserOnly;

    /**
     * Read from the arguments in onCreateView; the binding's confirm handler later reads this same
     * list to build phone numbers and a bundle, so it must be set before any confirm tap.
     */
    public ArrayList<SelectedContactEntity> selectedContacts;
    /**
     * Created once per onCreateView and reused, so every openAddPurposeFragment call sets fresh
     * arguments on this same instance.
     */
    public AddPurposeFragment addPurposeFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_keypad_request_money, container, false);
        ButterKnife.bind(this, view);

        // Starts disabled with the disabled background; the text watcher below is the only place
        // that enables it again.
        this.btnConfirm.setEnabled(false);
        this.btnConfirm.setBackground(getActivity().getResources().getDrawable(R.drawable.red_button_bg_disable));
        String title = getString(R.string.request_money);
        listener.setToolbarTitle(title);

        amount.setRawInputType(InputType.TYPE_CLASS_TEXT);

        addPurposeFragment = new AddPurposeFragment();

        // Requires arguments holding a parcelable list under "selectedContact"; the list is used
        // on the next line without a check.
        selectedContacts = getArguments().getParcelableArrayList("selectedContact");
        requestCount.setText(getResources().getString(R.string.request_from_people, selectedContacts.size()));
        overlappedView.setContacts(selectedContacts, true);
        amount.setTextIsSelectable(true);
        // The field takes no focus; its text arrives through the custom keyboard's connection set
        // up below.
        amount.setFocusable(false);

        /*
         * Use for showing selected contact
         * */
        if(selectedContacts.size() == 1){
            final ArrayList<SelectedContactEntity> arrContact = selectedContacts;
            String twoAplha = "";
            String name = arrContact.get(0).displayName.trim();
            if (name != null && !name.isEmpty()) {
                // The initial is the first character of the trimmed name, upper-cased: "alice"
                // gives "A", "9876 Bob" gives "9".
                twoAplha = String.valueOf((name).toCharArray()[0]).toUpperCase();
                tvContactName.setText(arrContact.get(0).displayName);
            } else {
                twoAplha = "#";
            }

            // Matches an initial made only of digits, symbols or whitespace
            String regex = "^[0-9<>.*;\",#%&()=+!\\s-]+$";
            Pattern p = Pattern.compile(regex);
            // Example: an initial of "9" or "+" matches, so that contact takes the phone-number
            // branch even though it has a name; "A" does not match and gets initials.
            Matcher m = p.matcher(twoAplha);
            /*
             * Check first if contact has profile pic
             * */
            if (arrContact.get(0).photoUri != null && arrContact.get(0).photoUri.toString().length() > 0) {
                setContactViewVisibility(View.GONE, View.VISIBLE, View.GONE);
                Glide.with(ivProfileImage.getContext())
                        .load(arrContact.get(0).photoUri)
                        .circleCrop()
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(ivProfileImage);
            } else if (!name.isEmpty() && !m.matches()) {
                /*
                 * Name starts with a letter: show its initials
                 * */
                setContactViewVisibility(View.VISIBLE, View.GONE, View.GONE);
                tvContactTwoAlpha.setText(AppUtils.getInitials(name).toUpperCase());
            } else {
                /*
                 * No usable initial: show the default image and the phone number
                 * */
                setContactViewVisibility(View.GONE, View.GONE, View.VISIBLE);
                // This overwrites the name set above, so a contact named "+1 Office" shows its
                // phone number instead.
                tvContactName.setText(arrContact!=null && arrContact.size()>0?arrContact.get(0).phoneNumber:"");
            }

            // The single-contact card replaces the group view; with more than one contact only the
            // group view stays.
            llGroup.setVisibility(View.GONE);
            llOneUserOnly.setVisibility(View.VISIBLE);
        }else{
            llOneUserOnly.setVisibility(View.GONE);
        }

        // The keyboard writes into the amount field through this connection, so its key presses
        // reach the text watcher below just like typed text.
        InputConnection inputConnection = amount.onCreateInputConnection(new EditorInfo());
        this.keyboard.setInputConnection(inputConnection);

        amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // A leading zero empties the field; that setText calls this watcher again with
                // empty text, which takes the disabled branch.
                if (charSequence.toString().startsWith("0")) {
                    amount.setText("");
                }
                // Counts characters, not value: "5" keeps confirm disabled, "50" enables it.
                if (charSequence.toString().length() > 1 && !charSequence.toString().startsWith("0")) {

                    btnConfirm.setBackground(getActivity().getResources().getDrawable(R.drawable.red_button_bg));
                    KeypadRequestMoneyFragment.this.btnConfirm.setEnabled(true);
                } else {
                    btnConfirm.setBackground(getActivity().getResources().getDrawable(R.drawable.red_button_bg_disable));
                    KeypadRequestMoneyFragment.this.btnConfirm.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        this.keyboard.setListener(
                new CustomKeyboard.KeyboardListener() {
                    @Override
                    public void clearAmount() {
                        // Emptying the field also disables confirm, through the watcher.
                        amount.setText("");
                    }
                }
        );

        // Setting a click listener, even null, makes the root clickable, so taps on blank space
        // are consumed here instead of reaching views beneath this fragment.
        rootLayout.setOnClickListener(null);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Passes the text under "Purpose" and adds the purpose screen instead of replacing, so this
     * fragment stays beneath it; the back stack entry lets Back return here.
     */
    public final void openAddPurposeFragment(String purpose){
        Bundle b = AppUtils.createBundleWithString("Purpose", purpose);
        addPurposeFragment.setArguments(b);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = AppUtils.beginFragmentTransaction(fragmentManager, fragmentManager);
        transaction.addToBackStack(addPurposeFragment.getTag());
        transaction.add(R.id.transactionActivityFragmentContainer, addPurposeFragment);
        transaction.commit();

        // commit() only schedules the transaction, so this listener is assigned before the
        // transaction executes.
        addPurposeFragment.listener7 = new KeypadPurposeListener(this);
    }

    /**
     * Arguments in order: initials text, photo, default image; each caller here passes exactly one
     * VISIBLE.
     */
    public final void setContactViewVisibility(int twoAlphaVisibility, int profileImageVisibility, int defaultImageVisibility ) {
        tvContactTwoAlpha.setVisibility(twoAlphaVisibility);
        ivProfileImage.setVisibility(profileImageVisibility);
        ivProfileDefaultImage.setVisibility(defaultImageVisibility);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Left empty; this screen takes no action on this callback.
     */
    @Override
    public void onTransactionReady() {

    }
}
