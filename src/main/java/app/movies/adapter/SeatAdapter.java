/*
 * Draws a seat map in which each SeatInfo becomes either a row-label cell (status Info) or a seat
 * cell whose drawable follows its status. Clicking a Normal seat sends a reservation request and
 * marks it Selected; clicking a Selected seat sends a release request and marks it Normal. Both
 * requests read their ids from the SeatFragment reached through the listener and are sent with the
 * token from the MovieHomeActivity presenter's model. The local status changes as soon as the
 * request is enqueued, without waiting for the reply. The seats list is assigned from outside, and
 * each click records its index in selectedPosition, which markSelectedUnavailable relies on.
 */
package app.movies.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.MovieHomeActivity;
import com.velvivan.brividex.Views.Fragments.Movies.SeatFragment;

import app.booking.model.cinema.SeatInfo;
import app.brividex.core.data.DatabaseHelper;
import app.core.SessionData;
import app.api.ApiClient;
import app.api.ApiCallback;
import app.model.api.card.CardProvider;
import app.movie.presenter.JsonResponseCallback;
import app.movie.presenter.MovieVideoCallback;
import app.movie.presenter.PresenterHolder;
import app.movie.presenter.SeatResponseCallback;
import app.movie.ticket.MovieHomePresenter;
import app.ui.movie.SeatSelectable;
import app.ui.movie.SeatStatus;
import app.util.AppUtils;
import f.q.a.g.d.movie.SeatFragmentCallback;
import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class SeatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used as the Glide context for loading seat drawables.
     */
    public Context context;

    /**
     * Not set by the constructor; getItemCount reports 0 while it is still null.
     */
    public List<SeatInfo> seats;

    /**
     * The click handler casts this to SeatFragmentCallback to reach the hosting fragment, so seat
     * clicks need a listener of that type.
     */
    public SeatSelectable listener;

    public int seatViewType = 1;
    public int labelViewType = 2;
    /**
     * Stays -1 until the first seat click sets it.
     */
    public int selectedPosition = -1;


    public SeatAdapter(Context context, SeatSelectable seatListener) {

        this.context=context;
        listener=seatListener;
    }

    @Override
    public int getItemCount() {
        return (seats!=null) ? seats.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Statuses are compared with the SeatStatus names ignoring case; only Info produces a
        // label cell.
        return (seats.get(position).getShowSeatStatus().equalsIgnoreCase(SeatStatus.Info.name()) ? labelViewType : seatViewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position){

        SeatInfo seat = seats.get(position);

        if (holder instanceof  SeatHolder) {

            // Starts as the booked image, so a status that matches no case below is drawn as
            // booked; Booked and Reserved share that image.
            int img = R.drawable.seat_booked;
            if(seat.getShowSeatStatus().equalsIgnoreCase(SeatStatus.Normal.name()))
                img = R.drawable.seat_available;
            else if(seat.getShowSeatStatus().equalsIgnoreCase(SeatStatus.Booked.name()) || seat.getShowSeatStatus().equalsIgnoreCase(SeatStatus.Reserved.name()))
                img = R.drawable.seat_booked;
            else if(seat.getShowSeatStatus().equalsIgnoreCase(SeatStatus.Sold.name()))
                img = R.drawable.seat_soldout;
            else if(seat.getShowSeatStatus().equalsIgnoreCase(SeatStatus.Selected.name()))
                img = R.drawable.seat_selected;
            else if(seat.getShowSeatStatus().equalsIgnoreCase(SeatStatus.Unavailable.name()))
                img = R.drawable.seat_unavailable;
            else if(seat.getShowSeatStatus().equalsIgnoreCase(SeatStatus.Empty.name()))
                img = R.drawable.background_transparent_fixed;

            Glide.with(context).load(img).into(((SeatHolder) holder).seatImage);
            ((SeatHolder) holder).seatLayout.setTag(position);
        }

        else if (holder instanceof SeatLabelHolder) {
            ((SeatLabelHolder) holder).label.setText(seat.getRowLabel());

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Chooses the layout from the value returned by getItemViewType.
        if(viewType == seatViewType) {
            View view = AppUtils.inflateLayout(parent, R.layout.movie_seat_item, parent, false);
            return new SeatHolder(view);
        }
        else if(viewType == labelViewType) {
            View view = AppUtils.inflateLayout(parent, R.layout.movie_seatlabel_item, parent, false);
            return new SeatLabelHolder(view);
        }

        return null;
    }

    // Marks the last clicked seat as unavailable
    public void markSelectedUnavailable() {
        // Must be called only after a seat click has set selectedPosition; it rewrites that seat's
        // status and redraws that one cell.
        seats.get(selectedPosition).setShowSeatStatus(SeatStatus.Unavailable.name());
        notifyItemChanged(selectedPosition);
    }

    public class SeatHolder extends RecyclerView.ViewHolder {

        public ImageView seatImage;
        public RelativeLayout seatLayout;

        public SeatHolder(View itemView){
            super(itemView);
            this.seatImage = itemView.findViewById(R.id.seatImage);
            this.seatLayout = itemView.findViewById(R.id.seatParentLayout);

            // Only the Normal and Selected statuses lead to any action; clicks on seats in any
            // other status do nothing.
            seatLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SeatStatus currentState = SeatStatus.Selected;
                    SeatStatus afterState = SeatStatus.Normal;
                    int index = (int) view.getTag();
                    // Recorded before the branches run, so it is updated even for clicks that
                    // trigger no action.
                    selectedPosition=index;
                    SeatInfo temp = seats.get(index);


                    if (temp.getShowSeatStatus().equalsIgnoreCase(afterState.name()))
                    {
                        String seatId = temp.getSeatId();
                        SeatFragment fragment = ((SeatFragmentCallback) listener).fragment;
                        // The request uses the id of the seat reloaded from the local database by
                        // this id, not the bound list entry.
                        SeatInfo chosenSeat = DatabaseHelper.getInstance(fragment.getActivity().getApplicationContext()).getSeat(String.valueOf(seatId));
                        fragment.seatInfo = chosenSeat;

                        // The first seat of a booking is reserved through its own endpoint
                        List<SeatInfo> selectedSeats = fragment.selectedSeats;
                        // True only when the fragment's list exists and is empty; in that case
                        // SelectedSeatIds is sent as an empty array.
                        boolean firstSeat = selectedSeats != null && selectedSeats.size() == 0;

                        ArrayList<String> selectedSeatIds = new ArrayList<>();
                        if (!firstSeat) {
                            for (SeatInfo selected : fragment.selectedSeats) {
                                selectedSeatIds.add(selected.getSeatId());
                            }
                        }
                        String theatreApi = fragment.theaterApi;
                        String targetSeatId = chosenSeat.getSeatId();
                        String layoutSectionId = fragment.sectionId;
                        String showId = fragment.showId;
                        // The TransactionID value comes from the fragment's title field.
                        String transactionId = fragment.title;
                        String priceMapId = fragment.priceMapId;
                        String ticketCategoryId = fragment.ticketCategoryId;

                        MovieHomePresenter presenter = (MovieHomePresenter) ((MovieHomeActivity) fragment.getActivity()).presenter;
                        // Shows a progress indicator with "Please wait..." and returns the
                        // JsonObject that the request fields are added to.
                        JsonObject request = AppUtils.showProgressAndNewJsonObject((MovieHomeActivity) presenter.view, true, "Please wait...");
                        JsonArray seatIdArray = new JsonArray();
                        for (String selectedSeatId : selectedSeatIds) {
                            seatIdArray.add(selectedSeatId);
                        }
                        request.addProperty("msisdn", ((SessionData) presenter.model).getMsisdn());
                        request.add("SelectedSeatIds", seatIdArray);
                        AppUtils.putTwoParamsNoReturn(request, theatreApi, "TheatreApi", targetSeatId, "TargetSeatId");
                        AppUtils.putTwoParamsNoReturn(request, layoutSectionId, "LayoutSectionID", showId, "ShowID");
                        AppUtils.putTwoParamsNoReturn(request, transactionId, "TransactionID", priceMapId, "PriceMapID");
                        request.addProperty("TicketCategoryID", ticketCategoryId);

                        CardProvider.CardProviderCallback dataSource = presenter.model;
                        String token = ((SessionData) dataSource).getToken();
                        PresenterHolder repository = (PresenterHolder) dataSource;
                        // The first seat goes to firstSelection with a MovieVideoCallback; later
                        // seats go to addTicket with a JsonResponseCallback. Both callbacks
                        // receive the repository and the request.
                        if (firstSeat) {
                            ApiClient.createService().firstSelection(token, request).enqueue(new ApiCallback<>(new MovieVideoCallback(repository, request)));
                        } else {
                            ApiClient.createService().addTicket(token, request).enqueue(new ApiCallback<>(new JsonResponseCallback(repository, request)));
                        }

                        // The status is set to Selected right after enqueuing, so the cell redraws
                        // at once, before any server reply.
                        seats.get(selectedPosition).setShowSeatStatus(currentState.name());
                        notifyItemChanged(selectedPosition);


                    }
                    else if (temp.getShowSeatStatus().equalsIgnoreCase(currentState.name()))
                    {
                        String seatId = temp.getSeatId();
                        SeatFragment fragment = ((SeatFragmentCallback) listener).fragment;
                        SeatInfo chosenSeat = DatabaseHelper.getInstance(fragment.getActivity().getApplicationContext()).getSeat(String.valueOf(seatId));
                        // Points fragment.seatInfo at the matching entry in the fragment's
                        // selected list, compared by id ignoring case; if nothing matches,
                        // seatInfo keeps its earlier value.
                        for (SeatInfo selected : fragment.selectedSeats) {
                            if (selected.getSeatId().equalsIgnoreCase(chosenSeat.getSeatId())) {
                                fragment.seatInfo = selected;
                                break;
                            }
                        }

                        ArrayList<String> selectedSeatIds = new ArrayList<>();
                        // Every id currently in the fragment's list is sent, while the released
                        // seat is named separately in UnselectedSeatId.
                        for (SeatInfo selected : fragment.selectedSeats) {
                            selectedSeatIds.add(selected.getSeatId());
                        }
                        String theatreApi = fragment.theaterApi;
                        String unselectedSeatId = chosenSeat.getSeatId();
                        String layoutSectionId = fragment.sectionId;
                        String showId = fragment.showId;
                        String transactionId = fragment.title;
                        String priceMapId = fragment.priceMapId;
                        String ticketCategoryId = fragment.ticketCategoryId;

                        // Releases the seat on the server
                        MovieHomePresenter presenter = (MovieHomePresenter) ((MovieHomeActivity) fragment.getActivity()).presenter;
                        JsonObject request = AppUtils.showProgressAndNewJsonObject((MovieHomeActivity) presenter.view, true, "Please wait...");
                        JsonArray seatIdArray = new JsonArray();
                        for (String selectedSeatId : selectedSeatIds) {
                            seatIdArray.add(selectedSeatId);
                        }
                        // Unlike the selection request, which adds "msisdn" directly, this
                        // request's Msisdn and ShowID are filled through putSourceParams from the
                        // session model.
                        AppUtils.putSourceParams((SessionData) presenter.model, request, "Msisdn", showId, "ShowID");
                        AppUtils.putTwoParamsNoReturn(request, layoutSectionId, "LayoutSectionID", priceMapId, "PriceMapID");
                        AppUtils.putTwoParamsNoReturn(request, ticketCategoryId, "TicketCategoryID", theatreApi, "TheatreApi");
                        request.addProperty("TransactionID", transactionId);
                        request.add("SelectedSeatIds", seatIdArray);
                        request.addProperty("UnselectedSeatId", unselectedSeatId);

                        CardProvider.CardProviderCallback dataSource = presenter.model;
                        String token = ((SessionData) dataSource).getToken();
                        PresenterHolder repository = (PresenterHolder) dataSource;
                        // The release goes to the unselect endpoint, with a SeatResponseCallback
                        // that receives the repository and the request.
                        ApiClient.createService().unselect(token, request).enqueue(new ApiCallback<>(new SeatResponseCallback(repository, request)));

                        // The seat is set back to Normal locally at once, before any reply
                        // arrives.
                        seats.get(selectedPosition).setShowSeatStatus(afterState.name());
                        notifyItemChanged(selectedPosition);
                    }
                }
            });
        }
    }


    /**
     * Holds only the text view that shows a row label for cells whose status is Info.
     */
    public class SeatLabelHolder extends RecyclerView.ViewHolder {

        public TextView label;

        public SeatLabelHolder(View itemView){
            super(itemView);
            this.label = itemView.findViewById(R.id.seatLabel);
        }
    }

}
