/*
 * Keeps the relative path of the configuration service as a compile-time constant.
 */
package ir.elrira.finesdetail.model

object EndPoint {

    const val ConfigService = "v1/ConfigService"


}
