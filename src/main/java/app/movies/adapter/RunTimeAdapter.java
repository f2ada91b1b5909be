/*
 * Lists the showtimes for one date as rows that show each entry's formatted time and label. While
 * a row is bound, the adapter joins showDate with the entry's time, parses the result, and
 * compares it with the current clock plus bookingCutoffMillis. Rows that start too soon are dimmed
 * and lose their click handler. Other rows get full opacity and a ShowtimeClickListener that holds
 * this adapter and the entry.
 */
package app.movies.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;

import app.booking.model.cinema.ShowTimeEntry;
import app.util.AppUtils;


import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RunTimeAdapter extends RecyclerView.Adapter  {

    public RunTimeCallback callback;
    public List<ShowTimeEntry> runTimes;
    /**
     * Joined with each entry's time and parsed with the pattern "yyyy-MM-dd HH:mm:ss", so it must
     * be in yyyy-MM-dd form and the entry times in HH:mm:ss form.
     */
    public String showDate;

    public String hallName;
    public String movieTitle;
    // Showtimes starting sooner than this can no longer be chosen
    public long bookingCutoffMillis = 15*60*1000L;


    /**
     * The list is kept by reference, so later changes to it show up in getItemCount and binding.
     */
    public RunTimeAdapter(RunTimeCallback callback, List<ShowTimeEntry> runTimes, String showDate, String hallNme, String movieTitle){
        this.callback = callback;
        this.runTimes = runTimes;
        this.showDate = showDate;

        this.hallName = hallNme;
        this.movieTitle = movieTitle;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUtils.inflateLayout(parent, R.layout.item_movie_run_time, parent, false);
        return new RunTimeHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((RunTimeHolder)holder).setData(runTimes.get(position));
    }

    @Override
    public int getItemCount() {
        return runTimes.size();
    }


    public class RunTimeHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ConstraintLayout runTimeRoot;

        public TextView titleText;

        public RunTimeHolder(View view){
            super(view);
            this.runTimeRoot = view.findViewById(R.id.ll_run_time_root);
            this.timeText = view.findViewById(R.id.tv_run_time);
            this.titleText = view.findViewById(R.id.tv_run_title);

        }

        void setData(ShowTimeEntry runTime){
            this.timeText.setText(AppUtils.formatTime(runTime.getShowTime()));

            this.titleText.setText(runTime.label);

            // For example, a showDate in yyyy-MM-dd form plus "18:30:00" gives "yyyy-MM-dd
            // 18:30:00".
            String currentDate = showDate + " " + runTime.getShowTime();

            long showTimeMillis = 0;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date showDate = simpleDateFormat.parse(currentDate);
                showTimeMillis = showDate.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
                // When parsing fails, the show is treated as starting now, so the difference
                // becomes -bookingCutoffMillis and the row is disabled.
                showTimeMillis = System.currentTimeMillis();
            }

            long currentTime = System.currentTimeMillis();
            // With the 15-minute cutoff, a show 20 minutes away gives 1,200,000 - 900,000 =
            // 300,000, which enables the row. A show exactly 15 minutes away gives 0, which
            // disables it.
            long difference = showTimeMillis - (currentTime + bookingCutoffMillis);

            if(difference < 1) {
                runTimeRoot.setAlpha(0.35f);
                // Holders are recycled, so both alpha and the listener are set in each branch;
                // otherwise a row could keep the previous entry's listener or opacity.
                runTimeRoot.setOnClickListener(null);
            } else {
                runTimeRoot.setAlpha(1f);
                runTimeRoot.setOnClickListener(new ShowtimeClickListener(RunTimeAdapter.this, runTime));
            }
        }
    }

    /**
     * Declares no methods; the adapter only stores and exposes the instance.
     */
    public interface RunTimeCallback {}
}
