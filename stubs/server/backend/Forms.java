/*
 * Part of the backend stand-in (see BackendStandIn): what the inquiry forms ask for besides the
 * inquiry itself: each service's form settings (v1/ConfigService, from stubs/data/config.json,
 * with the "default" entry for a service it doesn't name), and the user's recent inquiries of a
 * service (recorded as the inquiries run): list, delete, pin and note.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Forms {
    /** mobile number -> the recent inquiries, newest last */
    private static final Map<String, List<JsonObject>> recent = new ConcurrentHashMap<>();

    private Forms() {
    }

    static void register(BackendStandIn backend) {
        backend.on("v1/ConfigService", request -> {
            backend.mobileOf(request);
            try {
                JsonObject config = backend.readData("config.json").getAsJsonObject();
                String service = request.text("Service");
                JsonObject answer = (service != null && config.has(service) ? config.get(service) : config.get("default")).deepCopy().getAsJsonObject();
                answer.addProperty("ServerTimeEpoch", System.currentTimeMillis() / 1000);
                return answer;
            } catch (IOException e) {
                throw new BackendStandIn.Failure("G00500", e.getMessage());
            }
        });
        backend.on("InquiryGetRecentList", request -> {
            String product = request.text("InquiryTypeName");
            JsonArray list = new JsonArray();
            List<JsonObject> mine = recent.getOrDefault(backend.mobileOf(request), List.of());
            synchronized (mine) {
                for (boolean favorite : new boolean[]{true, false})
                    for (int i = mine.size() - 1; i >= 0; i--) {
                        JsonObject item = mine.get(i);
                        if (item.get("Favorite").getAsBoolean() == favorite && item.getAsJsonObject("Type").get("Name").getAsString().equals(product))
                            list.add(item);
                    }
            }
            JsonObject answer = new JsonObject();
            answer.add("Recent", list);
            return answer;
        });
        backend.on("InquiryDeleteRecentListItem", request -> {
            List<JsonObject> mine = recent.getOrDefault(backend.mobileOf(request), List.of());
            synchronized (mine) {
                if (!mine.removeIf(item -> item.get("UniqueID").getAsString().equals(request.text("UniqueID"))))
                    throw new BackendStandIn.Failure("GOP404", "این مورد در استعلام‌های اخیر نیست.");
            }
            return null;
        });
        backend.on("InquiryBookmarkItem", request -> {
            List<JsonObject> mine = recent.getOrDefault(backend.mobileOf(request), List.of());
            synchronized (mine) {
                for (JsonObject item : mine)
                    if (item.get("UniqueID").getAsString().equals(request.text("UniqueID"))) {
                        for (String field : new String[]{"Favorite", "NotificationPermission", "Note"})
                            if (request.parameters.has(field)) item.add(field, request.parameters.get(field));
                        return item;
                    }
            }
            throw new BackendStandIn.Failure("GOP404", "این مورد در استعلام‌های اخیر نیست.");
        });
    }

    /** Records an inquiry that ran: one entry per service and inquired value, moved to the end when run again. */
    static void record(String mobile, String product, String showName, String queryValue, JsonArray parameters) {
        List<JsonObject> mine = recent.computeIfAbsent(mobile, m -> new ArrayList<>());
        synchronized (mine) {
            JsonObject item = null;
            for (JsonObject old : mine)
                if (old.get("QueryValue").getAsString().equals(queryValue) && old.getAsJsonObject("Type").get("Name").getAsString().equals(product))
                    item = old;
            if (item == null) {
                item = new JsonObject();
                item.addProperty("UniqueID", UUID.randomUUID().toString());
                JsonObject type = new JsonObject();
                type.addProperty("Name", product);
                type.addProperty("ShowName", showName);
                item.add("Type", type);
                item.addProperty("QueryValue", queryValue);
                item.addProperty("Favorite", false);
                item.addProperty("NotificationPermission", false);
                item.add("Note", null);
            } else {
                mine.remove(item);
            }
            item.add("Parameters", parameters);
            mine.add(item);
        }
    }
}
