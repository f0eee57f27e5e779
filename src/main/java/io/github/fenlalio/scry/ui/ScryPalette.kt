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

/** Scry's colours, in [ScryPalette]'s order. */
internal val scryPalette = ScryPalette(
  Color(0xFF2E7D32), Color(0xFF1565C0), Color(0xFFB45309), Color(0xFFC62828), Color(0xFF616161),
  Color(0xFFF5F5F5), Color(0xFFE0E0E0), Color.White,
)
