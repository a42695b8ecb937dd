/*
 * Packs many unrelated orderings into one Comparator chosen by comparisonKind, so callers create
 * SortComparator(n) for the ordering they need. Each kind casts both arguments to its own type, so
 * pairing a kind with the wrong element type fails with a cast error. Several kinds compare lists
 * by their first or best element. Kinds 16, 17 and 21 build on kinds 26 to 29 and on
 * PriorityComparator to pick each list's best candidate.
 */
package unnamed

import java.io.File
import java.util.Collections

class SortComparator(private val comparisonKind: Int) : Comparator<Any> {

    override fun compare(o1: Any, o2: Any): Int {
        when (comparisonKind) {
            0 -> {
                val a = o1 as SortableRecord
                val b = o2 as SortableRecord
                // While GuardedComponent is listed as disabled, every pair compares equal, so a
                // stable sort leaves the order unchanged.
                if (DisabledClassRegistry.disabledClasses.contains(GuardedComponent::class.java)) return 0
                return try {
                    // records without a key sort first, the rest by descending key
                    val keyA = a.sortKey ?: return if (b.sortKey == null) 0 else -1
                    val keyB = b.sortKey ?: return 1
                    keyB.compareTo(keyA)
                } catch (e: Throwable) {
                    // A failure is handed to the registry and the pair counts as equal, so the
                    // sort is not aborted.
                    DisabledClassRegistry.handleThrowable(GuardedComponent::class.java, e)
                    0
                }
            }
            1 -> {
                val a = o1 as MetadataFormat
                val b = o2 as MetadataFormat
                // Subtracting ranks gives descending order: ranks 5 and 2 yield 2 - 5 = -3, so
                // rank 5 comes first.
                return b.rank - a.rank
            }
            2 -> {
                val a = o1 as VideoFormat
                val b = o2 as VideoFormat
                return b.rank - a.rank
            }
            3 -> {
                val a = o1 as DrmInitData2
                val b = o2 as DrmInitData2
                return b.rank - a.rank
            }
            4 -> {
                val a = o1 as OrderedLabel
                val b = o2 as OrderedLabel
                // Sorts ascending by order, with ties broken by label text: (1, "b") comes before
                // (2, "a"), and (2, "a") comes before (2, "b").
                val result = Integer.compare(a.order, b.order)
                return if (result == 0) {
                    val textA = a.label
                    val textB = b.label
                    textA.compareTo(textB)
                } else result
            }
            5 -> {
                val a = o1 as WeightedEntry
                val b = o2 as WeightedEntry
                // The arguments are swapped so heavier entries come first.
                return Integer.compare(b.weight, a.weight)
            }
            6 -> {
                val a = o1 as WeightedOption
                val b = o2 as WeightedOption
                return Integer.compare(b.weight, a.weight)
            }
            7 -> {
                val a = o1 as WeightedChoice
                val b = o2 as WeightedChoice
                return Integer.compare(b.weight, a.weight)
            }
            8 -> {
                val a = o1 as SortableRecord
                val b = o2 as SortableRecord
                val keyA = a.sortKey
                // Gives the same nulls-first, descending-key order as kind 0, without the registry
                // guard or the exception handling.
                return if (keyA == null) (if (b.sortKey == null) 0 else -1)
                else {
                    val keyB = b.sortKey
                    if (keyB == null) 1 else keyB.compareTo(keyA)
                }
            }
            9 -> {
                val a = o1 as File
                val b = o2 as File
                // Sorts file names in reverse alphabetical order, compared by UTF-16 code unit.
                return b.getName().compareTo(a.getName())
            }
            10 -> {
                val a = o1 as File
                val b = o2 as File
                val maxLen = FileNameFormat.prefixLength
                // Both names need at least prefixLength characters, or substring throws. Only the
                // prefix decides the order, so files that share it compare equal.
                val prefixA = a.getName().substring(0, maxLen)
                val prefixB = b.getName().substring(0, maxLen)
                return prefixA.compareTo(prefixB)
            }
            11, 12, 24 -> {
                // -1 sorts before every other value
                val a1 = o1 as Int
                val a2 = o2 as Int
                // Values 3, -1 and 1 sort to -1, 1, 3; values other than -1 compare ascending by
                // their difference.
                return when {
                    a1 == -1 -> if (a2 == -1) 0 else -1
                    a2 == -1 -> 1
                    else -> a1 - a2
                }
            }
            13 -> {
                val t1 = o1 as Int
                val t2 = o2 as Int
                // Every pair compares equal, so a stable sort keeps the input order.
                return 0
            }
            14 -> {
                val a = o1 as List<*>
                val b = o2 as List<*>
                // Only the first element of each list counts, so both lists must be non-empty.
                return (a[0] as FormatCandidate).compareWith(b[0] as FormatCandidate)
            }
            15 -> {
                val a = o1 as List<*>
                val b = o2 as List<*>
                val keyA = a[0] as ImageSizeCandidate
                val keyB = b[0] as ImageSizeCandidate
                // Sorts ascending by the pixel count of each list's first element, so smaller
                // images come first.
                return Integer.compare(keyA.pixelCount, keyB.pixelCount)
            }
            16 -> {
                val a = o1 as List<Any>
                val b = o2 as List<Any>
                // Collections.max throws on an empty list, so each list needs at least one
                // element; kind 26 picks each list's top audio candidate.
                val firstA = Collections.max(a, SortComparator(26)) as AudioTrackCandidate
                val firstB = Collections.max(b, SortComparator(26)) as AudioTrackCandidate
                // mq0 receives the comparison of the two top candidates, the two list sizes, and
                // each list's top element under kind 29 with kind 29 as comparator; e() gives the
                // result.
                return mq0.f(AudioTrackCandidate.compareCandidates(firstA, firstB))
                    .a(a.size, b.size)
                    .b(Collections.max(a, SortComparator(29)) as AudioTrackCandidate,
                        Collections.max(b, SortComparator(29)) as AudioTrackCandidate,
                        SortComparator(29))
                    .e()
            }
            17 -> {
                val a = o1 as List<Any>
                val b = o2 as List<Any>
                // Builds the same chain as kind 16, using kind 27 for the first pick and
                // PriorityComparator(0) for the second.
                val firstA = Collections.max(a, SortComparator(27)) as SecondaryTrackCandidate
                val firstB = Collections.max(b, SortComparator(27)) as SecondaryTrackCandidate
                return mq0.f(SecondaryTrackCandidate.compareCandidates(firstA, firstB))
                    .a(a.size, b.size)
                    .b(Collections.max(a, PriorityComparator(0)) as SecondaryTrackCandidate,
                        Collections.max(b, PriorityComparator(0)) as SecondaryTrackCandidate,
                        PriorityComparator(0))
                    .e()
            }
            18 -> {
                val a = o1 as List<ComparableCandidate>
                val b = o2 as List<ComparableCandidate>
                // Takes each list's maximum by natural order, then compares the two maxima with
                // compareWith; kinds 19 and 20 do the same for their own types.
                val firstA = Collections.max(a)
                val firstB = Collections.max(b)
                return firstA.compareWith(firstB)
            }
            19 -> {
                val a = o1 as List<RankedCandidate>
                val b = o2 as List<RankedCandidate>
                val firstA = Collections.max(a)
                val firstB = Collections.max(b)
                return firstA.compareWith(firstB)
            }
            20 -> {
                val a = o1 as List<ScoredCandidate>
                val b = o2 as List<ScoredCandidate>
                val firstA = Collections.max(a)
                val firstB = Collections.max(b)
                return firstA.compareWith(firstB)
            }
            21 -> {
                val a = o1 as List<Any>
                val b = o2 as List<Any>
                // Builds the same chain as kind 16, with kind 28 and PriorityComparator(1).
                val firstA = Collections.max(a, SortComparator(28)) as VideoDecoderCandidate
                val firstB = Collections.max(b, SortComparator(28)) as VideoDecoderCandidate
                return mq0.f(VideoDecoderCandidate.compareCandidates(firstA, firstB))
                    .a(a.size, b.size)
                    .b(Collections.max(a, PriorityComparator(1)) as VideoDecoderCandidate,
                        Collections.max(b, PriorityComparator(1)) as VideoDecoderCandidate,
                        PriorityComparator(1))
                    .e()
            }
            22 -> {
                val a = o1 as List<*>
                val b = o2 as List<*>
                val first = a[0] as TrackCandidate
                return first.compareWith(b[0] as TrackCandidate)
            }
            23 -> {
                val a = o1 as List<*>
                val b = o2 as List<*>
                val first = a[0] as VideoSizeCandidate
                val other = b[0] as VideoSizeCandidate
                // Uses the same ascending pixel-count order as kind 15, applied to video sizes.
                return Integer.compare(first.pixelCount, other.pixelCount)
            }
            25 -> {
                // Only the first element of each list is compared, as in kind 22.
                val firstA = (o1 as List<*>)[0] as StreamCandidate
                val firstB = (o2 as List<*>)[0] as StreamCandidate
                return firstA.compareWith(firstB)
            }
            // Kinds 26 to 28 hand off to each candidate type's own comparison, which kinds 16, 17
            // and 21 use to pick each list's top element.
            26 -> return AudioTrackCandidate.compareCandidates(o1 as AudioTrackCandidate, o2 as AudioTrackCandidate)
            27 -> return SecondaryTrackCandidate.compareCandidates(o1 as SecondaryTrackCandidate, o2 as SecondaryTrackCandidate)
            28 -> return VideoDecoderCandidate.compareCandidates(o1 as VideoDecoderCandidate, o2 as VideoDecoderCandidate)
            else -> {
                // Kind 29 and every kind not matched above arrive here and must be given
                // AudioTrackCandidate arguments.
                val a = o1 as AudioTrackCandidate
                val b = o2 as AudioTrackCandidate
                // Both orderings are chosen from o1's flags alone; o2's flags play no part.
                val bothInteresting = a.isSupported && a.isPreferred
                val rateCompare = if (bothInteresting) StorageInfoProvider.formatOrdering
                else StorageInfoProvider.formatOrdering.d()
                val channelsCompare = if (a.settings.preferLowest) StorageInfoProvider.formatOrdering.d()
                else StorageInfoProvider.fallbackOrdering
                // The chain is given bitrate with channelsCompare, then sample rate and bitrate
                // with rateCompare, and e() gives the result.
                return oq0.a
                    .b(a.bitrate, b.bitrate, channelsCompare)
                    .b(a.sampleRate, b.sampleRate, rateCompare)
                    .b(a.bitrate, b.bitrate, rateCompare)
                    .e()
            }
        }
    }
}
