/*
 * Stand-in for the app's backend (the web services at the *.example base URLs: services, core,
 * version control, push), which can't be had here (the bank's gateway is gateway.BankGateway, started
 * with it). A plain HTTP server on
 * this machine speaking the app's protocol: a POST of {Identity:{Token}, Parameters} to
 * base URL + endpoint, answered with {Status:{Code, Description}, Parameters}, "G00000" for success.
 * Each endpoint computes its answer from the request and the data files in stubs/data.
 * Point the app at it with -Dfinesdetail.backend=http://127.0.0.1:PORT.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import gateway.BankGateway;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendStandIn {
    public static final String SUCCESS = "G00000";
    /** The code for a token the backend doesn't know: the app logs the user out. */
    public static final String LOGIN_REQUIRED = "G00401";

    /** An endpoint: computes the answer's Parameters, or throws Failure. */
    public interface Endpoint {
        JsonElement answer(Request request) throws Failure;
    }

    public static final class Request {
        public final String token;
        public final JsonObject parameters;

        Request(String token, JsonObject parameters) {
            this.token = token;
            this.parameters = parameters;
        }

        public String text(String name) {
            JsonElement value = parameters.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    public static final class Failure extends Exception {
        final String code;

        public Failure(String code, String description) {
            super(description);
            this.code = code;
        }
    }

    private final HttpServer server;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    final Path data;
    /** The bank's gateway stand-in; a test marks a payment paid with gateway.markPaid(paymentKey). */
    public final BankGateway gateway;
    final Payments payments;
    final Gson gson = new Gson();
    final SecureRandom random = new SecureRandom();
    /** token -> mobile number, "" while the device has a token but no login. */
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** mobile number -> the last SMS sent to it, as a phone would show it. */
    final Map<String, String> messages = new ConcurrentHashMap<>();

    private BackendStandIn(int port, Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        gateway = BankGateway.start();
        payments = new Payments(this);
        Session.register(this);
        VersionControlService.register(this);
        PushService.register(this);
        Forms.register(this);
        Inquiries.registerFinePictures(this);
        Inquiries.register(this, List.of("v1_InquiryTrafficFinesCar", "v1_InquiryTrafficFinesMotorcycle",
                "v1_InquiryTrafficFinesCarSummary", "v1_InquiryTrafficFinesMotorcycleSummary",
                "v2_InquiryFreewayTollBills", "v1_InquiryFreewayTollBillsDetailed", "v1_InquiryMunicipalityCarTollBills",
                "v1_InquiryCarAnnualTaxBills", "v1_InquiryCarAnnualTaxFileRegistrationRequest",
                "v1_InquiryCarAnnualTaxGetSettlementCertificate", "v2_InquiryTransferTaxCar", "v2_InquiryTransferTaxMotorcycle",
                "v1_InquiryTransferTaxGetSettlementCertificate", "v3_InquiryVehicleAuthenticity", "v1_InquiryPlateNumberHistory",
                "v1_InquiryVehiclePlateNumbers", "v1_InquiryDrivingLicenseNegativePoint", "v1_InquiryDrivingLicenseStatus",
                "v1_InquiryVehicleThirdPartyInsurance", "v1_InquiryVehicleThirdPartyInsuranceStatus",
                "v1_InquiryIdentificationDocumentsStatusCar"));
    }

    /** Starts on the given port (0: any free one), reading its data from the given folder. */
    public static BackendStandIn start(int port, Path data) throws IOException {
        BackendStandIn backend = new BackendStandIn(port, data);
        backend.server.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The last SMS this backend sent to mobile, or null. */
    public String lastMessageTo(String mobile) {
        return messages.get(mobile);
    }

    public void stop() {
        server.stop(0);
        gateway.stop();
    }

    void on(String endpoint, Endpoint handler) {
        endpoints.put(endpoint, handler);
    }

    /** The login a token belongs to; a token the backend never issued needs a new login. */
    String mobileOf(Request request) throws Failure {
        String mobile = request.token == null ? null : sessions.get(request.token);
        if (mobile == null) throw new Failure(LOGIN_REQUIRED, "نشست شما منقضی شده است؛ دوباره وارد شوید.");
        return mobile;
    }

    JsonElement readData(String file) throws IOException {
        return JsonParser.parseString(Files.readString(data.resolve(file)));
    }

    byte[] readBytes(String file) throws IOException {
        return Files.readAllBytes(data.resolve(file));
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
        System.out.flush();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int svc = path.indexOf(".svc/");
        String endpoint = svc >= 0 ? path.substring(svc + 5) : path.substring(path.lastIndexOf('/') + 1);
        JsonObject answer = new JsonObject();
        JsonObject status = new JsonObject();
        try {
            JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            JsonObject envelope = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            JsonObject identity = envelope.has("Identity") && envelope.get("Identity").isJsonObject()
                    ? envelope.getAsJsonObject("Identity") : new JsonObject();
            String token = identity.has("Token") && !identity.get("Token").isJsonNull() ? identity.get("Token").getAsString() : null;
            JsonObject parameters = envelope.has("Parameters") && envelope.get("Parameters").isJsonObject()
                    ? envelope.getAsJsonObject("Parameters") : new JsonObject();
            Endpoint handler = endpoints.get(endpoint);
            if (handler == null) throw new Failure("G00404", "سرویس " + endpoint + " شناخته نشد.");
            JsonElement result = handler.answer(new Request(token, parameters));
            status.addProperty("Code", SUCCESS);
            status.addProperty("Description", "عملیات با موفقیت انجام شد");
            answer.add("Parameters", result == null ? JsonNull.INSTANCE : result);
        } catch (Failure failure) {
            status.addProperty("Code", failure.code);
            status.addProperty("Description", failure.getMessage());
            answer.add("Parameters", JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            status.addProperty("Code", "G00500");
            status.addProperty("Description", "درخواست نامعتبر است.");
            answer.add("Parameters", JsonNull.INSTANCE);
        }
        answer.add("Status", status);
        log(endpoint + " -> " + status.get("Code").getAsString());
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs it alone: java backend.BackendStandIn [port] [data folder]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/data");
        log("listening on " + start(port, data).url());
    }
}
