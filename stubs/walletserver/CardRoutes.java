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
 * (GetSuperWalletCriteria) and the user's Visa cards (VirtualPayment/m2p/CardConfigStatus).
 */
public final class CardRoutes {

    /** The cards issued to each user. */
    private static final Map<WalletServer.User, List<JsonObject>> CARDS = Collections.synchronizedMap(new WeakHashMap<>());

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

    static void register(WalletServer server) {
        // The super wallet criteria and whether the user meets each (WalletCriteriaResponse).
        server.routes.put("JsonRx/GetSuperWalletCriteria", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            JsonArray criteria = new JsonArray();
            criteria.add(criterion("Verified account (KYC)", "102".equals(user.walletType) || "103".equals(user.walletType) || "109".equals(user.walletType)));
            criteria.add(criterion("Email address added", !user.email.isEmpty()));
            criteria.add(criterion("Transaction PIN set", user.pin != null));
            JsonObject reply = WalletServer.ok("Super wallet criteria");
            reply.addProperty("Status", true);
            reply.add("WalletCriteria", criteria);
            return WalletServer.json(reply);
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
    }

    private static JsonObject criterion(String title, boolean met) {
        JsonObject item = new JsonObject();
        item.addProperty("Title", title);
        item.addProperty("Status", met);
        return item;
    }
}
