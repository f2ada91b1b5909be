/*
 * Binds a list of recent payment requests to RecyclerView rows, each row having a swipe-to-reveal
 * delete area. The module passed to the constructor is switched on by its ordinal; that choice
 * decides which request subclass each item is cast to and which of its fields fill the amount,
 * title, subtitle and icon views. Swipe state per row is kept in one SwipeStateStore, keyed by the
 * row position as a string, and onBindViewHolder re-registers each recycled layout there before
 * filling it. Contact names come from a device-contacts map that lookupContactName builds once and
 * then reuses. onCreateViewHolder stores the parent's context, which binding and the contact
 * lookup both depend on.
 */
package app.ui.adapter2;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.store.SortableRecord;
import app.brividex.helpers.TransactionConstants.Module;
import app.model.recent.AccountPaymentRequest;
import app.model.recent.AgentPaymentRequest;
import app.model.recent.BankPaymentRequest;
import app.model.recent.CardPaymentRequest;
import app.model.recent.InsurancePaymentRequest;
import app.model.recent.InternetPaymentRequest;
import app.model.recent.NeaPaymentRequest;
import app.model.recent.PaymentRequestBase;
import app.model.recent.PostpaidRequest;
import app.model.recent.RechargeRequest;
import app.ui.holder.TransactionViewHolder;
import app.ui.recent.swipe.SwipeStateListener;
import app.ui.recent.swipe.SwipeStateStore;
import app.util.AppUtils;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.swaplayout.SwipeRevealLayout;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class RecentTransactionAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Rows are read straight from this list by index. When it is null the adapter reports zero
     * rows, so onBindViewHolder, which calls items.size() and items.get(), is only reached with a
     * non-null list.
     */
    public List<PaymentRequestBase> items;
    /**
     * Holds, per position string, the last swipe state, the layout currently showing that
     * position, the ids whose drag is locked, and the lock used while resetting a row.
     */
    public final SwipeStateStore swipeStates = new SwipeStateStore();

    public ItemListener listener;
    public Module transactionType;

    /**
     * Four backgrounds for the initials badge, used in turn as the position grows, so neighbouring
     * rows get different badges.
     */
    public int[] initialIcons = {
            R.drawable.initial_icon_blue,
            R.drawable.initial_icon_red,
            R.drawable.initial_icon_yellow,
            R.drawable.initial_icon_green,
    };

    /**
     * Cache of contact name by the last ten characters of a phone number. It stays null until the
     * first lookup made with contacts permission, and after that it is never rebuilt.
     */
    public HashMap<String, String> contactNames = null;

    /**
     * The module is fixed for the adapter's life, so every row takes the same switch branch, and a
     * recycled holder is always refilled by the same code that filled it before.
     */
    public RecentTransactionAdapter(Module transactionType) {
        this.transactionType = transactionType;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows rather than failing.
        return items == null ? 0 : items.size();

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast assumes onCreateViewHolder built the holder, which it does for every view type.
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;
        int initialIconId;

        // The branches amount to initialIcons[position % 4], since positions 0 and 4, 8 and so on
        // all fall to index 0. For example, position 6 gives 6 % 4 = 2, so it takes index 2, and
        // position 9 takes index 1.
        if (position == 0) {
            initialIconId = initialIcons[0];
        } else if (position % 4 == 1) {
            initialIconId = initialIcons[1];
        } else if (position % 4 == 2) {
            initialIconId = initialIcons[2];
        } else if (position % 4 == 3) {
            initialIconId = initialIcons[3];
        } else {
            initialIconId = initialIcons[0];
        }
        SwipeRevealLayout swipeLayout = transactionViewHolder.swipeLayout;
        // The swipe key is the adapter position as text, for example "12". State therefore follows
        // the position, not the item, and shifts if the list changes order.
        String swipeId = position + "";
        if (swipeLayout.layoutCount < 2) {
            swipeLayout.requestLayout();
        }
        // A recycled layout may still be registered under the position it showed before. Dropping
        // that entry first means the store will not close or open this layout on behalf of a row
        // it no longer shows.
        swipeStates.layouts.values().remove(swipeLayout);
        swipeStates.layouts.put(swipeId, swipeLayout);
        // Marking the layout aborted and stopping its drag helper ends any drag or settle left
        // over from the previous position, before the state for the new position is applied.
        swipeLayout.aborted = true;
        swipeLayout.dragHelper.abort();
        // A new listener bound to this position's key replaces the one left from the last bind, so
        // later drag state changes are recorded under the right key.
        swipeLayout.setDragStateChangeListener(new SwipeStateListener(swipeStates, swipeId, swipeLayout));
        // A position seen for the first time is recorded as STATE_CLOSE and closed without
        // animation. Stored states STATE_CLOSE, 1 and STATE_DRAGGING close; any other stored state
        // reopens the row without animation.
        if (!swipeStates.openStates.containsKey(swipeId)) {
            swipeStates.openStates.put(swipeId, SwipeRevealLayout.STATE_CLOSE);
            swipeLayout.close(false);
        } else {
            int state = swipeStates.openStates.get(swipeId);
            if (state != SwipeRevealLayout.STATE_CLOSE && state != 1 && state != SwipeRevealLayout.STATE_DRAGGING) {
                swipeLayout.open(false);
            } else {
                swipeLayout.close(false);
            }
        }
        // Dragging is locked only for positions whose string id is in openIds; every other row can
        // be swiped.
        transactionViewHolder.swipeLayout.setLockDrag(swipeStates.openIds.contains(position + ""));

        // Under the store's lock, this position is reset to STATE_CLOSE and its registered layout
        // is closed with animation. Whatever was restored above therefore ends closed.
        SwipeStateStore item = swipeStates;
        String key = AppUtils.concatStringInt("", position);
        synchronized (item.lock) {
            item.openStates.put(key, SwipeRevealLayout.STATE_CLOSE);
            if (item.layouts.containsKey(key))
                item.layouts.get(key).close(true);
        }
        int mHeight = transactionViewHolder.parentLayout.getHeight();
        // The divider is hidden under the last row only. Both branches set visibility, so a
        // recycled holder never keeps the previous row's choice.
        if (position == items.size()-1) {
            transactionViewHolder.dividerView.setVisibility(View.GONE);
        } else {
            transactionViewHolder.dividerView.setVisibility(View.VISIBLE);
        }

        // The item's runtime class must match the cast in the branch chosen by the module. A
        // mismatch throws ClassCastException during binding.
        PaymentRequestBase criteria = items.get(position);

        // The label is set only for this module and is never reset. That is enough because all
        // rows of one adapter share the same module.
        if (transactionType.equals(Module.SEND_MONEY)) {
            transactionViewHolder.repeatText.setText(transactionViewHolder.repeatText.getContext().getResources().getString(R.string.resend));
        }
        String contactNumber;
        // case labels are the ordinals of Module
        switch (transactionType.ordinal()) {
            case 5:
                PostpaidRequest postpaidEntity = (PostpaidRequest) criteria;
                String amount1 = "";
                if (postpaidEntity.getAmount() != null && postpaidEntity.getAmount().length() > 0) {
                    amount1 = AppUtils.newStringBuilder("Rs. ").append(postpaidEntity.getAmount()).toString();
                }
                transactionViewHolder.amountText.setText(amount1);

                // The title shows the contact name stored for this number, or "Unknown" when no
                // name is found or contacts permission is missing. The raw number still goes to
                // the holder through setContactNumber.
                contactNumber = lookupContactName(postpaidEntity.getMobileNumber());
                transactionViewHolder.customerIdText.setText(contactNumber);

                transactionViewHolder.setContactNumber(postpaidEntity.getMobileNumber());

                // The mobile number must be non-null and at least three characters long, or
                // substring throws here. Its first three characters pick one of three operator
                // icons; any other prefix leaves the icon as it was.
                String prefix = postpaidEntity.getMobileNumber().substring(0, 3);

                if (prefix.equalsIgnoreCase("984") || prefix.equalsIgnoreCase("986") || prefix.equalsIgnoreCase("985") || prefix.equalsIgnoreCase("974") || prefix.equalsIgnoreCase("975")) {
                    AppUtils.setDrawable(context, R.drawable.topup_ntc, transactionViewHolder.userIcon);
                } else if (prefix.equalsIgnoreCase("980") || prefix.equalsIgnoreCase("981") || prefix.equalsIgnoreCase("982") || prefix.equalsIgnoreCase("880")) {
                    AppUtils.setDrawable(context, R.drawable.topup_ncell, transactionViewHolder.userIcon);
                } else if (prefix.equalsIgnoreCase("961") || prefix.equalsIgnoreCase("988") || prefix.equalsIgnoreCase("962")) {
                    AppUtils.setDrawable(context, R.drawable.topup_smartcell, transactionViewHolder.userIcon);
                }

                break;
            case 6:
                // Same request type as the branch above, but the amount goes through formatAmount
                // before the prefix, and a coloured initials badge from the contact name takes the
                // place of the operator icon.
                PostpaidRequest walletRequestEntity = (PostpaidRequest) criteria;
                String amount2 = "";
                if (walletRequestEntity.getAmount() != null && walletRequestEntity.getAmount().length() > 0) {
                    amount2 = AppUtils.newStringBuilder("Rs. ").append(app.util.AppUtils.formatAmount(walletRequestEntity.getAmount())).toString();
                }
                transactionViewHolder.amountText.setText(amount2);

                contactNumber = lookupContactName(walletRequestEntity.getMobileNumber());
                transactionViewHolder.customerIdText.setText(contactNumber);
                transactionViewHolder.setContactNumber(walletRequestEntity.getMobileNumber());
                transactionViewHolder.userIcon.setVisibility(View.INVISIBLE);
                transactionViewHolder.initialText.setVisibility(View.VISIBLE);
                transactionViewHolder.initialText.setBackground(context.getResources().getDrawable(initialIconId));
                // A second lookup for the same number comes from the cached map, so it costs only
                // a map read once contactNames is built.
                String name = lookupContactName(walletRequestEntity.getMobileNumber());
                String initialString = app.util.AppUtils.getInitials(name);
                transactionViewHolder.initialText.setText(initialString);
                break;
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                PostpaidRequest mobileEntity = (PostpaidRequest) criteria;
                String amount0 = "";
                if (mobileEntity.getAmount() != null && mobileEntity.getAmount().length() > 0) {
                    amount0 = AppUtils.newStringBuilder("Rs. ").append(mobileEntity.getAmount()).toString();
                }
                transactionViewHolder.amountText.setText(amount0);

                contactNumber = lookupContactName(mobileEntity.getMobileNumber());
                transactionViewHolder.customerIdText.setText(contactNumber);
                transactionViewHolder.setContactNumber(mobileEntity.getMobileNumber());
                break;
            case 29:
            case 35:
                PostpaidRequest whitelistedRequestEntity = (PostpaidRequest) criteria;
                String amount = "";
                if (whitelistedRequestEntity.getAmount() != null && whitelistedRequestEntity.getAmount().length() > 0) {
                    amount = AppUtils.newStringBuilder("Rs. ").append(whitelistedRequestEntity.getAmount()).toString();
                }
                transactionViewHolder.amountText.setText(amount);

                contactNumber = lookupContactName(whitelistedRequestEntity.getMobileNumber());
                transactionViewHolder.customerIdText.setText(contactNumber);
                transactionViewHolder.setContactNumber(whitelistedRequestEntity.getMobileNumber());
                transactionViewHolder.userIcon.setVisibility(View.INVISIBLE);
                transactionViewHolder.initialText.setVisibility(View.VISIBLE);
                transactionViewHolder.initialText.setBackground(context.getResources().getDrawable(initialIconId));
                String name1 = lookupContactName(whitelistedRequestEntity.getMobileNumber());
                String initialString1 = app.util.AppUtils.getInitials(name1);
                transactionViewHolder.initialText.setText(initialString1);
                break;
            case 7:
            case 9:
            case 10:
            case 11:
            case 12:
            case 14:
            case 15:
            case 18:
            case 32:
            case 33:
                // These modules show the customer ID as the title, with badge initials taken from
                // it in upper case, and the username as the contact line. The amount goes through
                // addRsPrefix, so it is not prefixed twice.
                InternetPaymentRequest internetEntity = (InternetPaymentRequest) criteria;
                String amountInternet = "";
                if (internetEntity.getAmount() != null && internetEntity.getAmount().length() > 0) {
                    amountInternet = addRsPrefix(internetEntity.getAmount());
                }
                transactionViewHolder.amountText.setText(amountInternet);
                contactNumber = internetEntity.getCustomerID();
                transactionViewHolder.customerIdText.setText(contactNumber);
                transactionViewHolder.setContactNumber(internetEntity.getUsername());
                transactionViewHolder.userIcon.setVisibility(View.INVISIBLE);
                transactionViewHolder.initialText.setVisibility(View.VISIBLE);
                transactionViewHolder.initialText.setBackground(context.getResources().getDrawable(initialIconId));
                String initialString3 = app.util.AppUtils.getInitials(internetEntity.getCustomerID()).toUpperCase();
                transactionViewHolder.initialText.setText(initialString3);
                break;
            case 13:
                // This branch sets only the amount and the title, leaving the holder's contact
                // line, icon and badge as the layout or an earlier bind left them.
                InternetPaymentRequest contactEntity = (InternetPaymentRequest) criteria;
                String amountContact = "";
                if (contactEntity.getAmount() != null && contactEntity.getAmount().length() > 0) {
                    amountContact = addRsPrefix(contactEntity.getAmount());
                }
                transactionViewHolder.amountText.setText(amountContact);
                contactNumber = lookupContactName(contactEntity.getCustomerID());
                transactionViewHolder.customerIdText.setText(contactNumber);
                break;
            case 16:
                InternetPaymentRequest customerEntity = (InternetPaymentRequest) criteria;
                String amountCustomer = "";
                if (customerEntity.getAmount() != null && customerEntity.getAmount().length() > 0) {
                    amountCustomer = AppUtils.newStringBuilder("Rs. ").append(app.util.AppUtils.formatAmount(customerEntity.getAmount())).toString();
                }
                transactionViewHolder.amountText.setText(amountCustomer);
                transactionViewHolder.customerIdText.setText(customerEntity.getCustomerID());
                transactionViewHolder.setContactNumber(customerEntity.getMobileNumber());
                transactionViewHolder.userIcon.setVisibility(View.INVISIBLE);
                transactionViewHolder.initialText.setVisibility(View.VISIBLE);
                transactionViewHolder.initialText.setBackground(context.getResources().getDrawable(initialIconId));
                String initialStringCustomer = app.util.AppUtils.getInitials(customerEntity.getCustomerID()).toUpperCase();
                transactionViewHolder.initialText.setText(initialStringCustomer);
                break;
            case 24:
            case 25:
            case 27:
            case 28:
                RechargeRequest dthRechargeRequest = (RechargeRequest) criteria;
                String amountDthRecharge = "";
                if (dthRechargeRequest.getAmount() != null && dthRechargeRequest.getAmount().length() > 0) {
                    amountDthRecharge = addRsPrefix(dthRechargeRequest.getAmount());
                }
                transactionViewHolder.amountText.setText(amountDthRecharge);
                transactionViewHolder.customerIdText.setText(dthRechargeRequest.getCustomerID());
                transactionViewHolder.setContactNumber(dthRechargeRequest.getUserFullName());
                transactionViewHolder.userIcon.setVisibility(View.INVISIBLE);
                transactionViewHolder.initialText.setVisibility(View.VISIBLE);
                transactionViewHolder.initialText.setBackground(context.getResources().getDrawable(initialIconId));
                String initialString4 = app.util.AppUtils.getInitials(dthRechargeRequest.getCustomerID()).toUpperCase();
                transactionViewHolder.initialText.setText(initialString4);
                break;
            case 26:
            case 49:
            case 75:
            case 78:
                // Here the title and the badge both come from the user's full name, while the CAS
                // id becomes the contact line.
                RechargeRequest dthOnlineRequest = (RechargeRequest) criteria;
                String amountDth = "";
                if (dthOnlineRequest.getAmount() != null && dthOnlineRequest.getAmount().length() > 0) {
                    amountDth = AppUtils.newStringBuilder("Rs. ").append(dthOnlineRequest.getAmount()).toString();
                }
                transactionViewHolder.amountText.setText(amountDth);

                transactionViewHolder.setContactNumber(dthOnlineRequest.getCasId());
                String cas = dthOnlineRequest.getUserFullName();
                transactionViewHolder.customerIdText.setText(cas);
                transactionViewHolder.userIcon.setVisibility(View.INVISIBLE);
                transactionViewHolder.initialText.setVisibility(View.VISIBLE);
                transactionViewHolder.initialText.setBackground(context.getResources().getDrawable(initialIconId));
                String initialString5 = app.util.AppUtils.getInitials(dthOnlineRequest.getUserFullName()).toUpperCase();
                transactionViewHolder.initialText.setText(initialString5);
                break;
            case 19:
                // Unlike the other addRsPrefix branches, the badge initials come from the
                // username, while the title shows the customer ID.
                InternetPaymentRequest hydroEntity = (InternetPaymentRequest) criteria;
                String amountHydro = "";
                if (hydroEntity.getAmount() != null && hydroEntity.getAmount().length() > 0) {
                    amountHydro = addRsPrefix(hydroEntity.getAmount());
                }
                transactionViewHolder.amountText.setText(amountHydro);
                transactionViewHolder.customerIdText.setText(hydroEntity.getCustomerID());
                transactionViewHolder.setContactNumber(hydroEntity.getUsername());
                transactionViewHolder.userIcon.setVisibility(View.INVISIBLE);
                transactionViewHolder.initialText.setVisibility(View.VISIBLE);
                transactionViewHolder.initialText.setBackground(context.getResources().getDrawable(initialIconId));
                String initialString6 = app.util.AppUtils.getInitials(hydroEntity.getUsername()).toUpperCase();
                transactionViewHolder.initialText.setText(initialString6);

                break;
            case 8:
            case 44:
            case 45:
            case 76:
                InternetPaymentRequest bbnlDepositEntity = (InternetPaymentRequest) criteria;
                String amountBbnl = "";
                if (bbnlDepositEntity.getAmount() != null && bbnlDepositEntity.getAmount().length() > 0) {
                    amountBbnl = AppUtils.newStringBuilder("Rs. ").append(bbnlDepositEntity.getAmount()).toString();
                }
                transactionViewHolder.amountText.setText(amountBbnl);
                transactionViewHolder.setContactNumber(bbnlDepositEntity.getExtra1());
                transactionViewHolder.customerIdText.setText(bbnlDepositEntity.getUsername());
                transactionViewHolder.userIcon.setVisibility(View.INVISIBLE);
                transactionViewHolder.initialText.setVisibility(View.VISIBLE);
                transactionViewHolder.initialText.setBackground(context.getResources().getDrawable(initialIconId));
                String initialString7 = app.util.AppUtils.getInitials(bbnlDepositEntity.getUsername()).toUpperCase();
                transactionViewHolder.initialText.setText(initialString7);
                break;
            case 23:
                NeaPaymentRequest neaPaymentRequest = (NeaPaymentRequest) criteria;
                String amountNeaPaymentRequest = "";
                if (neaPaymentRequest.getAmount() != null && neaPaymentRequest.getAmount().length() > 0) {
                    amountNeaPaymentRequest = addRsPrefix(neaPaymentRequest.getAmount());
                }
                // The contact line joins two identifiers into one string. For example, service
                // number 123 and customer ID 45 give "SC No: 123 | CS ID: 45". Null fields appear
                // as the text "null".
                transactionViewHolder.setContactNumber("SC No: " + neaPaymentRequest.getServiceNumber() + " | CS ID: " + neaPaymentRequest.getCustomerID());
                transactionViewHolder.customerIdText.setText(neaPaymentRequest.getNeaLocation());
                transactionViewHolder.amountText.setText(amountNeaPaymentRequest);
                transactionViewHolder.userIcon.setVisibility(View.INVISIBLE);
                transactionViewHolder.initialText.setVisibility(View.VISIBLE);
                transactionViewHolder.initialText.setBackground(context.getResources().getDrawable(initialIconId));
                String initialString8 = app.util.AppUtils.getInitials(neaPaymentRequest.getNeaLocation());
                transactionViewHolder.initialText.setText(initialString8);

                break;
            case 30:
            case 31:
                // Only the service number, amount and location are set; the icon and badge are not
                // touched in this branch.
                NeaPaymentRequest neaRequestServicePaymentRequest = (NeaPaymentRequest) criteria;
                String amountNeaRequestServicePaymentRequest = "";
                if (neaRequestServicePaymentRequest.getAmount() != null && neaRequestServicePaymentRequest.getAmount().length() > 0) {
                    amountNeaRequestServicePaymentRequest = AppUtils.newStringBuilder("Rs. ").append(neaRequestServicePaymentRequest.getAmount()).toString();
                }
                transactionViewHolder.customerIdText.setText(neaRequestServicePaymentRequest.getServiceNumber());
                transactionViewHolder.amountText.setText(amountNeaRequestServicePaymentRequest);
                transactionViewHolder.setContactNumber(neaRequestServicePaymentRequest.getNeaLocation());
                break;
            case 37:
                NeaPaymentRequest hydroOnlineRequest = (NeaPaymentRequest) criteria;
                String amountHydroOnline = "";
                if (hydroOnlineRequest.getAmount() != null && hydroOnlineRequest.getAmount().length() > 0) {
                    amountHydroOnline = AppUtils.newStringBuilder("Rs. ").append(hydroOnlineRequest.getAmount()).toString();
                }
                transactionViewHolder.setContactNumber("CS ID: " + hydroOnlineRequest.getCustomerID());
                transactionViewHolder.customerIdText.setText(hydroOnlineRequest.getNeaLocation());
                transactionViewHolder.amountText.setText(amountHydroOnline);
                transactionViewHolder.userIcon.setVisibility(View.INVISIBLE);
                transactionViewHolder.initialText.setVisibility(View.VISIBLE);
                transactionViewHolder.initialText.setBackground(context.getResources().getDrawable(initialIconId));
                String initialString9 = app.util.AppUtils.getInitials(hydroOnlineRequest.getNeaLocation());
                transactionViewHolder.initialText.setText(initialString9);
                break;
            case 64:
            case 65:
                // Card rows show a logo in place of initials. Glide loads it cropped to a circle,
                // caches the transformed result on disk and shows a placeholder while loading.
                CardPaymentRequest cardPaymentRequest = (CardPaymentRequest) criteria;
                String amountCardPaymentRequest = "";
                if (cardPaymentRequest.getAmount() != null && cardPaymentRequest.getAmount().length() > 0) {
                    amountCardPaymentRequest = AppUtils.newStringBuilder("Rs. ").append(app.util.AppUtils.formatAmount(cardPaymentRequest.getAmount())).toString();
                }
                transactionViewHolder.amountText.setText(amountCardPaymentRequest);
                transactionViewHolder.customerIdText.setText(cardPaymentRequest.getCardName());
                transactionViewHolder.setContactNumber(cardPaymentRequest.getFullName());
                transactionViewHolder.userIcon.setVisibility(View.VISIBLE);
                transactionViewHolder.initialText.setVisibility(View.INVISIBLE);

                Glide.with(transactionViewHolder.itemView.getContext())
                        .load(cardPaymentRequest.getLogo())
                        .fitCenter()
                        .apply(RequestOptions.circleCropTransform())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.sample_placeholder)
                        .into(transactionViewHolder.userIcon);

                break;
            case 17:
            case 20:
            case 21:
            case 22:
            case 39:
            case 40:
            case 41:
            case 46:
                InternetPaymentRequest broadbandEntity = (InternetPaymentRequest) criteria;
                String amountBroadband = "";
                if (broadbandEntity.getAmount() != null && broadbandEntity.getAmount().length() > 0) {
                    amountBroadband = AppUtils.newStringBuilder("Rs. ").append(app.util.AppUtils.formatAmount(broadbandEntity.getAmount())).toString();
                }
                transactionViewHolder.amountText.setText(amountBroadband);
                transactionViewHolder.customerIdText.setText(broadbandEntity.getUsername());
                transactionViewHolder.setContactNumber(broadbandEntity.getMobileNumber());
                transactionViewHolder.userIcon.setVisibility(View.INVISIBLE);
                transactionViewHolder.initialText.setVisibility(View.VISIBLE);
                transactionViewHolder.initialText.setBackground(context.getResources().getDrawable(initialIconId));
                String initialString12 = app.util.AppUtils.getInitials(broadbandEntity.getUsername()).toUpperCase();
                transactionViewHolder.initialText.setText(initialString12);
                break;
            case 66:
            case 67:
            case 68:
            case 69:
                BankPaymentRequest bankPaymentRequest = (BankPaymentRequest) criteria;
                String amountBankPaymentRequest = "";
                if (bankPaymentRequest.getAmount() != null && bankPaymentRequest.getAmount().length() > 0) {
                    amountBankPaymentRequest = AppUtils.newStringBuilder("Rs. ").append(app.util.AppUtils.formatAmount(bankPaymentRequest.getAmount())).toString();
                }
                transactionViewHolder.amountText.setText(amountBankPaymentRequest);
                transactionViewHolder.customerIdText.setText(bankPaymentRequest.getBankName());
                transactionViewHolder.userIcon.setVisibility(View.VISIBLE);
                transactionViewHolder.initialText.setVisibility(View.INVISIBLE);

                Glide.with(transactionViewHolder.itemView.getContext())
                        .load(bankPaymentRequest.getLogo())
                        .fitCenter()
                        .apply(RequestOptions.circleCropTransform())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.sample_placeholder)
                        .into(transactionViewHolder.userIcon);


                break;
            case 63:
                InternetPaymentRequest fastTagEntityFastTag = (InternetPaymentRequest) criteria;
                Log.d("InternetEntity", fastTagEntityFastTag.toString());
                String amountAitsFastTag = "";
                if (fastTagEntityFastTag.getAmount() != null && fastTagEntityFastTag.getAmount().length() > 0) {
                    amountAitsFastTag = AppUtils.newStringBuilder("Rs. ").append(app.util.AppUtils.formatAmount(fastTagEntityFastTag.getAmount())).toString();
                }
                transactionViewHolder.amountText.setText(amountAitsFastTag);
                transactionViewHolder.customerIdText.setText(fastTagEntityFastTag.getExtra3());
                // extra1 must not be null. "Data", in any letter case, gives "Data Package"; any
                // other value, including an empty one, gives "Voice & SMS Package".
                String packages = fastTagEntityFastTag.getExtra1().equalsIgnoreCase("Data") ? "Data Package" : "Voice & SMS Package";
                transactionViewHolder.setContactNumber(packages);

                // The logo address is a fixed base followed by the customer ID. This branch never
                // sets the visibility of the icon or the badge, so they keep whatever state the
                // layout or an earlier bind gave them.
                Glide.with(transactionViewHolder.itemView.getContext())
                        .load(AppUtils.newStringBuilder("https://json.wallet.example:8787/").append(fastTagEntityFastTag.getCustomerID()).toString())
                        .fitCenter()
                        .apply(RequestOptions.circleCropTransform())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.sample_placeholder)
                        .into(transactionViewHolder.userIcon);

                break;
            case 43:
            case 50:
                InsurancePaymentRequest insuranceEntity = (InsurancePaymentRequest) criteria;
                String amountInsurance = "";
                if (insuranceEntity.getAmount() != null && insuranceEntity.getAmount().length() > 0) {
                    // Both insurance branches pass the amount through toDisplayAmount rather than
                    // formatAmount before adding the "Rs. " prefix.
                    amountInsurance = AppUtils.newStringBuilder("Rs. ").append(app.util.AppUtils.toDisplayAmount(insuranceEntity.getAmount())).toString();
                }
                transactionViewHolder.customerIdText.setText(insuranceEntity.getPolicyNumber());
                transactionViewHolder.amountText.setText(amountInsurance);
                transactionViewHolder.setContactNumber(insuranceEntity.getExtra1());
                transactionViewHolder.userIcon.setVisibility(View.INVISIBLE);
                transactionViewHolder.initialText.setVisibility(View.VISIBLE);
                transactionViewHolder.initialText.setBackground(context.getResources().getDrawable(initialIconId));
                String initialString13 = app.util.AppUtils.getInitials(insuranceEntity.getPolicyNumber()).toUpperCase();
                transactionViewHolder.initialText.setText(initialString13);
                break;
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
                InsurancePaymentRequest insuranceEntityNew = (InsurancePaymentRequest) criteria;
                String amountInsuranceNew = "";
                if (insuranceEntityNew.getAmount() != null && insuranceEntityNew.getAmount().length() > 0) {
                    amountInsuranceNew = AppUtils.newStringBuilder("Rs. ").append(app.util.AppUtils.toDisplayAmount(insuranceEntityNew.getAmount())).toString();
                }
                // For these modules extra1 serves as the title and as the source of the badge
                // initials, while the customer name becomes the contact line.
                transactionViewHolder.customerIdText.setText(insuranceEntityNew.getExtra1());
                transactionViewHolder.amountText.setText(amountInsuranceNew);
                transactionViewHolder.setContactNumber(insuranceEntityNew.getCustomerName());
                transactionViewHolder.userIcon.setVisibility(View.INVISIBLE);
                transactionViewHolder.initialText.setVisibility(View.VISIBLE);
                transactionViewHolder.initialText.setBackground(context.getResources().getDrawable(initialIconId));
                String initialStringNew = app.util.AppUtils.getInitials(insuranceEntityNew.getExtra1()).toUpperCase();
                transactionViewHolder.initialText.setText(initialStringNew);
                break;
            case 36:
                AccountPaymentRequest paymentRequestEntity = (AccountPaymentRequest) criteria;
                String amountPaymentRequest = "";
                if (paymentRequestEntity.getAmount() != null && paymentRequestEntity.getAmount().length() > 0) {
                    amountPaymentRequest = AppUtils.newStringBuilder("Rs. ").append(paymentRequestEntity.getAmount()).toString();
                }
                transactionViewHolder.amountText.setText(amountPaymentRequest);
                transactionViewHolder.customerIdText.setText(paymentRequestEntity.getAccountName());
                transactionViewHolder.setContactNumber(paymentRequestEntity.getAccountNumber());
                transactionViewHolder.userIcon.setVisibility(View.VISIBLE);
                // The bank logo is found in a JSON array stored as text in the application's
                // shared preferences. The first entry whose BankCode equals the item's bank code,
                // ignoring case, supplies LogoUrl.
                SharedPreferences sp = BRIVIDEXApplication.sharedPreferences;
                String logo = null;
                try {
                    // A missing preference yields the empty string, which JSONArray rejects with a
                    // JSONException. That exception is caught, so logo stays null, just as it does
                    // when no entry matches.
                    JSONArray jsonArray = new JSONArray(sp.getString("depositable_bank_list", ""));
                    String logoName = paymentRequestEntity.getBankCode();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        if (jsonArray.getJSONObject(i).getString("BankCode").equalsIgnoreCase(logoName)) {
                            logo = jsonArray.getJSONObject(i).getString("LogoUrl");
                            break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The logo is loaded with the adapter's context and none of the circle crop, cache
                // or placeholder options used in the other logo branches.
                Glide.with(context).load(logo).into(transactionViewHolder.userIcon);
                transactionViewHolder.initialText.setVisibility(View.INVISIBLE);
                transactionViewHolder.initialText.setBackground(context.getResources().getDrawable(initialIconId));
                break;

            case 82:
                AgentPaymentRequest agent = (AgentPaymentRequest) criteria;
                String amountPaymentRequestEntity = "";
                if (agent.getAmount() != null && agent.getAmount().length() > 0) {
                    // String.format uses the default locale, but the %s placeholder inserts the
                    // formatted amount unchanged, for example "Rs. 1,000" when formatAmount
                    // returns "1,000".
                    amountPaymentRequestEntity = String.format("Rs. %s", app.util.AppUtils.formatAmount(agent.getAmount()));
                }
                transactionViewHolder.amountText.setText(amountPaymentRequestEntity);
                transactionViewHolder.customerIdText.setText(agent.getAgentName());
                transactionViewHolder.setContactNumber(agent.getAgentNumber());
                transactionViewHolder.userIcon.setVisibility(View.INVISIBLE);
                transactionViewHolder.initialText.setVisibility(View.VISIBLE);
                // Agent rows always use the same badge background and primary text colour,
                // whatever the position, instead of the rotating initialIcons.
                transactionViewHolder.initialText.setBackground(context.getResources().getDrawable(R.drawable.circle_filled_pinkbg));
                transactionViewHolder.initialText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                String initialStringAgent = app.util.AppUtils.getInitials(agent.getAgentName()).toUpperCase();
                transactionViewHolder.initialText.setText(initialStringAgent);
                break;
            // Modules that match no case leave every view as the recycled holder had it; only the
            // click listeners below are replaced.
            default:
                break;
        }
        // The listeners are set again on every bind, so a recycled holder acts on the item it now
        // shows. A row tap and a delete tap both carry this adapter and the bound item.
        transactionViewHolder.parentLayout.setOnClickListener(new CriteriaClickListener(this, criteria));
        transactionViewHolder.deleteLayout.setOnClickListener(new HistoryDeleteClickListener(this, criteria));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The view is inflated without attaching it to the parent, and RecyclerView adds it itself
        // later.
        View view = AppUtils.inflateLayout(viewGroup, R.layout.recent_view_item, viewGroup, false);
        // The context is captured here, before any bind, because the bind branches use it for
        // drawables and lookupContactName uses it to read contacts.
        context = viewGroup.getContext();
        return new TransactionViewHolder(view);
    }

    /**
     * The check is case-sensitive and matches "Rs" anywhere in the text. For example, "500"
     * becomes "Rs 500", with no dot, unlike the "Rs. " used elsewhere, while "Rs. 500" is returned
     * unchanged. A null amount would throw, so callers check for null first.
     */
    public final String addRsPrefix(String amount) {
        if (!amount.contains("Rs")) {
            return AppUtils.concatTwoStrings("Rs ", amount);
        } else {
            return amount;
        }
    }

    public interface ItemListener {
    }

    /**
     * Returns "Unknown" when contacts permission is not granted, when the number is null or not in
     * the map, or when any exception is thrown while building or reading the map.
     */
    public final String lookupContactName(String mobileNumber) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(com.facebook.FacebookSdk.getApplicationContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return "Unknown";
        }

        try {

            // The map is built only on the first call that has permission. Later calls reuse it,
            // so contacts added afterwards are not found until a new adapter is created.
            if (contactNames == null) {
                contactNames = new HashMap<>();
                com.tomash.androidcontacts.contactgetter.main.contactsGetter.ContactsGetterBuilder cq = new com.tomash.androidcontacts.contactgetter.main.contactsGetter.ContactsGetterBuilder(context);
                cq.allFields();
                List<SortableRecord> itemList = cq.buildList(SortableRecord.class);

                for (SortableRecord bodyItem : itemList) {
                    if (bodyItem.getPhoneList() != null && bodyItem.getPhoneList().size() > 0) {
                        // Only the first phone number of each contact is indexed; other numbers of
                        // the same contact cannot be matched.
                        String phoneNumber = bodyItem.getPhoneList().get(0).getMainData();
                        if (phoneNumber.length() > 0) {
                            // Everything except digits and '+' is removed, and the last ten
                            // characters are kept. For example, "+1 (555) 012-3456" becomes
                            // "+15550123456", and characters 2 to 11 give "5550123456". Numbers
                            // shorter than ten are kept whole.
                            phoneNumber = phoneNumber.replaceAll("[^0-9+]", "");
                            int startIndex = phoneNumber.length() >= 10 ? phoneNumber.length() - 10 : 0;
                            int endIndex = phoneNumber.length();
                            String trimmedNumber = phoneNumber.substring(startIndex, endIndex);

                            String contactName = bodyItem.getNameData().getFullName();
                            if (!contactName.isEmpty()) {
                                // Contacts without a name are skipped. When two contacts share a
                                // trimmed number, the one read later overwrites the earlier entry.
                                contactNames.put(trimmedNumber, contactName);
                            }
                        }
                    }
                }
            }

            String trimmedNumber = null;
            if (mobileNumber != null) {
                // The number being looked up is cut to its last ten characters, just as the stored
                // keys were, but it is not stripped of other characters. A number such as
                // "984-123-4567" is therefore compared with those characters still in place.
                int startIndex = mobileNumber.length() >= 10 ? mobileNumber.length() - 10 : 0;
                int endIndex = mobileNumber.length();
                trimmedNumber = mobileNumber.substring(startIndex, endIndex);
            }

            // Only an exact key match returns a name; everything else falls through to "Unknown".
            if (trimmedNumber != null && contactNames.containsKey(trimmedNumber)) {
                String name = contactNames.get(trimmedNumber);
                return name;
            }
        } catch (Exception e) {
            return "Unknown";
        }

        return "Unknown";
    }
}
