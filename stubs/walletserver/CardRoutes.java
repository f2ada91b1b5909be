package walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The stand-in's wallet upgrade and card routes: which super wallet criteria the user meets
 * (GetSuperWalletCriteria), the upgrade requested by a user who meets them all (InsertEligibleForSuperWallet, then
 * pending in GetSuperWalletDetails), the user's Visa cards (VirtualPayment/m2p/CardConfigStatus) and a physical one
 * added by its kit (VirtualPayment/m2p/addCard), and the user's Paisa card, its state and actions
 * (VirtualPayment/Nfc/NfcCardReset).
 */
public final class CardRoutes {

    /** The cards issued to each user. */
    private static final Map<WalletServer.User, List<JsonObject>> CARDS = Collections.synchronizedMap(new WeakHashMap<>());

    /** Each user's Paisa card: ACTIVE, BLOCKED or DELETED. */
    private static final Map<WalletServer.User, String> PAISA_CARDS = Collections.synchronizedMap(new WeakHashMap<>());

    /** The users whose super wallet upgrade request waits for the wallet's decision. */
    private static final java.util.Set<WalletServer.User> UPGRADES = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    /** The wallet's Visa card limits. */
    static final String DAILY_LIMIT = "50000.00";
    static final String MONTHLY_LIMIT = "200000.00";
    static final String PER_TXN_LIMIT = "25000.00";

    private CardRoutes() {
    }

    /** Issues a virtual Visa card (CardType "V", unlocked) to the user, as the card service would. */
    public static synchronized JsonObject issueVirtualCard(WalletServer server, WalletServer.User user) {
        JsonObject card = new JsonObject();
        card.addProperty("CardType", "V");
        card.addProperty("KitNo", "KIT" + server.newTransactionId());
        card.addProperty("Status", "UL");
        card.addProperty("StatusCode", "0");
        card.addProperty("HasPin", false);
        CARDS.computeIfAbsent(user, u -> new ArrayList<>()).add(card);
        return card;
    }

    /** Links an active Paisa card to the user's wallet, as the card desk would. */
    public static void issuePaisaCard(WalletServer.User user) {
        PAISA_CARDS.put(user, "ACTIVE");
    }

    /** The user's Paisa card state, or null where no card is linked. */
    public static String paisaCard(WalletServer.User user) {
        return PAISA_CARDS.get(user);
    }

    /** The user's Visa cards as CardConfigStatus lists them. */
    public static synchronized List<JsonObject> cards(WalletServer.User user) {
        return new ArrayList<>(CARDS.getOrDefault(user, Collections.emptyList()));
    }

    static void register(WalletServer server) {
        // The super wallet criteria and whether the user meets each (WalletCriteriaResponse).
        server.routes.put("JsonRx/GetSuperWalletCriteria", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            JsonObject reply = WalletServer.ok("Super wallet criteria");
            reply.addProperty("Status", true);
            reply.add("WalletCriteria", criteria(user));
            return WalletServer.json(reply);
        });

