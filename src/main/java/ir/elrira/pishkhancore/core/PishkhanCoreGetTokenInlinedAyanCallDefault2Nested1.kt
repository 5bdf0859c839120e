/*
 * A Gson TypeToken for DeviceReportOutput; the subclass keeps the type argument at runtime.
 */
package ir.elrira.pishkhancore.core

import com.google.gson.reflect.TypeToken

import ir.elrira.pishkhancore.model.DeviceReportOutput

class PishkhanCoreGetTokenInlinedAyanCallDefault2Nested1 : TypeToken<DeviceReportOutput>() {
}
