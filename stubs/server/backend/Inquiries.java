/*
 * Part of the backend stand-in (see BackendStandIn): the inquiry services (v1_InquiryTrafficFinesCar,
 * ...). Each answers from stubs/data/inquiries/<service>.json, a map from the inquired value (the
 * plate, national code, ... that the request carries) to the Result. Nothing recorded for that value
 * gives no Result and Messages.NoContent. A summary service totals its detailed service's bills.
 * A paid service runs only with a paid invoice's PurchaseKey (Payments.purchase).
 * A record's "Prerequisites" go into the answer beside the Result, and its "Query" (the values the
 * backend knows for the inquired one, e.g. a bill's plate) joins the echoed request.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.NoSuchFileException;
import java.util.List;
import java.util.Map;

final class Inquiries {
    /** The request fields an inquiry is keyed on, in order of preference. */
    private static final List<String> KEYS = List.of("PlateNumber", "Identifier", "InsuranceUniqueCode", "LicenseNumber", "NationalCode",
            "BillUniqueID", "MobileNumber");
    /** summary service -> the detailed service whose bills it totals */
    private static final Map<String, String> SUMMARIES = Map.of(
            "v1_InquiryTrafficFinesCarSummary", "v1_InquiryTrafficFinesCar",
            "v1_InquiryTrafficFinesMotorcycleSummary", "v1_InquiryTrafficFinesMotorcycle");

    private Inquiries() {
    }

    /**
     * v1/TrafficFinesImages: the camera pictures of one fine (by BillUniqueID) as Base64 images;
     * a fine recorded with HasImage gets the placeholder picture stubs/data/fine-picture.png.
     */
    static void registerFinePictures(BackendStandIn backend) {
        backend.on("v1/TrafficFinesImages", request -> {
            backend.mobileOf(request);
            String bill = request.text("BillUniqueID");
            try {
                for (String service : List.of("v1_InquiryTrafficFinesCar", "v1_InquiryTrafficFinesMotorcycle")) {
                    JsonElement records;
                    try {
                        records = backend.readData("inquiries/" + service + ".json");
                    } catch (NoSuchFileException e) {
                        continue;
                    }
                    for (Map.Entry<String, JsonElement> plate : records.getAsJsonObject().entrySet())
                        for (JsonElement fine : plate.getValue().getAsJsonArray()) {
                            JsonObject item = fine.getAsJsonObject();
                            if (!item.get("UniqueID").getAsString().equals(bill)) continue;
                            JsonArray pictures = new JsonArray();
                            if (item.getAsJsonObject("ExtraInfo").get("HasImage").getAsBoolean())
                                pictures.add(java.util.Base64.getEncoder().encodeToString(backend.readBytes("fine-picture.png")));
                            return pictures;
                        }
                }
            } catch (IOException e) {
                throw new BackendStandIn.Failure("G00500", e.getMessage());
            }
            throw new BackendStandIn.Failure("GOP404", "قبض خلافی با این شناسه پیدا نشد.");
        });
    }

    static void register(BackendStandIn backend, List<String> services) {
        for (String service : services) {
            backend.on(service, request -> {
                String mobile = backend.mobileOf(request);
                String key = null;
                for (String name : KEYS) {
                    key = request.text(name);
                    if (key != null && !key.isBlank()) break;
                }
                if (key == null || key.isBlank())
                    throw new BackendStandIn.Failure("GOP400", "اطلاعات استعلام کامل نیست.");
                long paid = backend.payments.purchase(mobile, service, request);
                String detailed = SUMMARIES.get(service);
                JsonElement result = detailed == null ? record(backend, service, key) : summary(backend, service, detailed, key);
                JsonObject answer = answer(request, result);
                backend.payments.recordInquiry(mobile, service, key, paid, answer);
                Forms.record(mobile, detailed == null ? service : detailed, service, key,
                        answer.getAsJsonObject("Query").getAsJsonArray("Parameters"));
                return answer;
            });
        }
    }

    private static JsonElement record(BackendStandIn backend, String service, String key) throws BackendStandIn.Failure {
        try {
            JsonObject records = backend.readData("inquiries/" + service + ".json").getAsJsonObject();
            return records.get(key);
        } catch (NoSuchFileException e) {
            return null;
        } catch (IOException e) {
            throw new BackendStandIn.Failure("G00500", e.getMessage());
        }
    }

    /**
     * The total of the unpaid bills, with what the summary's own data file records for key (its
     * ExtraInfo), or no Result when there are none.
     */
    private static JsonElement summary(BackendStandIn backend, String service, String detailed, String key) throws BackendStandIn.Failure {
        JsonElement bills = record(backend, detailed, key);
        if (bills == null || !bills.isJsonArray()) return null;
        long total = 0;
        for (JsonElement bill : bills.getAsJsonArray()) {
            JsonObject status = bill.getAsJsonObject().getAsJsonObject("Payment").getAsJsonObject("Status");
            if ("Unpaid".equals(status.get("Name").getAsString())) total += bill.getAsJsonObject().get("Amount").getAsLong();
        }
        if (total == 0) return null;
        JsonObject result = new JsonObject();
        result.addProperty("Amount", total);
        result.addProperty("UniqueID", "S" + key.replaceAll("\\D", ""));
        JsonElement own = record(backend, service, key);
        if (own != null && own.isJsonObject()) own.getAsJsonObject().asMap().forEach(result::add);
        return result;
    }

    /** The common answer: the request echoed as Query, the Result, and NoContent when there is none. */
    private static JsonObject answer(BackendStandIn.Request request, JsonElement result) {
        JsonObject known = new JsonObject(), prerequisites = null;
        if (result != null && result.isJsonObject()) {
            result = result.deepCopy();
            prerequisites = (JsonObject) result.getAsJsonObject().remove("Prerequisites");
            if (result.getAsJsonObject().has("Query")) known = (JsonObject) result.getAsJsonObject().remove("Query");
            if (result.getAsJsonObject().isEmpty()) result = null;
        }
        known.asMap().forEach(request.parameters::add);
        JsonArray parameters = new JsonArray();
        for (Map.Entry<String, JsonElement> field : request.parameters.entrySet()) {
            if (!field.getValue().isJsonPrimitive()) continue;
            JsonObject parameter = new JsonObject();
            parameter.addProperty("Key", field.getKey());
            parameter.addProperty("Value", field.getValue().getAsString());
            parameters.add(parameter);
        }
        JsonObject query = new JsonObject();
        query.add("Parameters", parameters);
        JsonObject answer = new JsonObject();
        answer.add("Query", query);
        boolean empty = result == null || result.isJsonNull() || (result.isJsonArray() && result.getAsJsonArray().isEmpty());
        answer.add("Result", empty ? null : result);
        answer.add("Prerequisites", prerequisites);
        if (empty && prerequisites == null) {
            JsonObject messages = new JsonObject();
            messages.addProperty("NoContent", "برای این استعلام موردی یافت نشد.");
            answer.add("Messages", messages);
        }
        answer.addProperty("Description", "");
        // A paid inquiry names its invoice, which the app may look up again (InvoiceInfo).
        if (request.text("PurchaseKey") != null) answer.addProperty("PurchaseKey", request.text("PurchaseKey"));
        return answer;
    }
}
