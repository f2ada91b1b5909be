package walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Nearby agents (SearchRemitAgents -> ListResponse): the agents the server keeps, within the asked
 * Distance (km) of the asked Latitude / Longitude, nearest first, whose name holds the SearchText.
 */
public final class AgentRoutes {

    /** An agent: name, address, number and place. */
    public static final class Agent {
        public final String name;
        public final String address;
        public final String msisdn;
        public final double latitude;
        public final double longitude;

        Agent(String name, String address, String msisdn, double latitude, double longitude) {
            this.name = name;
            this.address = address;
            this.msisdn = msisdn;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    private AgentRoutes() {
    }

    static void register(WalletServer server) {
        List<Agent> agents = new ArrayList<>();
        agents.add(new Agent("Thamel Money Transfer", "Thamel, Kathmandu", "9851100001", 27.7154, 85.3123));
        agents.add(new Agent("Patan Remit Point", "Mangal Bazar, Lalitpur", "9851100002", 27.6727, 85.3253));
        agents.add(new Agent("Lakeside Agent", "Lakeside, Pokhara", "9851100003", 28.2096, 83.9596));

        server.routes.put("JsonRx/SearchRemitAgents", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            double latitude;
            double longitude;
            double within;
            try {
                latitude = Double.parseDouble(request.field("Latitude"));
                longitude = Double.parseDouble(request.field("Longitude"));
                within = Double.parseDouble(request.field("Distance"));
            } catch (NumberFormatException e) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "Give a location and a distance"));
            }
            String text = request.field("SearchText").toLowerCase();
            JsonArray data = new JsonArray();
            agents.stream().filter(agent -> agent.name.toLowerCase().contains(text))
                    .sorted(Comparator.comparingDouble(agent -> km(latitude, longitude, agent)))
                    .filter(agent -> km(latitude, longitude, agent) <= within)
                    .forEach(agent -> {
                        JsonObject item = new JsonObject();
                        item.addProperty("Name", agent.name);
                        item.addProperty("NameExtra", agent.address);
                        item.addProperty("Distance", String.format("%.1f km", km(latitude, longitude, agent)));
                        item.addProperty("AccCode", agent.msisdn);
                        item.addProperty("Msisdn", Long.parseLong(agent.msisdn));
                        item.addProperty("Latitude", String.valueOf(agent.latitude));
                        item.addProperty("Longitude", String.valueOf(agent.longitude));
                        item.addProperty("IsFavourite", false);
                        item.addProperty("Type", "Agent");
                        data.add(item);
                    });
            JsonObject reply = WalletServer.ok(data.size() + " agent(s) within " + request.field("Distance") + " km");
            reply.add("ResponseData", data);
            return WalletServer.json(reply);
        });
    }

    /** The great-circle distance in km from the place to the agent. */
    static double km(double latitude, double longitude, Agent agent) {
        double dLat = Math.toRadians(agent.latitude - latitude);
        double dLon = Math.toRadians(agent.longitude - longitude);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(agent.latitude)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
