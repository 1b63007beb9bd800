package org.lantadex.knowledgecoterie.util

/**
 * Reads a text from left to right; each call moves past what it read. A null text reads as empty.
 */
class StringParse(text: String?) {
    private val text = text ?: ""
    private var index = 0

    /**
     * Moves past value when the text continues with it, and says whether it did.
     */
    fun skipConstant(value: String): Boolean {
        if (!text.startsWith(value, index)) return false
        index += value.length
        return true
    }

    fun skipBlankCharacter() {
        while (index < text.length && text[index].isWhitespace()) index++
    }

    /**
     * The digits at the current place, empty when there are none.
     */
    fun readNumber(): String {
        val start = index
        while (index < text.length && text[index].isDigit()) index++
        return text.substring(start, index)
    }

    fun readLong(): Long? = readNumber().toLongOrNull()
}
