package com.obvador.app.client.factory.recommendations

import com.obvador.app.platform.domain.entity.banner.Banner

/**
 * HomeBannerDefaults provided default values
 */
class HomeBannerDefaults {

    companion object {
        /**
         * ID for the recommendation item banner inserted inside the list
         */
        const val ID_RECOMMENDATIONS_BANNER: Int = 99999

        /**
         * Returns a generated banner that marks where the recommendations are shown
         *
         * @return Generated banner to show Recommendations
         */
        fun createPlaceholderBanner(): Banner {
            // Its id ID_RECOMMENDATIONS_BANNER is what HomeBannersAdapter matches to pick the
            // recommendations view type.
            return Banner(
                ID_RECOMMENDATIONS_BANNER,
                "",
                "",
                "",
                1,
                1,
                0,
                "",
                "",
                "",
                true,
                false,
                "",
                0,
                0,
                0,
                0
            )
        }

        /**
         * Returns the desired position for the recommendations banner,
         * the position is maxed to 19
         *
         * @return Clamped position of the recommendations banner.
         */
        fun clampPosition(
            position: Int
        ): Int {
            // Caps at 19: 30 gives 19, 7 gives 7; smaller values, including negatives, pass
            // through unchanged.
            return if (position >= 19) {
                19
            } else {
                position
            }
        }
    }

}
