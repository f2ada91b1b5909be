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
 * the sender's wallet pays the amount, the receiver collects it less the slab's charge. Other
 * keywords go on to the routes registered before.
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
            BigDecimal amount = new BigDecimal(words[3]);
            int charge = charge(amount);
            String id = server.newTransactionId();
            payer.balance = payer.balance.subtract(amount);
            TransactionRoutes.record(payer, id, words[9].replace("_", " "), "Cash Pickup", "Cash pickup for " + words[9].replace("_", " ") + " (" + words[8] + ")", amount.negate());
            JsonObject pickup = new JsonObject();
            pickup.addProperty("Code", "CP" + id);
            pickup.addProperty("Sender", payer.msisdn);
            pickup.addProperty("Receiver", words[8]);
            pickup.addProperty("ReceiverName", words[9].replace("_", " "));
            pickup.addProperty("Amount", WalletRoutes.amount(amount.subtract(BigDecimal.valueOf(charge))));
            pickup.addProperty("Charge", String.valueOf(charge));
            pickup.addProperty("Status", "Ready");
            pickups(server).add(pickup);
            JsonObject reply = WalletServer.ok("Cash pickup CP" + id + ": " + pickup.get("ReceiverName").getAsString() + " can collect Rs."
                    + pickup.get("Amount").getAsString() + ". Balance Rs." + WalletRoutes.amount(payer.balance));
            reply.addProperty("TransactionId", id);
            reply.addProperty("ReferenceId", "CP" + id);
            reply.addProperty("Status", "Success");
            return WalletServer.json(reply);
        });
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
