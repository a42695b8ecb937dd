/*
 * Identifies a key by classifier alone: equal classifiers mean equal keys and hashes, whatever the
 * owner.
 */
package unnamed

class SourceKey(
        @JvmField val classifier: ClassifierDescriptor,
        @JvmField val owner: SourceOwner?) {
    override fun equals(other: Any?): Boolean =
            (other is SourceKey) && (classifier == other.classifier)

    override fun hashCode(): Int = classifier.hashCode()
}
