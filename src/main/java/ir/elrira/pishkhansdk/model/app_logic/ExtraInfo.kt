package ir.elrira.pishkhansdk.model.app_logic

import com.google.gson.annotations.SerializedName

/**
 * A key/value row. It comes from the server as {Key, Value} (Prerequisites.TaxGroups) and is also
 * built by the app for extra-info cards; a row built with a key only shows that text alone.
 * buttonIcon and onActionButtonClicked add an action icon to the row; they are app-side only and
 * never sent or read over the wire.
 */
data class ExtraInfo(
    @SerializedName("Key") val key: String?,
    @SerializedName("Value") val value: String? = null,
    @Transient val buttonIcon: Int? = null,
    @Transient val onActionButtonClicked: (() -> Unit)? = null
)
