// Stand-in for the CardStackView library's swipe direction (com.yuyakaido.android.cardstackview, called under the
// obfuscated name e_2), which no package registry reached here serves. Only the directions the app swipes to.
package com.yuyakaido.android.cardstackview

enum class SwipeDirection {
    Left,
    Right
}
