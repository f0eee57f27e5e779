/*
 * Exercises the shell, the status colours and the hotkey dispatcher. The shell and colour tests
 * run as Compose UI tests; the hotkey test builds AWT key events by hand and pairs each dispatch
 * result with the installed instance's visibility.
 */
package io.github.fenlalio.scry.ui

import androidx.compose.ui.test.*
import androidx.compose.ui.test.v2.runComposeUiTest
import io.github.fenlalio.scry.core.*
import java.awt.event.KeyEvent
import java.awt.event.KeyEvent.*
import javax.swing.JPanel
import kotlin.io.path.createTempDirectory
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class ScryTest {
    @Test
    fun shellListsCallsExportsAndCloses() = runComposeUiTest {
        val folder = createTempDirectory().toFile()
        val instance = ScryInstance(folder)
        var closed = false
        setContent { ScryShell(instance) { closed = true } }
        // Recorded after setContent, so they appear only if the shell recomposes on new calls.
        listOf(ScryCall("GET", "a", 200), ScryCall("PUT", "b", 401), ScryCall("PUT", "c", null))
            .forEach(instance::record)
        for (text in listOf("GET a", "200", "401", "-")) onNodeWithText(text).assertExists()
        onNodeWithText("Export").performClick()
        waitUntilExactlyOneExists(hasText("Exported scry.txt"))
        assertEquals("GET a 200\nPUT b 401\nPUT c -", folder.resolve("scry.txt").readText())
        // With the folder gone, the next export must report failure instead.
        folder.deleteRecursively()
        onNodeWithText("Export").performClick()
        waitUntilExactlyOneExists(hasText("Couldn't share scry.txt"))
        onNodeWithText("Close").performClick()
        assertEquals(true, closed)
    }

    @Test
    fun statusColorsFollowCodeRanges() = runComposeUiTest {
        var colors = listOf<Any>()
        // Edge pairs 299/300, 399/400 and 499/500, plus null, pin where each colour starts.
        val codes = listOf(null, 100, 299, 300, 399, 400, 499, 500)
        setContent { colors = codes.map { ScryStatusColors.forStatus(it) } }
        assertEquals(scryPalette.run { listOf(muted, success, success, info, info, warning, warning, danger) }, colors)
    }

    @Test
    fun hotkeyTogglesInstalledScry() {
        fun press(mask: Int = CTRL_DOWN_MASK or SHIFT_DOWN_MASK, key: Int = VK_S, id: Int = KEY_PRESSED) =
            scryHotkeyDispatcher.dispatchKeyEvent(KeyEvent(JPanel(), id, 0, mask, key, CHAR_UNDEFINED)) to
                Scry.instance?.isVisible()?.value
        Scry.instance = null
        // With no instance, Ctrl+Shift+S is still consumed and nothing toggles.
        assertEquals(true to null, press())
        Scry.instance = ScryInstance()
        val presses = listOf(press(), press(), press(META_DOWN_MASK or SHIFT_DOWN_MASK),
            press(id = KEY_RELEASED), press(CTRL_DOWN_MASK), press(key = VK_A))
        // Ctrl or Meta with Shift+S toggles; a key release, a missing Shift or another key is not
        // consumed and leaves visibility alone.
        assertEquals(listOf(true to true, true to false, true to true) + List(3) { false to true }, presses)
    }
}
