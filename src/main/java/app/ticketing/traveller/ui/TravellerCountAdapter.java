/*
 * Adapter for the traveller-count picker. Each row shows a passenger type, its price per ticket
 * and an editable count, with plus and minus buttons. Counts are stored on the ValuesItem objects.
 * currentCount and totalCount are adapter-wide working values that the button listeners update,
 * and syncCountFromHolder reloads currentCount from a row's field before each change.
 */
package app.ticketing.traveller.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.getTicketsResponse.ValuesItem;
import com.velvivan.brividex.R;

import java.util.List;

public class TravellerCountAdapter extends RecyclerView.Adapter {

  /**
   * Running total across all rows, raised by every plus click and lowered by a minus click only
   * while it is above zero.
   */
  public int totalCount = 0;
  public List<ValuesItem> items;
  /**
   * Count of the row most recently synced; all rows share it, so it only holds the right row's
   * value just after syncCountFromHolder.
   */
  public int currentCount;
  /**
   * The button listeners cast this to ManakamanaTravellerCount, so the object passed in must be
   * that fragment.
   */
  public TravellerCountListener listener;

  public TravellerCountAdapter(TravellerCountListener listener, List<ValuesItem> items) {
    this.listener = listener;
    this.items = items;
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
    TravellerCountViewHolder holder = (TravellerCountViewHolder) holder1;
    ValuesItem item = items.get(position);
    holder.titleView.setText(item.getPassengerTypeDesc());
    holder.priceView.setText("Rs " + item.getPrice() + "/ticket");
    // New listeners are made on each bind, so each captures this row's current holder, position
    // and item.
    holder.minusButton.setOnClickListener(new TravellerMinusListener(this, holder, position, item));

    holder.plusButton.setOnClickListener(new TravellerPlusListener(this, holder, position, item));
    // A null count leaves the field's text as it was; a non-numeric count makes parseInt throw; a
    // count of zero or less shows "0".
    if (item.getPassengerCount() != null) {
      if (Integer.parseInt(item.getPassengerCount()) > 0) {

        holder.countInput.setText(item.getPassengerCount());
      } else {
        holder.countInput.setText("0");

      }
    }
  }

  @Override
  public long getItemId(int position) {
    // Ids equal positions, so they identify an item only while the list keeps its order.
    return position;
  }

  // Every row gets its own view type
  @Override
  public int getItemViewType(int position) {
    // Because types equal positions, a holder is reused only for its own position, so a count
    // field never shows another row's value; each row inflates its own holder.
    return position;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = AppUtils.inflateLayout(parent, R.layout.traveller_count_item, parent, false);
    return new TravellerCountViewHolder(itemView);
  }

  public void syncCountFromHolder(TravellerCountViewHolder holder) {
    // "0" maps to zero and any other text is parsed, so an empty field throws
    // NumberFormatException.
    if (holder.countInput.getText().toString().equalsIgnoreCase("0")) {
      currentCount = 0;
    } else {
      currentCount = Integer.parseInt(holder.countInput.getText().toString());
    }
  }

  /**
   * Marker type with no methods; the listeners cast it to the count fragment to reach its adapter.
   */
  public interface TravellerCountListener {

  }

  public class TravellerCountViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView, priceView;
    public ImageView plusButton, minusButton;
    public EditText countInput;

    public TravellerCountViewHolder(View itemView) {
      super(itemView);
      titleView = (TextView) itemView.findViewById(R.id.tv_title);
      plusButton = (ImageView) itemView.findViewById(R.id.iv_plus);
      minusButton = (ImageView) itemView.findViewById(R.id.iv_minus);
      countInput = (EditText) itemView.findViewById(R.id.iv_count);
      priceView = (TextView) itemView.findViewById(R.id.tv_price);
    }
  }
}
