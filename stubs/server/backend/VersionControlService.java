/*
 * Part of the backend stand-in (see BackendStandIn): the version-control service. The versions
 * come from stubs/data/versions.json, per application and store (category):
 * below MinimumVersion an update is Mandatory, below LastVersion it is Optional, else NotRequired.
 */
package backend;

import com.google.gson.JsonObject;

import java.io.IOException;

final class VersionControlService {
    private VersionControlService() {
    }

    static void register(BackendStandIn backend) {
        backend.on("checkVersion", request -> {
            JsonObject release = release(backend, request);
            String current = request.text("CurrentApplicationVersion");
            String status = compare(current, release.get("MinimumVersion").getAsString()) < 0 ? "Mandatory"
                    : compare(current, release.get("LastVersion").getAsString()) < 0 ? "Optional" : "NotRequired";
            JsonObject answer = new JsonObject();
            answer.addProperty("UpdateStatus", status);
            return answer;
        });
        backend.on("getLastVersion", request -> {
            JsonObject release = release(backend, request);
            JsonObject answer = new JsonObject();
            answer.add("Link", release.get("Link"));
            answer.add("ChangeLogs", release.get("ChangeLogs"));
            return answer;
        });
    }

    private static JsonObject release(BackendStandIn backend, BackendStandIn.Request request) throws BackendStandIn.Failure {
        try {
            JsonObject versions = backend.readData("versions.json").getAsJsonObject();
            JsonObject application = versions.getAsJsonObject(request.text("ApplicationName"));
            JsonObject release = application == null ? null : application.getAsJsonObject(request.text("CategoryName"));
            if (release == null) throw new BackendStandIn.Failure("GVC404", "نسخه‌ای برای این برنامه ثبت نشده است.");
            return release;
        } catch (IOException e) {
            throw new BackendStandIn.Failure("G00500", e.getMessage());
        }
    }

    /** Compares dotted version numbers part by part: 20.3.0 < 20.10.0. */
    static int compare(String a, String b) {
        String[] x = (a == null ? "0" : a).split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
