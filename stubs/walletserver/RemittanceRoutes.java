package walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * Remittances sent from abroad that a wallet user receives by control number (Icn): the partners
 * and sender countries (GetRemitDetails), the check of a control number against the sender country
 * and expected amount (ValidateICNV2, code "0" for an unpaid one), its charge (GetConfirmResponse
 * with an Icn: 1% of the amount) and the receipt (LoadFromIcnV2, code 0), which credits the
 * amount and bonus less the charge and marks the remittance paid. An "MG" remittance is received
 * only with a purpose, relationship and use of the service picked from GetMGDetails. And the EPS fee a worker going
 * abroad pays: its amount at the exchange rate held (GetExchangeRate), the worker's payment request
 * (RecordEPSPaymentRequest: name, passport, mobile, the amount), which names the account the fee goes to, and the
 * payment message "EPSP <bank> <account> <merchant> <amount> <email> <pin>", which pays a request of that amount once.
 */
public final class RemittanceRoutes {

    /** A remittance waiting under its control number; paidTo is the wallet it went to. */
    public static class Remittance {
        public final String icn;
        public final String partner;
        public final String senderName;
        public final String senderCountry;
        public final BigDecimal amount;
        public final BigDecimal bonus;
        public WalletServer.User paidTo;
        /** When it was sent. */
        public final String sent = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        /** Purpose, relationship with the sender and use of the service, told for an "MG" remittance. */
        public String purpose, relationship, usage;

        Remittance(String icn, String partner, String senderName, String senderCountry, BigDecimal amount, BigDecimal bonus) {
            this.icn = icn;
            this.partner = partner;
            this.senderName = senderName;
            this.senderCountry = senderCountry;
            this.amount = amount;
            this.bonus = bonus;
        }

