/*
 * Function-type aliases for internal callbacks: error handlers take a non-null HamrahAdsError, and
 * AdInfo handlers take one AdInfo.
 */
package ir.elrira.hamrahads.internal.util

import android.app.Activity
import ir.elrira.hamrahads.model.error.HamrahAdsError

/**
 * Named function types used by the SDK's internal callback plumbing.
 */
internal typealias LoadFunction<T> = Function1<HamrahAdsError?, Unit>
internal typealias ErrorFunction = Function1<HamrahAdsError, Unit>
internal typealias DisplayErrorFunction = Function1<HamrahAdsError, Unit>
internal typealias AdInfoFunction = Function1<AdInfo, Unit>
/**
 * The parameter names only label the activity and AdInfo arguments; the type stays a plain
 * two-argument function.
 */
internal typealias BridgeCallback =
    Function2<@ParameterName(name = "activity") Activity, @ParameterName(name = "adInfo") AdInfo, Unit>
