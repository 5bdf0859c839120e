/*
 * Enum of prerequisite kinds, with OTP as its only constant.
 */
package ir.elrira.pishkhansdk.model.enums

enum class PrerequisitesType {
    OTP
}
