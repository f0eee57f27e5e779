package io.github.fenlalio.scry.core

/** The app's Scry; [show] and [hide] do nothing while no [instance] is installed. */
object Scry {
    var instance: ScryInstance? = null

    fun show() { instance?.visible?.value = true }

    fun hide() { instance?.visible?.value = false }
}
