/*
 * Immutable summary of one message: id, timestamp, title, preview text, unread flag and an
 * optional thumbnail.
 */
package ir.elrira.finesdetail.core.domain.app_config

import ir.elrira.pishkhancore.model.DateTime

data class Message(
    val DateTime: DateTime,
    val ID: Long,
    val TextPreview: String,
    val ThumbnailBase64Format: String?,
    val Title: String,
    val Unread: Boolean
)
