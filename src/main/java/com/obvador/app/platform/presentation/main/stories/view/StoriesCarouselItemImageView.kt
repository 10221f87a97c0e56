/*
 * Forces a fixed size on each stories carousel image. The width is 70% of the screen width, and
 * the height is that width divided by the ratio read from CartDataSource through the Koin root
 * scope.
 */
package com.obvador.app.platform.presentation.main.stories.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.obvador.app.platform.core.source.CartDataSource
import com.obvador.app.platform.utils.DimensionUtils
import org.koin.core.KoinComponent

class StoriesCarouselItemImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr), KoinComponent {

    private val itemWidth: Int = (DimensionUtils.getScreenWidth(context) * 0.7F).toInt()
    private val itemHeight = (itemWidth / getKoin()._scopeRegistry.rootScope.get<CartDataSource>(CartDataSource::class, null, null).getAppStoriesCarouselImageRatio()).toInt()

    /**
     * The parent's measure spec is overridden. A 1000 px screen and a ratio of 2 always give 700 ×
     * 350, computed once at construction.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(itemWidth, itemHeight)
    }
}
