package walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Function;

/**
 * Cash pickup: money sent to a number without a wallet, paid out in cash. The charge slab
 * (SendMoney/GetPurposeChargeSlab: ResponseCode 0, ChargeSlot[{Min, Max, Charge}], Purpose[],
 * Relationship[]; the send money form asks it as JsonRx/GetPurposeChargeSlab, raw), the cost of a pickup (GetConfirmResponse with Keyword RSND) and the pickup itself
 * (Transaction, "RSND <sender> <sender name> <amount> - - - - <receiver> <receiver name> - - - <PIN>"):
 * the sender's wallet pays the amount, the receiver collects it less the slab's charge; one not yet collected is
 * cancelled from the history (CancelTransaction) and refunded. Other keywords go on to the routes registered before.
 */
public final class CashPickupRoutes {

    /** Charge slots: min, max, charge (whole rupees). */
    static final int[][] SLOTS = {{100, 5000, 50}, {5001, 25000, 100}};
    static final String[] PURPOSES = {"Family Expenses", "Education", "Medical"};
    static final String[] RELATIONSHIPS = {"Parent", "Sibling", "Friend"};

    private static final Map<WalletServer, List<JsonObject>> PICKUPS = new WeakHashMap<>();

    private CashPickupRoutes() {
    }

    /** The pickups the server has recorded: Code, Sender, Receiver, ReceiverName, Amount (to collect), Charge, Status. */
    public static synchronized List<JsonObject> pickups(WalletServer server) {
        return PICKUPS.computeIfAbsent(server, s -> new ArrayList<>());
    }

    static void register(WalletServer server) {
        server.routes.put("SendMoney/GetPurposeChargeSlab", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            JsonArray slots = new JsonArray();
            for (int[] slot : SLOTS) {
                JsonObject item = new JsonObject();
                item.addProperty("Min", String.valueOf(slot[0]));
                item.addProperty("Max", String.valueOf(slot[1]));
                item.addProperty("Charge", String.valueOf(slot[2]));
                slots.add(item);
            }
            JsonArray purposes = new JsonArray();
            JsonArray relationships = new JsonArray();
            for (String purpose : PURPOSES) {
                purposes.add(purpose);
            }
            for (String relationship : RELATIONSHIPS) {
                relationships.add(relationship);
            }
            JsonObject reply = WalletServer.failure(0, "Charge slab");
            reply.add("ChargeSlot", slots);
            reply.add("Purpose", purposes);
            reply.add("Relationship", relationships);
            return WalletServer.json(reply);
        });

