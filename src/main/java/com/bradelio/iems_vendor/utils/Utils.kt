/*
 * Gathers static helpers for the vendor app: converting date strings between the app's formats,
 * checking PAN and vehicle numbers by regex, building receipt numbers from the stored login JSON,
 * signing request parameters with MD5, and querying services, connectivity and MAC addresses.
 * Everything lives in the companion object, so callers use Utils.x without an instance. The shared
 * state is msp, which the token accessors replace with a fresh SP on every call, and dfDate, which
 * checkDates reuses. Formatters built without a locale use the default locale and time zone.
 */
package com.bradelio.iems_vendor.utils

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log

import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.MyApplication
import com.bradelio.iems_vendor.dagger.modules.network.RequestInterceptor
import com.bradelio.iems_vendor.database.tables.BarSaleTable
import com.bradelio.iems_vendor.database.tables.SaleTable

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.net.NetworkInterface
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.text.RegexOption

import org.json.JSONException
import org.json.JSONObject

class Utils {

    companion object {

        /**
         * Shared preferences handle; oAuthtoken, userId and setOAuthToken overwrite it on each
         * call, so it holds whichever SP was built last.
         */
        var msp: SP? = null

        /**
         * Shared dd-MM-yyyy formatter that checkDates uses for the non-stock screens.
         */
        var dfDate = SimpleDateFormat("dd-MM-yyyy")

        fun isBackgroundServiceRunning(service: Class<*>, context: Context): Boolean {

            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            // Integer.MAX_VALUE asks for every running service; on newer Android versions this
            // call returns only the calling app's own services.
            for (info: ActivityManager.RunningServiceInfo in manager.getRunningServices(Integer.MAX_VALUE)) {

                // Matches on the fully qualified class name of the service.
                if (service.name == info.service.className) {

                    return true

                }

            }

            return false

        }

        fun isOnline(application: MyApplication): Boolean {

            val cm = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val netInfo = cm.activeNetworkInfo

            // activeNetworkInfo is null when there is no default network, which yields false.
            return netInfo != null && netInfo.isConnected

        }

        /**
         * Reads a yyyy-MM-dd'T'HH:mm:ss string and rewrites it as MMM dd,yyyy hh:mm:ss a, for
         * example 14:05:09 becomes 02:05:09 PM; any parse failure returns an empty string.
         */
        fun dateCovert(date: String): String {

            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

            var convertedDate: Date? = null

            try {

                convertedDate = if (date.contentEquals(".000+0000"))

                    formatter.parse(date.replace(".000+0000", ""))

                else

                    formatter.parse(date)

            } catch (e: Exception) {

                e.printStackTrace()

                return ""

            }

            // convertedDate is non-null here because every failed parse has already returned.
            val format = SimpleDateFormat("MMM dd,yyyy hh:mm:ss a").format(convertedDate)!!

            return format

        }

        fun currentDate(): String {

            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

            val date = formatter.format(Date())

            return date

        }

        fun yesterdayDate(): String {

            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val calender = Calendar.getInstance()
            // Moves the calendar back two days, so the result is the current time of day two days
            // earlier.
            calender.add(Calendar.DAY_OF_MONTH, -2)

            val date = formatter.format(calender.time)

            return date

        }

        fun currentDateSub(): String {

            val formatter = SimpleDateFormat("dd-MM-yyyy")

            val date = formatter.format(Date())

            return date

        }

        /**
         * Despite the name, returns only the date, with no time part.
         */
        fun currentDateTime(): String {

            val formatter = SimpleDateFormat("yyyy-MM-dd")

            val date = formatter.format(Date())

            return date

        }

        @Throws(ParseException::class)
        fun convertDateTimeStock(dtStart: String): String {

            // The Z is quoted as a literal, so the time is read in the device's default zone
            // rather than as UTC.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")

            val date = format.parse(dtStart)

            // Returns Date.toString(), the JVM's default text form, not one of the app's own
            // patterns; a malformed input throws ParseException to the caller.
            return date.toString()

        }

        /**
         * Converts dd-MM-yyyy to yyyy-MM-dd'T'HH:mm:ss; since the input has no time, the result
         * always ends in T00:00:00.
         */
        fun dateCovertSub(date: String): String {

            val formatter = SimpleDateFormat("dd-MM-yyyy")

            var convertedDate: Date? = null

            try {

                convertedDate = formatter.parse(date)

            } catch (e: Exception) {

                e.printStackTrace()

                return ""

            }

            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(convertedDate)!!

            return format

        }

        /**
         * Same input as dateCovertSub, but the output is only yyyy-MM-dd; a parse failure returns
         * an empty string.
         */
        fun dateCovertYear(date: String): String {

            val formatter = SimpleDateFormat("dd-MM-yyyy")

            var convertedDate: Date? = null

            try {

                convertedDate = formatter.parse(date)

            } catch (e: Exception) {

                e.printStackTrace()

                return ""

            }

            val format = SimpleDateFormat("yyyy-MM-dd").format(convertedDate)!!

            return format

        }


        /**
         * Returns true when toDate is on or before fromDate, and false when it is later or when
         * either string cannot be parsed.
         */
        fun checkDates(toDate: String, fromDate: String): Boolean {
            // the stock screens show their dates as yyyy-MM-dd, the others as dd-MM-yyyy
            val df = if (toDate.indexOf('-') == 4) SimpleDateFormat("yyyy-MM-dd") else dfDate

            try {

                if (df.parse(toDate).before(df.parse(fromDate))) {

                    return true

                }

                return if (df.parse(toDate) == df.parse(fromDate)) {

                    true

                } else {

                    false

                }

            } catch (e: ParseException) {

                e.printStackTrace()

            }

            return false

        }

        @Throws(JSONException::class)
        fun recepitNumber(mSP: SP, saleArray: List<SaleTable>): String {

            val data = mSP.getString(Constants.LOGIN, null)

            return if (data != null) {

                val loginData = JSONObject(data)

                val userID = loginData.getString("userId")

                userID + "/" + System.currentTimeMillis() + "/" + (saleArray.size + 1)

            } else {

                ""

            }

        }

        @Throws(JSONException::class)
        fun barRecepitNumber(mSP: SP, saleArray: List<BarSaleTable>): String {

            val data = mSP.getString(Constants.LOGIN, null)

            return if (data != null) {

                val loginData = JSONObject(data)

                val userID = loginData.getString("userId")

                userID + "/" + System.currentTimeMillis() + "/" + (saleArray.size)

            } else {

                ""

            }

        }

        fun checkPancardValidation(panCard: String): Boolean {

            // Five capital letters, four digits, one capital letter; matches() needs the whole
            // string to fit, so ABCDE1234F passes and lowercase or extra characters fail.
            val pattern = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}")

            val matcher: Matcher = pattern.matcher(panCard)

            return matcher.matches()

        }

