package io.github.fenlalio.scry.ui

import androidx.compose.ui.graphics.Color

/**
 * A small set of theme-resolved colors that back consistent status badges and surfaces
 * across screens.
 */
class ScryPalette(
  val success: Color,
  val info: Color,
  val warning: Color,
  val danger: Color,
  val muted: Color,
  val codeSurface: Color,
  val divider: Color,
  val badgeSurface: Color,
)
