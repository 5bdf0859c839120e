package ir.elrira.pishkhancore.model

/** The SDK's date is the app's one (Gregorian, Lunar and Persian parts and the time). */
typealias DateTime = ir.elrira.finesdetail.model.DateTime