        @Throws(IOException::class, NoSuchAlgorithmException::class)
        fun getClientSign(subMap: Map<String, String>): String {
            Log.e("subMapData", subMap.toString())
            val params: String
            val sb = StringBuilder()

            // Keys are sorted in descending order, so a map {a=1, b=2} produces b=2&a=1&.
            val sorted_map = subMap.toSortedMap(  compareByDescending { it } )

            for ((key, value) in sorted_map) {
                sb.append(key).append("=").append(value).append("&")
            }

            // logged before the signing key is appended so the key never reaches the log
            Log.e("params", "" + sb)
            // Because every pair ends with '&', the key joins cleanly, for example b=2&a=1&key=…,
            // and the whole string is what gets hashed.
            sb.append("key=").append("SIGN_KEY_PLACEHOLDER")
            params = sb.toString()
            return params.toMD5()
        }

        /**
         * Converts string to MD5
         */
        @Throws(IOException::class, NoSuchAlgorithmException::class)
        fun String.toMD5(): String {
            val digest = MessageDigest.getInstance("MD5")
            val hashBytes = digest.digest(toByteArray())
            // The 16 digest bytes are turned into text by the toHex extension from
            // RequestInterceptor's scope.
            return with(RequestInterceptor) { hashBytes.toHex() }
        }

