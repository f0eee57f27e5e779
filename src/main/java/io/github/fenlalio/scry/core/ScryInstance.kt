/*
 * Keeps one session's recorded calls and visibility in state flows; only this module can set
 * visibility, while callers get read-only views of both.
 */
package io.github.fenlalio.scry.core

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** One session: its calls, its visibility and its export folder. */
class ScryInstance(val platformContext: File = File(System.getProperty("user.home"))) {
    internal val visible = MutableStateFlow(false)
    private val recorded = MutableStateFlow(emptyList<ScryCall>())

    fun isVisible(): StateFlow<Boolean> = visible

    fun calls(): StateFlow<List<ScryCall>> = recorded

    /**
     * Swaps in a new list so every collector sees the change.
     */
    fun record(call: ScryCall) = recorded.update { it + call }
}
