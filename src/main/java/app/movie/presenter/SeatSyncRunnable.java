/*
 * Runs as a plain Runnable that replaces the MovieSeats table contents with the layout's seats. It
 * then delivers the layout to the view, whatever happened to the database.
 */
package app.movie.presenter;

import app.brividex.core.data.DatabaseHelper;
import app.base.BasePresenter;
import app.booking.model.cinema.SeatInfo;
import app.ticket.layout.SeatLayoutResponse;
import app.movie.ticket.MovieHomePresenter;
import com.velvivan.brividex.BRIVIDEXApplication;

/**
 * Stores the seat layout in the local database, then passes it on to the view.
 */
public class SeatSyncRunnable implements Runnable {
    public final PresenterHolder holder;
    public final SeatLayoutResponse list;

    public SeatSyncRunnable(PresenterHolder holder, SeatLayoutResponse list){
        this.holder = holder;
        this.list = list;
    }
    @Override
    public void run() {
        try {
            // A delete with null where arguments removes every row, so the table ends up holding
            // only this layout; a failure after this point leaves just the seats inserted so far.
            DatabaseHelper.getInstance(BRIVIDEXApplication.instance)
                    .getWritableDatabase().delete("MovieSeats", null, null);
            int maxRow = 0, maxColumn = 0;
            for(int i = 0; i < list.getSeatLayouts().size(); i++){
                SeatInfo info = list.getSeatLayouts().get(i);
                DatabaseHelper.getInstance(BRIVIDEXApplication.instance).insertSeat(info);
                if(maxRow < info.getLogicalRow()){
                    maxRow = info.getLogicalRow();
                }
                if(maxColumn < info.getLogicalColumn()){
                    maxColumn = info.getLogicalColumn();
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        } finally {
            // Placed in finally so the view receives the layout even when the database work threw;
            // detached views get showPaymentInfo at once, others a posted ShowDetailRunnable.
            if(((BasePresenter) holder.view).isDetached)
                ((MovieHomePresenter) holder.view).showPaymentInfo(list);
            else
                ((BasePresenter) holder.view).disposables.post(new ShowDetailRunnable(this, list));
        }
    }
}
