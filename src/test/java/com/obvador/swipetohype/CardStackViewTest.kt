package com.obvador.swipetohype

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.SwipeDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The card stack stand-in the swipe-to-hype screen uses: it stacks the adapter's first cards, swipes the top one
 * when asked or when dragged past the threshold, moves a short drag back, reports taps, and keeps the top card
 * when a reserved data change appends cards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardStackViewTest {

    private val calls = mutableListOf<String>()
    private lateinit var stack: CardStackView
    private lateinit var adapter: ArrayAdapter<String>

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, mutableListOf("a", "b", "c", "d"))
        stack = CardStackView(context)
        stack.setCardEventListener(object : CardStackView.CardEventListener {
            override fun onCardMovedToOrigin() {
                calls.add("origin")
            }

            override fun onCardClicked(index: Int) {
                calls.add("clicked $index")
            }

            override fun onCardSwiped(direction: SwipeDirection) {
                calls.add("swiped $direction")
            }

            override fun onCardDragging(percentX: Float, percentY: Float) {
                if (calls.lastOrNull() != "dragging") calls.add("dragging")
            }
        })
        stack.setAdapter(adapter)
        stack.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        stack.layout(0, 0, 400, 600)
    }

    private fun topText(): String = ((stack.topView as FrameLayout).getChildAt(0) as TextView).text.toString()

    @Test
    fun `the top card is the adapter's first item and a swipe shows the next`() {
        assertEquals(0, stack.topIndex)
        assertEquals("a", topText())

        val out = ObjectAnimator.ofFloat(stack.topView, "translationX", 0f, -800f).setDuration(100)
        stack.swipe(SwipeDirection.Left, AnimatorSet().apply { play(out) })
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        assertEquals(listOf("swiped Left"), calls)
        assertEquals(1, stack.topIndex)
        assertEquals("b", topText())
        assertEquals(0f, stack.topView!!.translationX)
    }

    @Test
    fun `a drag past the threshold swipes right, a short one moves back, a tap clicks`() {
        drag(20f)
        assertEquals(listOf("dragging", "origin"), calls)

        calls.clear()
        drag(0f)
        assertEquals(listOf("clicked 0"), calls)

        calls.clear()
        drag(350f)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(listOf("dragging", "swiped Right"), calls)
        assertEquals("b", topText())
    }

    @Test
    fun `a reserved change keeps the top card, any other new count starts over, the end leaves no card`() {
        repeat(2) {
            stack.swipe(SwipeDirection.Right, AnimatorSet())
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, stack.topIndex)

        stack.setPaginationReserved()
        adapter.add("e")
        assertEquals(2, stack.topIndex)
        assertEquals("c", topText())

        adapter.add("f")
        assertEquals(0, stack.topIndex)

        repeat(6) {
            stack.swipe(SwipeDirection.Left, AnimatorSet())
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(6, stack.topIndex)
        assertNull(stack.topView)
    }

    private fun drag(dx: Float) {
        val target = stack.topView!!
        val time = SystemClock.uptimeMillis()
        target.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        if (dx != 0f) {
            target.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, 100f + dx / 2, 100f, 0))
            target.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, 100f + dx, 100f, 0))
        }
        target.dispatchTouchEvent(MotionEvent.obtain(time, time + 30, MotionEvent.ACTION_UP, 100f + dx, 100f, 0))
    }
}
