// Stand-in for the ViewPagerIndicator library's page indicator view (obfuscated name "a"; most likely
// CirclePageIndicator), which is served only as an apklib built on the old support ViewPager. Only the member
// the app calls is here: setCurrentItem keeps the page shown as current.
package com.viewpagerindicator

import android.content.Context
import android.util.AttributeSet
import android.view.View

class a @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var currentItem = 0

    fun setCurrentItem(item: Int) {
        currentItem = item
        invalidate()
    }
}
