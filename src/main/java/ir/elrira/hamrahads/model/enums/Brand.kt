/*
 * Lowercase device brand constants; lg and lge are separate entries.
 */
package ir.elrira.hamrahads.model.enums

internal enum class Brand {
    samsung,
    xiaomi,
    huawei,
    htc,
    lg,
    lge,
    sony,
    asus,
    lenovo,
    google,
    apple,
    motorola,
    other
}
