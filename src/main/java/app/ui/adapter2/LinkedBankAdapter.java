/*
 * Shows linked banks in a RecyclerView, followed by one extra row for adding a bank, so that row
 * is always last. onCreateViewHolder picks layouts from the view type and useV2Layout.
 * onBindViewHolder branches on the holder's class: V2 rows open a bank-details fragment through
 * the host, classic rows get a PositionClickListener, and the add row calls addBankListener.
 * setData swaps the list and triggers a full rebind. selectedPosition is static, so every
 * constructor resets it for all instances.
 */
package app.ui.adapter2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Adapter.AddBankItemViewHolder;
import com.velvivan.brividex.Views.Components.ViewHolders.LinkedBankItemViewHolder;
import com.velvivan.brividex.Views.Components.ViewHolders.LinkedBankItemViewHolderV2;
import com.velvivan.brividex.Views.Fragments.BankSetting.BankDetailsFragment;
import com.velvivan.brividex.Views.Fragments.BankSetting.BankSettingFragment;

import app.ui.CheckmarkDecoration.SelectableAdapter;

import java.util.ArrayList;
import java.util.List;

public class LinkedBankAdapter extends RecyclerView.Adapter implements SelectableAdapter {

    /**
     * Static, so writes through this.selectedPosition in either constructor reach the one field
     * shared by all instances.
     */
    public static int selectedPosition;
    /**
     * setData stores the caller's list itself, so later changes to that list show after the next
     * notify.
     */
    public List<GenericRecyclerViewModel> banks;
    /**
     * These two ids are what getItemViewType returns; onCreateViewHolder treats any type other
     * than bankViewType as the add row.
     */
    public int bankViewType = 1;
    public int addBankViewType = 2;
    /**
     * Only the first constructor sets this. The add row's click calls it only when it is set.
     */
    public AddBankListener addBankListener = null;
    /**
     * Read only for classic rows, where true hides the nav button.
     */
    public boolean hideNavButton;
    /**
     * V2 row clicks cast this to BankSettingFragment, so the host must be one.
     */
    public FragmentHost fragmentHost = null;
    /**
     * Read only in onCreateViewHolder, so holders made before a change keep their old layout.
     */
    public boolean useV2Layout = false;

    /**
     * Leaves fragmentHost null and the nav button shown.
     */
    public LinkedBankAdapter(AddBankListener addBankListener) {
        this.addBankListener = addBankListener;
        banks = new ArrayList<>();
        this.selectedPosition = -1;
        this.hideNavButton = false;
    }

    @Override
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Leaves addBankListener null, so tapping the add row does nothing.
     */
    public LinkedBankAdapter(FragmentHost fragmentHost, boolean hideNav) {
        this.fragmentHost = fragmentHost;
        banks = new ArrayList<>();
        this.selectedPosition = -1;
        this.hideNavButton = hideNav;
    }

