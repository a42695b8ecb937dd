/*
 * Pairs a headphone model name with its primary key and gain array, turns them into a PresetModel,
 * and scores how well a device name fits the model. similarity lower-cases both names, splits them
 * on spaces, and asks jaroWinkler to compare each device token with the model tokens; the share of
 * device tokens that find a close match is the score.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model

import java.util.Locale

import unnamed.ErrorReporter

data class HeadPhoneModel(val model: String, var primaryKey: Int, var gainValues: IntArray) {
    // The shipped database holds the model names in plain text.
    val decryptedModelName: String
        get() = model

    /**
     * Builds a new PresetModel on each access, using the model name as both name and short name
     * and passing the same gainValues array, not a copy.
     */
    val presetModel: PresetModel
        get() = PresetModel(decryptedModelName, gainValues, decryptedModelName)

    fun similarity(deviceName: String): Double {
        val loweredModelName = decryptedModelName.lowercase(Locale.ROOT)
        val modelTokens = loweredModelName.split(' ')
        val deviceTokens = deviceName.lowercase(Locale.ROOT).split(' ')
        var weightSum = 0.0
        // Each device token counts once if some model token is close enough to it
        for (deviceToken in deviceTokens) {
            for (modelToken in modelTokens) {
                val score = jaroWinkler(deviceToken, modelToken) ?: return 0.0
                // A device token counts when any model token scores at least 0.9; the break stops
                // it from counting twice.
                if (score >= 0.9) {
                    weightSum += 1.0
                    break
                }
            }
        }
        // split always yields at least one token, so the divisor is never zero. For example "sony
        // buds" against "Sony WH" matches only "sony", giving 1 / 2 = 0.5.
        return weightSum / deviceTokens.size
    }

    /** Jaro-Winkler similarity of two tokens; null when a token is missing. */
    private fun jaroWinkler(first: String?, second: String?): Double? {
        if (first == null) {
            ErrorReporter.report("s1 must not be null")
            return null
        }
        if (second == null) {
            ErrorReporter.report("s2 must not be null")
            return null
        }
        if (first == second) {
            return 1.0
        }
        // When both lengths are equal, first is treated as the shorter one.
        val longer: String
        val shorter: String
        if (first.length > second.length) {
            longer = first
            shorter = second
        } else {
            shorter = first
            longer = second
        }
        // Match window; a longer length of 8 gives 3, and lengths up to 3 give 0, so only
        // characters at the same index can match.
        val range = maxOf(longer.length / 2 - 1, 0)
        val matchIndexes = IntArray(shorter.length) { -1 }
        val matchFlags = BooleanArray(longer.length)
        var matches = 0
        // Each character of the shorter token takes the first unused equal character in the
        // window; matchFlags stops one character from being matched twice.
        for (i in shorter.indices) {
            val c = shorter[i]
            val end = minOf(i + range + 1, longer.length)
            for (j in maxOf(i - range, 0) until end) {
                if (!matchFlags[j] && c == longer[j]) {
                    matchIndexes[i] = j
                    matchFlags[j] = true
                    matches++
                    break
                }
            }
        }
        val shorterMatches = CharArray(matches)
        val longerMatches = CharArray(matches)
        var si = 0
        for (i in shorter.indices) {
            if (matchIndexes[i] != -1) {
                shorterMatches[si] = shorter[i]
                si++
            }
        }
        var li = 0
        for (i in longer.indices) {
            if (matchFlags[i]) {
                longerMatches[li] = longer[i]
                li++
            }
        }
        var transpositions = 0
        // Matched characters are compared in order, and each position that differs counts once.
        // transpositions / 2 below is integer division, so 3 counts as 1.
        for (i in 0 until matches) {
            if (shorterMatches[i] != longerMatches[i]) {
                transpositions++
            }
        }
        var prefix = 0
        var i = 0
        // Counts the whole common prefix, up to the shorter length.
        while (i < shorter.length && first[i] == second[i]) {
            prefix++
            i++
        }
        val m = matches.toFloat()
        // With no matches the score is 0.0, which also avoids the division by m below.
        if (m == 0.0f) {
            return 0.0
        }
        val lengthPart = m / second.length + m / first.length
        var weight = (((m - transpositions / 2) / m + lengthPart) / 3.0f).toDouble()
        // Above 0.7 a prefix bonus is added. For "sony" and "sonyx" there are 4 matches and no
        // transpositions, so the base is (1 + 4/5 + 4/4) / 3 ≈ 0.933; the 4-character prefix adds
        // (1 - 0.933) × 0.1 × 4 ≈ 0.027, giving about 0.96.
        if (weight > 0.7) {
            weight += (1.0 - weight) * (minOf(0.1, 1.0 / longer.length) * prefix)
        }
        return weight
    }
}
