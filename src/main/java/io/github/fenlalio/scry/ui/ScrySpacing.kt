package io.github.fenlalio.scry.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing scale for Scry's in-app layouts, from the tightest gap ([xs]) to the widest ([xl]).
 */
class ScrySpacing(
    /** Tightest gap. */
    val xs: Dp = 4.dp,
    /** Small gap. */
    val sm: Dp = 8.dp,
    /** Default padding and content gap. */
    val md: Dp = 12.dp,
    /** Large gap. */
    val lg: Dp = 16.dp,
    /** Widest gap. */
    val xl: Dp = 24.dp,
)
