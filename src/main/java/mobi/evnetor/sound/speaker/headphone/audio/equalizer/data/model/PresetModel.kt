/*
 * A named set of integer settings. Equality and hash use the array contents, and toString prints
 * the name and the values.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model

public data class PresetModel(val name: String, private var configsInternal: IntArray, val shortName: String) {

    /**
     * Returns the stored array itself, so a caller that writes to it changes this preset.
     */
    val configs: IntArray
        get() = configsInternal

    /**
     * Compares the array by content, so two presets with equal values are equal even when they
     * hold different array objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PresetModel

        if (name != other.name) return false
        if (!configsInternal.contentEquals(other.configsInternal)) return false
        if (shortName != other.shortName) return false

        return true
    }

    /**
     * Uses contentHashCode so that presets equal under equals also get equal hashes.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + configsInternal.contentHashCode()
        result = 31 * result + shortName.hashCode()
        return result
    }

    /**
     * For name "Rock" and configs [3, 0, -2] this gives "('Config': Rock, 'Settings: [3, 0,
     * -2]')".
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("('Config': " + name + ", ")
        var innerSB = StringBuilder()
        innerSB.append("")
        for ((idx, f) in configs.withIndex()) {
            // True for every index after the first, so ", " goes only between values.
            if (idx + 1 > 1) {
                innerSB.append(", ")
            }

            innerSB.append(f.toString())
        }
        innerSB.append("")
        sb.append("'Settings: [" + innerSB.toString() + "]')")

        return sb.toString()
    }

    /**
     * Stores a copy, so later writes to the caller's array leave this preset unchanged.
     */
    fun updateConfigs(newConfigs: IntArray) {
        configsInternal = newConfigs.copyOf()
    }
}
