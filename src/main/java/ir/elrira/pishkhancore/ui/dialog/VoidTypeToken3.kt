/*
 * Gson TypeToken subclass whose type argument is Void, which has no instances.
 */
package ir.elrira.pishkhancore.ui.dialog

import com.google.gson.reflect.TypeToken

class VoidTypeToken3 : TypeToken<Void>()
