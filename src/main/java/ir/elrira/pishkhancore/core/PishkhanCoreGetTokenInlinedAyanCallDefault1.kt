/*
 * Subclassing Gson's TypeToken keeps DeviceReportOutput available at runtime for deserialization.
 */
package ir.elrira.pishkhancore.core

import com.google.gson.reflect.TypeToken

import ir.elrira.pishkhancore.model.DeviceReportOutput

class PishkhanCoreGetTokenInlinedAyanCallDefault1 : TypeToken<DeviceReportOutput>() {
}