        @Throws(IOException::class)
        fun hashMapToByteArray(hashMap: HashMap<String, String>): ByteArray {
            val outputStream = ByteArrayOutputStream()
            val objectOutputStream = ObjectOutputStream(outputStream)
            objectOutputStream.writeObject(hashMap)
            objectOutputStream.flush()
            val byteArray = outputStream.toByteArray()
            objectOutputStream.close()
            outputStream.close()
            return byteArray
        }

        /**
         * With a null name the first enumerated interface is used; with a name, the match ignores
         * case. An interface with no hardware address, or any exception, yields an empty string.
         */
        fun getMACAddress(interfaceName: String?): String {
            try {
                val interfaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
                for (intf in interfaces) {
                    if (interfaceName != null) {
                        if (!intf.name.equals(interfaceName, ignoreCase = true)) continue
                    }
                    // Returns at once instead of trying the next interface.
                    val mac = intf.hardwareAddress ?: return ""
                    val buf = StringBuilder()
                    for (idx in mac.indices) {
                        // Each byte is written as two hex digits followed by a colon, so bytes 0A
                        // and 1B give 0A:1B: before the trailing colon is removed.
                        buf.append(String.format("%02X:", mac[idx]))
                    }
                    if (buf.isNotEmpty()) {
                        buf.deleteCharAt(buf.length - 1)
                    }
                    return buf.toString()
                }
            } catch (e: Exception) {
            }
            return ""
        }

        /**
         * Reads SP.userId, which setOAuthToken writes, and returns an empty string when nothing is
         * stored.
         */
        val oAuthtoken: String get() {
            msp = SP(MyApplication.applicationContext())
            return if (msp!!.userId != null) {
                msp!!.userId!!
            } else {
                ""
            }
        }

        /**
         * Uses the stored userId only as a gate and then returns the whole LOGIN JSON string, the
         * same data that recepitNumber parses.
         */
        val userId: String get() {
            msp = SP(MyApplication.applicationContext())
            return if (msp!!.userId != null) {
                msp?.getString(Constants.LOGIN, null)!!
            } else {
                ""
            }
        }

        fun setOAuthToken(token: String) {
            msp = SP(MyApplication.applicationContext())
            msp!!.userId = token
        }

        fun isValidVehicleNumber(vehicleNumber: String?): Boolean {
            // Two letters, one or two digits, one or two letters, then four digits, with optional
            // whitespace between groups, so AB 12 CD 3456 and ab12c3456 both match.
            val pattern = "^[A-Za-z]{2}\\s*\\d{1,2}\\s*[A-Za-z]{1,2}\\s*\\d{4}$".toRegex(RegexOption.IGNORE_CASE)

            // A null vehicle number counts as invalid.
            return vehicleNumber?.matches(pattern) ?: false
        }

        fun formatDateTime(input: String?): String {
            if (input.isNullOrEmpty()) return ""

            return try {
                // Parse the input string to a Date object
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                val date = inputFormat.parse(input)

                // If date is null, return an empty string
                if (date == null) return ""

                // Format the date to the desired output format
                val outputFormat = SimpleDateFormat("yyyy-MM-dd h:mm:ss a", Locale.getDefault())
                // Converts 24-hour time to a 12-hour clock with no leading zero, so 14:05:09
                // becomes 2:05:09 PM.
                outputFormat.format(date)
            } catch (e: ParseException) {
                // Return empty string on parsing error
                ""
            }
        }

    }

}
