package io.github.fenlalio.scry.ui

import io.github.fenlalio.scry.core.ScryInstance
import io.github.fenlalio.scry.core.shareScryFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Export the session through the platform share flow. [text] builds the payload and runs off
 * the main thread; [feedback] reports whether the file was shared.
 */
internal suspend fun exportScry(
    instance: ScryInstance,
    fileName: String,
    feedback: (String) -> Unit,
    text: () -> String,
) {
    // Only the payload build moves to Dispatchers.Default; sharing and feedback resume on the
    // caller's context.
    val payload = withContext(Dispatchers.Default) { text() }
    val shared = shareScryFile(instance.platformContext, fileName, payload)
    feedback(if (shared) "Exported $fileName" else "Couldn't share $fileName")
}
