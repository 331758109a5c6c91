/*
 * Pairs a choice's title with a no-argument callback, event.
 */
package com.bravedex.superrpg

class Answer(
    val title: String,
    val event: () -> Unit
)
