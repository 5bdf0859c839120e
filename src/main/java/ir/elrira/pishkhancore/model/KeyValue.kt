package ir.elrira.pishkhancore.model

/** The SDK's Key/Value pair is the app's one (JSON Key/Value). */
typealias KeyValue = ir.elrira.finesdetail.model.KeyValue
