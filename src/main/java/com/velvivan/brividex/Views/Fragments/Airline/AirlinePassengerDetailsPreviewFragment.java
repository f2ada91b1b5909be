/*
 * Shows a preview of a flight booking before payment and then submits it. onViewCreated reads the
 * outbound flight, an optional return flight, the city names and a JSON booking from the fragment
 * arguments. It fills the header views and the passenger list, works out the total fare and
 * cashback, and sends a booking event through the AirlineTransaction singleton. onBuyTicket stores
 * the user's mobile number and hands the flight IDs to the host activity. bookFlight later sends
 * the booking with a PIN and that stored number, so onBuyTicket has to run first or the msisdn is
 * null. showReceipt opens the receipt fragment.
 */
package com.velvivan.brividex.Views.Fragments.Airline;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.airline.FlightDetails;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.AirlineActivity;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;

import app.transaction.airline.AirlineTransaction;
import app.model.airline.FlightBooking;
import app.model.airline.FlightBookingRequest;
import app.model.airline.Passenger;
import app.presenter.payment.AirlinePresenter;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.callbacks.CallbackHolder;
import app.payment.callbacks.AirlineBookingCallback;
import airline.booking.ui.PassengerPreviewListAdapter;
import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class AirlinePassengerDetailsPreviewFragment extends TransactionBaseFragment {


  /**
   * These views are bound by ButterKnife in onViewCreated and stay null until then.
   */
  @BindView(R.id.tv_fight_from_caps)
  public TextView tvFlightFromCaps;

  @BindView(R.id.tv_flight_from_details)
  public TextView tvFlightFromDetails;

  @BindView(R.id.tv_flight_to_caps)
  public TextView tvFlightToCaps;

  @BindView(R.id.tv_flight_to_details)
  public TextView tvFlightToDetails;



  @BindView(R.id.tv_passenger_name)
  public TextView tvContactPersonName;

  @BindView(R.id.tv_passenger_contact)
  public TextView tvContactNumber;

  @BindView(R.id.tv_flight_amount)
  public TextView tvFlightAmount;

  @BindView(R.id.rv_passenger_info)
  public RecyclerView recyclerView;
  @BindView(R.id.tv_cashBack)
  public TextView tvCashBack;
  @BindView(R.id.tv_refundable)
  public TextView tvRefundable;
  @BindView(R.id.twoWayArrow)
  public ImageView twoWayArrow;


  /**
   * Both are filled from the outbound flight's adult and child fares in onViewCreated, and both
   * are handed to the passenger list adapter.
   */
  public Float baseFare;
  public Float taxes;
  public FlightDetails outboundFlight;
  public FlightDetails inboundFlight;
  /**
   * Both are computed once in onViewCreated, then shown and sent with the event.
   */
  public float totalAmount;
  public float cashBack;

  public List<Passenger> passengers = new ArrayList<>();


  /**
   * This is set only in onBuyTicket and read by bookFlight.
   */
  public String userMobileNumber;
  /**
   * Parsed from the "detailEntity" JSON argument, then serialized again for the receipt and copied
   * into the booking request.
   */
  public FlightBooking bookingDetails = null;
  public String toCity;
  public String fromCity;
  public float adultFare;
  public float childFare;
  /**
   * Kept so that showReceipt can read "frag_title" after onViewCreated.
   */
  public Bundle arguments;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // attachToRoot is false because the fragment framework attaches the returned view itself.
    View view = inflater.inflate(R.layout.fragment_airline_ticket_details, container, false);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    viewUnbinder = ButterKnife.bind(this, view);


    // The arguments must be present and must hold "parcelableOutbound" and "detailEntity", or the
    // code below throws. A missing "parcelableInbound" means a one-way trip.
    this.arguments = getArguments();
    outboundFlight = arguments.getParcelable("parcelableOutbound");
    inboundFlight = arguments.getParcelable("parcelableInbound");
    toCity = arguments.getString("to");
    fromCity = arguments.getString("from");

    Log.d("pasengerDetailPreview", "init: " + fromCity + toCity);
    // Gson returns null for a null JSON string, and that makes getPassengers below throw.
    bookingDetails = new Gson().fromJson(arguments.getString("detailEntity"), FlightBooking.class);

    baseFare = outboundFlight.getAdultFare();
    taxes = outboundFlight.getChildFare();
    passengers = bookingDetails.getPassengers();

    tvContactNumber.setText(bookingDetails.getContactPersonMobileNo());
    tvContactPersonName.setText(bookingDetails.getContactPersonName());

    Log.d("", "init: " + bookingDetails.getContactPersonName());
    PassengerPreviewListAdapter passengerListAdapter = new PassengerPreviewListAdapter(passengers, baseFare, taxes, outboundFlight, inboundFlight);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(passengerListAdapter);
    passengerListAdapter.notifyDataSetChanged();

    tvFlightFromDetails.setText(outboundFlight.getDeparture());
    tvFlightToDetails.setText(outboundFlight.getArrival());
    tvFlightFromCaps.setText(fromCity);
    tvFlightToCaps.setText(toCity);
    String refundable = "";
    // For a round trip, the per-person fare adds the fare, tax and fuel surcharge of both legs.
    // For example, an outbound adult fare of 5000 with tax 500 and fuel 200, plus an inbound adult
    // fare of 4000 with tax 400 and fuel 100, gives an adultFare of 10200. The child fare adds the
    // same tax and surcharge.
    if (inboundFlight != null) {
      twoWayArrow.setVisibility(View.VISIBLE);
      adultFare = outboundFlight.getAdultFare() + outboundFlight.getTax()+outboundFlight.getFuelSurcharge()+inboundFlight.getAdultFare()+inboundFlight.getTax()+inboundFlight.getFuelSurcharge();
      childFare = outboundFlight.getChildFare() + outboundFlight.getTax()+outboundFlight.getFuelSurcharge()+inboundFlight.getChildFare()+inboundFlight.getTax()+inboundFlight.getFuelSurcharge();
      cashBack = outboundFlight.getCashback() + inboundFlight.getCashback();
      refundable = "Departure: " + AppUtils.formatRefundable(outboundFlight.getRefundable()) + "\n" + "Return: " + AppUtils.formatRefundable(inboundFlight.getRefundable());
    } else {
      adultFare = outboundFlight.getAdultFare() + outboundFlight.getTax()+outboundFlight.getFuelSurcharge();
      childFare = outboundFlight.getChildFare() + outboundFlight.getTax()+outboundFlight.getFuelSurcharge();
      cashBack = outboundFlight.getCashback();
      refundable = AppUtils.formatRefundable(outboundFlight.getRefundable());
    }
    // Passenger counts come from the outbound flight only. For example, an adultFare of 10200 for
    // 2 adults plus a childFare of 8200 for 1 child gives 28600.0, which is shown as "Rs 28600.0"
    // because float concatenation keeps the decimal.
    totalAmount = adultFare * outboundFlight.getAdult() +  childFare * outboundFlight.getChild();
    tvFlightAmount.setText("Rs " + totalAmount);
    tvCashBack.setText("Cashback: Rs " + cashBack);

    tvRefundable.setText(refundable);

    List<String> airlineNamesList = new ArrayList<>();
    String airlineNames = "";
    // Names are joined with a comma and no space, as in "Ann Lee,Bo Kim". An empty passenger list
    // leaves the string empty.
    for (Passenger passenger : passengers){
      String name = passenger.getFirstName() + " " + passenger.getLastName();
      if (airlineNames.length() == 0){
        airlineNames = name;
      }
      else {
        airlineNames = airlineNames + "," + name;
      }
    }

    // The parameters go into the singleton's shared attributes map before sendEvent. The event
    // fires every time the view is created, before any booking request is made.
    AirlineTransaction airlineTransaction = AirlineTransaction.getInstance();
    String amount = String.valueOf(totalAmount);
    // This is read back from the view, so it is the contact person's number and not the user's.
    String mobileNumber = tvContactNumber.getText().toString();
    String cashBackAmount = String.valueOf(cashBack);
    airlineTransaction.putParam("Passengers Name", airlineNames, airlineTransaction.attributes);
    airlineTransaction.putParam("Amount", airlineTransaction.parseAmount(amount), airlineTransaction.attributes);
    airlineTransaction.putParam("MobileNumber", mobileNumber, airlineTransaction.attributes);
    airlineTransaction.putParam("Cashback", airlineTransaction.parseAmount(cashBackAmount), airlineTransaction.attributes);
    airlineTransaction.putParam("IsSuccessful", Boolean.TRUE, airlineTransaction.attributes);
    airlineTransaction.sendEvent("Airline Transaction Booked", airlineTransaction.attributes);
  }


  public void onBuyTicket() {
    // This falls back to an empty string if no number is stored.
    userMobileNumber = BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", "");
    // The host must be an AirlineActivity, or this cast throws ClassCastException.
    TransactionWithLaterPinRequestActivity activity = (AirlineActivity) getActivity();
    Bundle bundle = new Bundle();
    bundle.putString("msisdn", userMobileNumber);
    bundle.putString("outboundFlightID", outboundFlight.getFlightId());
    // For a one-way trip, both inbound keys are given empty strings instead of null.
    bundle.putString("inboundFlightID", inboundFlight == null ? "" : inboundFlight.getFlightId());
    bundle.putString("outboundAirline", outboundFlight.getAirline());
    bundle.putString("inboundAirline", inboundFlight != null ? inboundFlight.getAirline() : "");
    activity.openCompletionScreen(bundle);
  }

  /**
   * The same parcel keys are reused as in this fragment's own arguments, and receiptString travels
   * as "ticketUrl".
   */
  public void showReceipt(String receiptString) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("parcelableOutbound", outboundFlight);
    bundle.putParcelable("parcelableInbound", inboundFlight);
    bundle.putString("detailEntity", new Gson().toJson(bookingDetails));
    bundle.putString("ticketUrl", receiptString);

    ((AirlineActivity) getActivity()).showFragment(R.layout.fragment_flight_reciept, arguments.getString("frag_title"), bundle);

  }

  /**
   * inboundFlight may be null, and then the return flight data is null. userMobileNumber must
   * already be set by onBuyTicket.
   */
  public void bookFlight(String pin) {
    FlightBookingRequest request = new FlightBookingRequest();
    request.setMsisdn(userMobileNumber);
    request.setPin(pin);
    request.setContactPersonEmail(bookingDetails.getContactPersonEmail());
    request.setContactPersonMobileNo(bookingDetails.getContactPersonMobileNo());
    request.setContactPersonName(bookingDetails.getContactPersonName());
    request.setPassengers(bookingDetails.getPassengers());
    request.setFlightData(outboundFlight);
    request.setReturnFlightData(inboundFlight);
    // The activity's presenter must be an AirlinePresenter whose callback is a CallbackHolder. Its
    // token goes with the call, and AirlineBookingCallback handles the reply asynchronously,
    // keeping the request JSON with it.
    AirlinePresenter presenter = (AirlinePresenter) ((AirlineActivity) getActivity()).presenter;
    JsonObject requestJson = new Gson().toJsonTree(request).getAsJsonObject();
    CallbackHolder interactor = (CallbackHolder) presenter.callback;
    ApiClient.createService().bookDomesticFlightV2(interactor.getToken(), requestJson).enqueue(new ApiCallback<>(new AirlineBookingCallback(interactor, requestJson)));
  }

  /**
   * Left empty, so nothing extra happens when the base transaction flow reports it is ready.
   */
  @Override
  public void onTransactionReady() {
  }



}
