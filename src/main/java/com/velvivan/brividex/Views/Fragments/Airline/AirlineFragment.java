/*
 * Drives a flight search screen. The airport list arrives through onSearchResultsLoaded, or on
 * view creation from the JSON cached in shared preferences. setupSpinners turns that list into the
 * source and destination choices and into the name-to-code table kept in airports. Taps on the
 * form open a traveller counter dialog, a searchable airport list whose pick returns through
 * onActivityResult, or a calendar whose pick returns through onDateSelected and onDateSet into the
 * field chosen by dateType. The continue button validates the form and passes a
 * FlightSearchRequestEntity to AirlineActivity. tripType must be set through updateTripType before
 * continue is pressed or a flight is selected, because both read it.
 */
package com.velvivan.brividex.Views.Fragments.Airline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.AirlineActivity;
import com.velvivan.brividex.Views.Activity.DynamicSearchListActivity;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;
import com.tsongkha.spinnerdatepicker.DatePicker;

import shared.calendar.dialog.CalendarDialog;
import shared.calendar.dialog.CalendarView;
import shared.calendar.dialog.CancelClickListener;
import shared.calendar.dialog.ConfirmClickListener;
import shared.calendar.dialog.SelectionListener;
import shared.calendar.dialog.listener.CalendarCallback;
import shared.calendar.dialog.options.CalendarOptions;
import app.util.AppUtils;
import com.google.gson.JsonObject;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.callbacks.AirlineCallback;
import app.payment.callbacks.CallbackHolder;
import app.base.view.FlightView;
import app.model.airline.AirlineResponse;
import app.model.airline.AirportItem;
import app.model.airline.FlightOptions;
import app.model.airline.FlightSearchRequestEntity;
import f.q.a.e.d.airticketcancel.TicketCancellationDetailResponse;
import app.status.StringPair;
import app.presenter.payment.AirlinePresenter;
import app.ui.adapter2.SpinnerAdapter;
import app.ui.base.TransactionBaseFragment;
import app.airline.listeners.AirlineFragmentSpinnerListener;
import app.airline.listeners.AirlineNationFlagListener;
import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Flight search form. It collects source, destination, dates, nationality and traveller counts,
 * validates them and asks AirlineActivity to fetch schedules; results come back through the
 * FlightView callbacks.
 */
public class AirlineFragment extends TransactionBaseFragment implements FlightView, View.OnClickListener, DatePickerDialog.OnDateSetListener, CalendarCallback {

    @BindView(R.id.spn_flight_from)
    public Spinner spnFlightFrom;
    @BindView(R.id.spn_flight_to)
    public Spinner spnFlightTo;
    @BindView(R.id.tv_total_traveller_count)
    public NunitoSemiBoldTextView tvTotalTravellerCount;
    @BindView(R.id.btn_continue)
    public Button btnContinue;
    @BindView(R.id.spn_nationality)
    public Spinner spnNationality;
    @BindView(R.id.et_departure_date)
    public BriviDexEditText etDepartureDate;
    @BindView(R.id.et_flight_from)
    public BriviDexEditText etFlightFrom;
    @BindView(R.id.et_flight_to)
    public BriviDexEditText etFlightto;
    @BindView(R.id.et_return_date)
    public BriviDexEditText etReturnDate;

    @BindView(R.id.imageViewNationFlag)
    public ImageView imageViewNationFlag;

    @BindView(R.id.llReturnDate)
    public LinearLayout llReturnDate;
    /**
     * sourceCode and destinationCode are written by the spinner listeners and by onActivityResult.
     * dateType is "O" or "R" and tells onDateSet which field to fill. tripType is "O" for one way
     * and "R" for round trip, and only updateTripType sets it.
     */
    public String sourceCode, destinationCode, dateType, tripType;

    /**
     * The last search result. It is kept so onFlightSelected can pass it on as JSON in the
     * "carrier_list" extra.
     */
    public FlightOptions flightOptions;

    //preference refference for persisting flight data
    public SharedPreferences preferences;

    /**
     * Stays null until setupSpinners runs, so getAirportCode cannot be used before the first
     * airport list has loaded.
     */
    public ArrayList<AirportItem> airports = null;


    /**
     * Form defaults of one adult, no children and a Nepal nationality code. The traveller dialog
     * and the nationality listeners overwrite them.
     */
    public String nationality = "NP";
    public String adultCount = "1";
    public String childCount = "0";
    public String travellerCount = "1";

