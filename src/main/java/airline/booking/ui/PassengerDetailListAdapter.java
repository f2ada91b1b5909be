/*
 * Collects contact and passenger details for a flight booking in a RecyclerView with one contact
 * header row, one row per passenger and a continue footer. Text watchers and spinner listeners
 * write straight into the shared booking and the passengers list as the user types or picks, so no
 * values are read back from the views later. The header's checkbox sets copyContact and rebinds
 * the first passenger row, and that row's bind copies the contact name into it. The footer button
 * attaches the passengers to the booking and validates everything in a fixed order. On success it
 * passes the booking as JSON to the ticket-details screen.
 */
package airline.booking.ui;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.AirlineActivity;
import com.velvivan.brividex.Views.Fragments.Airline.PassengerDetailFragment;

import app.model.airline.FlightBooking;
import app.model.airline.Passenger;
import app.status.StringPair;
import app.ui.adapter2.SpinnerAdapter;
import app.airline.listeners.PassengerDetailListener;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PassengerDetailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor fills this with one empty Passenger per row, in row order, so row position p
     * edits passengers.get(p - 1).
     */
    public List<Passenger> passengers = new ArrayList<>();
    /**
     * Adults take the first adultCount passenger rows and children take the rest. The sum also
     * sets the row count and the footer position.
     */
    public int adultCount, childCount;
    /**
     * Shared by the header watchers, which write the contact fields, and the footer button, which
     * attaches the passengers and sends the booking on.
     */
    public FlightBooking booking = new FlightBooking();
    public PassengerActionListener listener;
    /**
     * Set by the header checkbox and read only when row 1 is bound.
     */
    public boolean copyContact=false;

    /**
     * Both counts stay fixed for the life of the adapter, since the passenger list is sized only
     * here.
     */
    public PassengerDetailListAdapter(int adultCount, int childCount) {
        this.adultCount = adultCount;
        this.childCount = childCount;
        for (int i = 0; i < adultCount + childCount; i++) {
            Passenger passenger = new Passenger();
            passengers.add(passenger);
        }
    }

    @Override
    public int getItemCount() {
        // Two extra rows hold the header and footer. For 2 adults and 1 child this gives 5: the
        // header at 0, passengers at 1 to 3 and the footer at 4.
        return childCount + adultCount + 2;
    }

    // 0: contact header, 1: passenger row, 2: continue footer
    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return 0;
        }
        else if(position==adultCount+childCount+1){
            return 2;
        }
        else
            return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

          if (holder instanceof PassengerViewHolder) {
              PassengerViewHolder passengerViewHolder = (PassengerViewHolder) holder;
              // Holders are recycled, so the passenger index is stored on the view as a tag. The
              // watcher and listeners read it back at event time instead of capturing a position.
              passengerViewHolder.nameField.setTag(position - 1);
              Passenger boundPassenger = passengers.get(position - 1);
              // Rebuilds the shown name from the stored first and last names. The watcher splits
              // it again, so a name typed with several spaces between words comes back with single
              // spaces.
              String boundName = boundPassenger.getFirstName() == null ? "" : boundPassenger.getFirstName();
              if (boundPassenger.getLastName() != null && !boundPassenger.getLastName().isEmpty())
                  boundName = boundName + " " + boundPassenger.getLastName();
              passengerViewHolder.nameField.setText(boundName);
              // The row at getItemCount() - 2 is the last passenger, just above the footer, so its
              // keyboard action ends entry while every earlier row moves on to the next field.
              if (position == getItemCount() - 2) {
                  passengerViewHolder.nameField.setImeOptions(EditorInfo.IME_ACTION_DONE);
              }
              else if(position!= getItemCount() - 2){
                  passengerViewHolder.nameField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
              }
              // The name watcher is attached when the holder is created, so this setText also runs the watcher and
              // splits the contact name into the first passenger's first and last names. Without
              // the watcher this would leave that passenger empty. Unticking the box stops
              // the copy but keeps the copied text.
              if(position==1 && copyContact){
                  passengerViewHolder.nameField.setText(booking.getContactPersonName());

              }
              // With 2 adults and 1 child, positions 1 and 2 show the adult label and position 3
              // shows the child label.
              if (position<= adultCount)
                  passengerViewHolder.typeLabel.setText(passengerViewHolder.typeLabel.getContext().getResources().getString(R.string.adult_passenger));
              else
                  passengerViewHolder.typeLabel.setText(passengerViewHolder.typeLabel.getContext().getResources().getString(R.string.child_passenger));

              // The shown sequence number is the 1-based passenger number, which equals the
              // adapter position because the header takes position 0.
              passengerViewHolder.sequenceView.setText(position + "");
              passengerViewHolder.nationalitySpinner.setTag(position - 1);

              // Listeners are replaced on every bind. Inside them, the position parameter is the
              // spinner item index and hides the row position.
              passengerViewHolder.nationalitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                  @Override
                  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                      int tag = (int) parent.getTag();
                      String code = "IN";
                      StringPair nationality = (StringPair) parent.getAdapter().getItem(position);
                      // Entries whose text contains India map to IN and all others map to NP, the
                      // same codes PassengerViewHolder builds for the spinner list.
                      if (!nationality.second.contains("India"))
                          code = "NP";
                      passengers.get(tag).setNationality(code);
                  }

                  @Override
                  public void onNothingSelected(AdapterView<?> parent) {

                  }
              });
              passengerViewHolder.titleSpinner.setTag(position - 1);
              passengerViewHolder.titleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                  @Override
                  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                      int tag = (int) parent.getTag();
                      StringPair titleStr = (StringPair) parent.getAdapter().getItem(position);
                      // Falls back to Mr when the adapter returns no item for the index.
                      String title = "Mr";
                      if (titleStr != null)
                          title = titleStr.second;
                      passengers.get(tag).setTitle(title);
                      // Female titles are tested first because Mrs also contains Mr, so with the
                      // order reversed Mrs would give M. Titles that match none give O.
                      if (title.contains("Mrs") || title.contains("Miss")||title.contains("Ms")) {
                          passengers.get(tag).setGender("F");
                      } else if (title.contains("Mr")) {
                          passengers.get(tag).setGender("M");
                      } else {
                          passengers.get(tag).setGender("O");
                      }


                  }

                  @Override
                  public void onNothingSelected(AdapterView<?> parent) {

                  }
              });
              // Set from the row position on each bind, using the same adult cutoff as the type
              // label.
              passengers.get(position - 1).setPaxType(position<=adultCount?"ADULT":"CHILD");
          }
          else if (holder instanceof ContactHeaderViewHolder) {
              ContactHeaderViewHolder contactHeaderViewHolder = (ContactHeaderViewHolder) holder;


        }
          else if(holder instanceof ContinueViewHolder){
              ContinueViewHolder continueViewHolder=(ContinueViewHolder)holder;
          }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 is the passenger row, 0 is the header and any other value is the footer,
        // matching getItemViewType.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.passenger_info_item, parent, false);
            return new PassengerViewHolder(view);
        } else if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.passenger_info_header, parent, false);
            return new ContactHeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.passenger_info_footer, parent, false);
            return new ContinueViewHolder(view);
        }
    }

    public class ContactHeaderViewHolder extends RecyclerView.ViewHolder {
        public EditText emailField, nameField, mobileField;
        public CheckBox sameAsContactCheckBox;

        public ContactHeaderViewHolder(View itemView) {
            super(itemView);
            nameField = itemView.findViewById(R.id.et_name);
            mobileField = itemView.findViewById(R.id.et_mobile);
            emailField =  itemView.findViewById(R.id.et_email);
            sameAsContactCheckBox = itemView.findViewById(R.id.cb_passenger);
            // Each time a header holder is created, the booking's contact fields are reset from
            // the stored user values, replacing anything typed into an earlier header.
            SharedPreferences mySharedPreferences = BRIVIDEXApplication.sharedPreferences;
            String email = mySharedPreferences.getString("userEmail", "");
            String mobile = mySharedPreferences.getString("user_mobile_number", "");
            String name=mySharedPreferences.getString("userFullName","");
            booking.setContactPersonName(name);
            booking.setContactPersonMobileNo(mobile);
            booking.setContactPersonEmail(email);
            // The text is set before the watchers are attached, so these calls do not run them.
            // The booking already holds the same values from the lines above.
            nameField.setText(name);
            emailField.setText(email);
            mobileField.setText(mobile);
            nameField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Stores the trimmed text on every change, so the booking matches the field
                    // without a separate save step.
                    booking.setContactPersonName(charSequence.toString().trim());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            mobileField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    booking.setContactPersonMobileNo(charSequence.toString().trim());

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            emailField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    booking.setContactPersonEmail(charSequence.toString().trim());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            sameAsContactCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Rebinding row 1 runs onBindViewHolder, which copies the contact name into
                    // that row when the flag is true.
                    copyContact=isChecked;
                    notifyItemChanged(1);
                }
            });

        }
    }

      public class ContinueViewHolder extends RecyclerView.ViewHolder{
        public Button continueButton;
        public ContinueViewHolder(View itemView) {
            super(itemView);
            continueButton=(Button)itemView.findViewById(R.id.btn_continue);
            continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap does nothing when no listener has been set.
                    if(listener!=null){
                        // The passengers are attached first, so the loop below checks the same
                        // list that the watchers and spinners have been filling.
                        booking.setPassengers(passengers);
                        // The listener must be a PassengerDetailListener. Any other implementation
                        // throws ClassCastException here.
                        PassengerDetailListener handler = (PassengerDetailListener) listener;
                        PassengerDetailFragment fragment = handler.passengerFragment;
                        if (booking != null) {
                            // The checks run in order and only the first failure is shown: a
                            // contact name of at least 2 characters, a mobile number of exactly 10
                            // characters, an email accepted by AppUtils, then each passenger.
                            if (booking.getContactPersonName() == null || booking.getContactPersonName().length() < 2) {
                                PassengerDetailFragment.showMessage(fragment, fragment.getResources().getString(R.string.airline_error_contactname));
                            } else if (booking.getContactPersonMobileNo() == null || booking.getContactPersonMobileNo().length() != 10) {
                                PassengerDetailFragment.showMessage(fragment, fragment.getResources().getString(R.string.airline_error_contactnumber));
                            } else if (booking.getContactPersonEmail() == null || !AppUtils.isValidEmail(booking.getContactPersonEmail())) {
                                PassengerDetailFragment.showMessage(fragment, fragment.getResources().getString(R.string.airline_error_contactemail));
                            } else {
                                for (Passenger passenger : booking.getPassengers()) {
                                    // A one-word name stores an empty last name, so it fails here
                                    // with the full-name message. For example, Ram gives first
                                    // name Ram and an empty last name.
                                    if (passenger.getFirstName() == null || passenger.getLastName() == null
                                            || passenger.getFirstName().length() < 2 || passenger.getLastName().length() < 2) {
                                        PassengerDetailFragment.showMessage(fragment, fragment.getResources().getString(R.string.airline_error_fullname));
                                        return;
                                    }
                                    // Choosing the title spinner's placeholder entry counts as
                                    // choosing no title.
                                    if (passenger.getTitle().equals(fragment.getString(R.string.select_title))) {
                                        PassengerDetailFragment.showMessage(fragment, fragment.getResources().getString(R.string.airline_error_title));
                                        return;
                                    }
                                }
                                // The booking goes to the ticket-details screen as Gson JSON under
                                // detailEntity in the fragment's own arguments bundle, which also
                                // supplies frag_title.
                                fragment.argumentsBundle.putString("detailEntity", new Gson().toJson(booking));
                                ((AirlineActivity) fragment.getActivity()).showFragment(R.layout.fragment_airline_ticket_details,
                                        fragment.argumentsBundle.getString("frag_title"), fragment.argumentsBundle);
                            }
                        }
                    }
                }
            });

        }
    }

    /**
     * Splits a passenger name field into first and last names on each change. Each watcher is
     * bound to one EditText, whose tag gives the passenger index.
     */
    public class PassengerNameWatcher implements TextWatcher {
        public EditText editText;

        public PassengerNameWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // The index is read when the text changes, so a recycled holder writes to the
            // passenger it is bound to at that moment.
            int index = (int) editText.getTag();
            String nameString=charSequence.toString().trim();

            // first word is the first name, the rest is the last name
            if(nameString.contains(" ")) {
                // Trimmed text that contains a space always splits into at least two words. For
                // example, Ram  Bahadur Thapa gives first name Ram and last name Bahadur Thapa,
                // with the run of spaces collapsed.
                String[] nameSplit=nameString.split(" +");
                String lastName=null;
                if(nameSplit!=null&&nameSplit.length>0){
                for(int idx=0;idx<nameSplit.length;idx++){
                    if(idx==0)
                        passengers.get(index).setFirstName(nameSplit[0]);
                    else{
                        if(lastName==null)
                            lastName=nameSplit[idx];
                        else
                            lastName=lastName.concat(" ").concat(nameSplit[idx]);
                        passengers.get(index).setLastName(lastName);
                    }

                }
            }}
            else{
                // Without a space, the whole trimmed text becomes the first name and the last name
                // is cleared, and this holds for an empty field too.
                passengers.get(index).setFirstName(charSequence.toString().trim());
                passengers.get(index).setLastName("");

            }

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }


    public class PassengerViewHolder extends RecyclerView.ViewHolder {
        public EditText nameField;
        public TextView sequenceView, typeLabel;
        public Spinner nationalitySpinner, titleSpinner;

        public PassengerViewHolder(View itemView) {
            super(itemView);
            nameField = itemView.findViewById(R.id.et_passengerName);
            sequenceView = itemView.findViewById(R.id.tv_sequence);
            typeLabel=itemView.findViewById(R.id.lblPassengerType);
            nationalitySpinner = itemView.findViewById(R.id.sp_nationality);
            titleSpinner=itemView.findViewById(R.id.sp_title);
                // Spinner lists are built once per holder from resources. Each nationality pair
                // holds the code and the shown text, and the selection listener reads the text as
                // second.
                ArrayList<StringPair> nationaltyList = new ArrayList<>();
                String[] nationalityArray = nameField.getContext().getResources().getStringArray(R.array.nationality_list);
                for (String i : nationalityArray) {
                    String code = "IN";
                    if (!i.contains("India"))
                        code = "NP";
                    nationaltyList.add(new StringPair(code, i));
                }
               SpinnerAdapter adapter = new SpinnerAdapter(nationalitySpinner.getContext(), nationaltyList, R.layout.airline_city_item);
                nationalitySpinner.setAdapter(adapter);
                ArrayList<StringPair> titleList = new ArrayList<>();
                String[] titleArray=nameField.getContext().getResources().getStringArray(R.array.person_title);
            for(String i: titleArray){
                // Title pairs use the text for both halves, and the listener stores second as the
                // title.
                titleList.add(new StringPair(i,i));
            }
            SpinnerAdapter adapter1=new SpinnerAdapter(nationalitySpinner.getContext(),titleList,R.layout.airline_city_item);
                titleSpinner.setAdapter(adapter1);
            // Attached once per holder, so every later setText in onBindViewHolder also updates
            // the bound passenger.
            nameField.addTextChangedListener(new PassengerNameWatcher(nameField));

        }
    }

    /**
     * Declares no methods. The adapter tests the listener only for null before casting it.
     */
    public interface PassengerActionListener{

    }

}
