/*
 * RecyclerView adapter showing one row per ValuesItem with a title, a per-ticket price and an
 * editable count between minus and plus buttons. Each bind attaches new Minus and Plus click
 * listeners that carry the row's holder, position and item. Those listeners call updateCount and
 * then change selectedCount and totalTravellers here. selectedCount holds the count of the row
 * being handled, while totalTravellers is one running figure for all rows.
 */
package app.ticket.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.getTicketsResponse.ValuesItem;
import com.velvivan.brividex.R;

import java.util.List;

import app.util.AppUtils;

public class TravellerCountAdapter extends RecyclerView.Adapter {

  /**
   * Click listeners cast this to concrete fragment types, so the object passed in must match those
   * casts.
   */
  public TravellerCountListener listener;

  public List<ValuesItem> items;
  public int selectedCount;
  /**
   * Binding never adds the items' stored counts into this total; it starts at 0.
   */
  public int totalTravellers = 0;

  public TravellerCountAdapter(TravellerCountListener listener, List<ValuesItem> items) {
    this.listener = listener;
    this.items = items;
  }

  @Override
  public int getItemCount() {
    // A null list shows no rows instead of failing.
    return items == null ? 0 : items.size();
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getItemViewType(int position) {
    // Every position gets its own view type, so a holder is never reused for a different position.
    return position;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    TravellerViewHolder travellerViewHolder = (TravellerViewHolder) holder;

    ValuesItem item = items.get(position);

    travellerViewHolder.titleText.setText(item.getPassengerTypeDesc());
    // Example: a price of 150 is shown as "Rs 150/ticket".
    travellerViewHolder.priceText.setText(AppUtils.newStringBuilder("Rs ").append(item.getPrice()).append("/ticket").toString());

    // Listeners are replaced on every bind so they capture this bind's position and item.
    travellerViewHolder.minusButton.setOnClickListener(new MinusClickListener(this, travellerViewHolder, position, item));
    travellerViewHolder.plusButton.setOnClickListener(new PlusClickListener(this, travellerViewHolder, position, item));

    // A null count leaves the field as it is. A count that is not a number makes parseInt throw,
    // and zero or negative counts show "0".
    if (item.getPassengerCount() != null) {
      boolean countIsOverZero = Integer.parseInt(item.getPassengerCount()) > 0;
      if (countIsOverZero)
        travellerViewHolder.countInput.setText(item.getPassengerCount());
      else
        travellerViewHolder.countInput.setText("0");
    }

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View rootView = AppUtils.inflateLayout(parent, R.layout.traveller_count_item, parent, false);
    return new TravellerViewHolder(rootView);
  }

  public interface TravellerCountListener {
  }

  /**
   * Copies the row's field into selectedCount. Text that does not parse as an int, such as empty
   * text, counts as 0.
   */
  public void updateCount(TravellerViewHolder holder) {
    if (holder.countInput.getText().toString().equalsIgnoreCase("0"))
      selectedCount = 0;
    else {
      try {
        selectedCount = Integer.parseInt(holder.countInput.getText().toString());
      } catch (NumberFormatException e) {
        selectedCount = 0;
      }
    }
  }

  /**
   * Looks up the row's views in the traveller_count_item layout once per holder; the count field
   * uses the iv_count id.
   */
  public class TravellerViewHolder extends RecyclerView.ViewHolder {

    public TextView titleText;
    public TextView priceText;
    public ImageView plusButton;
    public ImageView minusButton;
    public EditText countInput;

    public TravellerViewHolder(View itemView) {
      super(itemView);
      titleText = itemView.findViewById(R.id.tv_title);
      plusButton = itemView.findViewById(R.id.iv_plus);
      minusButton = itemView.findViewById(R.id.iv_minus);
      countInput = itemView.findViewById(R.id.iv_count);
      priceText = itemView.findViewById(R.id.tv_price);
    }
  }
}
