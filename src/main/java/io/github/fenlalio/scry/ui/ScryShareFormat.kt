package io.github.fenlalio.scry.ui

/** One export/share format: its label, its file name and its text payload. */
internal class ScryShareFormat(
    val label: String,
    val fileName: String,
    val text: () -> String,
)
