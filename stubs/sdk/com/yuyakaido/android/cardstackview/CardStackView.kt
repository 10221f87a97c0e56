// Stand-in for the CardStackView library's view (com.yuyakaido.android.cardstackview), which no package registry
// reached here serves; the app called it under obfuscated member names. A FrameLayout that stacks the first few
// views of an ArrayAdapter from its top index (the top card drawn last, the ones below it smaller), lets the top
// card be dragged (a release past the threshold swipes it left or right, a shorter one moves it back, a tap clicks
// it), swipes it when asked with an animation, and reports each step to its CardEventListener.
package com.yuyakaido.android.cardstackview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ArrayAdapter
import android.widget.FrameLayout

open class CardStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /** Callbacks for what happens to the top card. */
    interface CardEventListener {
        /** A dragged card was released short of the threshold and went back to its place. */
        fun onCardMovedToOrigin()

        /** The top card at adapter position [index] was tapped. */
        fun onCardClicked(index: Int)

        /** The top card left the stack towards [direction]; the next card is on top now. */
        fun onCardSwiped(direction: SwipeDirection)

        /** The top card is being dragged; each value is the offset over the view's width or height (-1..1). */
        fun onCardDragging(percentX: Float, percentY: Float)
    }

    private var adapter: ArrayAdapter<*>? = null
    private var listener: CardEventListener? = null
    private val containers = ArrayList<FrameLayout>()
    private var paginationReserved = false
    private var lastCount = 0
    private var swiping = false

    private val visibleCount = 3
    private val swipeThreshold = 0.75f
    private val scaleDiff = 0.02f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /** Adapter position of the card on top. */
    var topIndex: Int = 0
        private set

    /** The view holding the top card, or null when no card is left. */
    val topView: View?
        get() = if (topIndex < (adapter?.count ?: 0)) containers.lastOrNull() else null

    private val dataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            // A reserved change (a page appended) keeps the card on top; any other change of the count starts over.
            val reset = if (paginationReserved) {
                paginationReserved = false
                false
            } else {
                lastCount != (adapter?.count ?: 0)
            }
            initialize(reset)
            lastCount = adapter?.count ?: 0
        }
    }

    fun setCardEventListener(listener: CardEventListener?) {
        this.listener = listener
    }

    fun setAdapter(adapter: ArrayAdapter<*>) {
        this.adapter?.unregisterDataSetObserver(dataSetObserver)
        this.adapter = adapter
        adapter.registerDataSetObserver(dataSetObserver)
        lastCount = adapter.count
        initialize(true)
    }

    /** The next change of the adapter's data keeps the card on top (its items were appended to). */
    fun setPaginationReserved() {
        paginationReserved = true
    }

    /** Swipes the top card towards [direction], playing [animatorSet] (built on [topView]) first. */
    fun swipe(direction: SwipeDirection, animatorSet: AnimatorSet) {
        val target = topView ?: return
        if (swiping) return
        swiping = true
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animation.removeListener(this)
                executeSwipe(target, direction)
            }
        })
        animatorSet.start()
    }

    private fun initialize(reset: Boolean) {
        if (reset) {
            topIndex = 0
        }
        loadViews()
    }

    private fun loadViews() {
        val adapter = adapter ?: return
        while (containers.size < visibleCount) {
            val container = FrameLayout(context)
            containers.add(0, container)
            addView(container, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        // containers[size - 1] is the top card (drawn last), containers[size - 1 - depth] the one depth cards below.
        for (depth in 0 until visibleCount) {
            val container = containers[containers.size - 1 - depth]
            resetPosition(container)
            container.scaleX = 1f - depth * scaleDiff
            container.scaleY = 1f - depth * scaleDiff
            val position = topIndex + depth
            if (position < adapter.count) {
                val old = if (container.childCount > 0) container.getChildAt(0) else null
                val view = adapter.getView(position, old, container)
                if (view !== old) {
                    container.removeAllViews()
                    container.addView(view)
                }
                container.visibility = View.VISIBLE
            } else {
                container.visibility = View.GONE
            }
        }
        containers.last().setOnTouchListener(DragListener())
        for (i in 0 until containers.size - 1) {
            containers[i].setOnTouchListener(null)
        }
    }

    private fun resetPosition(view: View) {
        view.translationX = 0f
        view.translationY = 0f
        view.rotation = 0f
    }

    private fun executeSwipe(target: View, direction: SwipeDirection) {
        swiping = false
        // The swiped container goes to the bottom of the stack and shows the card after the last visible one.
        removeView(target)
        addView(target, 0)
        containers.remove(target as FrameLayout)
        containers.add(0, target)
        topIndex++
        loadViews()
        listener?.onCardSwiped(direction)
    }

    private inner class DragListener : OnTouchListener {
        private var downX = 0f
        private var downY = 0f
        private var dragging = false

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            if (swiping) return true
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - downX
                    val dy = event.rawY - downY
                    if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                        dragging = true
                        parent?.requestDisallowInterceptTouchEvent(true)
                    }
                    if (dragging) {
                        view.translationX = dx
                        view.translationY = dy
                        view.rotation = 20f * percent(dx, width)
                        listener?.onCardDragging(percent(dx, width), percent(dy, height))
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (!dragging) {
                        if (event.actionMasked == MotionEvent.ACTION_UP) {
                            view.performClick()
                            listener?.onCardClicked(topIndex)
                        }
                    } else {
                        val percentX = percent(view.translationX, width)
                        if (Math.abs(percentX) >= swipeThreshold) {
                            val direction = if (percentX < 0) SwipeDirection.Left else SwipeDirection.Right
                            val out = ObjectAnimator.ofFloat(view, "translationX", view.translationX,
                                Math.signum(percentX) * Math.max(width, 1) * 2f)
                            swipe(direction, AnimatorSet().apply { play(out) })
                        } else {
                            resetPosition(view)
                            listener?.onCardMovedToOrigin()
                        }
                    }
                    dragging = false
                }
            }
            return true
        }
    }

    private fun percent(offset: Float, size: Int): Float =
        if (size <= 0) 0f else Math.max(-1f, Math.min(1f, offset / size))
}
