/*
 * Converts recursively between org.json values and plain Kotlin collections, and URL-decodes
 * strings that don't parse as URLs. fromJson and toJson mirror each other: objects go through
 * JsonMaps, arrays become lists and back, and other values pass unchanged.
 */
package unnamed

import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLDecoder
import org.json.JSONArray
import org.json.JSONObject

abstract class JsonValueConverter {
    companion object {
        val defaultCode = 0
        private val HEX_DIGITS_LOWER = "0123456789abcdef".toCharArray()
        private val HEX_DIGITS_UPPER = "0123456789ABCDEF".toCharArray()

        /**
         * JSONObject.NULL counts as null. Null results are dropped from lists, so [1, null, 2]
         * becomes a two-entry list and later indexes shift down.
         */
        fun fromJson(value: Any?): Any? {
            if (value == null || value == JSONObject.NULL) {
                return null
            }

            if (value is JSONObject) {
                return JsonMaps.jsonToMap(value)
            }

            if (value !is JSONArray) {
                return value
            }

            val list = ArrayList<Any?>()
            val count = value.length()

            var index = 0

            while (index < count) {
                val dom = fromJson(value.opt(index++))
                if (dom != null) {
                    list.add(dom)
                }
            }

            return list
        }

        /**
         * Elements whose conversion is null are skipped, as in fromJson. Maps go through JsonMaps,
         * and anything else, such as strings or numbers, is returned as is.
         */
        fun toJson(value: Any?): Any? {
            if (value == null) {
                return null
            }

            if (value is List<*>) {
                val iterator = value.iterator()
                val jsonArray = JSONArray()

                while (iterator.hasNext()) {
                    val json = toJson(iterator.next())
                    if (json != null) {
                        jsonArray.put(json)
                    }
                }

                return jsonArray
            }

            return if (value is Map<*, *>) {
                JsonMaps.mapToJsonObject(value)
            } else value
        }

        // Returns valid URLs as they are, otherwise tries to URL-decode the value
        fun decodeUrl(value: String?): String? {
            if (value == null || value.isEmpty()) {
                return null
            }

            // Any value the URL constructor accepts counts as valid; any Throwable it raises means
            // not valid.
            val isValid =
                value.isNotEmpty() && try {
                    URL(value)
                    true
                } catch (e: Throwable) {
                    false
                }

            // Example: "a%20b" has no protocol, so URL rejects it and decoding yields "a b". A
            // malformed escape such as "%zz" makes decode throw IllegalArgumentException, and the
            // input is returned unchanged.
            return if (isValid) value else try {
                URLDecoder.decode(value, "UTF-8")
            } catch (exception: UnsupportedEncodingException) {
                value
            } catch (illegalArgumentException: IllegalArgumentException) {
                value
            }
        }
    }
}
