package ir.elrira.pushsdk.model.action

import java.io.Serializable

/** A push action that opens a screen of the app, named by its class. */
class TargetedClassAction {
    data class Model(val className: String) : Serializable
}