        // The same slab and purposes as the send money form reads them, raw (ResponseCode 0, CustChargeSlab[{Text,
        // Value}], PurposeDetails[{Text, Value, Url}], AgentChargeSlab[]).
        server.routes.put("JsonRx/GetPurposeChargeSlab", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            JsonArray slab = new JsonArray();
            for (int[] slot : SLOTS) {
                JsonObject item = new JsonObject();
                item.addProperty("Text", "Rs. " + String.format("%,d", slot[0]) + " - Rs. " + String.format("%,d", slot[1]));
                item.addProperty("Value", "Rs. " + slot[2]);
                slab.add(item);
            }
            JsonArray purposes = new JsonArray();
            for (String purpose : PURPOSES) {
                JsonObject item = new JsonObject();
                item.addProperty("Text", purpose);
                item.addProperty("Value", purpose.toUpperCase().replace(' ', '_'));
                item.addProperty("Url", "");
                purposes.add(item);
            }
            JsonObject reply = WalletServer.failure(0, "Charge slab");
            reply.add("CustChargeSlab", slab);
            reply.add("PurposeDetails", purposes);
            reply.add("AgentChargeSlab", new JsonArray());
            return WalletServer.json(reply);
        });

        Function<WalletServer.Request, WalletServer.Reply> confirm = server.routes.get("JsonRx/GetConfirmResponse");
        server.routes.put("JsonRx/GetConfirmResponse", request -> {
            if (!"RSND".equalsIgnoreCase(request.field("Keyword").trim())) {
                return confirm.apply(request);
            }
            WalletServer.User payer = server.authorized(request);
            if (payer == null) {
                return WalletServer.unauthorized();
            }
            String destination = request.field("DestinationMsisdn");
            JsonObject refusal = refusal(server, payer, request.field("Pin"), destination, request.field("Amount"));
            if (refusal != null) {
                return WalletServer.json(refusal);
            }
            BigDecimal amount = new BigDecimal(request.field("Amount"));
            JsonObject reply = WalletServer.ok("Confirm your cash pickup");
            reply.addProperty("Msisdn", payer.msisdn);
            reply.addProperty("Keyword", "RSND");
            reply.addProperty("DestinationMsisdn", destination);
            // the receiver's name, as the pickups sent to the number named it ("" for a first one: the request names none)
            reply.addProperty("DestinationFullName", pickups(server).stream().filter(p -> destination.equals(p.get("Receiver").getAsString()))
                    .reduce((first, last) -> last).map(p -> p.get("ReceiverName").getAsString()).orElse(""));
            reply.addProperty("Amount", WalletRoutes.amount(amount));
            reply.addProperty("ChargeAmount", String.valueOf(charge(amount)));
            reply.addProperty("ChargePayer", 1);
            reply.addProperty("CommissionAmount", "0");
            reply.addProperty("CommissionReceiver", 0);
            reply.addProperty("RewardValue", "0");
            reply.addProperty("ActualRewardValue", "0");
            reply.addProperty("TotalAmount", WalletRoutes.amount(amount));
            reply.addProperty("CurrentBalance", WalletRoutes.amount(payer.balance));
            return WalletServer.json(reply);
        });

        Function<WalletServer.Request, WalletServer.Reply> transaction = server.routes.get("JsonRx/Transaction");
        server.routes.put("JsonRx/Transaction", request -> {
            String[] words = request.field("MessageBody").trim().split("\\s+");
            if (!"RSND".equalsIgnoreCase(words[0])) {
                return transaction.apply(request);
            }
            WalletServer.User payer = server.authorized(request);
            if (payer == null) {
                return WalletServer.unauthorized();
            }
            if (words.length != 14 || !payer.msisdn.equals(words[1])) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "Unknown request"));
            }
            JsonObject refusal = refusal(server, payer, words[13], words[8], words[3]);
            if (refusal != null) {
                return WalletServer.json(refusal);
            }
            JsonObject pickup = send(server, payer, words[8], words[9].replace("_", " "), new BigDecimal(words[3]));
            String id = pickup.get("Code").getAsString().substring(2);
            JsonObject reply = WalletServer.ok("Cash pickup CP" + id + ": " + pickup.get("ReceiverName").getAsString() + " can collect Rs."
                    + pickup.get("Amount").getAsString() + ". Balance Rs." + WalletRoutes.amount(payer.balance));
            reply.addProperty("TransactionId", id);
            reply.addProperty("ReferenceId", "CP" + id);
            reply.addProperty("Status", "Success");
            return WalletServer.json(reply);
        });

        // A sent pickup cancelled from the history's detail (CancelTransaction: Msisdn, Pin, TransactionId, Remarks; read
        // raw, ResponseCode 100 is done): one not yet collected is refunded to the sender, amount and charge; a
        // collected one is refused.
        server.routes.put("JsonRx/CancelTransaction", request -> {
            WalletServer.User payer = server.authorized(request);
            if (payer == null) {
                return WalletServer.unauthorized();
            }
            if (payer.pin == null || !payer.pin.equals(request.field("Pin"))) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.WRONG_PIN, "The PIN is incorrect"));
            }
            String code = "CP" + request.field("TransactionId");
            JsonObject pickup = pickups(server).stream().filter(p -> code.equals(p.get("Code").getAsString())
                    && payer.msisdn.equals(p.get("Sender").getAsString())).findFirst().orElse(null);
            if (pickup == null) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "No cash pickup " + code + " to cancel"));
            }
            if (!"Ready".equals(pickup.get("Status").getAsString())) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "Cash pickup " + code + " is "
                        + pickup.get("Status").getAsString().toLowerCase() + " and can't be cancelled"));
            }
            BigDecimal refund = new BigDecimal(pickup.get("Amount").getAsString()).add(new BigDecimal(pickup.get("Charge").getAsString()));
            pickup.addProperty("Status", "Cancelled");
            payer.balance = payer.balance.add(refund);
            TransactionRoutes.record(payer, server.newTransactionId(), pickup.get("ReceiverName").getAsString(), "Send Money",
                    "Refund of cash pickup " + code, refund);
            return WalletServer.json(WalletServer.ok("Cash pickup " + code + " cancelled: Rs." + WalletRoutes.amount(refund)
                    + " refunded. Balance Rs." + WalletRoutes.amount(payer.balance)));
        });
    }

    /**
     * Sends a pickup from the payer's wallet, as a sent pickup does: recorded in the payer's history as Send Money with
     * its code as Control No, which the history's detail offers to cancel.
     */
    public static JsonObject send(WalletServer server, WalletServer.User payer, String receiver, String receiverName, BigDecimal amount) {
        int charge = charge(amount);
        String id = server.newTransactionId();
        payer.balance = payer.balance.subtract(amount);
        TransactionRoutes.record(payer, id, receiverName, "Send Money", "Cash pickup for " + receiverName + " (" + receiver + ")", amount.negate());
        payer.transactions.get(payer.transactions.size() - 1).addProperty("Control No", "CP" + id);
        JsonObject pickup = new JsonObject();
        pickup.addProperty("Code", "CP" + id);
        pickup.addProperty("Sender", payer.msisdn);
        pickup.addProperty("Receiver", receiver);
        pickup.addProperty("ReceiverName", receiverName);
        pickup.addProperty("Amount", WalletRoutes.amount(amount.subtract(BigDecimal.valueOf(charge))));
        pickup.addProperty("Charge", String.valueOf(charge));
        pickup.addProperty("Status", "Ready");
        pickups(server).add(pickup);
        return pickup;
    }

    /** The charge of the slot that holds the amount, or -1 when none does. */
    static int charge(BigDecimal amount) {
        for (int[] slot : SLOTS) {
            if (amount.compareTo(BigDecimal.valueOf(slot[0])) >= 0 && amount.compareTo(BigDecimal.valueOf(slot[1])) <= 0) {
                return slot[2];
            }
        }
        return -1;
    }

    /** Why the pickup cannot be sent, or null. */
    private static JsonObject refusal(WalletServer server, WalletServer.User payer, String pin, String destination, String amountText) {
        if (payer.pin == null || !payer.pin.equals(pin)) {
            return WalletServer.failure(TransactionRoutes.WRONG_PIN, "The PIN is incorrect");
        }
        WalletServer.User holder = server.user(destination);
        if (!destination.matches("9[78][0-9]{8}") || holder != null && holder.registered) {
            return WalletServer.failure(TransactionRoutes.NO_RECIPIENT, destination + " takes no cash pickup");
        }
        BigDecimal amount = amountText.matches("[0-9]+(\\.[0-9]{1,2})?") ? new BigDecimal(amountText) : BigDecimal.ZERO;
        if (charge(amount) < 0) {
            return WalletServer.failure(TransactionRoutes.BAD_REQUEST, "Amount must be between Rs. " + SLOTS[0][0] + " to Rs. " + SLOTS[SLOTS.length - 1][1]);
        }
        if (payer.balance.compareTo(amount) < 0) {
            return WalletServer.failure(TransactionRoutes.LOW_BALANCE, "Insufficient balance: you have Rs." + WalletRoutes.amount(payer.balance));
        }
        return null;
    }
}
