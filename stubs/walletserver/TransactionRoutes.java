package walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Map;

/**
 * The money-moving routes of the stand-in: the recipient lookup, the service charge of a payment
 * (GetConfirmResponse), the payment message itself (Transaction, whose MessageBody is a keyword
 * command such as "SEND <to> <amount> <pin>", "TPUP <to> <amount> <operator> <pin>" or
 * "PMNT <product> <amount> <reference> <pin>") and the status re-check (GetTransactionResult); an adhoc
 * payment's details (InsertAdhocPaymentDetails) issue the reference its payment message then names, paid once.
 * Payments debit the payer's balance, a transfer credits the payee, and both are recorded.
 * Refusals carry the codes the app's response classes treat as failures (anything but 100).
 */
final class TransactionRoutes {

    static final int WRONG_PIN = 101;
    static final int LOW_BALANCE = 102;
    static final int NO_RECIPIENT = 103;
    static final int BAD_REQUEST = 104;

    /** The adhoc payments requested and not yet paid, by the reference issued: the request's fields. */
    private static final Map<WalletServer, Map<String, JsonObject>> ADHOC = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    private TransactionRoutes() {
    }

    static void register(WalletServer server) {
        // Which of the given numbers have a wallet (SyncContactResponse: Status "1" wallet, "0" none).
        server.routes.put("RequestMoney/SynchronizeContacts", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            JsonArray data = new JsonArray();
            JsonElement users = request.body.get("Users");
            if (users != null && users.isJsonArray()) {
                for (JsonElement number : users.getAsJsonArray()) {
                    WalletServer.User user = server.user(number.getAsString());
                    JsonObject item = new JsonObject();
                    item.addProperty("Msisdn", number.getAsString());
                    item.addProperty("Status", user != null && user.registered ? "1" : "0");
                    data.add(item);
                }
            }
            JsonObject reply = WalletServer.ok(data.size() + " number(s) looked up");
            reply.addProperty("ResponseCode", "100");
            reply.add("ResponseData", data);
            return WalletServer.json(reply);
        });

