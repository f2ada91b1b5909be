package walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Favourites: the features a user can keep as a favourite, each with the form of its fields
 * (GetFavFeatures: ResponseData[{Status, ParamJson, ActivityCode, Feature, ImageUrl}], ParamJson a
 * JSON list of FormField), and the favourites the users saved from those forms (SaveFavFeatures:
 * ParamValueJson, Feature, FeatureName, ActivityCode, Msisdn).
 */
public final class FavouriteRoutes {

    /** The saved favourites of each user, oldest first. */
    private static final Map<WalletServer.User, List<JsonObject>> SAVED = Collections.synchronizedMap(new WeakHashMap<>());

    private FavouriteRoutes() {
    }

    /** The favourites the user saved: ParamValueJson, Feature, FeatureName, ActivityCode. */
    public static List<JsonObject> saved(WalletServer.User user) {
        return SAVED.computeIfAbsent(user, u -> new ArrayList<>());
    }

    static void register(WalletServer server) {
        // Feature name to activity code and its fields (attribute, label, length), in display order.
        Map<String, String[][]> features = new java.util.LinkedHashMap<>();
        features.put("Mobile Top-up", new String[][]{{"2001"}, {"CustomerMobile", "Mobile number", "10"}, {"Amount", "Amount", "5"}});
        features.put("Internet", new String[][]{{"2003"}, {"CustomerId", "Customer ID", "20"}});

        server.routes.put("JsonRx/GetFavFeatures", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            JsonArray data = new JsonArray();
            for (Map.Entry<String, String[][]> feature : features.entrySet()) {
                JsonArray fields = new JsonArray();
                for (int i = 1; i < feature.getValue().length; i++) {
                    String[] field = feature.getValue()[i];
                    JsonObject item = new JsonObject();
                    item.addProperty("FieldType", "text");
                    item.addProperty("AttributeName", field[0]);
                    item.addProperty("Label", field[1]);
                    item.addProperty("AssertiveText", "Enter the " + field[1].toLowerCase());
                    item.addProperty("Length", field[2]);
                    item.addProperty("DisplayOrder", String.valueOf(i));
                    item.addProperty("Required", true);
                    fields.add(item);
                }
                JsonObject item = new JsonObject();
                // whether the user saved one of this feature
                item.addProperty("Status", saved(user).stream().anyMatch(f -> feature.getKey().equals(f.get("Feature").getAsString())));
                item.addProperty("ParamJson", fields.toString());
                item.addProperty("ActivityCode", feature.getValue()[0][0]);
                item.addProperty("Feature", feature.getKey());
                item.addProperty("ImageUrl", "");
                data.add(item);
            }
            JsonObject reply = WalletServer.ok(data.size() + " feature(s)");
            reply.addProperty("ResponseCode", "100");
            reply.add("ResponseData", data);
            return WalletServer.json(reply);
        });

        server.routes.put("JsonRx/SaveFavFeatures", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            String[][] feature = features.get(request.field("Feature"));
            JsonObject reply;
            if (feature == null || !feature[0][0].equals(request.field("ActivityCode"))) {
                reply = WalletServer.failure(104, "No such feature: " + request.field("Feature"));
            } else if (request.field("FeatureName").isEmpty()) {
                reply = WalletServer.failure(104, "Fill in the " + feature[1][1].toLowerCase());
            } else {
                JsonObject favourite = new JsonObject();
                for (String name : new String[]{"ParamValueJson", "Feature", "FeatureName", "ActivityCode"}) {
                    favourite.addProperty(name, request.field(name));
                }
                saved(user).add(favourite);
                reply = WalletServer.ok(request.field("FeatureName") + " is saved to your favourites");
            }
            reply.addProperty("ResponseCode", reply.get("ResponseCode").getAsString());
            return WalletServer.json(reply);
        });
    }
}
