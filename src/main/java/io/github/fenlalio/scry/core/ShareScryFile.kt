package io.github.fenlalio.scry.core

import java.io.File

/** Desktop share flow: writes [text] as [fileName] in [folder]; false when it can't. */
internal fun shareScryFile(folder: File, fileName: String, text: String): Boolean =
    runCatching { File(folder, fileName).writeText(text) }.isSuccess
