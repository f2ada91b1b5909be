package walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Function;

/**
 * The ticket routes of the stand-in: the cable cars' fares and bookings. A booking request is
 * checked against the fares and issues a reference; the payment message ("PMNT <product> <amount>
 * <reference> <pin>", see TransactionRoutes) must name that reference and its amount, and once paid
 * the booking is the cable car's.
 */
public final class TicketRoutes {

    /** A cable car operator (its product code in payment messages): fares and paid bookings. */
    public static class CableCar {
        /** Trip ("One Way", "Two Way") to passenger type to {description, price}. */
        public final Map<String, Map<String, String[]>> fares = new LinkedHashMap<>();
        /** Paid bookings: "<trip>: <count> x <type>, ..." for Rs.<total>. */
        public final List<String> bookings = new ArrayList<>();
        /** Its name and its ticket type in the tickets' list (MANAKAMANA, ZENLATRO). */
        String name;
        String type;

        public CableCar fare(String trip, String type, String description, String price) {
            fares.computeIfAbsent(trip, t -> new LinkedHashMap<>()).put(type, new String[]{description, price});
            return this;
        }
    }

    /** A domestic flight on sale every day: its fares (per passenger) and the tickets sold. */
    public static class Flight {
        public final String airline;
        public final String flightNo;
        public final String from;
        public final String to;
        public final String departs;
        public final String arrives;
        public final BigDecimal adultFare;
        public final BigDecimal childFare;
        public final BigDecimal tax;
        public final BigDecimal fuel;
        public int seats = 20;
        /** Whether its tickets are refunded when cancelled. */
        public boolean refundable = true;
        /** Paid tickets: "<date>: <title first last>, ..." for Rs.<total>. */
        public final List<String> bookings = new ArrayList<>();

        Flight(String airline, String flightNo, String from, String to, String departs, String arrives, String... fares) {
            this.airline = airline;
            this.flightNo = flightNo;
            this.from = from;
            this.to = to;
            this.departs = departs;
            this.arrives = arrives;
            this.adultFare = new BigDecimal(fares[0]);
            this.childFare = new BigDecimal(fares[1]);
            this.tax = new BigDecimal(fares[2]);
            this.fuel = new BigDecimal(fares[3]);
        }

        /** What the adults and children pay together: each the fare, the tax and the fuel surcharge. */
        BigDecimal total(int adults, int children) {
            return adultFare.add(tax).add(fuel).multiply(BigDecimal.valueOf(adults))
                    .add(childFare.add(tax).add(fuel).multiply(BigDecimal.valueOf(children)));
        }
    }

    /** A flight offered to a search: the flight, its date and the passengers it is priced for. */
    private static class Offer {
        final Flight flight;
        final String date;
        final int adults;
        final int children;
        boolean held;

        Offer(Flight flight, String date, int adults, int children) {
            this.flight = flight;
            this.date = date;
            this.adults = adults;
            this.children = children;
        }
    }

    /** The airports the airlines fly between, by code. */
    static final String[][] AIRPORTS = {{"KTM", "Kathmandu"}, {"PKR", "Pokhara"}, {"BIR", "Biratnagar"}, {"BWA", "Bhairahawa"}};

    private static final Map<WalletServer, List<Flight>> FLIGHTS = Collections.synchronizedMap(new WeakHashMap<>());

    /** Puts a daily flight on sale; fares: adult, child, tax, fuel surcharge. */
    public static Flight addFlight(WalletServer server, String airline, String flightNo, String from, String to,
            String departs, String arrives, String... fares) {
        Flight flight = new Flight(airline, flightNo, from, to, departs, arrives, fares);
        FLIGHTS.get(server).add(flight);
        return flight;
    }

    /** A film's show at a cinema: its seats (id to Normal, Unavailable, held:<transaction> or Sold) and tickets sold. */
    public static class Show {
        public final String theatreApi;
        public final String theatre;
        public final String movie;
        public final String showId;
        /** yyyy-MM-dd'T'HH:mm:ss */
        public final String time;
        public final int price;
        /** The film's genre and length in minutes (null while unknown), and the cinema's address. */
        public String genre;
        public String minutes;
        public String theatreAddress = "";
        public final Map<String, String> seats = new LinkedHashMap<>();
        /** Paid tickets: "<seat>, ... for Rs.<total>". */
        public final List<String> bookings = new ArrayList<>();

        Show(String theatreApi, String theatre, String movie, String showId, String time, int price) {
            this.theatreApi = theatreApi;
            this.theatre = theatre;
            this.movie = movie;
            this.showId = showId;
            this.time = time;
            this.price = price;
        }

        List<String> heldBy(String transaction) {
            List<String> held = new ArrayList<>();
            seats.forEach((seat, status) -> {
                if (status.equals("held:" + transaction)) {
                    held.add(seat);
                }
            });
            return held;
        }
    }

