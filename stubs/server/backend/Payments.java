/*
 * Part of the backend stand-in (see BackendStandIn): what is paid and what this user did. Inquiry
 * invoices priced from stubs/data/prices.json (the free services at 0), their payment and look-up
 * (InvoiceRegister, InvoicePaymentChannels, InvoicePayment, InvoiceInfo); bill payment
 * (v1/BillsPaymentChannels, v1/BillsPayment, bills found in stubs/data/inquiries); the wallet
 * (UserWalletBalance, UserWalletChargeChannels, UserWalletCharge); the channels come from
 * stubs/data/payment-channels.json. Payments go through the bank gateway stand-in, and count only
 * once it says they are paid. Each user's inquiries and payments are kept in memory, per mobile
 * number, for the history (UserTransactions, UserTransactionResult).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

final class Payments {
    private static final String UNPAID_INQUIRY = "GOP402";

    private static final class Invoice {
        final String mobile;
        final String product;
        final JsonArray query;
        final long amount;
        volatile String paymentKey;
        int used;

        Invoice(String mobile, String product, JsonArray query, long amount) {
            this.mobile = mobile;
            this.product = product;
            this.query = query;
            this.amount = amount;
        }
    }

    /** One of a user's transactions; a payment (paymentKey set) counts once the gateway says it is paid. */
    private static final class Entry {
        final JsonObject transaction;
        final JsonElement answer;
        final String paymentKey;
        final boolean walletCharge;

        Entry(JsonObject transaction, JsonElement answer, String paymentKey, boolean walletCharge) {
            this.transaction = transaction;
            this.answer = answer;
            this.paymentKey = paymentKey;
            this.walletCharge = walletCharge;
        }
    }

    private final BackendStandIn backend;
    private final Map<String, Invoice> invoices = new ConcurrentHashMap<>();
    /** mobile number -> transactions, oldest first */
    private final Map<String, List<Entry>> done = new ConcurrentHashMap<>();

    Payments(BackendStandIn backend) {
        this.backend = backend;
        backend.on("InvoiceRegister", request -> {
            String mobile = backend.mobileOf(request);
            String product = request.text("Product");
            JsonArray query = new JsonArray();
            if (request.parameters.has("Parameters") && request.parameters.get("Parameters").isJsonObject())
                for (Map.Entry<String, JsonElement> field : request.parameters.getAsJsonObject("Parameters").entrySet()) {
                    if (!field.getValue().isJsonPrimitive()) continue;
                    JsonObject parameter = new JsonObject();
                    parameter.addProperty("Key", field.getKey());
                    parameter.addProperty("Value", field.getValue().getAsString());
                    query.add(parameter);
                }
            String purchaseKey = UUID.randomUUID().toString();
            // A call that carries the PurchaseKey of a paid invoice with runs left (the registration's
            // picture after its request) has nothing more to pay.
            boolean paid = false;
            for (JsonElement parameter : query) {
                JsonObject field = parameter.getAsJsonObject();
                Invoice earlier = "PurchaseKey".equals(field.get("Key").getAsString()) ? invoices.get(field.get("Value").getAsString()) : null;
                paid |= earlier != null && earlier.mobile.equals(mobile) && earlier.product.equals(product)
                        && earlier.paymentKey != null && backend.gateway.isPaid(earlier.paymentKey) && earlier.used < runs(product);
            }
            Invoice invoice = new Invoice(mobile, product, query, paid ? 0 : price(product).get("Price").getAsLong());
            invoices.put(purchaseKey, invoice);
            JsonObject amount = new JsonObject();
            amount.addProperty("Amount", invoice.amount);
            JsonObject answer = new JsonObject();
            answer.add("Invoice", amount);
            answer.addProperty("PurchaseKey", purchaseKey);
            return answer;
        });
        backend.on("InvoicePaymentChannels", request -> {
            invoice(request);
            return channels();
        });
        backend.on("InvoicePayment", request -> {
            Invoice invoice = invoice(request);
            gatewayType(request);
            invoice.paymentKey = backend.gateway.open(request.text("CallbackUrl"), request.text("PurchaseKey"));
            return redirect(invoice.paymentKey);
        });
        backend.on("InvoiceInfo", request -> {
            Invoice invoice = invoice(request);
            JsonObject query = new JsonObject();
            query.add("Parameters", invoice.query);
            JsonObject result = new JsonObject();
            result.addProperty("Amount", invoice.amount);
            JsonObject answer = new JsonObject();
            answer.addProperty("Product", invoice.product);
            answer.add("Query", query);
            answer.add("Result", result);
            answer.addProperty("Description", "");
            return answer;
        });
        for (String endpoint : List.of("v1/BillsPaymentChannels", "UserWalletChargeChannels"))
            backend.on(endpoint, request -> {
                backend.mobileOf(request);
                return channels();
            });
        backend.on("v1/BillsPayment", request -> {
            String mobile = backend.mobileOf(request);
            gatewayType(request);
            long total = 0;
            String service = null;
            JsonArray bills = request.parameters.getAsJsonArray("Bills");
            if (bills == null || bills.isEmpty()) throw new BackendStandIn.Failure("GOP400", "قبضی برای پرداخت انتخاب نشده است.");
            for (JsonElement bill : bills) {
                String[] found = findBill(bill.getAsString());
                if (found == null) throw new BackendStandIn.Failure("GOP404", "قبض " + bill.getAsString() + " پیدا نشد.");
                service = found[0];
                total += Long.parseLong(found[1]);
            }
            return pay(mobile, request, transaction(total, "پرداخت " + bills.size() + " قبض", service, price(service).get("ShowName").getAsString(), null), false);
        });
        backend.on("UserWalletBalance", request -> {
            long cash = 0;
            for (Entry entry : entries(backend.mobileOf(request)))
                if (entry.walletCharge) cash += entry.transaction.get("Amount").getAsLong();
            JsonObject answer = new JsonObject();
            answer.addProperty("Cash", cash);
            answer.addProperty("Credit", 0);
            return answer;
        });
        backend.on("UserWalletCharge", request -> {
            String mobile = backend.mobileOf(request);
            gatewayType(request);
            JsonElement amount = request.parameters.get("Amount");
            if (amount == null || amount.getAsLong() <= 0) throw new BackendStandIn.Failure("GOP400", "مبلغ شارژ معتبر نیست.");
            return pay(mobile, request, transaction(amount.getAsLong(), "شارژ کیف پول", "UserWalletCharge", "کیف پول", null), true);
        });
        backend.on("UserTransactions", request -> {
            String product = request.text("Product");
            JsonArray transactions = new JsonArray();
            JsonArray types = new JsonArray();
            List<Entry> mine = entries(backend.mobileOf(request));
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject transaction = mine.get(i).transaction;
                JsonObject type = transaction.getAsJsonObject("Type");
                if (product != null && !product.equals(type.get("Name").getAsString())) continue;
                transactions.add(transaction);
                if (!types.contains(type)) types.add(type);
            }
            JsonObject filter = new JsonObject();
            filter.add("Types", types);
            JsonArray filters = new JsonArray();
            filters.add(filter);
            JsonObject answer = new JsonObject();
            answer.add("Transactions", transactions);
            answer.add("Filters", filters);
            return answer;
        });
        backend.on("UserTransactionResult", request -> {
            String id = request.text("UniqueID");
            for (Entry entry : entries(backend.mobileOf(request)))
                if (entry.answer != null && id != null && id.equals(entry.transaction.get("UniqueID").getAsString()))
                    return entry.answer;
            throw new BackendStandIn.Failure("GOP404", "نتیجه این تراکنش پیدا نشد.");
        });
    }

    /**
     * The purchase check of an inquiry: a free service runs; a paid one needs the PurchaseKey of
     * this user's invoice for it, paid at the gateway and not used up (a service's Runs in prices.json, else one run).
     * Returns what was paid.
     */
    long purchase(String mobile, String service, BackendStandIn.Request request) throws BackendStandIn.Failure {
        long price = price(service).get("Price").getAsLong();
        if (price == 0) return 0;
        String key = request.text("PurchaseKey");
        Invoice invoice = key == null ? null : invoices.get(key);
        if (invoice == null || !invoice.mobile.equals(mobile) || !invoice.product.equals(service) || !backend.gateway.isPaid(invoice.paymentKey))
            throw new BackendStandIn.Failure(UNPAID_INQUIRY, "هزینه این استعلام پرداخت نشده است.");
        synchronized (invoice) {
            if (invoice.used >= runs(service)) throw new BackendStandIn.Failure(UNPAID_INQUIRY, "این پرداخت پیش‌تر برای استعلام به کار رفته است.");
            invoice.used++;
        }
        return invoice.amount;
    }

    /** Keeps an inquiry that ran in the user's history, with its answer. */
    void recordInquiry(String mobile, String service, String queryValue, long paid, JsonObject answer) throws BackendStandIn.Failure {
        String showName = price(service).get("ShowName").getAsString();
        add(mobile, transaction(paid, showName + " " + queryValue, service, showName, UUID.randomUUID().toString()), answer, null, false);
    }

    /** How many calls one payment of service covers. */
    private int runs(String service) throws BackendStandIn.Failure {
        JsonElement runs = price(service).get("Runs");
        return runs == null ? 1 : runs.getAsInt();
    }

    private JsonObject price(String service) throws BackendStandIn.Failure {
        try {
            JsonElement price = service == null ? null : backend.readData("prices.json").getAsJsonObject().get(service);
            if (price == null) throw new BackendStandIn.Failure("GOP404", "سرویس " + service + " ارائه نمی‌شود.");
            return price.getAsJsonObject();
        } catch (IOException e) {
            throw new BackendStandIn.Failure("G00500", e.getMessage());
        }
    }

    private Invoice invoice(BackendStandIn.Request request) throws BackendStandIn.Failure {
        String mobile = backend.mobileOf(request);
        String key = request.text("PurchaseKey");
        Invoice invoice = key == null ? null : invoices.get(key);
        if (invoice == null || !invoice.mobile.equals(mobile)) throw new BackendStandIn.Failure("GOP404", "فاکتور پیدا نشد.");
        return invoice;
    }

    private JsonObject channels() throws BackendStandIn.Failure {
        JsonObject answer = new JsonObject();
        try {
            answer.add("PaymentChannels", backend.readData("payment-channels.json"));
        } catch (IOException e) {
            throw new BackendStandIn.Failure("G00500", e.getMessage());
        }
        return answer;
    }

    /** The request's GatewayType must be an active channel's gateway. */
    private void gatewayType(BackendStandIn.Request request) throws BackendStandIn.Failure {
        String type = request.text("GatewayType");
        for (JsonElement channel : channels().getAsJsonArray("PaymentChannels")) {
            JsonObject item = channel.getAsJsonObject();
            if (!item.get("Active").getAsBoolean() || !item.has("Gateways")) continue;
            for (JsonElement gateway : item.getAsJsonArray("Gateways"))
                if (gateway.getAsJsonObject().getAsJsonObject("Type").get("Name").getAsString().equals(type)) return;
        }
        throw new BackendStandIn.Failure("GOP400", "درگاه پرداخت انتخاب‌شده در دسترس نیست.");
    }

    /** Opens the payment of a bill or charge at the gateway; it is the user's transaction once paid. */
    private JsonObject pay(String mobile, BackendStandIn.Request request, JsonObject transaction, boolean walletCharge) {
        String paymentKey = backend.gateway.open(request.text("CallbackUrl"), null);
        add(mobile, transaction, null, paymentKey, walletCharge);
        return redirect(paymentKey);
    }

    private JsonObject redirect(String paymentKey) {
        JsonObject answer = new JsonObject();
        answer.addProperty("PaymentKey", paymentKey);
        answer.addProperty("RedirectLink", backend.gateway.link(paymentKey));
        return answer;
    }

    /** {service, amount} of the bill with this UniqueID in the inquiry data, or null. */
    private String[] findBill(String id) throws BackendStandIn.Failure {
        try (Stream<Path> files = Files.list(backend.data.resolve("inquiries"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String service = file.getFileName().toString().replace(".json", "");
                JsonObject bill = find(backend.readData("inquiries/" + file.getFileName()), id);
                if (bill != null) return new String[]{service, bill.get("Amount").getAsString()};
            }
        } catch (IOException e) {
            throw new BackendStandIn.Failure("G00500", e.getMessage());
        }
        return null;
    }

    private static JsonObject find(JsonElement element, String id) {
        if (element.isJsonArray())
            for (JsonElement item : element.getAsJsonArray()) {
                JsonObject found = find(item, id);
                if (found != null) return found;
            }
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.has("UniqueID") && object.has("Amount") && id.equals(object.get("UniqueID").getAsString())) return object;
            for (Map.Entry<String, JsonElement> field : object.entrySet()) {
                JsonObject found = find(field.getValue(), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static JsonObject transaction(long amount, String title, String service, String showName, String uniqueId) {
        JsonObject type = new JsonObject();
        type.addProperty("Name", service);
        type.addProperty("ShowName", showName);
        JsonObject transaction = new JsonObject();
        transaction.addProperty("Amount", amount);
        transaction.addProperty("Title", title);
        transaction.add("Type", type);
        if (uniqueId != null) transaction.addProperty("UniqueID", uniqueId);
        transaction.addProperty("DateTime", new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date()));
        return transaction;
    }

    private void add(String mobile, JsonObject transaction, JsonElement answer, String paymentKey, boolean walletCharge) {
        List<Entry> mine = done.computeIfAbsent(mobile, m -> new ArrayList<>());
        synchronized (mine) {
            mine.add(new Entry(transaction, answer, paymentKey, walletCharge));
        }
    }

    /** The user's transactions that count: inquiries, and payments the gateway says are paid. */
    private List<Entry> entries(String mobile) {
        List<Entry> mine = done.getOrDefault(mobile, List.of());
        List<Entry> counted = new ArrayList<>();
        synchronized (mine) {
            for (Entry entry : mine)
                if (entry.paymentKey == null || backend.gateway.isPaid(entry.paymentKey)) counted.add(entry);
        }
        return counted;
    }
}
