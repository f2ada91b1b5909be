/*
 * Describes one seat in a show's layout: section, row and seat labels, a grid position, and a
 * status and message as text. Every field has a getter and a setter, so code can adjust a seat
 * after Gson reads it. Seats can be sorted by their combined row and seat label.
 */
package app.booking.model.cinema;

import com.google.gson.annotations.SerializedName;

public class SeatInfo implements Comparable {
    @SerializedName("SeatID")
    private String seatId;
    @SerializedName("SectionLabel")
    private String sectionLabel;
    @SerializedName("RowLabel")
    private String rowLabel;
    @SerializedName("SeatLabel")
    private String seatLabel;
    /**
     * The grid coordinates are primitives, so a seat whose JSON lacks them sits at row 0, column
     * 0.
     */
    @SerializedName("LogicalRow")
    private int logicalRow;
    @SerializedName("LogicalColumn")
    private int logicalColumn;
    @SerializedName("ShowID")
    private String showId;
    @SerializedName("ShowSeatStatus")
    private String showSeatStatus;
    @SerializedName("Message")
    private String message;

    public int getLogicalColumn() {
        return logicalColumn;
    }

    public String getMessage() {
        return message;
    }

    public int getLogicalRow() {
        return logicalRow;
    }

    public String getRowLabel() {
        return rowLabel;
    }

    public String getSeatId() {
        return seatId;
    }

    public String getSeatLabel() {
        return seatLabel;
    }

    public String getShowSeatStatus() {
        return showSeatStatus;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public String getShowId() {
        return showId;
    }

    public void setLogicalColumn(int logicalColumn) {
        this.logicalColumn = logicalColumn;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setLogicalRow(int logicalRow) {
        this.logicalRow = logicalRow;
    }

    public void setRowLabel(String rowLabel) {
        this.rowLabel = rowLabel;
    }

    public void setSeatId(String seatId) {
        this.seatId = seatId;
    }

    public void setSeatLabel(String seatLabel) {
        this.seatLabel = seatLabel;
    }

    public void setShowSeatStatus(String showSeatStatus) {
        this.showSeatStatus = showSeatStatus;
    }

    public void setSectionLabel(String sectionLabel) {
        this.sectionLabel = sectionLabel;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    /**
     * Orders seats by the row label joined to the seat label, compared as text with case ignored.
     * For example, row A seat 10 gives "A10" and row A seat 9 gives "A9"; because '1' sorts before
     * '9', A10 comes first. Passing anything other than a SeatInfo throws ClassCastException, and
     * a null label is joined in as the text null.
     */
    @Override
    public int compareTo(@androidx.annotation.NonNull Object other) {
        final SeatInfo compareSeat = (SeatInfo) other;
        final String otherValue = compareSeat.getRowLabel() + compareSeat.getSeatLabel();
        final String currentValue = this.getRowLabel() + this.getSeatLabel();

        return currentValue.compareToIgnoreCase(otherValue);
    }
}
