/*
 * Stand-in for the bank's payment gateway (a billing service), which can't be had here. The
 * backend stand-in opens a payment on it and hands the app its link; a GET of that link (the
 * browser) answers 302 to the payment's callback link with its status filled in: status=Unpaid,
 * unless the payment was marked paid by a test's own call of markPaid, then status=Paid (and, for
 * an inquiry's invoice, PurchaseKey=...). Nothing else marks a payment paid.
 */
package gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class BankGateway {
    private static final class Payment {
        final String callbackUrl;
        final String purchaseKey;
        volatile boolean paid;

        Payment(String callbackUrl, String purchaseKey) {
            this.callbackUrl = callbackUrl;
            this.purchaseKey = purchaseKey;
        }
    }

    private final HttpServer server;
    private final Map<String, Payment> payments = new ConcurrentHashMap<>();

    private BankGateway() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pay/", this::handle);
        server.start();
    }

    public static BankGateway start() throws IOException {
        return new BankGateway();
    }

    /** Opens an unpaid payment returning to callbackUrl; purchaseKey is the invoice's (null for bills and charges). */
    public String open(String callbackUrl, String purchaseKey) {
        String key = UUID.randomUUID().toString().replace("-", "");
        payments.put(key, new Payment(callbackUrl, purchaseKey));
        return key;
    }

    /** Where the app sends the user to pay. */
    public String link(String paymentKey) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/pay/" + paymentKey;
    }

    public boolean isPaid(String paymentKey) {
        Payment payment = paymentKey == null ? null : payments.get(paymentKey);
        return payment != null && payment.paid;
    }

    /** The payer's side of a payment: only a test calls it. */
    public void markPaid(String paymentKey) {
        Payment payment = payments.get(paymentKey);
        if (payment == null) throw new IllegalArgumentException("no payment " + paymentKey);
        payment.paid = true;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Payment payment = payments.get(path.substring(path.lastIndexOf('/') + 1));
        if (payment == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String status = payment.paid ? "Paid" : "Unpaid";
        String location = payment.callbackUrl.contains("#status#")
                ? payment.callbackUrl.replace("#status#", status)
                : payment.callbackUrl + (payment.callbackUrl.contains("?") ? "&" : "?") + "status=" + status;
        if (payment.paid && payment.purchaseKey != null)
            location += (location.contains("?") ? "&" : "?") + "PurchaseKey=" + URLEncoder.encode(payment.purchaseKey, StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Location", location);
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }
}