    /**
     * Set true in onStart and again in onResume. Nothing in this class sets it false.
     */
    public boolean ready;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_flight_booking, container, false);
    }


    /**
     * Receives the schedule result and opens the details screen. In one-way mode the response is
     * not inspected at all. In round-trip mode a non-null response needs at least one outbound and
     * one inbound flight, otherwise a message is shown and no screen opens. A null response skips
     * both checks and still proceeds.
     */
    @Override
    public void onFlightSelected(AirlineResponse response) {
        String fragmentTitle;
        String tripTypeText;

        if (tripType.equals("O")) {
            fragmentTitle = "One Way Booking";
            tripTypeText = "One Way";
        } else {

            if (response != null) {
                // The outbound check runs first. With both lists empty, the user sees only the
                // no-departure message.
                if (response.getResponseData().getOutbound() == null || response.getResponseData().getOutbound().size() == 0) {
                    onTicketRequested(getResources().getString(R.string.no_depart_flight_found));
                    return;

                } else

                if (response.getResponseData().getInbound() == null || response.getResponseData().getInbound().size() == 0) {
                    onTicketRequested(getResources().getString(R.string.no_return_flight));
                    return;
                }
            }

            fragmentTitle = "Two Way Booking";
            tripTypeText = "Round Trip";
        }

        // Carries the codes, dates, traveller count, serialized options and title to the next
        // screen. It reads the departure text as shown, in day-month-year form.
        Bundle extras = new Bundle();
        extras.putString("to", destinationCode);
        extras.putString("from", sourceCode);
        extras.putString("return_type", tripTypeText);
        extras.putString("flight_date", etDepartureDate.getText().toString());
        extras.putString("traveller_count", travellerCount);
        extras.putString("carrier_list", new Gson().toJson(flightOptions));
        extras.putString("frag_title", fragmentTitle);

        ((AirlineActivity) getActivity()).showFragment(R.layout.flight_booking_details, fragmentTitle, extras);

    }

    @Override
    public void onResponseReceived(ResponseBody result) {

    }

    @Override
    public void onTicketIssued(ResponseBody result) {

    }

    @Override
    public void onPassengerDetailsSaved(ResponseBody result) {

    }

    /**
     * Caches the options as JSON under "flightDataResponse" before building the spinners.
     * onViewCreated reads this key, so a recreated view gets the spinners back without waiting for
     * a reply.
     */
    @Override
    public void onSearchResultsLoaded(FlightOptions result) {
        flightOptions = result;
        BRIVIDEXApplication.sharedPreferences.edit().putString("flightDataResponse", new Gson().toJson(flightOptions)).apply();
        try {
            // Any exception from setupSpinners, such as a missing Kathmandu or Pokhara entry, is
            // printed and dropped. The cache write above has already happened by then.
            setupSpinners(result);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onSearchFailed(TicketCancellationDetailResponse response) {

    }

    /**
     * Finds a code by a case-insensitive match on the full airport name and returns the first
     * match. For example, "kathmandu" matches a sector named "Kathmandu" and yields its code. If
     * nothing matches, the result is an empty string, which then fails the same-route check only
     * when both ends are empty.
     */
    public final String getAirportCode(String city) {
        for (int i = 0; i < airports.size(); i++) {
            if (city.equalsIgnoreCase(airports.get(i).getName())) {
                return airports.get(i).getCode();
            }
        }
        return "";
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // Opens the traveller counter with the current child and adult counts as arguments.
            // Its listener writes all three counts back and updates the label, and these are the
            // counts the continue button sends.
            case R.id.tv_total_traveller_count:
                Bundle args = new Bundle();
                AirlineTravellerCounter airlineTravellerCounter = new AirlineTravellerCounter();
                airlineTravellerCounter.show(getFragmentManager(), "Travellers");
                airlineTravellerCounter.setCancelable(true);
                args.putString("child", childCount);
                args.putString("adult", adultCount);
                airlineTravellerCounter.setArguments(args);
                airlineTravellerCounter.listener = new AirlineTravellerCounter.TravellerCountListener() {
                    @Override
                    public void onTravellerCountSelected(String totalTravellerCount, String child, String adult) {
                        travellerCount = totalTravellerCount;
                        childCount = child;
                        adultCount = adult;
                        tvTotalTravellerCount.setText(totalTravellerCount);
                    }
                };
                break;

            // Request code 9998 marks a source pick and 9999 marks a destination pick.
            // onActivityResult branches on these same numbers, so they must stay in step.
            case R.id.et_flight_from:
                Intent searchList = new Intent(getActivity(), DynamicSearchListActivity.class);
                Bundle searchListPackageFrom = new Bundle();
                Log.d("Airline", "onClick: " + airports);
                // The whole airport list is handed over as JSON. If no list has loaded yet,
                // airports is null and Gson serializes it as null.
                searchListPackageFrom.putString("searchListData", new Gson().toJson(airports));
                searchListPackageFrom.putString("searchListDataTitle", "Select Source");
                searchListPackageFrom.putString("searchListDataFilter", "");
                searchList.putExtra("requestingAcitivtyData", searchListPackageFrom);
                startActivityForResult(searchList, 9998);
                break;

            case R.id.et_flight_to:
                Intent searchListTo = new Intent(getActivity(), DynamicSearchListActivity.class);
                Bundle searchListPackageTo = new Bundle();
                Log.d("Airline", "onClick: " + airports);
                searchListPackageTo.putString("searchListData", new Gson().toJson(airports));
                searchListPackageTo.putString("searchListDataTitle", "Select Destination");
                searchListPackageTo.putString("searchListDataFilter", "");
                searchListTo.putExtra("requestingAcitivtyData", searchListPackageTo);
                startActivityForResult(searchListTo, 9999);
                break;

            // dateType must be set before the picker opens, because onDateSet reads it when the
            // selection comes back.
            case R.id.et_departure_date:
                dateType = "O";
                showDatePicker("O");
                break;

            case R.id.et_return_date:
                dateType = "R";
                // The return picker parses the departure text to choose its starting date. An
                // empty departure field would make that parse fail, so it is checked first.
                if (etDepartureDate.getText().toString().equals("")) {
                    AppUtils.showAlert(getContext(), "Select departure date first");
                } else {
                    showDatePicker("R");
                }
                break;

            case R.id.btn_continue:
                try {
                    // Checks run in order: route, same source and destination, departure date,
                    // then the return date for round trips. Each stops at the first alert, so only
                    // one message shows. Any exception here, such as a malformed date, is
                    // caught, an alert is shown and no search is sent.
                    if (validateRoute()) {
                        // Compares codes, not the shown names, ignoring case. It is skipped while
                        // sourceCode is still null.
                        if (sourceCode != null && sourceCode.equalsIgnoreCase(destinationCode)) {
                            AppUtils.showAlert(getContext(), "Source and destination cannot be same");
                            break;
                        }
                        if (tripType.equals("O") && !validateDepartureDate()) {
                            return;
                        }
                        if (tripType.equals("R")) {
                            if (!validateDepartureDate()) return;

                            boolean datesValid = true;

                            //checks if return date given
                            if (etReturnDate.getText().toString().isEmpty()) {
                                datesValid = false;
                                AppUtils.showAlert(getContext(), "Return date cannot be empty");
                            }


                            //compare dates if they are valid or not
                            if (!datesValid || !validateReturnDates()) {
                                return;
                            }
                        }


                        // A one-way search sends an empty return date. A round trip sends the
                        // return field text exactly as onDateSet wrote it.
                        FlightSearchRequestEntity flightData = new FlightSearchRequestEntity();
                        if (tripType.equals("O")) {
                            flightData.setReturnDate("");
                            flightData.setTripType("O");
                        } else {
                            flightData.setReturnDate(etReturnDate.getText().toString());
                            flightData.setTripType("R");
                        }
                        flightData.setSectorFrom(sourceCode);
                        flightData.setSectorTo(destinationCode);
                        flightData.setFlightDate(etDepartureDate.getText().toString());
                        flightData.setNationality(nationality);

                        // Defaults apply only when all three counts are null. Otherwise the child
                        // and adult counts are sent as they stand, even if one of them is null.
                        if (travellerCount == null && childCount == null && adultCount == null) {
                            travellerCount = "1";
                            flightData.setChildCount("0");
                            flightData.setAdultCount("1");
                        } else {
                            flightData.setChildCount(childCount);
                            flightData.setAdultCount(adultCount);
                        }
                        ((AirlineActivity) getActivity()).fetchFlightSchedule(flightData);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.showAlert(getContext(), "Please check the entered flight details");
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ready = true;
        // listener is supplied by the base fragment. Here it shows the screen title as a toast
        // each time the fragment starts.
        listener.showToast("Flight Booking");
        spnNationality.setOnItemSelectedListener(new AirlineFragmentSpinnerListener(this));
        spnNationality.setOnItemSelectedListener(new AirlineNationFlagListener(this));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Views must be bound before anything below touches them. That includes setupSpinners,
        // which reads the spinners and etFlightFrom.
        ButterKnife.bind(this, view);
        preferences = BRIVIDEXApplication.sharedPreferences;
        String carriers = preferences.getString("flightDataResponse", "");

        // An empty string means nothing has been cached yet, so the spinners wait for
        // onSearchResultsLoaded.
        if (carriers != null && carriers.length() > 0) {
            FlightOptions result = AppUtils.fromJson(carriers, FlightOptions.class);
            try {
                setupSpinners(result);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        String[] nationalities = getResources().getStringArray(R.array.nationality_list);
        ArrayList<StringPair> countryCodes = new ArrayList<>();
        // Every nationality name gets code "NP" except "India", matched ignoring case, which gets
        // "IN". For example, "india" maps to IN and "Nepal" maps to NP.
        for (String nation : nationalities) {
            String code = "NP";
            if (nation.equalsIgnoreCase("India"))
                code = "IN";

            countryCodes.add(new StringPair(code, nation));
        }

        SpinnerAdapter nationalityAdapter = new SpinnerAdapter(getContext(), countryCodes, R.layout.airline_city_item);
        spnNationality.setAdapter(nationalityAdapter);
        ArrayList<StringPair> spnAdultCountItems = new ArrayList<>();
        ArrayList<StringPair> spnChildCountItems = new ArrayList<>();;
        // The loop runs for i from 0 to 10 inclusive, giving eleven entries labelled "0" to "10".
        for (int i = 0; i <= 10; i++) {
            spnAdultCountItems.add(new StringPair(String.valueOf(i), String.valueOf(i)));
        }

        //call airport api
        AirlineActivity activity = (AirlineActivity) getActivity();
        // The stored mobile number is sent as Msisdn. If none is stored, the empty default is
        // sent.
        String mobileNumber = BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", "");
        AirlinePresenter activityPresenter = (AirlinePresenter) activity.presenter;
        JsonObject params = new JsonObject();
        params.addProperty("Msisdn", mobileNumber);
        // The auth token comes from the presenter's callback holder, so the activity presenter
        // must already be set up when this view is created.
        CallbackHolder repository = (CallbackHolder) activityPresenter.callback;
        // The airport list is requested each time the view is created, and the reply goes to
        // AirlineCallback.
        ApiClient.createService().sectorAirline(repository.getAuthToken(), params).enqueue(new ApiCallback<>(new AirlineCallback(repository, params)));
        AirlinePresenter airlinePresenter = new AirlinePresenter(this);
        //set event listeners
        tvTotalTravellerCount.setOnClickListener(this);
        btnContinue.setOnClickListener(this);

        etDepartureDate.setOnClickListener(this);
        etReturnDate.setOnClickListener(this);
        etFlightFrom.setOnClickListener(this);
        etFlightto.setOnClickListener(this);
    }

    //method when result from search list activity comes back
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled search leaves the field and code unchanged.
        // The code is looked up by the returned name through getAirportCode, so the name must
        // equal an airport name exactly, apart from case.
        if (requestCode == 9998) {
            if (resultCode == Activity.RESULT_OK) {
                String selectedValue = data.getStringExtra("searchValue");
                etFlightFrom.setText(selectedValue);
                sourceCode = getAirportCode(etFlightFrom.getText().toString());
            }
        } else if (requestCode == 9999) {
            if (resultCode == Activity.RESULT_OK) {
                String selectedValue = data.getStringExtra("searchValue");
                etFlightto.setText(selectedValue);
                destinationCode = getAirportCode(etFlightto.getText().toString());
            }
        }
    }

    //Method for updating trip types with selected trip type
    public void updateTripType(boolean roundTrip, String tripType) {
        // Both branches store tripType. llReturnDate is null until ButterKnife binds the view, so
        // a call made earlier changes only the stored type and not the return-date row.
        if (roundTrip) {
            if (llReturnDate != null) {
                llReturnDate.setVisibility(View.VISIBLE);
            }

            this.tripType = tripType;
        } else {
            if (llReturnDate != null) {
                llReturnDate.setVisibility(View.GONE);
            }
            this.tripType = tripType;
        }
    }


    /**
     * Rebuilds the airports table and both spinner lists from the sectors. Kathmandu is moved to
     * the top of the source list. The destination list is a copy of that list with Pokhara moved
     * to its top. For example, sectors [Bhadrapur, Kathmandu, Pokhara] give a source list of
     * [KATHMANDU, Bhadrapur, Pokhara] and a destination list of [POKHARA, KATHMANDU, Bhadrapur].
     */
    public final void setupSpinners(FlightOptions result) throws Exception {
        ArrayList<StringPair> sectors = new ArrayList<StringPair>();
        airports = new ArrayList<>();
        for (AirportItem sector : result.getSectors()) {
            sectors.add(new StringPair(sector.getCode(), sector.getName()));
        }
        airports.addAll(result.getSectors());

        //Keep the first index as default for spinners
        ArrayList<StringPair> cloneSectorsFrom = (ArrayList<StringPair>) sectors.clone();

        // Removes by index. If Kathmandu is not found, findCityIndex returns -1 and remove throws,
        // which aborts the whole setup.
        cloneSectorsFrom.remove(findCityIndex("Kathmandu", result.getSectors()));
        cloneSectorsFrom.add(0,new StringPair("KTM","KATHMANDU"));

        SpinnerAdapter spnFromAdapter = new SpinnerAdapter(getContext(), cloneSectorsFrom, R.layout.airline_city_item);
        spnFlightFrom.setAdapter(spnFromAdapter);

        // ArrayList.clone is a shallow copy, so both lists hold the same StringPair objects. That
        // is why removing sectors' Pokhara pair by object below also finds it in this copy.
        ArrayList<StringPair> cloneSectorTo = (ArrayList<StringPair>) cloneSectorsFrom.clone();

        cloneSectorTo.remove(sectors.get(findCityIndex("Pokhara", result.getSectors())));
        cloneSectorTo.add(0,new StringPair("PKR","POKHARA"));

        SpinnerAdapter spnToAdapter = new SpinnerAdapter(getContext(), cloneSectorTo, R.layout.airline_city_item);

        // Seeds sourceCode with the source field text, which is a shown name rather than a code.
        // It is replaced once the from-spinner reports a selection.
        sourceCode = etFlightFrom.getText().toString();
        spnFlightFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The first element of the pair is the airport code, and the second is the name
                // shown.
                StringPair pair = (StringPair) parent.getSelectedItem();
                sourceCode = pair.first;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        if (spnFlightTo != null) {
            spnFlightTo.setAdapter(spnToAdapter);
            spnFlightTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    StringPair pair = (StringPair) parent.getSelectedItem();
                    destinationCode = pair.first;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }


    }


    /**
     * The test is reversed from a usual search: it asks whether the given city text contains the
     * sector name, ignoring case. So "Kathmandu" matches a sector named "kathmandu" or "mandu". It
     * returns the first matching index, or -1 if none matches.
     */
    public final int findCityIndex(String city, List<AirportItem> sectors) {
        for (int i = 0; i < sectors.size(); i++) {
            if (city.toLowerCase().contains(sectors.get(i).getName().toLowerCase())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void showProgress(boolean visible, String message) {
        setProgressVisible(visible, message);
    }


    @Override
    public void onResume() {
        super.onResume();
        ready = true;
    }


    /**
     * Checks source before destination and alerts only for the first empty field. It tests the
     * text fields, not sourceCode or destinationCode.
     */
    public boolean validateRoute() {
        boolean validate = true;
        //check source is not empty
        if (etFlightFrom.getText().toString().equalsIgnoreCase("")) {
            validate = false;
            AppUtils.showAlert(getContext(), "Please Select Source");
        }

        //check destination is not empty
        if (validate) {
            if (etFlightto.getText().toString().equalsIgnoreCase("")) {
                validate = false;
                AppUtils.showAlert(getContext(), "Please Select Destination");
            }
        }

        return validate;
    }

    //method for checking if given return date is before departure date or not
    //if difference is less than 0 it means return date is before departure date and vice-versa
    public final boolean isNotBeforeDate(String departureDate, String returnDate) {

        // Expects "day-month-year" with numeric parts, as onDateSet writes. Fewer than three parts
        // or a non-numeric part throws, and the continue handler catches that.
        String[] departure = departureDate.split("-");
        int departureDay = Integer.parseInt(departure[0]);
        int departureMonth = Integer.parseInt(departure[1]);
        int departureYear = Integer.parseInt(departure[2]);

        String[] returns = returnDate.split("-");
        int returnDay = Integer.parseInt(returns[0]);
        int returnMonth = Integer.parseInt(returns[1]);
        int returnYear = Integer.parseInt(returns[2]);

        // months in the text are 1-based, Calendar months are 0-based
        Calendar departureCalendar = Calendar.getInstance();
        // Calendar is lenient by default, so out-of-range values such as day 32 roll into the next
        // month instead of failing.
        departureCalendar.set(Calendar.DATE, departureDay);
        departureCalendar.set(Calendar.MONTH, departureMonth - 1);
        departureCalendar.set(Calendar.YEAR, departureYear);


        Calendar returnCalendar = Calendar.getInstance();
        returnCalendar.set(Calendar.DATE, returnDay);
        returnCalendar.set(Calendar.MONTH, returnMonth - 1);
        returnCalendar.set(Calendar.YEAR, returnYear);



        // Both calendars keep the current time of day from getInstance, and returnCalendar is
        // created after departureCalendar. So equal day, month and year give a difference of zero
        // or more, and a same-day return counts as not before.
        long departureMillis = departureCalendar.getTimeInMillis();
        long returnMillis = returnCalendar.getTimeInMillis();

        long diff = returnMillis - departureMillis;

        // For example, departure 5-3 and return 4-3 in the same year give a negative difference,
        // so the result is false.
        if (diff < 0) {
            return false;
        }

        return true;
    }

    /**
     * Builds the text shown in the date fields. With "%01d" the minimum width is one digit, so no
     * zero is added: day 5, month index 2 gives "5-3-" followed by the year. isNotBeforeDate and
     * showDatePicker parse this form back with split("-").
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        String date;
        String month;

        if (dayOfMonth < 10) {
            date = String.format("%01d", dayOfMonth);
        } else {
            date = String.valueOf(dayOfMonth);
        }

        if ((monthOfYear + 1) < 10) {
            month = String.format("%01d", (monthOfYear + 1));
        } else {
            month = String.valueOf(monthOfYear + 1);
        }

        // With any dateType other than "O" or "R", including before either picker has opened, the
        // chosen date is dropped.
        switch (dateType) {
            case "O":
                etDepartureDate.setText(date + "-" + month + "-" + year);
                break;
            case "R":
                etReturnDate.setText(date + "-" + month + "-" + year);
                break;
            default:
                break;
        }
    }

    /**
     * Returns false with an alert when the return date falls before the departure date. Same-day
     * returns pass, as explained in isNotBeforeDate.
     */
    public final boolean validateReturnDates() {
        if (!isNotBeforeDate(etDepartureDate.getText().toString(), etReturnDate.getText().toString())) {
            AppUtils.showAlert(getContext(), "Invalid return date");
            return false;
        }

        if (!isNotBeforeDate(etDepartureDate.getText().toString(), etReturnDate.getText().toString())) {
            AppUtils.showAlert(getContext(), "Source and destination cannot be same");
            return false;
        }
        return true;
    }

    /**
     * Emptiness is judged by AppUtils.isTextEmpty on the departure field. The alert is shown only
     * when it reports empty.
     */
    public final boolean validateDepartureDate() {
        boolean validate = true;

        //check departure date is not empty
        if (AppUtils.isTextEmpty(etDepartureDate)) {
            validate = false;
            AppUtils.showAlert(getContext(), "Departure date cannot be empty");
        }
        return validate;
    }

    @Override
    public void onInfo(String message) {

    }

    @Override
    public void onAlert(String message) {

    }

    @Override
    public void onNotice(String message) {

    }

    @Override
    public void onStatusChanged(String encryptedResult) {

    }

    @Override
    public void onWarning(String message) {

    }

    /**
     * Receives a pick from the calendar dialog, because showCalendarDialog sets this fragment as
     * the callback. Calendar.MONTH is zero-based, matching the monthOfYear that onDateSet expects,
     * and the date picker argument is passed as null.
     */
    @Override
    public void onDateSelected(Calendar date) {
        onDateSet(null, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DATE));
    }

    /**
     * showError, showMessage and onTicketRequested all go through the base listener with code 1,
     * so they look the same to the user.
     */
    @Override
    public void showError(String message) {
        listener.showMessageWithCode(message, 1);
    }

    @Override
    public void showMessage(String message) {
        listener.showMessageWithCode(message, 1);
    }

    @Override
    public void onTicketRequested(String message) {
        listener.showMessageWithCode(message, 1);
    }

    @Override
    public void onTransactionReady() {

    }

    /**
     * Builds the calendar dialog by hand: it sets the options, inflates date_picker_dialog, adds a
     * CalendarView into its container and wires cancel and confirm to an AlertDialog. Setting
     * callback to this fragment is what routes the chosen date to onDateSelected.
     */
    public final void showCalendarDialog(Calendar selectedDate) {
        Context context = getContext();
        CalendarOptions calendarOptions = new CalendarOptions(context);
        calendarOptions.selectionMode = 1;
        calendarOptions.callback = this;


        calendarOptions.selectionMode = 1;
        calendarOptions.dividerColor = R.color.grey_stripe;
        calendarOptions.textColor = R.color.semi_black_color;
        calendarOptions.selectedColor = ContextCompat.getColor(context,R.color.colorPrimary);
        calendarOptions.labelColor = ContextCompat.getColor(context, R.color.textLabelColor);
        calendarOptions.leftArrow = ContextCompat.getDrawable(context, R.drawable.ic_arrow_left);
        calendarOptions.rightArrow = ContextCompat.getDrawable(context, R.drawable.ic_arrow_right);
        // Selected date(s)
        calendarOptions.selectedDate = selectedDate;
        CalendarDialog calendarDialog = new CalendarDialog(context, calendarOptions);

        View dialogView = LayoutInflater.from(context).inflate(R.layout.date_picker_dialog, null);
        int backgroundColor = calendarDialog.options.backgroundColor;
        // A background color of 0 is treated as unset, and the layout's own background is kept.
        if (backgroundColor != 0) {
            dialogView.setBackgroundColor(backgroundColor);
        }
        calendarDialog.negativeButton = (TextView) dialogView.findViewById(R.id.negative_button);
        calendarDialog.positiveButton = (TextView) dialogView.findViewById(R.id.positive_button);

        boolean enabled;

        // confirm is only enabled for single selection mode
        switch (calendarDialog.options.selectionMode) {
            case 1:
                enabled = true;
                break;
            default:
                enabled = false;
        }
        calendarDialog.positiveButton.setEnabled(enabled);


        // The selection listener is attached before the CalendarView is constructed from the same
        // options.
        calendarDialog.options.selectionListener = new SelectionListener(calendarDialog);


        CalendarView calendarView = new CalendarView(calendarDialog.context, calendarDialog.options);

        FrameLayout frameLayout = (FrameLayout) dialogView.findViewById(R.id.calendarContainer);
        frameLayout.addView(calendarView);

        AlertDialog.Builder builder = new AlertDialog.Builder(calendarDialog.context);
        AlertDialog dialog = builder.create();
        dialog.setView(dialogView);

        calendarDialog.negativeButton.setOnClickListener(new CancelClickListener(dialog));
        calendarDialog.positiveButton.setOnClickListener(new ConfirmClickListener(calendarDialog, dialog, calendarView));
        dialog.show();

    }

    /**
     * The departure picker opens on today's date. The return picker opens on the departure date
     * parsed from its field, which must hold a "day-month-year" value, so a return can be picked
     * starting from the departure day.
     */
    public final void showDatePicker(String type) {
        Calendar newDate = new GregorianCalendar();
        if (type.equals("O")) {
            showCalendarDialog(newDate);
        }
        else {
            String[] arr = etDepartureDate.getText().toString().split("-");
            int day = Integer.parseInt(arr[0]);
            int month = Integer.parseInt(arr[1]);
            int year = Integer.parseInt(arr[2]);
            newDate.set(Calendar.YEAR, year);
            newDate.set(Calendar.MONTH, month - 1);
            newDate.set(Calendar.DATE, day);
            showCalendarDialog(newDate);

        }
    }
}
