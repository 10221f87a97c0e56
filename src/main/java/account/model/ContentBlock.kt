package account.model

import com.obvador.platform.view.content.links.navigation.ActionResult
import com.obvador.platform.poqresult.AppError
import com.obvador.platform.poqresult.Result

/**
 * Sealed class that contains all block types for Account screen.
 */
sealed class ContentBlock(open val id: String?) {

    /**
     * Data class contains information about welcome block.
     *
     * @property firstName customer's first name
     * @property lastName customer's last name
     */
    data class Welcome(override val id: String, val firstName: String, val lastName: String, val customData: Any?) : ContentBlock(id)

    /**
     * Data class contains information about login register block.
     *
     * @property imageUrl background image url
     */
    data class LoginRegister(override val id: String, val imageUrl: String, val customData: Any?) : ContentBlock(id)

    /**
     * Data that contains information about link block.
     *
     * @property title link title
     */
    data class Link(
        override val id: String,
        val title: String,
        val deepLink: Result<ActionResult, AppError>,
        val customData: Any?
    ) : ContentBlock(id)

    /**
     * Data class contains information about logout block.
     */
    data class Logout(override val id: String, val customData: Any?) : ContentBlock(id)

    /**
     * Data class contains information about label block.
     *
     * @property title label title
     */
    data class Title(override val id: String, val title: String, val customData: Any?) : ContentBlock(id)

    /**
     * Data class contains information about banner block.
     *
     * @property title banner title
     * @property imageUrl background image url
     */
    data class Banner(override val id: String, val title: String, val imageUrl: String, val customData: Any?) : ContentBlock(id)

    /**
     * Data class contains information about empty space block.
     */
    data class Space(override val id: String, val customData: Any?) : ContentBlock(id)

    /**
     * Custom content block with an optional id and custom data.
     */
    class Custom protected constructor() : ContentBlock(null) {
        /**
         * Overrides the null passed to the parent constructor. It starts null and stays mutable,
         * so a Custom's id can change after creation.
         */
        override var id: String? = null
        var customData: Any? = null

        /**
         * Only id and customData count for equality, as in the data-class blocks. Both are
         * mutable, so changing them after storing a Custom in a set or map breaks lookup.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Custom) return false
            return id == other.id && customData == other.customData
        }

        override fun hashCode(): Int {
            // Null fields hash to 0, so a Custom with a null id and null customData hashes to 31 *
            // 0 + 0 = 0.
            var result = id?.hashCode() ?: 0
            result = 31 * result + (customData?.hashCode() ?: 0)
            return result
        }

        /**
         * Uses the same format as the data-class blocks.
         */
        override fun toString(): String = "Custom(id=$id, customData=$customData)"
    }
}