        BigDecimal charge() {
            return amount.divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP);
        }
    }

    /** What an "MG" receiver picks from (GetMGDetails): purposes, relationships, uses of the service. */
    private static final String[][] MG_DETAILS = {{"Family support", "Education", "Savings"}, {"Parent", "Spouse", "Sibling"}, {"Household", "Business"}};

    private static final Map<WalletServer, Map<String, Remittance>> REMITTANCES = Collections.synchronizedMap(new WeakHashMap<>());

    /** The EPS fee in won, the rupees one won buys, and the payment requests recorded (paid or not). */
    public static class Eps {
        public BigDecimal feeKrw = new BigDecimal("20000");
        public BigDecimal rate = new BigDecimal("0.0975");
        public final java.util.List<JsonObject> requests = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

        public BigDecimal total() {
            return feeKrw.multiply(rate).setScale(2, RoundingMode.HALF_UP);
        }
    }

    private static final Map<WalletServer, Eps> EPS = Collections.synchronizedMap(new WeakHashMap<>());

    private RemittanceRoutes() {
    }

    public static Eps eps(WalletServer server) {
        return EPS.get(server);
    }

    /** A remittance sent through the partner from the country, waiting to be received. */
    public static Remittance addRemittance(WalletServer server, String icn, String partner, String senderName, String senderCountry, String amount, String bonus) {
        Remittance remittance = new Remittance(icn, partner, senderName, senderCountry, new BigDecimal(amount), new BigDecimal(bonus));
        REMITTANCES.get(server).put(icn.toUpperCase(), remittance);
        return remittance;
    }

    static void register(WalletServer server) {
        Map<String, Remittance> remittances = new ConcurrentHashMap<>();
        REMITTANCES.put(server, remittances);

        // The partners and sender countries of the remittances the server holds.
        server.routes.put("JsonRx/GetRemitDetails", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            JsonArray partners = new JsonArray();
            JsonArray countries = new JsonArray();
            remittances.values().stream().map(r -> r.partner).distinct().forEach(code -> {
                JsonObject partner = new JsonObject();
                partner.addProperty("PartnerCode", code);
                partner.addProperty("PartnerName", code);
                partner.addProperty("PartnerIconUrl", "");
                partner.addProperty("ShowInApp", true);
                partners.add(partner);
            });
            remittances.values().stream().map(r -> r.senderCountry).distinct().forEach(name -> {
                JsonObject country = new JsonObject();
                country.addProperty("Country", name);
                country.addProperty("CountryCode", name.substring(0, 2).toUpperCase());
                country.addProperty("IsDomesticCountry", false);
                country.addProperty("FlagUrl", "");
                countries.add(country);
            });
            JsonObject data = new JsonObject();
            data.add("PartnerList", partners);
            data.add("AllCountryList", countries);
            data.add("DomesticCountryList", countries);
            JsonObject reply = WalletServer.ok("Success");
            reply.addProperty("ResponseCode", "100");
            reply.add("ResponseData", data);
            return WalletServer.json(reply);
        });

        server.routes.put("JsonRx/GetMGDetails", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            JsonObject data = new JsonObject();
            String[] names = {"Purpose", "Relationship", "Usage"};
            for (int i = 0; i < names.length; i++) {
                JsonArray items = new JsonArray();
                for (int j = 0; j < MG_DETAILS[i].length; j++) {
                    JsonObject item = new JsonObject();
                    item.addProperty("Id", String.valueOf(j + 1));
                    item.addProperty("Name", MG_DETAILS[i][j]);
                    items.add(item);
                }
                data.add(names[i], items);
            }
            JsonObject reply = WalletServer.ok("Success");
            reply.addProperty("ResponseCode", "100");
            reply.add("ResponseData", data);
            return WalletServer.json(reply);
        });

        server.routes.put("JsonRx/ValidateICNV2", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            Remittance remittance = remittances.get(request.field("Icn").trim().toUpperCase());
            JsonObject refusal = refusal(user, request, remittance, false);
            if (refusal != null) {
                return WalletServer.json(refusal);
            }
            JsonObject reply = WalletServer.failure(remittance.paidTo == null ? 0 : 1, remittance.paidTo == null
                    ? "Control number verified" : "This remittance has already been paid");
            reply.addProperty("ResponseCode", remittance.paidTo == null ? "0" : "1");
            reply.addProperty("Status", remittance.paidTo == null ? "unpaid" : "paid");
            reply.addProperty("SenderName", remittance.senderName);
            reply.addProperty("SenderCountry", remittance.senderCountry);
            reply.addProperty("Partner", remittance.partner);
            reply.addProperty("Amount", WalletRoutes.amount(remittance.amount));
            reply.addProperty("BonusAmount", WalletRoutes.amount(remittance.bonus));
            reply.addProperty("TransactionDate", remittance.sent);
            reply.addProperty("ResponseData", "WALLET");
            return WalletServer.json(reply);
        });

        // The charge of receiving a remittance (an Icn and SenderCountry in the request); other requests go on.
        Function<WalletServer.Request, WalletServer.Reply> confirm = server.routes.get("JsonRx/GetConfirmResponse");
        server.routes.put("JsonRx/GetConfirmResponse", request -> {
            if (request.field("Icn").isEmpty() || !request.body.has("SenderCountry")) {
                return confirm.apply(request);
            }
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            Remittance remittance = remittances.get(request.field("Icn").trim().toUpperCase());
            JsonObject refusal = refusal(user, request, remittance, true);
            if (refusal != null) {
                return WalletServer.json(refusal);
            }
            JsonObject reply = WalletServer.ok("Confirm your transaction");
            reply.addProperty("Msisdn", user.msisdn);
            reply.addProperty("DestinationMsisdn", user.msisdn);
            reply.addProperty("DestinationFullName", user.fullName);
            reply.addProperty("Amount", WalletRoutes.amount(remittance.amount));
            reply.addProperty("ChargeAmount", WalletRoutes.amount(remittance.charge()));
            reply.addProperty("ChargePayer", 1);
            reply.addProperty("CommissionAmount", "0");
            reply.addProperty("CommissionReceiver", 0);
            reply.addProperty("RewardValue", "0");
            reply.addProperty("ActualRewardValue", "0");
            reply.addProperty("TotalAmount", WalletRoutes.amount(remittance.amount.subtract(remittance.charge())));
            return WalletServer.json(reply);
        });

        server.routes.put("JsonRx/LoadFromIcnV2", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            Remittance remittance = remittances.get(request.field("Icn").trim().toUpperCase());
            JsonObject refusal = refusal(user, request, remittance, true);
            if (refusal != null) {
                return WalletServer.json(refusal);
            }
            String[] told = {request.field("PurposeOfRemittance"), request.field("RelationshipWithSender"), request.field("UseOfMGService")};
            for (int i = 0; i < told.length && remittance.partner.equalsIgnoreCase("MG"); i++) {
                if (!java.util.Arrays.asList(MG_DETAILS[i]).contains(told[i])) {
                    return WalletServer.json(WalletServer.failure(1, "Tell the purpose, your relationship with the sender and your use of the service"));
                }
            }
            remittance.purpose = told[0];
            remittance.relationship = told[1];
            remittance.usage = told[2];
            BigDecimal credit = remittance.amount.add(remittance.bonus).subtract(remittance.charge());
            String id = server.newTransactionId();
            user.balance = user.balance.add(credit);
            remittance.paidTo = user;
            TransactionRoutes.record(user, id, remittance.partner, "Remittance", "Remittance " + remittance.icn + " from " + remittance.senderName, credit);
            JsonObject reply = WalletServer.failure(0, "Received Rs." + WalletRoutes.amount(credit) + ". Balance Rs." + WalletRoutes.amount(user.balance));
            reply.addProperty("TransactionId", id);
            return WalletServer.json(reply);
        });

        Eps eps = new Eps();
        EPS.put(server, eps);
        // The EPS fee at the rate held ("ResponseData": EPSRate, EPSRateDetail, EffectiveDate, TotalAmount in rupees).
        server.routes.put("JsonUtil/GetExchangeRate", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            JsonObject data = new JsonObject();
            data.addProperty("EPSRate", eps.rate.toPlainString());
            data.addProperty("EPSRateDetail", "KRW " + eps.feeKrw.toPlainString() + " at NPR " + eps.rate.toPlainString() + " per KRW");
            data.addProperty("EffectiveDate", WalletRoutes.today());
            data.addProperty("TotalAmount", eps.total().toPlainString());
            JsonObject reply = WalletServer.ok("Success");
            reply.addProperty("ResponseCode", "100");
            reply.add("ResponseData", data);
            return WalletServer.json(reply);
        });

        // A worker's EPS payment request (BankAccountInfo): the fee's amount, an 8-character passport number; it names
        // the account the fee is paid to.
        server.routes.put("JsonUtil/RecordEPSPaymentRequest", request -> {
            WalletServer.User payer = server.authorized(request);
            if (payer == null) {
                return WalletServer.unauthorized();
            }
            if (request.field("PassportNo").length() != 8 || !request.field("Amount").equals(eps.total().toPlainString())) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "The EPS fee is Rs. " + eps.total().toPlainString() + " for a passport of 8 characters"));
            }
            JsonObject record = request.body.deepCopy();
            record.addProperty("Payer", payer.msisdn);
            record.addProperty("Paid", false);
            eps.requests.add(record);
            JsonObject reply = WalletServer.ok("EPS payment request recorded");
            reply.addProperty("BankCode", "GIBLNP");
            reply.addProperty("BankAccountNo", "0100EPS0001");
            reply.addProperty("MerchantName", "EPS Korea");
            reply.addProperty("Email", "eps@hrd.example");
            return WalletServer.json(reply);
        });

        // The EPS payment message: pays the payer's unpaid request of that amount, once, into the named account.
        Function<WalletServer.Request, WalletServer.Reply> beforeEps = server.routes.get("JsonRx/Transaction");
        server.routes.put("JsonRx/Transaction", request -> {
            String[] words = request.field("MessageBody").trim().split("\\s+");
            if (!words[0].equalsIgnoreCase("EPSP")) {
                return beforeEps.apply(request);
            }
            WalletServer.User payer = server.authorized(request);
            if (payer == null) {
                return WalletServer.unauthorized();
            }
            JsonObject record = words.length != 7 || !words[1].equals("GIBLNP") || !words[2].equals("0100EPS0001") ? null
                    : eps.requests.stream().filter(r -> !r.get("Paid").getAsBoolean() && payer.msisdn.equals(r.get("Payer").getAsString())
                    && r.get("Amount").getAsString().equals(words[4])).findFirst().orElse(null);
            if (record == null) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "No EPS payment request for Rs. " + (words.length > 4 ? words[4] : "")));
            }
            if (payer.pin == null || !payer.pin.equals(words[6])) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.WRONG_PIN, "The PIN is incorrect"));
            }
            BigDecimal amount = new BigDecimal(words[4]);
            if (payer.balance.compareTo(amount) < 0) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.LOW_BALANCE, "Insufficient balance: you have Rs." + WalletRoutes.amount(payer.balance)));
            }
            String id = server.newTransactionId();
            payer.balance = payer.balance.subtract(amount);
            record.addProperty("Paid", true);
            TransactionRoutes.record(payer, id, "EPS", "Payment", "EPS fee of " + record.get("Fullname").getAsString().replace('_', ' '), amount.negate());
            JsonObject reply = WalletServer.ok("EPS fee of Rs." + WalletRoutes.amount(amount) + " paid. Balance Rs." + WalletRoutes.amount(payer.balance));
            reply.addProperty("TransactionId", id);
            reply.addProperty("ReferenceId", id);
            reply.addProperty("Status", "Success");
            return WalletServer.json(reply);
        });
    }

    /** Why the control number cannot be checked or received, or null when it may go ahead. */
    private static JsonObject refusal(WalletServer.User user, WalletServer.Request request, Remittance remittance, boolean unpaid) {
        if (user.pin == null || !user.pin.equals(request.field("Pin"))) {
            return WalletServer.failure(1, "The PIN is incorrect");
        }
        if (remittance == null) {
            return WalletServer.failure(1, "No remittance has the control number " + request.field("Icn"));
        }
        if (!remittance.senderCountry.equalsIgnoreCase(request.field("SenderCountry").trim())) {
            return WalletServer.failure(1, "The remittance was not sent from " + request.field("SenderCountry"));
        }
        BigDecimal expected;
        try {
            expected = new BigDecimal(request.field("Amount").trim());
        } catch (NumberFormatException e) {
            expected = null;
        }
        if (expected == null || expected.compareTo(remittance.amount) != 0) {
            return WalletServer.failure(1, "The amount does not match the remittance");
        }
        if (unpaid && remittance.paidTo != null) {
            return WalletServer.failure(1, "This remittance has already been paid");
        }
        return null;
    }
}
