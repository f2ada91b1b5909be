package walletserver;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The e-commerce shop's login on the stand-in: the app signs in to the shop with the shop's basic
 * credentials and the wallet number in the "Msisdn" header, and gets a token (EcommerceTokenResponse:
 * ResponseCode 100, Token) that the shop page is opened with. The app reaches it through the system
 * property brividex.shop.url (the shop's host, to which it adds "/api/appLogin").
 */
public final class ShopRoutes {

    /** The tokens issued by each server, by wallet number. */
    private static final Map<WalletServer, Map<String, String>> TOKENS = Collections.synchronizedMap(new WeakHashMap<>());

    private ShopRoutes() {
    }

    /** The shop token last issued to the wallet number, or null. */
    public static String token(WalletServer server, String msisdn) {
        return TOKENS.get(server).get(msisdn);
    }

    static void register(WalletServer server) {
        Map<String, String> tokens = new ConcurrentHashMap<>();
        TOKENS.put(server, tokens);
        // the shop's host followed by "/api/appLogin" arrives as "/api/appLogin", the route "appLogin"
        server.routes.put("appLogin", request -> {
            String msisdn = request.headers.getFirst("Msisdn");
            JsonObject reply = new JsonObject();
            if (request.authorization == null || !request.authorization.startsWith("Basic ")) {
                return WalletServer.unauthorized();
            }
            if (msisdn == null || server.user(msisdn) == null || !server.user(msisdn).registered) {
                reply.addProperty("ResponseCode", 101);
                reply.addProperty("ResponseMsg", "No wallet " + msisdn);
                return WalletServer.json(reply);
            }
            String token = Long.toHexString(server.random.nextLong() & Long.MAX_VALUE);
            tokens.put(msisdn, token);
            reply.addProperty("ResponseCode", 100);
            reply.addProperty("ResponseMsg", "Signed in");
            reply.addProperty("Success", true);
            reply.addProperty("Token", token);
            return WalletServer.json(reply);
        });
    }
}
