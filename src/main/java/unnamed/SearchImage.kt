/*
 * Holds an Apollo fragment's image crops, each listing renditions with URL, name, width and
 * height.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class SearchImage(val crops: List<Crop>) : Fragment.Data {
    data class Crop(
        val __typename: String,
        val renditions: List<Rendition>
    )

    data class Rendition(
        val __typename: String,
        val width: Int,
        val url: String,
        val name: String,
        val height: Int
    )
}
