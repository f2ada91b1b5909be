package walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Reward points: the products a user's points redeem (GetRewardDetails, with the user's credits and those redeemed) and
 * a redemption with the PIN (Redeem), which takes the product's points from the user's credits; the friends a user
 * invites by SMS (InviteFriend) and the invites sent (InviteFriendList).
 */
public final class RewardRoutes {

    private static final Map<WalletServer, Map<String, JsonObject>> PRODUCTS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Map<WalletServer, Map<String, Integer>> CREDITS = Collections.synchronizedMap(new WeakHashMap<>());
    /** The points each user has redeemed. */
    private static final Map<WalletServer, Map<String, Integer>> REDEEMED = Collections.synchronizedMap(new WeakHashMap<>());

    /** The friends each user invited, by the user's number, oldest first. */
    private static final Map<WalletServer, Map<String, java.util.List<JsonObject>>> INVITES = Collections.synchronizedMap(new WeakHashMap<>());

    private RewardRoutes() {
    }

    /** Records the user's invitation of the friend's number by SMS, as a sent invitation does. */
    public static JsonObject invite(WalletServer server, WalletServer.User user, String friend) {
        JsonObject invite = new JsonObject();
        invite.addProperty("FriendName", friend);
        invite.addProperty("FriendNumber", friend);
        invite.addProperty("TransactionId", server.newTransactionId());
        invite.addProperty("Channel", "SMS");
        invite.addProperty("RewardPoint", "0");
        invite.addProperty("RewardDate", WalletRoutes.today());
        // the status the invite list's SMS tab shows
        invite.addProperty("Status", "4");
        INVITES.get(server).computeIfAbsent(user.msisdn, u -> new java.util.ArrayList<>()).add(invite);
        return invite;
    }

    /** The friends the user invited by SMS, oldest first. */
    public static java.util.List<JsonObject> invites(WalletServer server, WalletServer.User user) {
        return INVITES.get(server).getOrDefault(user.msisdn, Collections.emptyList());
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
        Map<String, java.util.List<JsonObject>> invites = Collections.synchronizedMap(new LinkedHashMap<>());
        INVITES.put(server, invites);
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

        // A friend invited by SMS (ResponseCode and ResponseDescription): a number with no wallet, once.
        server.routes.put("JsonRx/InviteFriend", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            String friend = request.field("FriendMsisdn");
            java.util.List<JsonObject> sent = invites.computeIfAbsent(user.msisdn, u -> new java.util.ArrayList<>());
            if (server.user(friend) != null && server.user(friend).registered) {
                return WalletServer.json(WalletServer.failure(101, friend + " already has a wallet"));
            }
            if (!friend.matches("9[0-9]{9}") || sent.stream().anyMatch(i -> friend.equals(i.get("FriendNumber").getAsString()))) {
                return WalletServer.json(WalletServer.failure(101, friend + " can't be invited"));
            }
            invite(server, user, friend);
            return WalletServer.json(WalletServer.ok(friend + " is invited"));
        });

        // The invites the user sent, newest first, a page at a time (InvitedListResponse, ResponseCode "100").
        server.routes.put("JsonRx/InviteFriendList", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            java.util.List<JsonObject> sent = new java.util.ArrayList<>(invites.getOrDefault(user.msisdn, Collections.emptyList()));
            Collections.reverse(sent);
            int page = Math.max(1, request.body.has("Page") ? request.body.get("Page").getAsInt() : 1);
            int size = Math.max(1, request.body.has("Size") ? request.body.get("Size").getAsInt() : 10);
            JsonArray list = new JsonArray();
            sent.stream().skip((long) (page - 1) * size).limit(size).forEach(list::add);
            int points = sent.stream().mapToInt(i -> i.get("RewardPoint").getAsInt()).sum();
            JsonObject reply = WalletServer.ok(list.size() + " invite(s)");
            reply.addProperty("ResponseCode", "100");
            reply.add("InviteList", list);
            reply.addProperty("TotalInvite", String.valueOf(sent.size()));
            reply.addProperty("TotalPending", String.valueOf(sent.stream().filter(i -> "0".equals(i.get("RewardPoint").getAsString())).count()));
            reply.addProperty("TotalRewardPoint", String.valueOf(points));
            reply.addProperty("TotalRewarded", String.valueOf(sent.size() - sent.stream().filter(i -> "0".equals(i.get("RewardPoint").getAsString())).count()));
            return WalletServer.json(reply);
        });
    }
}