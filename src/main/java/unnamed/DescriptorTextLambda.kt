/*
 * Does one of two jobs, chosen by method. For 0 it shortens description text to fit a numeric
 * width. For 1 through 5 and any other value it fills a SignatureBuilder with parameter and return
 * entries on description and fullName, and each branch uses a different mix of the PLAIN, STRICT
 * and LOOSE qualifier presets. Because method is fixed at construction, an instance always does
 * the same job.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class DescriptorTextLambda(
    @JvmField val description: String,
    @JvmField val fullName: String,
    @JvmField val method: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (this.method) {
            0 -> {
                val dim = (obj as Number).toInt()
                val text: String
                // A width of 0 yields an empty string without touching the description.
                if (dim == 0) {
                    text = ""
                } else if (dim < StringUtils.totalLength(this.description.length, 1, this.fullName)) {
                    val trimmed = TextOps.trimmed(this.description).toString()
                    text = TextOps.trimmed(TextOps.takeFirst(Math.min(dim, this.description.length), trimmed)).toString()
                } else {
                    // At or above the threshold, the full name and the description are joined with
                    // a colon between them.
                    text = TextJoin.concat(this.fullName, ":", this.description)
                }
                return text
            }
            1 -> {
                // Branches 1 to 4 add a parameter on description, then one on fullName with four
                // qualifiers, and return description. They differ only in the presets passed, and
                // branch 4 also adds a STRICT parameter on description first.
                val builder = obj as SignatureBuilder
                val plain = QualifierPresets.PLAIN
                builder.parameter(this.description, plain)
                val loose = QualifierPresets.LOOSE
                builder.parameter(this.fullName, plain, plain, loose, loose)
                builder.returns(this.description, loose)
                return Unit
            }
            2 -> {
                val builder = obj as SignatureBuilder
                val plain = QualifierPresets.PLAIN
                builder.parameter(this.description, plain)
                builder.parameter(this.fullName, plain, plain, plain)
                builder.returns(this.description, plain)
                return Unit
            }
            3 -> {
                val builder = obj as SignatureBuilder
                val plain = QualifierPresets.PLAIN
                builder.parameter(this.description, plain)
                val loose = QualifierPresets.LOOSE
                builder.parameter(this.fullName, plain, plain, QualifierPresets.STRICT, loose)
                builder.returns(this.description, loose)
                return Unit
            }
            4 -> {
                val builder = obj as SignatureBuilder
                val plain = QualifierPresets.PLAIN
                builder.parameter(this.description, plain)
                val strict = QualifierPresets.STRICT
                builder.parameter(this.description, strict)
                val loose = QualifierPresets.LOOSE
                builder.parameter(this.fullName, plain, strict, strict, loose)
                builder.returns(this.description, loose)
                return Unit
            }
            // Branch 5 and the fallback declare one parameter on description and return fullName
            // with PLAIN then STRICT. They differ only in that parameter's preset: STRICT here,
            // LOOSE in the fallback.
            5 -> {
                val builder = obj as SignatureBuilder
                val strict = QualifierPresets.STRICT
                builder.parameter(this.description, strict)
                builder.returns(this.fullName, QualifierPresets.PLAIN, strict)
                return Unit
            }
            else -> {
                // Any method value other than 0 to 5 lands here.
                val builder = obj as SignatureBuilder
                builder.parameter(this.description, QualifierPresets.LOOSE)
                builder.returns(this.fullName, QualifierPresets.PLAIN, QualifierPresets.STRICT)
                return Unit
            }
        }
    }
}
