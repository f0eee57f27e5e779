/*
 * Installs an instance globally, records each argument as a call, then opens the main window
 * beside Scry's window.
 */
package io.github.fenlalio.scry

import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import io.github.fenlalio.scry.core.*
import io.github.fenlalio.scry.ui.ScryDesktopWindow

/** Embeds Scry; each argument "METHOD URL CODE" is a recorded call. */
fun main(args: Array<String>) {
    // Installed first so Scry.show and Scry.hide reach it.
    val instance = ScryInstance().also { Scry.instance = it }
    for ((method, url, code) in args.map { it.split(" ") }) {
        // A non-numeric code becomes null and is shown as "-".
        instance.record(ScryCall(method, url, code.toIntOrNull()))
    }
    application {
        Window(::exitApplication, title = "Scry example") { BasicText("Ctrl+Shift+S toggles Scry") }
        ScryDesktopWindow(instance)
    }
}
