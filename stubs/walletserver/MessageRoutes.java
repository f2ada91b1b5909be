package walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.stream.Collectors;

/**
 * The stand-in's message routes: the user's notification list (one message per recorded
 * transaction, per money request to or from the user and per employer's enrolment request to the user, newest first,
 * less the ones deleted),
 * and the news the server has published (the money requests are MoneyRoutes' RequestMoney/GetAll).
 */
public final class MessageRoutes {

    /** Rows each user deleted from the notification list. */
    private static final Map<WalletServer.User, Set<String>> DELETED = Collections.synchronizedMap(new WeakHashMap<>());
    /** The news each server has published, oldest first. */
    private static final Map<WalletServer, List<JsonObject>> NEWS = Collections.synchronizedMap(new WeakHashMap<>());

    static final int PAGE = 10;

    private MessageRoutes() {
    }

    /** Publishes a news item under a category, as the news service would. */
    public static synchronized JsonObject publishNews(WalletServer server, String category, String source, String title, String link, String description) {
        List<JsonObject> news = NEWS.computeIfAbsent(server, s -> new ArrayList<>());
        JsonObject item = new JsonObject();
        item.addProperty("SNo", news.size() + 1);
        item.addProperty("Title", title);
        item.addProperty("LinkUrl", link);
        item.addProperty("Description", description);
        item.addProperty("PublishedDate", WalletRoutes.today());
        item.addProperty("TimeStamp", WalletRoutes.today());
        item.addProperty("Category", category);
        List<String> categories = news.stream().map(n -> n.get("Category").getAsString()).distinct().collect(Collectors.toList());
        item.addProperty("CategoryPriority", String.valueOf(categories.contains(category) ? categories.indexOf(category) + 1 : categories.size() + 1));
        item.addProperty("Source", source);
        item.addProperty("SourcePriority", "1");
        item.addProperty("LogoUrl", "");
        news.add(item);
        return item;
    }

    static void register(WalletServer server) {
        // The user's messages from the given offset (UserMessageResponse), PAGE at a time.
        server.routes.put("JsonRx/GetMyMessagesLazyLoadingV2", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            int offset;
            try {
                offset = Math.max(0, Integer.parseInt(request.field("Offset")));
            } catch (NumberFormatException e) {
                offset = 0;
            }
            List<JsonObject> messages = messages(server, user);
            JsonArray list = new JsonArray();
            messages.stream().skip(offset).limit(PAGE).forEach(list::add);
            JsonObject reply = WalletServer.ok(list.size() + " message(s)");
            reply.add("UserMessageList", list);
            return WalletServer.json(reply);
        });

        // A message removed from the user's list (GenericResponse, ResponseCode "100").
        server.routes.put("JsonRx/DeleteNotification", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            String row = request.field("RowId");
            if (messages(server, user).stream().noneMatch(m -> m.get("RowId").getAsString().equals(row))) {
                return WalletServer.json(WalletServer.failure(104, "No message " + row));
            }
            DELETED.computeIfAbsent(user, u -> new HashSet<>()).add(row);
            JsonObject reply = WalletServer.ok("Message deleted");
            reply.addProperty("ResponseCode", "100");
            return WalletServer.json(reply);
        });

        // The published news, a page at a time (NewsResponse, ResponseCode "100").
        server.routes.put("RSS/GetNews", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            int page;
            int size;
            try {
                page = Math.max(1, Integer.parseInt(request.field("Page")));
                size = Math.max(1, Integer.parseInt(request.field("Size")));
            } catch (NumberFormatException e) {
                return WalletServer.json(WalletServer.failure(104, "Page and Size are numbers"));
            }
            List<JsonObject> news;
            synchronized (MessageRoutes.class) {
                news = new ArrayList<>(NEWS.getOrDefault(server, Collections.emptyList()));
            }
            Collections.reverse(news);
            JsonArray list = new JsonArray();
            news.stream().skip((long) (page - 1) * size).limit(size).forEach(list::add);
            JsonObject reply = WalletServer.ok(list.size() + " news item(s)");
            reply.addProperty("ResponseCode", "100");
            reply.add("Response", list);
            return WalletServer.json(reply);
        });
    }

    /** The user's messages, newest first: one per recorded transaction, money request and enrolment request, less the deleted. */
    static List<JsonObject> messages(WalletServer server, WalletServer.User user) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonObject t : user.transactions) {
            String id = t.get("TransactionId").getAsString();
            messages.add(message("T" + id, t.get("Description").getAsString() + ": Rs. " + t.get("Amount").getAsString().replace("-", ""),
                    t.get("Date").getAsString(), "0", ""));
        }
        for (JsonObject record : MoneyRoutes.requests(server)) {
            String id = record.get("Id").getAsString();
            String amount = "Rs. " + record.get("Amount").getAsString() + " for " + record.get("Purpose").getAsString();
            boolean pending = !record.has("Status") || "2".equals(record.get("Status").getAsString());
            if (user.msisdn.equals(record.get("To").getAsString())) {
                WalletServer.User from = server.user(record.get("From").getAsString());
                messages.add(message("RM" + id, from.fullName + " requested " + amount, date(record), pending ? "1" : "0", "RM_" + id));
            } else if (user.msisdn.equals(record.get("From").getAsString())) {
                messages.add(message("RM" + id, "You requested " + amount + " from " + record.get("To").getAsString(), date(record), pending ? "1" : "0", "RM_" + id));
            }
        }
        MerchantRoutes.employeeRequests(server, user.msisdn).forEach((id, request) -> messages.add(message("ME" + id,
                request.get("Merchant_Name").getAsString() + " requested you to add as an employee", request.get("Created_Date").getAsString().replace('T', ' '),
                "pending".equals(request.get("ActionStatus").getAsString()) ? "1" : "0", "ME_" + request.get("Merchant_Msisdn").getAsString())));
        Set<String> deleted = DELETED.getOrDefault(user, Collections.emptySet());
        messages.removeIf(m -> deleted.contains(m.get("RowId").getAsString()));
        // transaction and request ids come from one counter, so a higher id is a later event
        messages.sort(Comparator.comparingLong((JsonObject m) -> Long.parseLong(m.get("RowId").getAsString().replaceAll("\\D", ""))).reversed());
        return messages;
    }

    private static JsonObject message(String row, String text, String date, String status, String extra) {
        JsonObject message = new JsonObject();
        message.addProperty("RowId", row);
        message.addProperty("Message", text);
        message.addProperty("MsgDate", date);
        message.addProperty("Status", status);
        message.addProperty("Extra", extra);
        return message;
    }

    private static String date(JsonObject record) {
        return record.get("Date").getAsString();
    }
}
