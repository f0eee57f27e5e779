/*
 * Draws Scry's screen from a ScryInstance. Calls are collected as state, so each new record
 * recomposes the list. Export launches exportScry with the file name, a feedback setter and the
 * joined text; Close just calls onClose.
 */
package io.github.fenlalio.scry.ui

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import io.github.fenlalio.scry.core.ScryInstance
import kotlinx.coroutines.launch

/** Scry's screen: Export, Close, the export's feedback and each call with its status badge. */
@Composable
internal fun ScryShell(instance: ScryInstance, onClose: () -> Unit) {
    ScrySystemBars(isSystemInDarkTheme())
    val calls by instance.calls().collectAsState()
    val scope = rememberCoroutineScope()
    // Blank until an export reports back through the callback below.
    var feedback by remember { mutableStateOf("") }
    val spacing = ScrySpacing()
    // Builds one line per call, e.g. ScryCall("PUT", "c", null) becomes "PUT c -".
    val format = ScryShareFormat("Export", "scry.txt") {
        calls.joinToString("\n") { "${it.method} ${it.url} ${it.code ?: "-"}" }
    }
    val control = Modifier.background(scryPalette.divider).padding(spacing.sm)
    val page = Modifier.fillMaxSize().background(scryPalette.codeSurface).padding(spacing.md)
    Column(page, Arrangement.spacedBy(spacing.sm)) {
        Row(horizontalArrangement = Arrangement.spacedBy(spacing.sm)) {
            BasicText(format.label, Modifier.clickable {
                // Runs on the composition's scope, so a pending export is cancelled if the shell
                // leaves composition.
                scope.launch { exportScry(instance, format.fileName, { feedback = it }, format.text) }
            }.then(control))
            BasicText("Close", Modifier.clickable(onClick = onClose).then(control))
        }
        BasicText(feedback)
        for (call in calls) Row {
            // The badge colour follows the status code, and a null code shows "-".
            val badge = Modifier.background(ScryStatusColors.forStatus(call.code)).padding(spacing.xs)
            BasicText(call.code?.toString() ?: "-", badge, TextStyle(scryPalette.badgeSurface))
            BasicText("${call.method} ${call.url}", Modifier.padding(spacing.xs))
        }
    }
}
