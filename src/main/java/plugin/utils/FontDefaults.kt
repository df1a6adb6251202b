package plugin.utils

import app.facecapture.resources.R

/**
 * The font of the capture screen's texts when the channel names no font resource that exists: the
 * same font the config's defaults use.
 */
object FontDefaults {
    /**
     * A font resource id, not a Typeface; resolve it through a Context.
     */
    val FONT_FAMILY: Int = R.font.default_font
}