        // An electricity bill (GetNeaBill, read as app.bill.TransactionResponse: ResponseCode "0" is
        // found); the reference it carries is what the payment names.
        server.routes.put("JsonRx/GetNeaBill", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            WalletServer.Bill bill = server.bills.get(request.field("OfficeCode") + "/" + request.field("SCNo") + "/" + request.field("CustomerId"));
            if (bill == null) {
                return WalletServer.json(WalletServer.failure(1, "No bill found for SC no " + request.field("SCNo")));
            }
            String reference = "NEA" + server.newTransactionId();
            server.billReferences.put(reference, bill);
            JsonObject line = new JsonObject();
            line.addProperty("Description", "Electricity bill");
            line.addProperty("BillDate", WalletRoutes.today());
            line.addProperty("BillAmount", WalletRoutes.amount(bill.due));
            line.addProperty("Amount", WalletRoutes.amount(bill.due));
            line.addProperty("Status", "Due");
            JsonArray payments = new JsonArray();
            payments.add(line);
            JsonObject data = new JsonObject();
            data.addProperty("CustomerName", bill.customerName);
            data.addProperty("ScNo", request.field("SCNo"));
            data.addProperty("DueDate", WalletRoutes.today() + "T00:00:00");
            data.addProperty("Amount", WalletRoutes.amount(bill.due));
            data.addProperty("BillAmount", WalletRoutes.amount(bill.due));
            data.addProperty("MinAmount", bill.due.signum() > 0 ? WalletRoutes.amount(bill.due) : "10");
            data.add("Payments", payments);
            JsonObject reply = WalletServer.ok("Bill found");
            reply.addProperty("ResponseCode", "0");
            reply.addProperty("ReferenceId", reference);
            reply.add("ResponseData", data);
            return WalletServer.json(reply);
        });

        // The banks a wallet can deposit to (DepositableBankList: BankCode, BankName, IsInstant,
        // BankType 0 instant / 2 regular); every bank the wallet knows takes instant deposits.
        server.routes.put("JsonRx/GetDepositablebankList", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, String> bank : server.banks.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("BankCode", bank.getKey());
                item.addProperty("BankName", bank.getValue());
                item.addProperty("LogoUrl", "");
                item.addProperty("IsInstant", true);
                item.addProperty("BankType", 0);
                list.add(item);
            }
            JsonObject reply = WalletServer.ok("Success");
            reply.add("DepositableBankList", list);
            return WalletServer.json(reply);
        });

        // The user's transactions between two dates (getTransactionReport -> TxnHistoryReportResponse),
        // newest first, each with what was paid (its product) and its service (a sent pickup also with its Control No),
        // and the services they belong to.
        server.routes.put("JsonRx/GetTransactionReport", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            String from = request.field("FromDate");
            String to = request.field("ToDate");
            JsonArray data = new JsonArray();
            for (int i = user.transactions.size() - 1; i >= 0; i--) {
                JsonObject t = user.transactions.get(i);
                String date = t.get("Date").getAsString();
                if (date.compareTo(from) < 0 || date.compareTo(to) > 0) {
                    continue;
                }
                boolean credit = !t.get("Amount").getAsString().startsWith("-");
                JsonObject item = new JsonObject();
                item.addProperty("Sn", String.valueOf(data.size() + 1));
                item.addProperty("TranId", t.get("TransactionId").getAsString());
                item.addProperty("Operation", credit ? "Credit" : "Debit");
                item.addProperty("ProductName", t.get("Product").getAsString());
                item.addProperty("Product", t.get("Product").getAsString().toUpperCase());
                item.addProperty("TxnType", credit ? "CR" : "DR");
                item.addProperty("Amount", t.get("Amount").getAsString().replace("-", ""));
                item.addProperty("Charge", "0");
                item.addProperty("Cashback", "0");
                item.addProperty("Reward", "0");
                item.addProperty("Date", date);
                item.addProperty("Status", t.get("Status").getAsString());
                item.addProperty("Service", t.get("Service").getAsString());
                item.addProperty("ImageUrl", "");
                item.addProperty("Desc", t.get("Description").getAsString());
                if (t.has("Control No")) {
                    item.add("Control No", t.get("Control No"));
                }
                data.add(item);
            }
            JsonArray services = new JsonArray();
            services.add("All");
            for (JsonElement item : data) {
                if (!services.contains(item.getAsJsonObject().get("Service"))) {
                    services.add(item.getAsJsonObject().get("Service"));
                }
            }
            JsonObject reply = WalletServer.ok(data.size() + " transaction(s)");
            reply.addProperty("ResponseCode", "100");
            reply.add("Services", services);
            reply.add("TxnData", data);
            return WalletServer.json(reply);
        });

        // What a payment will cost before it is made (TransactionDetails): the payer's PIN and
        // balance are checked, a transfer's recipient must have a wallet.
        server.routes.put("JsonRx/GetConfirmResponse", request -> {
            WalletServer.User payer = server.authorized(request);
            if (payer == null) {
                return WalletServer.unauthorized();
            }
            String keyword = request.field("Keyword");
            String destination = request.field("DestinationMsisdn");
            BigDecimal amount = parse(request.field("Amount"));
            JsonObject refusal = refusal(server, payer, request.field("Pin"), keyword, destination, amount);
            if (refusal != null) {
                return WalletServer.json(refusal);
            }
            WalletServer.User payee = "SEND".equalsIgnoreCase(keyword) ? server.user(destination) : null;
            JsonObject reply = WalletServer.ok("Confirm your transaction");
            reply.addProperty("Msisdn", payer.msisdn);
            reply.addProperty("Keyword", keyword);
            reply.addProperty("Product", request.field("Product"));
            reply.addProperty("DestinationCode", request.field("DestinationCode"));
            reply.addProperty("DestinationMsisdn", destination);
            reply.addProperty("DestinationFullName", payee == null ? request.field("Product") : payee.fullName);
            reply.addProperty("Amount", WalletRoutes.amount(amount));
            reply.addProperty("ChargeAmount", "0");
            reply.addProperty("ChargePayer", 0);
            reply.addProperty("CommissionAmount", "0");
            reply.addProperty("CommissionReceiver", 0);
            reply.addProperty("RewardValue", "0");
            reply.addProperty("ActualRewardValue", "0");
            reply.addProperty("TotalAmount", WalletRoutes.amount(amount));
            reply.addProperty("CurrentBalance", WalletRoutes.amount(payer.balance));
            return WalletServer.json(reply);
        });

        // An adhoc payment's details (a merchant, the amount, the customer and the form's fields as Data): a reference
        // (TransactionResponse's ReferenceId) that the payment message names.
        Map<String, JsonObject> adhoc = new java.util.concurrent.ConcurrentHashMap<>();
        ADHOC.put(server, adhoc);
        server.routes.put("JsonRx/InsertAdhocPaymentDetails", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            BigDecimal amount = parse(request.field("Amount"));
            if (request.field("MerchantCode").isEmpty() || amount == null || amount.signum() <= 0) {
                return WalletServer.json(WalletServer.failure(BAD_REQUEST, "Unknown payment request"));
            }
            String reference = "AD" + server.newTransactionId();
            adhoc.put(reference, request.body.deepCopy());
            JsonObject reply = WalletServer.ok("Payment request " + reference + " of " + request.field("CustomerName"));
            reply.addProperty("ReferenceId", reference);
            reply.addProperty("TransactionId", reference);
            reply.addProperty("Status", "Pending");
            return WalletServer.json(reply);
        });

        // The payment itself (TransactionResponse), from the keyword command in MessageBody.
        server.routes.put("JsonRx/Transaction", request -> {
            WalletServer.User payer = server.authorized(request);
            if (payer == null) {
                return WalletServer.unauthorized();
            }
            String[] words = request.field("MessageBody").trim().split("\\s+");
            String keyword = words[0].toUpperCase();
            String destination;
            String amountText;
            String what;
            String product;
            String service;
            if (keyword.equals("SEND") && (words.length == 4 || words.length == 5)) {
                destination = words[1];
                amountText = words[2];
                what = "Sent to " + destination;
                product = "Wallet";
                service = "Send Money";
            } else if (keyword.equals("TPUP") && words.length == 5) {
                destination = words[1];
                amountText = words[2];
                what = words[3] + " top-up of " + destination;
                product = words[3];
                service = "Topup";
            } else if (keyword.equals("TRFO") && words.length == 7 && server.banks.containsKey(words[1])) {
                // TRFO <bank> <account> <amount> <first name> <last name> <pin>
                destination = words[1];
                amountText = words[3];
                what = "Deposit to " + server.banks.get(words[1]) + " account " + words[2] + " of " + words[4] + " " + words[5].replace("_", " ");
                product = server.banks.get(words[1]);
                service = "Bank Deposit";
            } else if (keyword.equals("PMNT") && words.length >= 5) {
                destination = words[1];
                amountText = words[2];
                what = words[1] + " payment " + words[3];
                product = words[1];
                service = "Payment";
            } else {
                return WalletServer.json(WalletServer.failure(BAD_REQUEST, "Unknown request: " + words[0]));
            }
            BigDecimal amount = parse(amountText);
            JsonObject refusal = refusal(server, payer, words[words.length - 1], keyword, destination, amount);
            if (refusal != null) {
                return WalletServer.json(refusal);
            }
            WalletServer.Bill bill = keyword.equals("PMNT") && destination.equalsIgnoreCase("NEA") ? server.billReferences.get(words[3]) : null;
            if (keyword.equals("PMNT") && destination.equalsIgnoreCase("NEA") && bill == null) {
                return WalletServer.json(WalletServer.failure(BAD_REQUEST, "Fetch the bill again: unknown reference " + words[3]));
            }
            JsonObject adhocRequest = keyword.equals("PMNT") && words[3].startsWith("AD") ? adhoc.get(words[3]) : null;
            if (keyword.equals("PMNT") && words[3].startsWith("AD") && (adhocRequest == null
                    || !adhocRequest.get("MerchantCode").getAsString().equalsIgnoreCase(destination) || parse(adhocRequest.get("Amount").getAsString()).compareTo(amount) != 0)) {
                return WalletServer.json(WalletServer.failure(BAD_REQUEST, "Unknown payment request " + words[3]));
            }
            if (adhocRequest != null) {
                adhoc.remove(words[3]);
            }
            String id = server.newTransactionId();
            if (bill != null) {
                bill.due = bill.due.subtract(amount).max(BigDecimal.ZERO);
                server.billReferences.remove(words[3]);
            }
            payer.balance = payer.balance.subtract(amount);
            record(payer, id, product, service, what, amount.negate());
            if (keyword.equals("SEND")) {
                WalletServer.User payee = server.user(destination);
                payee.balance = payee.balance.add(amount);
                record(payee, id, product, service, "Received from " + payer.msisdn, amount);
            }
            JsonObject reply = WalletServer.ok(what + ": Rs." + WalletRoutes.amount(amount) + " paid. Balance Rs." + WalletRoutes.amount(payer.balance));
            reply.addProperty("TransactionId", id);
            reply.addProperty("ReferenceId", id);
            reply.addProperty("Status", "Success");
            reply.addProperty("Commission", "0");
            return WalletServer.json(reply);
        });

        // The status of a recorded transaction of the asking user (CommissionResponse and
        // TransactionResponse read the same reply: StatusCode 0 is success).
        server.routes.put("JsonRx/GetTransactionResult", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            String id = request.field("TransactionId");
            if (user.transactions.stream().noneMatch(t -> id.equals(t.get("TransactionId").getAsString()))) {
                return WalletServer.json(WalletServer.failure(BAD_REQUEST, "No transaction " + id));
            }
            JsonObject reply = WalletServer.ok("Transaction " + id + " succeeded");
            reply.addProperty("TransactionId", id);
            reply.addProperty("StatusCode", 0);
            reply.addProperty("StatusMsg", "Success");
            reply.addProperty("Status", "Success");
            reply.addProperty("Commission", "0");
            return WalletServer.json(reply);
        });
    }

    /** Why the payer cannot pay, or null when the payment may go ahead. */
    static JsonObject refusal(WalletServer server, WalletServer.User payer, String pin, String keyword, String destination, BigDecimal amount) {
        if (payer.pin == null || !payer.pin.equals(pin)) {
            return WalletServer.failure(WRONG_PIN, "The PIN is incorrect");
        }
        if (amount == null || amount.signum() <= 0) {
            return WalletServer.failure(BAD_REQUEST, "Enter a valid amount");
        }
        if ("SEND".equalsIgnoreCase(keyword)) {
            WalletServer.User payee = server.user(destination);
            if (payee == null || !payee.registered || payee == payer) {
                return WalletServer.failure(NO_RECIPIENT, destination + " has no wallet to receive money");
            }
        }
        if (payer.balance.compareTo(amount) < 0) {
            return WalletServer.failure(LOW_BALANCE, "Insufficient balance: you have Rs." + WalletRoutes.amount(payer.balance));
        }
        return null;
    }

    static BigDecimal parse(String amount) {
        try {
            return new BigDecimal(amount.replace("Rs.", "").replace(",", "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Records a transaction of the user: what was paid (product) and its kind (service), as the history lists them. */
    static void record(WalletServer.User user, String id, String product, String service, String description, BigDecimal amount) {
        JsonObject transaction = new JsonObject();
        transaction.addProperty("TransactionId", id);
        transaction.addProperty("Product", product);
        transaction.addProperty("Service", service);
        transaction.addProperty("Date", WalletRoutes.today());
        transaction.addProperty("Description", description);
        transaction.addProperty("Amount", WalletRoutes.amount(amount));
        transaction.addProperty("Status", "Success");
        user.transactions.add(transaction);
    }
}
