/*
 * Packs several unrelated callbacks into one Function1, choosing the behavior by the kind code
 * fixed at construction and casting both the captured data and the invoked value to the types that
 * kind expects. Kinds 1 and 2 handle config success and failure, 3 handles a statistics response,
 * 4 shows a failure dialog, 0 runs a loader, 5 registers a receiver, and any other kind looks up a
 * built-in class by name. Pairing a kind with the wrong data or value type fails with a
 * ClassCastException.
 */
package unnamed

import ir.elrira.ayanadmanager.model.api.AddStatisticsOutPutParameters
import ir.elrira.ayanadmanager.model.api.GetConfigAdOutputParameters
import ir.elrira.ayanadmanager.utils.Logger
import ir.elrira.ayannetworking.ayanModel.Failure
import ir.elrira.pishkhansdk.ui.fragments.CNPGFragment

import java.util.Objects

class ResultCallback2(val kind: Int, val data: Any?) :
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                // The cast only checks the value's type; the value is not used afterwards.
                value as ConfigContext
                val params = data as ConfigRequest
                params.source.loader.invoke()
            }

            1 -> {
                val it = value as GetConfigAdOutputParameters?
                (data as SuccessCallback)(it)
                Logger.d("getConfig success: $it")
            }

            2 -> {
                val it = value as Failure
                (data as FailureCallback)(it)
                Logger.e("getConfig failure: ${it.failureMessage}")
            }

            3 -> {
                val it = value as AddStatisticsOutPutParameters?
                Logger.d("sendStatistics success: $it")
                // A blank or missing tracker counts as absent, so only a non-blank URL is stored,
                // replacing any earlier entry for the same ad unit id.
                val trackerUrl = it?.clickTracker?.takeIf { url -> url.isNotBlank() }
                val adUnitId = data as String?
                if (trackerUrl != null && adUnitId != null) {
                    AdClickTracker.clickTrackers[adUnitId] = trackerUrl
                } else {
                    Logger
                        .w("sendStatistics: skip updating clickTracker (adUnitId=$adUnitId, tracker=${it?.clickTracker})")
                }
                Unit
            }

            4 -> {
                val it = value as Failure
                // requireActivity throws if the fragment is not attached, so no dialog is built in
                // that case.
                FailureDialog(
                    Objects.requireNonNull((data as CNPGFragment).requireActivity()),
                    it.failureMessage,
                    1
                ).show()
            }

            5 -> {
                val receiver = value as ReflectionTarget?
                if (receiver != null) {
                    (data as DescriptorContext).resolver.register(receiver)
                    Unit
                } else {
                    // A null receiver is reported, and the branch returns null instead of Unit.
                    ErrorLog
                        .nullArgument(
                            "Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils\$1\$1.invoke must not be null"
                        )
                    null
                }
            }

            else -> {
                val it = value as Name
                val receiver =
                    (data as Request)
                        .moduleDescriptor()
                        .getPackage(BuiltInNames.KS_BUILT_INS_PACKAGE_FQ_NAME)
                val classifier =
                    receiver.memberScope
                        .findClassifier(it, 4)
                // A classifier that is not a class triggers an assertion error, while a missing
                // one is reported and yields null.
                val classDescriptor =
                    if (classifier is ClassDescriptor) {
                        classifier
                    } else if (classifier != null) {
                        throw AssertionError("Must be a class descriptor $it, but was $classifier")
                    } else {
                        null
                    }
                if (classDescriptor == null) {
                    ErrorLog
                        .report(
                            "Built-in class ",
                            BuiltInNames.KS_BUILT_INS_PACKAGE_FQ_NAME.child(it),
                            " is not found"
                        )
                }
                classDescriptor
            }
        }
}
