/*
 * Optional visuals, text, postcards and event bar for a special event; every field is nullable, so
 * any part may be absent.
 */
package ir.elrira.finesdetail.core.domain.app_config

data class SpecialEvent(val Animation: String?,
                        val BackgroundTexture: String?,
                        val Description: String?,
                        val Postcards: List<String>?,
                        val EventBar: EventBar?,
                        val LogoMain: String?,
                        val LogoSetting: String?)
