/*
 * Part of the backend stand-in (see BackendStandIn): the device token and the login by mobile
 * number and one-time code. The code goes where a person can read it: this server's log, as the
 * SMS would show it.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Session {
    static final long OTP_TIMER_MS = 120_000;

    private Session() {
    }

    static void register(BackendStandIn backend) {
        Map<String, String> pending = new ConcurrentHashMap<>();

        backend.on("DeviceReport", request -> {
            byte[] bytes = new byte[16];
            backend.random.nextBytes(bytes);
            StringBuilder token = new StringBuilder();
            for (byte b : bytes) token.append(String.format("%02x", b));
            backend.sessions.put(token.toString(), "");
            JsonObject answer = new JsonObject();
            answer.addProperty("Token", token.toString());
            return answer;
        });

        backend.on("LoginByOTP", request -> {
            backend.mobileOf(request);
            String mobile = request.text("MobileNumber");
            if (mobile == null || !mobile.matches("09\\d{9}"))
                throw new BackendStandIn.Failure("GOP102", "شماره موبایل وارد شده معتبر نیست.");
            String code = request.text("OTPCode");
            JsonObject answer = new JsonObject();
            if (code == null) {
                String issued = String.format("%04d", backend.random.nextInt(10_000));
                pending.put(mobile, issued);
                String sms = "کد ورود شما به خلافی پلاس:\ncode: " + issued;
                backend.messages.put(mobile, sms);
                BackendStandIn.log("SMS to " + mobile + ":\n" + sms);
                JsonObject otp = new JsonObject();
                otp.addProperty("Timer", OTP_TIMER_MS);
                answer.add("OTP", otp);
                return answer;
            }
            if (!code.equals(pending.get(mobile)))
                throw new BackendStandIn.Failure("GOP101", "کد وارد شده صحیح نیست.");
            pending.remove(mobile);
            backend.sessions.put(request.token, mobile);
            answer.addProperty("MobileNumber", mobile);
            return answer;
        });
    }
}