        // The upgrade asked by a user who meets every criterion, once (ResponseCode 100 and the description).
        server.routes.put("JsonRx/InsertEligibleForSuperWallet", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            for (com.google.gson.JsonElement criterion : criteria(user)) {
                if (!criterion.getAsJsonObject().get("Status").getAsBoolean()) {
                    return WalletServer.json(WalletServer.failure(101, "Not eligible: " + criterion.getAsJsonObject().get("Title").getAsString()));
                }
            }
            if (!UPGRADES.add(user)) {
                return WalletServer.json(WalletServer.failure(101, "Your upgrade request is already pending"));
            }
            return WalletServer.json(WalletServer.ok("Your Super Wallet upgrade request for " + user.msisdn + " is received"));
        });

        // The user's cards, their recent card transactions and the limits (CardResponse, ResponseCode "100").
        server.routes.put("VirtualPayment/m2p/CardConfigStatus", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            JsonArray cards = new JsonArray();
            synchronized (CardRoutes.class) {
                CARDS.getOrDefault(user, Collections.emptyList()).forEach(cards::add);
            }
            JsonObject limits = new JsonObject();
            limits.addProperty("DailyTxnLimit", DAILY_LIMIT);
            limits.addProperty("MonthlyTxnLimit", MONTHLY_LIMIT);
            limits.addProperty("PerTxnLimit", PER_TXN_LIMIT);
            JsonObject data = new JsonObject();
            data.add("Cards", cards);
            // no card payments are made through the stand-in
            data.add("TxnHistory", new JsonArray());
            data.add("TxnLimit", limits);
            JsonObject reply = WalletServer.ok(cards.size() + " card(s)");
            reply.addProperty("ResponseCode", "100");
            reply.add("ResponseData", data);
            return WalletServer.json(reply);
        });

        // A physical Visa card added by the kit its QR code names (m2pAddCard -> CustomerKycResponse), after the PIN.
        server.routes.put("VirtualPayment/m2p/addCard", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            if (user.pin == null || !user.pin.equals(request.field("PIN"))) {
                return WalletServer.json(WalletServer.failure(101, "The PIN is incorrect"));
            }
            String kit = request.field("KitNo");
            synchronized (CardRoutes.class) {
                if (kit.isEmpty() || request.field("CardType").isEmpty()
                        || CARDS.values().stream().flatMap(List::stream).anyMatch(card -> kit.equals(card.get("KitNo").getAsString()))) {
                    return WalletServer.json(WalletServer.failure(101, "This card kit can't be added"));
                }
                JsonObject card = new JsonObject();
                card.addProperty("CardType", request.field("CardType"));
                card.addProperty("KitNo", kit);
                card.addProperty("Status", "UL");
                card.addProperty("StatusCode", "0");
                card.addProperty("HasPin", false);
                CARDS.computeIfAbsent(user, u -> new ArrayList<>()).add(card);
            }
            JsonObject result = new JsonObject();
            result.addProperty("EntityId", user.msisdn);
            result.addProperty("KitNo", kit);
            result.addProperty("Status", "UL");
            JsonObject data = new JsonObject();
            data.add("Result", result);
            JsonObject reply = WalletServer.ok("Your card has been added");
            reply.add("ResponseData", data);
            return WalletServer.json(reply);
        });

        // The Paisa card (nfcCardReset -> CardResponse): ActionType CARDINFO reads its state; ACTIVE, BLOCK and DISABLED,
        // sent with the PIN, make it active, block it or delete it. The reply's CardStatus names the state after as the
        // dashboard reads it: the action the card is open to (BLOCK while it is active, ACTIVE while it is blocked), or DISABLED.
        server.routes.put("VirtualPayment/Nfc/NfcCardReset", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            String state = PAISA_CARDS.get(user);
            String action = request.field("ActionType");
            if (state == null) {
                return WalletServer.json(WalletServer.failure(101, "No Paisa card is linked to this wallet"));
            }
            if (!"CARDINFO".equals(action)) {
                if (user.pin == null || !user.pin.equals(request.field("PIN"))) {
                    return WalletServer.json(WalletServer.failure(101, "The PIN is incorrect"));
                }
                if ("DELETED".equals(state) || !("DISABLED".equals(action) || "BLOCK".equals(action) || "ACTIVE".equals(action))) {
                    return WalletServer.json(WalletServer.failure(101, "The card can't be changed so"));
                }
                state = "DISABLED".equals(action) ? "DELETED" : "BLOCK".equals(action) ? "BLOCKED" : "ACTIVE";
                PAISA_CARDS.put(user, state);
            }
            JsonObject data = new JsonObject();
            data.addProperty("TxnStatus", "Success");
            data.addProperty("CardStatus", "ACTIVE".equals(state) ? "BLOCK" : "BLOCKED".equals(state) ? "ACTIVE" : "DISABLED");
            JsonObject reply = WalletServer.ok("CARDINFO".equals(action) ? "Card details" : "Your card is updated");
            reply.addProperty("ResponseCode", "100");
            reply.add("ResponseData", data);
            return WalletServer.json(reply);
        });
    }

    /** Whether the user asked for the upgrade, still undecided. */
    static boolean upgradePending(WalletServer.User user) {
        return UPGRADES.contains(user);
    }

    private static JsonArray criteria(WalletServer.User user) {
        JsonArray criteria = new JsonArray();
        criteria.add(criterion("Verified account (KYC)", "102".equals(user.walletType) || "103".equals(user.walletType) || "109".equals(user.walletType)));
        criteria.add(criterion("Email address added", !user.email.isEmpty()));
        criteria.add(criterion("Transaction PIN set", user.pin != null));
        return criteria;
    }

    private static JsonObject criterion(String title, boolean met) {
        JsonObject item = new JsonObject();
        item.addProperty("Title", title);
        item.addProperty("Status", met);
        return item;
    }
}
