/*
 * Coroutine body that serializes an interstitial ad DTO to JSON and stores it in a preference map
 * under a string key equal to the ad unit id. create copies the captured id, helper and DTO into a
 * fresh instance and sets its receiver. invoke calls create and then runs invokeSuspend right
 * away. The receiver must hold the map before invokeSuspend runs.
 */
package unnamed;

import ir.elrira.hamrahads.internal.dto.InterstitialAdDto;
import ir.elrira.hamrahads.internal.storage.PreferenceDataStoreHelper;

import kotlin.jvm.functions.Function2;

public final class InterstitialAdSaver extends SuspendLambdaBase implements Function2 {
    /**
     * Set by create to the preference map that the body writes into.
     */
    public Object receiver;
    public final String adUnitId;
    public final InterstitialAdDto adDto;
    public final PreferenceDataStoreHelper preferenceHelper;

    @Override
    public final Continuation create(
            Object obj,
            Continuation continuation) {
        PreferenceDataStoreHelper helper = preferenceHelper;
        InterstitialAdDto dto = adDto;
        // A fresh instance for each call keeps the captured values and gives each call its own
        // receiver and continuation.
        InterstitialAdSaver worker = new InterstitialAdSaver(adUnitId, helper, dto, continuation);
        worker.receiver = obj;
        return worker;
    }

    @Override
    public final Object invoke(
            Object obj,
            Object obj2) {
        InterstitialAdSaver worker =
                (InterstitialAdSaver) create((PreferenceMap) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly and returns Unit, without suspending.
        worker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PreferenceMap map = (PreferenceMap) receiver;
        // Rethrows if the resumed value carries a failure, before anything is written.
        AmountFormatter.throwOnFailure(obj);
        // The key is the ad unit id itself, so saving again for the same unit overwrites the
        // earlier JSON.
        PreferenceKey key = PreferenceKeys.stringKey(adUnitId);
        String json = preferenceHelper.json.encodeToString(InterstitialAdDto.Companion.serializer(), adDto);
        map.set(key, json);
        return Unit.INSTANCE;
    }

    public InterstitialAdSaver(
            String adUnitId,
            PreferenceDataStoreHelper preferenceDataStoreHelper,
            InterstitialAdDto interstitialAdDto,
            Continuation continuation) {
        // 2 is the lambda's arity, matching Function2.
        super(2, continuation);
        this.adUnitId = adUnitId;
        this.preferenceHelper = preferenceDataStoreHelper;
        this.adDto = interstitialAdDto;
    }
}
