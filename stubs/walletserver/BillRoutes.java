/*
 * Keeps each server's customer accounts, events, votes, packs and amount lists in memory, filled
 * by register, and serves the bill lookup, payment-request, event and voting routes from them.
 * Each payment-request route checks the named account, package and amount, then files a pending
 * entry under a new reference. The replaced JsonRx/Transaction route first rewrites a community
 * water message into the water corporation's order. It then matches the PMNT message to a
 * reference or a known customer and refuses a mismatch. Otherwise it calls the earlier route, and
 * on ResponseCode 100 it credits the account, sets its plan, runs any deferred vote count and
 * drops the reference. register must run for a server before the static add and lookup methods,
 * which read its maps directly.
 */
package walletserver;

import com.google.gson.JsonArray;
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
 * The bill routes of the stand-in: the customer lookups of the internet, TV, water and insurance
 * providers, the payment requests some of them want before the payment message, and the event
 * tickets on sale and the votes of voting events. A payment message ("PMNT <product> <amount> <reference or customer id> <pin>",
 * see TransactionRoutes) to one of these providers is refused when it names no customer or request
 * the provider knows, and once the wallet has taken the money it is credited to the account.
 */
public final class BillRoutes {

    /** A customer of a provider: what is due, what has been paid, and the packages on offer. */
    public static class Account {
        public final String product;
        public final String id;
        public final String name;
        public BigDecimal due;
        public BigDecimal paid = BigDecimal.ZERO;
        /** The package last paid for. */
        public String plan = "";
        /** When the customer's subscription runs out (yyyy-MM-dd), where the provider tells it. */
        public String expires = "";
        /** An insurance policy's insured vehicle: its class and number, and the sum insured. */
        public String vehicleClass = "";
        public String vehicleNo = "";
        public String sumInsured = "0";
        /** Package id to {name, price}. */
        public final Map<String, String[]> packages = new LinkedHashMap<>();

        Account(String product, String id, String name, BigDecimal due) {
            this.product = product;
            this.id = id;
            this.name = name;
            this.due = due;
        }
    }

    /** An event on sale: an account of its organiser, whose packages are the ticket types {left, price}. */
    public static class Event extends Account {
        /** When booking opens and closes, relative to the time of the request. */
        public long opensIn = -86_400_000L;
        public long closesIn = 3 * 86_400_000L;
        /** The tab of the events dashboard that lists it: "Ticketing" or "Voting". */
        String type = "Ticketing";

        Event(String merchantCode, String eventCode, String title) {
            super(merchantCode, eventCode, title, BigDecimal.ZERO);
        }
    }

    /** A voting event: its contestants, the vote packages on offer and the votes each contestant got. */
    public static class Voting extends Event {
        /** Contestant number to {name, address, age}. */
        public final Map<String, String[]> contestants = new LinkedHashMap<>();
        /** The packages: {total votes, vote type ("Free" or "Paid"), amount}. */
        public final List<String[]> votePackages = new ArrayList<>();
        /** Votes counted per contestant number (a paid vote once paid). */
        public final Map<String, Integer> votes = new LinkedHashMap<>();

        Voting(String merchantCode, String eventCode, String title) {
            super(merchantCode, eventCode, title);
            type = "Voting";
        }

        public Voting contestant(String no, String name, String address, String age) {
            contestants.put(no, new String[]{name, address, age});
            return this;
        }

        public Voting votePackage(String totalVote, String voteType, String amount) {
            votePackages.add(new String[]{totalVote, voteType, amount});
            return this;
        }
    }

    /** A counter of a community water organisation: its merchant code and the product (bill format) it serves. */
    public static class Counter extends Account {
        public final String merchantCode;
        public final String kind;

        Counter(String apiUserName, String name, String merchantCode, String kind) {
            super("DIYALOCOUNTER", apiUserName, name, BigDecimal.ZERO);
            this.merchantCode = merchantCode;
            this.kind = kind;
        }
    }

    /** A Net TV user: the set-top boxes (serial to label) and the offers (offer id to name), whose packages are {name, price, offer id, duration}. */
    public static class NetTvUser extends Account {
        public final Map<String, String> devices = new LinkedHashMap<>();
        public final Map<String, String> offers = new LinkedHashMap<>();

        NetTvUser(String id, String name) {
            super("GARLAVEL", id, name, BigDecimal.ZERO);
        }
    }

    /** A payment request a provider has accepted: which account and package it is for. */
    private static class Pending {
        final Account account;
        final String plan;
        final BigDecimal amount;
        /** What else a successful payment settles (a paid vote is counted), or null. */
        Runnable paid;

        Pending(Account account, String plan, BigDecimal amount) {
            this.account = account;
            this.plan = plan;
            this.amount = amount;
        }
    }

    /** The accounts of each server by "product/customer id". */
    private static final Map<WalletServer, Map<String, Account>> ACCOUNTS = Collections.synchronizedMap(new WeakHashMap<>());
    /** The amounts each server offers per product (such as PRABHUTV) on its pick lists. */
    private static final Map<WalletServer, Map<String, java.util.List<String>>> DENOS = Collections.synchronizedMap(new WeakHashMap<>());
    /** The data and voice packs each server sells: package code to {provider, name, type (Data or Voice), price, days}. */
    private static final Map<WalletServer, Map<String, String[]>> PACKS = Collections.synchronizedMap(new WeakHashMap<>());

    private BillRoutes() {
    }

    /** Records a customer of a provider (its product code in payment messages) with the amount due. */
    public static Account addAccount(WalletServer server, String product, String id, String name, String due) {
        Account account = new Account(product, id, name, new BigDecimal(due));
        ACCOUNTS.get(server).put(product + "/" + id, account);
        return account;
    }

    /** Opens a community water counter (its customers are accounts of product DIYALO, id "<apiUserName>/<customer id>"). */
    public static Counter addCounter(WalletServer server, String apiUserName, String name, String merchantCode, String kind) {
        Counter counter = new Counter(apiUserName, name, merchantCode, kind);
        ACCOUNTS.get(server).put("DIYALOCOUNTER/" + apiUserName, counter);
        return counter;
    }

    /** Records a Net TV user (of product GARLAVEL) by user id. */
    public static NetTvUser addNetTvUser(WalletServer server, String userId, String name) {
        NetTvUser user = new NetTvUser(userId, name);
        ACCOUNTS.get(server).put("GARLAVEL/" + userId, user);
        return user;
    }

    /** The amounts offered for a product (mutable). */
    public static java.util.List<String> denos(WalletServer server, String product) {
        return DENOS.get(server).computeIfAbsent(product, p -> new java.util.ArrayList<>());
    }

    /** Puts a data or voice pack of a mobile provider on sale (bought as a top-up of its price). */
    public static void addPack(WalletServer server, String provider, String code, String name, String type, String price, String days) {
        PACKS.get(server).put(code, new String[]{provider, name, type, price, days});
    }

