/*
 * Shows the Scry shell in a centered desktop window while the instance reports itself visible, and
 * toggles Scry on Ctrl/Cmd+Shift+S through an AWT key dispatcher that sees key events before
 * focused components. The dispatcher turns each AWT event into a Compose KeyEvent for
 * onScryHotkey, which reads visibility from Scry.instance and then calls Scry.hide or Scry.show.
 * The dispatcher is added when ScryDesktopWindow enters composition and removed when it leaves.
 */
package io.github.fenlalio.scry.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isCtrlPressed
import androidx.compose.ui.input.key.isMetaPressed
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.WindowPosition
import androidx.compose.ui.window.rememberWindowState
import io.github.fenlalio.scry.core.Scry
import io.github.fenlalio.scry.core.ScryInstance
import java.awt.KeyEventDispatcher
import java.awt.KeyboardFocusManager
import java.awt.event.KeyEvent.KEY_PRESSED

/** Renders the shell in its own centered window while the desktop Scry is shown. */
@Composable
fun ScryDesktopWindow(instance: ScryInstance) {
    // Registered before the visibility check so the hotkey still reopens Scry while the window is
    // gone.
    DisposableEffect(Unit) {
        val focus = KeyboardFocusManager.getCurrentKeyboardFocusManager()
        focus.addKeyEventDispatcher(scryHotkeyDispatcher)
        onDispose { focus.removeKeyEventDispatcher(scryHotkeyDispatcher) }
    }
    val visible by instance.isVisible().collectAsState()
    if (!visible) return

    val windowState = rememberWindowState(position = WindowPosition(Alignment.Center))
    Window(
        onCloseRequest = { Scry.hide() },
        state = windowState,
        title = "Scry",
    ) {
        ScryShell(instance = instance, onClose = { Scry.hide() })
    }
}

/** Toggles Scry on Ctrl/Cmd+Shift+S; returns whether the event was consumed. */
internal fun onScryHotkey(event: KeyEvent): Boolean {
    // Only key-down counts, so one press toggles once.
    if (event.type != KeyEventType.KeyDown) return false
    val hasPrimary = event.isCtrlPressed || event.isMetaPressed
    if (!event.isShiftPressed || !hasPrimary || event.key != Key.S) return false

    // With no instance, visibility reads as not true, so the hotkey calls show.
    if (Scry.instance?.isVisible()?.value == true) Scry.hide() else Scry.show()
    return true
}

/** Hands AWT key events to [onScryHotkey]; Compose's toComposeEvent is internal. */
@OptIn(InternalComposeUiApi::class)
internal val scryHotkeyDispatcher = KeyEventDispatcher { with(it) {
    // Every AWT id other than KEY_PRESSED, including KEY_TYPED, becomes KeyUp and is never
    // consumed.
    val type = if (id == KEY_PRESSED) KeyEventType.KeyDown else KeyEventType.KeyUp
    onScryHotkey(KeyEvent(Key(keyCode), type, 0, isControlDown, isMetaDown, isAltDown, isShiftDown, this))
} }
