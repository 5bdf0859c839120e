/*
 * Parses one JSON object from the reader and keeps it together with its ad_html, ad_base_url and
 * ad_json entries. A missing string key gives null, and a missing or non-object ad_json also gives
 * null.
 */
package unnamed;

import android.util.JsonReader;

import com.google.android.gms.ads.internal.util.zzbs;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponse {
    public final JSONObject json;
    public final String html;
    public final String baseUrl;
    public final JSONObject adJson;

    public AdResponse(JsonReader jsonReader) throws IOException, JSONException {
        this.json = zzbs.zzi(jsonReader);
        this.html = this.json.optString("ad_html", (String) null);
        this.baseUrl = this.json.optString("ad_base_url", (String) null);
        this.adJson = this.json.optJSONObject("ad_json");
    }
}