    @Override
    public int getItemCount() {
        // The extra row is the add-bank row, so an empty list still yields one item.
        return banks.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 banks, positions 0 to 2 are bank rows and position 3 is the add row.
        if (banks.size() == position) {
            return addBankViewType;
        } else {
            return bankViewType;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        DecodeFormat decodeFormat = DecodeFormat.PREFER_ARGB_8888;
        if (banks != null) {

            if (holder instanceof LinkedBankItemViewHolderV2) {
                LinkedBankItemViewHolderV2 holder2 = (LinkedBankItemViewHolderV2) holder;
                Log.d("url", "onBindViewHolder: " + banks.get(position).extra2);


                // Loads the logo from extra2, showing ico_bank while loading and ico_profile on
                // failure. The fixed ObjectKey is mixed into the cache key, so changing it makes
                // earlier cached images miss. RESOURCE disk caching stores only the decoded,
                // transformed image.
                Glide.with(holder2.ivBankLogo.getContext())
                        .load(banks.get(position).extra2)
                        .apply(new RequestOptions()
                                .encodeFormat(Bitmap.CompressFormat.PNG)
                                .signature(new ObjectKey("3.0.7 163"))
                                .format(decodeFormat))
                        .placeholder(R.drawable.ico_bank)
                        .error(R.drawable.ico_profile)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(holder2.ivBankLogo);

                holder2.tvBankName.setText(banks.get(position).view);
                // Replaces every word character that has at least four more word characters after
                // it, separators skipped, with X, keeping the last four. For example, "1234567890"
                // becomes "XXXXXX7890". Strings of four or fewer characters stay unchanged.
                String maskedAccNo = banks.get(position).extra1.replaceAll("\\w(?=(?:\\W*\\w){4})", "X");
                holder2.tvBankAccountNumber.setText("Account No : " + maskedAccNo);

                // The position is read at click time, not bind time, so the row opens the bank it
                // currently shows; a negative position ends the click.
                holder2.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.getAdapterPosition() < 0) {
                            return;
                        }
                        FragmentHost host = fragmentHost;
                        GenericRecyclerViewModel model = banks.get(holder.getAdapterPosition());
                        BankSettingFragment fragment = (BankSettingFragment) host;
                        BankDetailsFragment detailsFragment = new BankDetailsFragment();
                        Bundle bundle = new Bundle();
                        // BankDetailsFragment must read the model back under the same
                        // "genericRecyclerViewModel" key.
                        bundle.putParcelable("genericRecyclerViewModel", model);
                        detailsFragment.setArguments(bundle);
                        detailsFragment.listener = fragment;
                        fragment.addFragment(detailsFragment, "Bank Profile");
                        detailsFragment.listener = fragment;
                    }
                });

            } else if (holder instanceof LinkedBankItemViewHolder) {

                final LinkedBankItemViewHolder holder1 = (LinkedBankItemViewHolder) holder;

                Glide.with(holder1.bankImage.getContext())
                        .load(banks.get(position).extra2)
                        .apply(new RequestOptions()
                                .encodeFormat(Bitmap.CompressFormat.PNG)
                                .signature(new ObjectKey("3.0.7 163"))
                                .format(decodeFormat))
                        .placeholder(R.drawable.ico_bank)
                        .error(R.drawable.ico_profile)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(holder1.bankImage);

                String bankName = banks.get(position).view;
                holder1.bankTitle.setText(bankName);

                // Underscores become spaces, for example "A_B_C" becomes "A B C".
                String accountHolderName = banks.get(position).extra.replace("_", " ");
                holder1.accountHolderName.setText(accountHolderName);

                // Unlike the V2 mask, this regex does not skip separators, so each run of word
                // characters is masked on its own. For example, "1234-567890" becomes
                // "1234-XX7890".
                String maskedAccNo = banks.get(position).extra1.replaceAll("\\w(?=\\w{4})", "X");
                // From five characters on, the resource format gets the first five and last four
                // characters instead. For "1234567890" that is "12345" and "7890"; for "123456"
                // the parts overlap as "12345" and "3456". Shorter numbers have no character with
                // four after it, so the mask leaves them unchanged.
                if (banks.get(position).extra1.length() >= 5) {
                    String formattedAccNo = String.format(holder1.bankImage.getContext().getString(R.string.account_number_number), banks.get(position).extra1.substring(0, 5), banks.get(position).extra1.substring(banks.get(position).extra1.length() - 4));
                    holder1.accountNumber.setText(formattedAccNo);

                } else {
                    holder1.accountNumber.setText(maskedAccNo);
                }

                holder1.itemView.setOnClickListener(new PositionClickListener(this, holder));

                // INVISIBLE keeps the button's space in the layout, so rows stay the same size
                // either way.
                if (!hideNavButton) {
                    holder1.showMoreNavButton.setVisibility(View.VISIBLE);
                } else {
                    holder1.showMoreNavButton.setVisibility(View.INVISIBLE);
                }

                // The width comes from a stored preference defaulting to 0; an unstored width
                // makes the container 0 wide. With 1080 stored, it becomes 810.
                int deviceWidth = BRIVIDEXApplication.sharedPreferences.getInt("deviceWidth", 0);
                holder1.container.getLayoutParams().width = (int) (deviceWidth * .75f);

            } else if (holder instanceof AddBankItemViewHolder) {
                AddBankItemViewHolder holder2 = (AddBankItemViewHolder) holder;
                holder2.clAddBank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (addBankListener != null) {
                            addBankListener.onAddBankClick(null);
                        }
                    }
                });

                // A count of 1 means no banks are linked, so the add row widens to 92% and reads
                // "Link Now". With 1080 stored, that is 993, since the cast truncates 993.6.
                if (getItemCount() == 1) {
                    int deviceWidth = BRIVIDEXApplication.sharedPreferences.getInt("deviceWidth", 0);
                    holder2.container.getLayoutParams().width = (int) (deviceWidth * .92f);
                    holder2.tvClicKable.setText("Link Now");
                } else {
                    int deviceWidth = BRIVIDEXApplication.sharedPreferences.getInt("deviceWidth", 0);
                    holder2.container.getLayoutParams().width = (int) (deviceWidth * .75f);
                    holder2.tvClicKable.setText("Link More");
                }

            }


        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The add row uses the same layout in both modes; only the bank row layout switches.
        if (!useV2Layout) {
            if (viewType == bankViewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.linked_bank_select_view_item, parent, false);
                return new LinkedBankItemViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_bank_view_item, parent, false);
                return new AddBankItemViewHolder(view);
            }
        } else {
            if (viewType == bankViewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_linked_bank_list_v2, parent, false);
                return new LinkedBankItemViewHolderV2(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_bank_view_item, parent, false);
                return new AddBankItemViewHolder(view);
            }
        }
    }

    /**
     * A null list only logs, keeping the current banks and display.
     */
    public void setData(List<GenericRecyclerViewModel> bankModels) {
        if (bankModels != null) {
            this.banks = bankModels;
            notifyDataSetChanged();
        } else {
            Log.d("IMEEXCEPTION", "Gneric Recycler set Data is null");
        }
    }


    /**
     * The add row calls this with a null model.
     */
    public interface AddBankListener {
        void onAddBankClick(GenericRecyclerViewModel model);
    }

    /**
     * Has no methods; V2 row clicks need the implementor to be a BankSettingFragment.
     */
    public interface FragmentHost {

    }

}
