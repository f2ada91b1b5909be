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
 * (GetAllDealsByMerchant), and each is read by its id (GetDealDetailsByMerchant). Merchants are
 * found by a part of their name or their code (Search). A
 * merchant QR code names the merchant by its code in its account information (tags 02-51, or a
 * template's sub-tags): a standard code is paid at once (VirtualPayment/Payment), a FonePay code is
 * read first (ParseQr, which issues the RRN its payment names). A payment with cash back
 * (PaymentCashback) pays the merchant the amount and the cash it hands over.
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

    /** The merchant whose code a QR code names in its account information (tags 02-51, or a template's sub-tags), or null. */
    static Merchant merchantOf(Map<String, Merchant> merchants, String payload) {
        for (Map.Entry<String, String> tag : tlv(payload).entrySet()) {
            int id = tag.getKey().matches("\\d\\d") ? Integer.parseInt(tag.getKey()) : 0;
            java.util.List<String> values = new java.util.ArrayList<>(java.util.List.of(tag.getValue()));
            if (id >= 26) {
                values.addAll(tlv(tag.getValue()).values());
            }
            for (String value : id >= 2 && id <= 51 ? values : java.util.List.<String>of()) {
                if (merchants.containsKey(value.toUpperCase())) {
                    return merchants.get(value.toUpperCase());
                }
            }
        }
        return null;
    }

    /** A QR code's entries by tag: a two character tag, a two digit length and the value, one after another. */
    static Map<String, String> tlv(String payload) {
        Map<String, String> entries = new java.util.LinkedHashMap<>();
        for (int at = 0; at + 4 <= payload.length() && payload.substring(at + 2, at + 4).matches("\\d\\d"); ) {
            int end = Math.min(at + 4 + Integer.parseInt(payload.substring(at + 2, at + 4)), payload.length());
            entries.put(payload.substring(at, at + 2), payload.substring(at + 4, end));
            at = end;
        }
        return entries;
    }

    /** Moves the amount from the payer to the merchant, recorded for both; the transaction's id. */
    static String pay(WalletServer server, WalletServer.User payer, Merchant merchant, BigDecimal amount, String service, String what) {
        String id = server.newTransactionId();
        payer.balance = payer.balance.subtract(amount);
        TransactionRoutes.record(payer, id, merchant.wallet.fullName, service, what, amount.negate());
        merchant.wallet.balance = merchant.wallet.balance.add(amount);
        TransactionRoutes.record(merchant.wallet, id, payer.fullName, service, "Paid by " + payer.msisdn, amount);
        return id;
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

        // One deal of a merchant by its id (DealResponse: ResponseCode "100").
        server.routes.put("MerchantDeal/GetDealDetailsByMerchant", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            com.google.gson.JsonArray offered = deals.getOrDefault(request.field("MerchantId"), new com.google.gson.JsonArray());
            for (com.google.gson.JsonElement deal : offered) {
                if (deal.getAsJsonObject().get("dealId").getAsString().equals(request.field("DealId"))) {
                    JsonObject reply = WalletServer.ok(deal.getAsJsonObject().get("dealName").getAsString());
                    reply.addProperty("ResponseCode", "100");
                    reply.add("ResponseData", deal);
                    return WalletServer.json(reply);
                }
            }
            return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "No deal " + request.field("DealId") + " of merchant " + request.field("MerchantId")));
        });

        // Merchants whose name holds the text or whose code it is, by name (ItemListResponse's GenericMapBasedItemModel).
        server.routes.put("JsonRx/Search", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            String text = request.field("SearchText").trim().toLowerCase();
            String type = request.field("Type");
            com.google.gson.JsonArray found = new com.google.gson.JsonArray();
            merchants.values().stream().distinct().sorted(java.util.Comparator.comparing(merchant -> merchant.wallet.fullName)).filter(merchant -> (type.isEmpty() || type.equalsIgnoreCase("Merchant"))
                    && (merchant.wallet.fullName.toLowerCase().contains(text) || merchant.code.equalsIgnoreCase(text))).forEach(merchant -> {
                JsonObject item = new JsonObject();
                item.addProperty("Name", merchant.wallet.fullName);
                item.addProperty("AccCode", merchant.code);
                item.addProperty("Msisdn", Long.parseLong(merchant.wallet.msisdn));
                for (String none : new String[]{"NameExtra", "Rating", "Review", "Distance", "PromoText", "ImageUrl", "Latitude", "Longitude", "Extra"}) {
                    item.addProperty(none, "");
                }
                item.addProperty("IsFavourite", false);
                item.addProperty("Type", "Merchant");
                found.add(item);
            });
            JsonObject reply = WalletServer.ok(found.size() + " merchant(s)");
            reply.add("ResponseData", found);
            return WalletServer.json(reply);
        });

        // A standard merchant QR code paid (ResponseEnvelope, its ResponseData a PaymentTransaction).
        server.routes.put("VirtualPayment/Payment", request -> {
            WalletServer.User payer = server.authorized(request);
            if (payer == null) {
                return WalletServer.unauthorized();
            }
            Merchant merchant = merchantOf(merchants, request.field("MpqrcPayload"));
            if (merchant == null) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.NO_RECIPIENT, "No merchant takes payments by this QR code"));
            }
            BigDecimal amount = TransactionRoutes.parse(request.field("Amount"));
            JsonObject refusal = TransactionRoutes.refusal(server, payer, request.field("PIN"), "QPAY", merchant.wallet.msisdn, amount);
            if (refusal != null) {
                return WalletServer.json(refusal);
            }
            String id = pay(server, payer, merchant, amount, "Merchant Payment", "QR payment to " + merchant.wallet.fullName + " " + request.field("BillNo"));
            JsonObject data = new JsonObject();
            data.addProperty("TranID", id);
            data.addProperty("Amount", WalletRoutes.amount(amount));
            data.addProperty("NetAmount", WalletRoutes.amount(amount));
            data.addProperty("Currency", "NPR");
            data.addProperty("QrcVoucherNo", "QRC" + id);
            data.addProperty("Message", "Paid Rs." + WalletRoutes.amount(amount) + " to " + merchant.wallet.fullName);
            data.addProperty("Status", "Success");
            JsonObject reply = WalletServer.ok(data.get("Message").getAsString() + ". Balance Rs." + WalletRoutes.amount(payer.balance));
            reply.add("ResponseData", data);
            return WalletServer.json(reply);
        });

        // A wallet merchant paid the amount and the cash back it hands over (PaymentResult: one transaction each).
        server.routes.put("JsonRx/PaymentCashback", request -> {
            WalletServer.User payer = server.authorized(request);
            if (payer == null) {
                return WalletServer.unauthorized();
            }
            Merchant merchant = merchants.get(request.field("MerchantCode").toUpperCase());
            if (merchant == null) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.NO_RECIPIENT, "No merchant " + request.field("MerchantCode")));
            }
            BigDecimal payment = TransactionRoutes.parse(request.field("PaymentAmount"));
            BigDecimal cash = TransactionRoutes.parse(request.field("CashbackAmount"));
            if (cash == null || cash.signum() <= 0) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "Enter the cash back amount"));
            }
            JsonObject refusal = TransactionRoutes.refusal(server, payer, request.field("Pin"), "PMNT", merchant.wallet.msisdn, payment == null ? null : payment.add(cash));
            if (refusal != null) {
                return WalletServer.json(refusal);
            }
            JsonObject reply = WalletServer.ok("Paid Rs." + WalletRoutes.amount(payment) + " and Rs." + WalletRoutes.amount(cash) + " cash back to " + merchant.wallet.fullName);
            reply.addProperty("PmntTransactionId", pay(server, payer, merchant, payment, "Merchant Payment", "Paid to " + merchant.wallet.fullName + " for " + request.field("Reference")));
            reply.addProperty("CsbkTransactionId", pay(server, payer, merchant, cash, "Cash Back", "Cash from " + merchant.wallet.fullName));
            reply.addProperty("Msisdn", payer.msisdn);
            return WalletServer.json(reply);
        });

        // A FonePay QR code read (QrResponse): its merchant, the amount (the code's, or the one typed) and the RRN its payment names.
        Map<String, JsonObject> fonePay = new ConcurrentHashMap<>();
        server.routes.put("VirtualPayment/FonePay/ParseQr", request -> {
            WalletServer.User payer = server.authorized(request);
            if (payer == null) {
                return WalletServer.unauthorized();
            }
            Map<String, String> tags = tlv(request.field("QrMessage"));
            Merchant merchant = merchantOf(merchants, request.field("QrMessage"));
            if (merchant == null) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.NO_RECIPIENT, "No merchant takes payments by this QR code"));
            }
            BigDecimal amount = TransactionRoutes.parse(tags.containsKey("54") ? tags.get("54") : request.field("CustomerEnteredAmount"));
            if (amount == null || amount.signum() <= 0) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "Enter a valid amount"));
            }
            String rrn = "FP" + server.newTransactionId();
            JsonObject pending = new JsonObject();
            pending.addProperty("Msisdn", payer.msisdn);
            pending.addProperty("MerchantCode", merchant.code);
            pending.addProperty("Amount", WalletRoutes.amount(amount));
            fonePay.put(rrn, pending);
            JsonObject data = new JsonObject();
            data.addProperty("merchantName", merchant.wallet.fullName);
            data.addProperty("merchantCity", tags.getOrDefault("60", ""));
            data.addProperty("transactionAmount", WalletRoutes.amount(amount));
            data.addProperty("RRN", rrn);
            JsonObject additional = new JsonObject();
            additional.addProperty("billNumber", tlv(tags.getOrDefault("62", "")).getOrDefault("01", ""));
            data.add("additionalDataFieldTemplate", additional);
            JsonObject reply = WalletServer.ok("QR code of " + merchant.wallet.fullName);
            reply.addProperty("ResponseCode", "100");
            reply.add("ResponseData", data);
            return WalletServer.json(reply);
        });

        // The FonePay payment the RRN names, with the PIN (read as JSON: ResponseCode, ResponseDescription, TransactionId).
        server.routes.put("VirtualPayment/FonePay/Payment", request -> {
            WalletServer.User payer = server.authorized(request);
            if (payer == null) {
                return WalletServer.unauthorized();
            }
            JsonObject pending = fonePay.get(request.field("RRN"));
            if (pending == null || !payer.msisdn.equals(pending.get("Msisdn").getAsString())) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "No payment " + request.field("RRN") + " to make"));
            }
            Merchant merchant = merchants.get(pending.get("MerchantCode").getAsString().toUpperCase());
            BigDecimal amount = new BigDecimal(pending.get("Amount").getAsString());
            JsonObject refusal = TransactionRoutes.refusal(server, payer, request.field("CustomerPIN"), "QPAY", merchant.wallet.msisdn, amount);
            if (refusal != null) {
                return WalletServer.json(refusal);
            }
            fonePay.remove(request.field("RRN"));
            JsonObject reply = WalletServer.ok("Paid Rs." + WalletRoutes.amount(amount) + " to " + merchant.wallet.fullName + " by FonePay");
            reply.addProperty("ResponseCode", "100");
            reply.addProperty("TransactionId", pay(server, payer, merchant, amount, "Merchant Payment", "FonePay " + request.field("RRN")));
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