    /** Puts an event of the organiser (its merchant code) on sale. */
    public static Event addEvent(WalletServer server, String merchantCode, String eventCode, String title) {
        Event event = new Event(merchantCode, eventCode, title);
        ACCOUNTS.get(server).put(merchantCode + "/" + eventCode, event);
        return event;
    }

    /** The voting event with the event code (the LokStar voting, EV101, and the offer 2014's, DWTSN, are always there). */
    public static Voting voting(WalletServer server, String eventCode) {
        return voting(ACCOUNTS.get(server), eventCode);
    }

    /** Opens a voting event of the organiser (its merchant code). */
    public static Voting addVoting(WalletServer server, String merchantCode, String eventCode, String title) {
        Voting voting = new Voting(merchantCode, eventCode, title);
        ACCOUNTS.get(server).put(merchantCode + "/" + eventCode, voting);
        return voting;
    }

    static void register(WalletServer server) {
        Map<String, Account> accounts = new LinkedHashMap<>();
        // accepted payment requests by the reference they issued
        Map<String, Pending> pending = new LinkedHashMap<>();
        ACCOUNTS.put(server, accounts);
        // the LokStar voting and the offer 2014's, which the app asks for by their own fixed event codes
        accounts.put("LOKSTAR/EV101", new Voting("LOKSTAR", "EV101", "Lok Star").contestant("12", "Maya Tamang", "Ilam", "19")
                .contestant("14", "Suman Rai", "Dharan", "22").votePackage("1", "Free", "0").votePackage("5", "Paid", "25"));
        accounts.put("DWTSN/DWTSN", new Voting("DWTSN", "DWTSN", "Dancing with the stars").contestant("3", "Rita Gurung", "Pokhara", "24")
                .contestant("5", "Bikash Shah", "Birgunj", "27").votePackage("1", "Free", "0").votePackage("5", "Paid", "25"));
        PACKS.put(server, new LinkedHashMap<>());
        DENOS.put(server, new LinkedHashMap<>());

        // The amounts offered for a product (DenoListResponse: ResponseCode 100).
        server.routes.put("JsonRx/GetDenoByProduct", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            JsonArray amounts = new JsonArray();
            denos(server, request.field("Product")).forEach(amounts::add);
            JsonObject reply = WalletServer.ok(amounts.size() + " amount(s) for " + request.field("Product"));
            reply.add("DenoAmount", amounts);
            return WalletServer.json(reply);
        });

        // The data and voice packs of a provider (DataPackageResponse: ResponseCode "100").
        server.routes.put("JsonRx/GetMobileDataPackages", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            JsonArray packs = new JsonArray();
            PACKS.get(server).forEach((code, pack) -> {
                if (pack[0].equalsIgnoreCase(request.field("Provider"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("PackageCode", code);
                    item.addProperty("Provider", pack[0]);
                    item.addProperty("Product", pack[0].toUpperCase());
                    item.addProperty("PackageName", pack[1]);
                    item.addProperty("PackageType", pack[2]);
                    item.addProperty("Price", pack[3]);
                    item.addProperty("TimeDuration", pack[4]);
                    item.addProperty("PackageInfo", pack[1] + " for " + pack[4]);
                    item.addProperty("PackageDescription", pack[1]);
                    item.addProperty("LogoUrl", "");
                    packs.add(item);
                }
            });
            JsonArray types = new JsonArray();
            types.add("Data");
            types.add("Voice");
            JsonObject data = new JsonObject();
            data.add("PackagesType", types);
            data.add("Packages", packs);
            JsonObject reply = code(WalletServer.ok(packs.size() + " package(s)"), "100");
            reply.add("ResponseData", data);
            return WalletServer.json(reply);
        });

        // A WorldLink customer (RechargeResponse: ResponseCode "0" found) with the packages to choose from.
        server.routes.put("JsonRx/GetWorldLinkBill", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account account = accounts.get("WLINKDIR/" + request.field("CustomerId"));
            if (account == null) {
                return WalletServer.json(code(WalletServer.failure(0, "No WorldLink user " + request.field("CustomerId")), "1"));
            }
            JsonArray options = new JsonArray();
            account.packages.forEach((id, plan) -> {
                JsonObject option = new JsonObject();
                option.addProperty("id", id);
                option.addProperty("planName", plan[0]);
                option.addProperty("rate", plan[1]);
                option.addProperty("discountedRate", plan[1]);
                options.add(option);
            });
            JsonObject details = new JsonObject();
            details.addProperty("fullClientName", account.name);
            details.addProperty("referenceId", "");
            details.addProperty("accountType", "recharge");
            details.addProperty("renewOption", false);
            details.addProperty("Amount", WalletRoutes.amount(account.due));
            details.add("availableRechargeOptions", options);
            JsonObject reply = code(WalletServer.ok("Choose a package for " + account.name), "0");
            reply.add("response", details);
            return WalletServer.json(reply);
        });