    private static final Map<WalletServer, List<Show>> SHOWS = Collections.synchronizedMap(new WeakHashMap<>());

    /** Puts a show on sale with rows A and B of four Normal seats each. */
    public static Show addShow(WalletServer server, String theatreApi, String theatre, String movie, String time, int price) {
        Show show = new Show(theatreApi, theatre, movie, "SH" + server.newTransactionId(), time, price);
        for (String row : new String[]{"A", "B"}) {
            for (int seat = 1; seat <= 4; seat++) {
                show.seats.put(row + seat, "Normal");
            }
        }
        SHOWS.get(server).add(show);
        // the cinema's booking page, its TheatreUrl in the halls' list
        server.routes.putIfAbsent("Cinema/" + theatreApi, request -> hallPage(SHOWS.get(server), theatreApi));
        return show;
    }

    /** A cinema's booking page: a plain page naming the cinema and the films it shows. */
    private static WalletServer.Reply hallPage(List<Show> shows, String theatreApi) {
        String name = "";
        java.util.Set<String> films = new java.util.LinkedHashSet<>();
        for (Show show : shows) {
            if (show.theatreApi.equals(theatreApi)) {
                name = show.theatre;
                films.add(show.movie);
            }
        }
        StringBuilder page = new StringBuilder("<html><head><title>" + name + "</title></head><body><h1>" + name + "</h1><ul>");
        films.forEach(film -> page.append("<li>").append(film).append("</li>"));
        return WalletServer.page(page.append("</ul></body></html>").toString());
    }

    private static final Map<WalletServer, Map<String, CableCar>> CABLE_CARS = Collections.synchronizedMap(new WeakHashMap<>());

    private TicketRoutes() {
    }

    /** The cable car with the product code (MANCBC Manakamana, CHTCBS Chandragiri). */
    public static CableCar cableCar(WalletServer server, String product) {
        return CABLE_CARS.get(server).get(product);
    }

