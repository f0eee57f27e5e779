/*
 * Each platform supplies its own system-bar styling for the theme.
 */
package io.github.fenlalio.scry.ui

import androidx.compose.runtime.Composable

@Composable
internal expect fun ScrySystemBars(darkTheme: Boolean)
