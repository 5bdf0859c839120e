package ir.elrira.pishkhancore.model

/** The SDK's Name/ShowName pair is the app's one. */
typealias NameShowName = ir.elrira.finesdetail.model.NameShowName
