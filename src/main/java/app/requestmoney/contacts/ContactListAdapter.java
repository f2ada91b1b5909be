/*
 * Shows a filterable list of contact records in a RecyclerView and turns row taps into selection
 * changes whose rules depend on the list mode. The constructor copies the given records into
 * allContacts and filteredContacts. ContactFilter later replaces filteredContacts, and binding and
 * tap handling both index into filteredContacts, so a row position refers to the filtered list.
 * Binding draws the name, number, avatar, pinned initial and favourite icon for each record. The
 * favourite icon's click reads and writes the ContactsFavourite table directly through the Room
 * database, while row taps hand picks and dialogs to the fragment held by the
 * ContactSelectionListener.
 */
package app.requestmoney.contacts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velvivan.brividex.Features.requestmoney.View.Fragment.ContactListFragment;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.MyRoomDatabase;

import app.cache.store.ContactSyncEntity;
import app.cache.store.FavouriteContact;
import app.cache.store.FavouriteDao;
import app.cache.store.FavouriteDaoImpl;
import app.cache.store.SortableRecord;
import app.requestmoney.contact.ContactSelectionListener;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants.ContactListMode;

import java.util.ArrayList;
import java.util.List;

public class ContactListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public Context context;
    /**
     * Unfiltered source that ContactFilter searches. The constructor fills it with a copy of the
     * caller's list, so later changes to the caller's list are not seen here.
     */
    public List<SortableRecord> allContacts = new ArrayList<>();
    /**
     * Records picked in FROM_INVITE and GROUP_REQUEST modes. The contains and remove calls rely on
     * SortableRecord equality, and each entry also has its selected flag set so that binding draws
     * the tick.
     */
    public List<SortableRecord> selectedContacts = new ArrayList<>();

    /**
     * Set from outside. Row taps and the favourite icon cast it to ContactSelectionListener, so
     * those paths need an instance of that type.
     */
    public SelectionListener listener;
    /**
     * The rows the view shows. getItemCount, onBindViewHolder and the tap handler all index into
     * this list, and ContactFilter.publishResults swaps in a new list and then calls
     * notifyDataSetChanged.
     */
    public List<SortableRecord> filteredContacts = new ArrayList<>();

    /**
     * Decides both how rows are drawn (the favourite icon) and what a tap does. In FAVORITE mode a
     * tap changes nothing but selectedPosition.
     */
    public ContactListMode mode;
    /**
     * Stored favourites. During binding each row's first number is compared with every entry, and
     * the list is iterated without a null check.
     */
    public List<FavouriteContact> favourites;
    public List<ContactSyncEntity> groups;

    /**
     * Both lists start with the same records in the same order, so before any filtering, view
     * position n is allContacts entry n.
     */
    public ContactListAdapter(Context context, List<SortableRecord> allContacts, ContactListMode mode, List<FavouriteContact> favourites, List<ContactSyncEntity> groups) {
        this.allContacts.addAll(allContacts);
        this.filteredContacts.addAll(allContacts);
        this.mode = mode;
        this.context = context;
        this.favourites = favourites;
        this.groups = groups;
    }

    @Override
    public int getItemCount() {
        // A null filteredContacts counts as an empty list, so the view shows no rows.
        return filteredContacts == null ? 0 : filteredContacts.size();
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new ContactFilter bound to this adapter. The filter reads allContacts
        // and writes its result back into filteredContacts.
        return new ContactFilter(this);
    }

    /**
     * Index in filteredContacts of the last tapped row. Every tap writes it, including taps in
     * FAVORITE mode.
     */
    public int selectedPosition;

    @Override
    @SuppressLint("NewApi")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        if (holder instanceof ContactViewHolder) {
            final int position = pos;
            ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
            // The tap handler reads the position back from this tag, so the tag is set on every
            // bind, even one that stops at the bounds check below.
            contactViewHolder.rootLayout.setTag(position);
            // A position past the end of the current filtered list leaves the row's views as they
            // were.
            if(filteredContacts.size()<=position)
                return;
            final SortableRecord contact = filteredContacts.get(position);


            String nameToShow = contact.getNameData().getFullName().trim();
            String firstInitial;
            // The first character of the trimmed name, upper-cased: "  anna " gives "A". A blank
            // name gives "#". The letter is shown only on pinned rows.
            firstInitial = nameToShow != null && !nameToShow.isEmpty() ? String.valueOf(nameToShow.toCharArray()[0]).toUpperCase() : "#";

            // Holders are reused across rows, so every bind resets the favourite icon here. The
            // favourites loop below can then switch it to the filled icon.
            if (mode == ContactListMode.FAVORITE) {
                contactViewHolder.favouriteToggle.setVisibility(View.VISIBLE);
                contactViewHolder.favouriteToggle.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_unfavorite, null));
            } else {
                contactViewHolder.favouriteToggle.setVisibility(View.GONE);
            }
            // The loop runs over every stored favourite, so a match shows the filled icon in any
            // mode. For example, a stored "9841" lights the icon on each row whose first number is
            // "9841".
            for (FavouriteContact favourite : favourites) {
                // Only the first number is compared, ignoring case. A record with no numbers is
                // never matched.
                if (contact.getPhoneList().size() > 0 && favourite.getMobileNumber().equalsIgnoreCase(contact.getPhoneList().get(0).getMainData())) {
                    contactViewHolder.favouriteToggle.setVisibility(View.VISIBLE);
                    contactViewHolder.favouriteToggle.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_favorite, null));
                }
            }
            // All four avatar views are hidden first. The branches below show exactly one of them,
            // and a selected row later hides it again so only the tick is shown.
            contactViewHolder.selectedImage.setVisibility(View.GONE);
            contactViewHolder.twoAlphaView.setVisibility(View.GONE);
            contactViewHolder.contactImage.setVisibility(View.GONE);
            contactViewHolder.defaultImage.setVisibility(View.GONE);

            contactViewHolder.nameView.setText(contact.getNameData().getFullName());
            // Avatar priority: a non-empty photo URI loads a circle-cropped image through Glide.
            // Otherwise a blank name shows the default image. Otherwise the row shows the
            // upper-cased initials from AppUtils.getInitials.
            if (null != contact.getPhotoUri() && contact.getPhotoUri().toString().length() > 0) {
                contactViewHolder.twoAlphaView.setVisibility(View.GONE);
                contactViewHolder.contactImage.setVisibility(View.VISIBLE);
                Glide.with(contactViewHolder.contactImage.getContext())
                        .load(contact.getPhotoUri())
                        .circleCrop()
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(contactViewHolder.contactImage);
            } else if (nameToShow.isEmpty()) {
                // This replaces the name set just above, so a nameless record is labelled by its
                // first number, or left empty if it has no number.
                contactViewHolder.nameView.setText(contact.getPhoneList().size() > 0 ? contact.getPhoneList().get(0).getMainData() : "");
                contactViewHolder.twoAlphaView.setVisibility(View.GONE);
                contactViewHolder.contactImage.setVisibility(View.GONE);
                contactViewHolder.defaultImage.setVisibility(View.VISIBLE);
            } else {
                contactViewHolder.twoAlphaView.setVisibility(View.VISIBLE);
                contactViewHolder.contactImage.setVisibility(View.GONE);
                contactViewHolder.defaultImage.setVisibility(View.GONE);
                contactViewHolder.twoAlphaView.setText(AppUtils.getInitials(nameToShow).toUpperCase());
            }

            contactViewHolder.numberView.setText(contact.getPhoneList().size() > 0 ? contact.getPhoneList().get(0).getMainData() : "");

            // Pinned rows show the letter computed above in place of the divider. INVISIBLE keeps
            // the divider's space in the layout.
            if (contact.pinned) {
                contactViewHolder.dividerView.setVisibility(View.INVISIBLE);
                contactViewHolder.initialView.setVisibility(View.VISIBLE);
                contactViewHolder.initialView.setText(firstInitial);
            } else {
                contactViewHolder.dividerView.setVisibility(View.VISIBLE);
                contactViewHolder.initialView.setVisibility(View.GONE);
            }
            // This runs after the avatar choice, so the selection tick takes the place of the
            // photo, the initials and the default image.
            if (contact.selected) {
                contactViewHolder.selectedImage.setVisibility(View.VISIBLE);
                contactViewHolder.twoAlphaView.setVisibility(View.GONE);
                contactViewHolder.contactImage.setVisibility(View.GONE);
                contactViewHolder.defaultImage.setVisibility(View.GONE);
            }
            // A new click listener is set on each bind so that it captures this row's record.
            // Whether the number is inserted or the stored row is acted on depends on a database
            // lookup, not on the icon shown.
            contactViewHolder.favouriteToggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContactSelectionListener selectionListener = (ContactSelectionListener) listener;
                    FavouriteContact existing = null;
                    FavouriteContact favourite;
                    if (contact == null) {
                        favourite = null;
                    } else {
                        // The snapshot to insert if the number is new. It holds the name, the
                        // first number, the photo URI as a string (empty when there is none), the
                        // current time in milliseconds and the favourite flag.
                        favourite = new FavouriteContact();
                        favourite.setContactName(contact.getNameData().getFullName());
                        favourite.setMobileNumber(contact.getPhoneList().get(0).getMainData());
                        Uri imageUri = contact.getPhotoUri();
                        favourite.setContactUri(imageUri == null ? "" : imageUri.toString());
                        favourite.setModifiedDate(System.currentTimeMillis());
                        favourite.setFavourite(true);
                    }
                    // Look up whether this number is already stored as a favourite
                    FavouriteDao favouriteDao = MyRoomDatabase.getInstance(selectionListener.fragment.hostContext.getApplicationContext()).favouriteDao();
                    String mobileNumber = contact.getPhoneList().get(0).getMainData();
                    FavouriteDaoImpl favouriteDaoImpl = (FavouriteDaoImpl) favouriteDao;
                    // A query with one argument: acquire takes the argument count, and the number
                    // is bound at index 1 because SQL parameters start at 1.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from ContactsFavourite where mobileNumber = ?", 1);
                    if (mobileNumber == null) {
                        query.bindNull(1);
                    } else {
                        query.bindString(1, mobileNumber);
                    }
                    Cursor cursor = favouriteDaoImpl.database.query(query);
                    try {
                        // Column indexes are looked up by name and throw if a column is missing.
                        // Only the first matching row is read into existing.
                        int mobileNumberIndex = cursor.getColumnIndexOrThrow("mobileNumber");
                        int contactNameIndex = cursor.getColumnIndexOrThrow("contactName");
                        int contactUriIndex = cursor.getColumnIndexOrThrow("contactUri");
                        int isFavouriteIndex = cursor.getColumnIndexOrThrow("isFavourite");
                        int modifiedDateIndex = cursor.getColumnIndexOrThrow("modifiedDate");
                        if (cursor.moveToFirst()) {
                            existing = new FavouriteContact();
                            existing.setMobileNumber(cursor.getString(mobileNumberIndex));
                            existing.setContactName(cursor.getString(contactNameIndex));
                            existing.setContactUri(cursor.getString(contactUriIndex));
                            existing.setFavourite(cursor.getInt(isFavouriteIndex) != 0);
                            existing.setModifiedDate(cursor.getLong(modifiedDateIndex));
                        }
                    } finally {
                        // Closing the cursor and releasing the pooled query in finally also runs
                        // when reading a column throws.
                        cursor.close();
                        query.release();
                    }
                    // With no stored row for this number, the snapshot built above is inserted.
                    if (existing == null) {
                        ((FavouriteDaoImpl) MyRoomDatabase.getInstance(selectionListener.fragment.hostContext.getApplicationContext()).favouriteDao()).insert(favourite);
                    } else {
                        // Already stored: run the prepared statement bound to this number
                        FavouriteDao dao = MyRoomDatabase.getInstance(selectionListener.fragment.hostContext.getApplicationContext()).favouriteDao();
                        String number = favourite.getMobileNumber();
                        FavouriteDaoImpl daoImpl = (FavouriteDaoImpl) dao;
                        // The statement comes from the DAO's shared pool, so it is released after
                        // use on both the success path and the exception path.
                        SupportSQLiteStatement statement = daoImpl.deleteStatement.acquire();
                        // setTransactionSuccessful is reached only if executeUpdateDelete returns.
                        // On an exception the transaction ends without being marked successful,
                        // and the exception is then rethrown.
                        daoImpl.database.beginTransaction();
                        try {
                            if (number == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindString(1, number);
                            }
                            statement.executeUpdateDelete();
                            daoImpl.database.setTransactionSuccessful();
                        } catch (Throwable t) {
                            daoImpl.database.endTransaction();
                            daoImpl.deleteStatement.release(statement);
                            throw t;
                        }
                        daoImpl.database.endTransaction();
                        daoImpl.deleteStatement.release(statement);
                    }
                }
            });

            // Rank 2 shows the invited image. In FROM_INVITE mode the same value also blocks
            // selection.
            if (contact.rank == 2) {
                contactViewHolder.invitedImage.setVisibility(View.VISIBLE);
            } else {
                contactViewHolder.invitedImage.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        // viewType 0 and 1 inflate the same layout, but onBindViewHolder fills only
        // ContactViewHolder. Any other type returns null.
        if (viewType == 0) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_list_item, parent, false);
            return new ContactViewHolder(itemView);
        } else if (viewType == 1) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_list_item, parent, false);
            return new SecondaryViewHolder(itemView);
        } else {
            return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 0, so onCreateViewHolder builds a ContactViewHolder for each
        // row.
        return 0;
    }

    public interface SelectionListener {
        /**
         * The adapter passes the tapped position in filteredContacts as the argument.
         */
        void onSelectionChanged(int counts);
    }

    /**
     * Finds the row views once per inflated layout and registers the row tap handler. The handler
     * serves every row this holder is later bound to, and it reads the current position from the
     * root layout's tag.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView twoAlphaView;
        public ImageView defaultImage;
        public TextView numberView;
        public TextView initialView;
        public ImageView favouriteToggle, contactImage, invitedImage;
        public ImageView selectedImage;
        public ImageView dividerView;
        public RelativeLayout rootLayout;

        public ContactViewHolder(View itemView) {
            super(itemView);
            favouriteToggle = itemView.findViewById(R.id.iv_fav_unFav);
            contactImage = itemView.findViewById(R.id.iv_contact_icon);
            defaultImage = itemView.findViewById(R.id.iv_default_contact);
            invitedImage = itemView.findViewById(R.id.iv_already_invited);
            selectedImage = itemView.findViewById(R.id.iv_contact_selected);
            nameView = itemView.findViewById(R.id.tv_contact_name);
            numberView = itemView.findViewById(R.id.tv_contact_number);
            initialView = itemView.findViewById(R.id.tv_contact_initial);
            twoAlphaView = itemView.findViewById(R.id.tv_contact_twoAlpha);
            rootLayout = itemView.findViewById(R.id.contactRootLayout);
            dividerView = itemView.findViewById(R.id.divider);

            rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    int position = (int) v.getTag();
                    selectedPosition = position;
                    String temp;
                    if (mode == ContactListMode.FAVORITE) {
                        return;

                    } else if (mode == ContactListMode.SINGLE_REQUEST) {
                        // A single pick: the tick shows at once, and after 100 ms the fragment
                        // receives the record and the tick is cleared, so the row flashes as
                        // selected before the hand-off.
                        final SortableRecord contact = filteredContacts.get(position);
                        contact.selected = true;
                        notifyItemChanged(position, contact);
                        rootLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Without a listener the pick is dropped, but the tick is still
                                // cleared.
                                if (listener != null)
                                    ((ContactSelectionListener) listener).fragment.selectContact(contact, true);
                                contact.selected = false;
                                notifyItemChanged(position, contact);
                            }
                        }, 100);

                    } else if (mode == ContactListMode.FROM_INVITE) {
                        final SortableRecord contact = filteredContacts.get(position);
                        // Invite mode allows one pick. Tapping the picked row again unpicks it,
                        // and while one row is picked, a tap on any other row returns with no
                        // change.
                        if (selectedContacts.contains(filteredContacts.get(position))) {
                            filteredContacts.get(position).selected = false;
                            selectedContacts.remove(filteredContacts.get(position));
                        } else {
                            if (selectedContacts.size() >= 1) {
                                return;
                            }
                            // Ranks 2, 3 and 4 each open their own confirm dialog on the fragment
                            // and leave the row unpicked.
                            if (filteredContacts.get(position).rank == 2) {
                                ContactListFragment.showConfirmDialog(((ContactSelectionListener) listener).fragment, "User Already invited", "Selected user has been already invited to Walletly");

                                return;
                            } else if (filteredContacts.get(position).rank == 3) {
                                ContactListFragment.showConfirmDialog(((ContactSelectionListener) listener).fragment, "Already an Agent", "Already an Agent");
                                return;
                            } else if (filteredContacts.get(position).rank == 4) {
                                ContactListFragment.showConfirmDialog(((ContactSelectionListener) listener).fragment, "Already an Merchant", "Already an Merchant");
                                return;
                            }
                            filteredContacts.get(position).selected = true;
                            selectedContacts.add(filteredContacts.get(position));
                        }
                        // The listener is told about both picks and unpicks, and only this row is
                        // redrawn.
                        if (listener != null)
                            ((ContactSelectionListener) listener).onSelectionChanged(position);
                        notifyItemChanged(position, contact);
                    } else if (mode == ContactListMode.GROUP_REQUEST) {
                        // Group mode toggles up to five picks. For example, with five picked,
                        // tapping a sixth shows max_contact_selected formatted with 5 and changes
                        // nothing, while tapping one of the five unpicks it.
                        if (selectedContacts.contains(filteredContacts.get(position))) {
                            filteredContacts.get(position).selected = false;
                            selectedContacts.remove(filteredContacts.get(position));
                        } else {
                            if (selectedContacts.size() >= 5) {
                                temp = String.format(itemView.getContext().getResources().getString(R.string.max_contact_selected), 5);
                                Toast.makeText(itemView.getContext(), temp, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            filteredContacts.get(position).selected = true;
                            selectedContacts.add(filteredContacts.get(position));
                        }
                        if (listener != null)
                            ((ContactSelectionListener) listener).onSelectionChanged(position);
                        // Redraws every row, not only the tapped one.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    public class SecondaryViewHolder extends RecyclerView.ViewHolder {
        public SecondaryViewHolder(View itemView) {
            super(itemView);

        }
    }
}
