/*
 * A Gson TypeToken for BillsPaymentChannels.Output, as a class separate from
 * BillsPaymentChannelsOutputType.
 */
package ir.elrira.finesdetail.core.presentation.core.municipal

import com.google.gson.reflect.TypeToken
import ir.elrira.pishkhansdk.model.api.BillsPaymentChannels

class BillsPaymentChannelsRefreshType : TypeToken<BillsPaymentChannels.Output>()
