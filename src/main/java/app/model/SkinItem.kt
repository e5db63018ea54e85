package app.model

import org.json.JSONArray

/**
 * One entry of a category or search page. Stuff entries carry their file URL in likes and are
 * typed "Free".
 */
class SkinItem(
    val id: Int,
    val categoryId: String,
    val name: String,
    val thumbnail: String,
    val bundle: String,
    val likes: String,
    val views: String,
    val type: String
) {
    companion object {
        /** The skin entries of a page's data array. */
        fun parse(data: JSONArray): List<SkinItem> = (0 until data.length()).map { index ->
            val entry = data.getJSONObject(index)
            SkinItem(entry.getInt("skin_id"), entry.getString("category_id"), entry.getString("skin_name"), entry.getString("skin_thumbnail"),
                entry.getString("skin_bundle"), entry.getString("skin_likes"), entry.getString("skin_views"), entry.getString("skin_type"))
        }
    }
}
