/*
 * Part of the backend stand-in (see BackendStandIn): the push service's device registration and
 * the mobile number a device reports after login.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class PushService {
    /** push token -> mobile number ("" until reported) */
    static final Map<String, String> devices = new ConcurrentHashMap<>();

    private PushService() {
    }

    static void register(BackendStandIn backend) {
        backend.on("ReportNewDevice", request -> {
            if (request.text("DeviceUniqueId") == null)
                throw new BackendStandIn.Failure("GPN400", "شناسه دستگاه ارسال نشده است.");
            String token = UUID.randomUUID().toString();
            devices.put(token, "");
            JsonObject answer = new JsonObject();
            answer.addProperty("Token", token);
            return answer;
        });
        backend.on("ReportDeviceMobileNumber", request -> {
            if (request.token == null || !devices.containsKey(request.token))
                throw new BackendStandIn.Failure("GPN401", "دستگاه ثبت نشده است.");
            devices.put(request.token, request.text("MobileNumber"));
            return null;
        });
    }
}
