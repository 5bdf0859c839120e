/*
 * Captures BillsPaymentChannels.Output as a Gson TypeToken for runtime generic type lookup.
 */
package ir.elrira.finesdetail.core.presentation.core.municipal

import com.google.gson.reflect.TypeToken
import ir.elrira.pishkhansdk.model.api.BillsPaymentChannels

class BillsPaymentChannelsOutputType : TypeToken<BillsPaymentChannels.Output>()
