package io.github.fenlalio.scry.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Maps an HTTP [code] to a theme-resolved status [Color]. Centralizes the 2xx/3xx/4xx/5xx
 * (and no-response) palette so every status badge renders consistently across screens.
 */
object ScryStatusColors {
  /** Resolves the [code] to the matching [ScryPalette] color for the current theme. */
  @Composable
  fun forStatus(code: Int?): Color {
    val palette = scryPalette
    return when {
      code == null -> palette.muted
      // Checks run highest first, so each branch takes its range; anything under 300, including
      // 1xx, counts as success.
      code >= 500 -> palette.danger
      code >= 400 -> palette.warning
      code >= 300 -> palette.info
      else -> palette.success
    }
  }
}
