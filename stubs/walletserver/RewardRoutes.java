package walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Reward points: the products a user's points redeem (GetRewardDetails, with the user's credits and those redeemed) and
 * a redemption with the PIN (Redeem), which takes the product's points from the user's credits.
 */
public final class RewardRoutes {

    private static final Map<WalletServer, Map<String, JsonObject>> PRODUCTS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Map<WalletServer, Map<String, Integer>> CREDITS = Collections.synchronizedMap(new WeakHashMap<>());
    /** The points each user has redeemed. */
    private static final Map<WalletServer, Map<String, Integer>> REDEEMED = Collections.synchronizedMap(new WeakHashMap<>());

    private RewardRoutes() {
    }

    /** A product that the given points redeem. */
    public static void addProduct(WalletServer server, String itemCode, String name, int points) {
        JsonObject product = new JsonObject();
        product.addProperty("ItemCode", itemCode);
        product.addProperty("Name", name);
        product.addProperty("Credit", String.valueOf(points));
        product.addProperty("Type", "P");
        product.addProperty("Image", "");
        product.addProperty("ItemDescription", name);
        product.addProperty("TermsCondition", "");
        PRODUCTS.get(server).put(itemCode, product);
    }

    /** Sets the reward points the user holds. */
    public static void setCredits(WalletServer server, WalletServer.User user, int points) {
        CREDITS.get(server).put(user.msisdn, points);
    }

    /** The reward points the user holds. */
    public static int credits(WalletServer server, WalletServer.User user) {
        return CREDITS.get(server).getOrDefault(user.msisdn, 0);
    }

    static void register(WalletServer server) {
        Map<String, JsonObject> products = Collections.synchronizedMap(new LinkedHashMap<>());
        Map<String, Integer> credits = Collections.synchronizedMap(new LinkedHashMap<>());
        Map<String, Integer> redeemed = Collections.synchronizedMap(new LinkedHashMap<>());
        PRODUCTS.put(server, products);
        CREDITS.put(server, credits);
        REDEEMED.put(server, redeemed);

        // The products, the user's credits and redeemed credits, and the membership (RewardPointResponse: U an unverified
        // wallet's, else S, G or P by the points redeemed: below 1000, below 5000, more).
        server.routes.put("Reward/GetRewardDetails", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            JsonArray list = new JsonArray();
            products.values().forEach(list::add);
            JsonObject reply = WalletServer.ok("Success");
            reply.addProperty("TotalCredits", String.valueOf(credits.getOrDefault(user.msisdn, 0)));
            int spent = redeemed.getOrDefault(user.msisdn, 0);
            reply.addProperty("TotalRedeemCredits", String.valueOf(spent));
            reply.addProperty("MembershipType", "111".equals(user.walletType) ? "U" : spent < 1000 ? "S" : spent < 5000 ? "G" : "P");
            reply.add("ResponseData", list);
            return WalletServer.json(reply);
        });

        // A redemption (RedeemResponse): the PIN, a known product and enough points.
        server.routes.put("Reward/Redeem", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            if (user.pin == null || !user.pin.equals(request.field("Pin"))) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.WRONG_PIN, "The PIN is incorrect"));
            }
            JsonObject product = products.get(request.field("ItemCode"));
            if (product == null) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "No reward item " + request.field("ItemCode")));
            }
            int points = Integer.parseInt(product.get("Credit").getAsString());
            int held = credits.getOrDefault(user.msisdn, 0);
            if (held < points) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.LOW_BALANCE, "Not enough reward points: you have " + held));
            }
            credits.put(user.msisdn, held - points);
            redeemed.merge(user.msisdn, points, Integer::sum);
            String id = server.newTransactionId();
            JsonObject reply = WalletServer.ok(product.get("Name").getAsString() + " redeemed for " + points + " points");
            reply.addProperty("Msisdn", user.msisdn);
            reply.addProperty("TransactionId", id);
            reply.addProperty("RewardItemName", product.get("Name").getAsString());
            reply.addProperty("RewardItemCode", product.get("ItemCode").getAsString());
            reply.addProperty("RewardPoints", String.valueOf(points));
            reply.addProperty("Amount", "0");
            reply.addProperty("RtValues", "");
            reply.addProperty("SourceBalance", String.valueOf(held - points));
            return WalletServer.json(reply);
        });
    }
}
