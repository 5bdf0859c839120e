package ir.elrira.pishkhansdk.model.api

/**
 * The SDK's user-data call that the payment-return intent handling parses. No current code reads
 * any of its members, so none are declared.
 */
class GetUserData {
    class Output
}
