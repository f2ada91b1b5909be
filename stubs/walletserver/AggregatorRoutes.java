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
 * Payments through the payment aggregator: the institutions of a group (credit cards CCARD, stock
 * brokers BROKER, government offices GOVT with their vouchers), a payment request to one of them (NchlAggregatorPayment), which issues a reference,
 * and the payment message naming that reference ("PMNT <destination> <product> <reference> <pin>
 * <amount>"), which is paid from the wallet once and then credited to the institution; and the
 * demat providers (DEMATProviders) with the services they sell; and the traffic police's fines: the fiscal years of
 * the fines it holds with the provider (FenveNexPaymentProvider), a fine by fiscal year and chit number
 * (LodgeFenveNexPayment), which issues a reference, and the payment message naming it ("PMNT <merchant> <amount>
 * <reference> <product> <pin>"), paid once for the fine's amount.
 */
public final class AggregatorRoutes {

    /** An institution of a group and what was paid to it. */
    public static class Institution {
        public final String group;
        public final String appId;
        public final String appName;
        public final String prefix;
        /** The code payments to it are made to (its group's, or a government office's). */
        public String merchantCode;
        /** A government office's vouchers (submission numbers) by number, with the amount due. */
        public final Map<String, BigDecimal> vouchers = new LinkedHashMap<>();
        public BigDecimal paid = BigDecimal.ZERO;
        /** The payment requests paid, as the app sent them. */
        public final List<JsonObject> payments = new ArrayList<>();

        Institution(String group, String appId, String appName, String prefix) {
            this.group = group;
            this.appId = appId;
            this.appName = appName;
            this.prefix = prefix;
            this.merchantCode = group;
        }
    }

    private static final Map<WalletServer, Map<String, Institution>> INSTITUTIONS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Map<WalletServer, List<JsonObject>> DEMAT_PROVIDERS = Collections.synchronizedMap(new WeakHashMap<>());

    /** A traffic fine of a violator, by fiscal year and chit number; its reference once looked up. */
    public static class Fine {
        public final String fiscalYear;
        public final String chit;
        public final String violator;
        public final String violation;
        public final String vehicle;
        public final int amount;
        public String reference;
        public boolean paid;

        Fine(String fiscalYear, String chit, String violator, String violation, String vehicle, int amount) {
            this.fiscalYear = fiscalYear;
            this.chit = chit;
            this.violator = violator;
            this.violation = violation;
            this.vehicle = vehicle;
            this.amount = amount;
        }
    }

    private static final Map<WalletServer, List<Fine>> FINES = Collections.synchronizedMap(new WeakHashMap<>());

    private AggregatorRoutes() {
    }

    /** A traffic fine of the fiscal year (such as 2081/82) under the chit number the police gave the violator. */
    public static Fine addTrafficFine(WalletServer server, String fiscalYear, String chit, String violator, String violation, String vehicle, int amount) {
        Fine fine = new Fine(fiscalYear, chit, violator, violation, vehicle, amount);
        FINES.get(server).add(fine);
        return fine;
    }

    /** An institution (a card issuer, a broker) of the group, its card numbers starting with the prefix ("" for none). */
    public static Institution addInstitution(WalletServer server, String group, String appId, String appName, String prefix) {
        Institution institution = new Institution(group, appId, appName, prefix);
        INSTITUTIONS.get(server).put(appId, institution);
        return institution;
    }

    /** A government office (group GOVT) paid under its merchant code (FCGO, CIPSIRD, GOVTCIPS ...). */
    public static Institution addGovernmentOffice(WalletServer server, String appId, String appName, String merchantCode) {
        Institution office = addInstitution(server, "GOVT", appId, appName, "");
        office.merchantCode = merchantCode;
        return office;
    }

    /** A demat provider (depository participant) selling one service for a year at the price. */
    public static void addDematProvider(WalletServer server, String name, String merchantCode, String dpId, String service, String price) {
        JsonObject provider = new JsonObject();
        provider.addProperty("ProviderName", name);
        provider.addProperty("MerchantCode", merchantCode);
        provider.addProperty("DPID", dpId);
        provider.addProperty("IconUrl", "");
        JsonArray services = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("Service", service);
        item.addProperty("Amount", price);
        services.add(item);
        provider.add("Services", services);
        JsonArray durations = new JsonArray();
        durations.add("1 Year");
        provider.add("Durration", durations);
        DEMAT_PROVIDERS.get(server).add(provider);
    }

    static void register(WalletServer server) {
        List<JsonObject> dematProviders = Collections.synchronizedList(new ArrayList<>());
        DEMAT_PROVIDERS.put(server, dematProviders);
        // The demat providers (a list of ProviderResponse).
        server.routes.put("JsonRx/DEMATProviders", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            JsonArray list = new JsonArray();
            dematProviders.forEach(list::add);
            return WalletServer.json(list);
        });

        Map<String, Institution> institutions = Collections.synchronizedMap(new LinkedHashMap<>());
        Map<String, Object[]> pending = Collections.synchronizedMap(new LinkedHashMap<>());
        INSTITUTIONS.put(server, institutions);

        // The institutions of a group (CreditCardResponse, BrokerPaymentListResponse).
        server.routes.put("JsonRx/NchlAggregatorList", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            String group = request.field("GroupCode");
            JsonArray list = new JsonArray();
            institutions.values().stream().filter(i -> i.group.equalsIgnoreCase(group)).forEach(i -> {
                JsonObject item = new JsonObject();
                item.addProperty("Id", i.appId);
                item.addProperty("Code", i.appId);
                item.addProperty("Name", i.appName);
                item.addProperty("AppId", i.appId);
                item.addProperty("AppName", i.appName);
                item.addProperty("GroupId", group);
                item.addProperty("GroupName", group);
                item.addProperty("CardPrefix", i.prefix);
                item.addProperty("DestinationCode", i.merchantCode);
                item.addProperty("MerchantCode", i.merchantCode);
                item.addProperty("ProductCode", i.appId);
                item.addProperty("ProductName", i.appId);
                item.addProperty("Logo", "");
                item.addProperty("LogoUrl", "");
                item.addProperty("Note", "");
                list.add(item);
            });
            JsonObject reply = WalletServer.ok(list.size() + " institution(s)");
            reply.addProperty("ResponseCode", "100");
            reply.add("ResponseData", list);
            return WalletServer.json(reply);
        });

        // The government offices (PaymentProviderResponse: ResponseCode "100").
        server.routes.put("JsonRx/NchlGovtPaymentProvider", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            JsonArray list = new JsonArray();
            institutions.values().stream().filter(i -> i.group.equals("GOVT")).forEach(i -> {
                JsonObject item = new JsonObject();
                item.addProperty("GroupName", i.group);
                item.addProperty("AppId", i.appId);
                item.addProperty("AppName", i.appName);
                item.addProperty("MerchantCode", i.merchantCode);
                item.addProperty("ProductName", i.appId);
                item.addProperty("Logo", "");
                JsonArray apps = new JsonArray();
                JsonObject app = new JsonObject();
                app.addProperty("AppId", i.appId);
                app.addProperty("AppName", i.appName);
                apps.add(app);
                item.add("List", apps);
                list.add(item);
            });
            JsonObject reply = WalletServer.ok(list.size() + " office(s)");
            reply.addProperty("ResponseCode", "100");
            reply.add("ResponseData", list);
            return WalletServer.json(reply);
        });

        // A payment request to an institution (TransactionResponse): code 100 carries the reference to pay;
        // a government office takes only a voucher it issued, for its amount.
        server.routes.put("JsonRx/NchlAggregatorPayment", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Institution institution = institutions.get(request.field("AppId"));
            if (institution == null || !institution.group.equalsIgnoreCase(request.field("GroupName"))) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "No institution " + request.field("AppName")));
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(request.field("Amount").trim());
            } catch (NumberFormatException e) {
                amount = BigDecimal.ZERO;
            }
            if (amount.signum() <= 0) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "Enter a valid amount"));
            }
            BigDecimal due = institution.vouchers.get(request.field("RefId"));
            if (institution.group.equals("GOVT") && (due == null || due.compareTo(amount) != 0)) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, due == null
                        ? "Unknown voucher " + request.field("RefId") : "The voucher " + request.field("RefId") + " is for Rs." + WalletRoutes.amount(due)));
            }
            String reference = "AG" + server.newTransactionId();
            pending.put(reference, new Object[]{institution, amount, request.body});
            JsonObject reply = WalletServer.ok("Payment request accepted");
            reply.addProperty("ReferenceId", reference);
            return WalletServer.json(reply);
        });

        List<Fine> fines = Collections.synchronizedList(new ArrayList<>());
        FINES.put(server, fines);
        // The fiscal years of the fines held and the traffic police as the provider (FiscalYearResponse).
        server.routes.put("JsonRx/FenveNexPaymentProvider", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            JsonArray years = new JsonArray();
            fines.stream().map(f -> f.fiscalYear).distinct().sorted().forEach(year -> {
                JsonObject item = new JsonObject();
                item.addProperty("FiscalYearId", year);
                item.addProperty("FiscalYearName", year);
                years.add(item);
            });
            JsonObject provider = new JsonObject();
            provider.addProperty("AppId", "TRAFFIC");
            provider.addProperty("AppName", "Nepal Traffic Police");
            provider.addProperty("GroupId", "FINE");
            provider.addProperty("GroupName", "Traffic Fine");
            provider.addProperty("Logo", "");
            provider.addProperty("MerchantCode", "TRAFFICFINE");
            provider.addProperty("ProductName", "TrafficFine");
            JsonObject data = new JsonObject();
            data.add("fiscalYears", years);
            data.add("provider", provider);
            JsonObject reply = WalletServer.ok("Success");
            reply.addProperty("ResponseCode", "100");
            reply.add("ResponseData", data);
            return WalletServer.json(reply);
        });

        // An unpaid fine by fiscal year and chit number (TrafficDetailsResponse), under a new reference.
        server.routes.put("JsonRx/LodgeFenveNexPayment", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Fine fine = fines.stream().filter(f -> !f.paid && f.fiscalYear.equals(request.field("FiscalYear"))
                    && f.chit.equals(request.field("ChitNumber").trim())).findFirst().orElse(null);
            if (fine == null) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "No unpaid fine under chit " + request.field("ChitNumber")));
            }
            fine.reference = "TF" + server.newTransactionId();
            JsonObject data = new JsonObject();
            data.addProperty("Amount", fine.amount);
            data.addProperty("FullName", fine.violator);
            data.addProperty("ReferenceId", fine.reference);
            data.addProperty("Remarks", "");
            data.addProperty("VehicleCategory", fine.vehicle);
            data.addProperty("VoucherNumber", fine.violation);
            data.addProperty("Token", "");
            data.addProperty("BankCode", "");
            data.addProperty("TracingId", fine.reference);
            data.addProperty("ChitNumber", fine.chit);
            data.addProperty("ChargeAmount", "0");
            JsonObject reply = WalletServer.ok("Fine found");
            reply.addProperty("ResponseCode", "100");
            reply.add("Data", data);
            return WalletServer.json(reply);
        });

        // A fine's payment message: its reference, for its amount, once.
        Function<WalletServer.Request, WalletServer.Reply> beforeFines = server.routes.get("JsonRx/Transaction");
        server.routes.put("JsonRx/Transaction", request -> {
            String[] words = request.field("MessageBody").trim().split("\\s+");
            if (!words[0].equalsIgnoreCase("PMNT") || words.length != 6 || !words[3].startsWith("TF")) {
                return beforeFines.apply(request);
            }
            Fine fine = fines.stream().filter(f -> !f.paid && words[3].equals(f.reference)).findFirst().orElse(null);
            if (fine == null || !words[2].equals(String.valueOf(fine.amount))) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "Unknown fine " + words[3] + " for Rs." + words[2]));
            }
            WalletServer.Reply reply = beforeFines.apply(request);
            if (reply.body.getAsJsonObject().get("ResponseCode").getAsInt() == 100) {
                fine.paid = true;
            }
            return reply;
        });

        // The payment message naming a reference: paid once, for the amount requested.
        Function<WalletServer.Request, WalletServer.Reply> transaction = server.routes.get("JsonRx/Transaction");
        server.routes.put("JsonRx/Transaction", request -> {
            String[] words = request.field("MessageBody").trim().split("\\s+");
            if (!words[0].equalsIgnoreCase("PMNT") || words.length != 6 || !words[3].startsWith("AG")) {
                return transaction.apply(request);
            }
            Object[] paying = pending.get(words[3]);
            if (paying == null) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "Unknown payment request " + words[3]));
            }
            BigDecimal amount = (BigDecimal) paying[1];
            if (amount.compareTo(new BigDecimal(words[5])) != 0) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "The request " + words[3] + " is for Rs." + WalletRoutes.amount(amount)));
            }
            // paid as "PMNT <destination> <amount> <reference> <pin>"
            JsonObject body = request.body.deepCopy();
            body.addProperty("MessageBody", "PMNT " + words[1] + " " + words[5] + " " + words[3] + " " + words[4]);
            WalletServer.Reply reply = transaction.apply(new WalletServer.Request(request.route, request.authorization, body));
            if (reply.body.getAsJsonObject().get("ResponseCode").getAsInt() == 100) {
                Institution institution = (Institution) paying[0];
                institution.paid = institution.paid.add(amount);
                institution.payments.add((JsonObject) paying[2]);
                com.google.gson.JsonElement voucher = ((JsonObject) paying[2]).get("RefId");
                institution.vouchers.remove(voucher != null && voucher.isJsonPrimitive() ? voucher.getAsString() : "");
                pending.remove(words[3]);
            }
            return reply;
        });
    }
}
