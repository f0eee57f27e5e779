package io.github.fenlalio.scry.core

/** One recorded HTTP call; [code] is null when no response came back. */
class ScryCall(val method: String, val url: String, val code: Int?)
