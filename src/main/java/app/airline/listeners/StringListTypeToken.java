package app.airline.listeners;

import com.velvivan.brividex.Views.Fragments.Airline.AirlineTimeClassPickerFragment;

import java.util.List;

/**
 * Type token for a list of strings
 */
public class StringListTypeToken extends f.j.c.y.a<List<String>>
{
    /**
     * The fragment argument is ignored; no reference to it is kept.
     */
    public StringListTypeToken(AirlineTimeClassPickerFragment context){}
}
