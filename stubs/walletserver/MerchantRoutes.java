package walletserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * Payments to merchants: a merchant is a merchant wallet (type 107) that customers pay by its
 * merchant code or its number. The cost of a payment (GetConfirmResponse, keyword PMNT) names the
 * merchant; the payment message ("PMNT <code> <amount> <reference> <pin>") debits the payer as any
 * payment does and credits the merchant. A merchant whose bank confirms later makes the payment pending (105) until the status
 * re-check (GetTransactionResult) finds it recorded. Merchants' deals are listed by merchant
 * (GetAllDealsByMerchant).
 */
public final class MerchantRoutes {

    /** A merchant: its wallet, and whether its payments wait for its bank's confirmation. */
    public static class Merchant {
        public final String code;
        public final WalletServer.User wallet;
        public boolean confirmsLater;

        Merchant(String code, WalletServer.User wallet) {
            this.code = code;
            this.wallet = wallet;
        }
    }

    private static final Map<WalletServer, Map<String, Merchant>> MERCHANTS = Collections.synchronizedMap(new WeakHashMap<>());
    /** Employers' enrolment requests, by merchant and employee number. */
    private static final Map<WalletServer, Map<String, JsonObject>> EMPLOYEES = Collections.synchronizedMap(new WeakHashMap<>());
    /** The message id of each enrolment request (by the same key), from the server's one counter of events. */
    private static final Map<WalletServer, Map<String, String>> EMPLOYEE_ROWS = Collections.synchronizedMap(new WeakHashMap<>());
    /** The deals merchants offer, by merchant id. */
    private static final Map<WalletServer, Map<String, com.google.gson.JsonArray>> DEALS = Collections.synchronizedMap(new WeakHashMap<>());

    private MerchantRoutes() {
    }

    /** Registers a merchant wallet with its code, number and name, holding nothing yet. */
    public static Merchant addMerchant(WalletServer server, String code, String msisdn, String name) {
        WalletServer.User wallet = server.addUser(msisdn, name, "Merchant#" + code, "0");
        wallet.walletType = "107";
        Merchant merchant = new Merchant(code, wallet);
        MERCHANTS.get(server).put(code.toUpperCase(), merchant);
        MERCHANTS.get(server).put(msisdn, merchant);
        return merchant;
    }

