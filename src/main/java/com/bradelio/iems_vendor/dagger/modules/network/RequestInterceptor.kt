/*
 * Intercepts each OkHttp call, rebuilds its body and gathers its parameters into one key-sorted
 * map before passing the request on. Form bodies are copied pair by pair into a new FormBody, and
 * multipart bodies part by part into a new MultipartBody. URL query pairs come from getUrlParams.
 * Decoded values from all three sources land in the same map, where a later source overwrites an
 * earlier key. The companion's helpers turn such a sorted map into an MD5 hex signature string.
 */
package com.bradelio.iems_vendor.dagger.modules.network

import android.text.TextUtils
import java.io.IOException
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.HashMap
import java.util.Locale
import java.util.TreeMap
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response

class RequestInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val oldRequest = chain.request()

        // Collects decoded parameters from the body and query in ascending key order; the request
        // sent on is built only from the builders below, not from this map.
        val params = SortMap()

        //獲取各种Request的参数
        val builderForm = FormBody.Builder()
        var builderMulti: MultipartBody.Builder? = null

        if (oldRequest.body is FormBody) {
            //application/x-www-form-urlencoded
            val formBody = oldRequest.body as FormBody?
            val size = formBody!!.size
            // Pairs whose encoded name or value is empty are left out of both the map and the
            // rebuilt body, so the forwarded form carries only non-empty pairs; for example,
            // a=1&b= goes on as a=1.
            for (i in 0 until size) {
                val name = formBody.encodedName(i)
                val value = formBody.encodedValue(i)
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                    builderForm.addEncoded(name, value)
                    // The body keeps the encoded text while the map stores decoded text, so a%20b
                    // is stored as "a b".
                    params[URLDecoder.decode(name)] = URLDecoder.decode(value)
                }
            }
        }
        val requestUrl = oldRequest.url.toString()

        if (oldRequest.body is MultipartBody)  {
            //multipart/form-data
            val multipartBody = oldRequest.body as MultipartBody
            builderMulti = MultipartBody.Builder()
            val size = multipartBody.size
            for (i in 0 until size) {
                val part = multipartBody.parts[i]
                // Each part is copied unchanged, so the rebuilt body has the same parts in the
                // same order; the reflection below only reads from them.
                builderMulti.addPart(part)
                try {
                    // Reads every declared field of the part through reflection and searches its
                    // string form for name= and filename=, as in a Content-Disposition header;
                    // fields lacking either are skipped.
                    val headerFields = part.javaClass.declaredFields
                    for (field in headerFields) {
                        field.isAccessible = true
                        val o = "" + field.get(part)
                        val key = "name="
                        val value = "filename="
                        var nameIndex = o.indexOf(key)
                        // Only the filename search ignores case; lowercasing keeps character
                        // positions for ASCII text, so the index still points into o.
                        var filenameIndex = o.lowercase(Locale.getDefault()).indexOf(value)
                        if (nameIndex == -1 || filenameIndex == -1) {
                            continue
                        }
                        // The +1 skips the opening quote and the text runs to the next quote: in
                        // name="logFile"; filename="app.txt" this yields logFile and app.txt.
                        val name = o.substring(nameIndex + key.length + 1, o.indexOf("\"", nameIndex + key.length + 1))
                        val filename = o.substring(filenameIndex + value.length + 1, o.indexOf("\"", filenameIndex + value.length + 1))
                        if (name == "logFile" && requestUrl.contains("log/local/upload")) {
                            // The regex removes .txt, and its dot matches any character, so
                            // app.txt is stored under fileName as app.
                            params["fileName"] = URLDecoder.decode(".txt".toRegex().replace(filename, ""))
                        }

                    }
                } catch (e: Exception) {
                    // A failure while reading one part is printed and the loop moves on to the
                    // next part, which has already been added to the new body.
                    e.printStackTrace()
                }

            }

        }

        // Query pairs are merged last, so a query key overrides the same key from the body; keys
        // with empty values are skipped, as in the form case.
        val map = getUrlParams(chain.request().url.query)
        if (map != null) {
            for (entry in map.entries) {
                val key = entry.key
                val value = entry.value
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    params[URLDecoder.decode(key)] = URLDecoder.decode(value)
                }
            }
        }
        if (params.size > 0) {
            val keys = params.keys
            for (key in keys) {
                val paramKey = key + "=" + params[key]
            }
        }
        // Starts from the current request so its URL and headers carry over; only the body is
        // swapped below, under the same method.
        val requestBuilder = chain.request().newBuilder()
        // A form request is rebuilt with the collected form body; when the original was
        // multipart, the next step replaces that body.
        if (oldRequest.body is FormBody) {
            requestBuilder.method(oldRequest.method, builderForm.build())
        }
        if (builderMulti != null) {
            requestBuilder.method(oldRequest.method, builderMulti.build())
        }

        return chain.proceed(requestBuilder.build())
    }


    /**
     * Splits a raw query on & and each piece on =, keeping the first two parts: a=1&b gives {a=1,
     * b=""}, and a=1=2 keeps a=1. Returns null for a null query or one with no = at all. A later
     * duplicate key replaces the earlier value.
     */
    fun getUrlParams(url: String?): MutableMap<String, String>? {
        if (url != null) {
            if (url.indexOf("=") > -1) {
                val map = HashMap<String, String>()
                val array = url.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                for (s in array) {
                    val ss = s.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (ss.size == 1) {
                        map[ss[0]] = ""

                    } else {
                        map[ss[0]] = ss[1]
                    }
                }
                return map
            }
        }
        return null
    }


    /**
     * -arg1.compareTo(arg0) has the same sign as arg0.compareTo(arg1), so keys sort ascending: for
     * "a" and "b" it gives -1, and "a" comes first.
     */
    private class SortMap : TreeMap<String, String>(Comparator<String> { arg0, arg1 -> -arg1.compareTo(arg0) })

    companion object {

        private val KEY_SIGN = "token_match"

        // Builds key=value& for each entry in the map's iteration order, which is ascending for a
        // SortMap, appends a fixed key= pair and hashes the whole string; for example, {a=1}
        // hashes a=1& followed by that pair.
        private fun getClientSign(params: Map<String, String>): String {
            val stringBuilder = StringBuilder()
            val keys = params.keys
            for (key in keys) {
                val value = params[key]
                stringBuilder.append(key).append("=").append(value).append("&")
            }
            stringBuilder.append("key=SIGN_KEY_PLACEHOLDER")
            return stringBuilder.toString().toMD5()
        }


        fun String.toMD5(): String {
            // Kotlin's toByteArray encodes as UTF-8, so the digest is taken over the UTF-8 bytes
            // of the string.
            val bytes = MessageDigest.getInstance("MD5").digest(this.toByteArray())
            return bytes.toHex()
        }

        fun ByteArray.toHex(): String {
            // Each byte becomes two lowercase hex digits, with negative bytes taken as unsigned:
            // 10 gives 0a and -1 gives ff, so a 16-byte MD5 yields 32 characters.
            return joinToString("") { "%02x".format(it) }

        }
    }
}