        // The WorldLink payment request (BaseResponse): the package must be one of the customer's,
        // at its price; the reference issued is what the payment message names.
        server.routes.put("JsonRx/InsertWorldLinkPaymentRequest", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account account = accounts.get("WLINKDIR/" + request.field("CustomerId"));
            String[] plan = account == null ? null : account.packages.get(request.field("PackageId"));
            if (plan == null) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "No such package for " + request.field("CustomerId")));
            }
            BigDecimal amount = new BigDecimal(request.field("Amount"));
            if (amount.compareTo(new BigDecimal(plan[1])) != 0) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, plan[0] + " costs Rs." + plan[1]));
            }
            String reference = "WL" + server.newTransactionId();
            pending.put(reference, new Pending(account, plan[0], amount));
            JsonObject reply = WalletServer.ok("Payment request accepted");
            reply.addProperty("ReferenceId", reference);
            return WalletServer.json(reply);
        });

        // A Dish Home subscriber (DishHomeBillResponse: ResponseCode "100" found).
        server.routes.put("JsonRx/DishHomeBill", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account account = accounts.get("DISHHOME/" + request.field("CustomerId"));
            if (account == null) {
                return WalletServer.json(code(WalletServer.failure(0, "No Dish Home customer " + request.field("CustomerId")), "101"));
            }
            JsonObject reply = code(WalletServer.ok("Customer found"), "100");
            reply.addProperty("CustomerId", account.id);
            reply.addProperty("CustomerName", account.name);
            reply.addProperty("Address", "Kathmandu");
            reply.addProperty("PackageName", account.packages.isEmpty() ? "" : account.packages.values().iterator().next()[0]);
            return WalletServer.json(reply);
        });

        // A Premier Insurance policy by its acceptance number (PremierBillResponse: ResponseCode 0 found).
        server.routes.put("JsonRx/FetchPremierIns", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account account = accounts.get("PIPP/" + request.field("CustomerId"));
            if (account == null) {
                return WalletServer.json(WalletServer.failure(1, "No policy with acceptance number " + request.field("CustomerId")));
            }
            JsonObject properties = new JsonObject();
            properties.addProperty("proformaNo", account.id);
            properties.addProperty("insured", account.name);
            properties.addProperty("className", account.vehicleClass);
            properties.addProperty("VehicleNo", account.vehicleNo);
            properties.addProperty("sumInsured", account.sumInsured);
            properties.addProperty("totalPremium", account.due);
            JsonObject reply = WalletServer.failure(0, "Policy found");
            reply.addProperty("request_id", account.id.hashCode() & 0xffff);
            reply.addProperty("amount", WalletRoutes.amount(account.due));
            reply.addProperty("TotalAmount", account.due);
            reply.addProperty("ServiceCharge", "0");
            reply.add("properties", properties);
            return WalletServer.json(reply);
        });

        // The Premier premium payment request: the premium must be the one due; ResponseCode "100"
        // carries the reference the payment message names, "101" a refusal.
        server.routes.put("JsonRx/InsertPremierIns", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account account = accounts.get("PIPP/" + request.field("RequestId"));
            if (account == null || account.due.compareTo(new BigDecimal(request.field("TotalPremium"))) != 0) {
                return WalletServer.json(code(WalletServer.failure(0, "No premium of Rs." + request.field("TotalPremium") + " due on " + request.field("RequestId")), "101"));
            }
            String reference = "PI" + server.newTransactionId();
            pending.put(reference, new Pending(account, null, account.due));
            JsonObject reply = code(WalletServer.ok("Premium payment request accepted"), "100");
            reply.addProperty("ReferenceId", reference);
            return WalletServer.json(reply);
        });

        // A water bill of a Mimevel office's customer (PaymentResponse: ResponseCode 0 found).
        server.routes.put("JsonRx/GetMimeVelBill", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account account = accounts.get("PAYPOINT/" + request.field("OfficeCode") + "/" + request.field("CustomerId"));
            if (account == null || account.due.signum() == 0) {
                return WalletServer.json(WalletServer.failure(1, "No water bill due for customer " + request.field("CustomerId")));
            }
            JsonObject customer = new JsonObject();
            customer.addProperty("_fio", account.name);
            JsonObject payments = new JsonObject();
            payments.add("paymentex", customer);
            JsonObject params = new JsonObject();
            params.add("payments", payments);
            JsonObject bill = new JsonObject();
            bill.addProperty("Amount", account.due);
            bill.addProperty("BillNumber", "WB" + account.id.hashCode());
            bill.addProperty("DueDate", WalletRoutes.today());
            bill.addProperty("RefStan", "");
            bill.addProperty("ReserveInfo", "");
            bill.add("BillParam", params);
            JsonObject info = new JsonObject();
            info.add("Bill", bill);
            JsonObject utility = new JsonObject();
            utility.addProperty("UtilityCode", "MIMEVEL");
            JsonObject data = new JsonObject();
            data.add("BillInfo", info);
            data.add("UtilityInfo", utility);
            JsonObject reply = WalletServer.failure(0, "Bill found");
            reply.add("ResponseData", data);
            return WalletServer.json(reply);
        });

        // The water payment request (BaseResponse): the amount must be the bill's.
        server.routes.put("JsonRx/InsertMimeVelPaymentRequest", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account account = accounts.get("PAYPOINT/" + request.field("ServiceCode") + "/" + request.field("CustomerId"));
            if (account == null || account.due.compareTo(new BigDecimal(request.field("Amount"))) != 0) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "No bill of Rs." + request.field("Amount") + " due for " + request.field("CustomerId")));
            }
            String reference = "MV" + server.newTransactionId();
            pending.put(reference, new Pending(account, null, account.due));
            JsonObject reply = WalletServer.ok("Payment request accepted");
            reply.addProperty("ReferenceId", reference);
            return WalletServer.json(reply);
        });

        // The events on sale (EventsResponse: ResponseCode "100"); an event is an account of its
        // organiser (product: merchant code, id: event code) whose packages are the ticket types.
        server.routes.put("Event/GetAllEventDetailList", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            JsonArray events = new JsonArray();
            long now = System.currentTimeMillis();
            accounts.values().stream().filter(a -> a instanceof Event && ((Event) a).type.equals(request.field("EventType"))).forEach(account -> {
                Event a = (Event) account;
                JsonObject event = new JsonObject();
                JsonArray tickets = new JsonArray();
                a.packages.forEach((type, ticket) -> {
                    JsonObject item = new JsonObject();
                    item.addProperty("EventCode", a.id);
                    item.addProperty("PackageType", type);
                    item.addProperty("Price", ticket[1]);
                    item.addProperty("TxnPrice", ticket[1]);
                    item.addProperty("AvailableCount", ticket[0]);
                    item.addProperty("Status", "Active");
                    tickets.add(item);
                });
                for (String key : new String[]{"Description", "Address", "EventType", "TermCondition", "BannerUrl", "EventUrl",
                        "EventCategory", "Longitude", "Latitude", "FilterCount", "ContactNo", "ThumbnailUrl"}) {
                    event.addProperty(key, "");
                }
                event.addProperty("MerchantCode", a.product);
                event.addProperty("MerchantName", a.product);
                event.addProperty("HostName", a.product);
                event.addProperty("EventCode", a.id);
                event.addProperty("EventName", a.name);
                event.addProperty("EventStartDate", String.valueOf(now + 86_400_000L * 7));
                event.addProperty("EventEndDate", String.valueOf(now + 86_400_000L * 7 + 10_800_000L));
                event.addProperty("BookingStartDate", String.valueOf(now + a.opensIn));
                event.addProperty("BookingEndDate", String.valueOf(now + a.closesIn));
                event.addProperty("CurrentTime", String.valueOf(now));
                event.addProperty("IsFeatured", false);
                event.addProperty("MinAmount", a.packages.values().stream().map(t -> new BigDecimal(t[1])).min(BigDecimal::compareTo).orElse(BigDecimal.ZERO).toPlainString());
                event.addProperty("MaxAmount", a.packages.values().stream().map(t -> new BigDecimal(t[1])).max(BigDecimal::compareTo).orElse(BigDecimal.ZERO).toPlainString());
                event.add("EventPackage", tickets);
                events.add(event);
            });
            JsonObject reply = events.size() == 0 ? code(WalletServer.failure(0, "No events"), "101") : code(WalletServer.ok("Events"), "100");
            reply.add("ResponseData", events);
            return WalletServer.json(reply);
        });

        // Buying tickets (CommissionResponse, StatusCode 0 paid): the total must be the tickets'
        // price, the PIN the payer's and the balance enough; the tickets are then sold.
        server.routes.put("Event/LanteTorPurchase", request -> {
            WalletServer.User payer = server.authorized(request);
            if (payer == null) {
                return WalletServer.unauthorized();
            }
            Account event = accounts.get(request.field("MerchantCode") + "/" + request.field("EventCode"));
            if (!(event instanceof Event)) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "No event " + request.field("EventCode")));
            }
            BigDecimal total = BigDecimal.ZERO;
            StringBuilder bought = new StringBuilder();
            for (com.google.gson.JsonElement element : request.body.getAsJsonArray("LanteTorPurchaseData")) {
                JsonObject line = element.getAsJsonObject();
                String[] ticket = event.packages.get(line.get("PackageName").getAsString());
                int count = Integer.parseInt(line.get("Count").getAsString());
                if (ticket == null || count > Integer.parseInt(ticket[0])) {
                    return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "Not enough " + line.get("PackageName").getAsString() + " tickets left"));
                }
                total = total.add(new BigDecimal(ticket[1]).multiply(BigDecimal.valueOf(count)));
                bought.append(bought.length() == 0 ? "" : ", ").append(count).append(" x ").append(line.get("PackageName").getAsString());
            }
            if (payer.pin == null || !payer.pin.equals(request.field("PIN"))) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.WRONG_PIN, "The PIN is incorrect"));
            }
            if (total.compareTo(new BigDecimal(request.field("TotalAmount"))) != 0) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "The tickets cost Rs." + WalletRoutes.amount(total)));
            }
            if (payer.balance.compareTo(total) < 0) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.LOW_BALANCE, "Insufficient balance: you have Rs." + WalletRoutes.amount(payer.balance)));
            }
            for (com.google.gson.JsonElement element : request.body.getAsJsonArray("LanteTorPurchaseData")) {
                String[] ticket = event.packages.get(element.getAsJsonObject().get("PackageName").getAsString());
                ticket[0] = String.valueOf(Integer.parseInt(ticket[0]) - element.getAsJsonObject().get("Count").getAsInt());
            }
            String id = server.newTransactionId();
            payer.balance = payer.balance.subtract(total);
            event.paid = event.paid.add(total);
            event.plan = bought.toString();
            JsonObject record = new JsonObject();
            record.addProperty("TransactionId", id);
            record.addProperty("Product", event.name);
            record.addProperty("Service", "Event Tickets");
            record.addProperty("Date", WalletRoutes.today());
            record.addProperty("Description", bought + " for " + event.name);
            record.addProperty("Amount", WalletRoutes.amount(total.negate()));
            record.addProperty("Status", "Success");
            payer.transactions.add(record);
            int count = 0;
            for (com.google.gson.JsonElement element : request.body.getAsJsonArray("LanteTorPurchaseData")) {
                count += element.getAsJsonObject().get("Count").getAsInt();
            }
            TicketRoutes.eventBought(server, payer, (Event) event, count, total, id);
            JsonObject reply = WalletServer.ok(bought + " for " + event.name + " bought");
            reply.addProperty("TransactionId", id);
            reply.addProperty("StatusCode", 0);
            reply.addProperty("StatusMsg", "Success");
            reply.addProperty("Commission", "0");
            return WalletServer.json(reply);
        });

        // A voting event with its contestants and vote packages (VotingDetailsResponse and
        // EventDetailsResponse: ResponseCode "100", ResponseData), found by its event code.
        server.routes.put("Event/EventDetails", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Voting voting = voting(accounts, request.field("EventCode"));
            if (voting == null) {
                return WalletServer.json(code(WalletServer.failure(0, "No voting " + request.field("EventCode")), "101"));
            }
            long now = System.currentTimeMillis();
            JsonObject data = new JsonObject();
            data.addProperty("EventCode", voting.id);
            data.addProperty("EventName", voting.name);
            data.addProperty("MerchantCode", voting.product);
            data.addProperty("Description", "Vote for your favourite in " + voting.name);
            data.addProperty("Address", "");
            data.addProperty("ImageUrl", "");
            data.addProperty("IsActive", "1");
            data.addProperty("VotingStartDateTime", String.valueOf(now + voting.opensIn));
            data.addProperty("VotingEndDateTime", String.valueOf(now + voting.closesIn));
            data.addProperty("CurrentTime", String.valueOf(now));
            JsonArray contestants = new JsonArray();
            voting.contestants.forEach((no, contestant) -> {
                JsonObject item = new JsonObject();
                item.addProperty("ContestantNo", no);
                item.addProperty("ContestantName", contestant[0]);
                item.addProperty("Address", contestant[1]);
                item.addProperty("Age", contestant[2]);
                item.addProperty("Description", "");
                item.addProperty("ImageUrl", "");
                item.addProperty("IsActive", "1");
                contestants.add(item);
            });
            data.add("Contestants", contestants);
            JsonArray packages = new JsonArray();
            for (String[] votePackage : voting.votePackages) {
                JsonObject item = new JsonObject();
                item.addProperty("TotalVote", votePackage[0]);
                item.addProperty("VoteType", votePackage[1]);
                item.addProperty("Amount", votePackage[2]);
                item.addProperty("Description", votePackage[0] + " vote(s)");
                item.addProperty("IsActive", "1");
                packages.add(item);
            }
            data.add("VotePackages", packages);
            JsonObject reply = code(WalletServer.ok("Voting"), "100");
            reply.add("ResponseData", data);
            return WalletServer.json(reply);
        });

        // A vote (VoteSuccessResponse: ResponseCode "100", ResponseData {RefId}): for an open
        // voting, a contestant and a package of it; a free vote is counted at once, a paid one
        // once the payment message names its reference and the package's amount.
        server.routes.put("Event/InsertEventVotingRequest", request -> {
            WalletServer.User voter = server.authorized(request);
            if (voter == null) {
                return WalletServer.unauthorized();
            }
            Account account = accounts.get(request.field("MerchantCode") + "/" + request.field("EventCode"));
            Voting voting = account instanceof Voting ? (Voting) account : null;
            if (voting == null || voting.opensIn > 0 || voting.closesIn <= 0) {
                return WalletServer.json(code(WalletServer.failure(0, "No open voting " + request.field("EventCode")), "101"));
            }
            String contestant = request.field("ContestantCode");
            if (!voting.contestants.containsKey(contestant)) {
                return WalletServer.json(code(WalletServer.failure(0, "No contestant " + contestant), "101"));
            }
            String[] votePackage = voting.votePackages.stream().filter(p -> p[0].equals(request.field("TotalVote"))
                    && p[1].equalsIgnoreCase(request.field("VoteType")) && new BigDecimal(p[2]).compareTo(amountOf(request.field("Amount"))) == 0)
                    .findFirst().orElse(null);
            if (votePackage == null) {
                return WalletServer.json(code(WalletServer.failure(0, "No such vote package"), "101"));
            }
            if (voter.pin == null || !voter.pin.equals(request.field("PIN"))) {
                return WalletServer.json(code(WalletServer.failure(TransactionRoutes.WRONG_PIN, "The PIN is incorrect"), "101"));
            }
            int count = Integer.parseInt(votePackage[0]);
            String reference = "VT" + server.newTransactionId();
            Runnable counted = () -> voting.votes.merge(contestant, count, Integer::sum);
            if ("Free".equalsIgnoreCase(votePackage[1])) {
                counted.run();
            } else {
                Pending vote = new Pending(voting, null, new BigDecimal(votePackage[2]));
                vote.paid = counted;
                pending.put(reference, vote);
            }
            JsonObject data = new JsonObject();
            data.addProperty("RefId", reference);
            JsonObject reply = code(WalletServer.ok("Vote accepted"), "100");
            reply.add("ResponseData", data);
            return WalletServer.json(reply);
        });

        // A Sky TV subscriber (SolroVikResponse: ResponseCode 0 found) with the bouquets on offer.
        server.routes.put("JsonRx/SolroVikBill", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account account = accounts.get("SOLROVIK/" + request.field("customerId"));
            if (account == null) {
                return WalletServer.json(WalletServer.failure(1, "No Sky TV customer " + request.field("customerId")));
            }
            JsonArray current = new JsonArray();
            if (!account.plan.isEmpty()) {
                JsonObject bouquet = new JsonObject();
                bouquet.addProperty("bouque", account.plan);
                bouquet.addProperty("activation_date", WalletRoutes.today());
                bouquet.addProperty("deactivation_date", WalletRoutes.today());
                current.add(bouquet);
            }
            JsonObject data = new JsonObject();
            data.addProperty("name", account.name);
            data.addProperty("cid", request.field("SmartcardId"));
            data.addProperty("stb", request.field("SmartcardId"));
            data.add("current_bouque", current);
            JsonArray plans = new JsonArray();
            account.packages.forEach((code, plan) -> {
                JsonObject item = new JsonObject();
                item.addProperty("code", code);
                item.addProperty("bouque", plan[0]);
                item.addProperty("price", new BigDecimal(plan[1]));
                item.addProperty("days", "30");
                plans.add(item);
            });
            JsonObject reply = WalletServer.failure(0, "Choose a bouquet for " + account.name);
            reply.addProperty("request", account.plan.isEmpty() ? "new" : "renew");
            reply.add("data", data);
            reply.add("available_plans", plans);
            return WalletServer.json(reply);
        });

        // The Sky TV payment request (BaseResponse): the bouquet must be one of the subscriber's, at its price.
        server.routes.put("JsonRx/InsertSolroVikPaymentRequest", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account account = accounts.get("SOLROVIK/" + request.field("CustomerId"));
            String[] plan = account == null ? null : account.packages.get(request.field("PaymentCode"));
            if (plan == null || new BigDecimal(plan[1]).compareTo(new BigDecimal(request.field("Amount"))) != 0) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "No such bouquet for " + request.field("CustomerId")));
            }
            String reference = "SV" + server.newTransactionId();
            pending.put(reference, new Pending(account, plan[0], new BigDecimal(plan[1])));
            JsonObject reply = WalletServer.ok("Payment request accepted");
            reply.addProperty("ReferenceId", reference);
            return WalletServer.json(reply);
        });

        // A Mero TV subscriber by smart card (MeroTvBillResponse: ResponseCode 0 found) with the packages
        // on offer, each paid by the amount typed, and the checkout the payment request names.
        server.routes.put("JsonRx/GetMeroTVBill", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account account = accounts.get("MEROTV/" + request.field("smartcardId").trim());
            if (account == null) {
                return WalletServer.json(WalletServer.failure(1, "No Mero TV subscriber " + request.field("smartcardId")));
            }
            JsonObject subscriber = new JsonObject();
            String[] names = account.name.split(" ", 2);
            subscriber.addProperty("firstName", names[0]);
            subscriber.addProperty("lastName", names.length > 1 ? names[1] : "");
            subscriber.addProperty("code", account.id);
            subscriber.addProperty("purse", account.paid.movePointRight(2).toBigInteger().toString());
            JsonArray cards = new JsonArray();
            cards.add(account.id);
            subscriber.add("smartcards", cards);
            JsonArray options = new JsonArray();
            account.packages.forEach((id, plan) -> {
                JsonObject option = new JsonObject();
                option.addProperty("id", id);
                option.addProperty("name", plan[0]);
                option.addProperty("price", plan[1]);
                option.addProperty("type", "recharge");
                options.add(option);
            });
            JsonObject reply = WalletServer.failure(0, "Choose a package for " + account.name);
            reply.add("subscriber", subscriber);
            reply.add("options", options);
            reply.addProperty("checkoutId", account.id);
            reply.addProperty("checkoutToken", Integer.toHexString(account.id.hashCode()));
            return WalletServer.json(reply);
        });

        // The Mero TV payment request (BaseResponse): a package of the subscriber, any amount.
        server.routes.put("JsonRx/InsertMeroTVPaymentRequest", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account account = accounts.get("MEROTV/" + request.field("smartcardId"));
            if (account == null || !account.packages.containsKey(request.field("PaymentId"))
                    || !request.field("checkoutId").equals(account.id) || amountOf(request.field("Amount")).signum() <= 0) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "No such package for " + request.field("smartcardId")));
            }
            String reference = "MT" + server.newTransactionId();
            pending.put(reference, new Pending(account, account.packages.get(request.field("PaymentId"))[0], amountOf(request.field("Amount"))));
            JsonObject reply = WalletServer.ok("Payment request accepted");
            reply.addProperty("ReferenceId", reference);
            return WalletServer.json(reply);
        });

        // A Prabhu TV customer by CAS id (PrabhuDetailResponse: ResponseCode "0" found) with the packages on offer.
        server.routes.put("JsonRx/PrabhuTvDetail", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account account = accounts.get("PRABHUTV/" + request.field("CasId"));
            if (account == null) {
                return WalletServer.json(code(WalletServer.failure(0, "No Prabhu TV customer " + request.field("CasId")), "1"));
            }
            JsonObject customer = new JsonObject();
            customer.addProperty("customer_id", "PT" + (account.id.hashCode() & 0xffff));
            customer.addProperty("customer_name", account.name);
            customer.addProperty("balance", WalletRoutes.amount(account.paid));
            customer.addProperty("caf_number", account.id);
            customer.addProperty("mobile_number", "");
            customer.addProperty("stb_count", "1");
            JsonArray offered = new JsonArray();
            account.packages.forEach((id, plan) -> {
                JsonObject item = new JsonObject();
                item.addProperty("product_id", id);
                item.addProperty("product_name", plan[0]);
                item.addProperty("bill_amount", plan[1]);
                item.addProperty("stock_id", id);
                item.addProperty("serial_number", account.id);
                item.addProperty("mac_vc_number", account.id);
                offered.add(item);
            });
            JsonObject data = new JsonObject();
            data.add("customer_details", customer);
            data.addProperty("status_code", 0);
            data.addProperty("status_msg", "Customer found");
            data.add("current_packages", new JsonArray());
            data.add("available_packages", offered);
            data.addProperty("sessionid", Integer.toHexString(account.id.hashCode()));
            JsonObject reply = code(WalletServer.ok("Customer found"), "0");
            reply.add("ResponseData", data);
            return WalletServer.json(reply);
        });

        // The Prabhu TV payment request (BaseResponse): a package of the customer, for one of the amounts offered.
        server.routes.put("JsonRx/InsertPrabhuTvDetail", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account account = accounts.get("PRABHUTV/" + request.field("CasId"));
            String[] plan = account == null ? null : account.packages.get(request.field("ProductId"));
            if (plan == null || denos(server, "PRABHUTV").stream().noneMatch(d -> new BigDecimal(d).compareTo(amountOf(request.field("Amount"))) == 0)) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "No such package or amount for " + request.field("CasId")));
            }
            String reference = "PT" + server.newTransactionId();
            pending.put(reference, new Pending(account, plan[0], amountOf(request.field("Amount"))));
            JsonObject reply = WalletServer.ok("Payment request accepted");
            reply.addProperty("ReferenceId", reference);
            return WalletServer.json(reply);
        });

        // A Net TV user (GarlaVelBillResponse: ResponseCode "100" found) with the set-top boxes.
        server.routes.put("JsonRx/GetGarlaVelBill", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account account = accounts.get("GARLAVEL/" + request.field("UserId"));
            if (!(account instanceof NetTvUser)) {
                return WalletServer.json(WalletServer.failure(1, "No Net TV user " + request.field("UserId")));
            }
            String[] names = account.name.split(" ", 2);
            JsonObject details = new JsonObject();
            details.addProperty("fname", names[0]);
            details.addProperty("lname", names.length > 1 ? names[1] : "");
            details.addProperty("address", "Kathmandu");
            details.addProperty("user_id", account.id);
            JsonObject info = new JsonObject();
            info.add("details", details);
            info.addProperty("id", account.id);
            info.addProperty("username", account.id);
            JsonArray boxes = new JsonArray();
            ((NetTvUser) account).devices.forEach((serial, label) -> {
                JsonObject box = new JsonObject();
                box.addProperty("serial", serial);
                box.addProperty("custom_label", label);
                box.addProperty("stb_label", label);
                box.addProperty("id", serial);
                boxes.add(box);
            });
            JsonObject data = new JsonObject();
            data.add("UserInfo", info);
            data.add("UserSTBS", boxes);
            JsonObject reply = WalletServer.ok("Choose a device of " + account.name);
            reply.add("ResponseData", data);
            return WalletServer.json(reply);
        });

        // The offers of a Net TV user's set-top box, each with its packages (PackageDetailResponse: ResponseCode "100").
        server.routes.put("JsonRx/GetGarlaVelPackages", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account account = accounts.get("GARLAVEL/" + request.field("UserId"));
            if (!(account instanceof NetTvUser) || !((NetTvUser) account).devices.containsKey(request.field("Serial"))) {
                return WalletServer.json(WalletServer.failure(1, "No device " + request.field("Serial") + " of " + request.field("UserId")));
            }
            JsonArray offers = new JsonArray();
            ((NetTvUser) account).offers.forEach((offerId, name) -> {
                JsonArray packages = new JsonArray();
                account.packages.forEach((id, plan) -> {
                    if (plan[2].equals(offerId)) {
                        JsonObject item = new JsonObject();
                        item.addProperty("Id", id);
                        item.addProperty("DisplayName", plan[0]);
                        item.addProperty("Duration", plan[3]);
                        item.addProperty("Price", plan[1]);
                        packages.add(item);
                    }
                });
                JsonObject offer = new JsonObject();
                offer.addProperty("Id", offerId);
                offer.addProperty("Name", name);
                offer.add("PackageForSale", packages);
                offers.add(offer);
            });
            JsonObject reply = WalletServer.ok(offers.size() + " offer(s)");
            reply.add("ResponseData", offers);
            return WalletServer.json(reply);
        });

        // The Net TV payment request (BaseResponse): a package of the user, on one of its devices, at its price.
        server.routes.put("JsonRx/InsertGarlaVelPaymentRequest", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account account = accounts.get("GARLAVEL/" + request.field("UserId"));
            String[] plan = account instanceof NetTvUser ? account.packages.get(request.field("PackageId")) : null;
            if (plan == null || !((NetTvUser) account).devices.containsKey(request.field("DeviceId"))
                    || new BigDecimal(plan[1]).compareTo(amountOf(request.field("Amount"))) != 0) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "No such package for " + request.field("UserId")));
            }
            String reference = "NT" + server.newTransactionId();
            pending.put(reference, new Pending(account, plan[0], new BigDecimal(plan[1])));
            JsonObject reply = WalletServer.ok("Payment request accepted");
            reply.addProperty("ReferenceId", reference);
            return WalletServer.json(reply);
        });

        // The counters of the Nepal water corporation (BranchListResponse: ResponseCode "100"): its accounts of
        // product NWSCBRANCH, the counter id and name.
        server.routes.put("JsonRx/GetNWSCBranch", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            JsonArray branches = new JsonArray();
            accounts.values().stream().filter(a -> a.product.equals("NWSCBRANCH")).forEach(branch -> {
                JsonObject item = new JsonObject();
                item.addProperty("BranchId", branch.id);
                item.addProperty("BranchName", branch.name);
                branches.add(item);
            });
            JsonObject reply = code(WalletServer.ok(branches.size() + " counter(s)"), "100");
            reply.add("ResponseData", branches);
            return WalletServer.json(reply);
        });

        // A consumer's dues at a counter (NepalMimevelBillDetailsResponse: ResponseCode "0" found).
        server.routes.put("JsonRx/GetNWSCDetail", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account account = accounts.get("NWSC/" + request.field("BranchId") + "/" + request.field("ConsumerId"));
            if (account == null || account.due.signum() == 0) {
                return WalletServer.json(code(WalletServer.failure(0, "No dues for consumer " + request.field("ConsumerId")), "1"));
            }
            JsonObject consumer = new JsonObject();
            consumer.addProperty("addressField", "Kathmandu");
            consumer.addProperty("areaCodeField", request.field("BranchId"));
            consumer.addProperty("consumerIDField", request.field("ConsumerId"));
            consumer.addProperty("consumerNameField", account.name);
            JsonObject month = new JsonObject();
            month.addProperty("yearMonthField", WalletRoutes.today().substring(0, 7));
            month.addProperty("billYearField", WalletRoutes.today().substring(0, 4));
            month.addProperty("billMonthField", WalletRoutes.today().substring(5, 7));
            month.addProperty("amountField", WalletRoutes.amount(account.due));
            month.addProperty("rebateField", "0");
            month.addProperty("penaltyField", "0");
            JsonArray dues = new JsonArray();
            dues.add(month);
            JsonObject data = new JsonObject();
            data.add("consumerDetailField", consumer);
            data.add("duePaymentField", dues);
            JsonObject reply = code(WalletServer.ok("Dues found"), "0");
            reply.add("Data", data);
            reply.addProperty("PayAmount", WalletRoutes.amount(account.due));
            reply.addProperty("DueFromMonth", month.get("yearMonthField").getAsString());
            reply.addProperty("DueToMonth", month.get("yearMonthField").getAsString());
            return WalletServer.json(reply);
        });

        // The water corporation's payment request (BaseResponse): the amount must be the consumer's dues.
        duesRequest(server, pending, "JsonRx/InsertNWSCDetail", "NW", "ConsumerId", "Amount",
                request -> accounts.get("NWSC/" + request.field("BranchId") + "/" + request.field("ConsumerId")));

        // The counters of the community water organisations (a list of DiyaloMimevelBranchResponse): the
        // accounts of product DIYALOCOUNTER.
        server.routes.put("JsonRx/GetDiyaloKhaneCounter", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            JsonArray counters = new JsonArray();
            accounts.values().stream().filter(a -> a instanceof Counter).forEach(a -> {
                Counter counter = (Counter) a;
                JsonObject item = new JsonObject();
                item.addProperty("CounterName", counter.name);
                item.addProperty("MerchantCode", counter.merchantCode);
                item.addProperty("ApiUserName", counter.id);
                item.addProperty("Product", counter.kind);
                counters.add(item);
            });
            return WalletServer.json(counters);
        });

        // A customer's bill at a community water counter ("user"), in the format of the counter's product:
        // H2O's (H2OResponse, ResponseCode 0 found: the dues), HETAUDA's (BillResponse, ResponseCode "0"
        // found: the dues as one month; its request names no counter), the others' (DiyaloMimevelResponse2,
        // ResponseCode 100 found: the dues as one partial statement).
        server.routes.put("JsonRx/GetDiyaloMimevelBill", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            boolean hetauda = request.field("Product").equalsIgnoreCase("HETAUDA");
            Account account = hetauda ? atCounters(accounts, "HETAUDA", request.field("customerId"))
                    : accounts.get("DIYALO/" + request.field("user") + "/" + request.field("customerId"));
            if (account == null || account.due.signum() == 0) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "No dues for customer " + request.field("customerId")));
            }
            if (hetauda) {
                JsonObject month = new JsonObject();
                month.addProperty("date", WalletRoutes.today());
                month.addProperty("amount", WalletRoutes.amount(account.due));
                month.addProperty("rebate", "0");
                month.addProperty("total", WalletRoutes.amount(account.due));
                JsonArray months = new JsonArray();
                months.add(month);
                JsonObject detail = new JsonObject();
                detail.addProperty("customerName", account.name);
                detail.addProperty("meterType", "Domestic");
                detail.addProperty("meterNumber", "M-" + request.field("customerId"));
                detail.addProperty("areaNumber", "1");
                detail.addProperty("advanceAvaliable", "0");
                detail.addProperty("amountPayable", WalletRoutes.amount(account.due));
                detail.addProperty("totalBillAmount", WalletRoutes.amount(account.due));
                detail.addProperty("totalFine", "0");
                detail.addProperty("totalDiscount", "0");
                detail.add("monthlyDetails", months);
                JsonObject reply = code(WalletServer.ok("Dues found"), "0");
                reply.add("detail", detail);
                return WalletServer.json(reply);
            }
            if (request.field("Product").equalsIgnoreCase("H2O")) {
                JsonObject dues = new JsonObject();
                dues.addProperty("CustomerCode", request.field("customerId"));
                dues.addProperty("CustomerName", account.name);
                dues.addProperty("Address", "Kathmandu");
                dues.addProperty("MobileNumber", "");
                dues.addProperty("TotalDues", WalletRoutes.amount(account.due));
                dues.addProperty("CurrentMonthDues", WalletRoutes.amount(account.due));
                dues.addProperty("CurrentMonthFine", "0");
                dues.addProperty("CurrentMonthDisocunt", "0");
                dues.addProperty("TotalCreditSalesAmount", "0");
                dues.addProperty("TotalAdvanceAmount", "0");
                dues.addProperty("PreviousDues", "0");
                JsonArray data = new JsonArray();
                data.add(dues);
                JsonObject reply = code(WalletServer.ok("Dues found"), "0");
                reply.add("Data", data);
                return WalletServer.json(reply);
            }
            JsonObject month = new JsonObject();
            month.addProperty("date", WalletRoutes.today());
            month.addProperty("BillAmount", account.due.doubleValue());
            month.addProperty("PenaltyRebateAmount", 0.0);
            month.addProperty("desc", "Water bill");
            JsonArray partial = new JsonArray();
            partial.add(month);
            JsonObject reply = WalletServer.ok("Dues found");
            reply.addProperty("customerName", account.name);
            reply.addProperty("address", "Kathmandu");
            reply.addProperty("meterno", "M-" + account.id.substring(account.id.indexOf('/') + 1));
            reply.addProperty("grandTotal", account.due.doubleValue());
            reply.addProperty("TotalBillAmount", WalletRoutes.amount(account.due));
            reply.addProperty("TotalPenaltyRebateAmount", "0");
            reply.addProperty("FromDate", WalletRoutes.today());
            reply.addProperty("TillDate", WalletRoutes.today());
            reply.addProperty("zone", "1");
            reply.addProperty("ward", "1");
            reply.addProperty("type", "Domestic");
            reply.addProperty("lastPaidMessage", account.paid.signum() == 0 ? "" : "Last paid Rs." + WalletRoutes.amount(account.paid));
            reply.add("Statement", new JsonArray());
            reply.add("PartialStatement", partial);
            return WalletServer.json(reply);
        });

        // A community water payment request (BaseResponse), naming the counter as "user" (H2O's as
        // "CounterCode"): the amount must be the customer's dues at the counter (at H2O, at least the dues).
        server.routes.put("JsonRx/InsertDiyaloMimeVelPaymentRequest", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account account = accounts.get("DIYALO/" + request.field("user", "CounterCode") + "/" + request.field("customerId"));
            BigDecimal amount = amountOf(request.field("Amount"));
            boolean h2o = request.field("Product").equalsIgnoreCase("H2O");
            if (account == null || (h2o ? account.due.compareTo(amount) > 0 : account.due.compareTo(amount) != 0)) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "No dues of Rs." + request.field("Amount") + " for " + request.field("customerId")));
            }
            String reference = "DK" + server.newTransactionId();
            pending.put(reference, new Pending(account, null, amount));
            JsonObject reply = WalletServer.ok("Payment request accepted");
            reply.addProperty("ReferenceId", reference);
            return WalletServer.json(reply);
        });

        // A customer's bill at a HEARTSUN counter ("CounterCode") (HeartSunResponse, ResponseCode 0 found:
        // the dues as the amount of its ApiResponse).
        server.routes.put("JsonRx/FetchHeartsunMimevelBill", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account account = accounts.get("DIYALO/" + request.field("CounterCode") + "/" + request.field("CustomerCode"));
            if (account == null || account.due.signum() == 0) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "No dues for customer " + request.field("CustomerCode")));
            }
            JsonObject properties = new JsonObject();
            properties.addProperty("MemID", request.field("CustomerCode"));
            properties.addProperty("Name", account.name);
            properties.addProperty("Address", "Kathmandu");
            properties.addProperty("Due", WalletRoutes.amount(account.due));
            properties.addProperty("Discount", "0");
            properties.addProperty("Charge", "0");
            JsonObject bill = new JsonObject();
            bill.addProperty("response_code", 0);
            bill.addProperty("amount", WalletRoutes.amount(account.due));
            bill.add("properties", properties);
            JsonObject reply = WalletServer.failure(0, "Dues found");
            reply.add("ApiResponse", bill);
            return WalletServer.json(reply);
        });

        // The HEARTSUN payment request (BaseResponse): the amount must be the customer's dues at the counter.
        duesRequest(server, pending, "JsonRx/InsertHeartsunMimevelLog", "HS", "CustomerCode", "Amount",
                request -> accounts.get("DIYALO/" + request.field("CounterCode") + "/" + request.field("CustomerCode")));

        // The HETAUDA payment request (BaseResponse, naming no counter): the amount payable must be the
        // customer's dues.
        duesRequest(server, pending, "JsonRx/InsertHetaudaMimevel", "HT", "CustomerId", "AmountPayable",
                request -> atCounters(accounts, "HETAUDA", request.field("CustomerId")));

        // Payments to these providers: refused for a customer they don't know, credited once paid.
        Function<WalletServer.Request, WalletServer.Reply> transaction = server.routes.get("JsonRx/Transaction");
        server.routes.put("JsonRx/Transaction", asked -> {
            WalletServer.Request request = communityWater(asked, pending);
            String[] words = request.field("MessageBody").trim().split("\\s+");
            // a water payment names its reference as "<reference>|MimeVel" (the water corporation's as
            // "WATER|<reference>|<consumer>"), a SIM TV one its customer as "SIMTV|<id>"
            String[] named = words.length >= 5 ? words[3].replaceFirst("^WATER\\|([^|]*)\\|.*", "$1").split("\\|", 2) : new String[]{""};
            boolean reference = pending.containsKey(named[0]);
            String product = named.length == 2 && !reference ? named[0] : words.length >= 5 ? words[1] : "";
            String customer = named.length == 2 && !reference ? named[1] : named[0];
            boolean payment = words.length >= 5 && words[0].equalsIgnoreCase("PMNT")
                    && (reference || accounts.values().stream().anyMatch(a -> a.product.equalsIgnoreCase(product)));
            Pending paying = !payment ? null : reference ? pending.get(customer)
                    : accounts.containsKey(product.toUpperCase() + "/" + customer)
                    ? new Pending(accounts.get(product.toUpperCase() + "/" + customer), null, null) : null;
            if (payment && server.authorized(request) != null && paying == null) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, product + " has no customer " + customer));
            }
            if (paying != null && paying.amount != null && paying.amount.compareTo(new BigDecimal(words[2])) != 0) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "The request " + customer + " is for Rs." + paying.amount));
            }
            WalletServer.Reply reply = transaction.apply(request);
            if (paying != null && reply.body.getAsJsonObject().get("ResponseCode").getAsInt() == 100) {
                BigDecimal amount = new BigDecimal(words[2]);
                paying.account.paid = paying.account.paid.add(amount);
                paying.account.due = paying.account.due.subtract(amount).max(BigDecimal.ZERO);
                if (paying.plan != null) {
                    paying.account.plan = paying.plan;
                }
                if (paying.paid != null) {
                    paying.paid.run();
                }
                pending.remove(customer);
            }
            return reply;
        });
    }

    /** A payment request (BaseResponse) for the dues of the account it names: the amount must be the account's dues. */
    private static void duesRequest(WalletServer server, Map<String, Pending> pending, String route, String prefix, String idField,
                                    String amountField, Function<WalletServer.Request, Account> lookup) {
        server.routes.put(route, request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account account = lookup.apply(request);
            if (account == null || account.due.compareTo(amountOf(request.field(amountField))) != 0) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "No dues of Rs." + request.field(amountField) + " for " + request.field(idField)));
            }
            String reference = prefix + server.newTransactionId();
            pending.put(reference, new Pending(account, null, account.due));
            JsonObject reply = WalletServer.ok("Payment request accepted");
            reply.addProperty("ReferenceId", reference);
            return WalletServer.json(reply);
        });
    }

    /**
     * A community water payment names the customer where the amount stands and the amount after its
     * reference ("PMNT <merchant> <customer> WATER|<reference>|<amount> <pin>"): read as the water
     * corporation's ("PMNT <merchant> <amount> WATER|<reference>|<customer> <pin>").
     */
    private static WalletServer.Request communityWater(WalletServer.Request request, Map<String, Pending> pending) {
        String[] words = request.field("MessageBody").trim().split("\\s+");
        String[] water = words.length == 5 && words[0].equalsIgnoreCase("PMNT") ? words[3].split("\\|", -1) : new String[0];
        Pending paying = water.length == 3 && water[0].equals("WATER") ? pending.get(water[1]) : null;
        if (paying == null || !paying.account.product.equals("DIYALO")) {
            return request;
        }
        JsonObject body = request.body.deepCopy();
        body.addProperty("MessageBody", String.join(" ", words[0], words[1], water[2], "WATER|" + water[1] + "|" + words[2], words[4]));
        return new WalletServer.Request(request.route, request.authorization, body);
    }

    /** The customer with the id at a community water counter of the kind, for requests that name no counter. */
    private static Account atCounters(Map<String, Account> accounts, String kind, String customerId) {
        return accounts.values().stream().filter(a -> a instanceof Counter && ((Counter) a).kind.equalsIgnoreCase(kind))
                .map(counter -> accounts.get("DIYALO/" + counter.id + "/" + customerId)).filter(a -> a != null).findFirst().orElse(null);
    }

    /** The voting event with the event code, of any organiser. */
    private static Voting voting(Map<String, Account> accounts, String eventCode) {
        return (Voting) accounts.values().stream().filter(a -> a instanceof Voting && a.id.equals(eventCode)).findFirst().orElse(null);
    }

    private static BigDecimal amountOf(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.valueOf(-1);
        }
    }

    private static JsonObject code(JsonObject reply, String code) {
        reply.addProperty("ResponseCode", code);
        return reply;
    }
}
