/*
 * Runs once an auto-fetch of config and a read of the activated config have both finished, and
 * works out which config keys changed. If either input failed, it returns a failed result wrapping
 * a ConfigClientException. If the fetched data is not at least as new as the stored timestamp, it
 * asks the coordinator to schedule a retry with the same request id and timestamp. Otherwise it
 * compares the activated and fetched containers by value, by metadata JSON and by the per-key
 * metadata maps. When any key differs, it walks the coordinator's listeners while holding the
 * coordinator's lock; every successful path yields a null result.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigAutoFetchTask implements AsyncContinuation {
    public final AutoFetchCoordinator updateCallback;
    public final AsyncResultImpl fetchResult;
    /**
     * Lower bound for the fetched config version; it is also handed back unchanged when a retry is
     * scheduled.
     */
    public final long timestamp;
    public final AsyncResult activatedResult;
    /**
     * Identifies this fetch attempt to the coordinator's scheduleRetry.
     */
    public final int requestId;

    @Override
    public final Object then(AsyncResult o) throws JSONException {
        AutoFetchCoordinator updateCallback = this.updateCallback;
        AsyncResultImpl fetchResult = this.fetchResult;
        AsyncResult activatedResult = this.activatedResult;
        long timestamp = this.timestamp;
        int requestId = this.requestId;
        // The fetch failure is checked first, so when both inputs failed, the fetch exception is
        // the one reported.
        if (!fetchResult.isSuccessful()) {
            return AsyncResults.forException(new ConfigClientException("Failed to auto-fetch config update.", fetchResult.getException()));
        }
        if (!activatedResult.isSuccessful()) {
            return AsyncResults.forException(new ConfigClientException("Failed to get activated config for auto-fetch", activatedResult.getException()));
        }
        FetchResponse response = (FetchResponse) fetchResult.getResult();
        ConfigContainer activated = (ConfigContainer) activatedResult.getResult();
        ConfigContainer latest = response.configs;
        boolean isNewer;
        // With configs present, newness is version >= timestamp; for example, version 1000 against
        // timestamp 1000 counts as newer, but 999 does not.
        if (latest != null) {
            isNewer = (latest.version >= timestamp);
        }
        else {
            // Without configs, only a response status of 1 counts as newer.
            isNewer = (response.status == 1);
        }
        if (!isNewer) {
            // Stale data is not diffed; the coordinator is asked to try again with the same id and
            // timestamp.
            updateCallback.scheduleRetry(requestId, timestamp);
            return AsyncResults.forResult(null);
        }
        // Reached when the status was 1 but no configs came back: there is nothing to compare, and
        // no retry is scheduled.
        if (response.configs == null) {
            return AsyncResults.forResult(null);
        }
        ConfigContainer current;
        if (activated == null) {
            // With nothing activated, the comparison runs against a container built from a fresh
            // builder's default fields.
            ConfigContainerBuilder builder = ConfigContainer.newBuilder();
            current = new ConfigContainer((JSONObject)builder.configs, (Date)builder.fetchTime, (JSONArray)builder.experiments, (JSONObject)builder.metadata, builder.version, (JSONArray)builder.rollouts);
        }
        else {
            current = activated;
        }
        ConfigContainer fetched = response.configs;
        JSONObject currentMetadata = current.metadataJson;
        JSONObject fetchedJson = fetched.containerJson;
        JSONObject fetchedConfigs = fetched.configsJson;
        JSONObject fetchedMetadata = fetched.metadataJson;
        // Parsed from the fetched JSON's string form, so removals below act on a separate object
        // and not on fetchedConfigs; after the loop it holds changed keys plus keys found only in
        // the fetched config.
        JSONObject remainingKeys = ConfigContainer.fromJson(new JSONObject(fetchedJson.toString())).configsJson;
        HashMap currentMap = current.metadataByKey();
        HashMap fetchedMap = fetched.metadataByKey();
        HashSet changedKeys = new HashSet();
        JSONObject currentConfigs = current.configsJson;
        // Keys that differ in value or metadata are changed; unchanged keys are dropped from the fetched copy
        Iterator iterator = currentConfigs.keys();
        while (iterator.hasNext()) {
            String key = (String)iterator.next();
            // A key present in the activated config but absent from the fetch counts as changed.
            if (!fetchedConfigs.has(key)) {
                changedKeys.add(key);
            }
            else if (!currentConfigs.get(key).equals(fetchedConfigs.get(key))) {
                changedKeys.add(key);
            }
            else if ((currentMetadata.has(key) && !fetchedMetadata.has(key)) || (!currentMetadata.has(key) && fetchedMetadata.has(key))) {
                changedKeys.add(key);
            }
            else if (currentMetadata.has(key) && fetchedMetadata.has(key) && !currentMetadata.getJSONObject(key).toString().equals(fetchedMetadata.getJSONObject(key).toString())) {
                changedKeys.add(key);
            }
            else if (currentMap.containsKey(key) != fetchedMap.containsKey(key)) {
                changedKeys.add(key);
            }
            else if (currentMap.containsKey(key) && fetchedMap.containsKey(key) && !currentMap.get(key).equals(fetchedMap.get(key))) {
                changedKeys.add(key);
            }
            else {
                // Only a key that passes every check is dropped from the copy.
                remainingKeys.remove(key);
            }
        }
        // Keys only present in the fetched configs are changed as well
        Iterator iterator2 = remainingKeys.keys();
        // Changed keys still in the copy are added again; the HashSet ignores the duplicates.
        while (iterator2.hasNext()) {
            changedKeys.add((String)iterator2.next());
        }
        if (changedKeys.isEmpty()) {
            return AsyncResults.forResult(null);
        }
        // The coordinator's monitor is held while its listener set is iterated, so other code that
        // locks it cannot change the set mid-walk.
        synchronized (updateCallback) {
            final Iterator iterator3 = ((LinkedHashSet)updateCallback.listeners).iterator();
            while (iterator3.hasNext()) {
                ((ConfigUpdateListener)iterator3.next()).getClass();
            }
            return AsyncResults.forResult(null);
        }
    }

    /**
     * The two results must already be complete when then runs, because it reads their success and
     * values directly.
     */
    public ConfigAutoFetchTask(final AutoFetchCoordinator updateCallback, final AsyncResultImpl fetchResult, final AsyncResult activatedResult, final long timestamp, final int requestId) {
        this.updateCallback = updateCallback;
        this.fetchResult = fetchResult;
        this.activatedResult = activatedResult;
        this.timestamp = timestamp;
        this.requestId = requestId;
    }
}