    /** An employer's (merchant's) request that the user be enrolled as its employee, pending. */
    public static JsonObject addEmployeeRequest(WalletServer server, String merchantMsisdn, String merchantName, String employeeMsisdn) {
        JsonObject request = new JsonObject();
        request.addProperty("Created_Date", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new java.util.Date()));
        request.addProperty("Merchant_Name", merchantName);
        request.addProperty("Merchant_Msisdn", merchantMsisdn);
        request.addProperty("CustomerMsisdn", employeeMsisdn);
        request.addProperty("Logo_Image", "");
        request.addProperty("ActionStatus", "pending");
        EMPLOYEES.get(server).put(merchantMsisdn + "/" + employeeMsisdn, request);
        EMPLOYEE_ROWS.get(server).put(merchantMsisdn + "/" + employeeMsisdn, server.newTransactionId());
        return request;
    }

    /** The employers' enrolment requests to the employee, each by its message id. */
    static Map<String, JsonObject> employeeRequests(WalletServer server, String employeeMsisdn) {
        Map<String, JsonObject> requests = new java.util.LinkedHashMap<>();
        EMPLOYEES.get(server).forEach((key, request) -> {
            if (key.endsWith("/" + employeeMsisdn)) {
                requests.put(EMPLOYEE_ROWS.get(server).get(key), request);
            }
        });
        return requests;
    }

    /** A deal of the merchant (its id and store name) at the price. */
    public static void addDeal(WalletServer server, String merchantId, String storeName, String dealId, String dealName, String price) {
        JsonObject deal = new JsonObject();
        deal.addProperty("dealId", dealId);
        deal.addProperty("dealName", dealName);
        deal.addProperty("description", dealName + " at " + storeName);
        deal.addProperty("termsAndCondition", "");
        deal.addProperty("price", Double.parseDouble(price));
        // valid from now for thirty days (epoch milliseconds)
        deal.addProperty("fromValidity", System.currentTimeMillis());
        deal.addProperty("toValidity", System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        com.google.gson.JsonArray images = new com.google.gson.JsonArray();
        images.add("");
        deal.add("dealImageUrls", images);
        deal.addProperty("storeName", storeName);
        DEALS.get(server).computeIfAbsent(merchantId, id -> new com.google.gson.JsonArray()).add(deal);
    }

    static void register(WalletServer server) {
        Map<String, Merchant> merchants = new ConcurrentHashMap<>();
        MERCHANTS.put(server, merchants);
        Map<String, com.google.gson.JsonArray> deals = new ConcurrentHashMap<>();
        DEALS.put(server, deals);
        Map<String, JsonObject> employees = new ConcurrentHashMap<>();
        EMPLOYEES.put(server, employees);
        EMPLOYEE_ROWS.put(server, new ConcurrentHashMap<>());

        // An employer's enrolment request to the user and its status (MerchantResponse: "100" found).
        server.routes.put("MerchantEmployee/fetchemployeeactionstatus", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            JsonObject enrolment = employees.get(request.field("MerchantMsisdn") + "/" + user.msisdn);
            if (enrolment == null) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "No request from " + request.field("MerchantMsisdn")));
            }
            JsonObject reply = WalletServer.ok("Success");
            reply.addProperty("ResponseCode", "100");
            reply.add("EmployeeRegistrationResponse", enrolment);
            return WalletServer.json(reply);
        });

        // The user accepts (or declines) the employer's request with the PIN (TransactionResponse).
        server.routes.put("MerchantEmployee/AcceptDeclineEmployeeRequest", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            JsonObject enrolment = employees.get(request.field("MerchantMsisdn") + "/" + user.msisdn);
            if (user.pin == null || !user.pin.equals(request.field("Pin"))) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.WRONG_PIN, "The PIN is incorrect"));
            }
            if (enrolment == null || !"pending".equals(enrolment.get("ActionStatus").getAsString())) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "No pending request from " + request.field("MerchantMsisdn")));
            }
            boolean accept = "accept".equalsIgnoreCase(request.field("Action"));
            enrolment.addProperty("ActionStatus", accept ? "accepted" : "declined");
            return WalletServer.json(WalletServer.ok((accept ? "You are now an employee of " : "You declined ")
                    + enrolment.get("Merchant_Name").getAsString()));
        });

        // A merchant's deals, at most Limit of them (MerchantDealsEnvelope: ResponseCode "100").
        server.routes.put("MerchantDeal/GetAllDealsByMerchant", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            com.google.gson.JsonArray offered = deals.get(request.field("MerchantId"));
            if (offered == null) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "No deals of merchant " + request.field("MerchantId")));
            }
            int limit = request.field("Limit").isEmpty() ? offered.size() : Integer.parseInt(request.field("Limit"));
            com.google.gson.JsonArray page = new com.google.gson.JsonArray();
            for (int i = 0; i < offered.size() && i < limit; i++) {
                page.add(offered.get(i));
            }
            JsonObject meta = new JsonObject();
            meta.addProperty("merchantId", request.field("MerchantId"));
            meta.addProperty("storeName", offered.get(0).getAsJsonObject().get("storeName").getAsString());
            meta.addProperty("storeLogoUrl", "");
            meta.addProperty("personalRating", 0);
            meta.addProperty("geoAddress", "");
            JsonObject data = new JsonObject();
            data.add("merchantMeta", meta);
            data.addProperty("topId", 0);
            data.addProperty("bottomId", page.size());
            data.addProperty("remaining", offered.size() - page.size());
            data.add("deals", page);
            JsonObject reply = WalletServer.ok(page.size() + " deal(s)");
            reply.addProperty("ResponseCode", "100");
            reply.add("ResponseData", data);
            return WalletServer.json(reply);
        });

        // The cost of paying a merchant, named as the merchant (payments to others look the same and go on).
        Function<WalletServer.Request, WalletServer.Reply> confirm = server.routes.get("JsonRx/GetConfirmResponse");
        server.routes.put("JsonRx/GetConfirmResponse", request -> {
            boolean payment = "PMNT".equalsIgnoreCase(request.field("Keyword").trim());
            Merchant merchant = payment ? merchants.get(request.field("DestinationCode", "DestinationMsisdn").toUpperCase()) : null;
            WalletServer.Reply reply = confirm.apply(request);
            if (merchant != null && reply.body.getAsJsonObject().get("ResponseCode").getAsInt() == 100) {
                reply.body.getAsJsonObject().addProperty("DestinationFullName", merchant.wallet.fullName);
                reply.body.getAsJsonObject().addProperty("DestinationMsisdn", merchant.wallet.msisdn);
            }
            return reply;
        });

        // The payment: the merchant gets what the payer paid.
        Function<WalletServer.Request, WalletServer.Reply> transaction = server.routes.get("JsonRx/Transaction");
        server.routes.put("JsonRx/Transaction", request -> {
            String[] words = request.field("MessageBody").trim().split("\\s+");
            Merchant merchant = words.length == 5 && words[0].equalsIgnoreCase("PMNT") ? merchants.get(words[1].toUpperCase()) : null;
            WalletServer.Reply reply = transaction.apply(request);
            JsonObject body = reply.body.getAsJsonObject();
            if (merchant != null && body.get("ResponseCode").getAsInt() == 100) {
                WalletServer.User payer = server.authorized(request);
                BigDecimal amount = new BigDecimal(words[2]);
                merchant.wallet.balance = merchant.wallet.balance.add(amount);
                TransactionRoutes.record(merchant.wallet, body.get("TransactionId").getAsString(), payer.fullName, "Merchant Payment", "Paid by " + payer.msisdn + " for " + words[3], amount);
                body.addProperty("ResponseDescription", "Paid Rs." + WalletRoutes.amount(amount) + " to " + merchant.wallet.fullName
                        + ". Balance Rs." + WalletRoutes.amount(payer.balance));
                if (merchant.confirmsLater) {
                    body.addProperty("ResponseCode", 105);
                    body.addProperty("ResponseDescription", "Waiting for the confirmation of " + merchant.wallet.fullName);
                }
            }
            return reply;
        });
    }
}
