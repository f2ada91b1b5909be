/*
 * Plain mutable pairing of a name with its list of EventTicketPackageEntity packages, using public
 * fields and no Gson annotations.
 */
package app.ticketing.model.packages;

import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.EventTicketPackageEntity;

import java.util.List;

public class EventTicketPackageHolder {

    public String name;

    public List<EventTicketPackageEntity> packages;

}
