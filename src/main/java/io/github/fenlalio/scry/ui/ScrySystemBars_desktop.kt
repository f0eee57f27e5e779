package io.github.fenlalio.scry.ui

import androidx.compose.runtime.Composable

/** Desktop has no system bars to style, so this does nothing. */
@Composable
internal actual fun ScrySystemBars(darkTheme: Boolean) = Unit
