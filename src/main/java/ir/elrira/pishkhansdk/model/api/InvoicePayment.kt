package ir.elrira.pishkhansdk.model.api

/**
 * Pays a registered invoice. The SDK sends its Input; no current code reads or fills any of its
 * members, so none are declared.
 */
class InvoicePayment {
    class Input
}
