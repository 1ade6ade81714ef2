/*
 * Replaces recall tags in text with an answered survey's responses or a visitor attribute. When
 * nothing usable is recalled, it falls back to the default written inside the tag.
 */
package com.talsano.surveys

import kotlin.text.MatchResult

class TextRecallingManager(
    private val persistenceManager: PersistenceManager,
) {
    /**
     * Resolves a matched tag: group 1 holds the key, group 2 the default value
     * used when nothing can be recalled.
     */
    private fun resolveTag(match: MatchResult, tag: RecallingTag): String {
        val default = match.groups[2]?.value.orEmpty()

        val keywordId = match.groups[1]?.value ?: return default

        val recalledValue = when (tag) {
            RecallingTag.ANSWER -> {
                // runCatching turns a non-numeric key or a persistence error into null, which ends
                // up as the default.
                val answeredSurvey = runCatching {
                    persistenceManager.getAnsweredSurveyStatus(keywordId.toLong())
                }.getOrNull()

                answeredSurvey
                    ?.responses
                    ?.mapNotNull { it.answer }
                    ?.joinToString(", ")
                    .orEmpty()
            }
            RecallingTag.VISITOR -> {
                persistenceManager.getVisitorAttribute(keywordId)?.value.orEmpty()
            }
        }

        // For example, if every response has a null answer, the join gives "" and the default is
        // returned.
        return recalledValue.ifBlank { default }
    }

    fun replaceTags(text: String?): String? {
        if (text.isNullOrBlank()) return text
        // Tags are applied in enum order, each on the output of the one before, so later tags also
        // rescan recalled text.
        return RecallingTag.values().fold(text) { acc, tag ->
            tag.regex.replace(acc) { match -> resolveTag(match, tag) }
        }
    }

    private companion object
}
