package json

import com.google.gson.Gson

/** Turns the app's model objects into JSON and back, through Gson. */
class JsonEncoder {
    private val gson = Gson()

    fun toJson(value: Any): String = gson.toJson(value)

    fun <T> fromJson(json: String, type: Class<T>): T = gson.fromJson(json, type)
}