    static void register(WalletServer server) {
        Map<String, CableCar> cars = new LinkedHashMap<>();
        cars.put("MANCBC", new CableCar());
        cars.put("CHTCBS", new CableCar());
        cars.get("MANCBC").name = "Manakamana Cable Car";
        cars.get("MANCBC").type = "MANAKAMANA";
        cars.get("CHTCBS").name = "Chandragiri Cable Car";
        cars.get("CHTCBS").type = "ZENLATRO";
        CABLE_CARS.put(server, cars);
        // booking requests by reference: {product, amount, booking}
        Map<String, String[]> pending = new LinkedHashMap<>();
        cableCarRoutes(server, "Manakamana/GetTickets", "Manakamana/InsertManakamanaTicketRequest", "MANCBC", cars.get("MANCBC"), pending);
        cableCarRoutes(server, "zenlatro/GetTickets", "zenlatro/InsertZenlatroTicketRequest", "CHTCBS", cars.get("CHTCBS"), pending);

        flightRoutes(server);
        myTicketRoutes(server);
        List<Show> shows = new ArrayList<>();
        SHOWS.put(server, shows);
        movieRoutes(server, shows);

        // A cable car payment must name a booking request of that cable car, for its amount.
        Function<WalletServer.Request, WalletServer.Reply> transaction = server.routes.get("JsonRx/Transaction");
        server.routes.put("JsonRx/Transaction", request -> {
            String[] words = request.field("MessageBody").trim().split("\\s+");
            if (words.length == 5 && words[0].equalsIgnoreCase("MTKT")) {
                return movieTickets(server, shows, request, words);
            }
            if (words.length < 5 || !words[0].equalsIgnoreCase("PMNT") || !cars.containsKey(words[1].toUpperCase())) {
                return transaction.apply(request);
            }
            String[] booking = pending.get(words[3]);
            if (booking == null || !booking[0].equalsIgnoreCase(words[1])) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "No ticket request " + words[3]));
            }
            if (new BigDecimal(booking[1]).compareTo(new BigDecimal(words[2])) != 0) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "The request " + words[3] + " is for Rs." + booking[1]));
            }
            WalletServer.Reply reply = transaction.apply(request);
            if (reply.body.getAsJsonObject().get("ResponseCode").getAsInt() == 100) {
                cars.get(booking[0]).bookings.add(booking[2]);
                pending.remove(words[3]);
                cableCarBought(server, server.authorized(request), cars.get(booking[0]), booking[2], reply.body.getAsJsonObject().get("TransactionId").getAsString());
            }
            return reply;
        });
    }

    /** The tickets each user bought, in their list's reply class's field names, by the route that lists them. */
    private static final Map<WalletServer.User, Map<String, JsonArray>> BOUGHT = Collections.synchronizedMap(new WeakHashMap<>());

    private static void bought(WalletServer.User user, String route, JsonObject ticket) {
        BOUGHT.computeIfAbsent(user, u -> new LinkedHashMap<>()).computeIfAbsent(route, r -> new JsonArray()).add(ticket);
    }

    /** The user's tickets of a show paid (MyMovieTicket), as a payment or a test leaves them. */
    public static void movieBought(WalletServer server, WalletServer.User user, Show show, BigDecimal total, String id) {
        JsonObject ticket = new JsonObject();
        ticket.addProperty("MovieName", show.movie);
        ticket.addProperty("TheatreName", show.theatre);
        ticket.addProperty("TheatreLogo", "");
        ticket.addProperty("PurchasedDate", WalletRoutes.today());
        ticket.addProperty("Amount", WalletRoutes.amount(total));
        ticket.addProperty("TicketUrl", server.url() + "tickets/" + id + ".pdf");
        ticket.addProperty("InvoiceUrl", server.url() + "invoices/" + id + ".pdf");
        bought(user, "JsonRx/MyMovieTickets", ticket);
    }

    /** The user's paid flights (FlightTicket): each flight on its date (dd-MMM-yyyy), out and back. */
    public static void flightBought(WalletServer server, WalletServer.User user, String id, List<Flight> flights, List<String> dates) {
        JsonArray details = new JsonArray();
        for (int i = 0; i < flights.size(); i++) {
            JsonObject detail = new JsonObject();
            detail.addProperty("AirlineCode", flights.get(i).airline);
            detail.addProperty("Airline", flights.get(i).airline + " Airlines");
            detail.addProperty("FlightDate", dates.get(i));
            detail.addProperty("IsRefundable", flights.get(i).refundable);
            detail.addProperty("FromSector", name(flights.get(i).from));
            detail.addProperty("ToSector", name(flights.get(i).to));
            details.add(detail);
        }
        JsonObject ticket = new JsonObject();
        ticket.addProperty("TransactionID", id);
        ticket.addProperty("TickertURL", server.url() + "tickets/" + id + ".pdf");
        ticket.addProperty("FlightDate", dates.get(0));
        ticket.addProperty("IsTwoWay", flights.size() > 1);
        ticket.addProperty("IsExpired", false);
        ticket.add("FlightDetails", details);
        bought(user, "JsonRx/MyAirTickets", ticket);
    }

    /** The user's paid cable car booking (TicketHistoryResponse), good for a week from today. */
    public static void cableCarBought(WalletServer server, WalletServer.User user, CableCar car, String booking, String id) {
        JsonObject ticket = new JsonObject();
        ticket.addProperty("Title", car.name + ", " + booking);
        ticket.addProperty("TicketType", car.type);
        ticket.addProperty("PurchasedDate", WalletRoutes.today());
        ticket.addProperty("TicketUrl", server.url() + "tickets/" + id + ".pdf");
        ticket.addProperty("IsExpired", false);
        bought(user, "zenlatro/MyTickets", ticket);
    }

    /** The user's paid tickets of an event (EventTicket). */
    public static void eventBought(WalletServer server, WalletServer.User user, BillRoutes.Event event, int count, BigDecimal total, String id) {
        JsonObject ticket = new JsonObject();
        ticket.addProperty("TransactionId", id);
        ticket.addProperty("EventName", event.name);
        ticket.addProperty("TicketCount", String.valueOf(count));
        ticket.addProperty("TransactionPrice", WalletRoutes.amount(total));
        ticket.addProperty("PurchaseDate", WalletRoutes.today());
        ticket.addProperty("EventDate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 86_400_000L * 7)));
        ticket.addProperty("ThumbnailUrl", "");
        ticket.addProperty("TicketUrl", server.url() + "tickets/" + id + ".pdf");
        bought(user, "Event/GetMyEventTicket", ticket);
    }

    /** The signed-in user's tickets of each kind: films and flights as a list, cable cars and events in a reply. */
    private static void myTicketRoutes(WalletServer server) {
        for (String route : new String[]{"JsonRx/MyMovieTickets", "JsonRx/MyAirTickets", "zenlatro/MyTickets", "Event/GetMyEventTicket"}) {
            server.routes.put(route, request -> {
                WalletServer.User user = server.authorized(request);
                if (user == null) {
                    return WalletServer.unauthorized();
                }
                JsonArray tickets = BOUGHT.getOrDefault(user, Collections.emptyMap()).getOrDefault(route, new JsonArray()).deepCopy();
                if (route.startsWith("JsonRx/")) {
                    return WalletServer.json(tickets);
                }
                JsonObject reply = reply("100", tickets.size() + " ticket(s)");
                reply.add("ResponseData", tickets);
                return WalletServer.json(reply);
            });
        }
    }

    private static void cableCarRoutes(WalletServer server, String ticketsRoute, String bookRoute, String product, CableCar car,
            Map<String, String[]> pending) {
        // The fares by trip (TicketsResponse: ResponseCode "100", Tickets [{Key, Values}]).
        server.routes.put(ticketsRoute, request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            JsonArray tickets = new JsonArray();
            car.fares.forEach((trip, types) -> {
                JsonArray values = new JsonArray();
                types.forEach((type, fare) -> {
                    JsonObject value = new JsonObject();
                    value.addProperty("PassengerType", type);
                    value.addProperty("PassengerTypeDesc", fare[0]);
                    value.addProperty("Price", fare[1]);
                    value.addProperty("TripType", trip);
                    values.add(value);
                });
                JsonObject item = new JsonObject();
                item.addProperty("Key", trip);
                item.add("Values", values);
                tickets.add(item);
            });
            JsonObject reply = WalletServer.ok(tickets.size() == 0 ? "No tickets on sale" : "Tickets");
            reply.addProperty("ResponseCode", tickets.size() == 0 ? "101" : "100");
            reply.addProperty("SearchId", product + server.newTransactionId());
            reply.add("Tickets", tickets);
            return WalletServer.json(reply);
        });

        // A booking request (the app's BookTicketsRequestEntity): every line at its fare, the
        // passengers and the total adding up; ResponseCode "100" carries the reference to pay.
        server.routes.put(bookRoute, request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            String trip = request.body.get("isTwoWayTrip") != null && request.body.get("isTwoWayTrip").getAsBoolean() ? "Two Way" : "One Way";
            Map<String, String[]> types = car.fares.getOrDefault(trip, Collections.emptyMap());
            int passengers = 0;
            BigDecimal total = BigDecimal.ZERO;
            StringBuilder booking = new StringBuilder(trip + ":");
            JsonElement details = request.body.get("TicketDetails");
            for (JsonElement element : details != null && details.isJsonArray() ? details.getAsJsonArray() : new JsonArray()) {
                JsonObject line = element.getAsJsonObject();
                String type = line.has("PassengerType") ? line.get("PassengerType").getAsString() : "";
                String[] fare = types.get(type);
                int count = line.has("passengerCount") ? Integer.parseInt(line.get("passengerCount").getAsString()) : 0;
                if (fare == null || count <= 0 || !line.has("Price") || new BigDecimal(fare[1]).compareTo(new BigDecimal(line.get("Price").getAsString())) != 0) {
                    return WalletServer.json(reply("101", "No " + trip + " fare for " + type));
                }
                passengers += count;
                total = total.add(new BigDecimal(fare[1]).multiply(BigDecimal.valueOf(count)));
                booking.append(passengers == count ? " " : ", ").append(count).append(" x ").append(type);
            }
            if (passengers == 0 || !String.valueOf(passengers).equals(request.field("totalPassenger"))
                    || total.compareTo(new BigDecimal(request.field("TotalPrice"))) != 0) {
                return WalletServer.json(reply("101", passengers + " passenger(s) cost Rs." + WalletRoutes.amount(total)));
            }
            String reference = product + "R" + server.newTransactionId();
            pending.put(reference, new String[]{product, total.toPlainString(), booking + " for Rs." + WalletRoutes.amount(total)});
            JsonObject reply = reply("100", "Ticket request accepted");
            reply.addProperty("ReferenceId", reference);
            return WalletServer.json(reply);
        });
    }

    private static void movieRoutes(WalletServer server, List<Show> shows) {
        // The films now showing, each with the cinemas, halls and shows (a top-level list).
        server.routes.put("JsonRx/v2/Nowshowinginfo", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Map<String, JsonObject> movies = new LinkedHashMap<>();
            for (Show show : shows) {
                JsonObject movie = movies.computeIfAbsent(show.movie, name -> {
                    JsonObject m = new JsonObject();
                    m.addProperty("MovieId", "MV" + Math.abs(name.hashCode()));
                    m.addProperty("MovieName", name);
                    JsonObject details = new JsonObject();
                    details.addProperty("Name", name);
                    details.addProperty("Genre", show.genre);
                    details.addProperty("LengthInMinutes", show.minutes);
                    details.addProperty("BannerImageUrl", "");
                    details.addProperty("PosterImageUrl", "");
                    m.add("MovieDetails", details);
                    m.add("TheatreList", new JsonArray());
                    return m;
                });
                JsonObject showItem = new JsonObject();
                showItem.addProperty("ShowId", show.showId);
                showItem.addProperty("ShowTime", show.time);
                showItem.addProperty("TheatreApi", show.theatreApi);
                JsonArray showList = new JsonArray();
                showList.add(showItem);
                JsonObject hall = new JsonObject();
                hall.addProperty("AuditoriumId", "AU1");
                hall.addProperty("AuditoriumName", "Audi 1");
                hall.add("ShowListList", showList);
                JsonArray halls = new JsonArray();
                halls.add(hall);
                JsonObject theatre = new JsonObject();
                theatre.addProperty("TheatreId", show.theatreApi);
                theatre.addProperty("TheatreName", show.theatre);
                theatre.addProperty("TheatreLogo", "");
                theatre.addProperty("TheatreAddress", show.theatreAddress);
                theatre.add("AuditoriumList", halls);
                movie.getAsJsonArray("TheatreList").add(theatre);
            }
            JsonArray list = new JsonArray();
            movies.values().forEach(list::add);
            return WalletServer.json(list);
        });

        // The prices of a show (ShowInfoResponse).
        server.routes.put("JsonRx/GetShowinfo", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Show show = show(shows, request.field("ShowId"));
            if (show == null) {
                return WalletServer.json(reply("101", "No show " + request.field("ShowId")));
            }
            JsonObject price = new JsonObject();
            price.addProperty("PriceLevelName", "Gold");
            price.addProperty("Price", show.price);
            price.addProperty("NetPrice", show.price);
            price.addProperty("TicketCategoryID", "TC1");
            price.addProperty("PriceMapID", "PM1");
            price.addProperty("LayoutSectionID", "LS1");
            price.addProperty("IsShowActiveForTransaction", true);
            price.addProperty("Available", String.valueOf(show.seats.values().stream().filter("Normal"::equals).count()));
            JsonArray prices = new JsonArray();
            prices.add(price);
            JsonObject reply = new JsonObject();
            reply.addProperty("ShowId", show.showId);
            reply.addProperty("ShowDateTime", show.time);
            reply.add("TicketPrices", prices);
            return WalletServer.json(reply);
        });

        // The seats of a show: free ones Normal, the others Unavailable (SeatLayoutResponse).
        server.routes.put("JsonRx/GetShowSeatLayout", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Show show = show(shows, request.field("ShowId"));
            JsonArray layout = new JsonArray();
            if (show != null) {
                show.seats.forEach((id, status) -> {
                    JsonObject seat = new JsonObject();
                    seat.addProperty("SeatID", id);
                    seat.addProperty("SectionLabel", "Gold");
                    seat.addProperty("RowLabel", id.substring(0, 1));
                    seat.addProperty("SeatLabel", id.substring(1));
                    seat.addProperty("LogicalRow", id.charAt(0) - 'A' + 1);
                    seat.addProperty("LogicalColumn", Integer.parseInt(id.substring(1)));
                    seat.addProperty("ShowID", show.showId);
                    seat.addProperty("ShowSeatStatus", status.equals("Normal") ? "Normal" : "Unavailable");
                    seat.addProperty("Message", "");
                    layout.add(seat);
                });
            }
            JsonObject reply = new JsonObject();
            reply.add("SeatLayouts", layout);
            reply.add("SelectedSeatIds", new JsonArray());
            return WalletServer.json(reply);
        });

        // Holding a seat: the first one opens a transaction, later ones join it, Unselect frees one
        // (FirstSelectionResponse: ResponseCode "0" done, "1" the seat is taken).
        for (String route : new String[]{"JsonRx/FirstSelection", "JsonRx/AddTicket", "JsonRx/Unselect"}) {
            server.routes.put(route, request -> {
                if (server.authorized(request) == null) {
                    return WalletServer.unauthorized();
                }
                Show show = show(shows, request.field("ShowID"));
                boolean first = route.endsWith("FirstSelection");
                String transaction = first ? "MT" + server.newTransactionId() : request.field("TransactionID");
                String seat = route.endsWith("Unselect") ? request.field("UnselectedSeatId") : request.field("TargetSeatId");
                String status = show == null ? null : show.seats.get(seat);
                JsonObject reply;
                if (route.endsWith("Unselect") && ("held:" + transaction).equals(status)) {
                    show.seats.put(seat, "Normal");
                    reply = reply("0", "Seat " + seat + " released");
                } else if (!route.endsWith("Unselect") && "Normal".equals(status) && (first || !show.heldBy(transaction).isEmpty())) {
                    show.seats.put(seat, "held:" + transaction);
                    reply = reply("0", "Seat " + seat + " held");
                } else {
                    reply = reply("1", "Seat " + seat + " is not available");
                }
                reply.addProperty("TransactionID", transaction);
                reply.addProperty("ShowID", request.field("ShowID"));
                JsonArray held = new JsonArray();
                if (show != null) {
                    show.heldBy(transaction).forEach(held::add);
                }
                reply.add("SelectedSeatIds", held);
                return WalletServer.json(reply);
            });
        }

        // The cinemas with a show on sale, each once (a top-level list of TheatreListResponse): a picture path of its
        // own (which the app puts after its media address) and its booking page at the stand-in.
        server.routes.put("JsonRx/MovieTheatre", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Map<String, JsonObject> theatres = new LinkedHashMap<>();
            for (Show show : shows) {
                JsonObject theatre = theatres.computeIfAbsent(show.theatreApi, api -> new JsonObject());
                theatre.addProperty("TheatreName", show.theatre);
                theatre.addProperty("TheatreImageUrl", "cinemas/" + show.theatreApi + ".png");
                theatre.addProperty("TheatreCode", show.theatreApi);
                theatre.addProperty("TheatreUrl", server.url() + "Cinema/" + show.theatreApi);
                theatre.addProperty("Remarks", "");
            }
            JsonArray list = new JsonArray();
            theatres.values().forEach(list::add);
            return WalletServer.json(list);
        });

        // Leaving the seat map: the seats the transaction holds on the show are freed (FirstSelectionResponse).
        server.routes.put("JsonRx/SelectSeats", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Show show = show(shows, request.field("ShowID"));
            String transaction = request.field("TransactionId");
            if (show == null || show.heldBy(transaction).isEmpty()) {
                return WalletServer.json(reply("1", "No seats held for " + transaction));
            }
            show.heldBy(transaction).forEach(seat -> show.seats.put(seat, "Normal"));
            JsonObject reply = reply("0", "Seats released");
            reply.addProperty("TransactionID", transaction);
            reply.addProperty("ShowID", show.showId);
            reply.add("SelectedSeatIds", new JsonArray());
            return WalletServer.json(reply);
        });

        // Recording the booking before payment: the amount must be the held seats' price.
        server.routes.put("JsonRx/InsertMovieRecord", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Show show = shows.stream().filter(s -> !s.heldBy(request.field("TransactionId")).isEmpty()).findFirst().orElse(null);
            if (show == null) {
                return WalletServer.json(reply("101", "No seats held for " + request.field("TransactionId")));
            }
            BigDecimal total = BigDecimal.valueOf((long) show.price * show.heldBy(request.field("TransactionId")).size());
            if (total.compareTo(new BigDecimal(request.field("Amount"))) != 0) {
                return WalletServer.json(reply("101", "The seats cost Rs." + WalletRoutes.amount(total)));
            }
            JsonObject reply = reply("100", "Booking recorded");
            reply.addProperty("ReferenceId", request.field("TransactionId"));
            return WalletServer.json(reply);
        });

        // The ticket of a paid booking, by the payment's transaction id.
        server.routes.put("JsonRx/TicketInvoice", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            String id = request.field("TransactionId");
            if (user.transactions.stream().noneMatch(t -> id.equals(t.get("TransactionId").getAsString()))) {
                return WalletServer.json(reply("101", "No ticket for transaction " + id));
            }
            JsonObject reply = reply("100", "Your movie ticket is booked");
            reply.addProperty("TransactionId", id);
            reply.addProperty("TicketUrl", server.url() + "tickets/" + id + ".pdf");
            reply.addProperty("InvoiceUrl", server.url() + "invoices/" + id + ".pdf");
            return WalletServer.json(reply);
        });
    }

    private static Show show(List<Show> shows, String showId) {
        return shows.stream().filter(s -> s.showId.equals(showId)).findFirst().orElse(null);
    }

    /** Paying for held seats: "MTKT <cinema> <amount> <transaction> <pin>". */
    private static WalletServer.Reply movieTickets(WalletServer server, List<Show> shows, WalletServer.Request request, String[] words) {
        WalletServer.User payer = server.authorized(request);
        if (payer == null) {
            return WalletServer.unauthorized();
        }
        Show show = shows.stream().filter(s -> s.theatreApi.equalsIgnoreCase(words[1]) && !s.heldBy(words[3]).isEmpty()).findFirst().orElse(null);
        if (show == null) {
            return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "No seats held for " + words[3]));
        }
        List<String> seats = show.heldBy(words[3]);
        BigDecimal total = BigDecimal.valueOf((long) show.price * seats.size());
        if (payer.pin == null || !payer.pin.equals(words[4])) {
            return WalletServer.json(WalletServer.failure(TransactionRoutes.WRONG_PIN, "The PIN is incorrect"));
        }
        if (total.compareTo(new BigDecimal(words[2])) != 0) {
            return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "The seats cost Rs." + WalletRoutes.amount(total)));
        }
        if (payer.balance.compareTo(total) < 0) {
            return WalletServer.json(WalletServer.failure(TransactionRoutes.LOW_BALANCE, "Insufficient balance: you have Rs." + WalletRoutes.amount(payer.balance)));
        }
        String id = server.newTransactionId();
        payer.balance = payer.balance.subtract(total);
        seats.forEach(seat -> show.seats.put(seat, "Sold"));
        show.bookings.add(String.join(", ", seats) + " for Rs." + WalletRoutes.amount(total));
        movieBought(server, payer, show, total, id);
        TransactionRoutes.record(payer, id, show.movie, "Movie Tickets", show.movie + " tickets " + String.join(", ", seats), total.negate());
        JsonObject reply = WalletServer.ok(show.movie + " tickets " + String.join(", ", seats) + " paid");
        reply.addProperty("TransactionId", id);
        reply.addProperty("Status", "Success");
        return WalletServer.json(reply);
    }

    private static void flightRoutes(WalletServer server) {
        List<Flight> flights = new ArrayList<>();
        FLIGHTS.put(server, flights);
        Map<String, Offer> offers = new LinkedHashMap<>();

        // The airports and airlines (FlightOptions: Sectors, Carriers).
        server.routes.put("JsonRx/SectorAirline", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            JsonArray sectors = new JsonArray();
            for (String[] airport : AIRPORTS) {
                JsonObject sector = new JsonObject();
                sector.addProperty("Code", airport[0]);
                sector.addProperty("Name", airport[1]);
                sectors.add(sector);
            }
            JsonArray carriers = new JsonArray();
            flights.stream().map(f -> f.airline).distinct().forEach(airline -> {
                JsonObject carrier = new JsonObject();
                carrier.addProperty("Code", airline);
                carrier.addProperty("Name", airline + " Airlines");
                carrier.addProperty("WalletCode", airline);
                carriers.add(carrier);
            });
            JsonObject reply = new JsonObject();
            reply.add("Sectors", sectors);
            reply.add("Carriers", carriers);
            return WalletServer.json(reply);
        });

        // The flights of the sector on the date (d-M-yyyy) with seats for the passengers, priced for
        // them (AirlineResponse: ResponseCode "100", ResponseData {Outbound, Inbound}).
        server.routes.put("JsonRx/SearchDomesticFlight", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            int adults = Integer.parseInt(request.field("AdultCount"));
            int children = Integer.parseInt(request.field("ChildCount").isEmpty() ? "0" : request.field("ChildCount"));
            JsonObject data = new JsonObject();
            data.add("Outbound", offer(server, flights, offers, request.field("SectorFrom"), request.field("SectorTo"), request.field("FlightDate"), adults, children));
            data.add("Inbound", "R".equals(request.field("TripType"))
                    ? offer(server, flights, offers, request.field("SectorTo"), request.field("SectorFrom"), request.field("ReturnDate"), adults, children) : new JsonArray());
            JsonObject reply = reply(data.getAsJsonArray("Outbound").size() == 0 ? "101" : "100",
                    data.getAsJsonArray("Outbound").size() == 0 ? "No flights from " + request.field("SectorFrom") + " to " + request.field("SectorTo") : "Flights found");
            reply.addProperty("Id", "S" + server.newTransactionId());
            reply.add("ResponseData", data);
            return WalletServer.json(reply);
        });

        // Holding the seats of the chosen flights before payment (ResponseCode "100" held).
        server.routes.put("JsonRx/IssueDomesticFlight", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            for (String id : new String[]{request.field("FlightId"), request.field("ReturnFlightId")}) {
                Offer offer = offers.get(id);
                if (!id.isEmpty() && (offer == null || offer.flight.seats < offer.adults + offer.children)) {
                    return WalletServer.json(reply("101", "The seats of flight " + id + " are no longer available"));
                }
                if (offer != null) {
                    offer.held = true;
                }
            }
            return WalletServer.json(reply("100", "Seats held"));
        });

        // Paying for held flights (the app's FlightBookingRequest): the PIN, one named passenger per
        // seat, the fares and the balance are checked; the payer is debited and the seats sold.
        server.routes.put("JsonRx/BookDomesticFlightV2", request -> {
            WalletServer.User payer = server.authorized(request);
            if (payer == null) {
                return WalletServer.unauthorized();
            }
            List<Offer> paying = new ArrayList<>();
            for (String key : new String[]{"FlightData", "ReturnFlightData"}) {
                JsonElement data = request.body.get(key);
                if (data != null && data.isJsonObject()) {
                    Offer offer = offers.get(data.getAsJsonObject().get("FlightId").getAsString());
                    if (offer == null || !offer.held) {
                        return WalletServer.json(reply("101", "Hold the seats of the flight first"));
                    }
                    paying.add(offer);
                }
            }
            JsonElement list = request.body.get("PassangerList");
            StringBuilder names = new StringBuilder();
            int passengers = 0;
            for (JsonElement element : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                JsonObject passenger = element.getAsJsonObject();
                names.append(passengers++ == 0 ? "" : ", ").append(passenger.get("Title").getAsString()).append(' ')
                        .append(passenger.get("FirstName").getAsString()).append(' ').append(passenger.get("LastName").getAsString());
            }
            if (paying.isEmpty() || passengers != paying.get(0).adults + paying.get(0).children) {
                return WalletServer.json(reply("101", "Name each of the passengers"));
            }
            if (payer.pin == null || !payer.pin.equals(request.field("Pin"))) {
                return WalletServer.json(reply(String.valueOf(TransactionRoutes.WRONG_PIN), "The PIN is incorrect"));
            }
            BigDecimal total = paying.stream().map(o -> o.flight.total(o.adults, o.children)).reduce(BigDecimal.ZERO, BigDecimal::add);
            if (payer.balance.compareTo(total) < 0) {
                return WalletServer.json(reply(String.valueOf(TransactionRoutes.LOW_BALANCE), "Insufficient balance: you have Rs." + WalletRoutes.amount(payer.balance)));
            }
            String id = server.newTransactionId();
            payer.balance = payer.balance.subtract(total);
            for (Offer offer : paying) {
                offer.flight.seats -= passengers;
                offer.flight.bookings.add(offer.date + ": " + names + " for Rs." + WalletRoutes.amount(offer.flight.total(offer.adults, offer.children)));
                offers.values().remove(offer);
            }
            List<Flight> bought = new ArrayList<>();
            List<String> dates = new ArrayList<>();
            paying.forEach(offer -> {
                bought.add(offer.flight);
                dates.add(offer.date);
            });
            flightBought(server, payer, id, bought, dates);
            TransactionRoutes.record(payer, id, paying.get(0).flight.airline, "Flight Tickets", "Flight tickets of " + names, total.negate());
            JsonObject reply = reply("100", "Your ticket is booked");
            reply.addProperty("TransactionId", id);
            reply.addProperty("TicketUrl", server.url() + "tickets/" + id + ".pdf");
            return WalletServer.json(reply);
        });
    }

    /** The flights of a sector on a date (d-M-yyyy) that seat the passengers, each a new offer. */
    private static JsonArray offer(WalletServer server, List<Flight> flights, Map<String, Offer> offers, String from, String to,
            String date, int adults, int children) {
        JsonArray list = new JsonArray();
        String day;
        try {
            day = new java.text.SimpleDateFormat("dd-MMM-yyyy", java.util.Locale.US).format(new java.text.SimpleDateFormat("d-M-yyyy").parse(date));
        } catch (java.text.ParseException e) {
            return list;
        }
        for (Flight flight : flights) {
            if (!flight.from.equals(from) || !flight.to.equals(to) || flight.seats < adults + children) {
                continue;
            }
            String id = "FL" + server.newTransactionId();
            offers.put(id, new Offer(flight, day, adults, children));
            JsonObject item = new JsonObject();
            item.addProperty("FlightId", id);
            item.addProperty("Airline", flight.airline);
            item.addProperty("FlightNo", flight.flightNo);
            item.addProperty("Departure", name(from));
            item.addProperty("Arrival", name(to));
            item.addProperty("DepartureTime", flight.departs);
            item.addProperty("ArrivalTime", flight.arrives);
            item.addProperty("FlightDate", day);
            item.addProperty("FlightClassCode", "Y");
            item.addProperty("AircraftType", "ATR 72");
            item.addProperty("Currency", "NPR");
            item.addProperty("Adult", adults);
            item.addProperty("Child", children);
            item.addProperty("Infant", 0);
            item.addProperty("AdultFare", flight.adultFare);
            item.addProperty("ChildFare", flight.childFare);
            item.addProperty("InfantFare", 0);
            item.addProperty("ResFare", 0);
            item.addProperty("Tax", flight.tax);
            item.addProperty("FuelSurcharge", flight.fuel);
            item.addProperty("GrandTotal", flight.total(adults, children));
            item.addProperty("Cashback", 0);
            item.addProperty("Refundable", flight.refundable ? "T" : "F");
            item.addProperty("FreeBaggage", "20 KG");
            item.addProperty("AgencyCommission", "0");
            item.addProperty("ChildCommission", "0");
            item.addProperty("MerchantCode", flight.airline);
            list.add(item);
        }
        return list;
    }

    private static String name(String code) {
        for (String[] airport : AIRPORTS) {
            if (airport[0].equals(code)) {
                return airport[1];
            }
        }
        return code;
    }

    private static JsonObject reply(String code, String description) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ResponseCode", code);
        reply.addProperty("ResponseDescription", description);
        return reply;
    }
}
