/*
 * Hosts the swipe-to-hype card stack. It inflates the data-bound layout, fills the injected
 * adapter from the view model's observable product list, and shows an error dialog whenever the
 * view model's title changes to non-empty text. The like and dislike buttons play a built swipe
 * animation on the top card, and a card click opens product details. Callbacks registered in
 * onCreateView are removed, and the view model's dispose is called, in onDestroyView.
 */
package com.obvador.swipetohype.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.feedback.CustomDialog
import com.obvador.app.platform.model.DialogMessage
import com.obvador.app.platform.navigation.Navigator
import com.obvador.platform.core.ui.BaseFragment
import com.obvador.platform.core.ui.BindingInflater
import com.obvador.platform.core.ui.DataBindingUtils
import com.obvador.swipetohype.BR
import com.obvador.swipetohype.R
import com.obvador.swipetohype.tracking.SwipeToHypeTracker
import com.obvador.swipetohype.view.swipeviewmodel.SwipeToHypeContract
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.SwipeDirection
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Base fragment for swipe to hype card stack.
 */
open class SwipeToHypeFragment : BaseFragment() {
    /**
     * The injected fields are set by onAttach, which injects before calling super.
     */
    @Inject
    lateinit var viewModel: SwipeToHypeContract

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var tracker: SwipeToHypeTracker

    @Inject
    lateinit var customDialog: CustomDialog

    @Inject
    lateinit var adapter: ProductAdapter

    /**
     * These are assigned in onCreateView, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: ViewDataBinding

    protected lateinit var cardStack: CardStackView
    protected lateinit var dislikeButton: View
    protected lateinit var likeButton: View

    /**
     * Kept as fields so that onDestroyView can unregister the same instances it registered.
     */
    private lateinit var productsCallback: Observable.OnPropertyChangedCallback
    private lateinit var titleCallback: Observable.OnPropertyChangedCallback

    /**
     * Builds a swipe for the top card without starting it. The rotation runs for 200 ms from the
     * start, while both translations run for 500 ms after a 100 ms delay. The card therefore ends
     * horizontalOffset px across and 500 px down after 600 ms.
     */
    private fun animateSwipe(rotationDegrees: Float, horizontalOffset: Float): AnimatorSet {
        val swipeDurationMs = 200L
        val animationDurationMs = 500L
        val swipeDelayMs = 100L

        val target = cardStack.topView

        // With a single value, the rotation animates from the view's current rotation to
        // rotationDegrees.
        val swipeRotation = ObjectAnimator.ofPropertyValuesHolder(target, PropertyValuesHolder.ofFloat("rotation", rotationDegrees))
        with(swipeRotation) {
            duration = swipeDurationMs
        }

        val translateX = ObjectAnimator.ofPropertyValuesHolder(target, PropertyValuesHolder.ofFloat("translationX", 0f, horizontalOffset))
        val translateY = ObjectAnimator.ofPropertyValuesHolder(target, PropertyValuesHolder.ofFloat("translationY", 0f, 500f))
        with(translateX) {
            startDelay = swipeDelayMs
            duration = animationDurationMs
        }
        with(translateY) {
            startDelay = swipeDelayMs
            duration = animationDurationMs
        }

        val swipeAnimationSet = AnimatorSet()
        swipeAnimationSet.playTogether(
            swipeRotation,
            translateX,
            translateY
        )
        return swipeAnimationSet
    }

    /**
     * A left swipe tilts the card -10 degrees and moves it 2000 px to the left; the right swipe
     * mirrors both values.
     */
    private fun buildSwipeLeftAnimation(): AnimatorSet {
        val rotationDegrees = -10.0f
        val swipeDistance = (-2000.0).toFloat()

        return animateSwipe(rotationDegrees, swipeDistance)
    }

    private fun buildSwipeRightAnimation(): AnimatorSet {
        val rotationDegrees = 10.0f
        val swipeDistance = (2000.0).toFloat()

        return animateSwipe(rotationDegrees, swipeDistance)
    }

    /**
     * The title field carries the message text; null or empty text shows nothing, so clearing the
     * title opens no dialog.
     */
    private fun showMessage() {
        val message = viewModel.getTitle().get()
        if (!message.isNullOrEmpty()) {
            customDialog.show(
                DialogMessage(
                    getString(R.string.title_error),
                    message,
                    getString(R.string.action_ok)
                )
            )
        }
    }

    /**
     * topIndex equal to count means every card is gone. For example, with 3 products the buttons
     * do nothing once topIndex reaches 3.
     */
    private fun hasMoreCards(): Boolean {
        return cardStack.topIndex < adapter.count
    }

    private fun swipeLeft() {
        // Button swipes are skipped when no card is left, so no animation targets a missing top
        // view.
        if (hasMoreCards()) {
            viewModel.onLoadingCancelled()
            cardStack.swipe(SwipeDirection.Left, buildSwipeLeftAnimation())
        }
    }

    private fun swipeRight() {
        if (hasMoreCards()) {
            viewModel.onLoadingCancelled()
            cardStack.swipe(SwipeDirection.Right, buildSwipeRightAnimation())
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout id is read from an integer resource rather than referenced directly.
        binding = DataBindingUtil.inflate(layoutInflater, BindingInflater.resolveLayoutId(resources, R.integer.swipeToHypeLayout), container, false)

        // The !! makes a layout that lacks any of these ids fail here, at creation.
        cardStack = binding.root.findViewById<CardStackView>(R.id.swipe_to_hype_products)!!
        dislikeButton = binding.root.findViewById<View>(R.id.swipe_to_hype_nah)!!
        likeButton = binding.root.findViewById<View>(R.id.swipe_to_hype_love)!!

        DataBindingUtils.safeSetVariable(binding, BR.model, viewModel)
        cardStack.setPaginationReserved()
        cardStack.setAdapter(adapter)
        // ArrayAdapter resets notify-on-change to true after each notifyDataSetChanged, so it is
        // turned off again before every update. This keeps clear and addAll from each notifying,
        // and updateProducts then notifies once.
        productsCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                cardStack.setPaginationReserved()
                adapter.setNotifyOnChange(false)
                // The !! assumes the products field is non-null whenever it reports a change.
                adapter.updateProducts(viewModel.getProducts().get()!!)
            }
        }

        // Registered before loadProducts, so a result set during that call still reaches the
        // adapter.
        viewModel.getProducts().addOnPropertyChangedCallback(productsCallback)
        viewModel.loadProducts()

        titleCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                showMessage()
            }
        }
        viewModel.getTitle().addOnPropertyChangedCallback(titleCallback)

        dislikeButton.setOnClickListener { swipeLeft() }
        likeButton.setOnClickListener { swipeRight() }
        cardStack.setCardEventListener(object : CardStackView.CardEventListener {
            override fun onCardMovedToOrigin() {
            }

            // i is the clicked card's adapter position, and a null item is skipped. The click is
            // tracked first. Details then open with the id as a string, the external id and the
            // picture urls, with null for the other arguments.
            override fun onCardClicked(i: Int) {
                adapter.getItem(i)?.run {
                    tracker.trackSwipeToLikeFromPdp(this)
                    navigator.openProductDetails(
                        id.toString(),
                        externalId,
                        null,
                        getPictures().map { it.url },
                        null,
                        null
                    )
                }
            }

            // A right swipe calls enableSwipe, and any other direction calls disableSwipe.
            override fun onCardSwiped(direction: SwipeDirection) {
                if (direction == SwipeDirection.Right) {
                    viewModel.enableSwipe()
                } else {
                    viewModel.disableSwipe()
                }
            }

            // Only the horizontal drag fraction is forwarded; percentY is ignored.
            override fun onCardDragging(percentX: Float, percentY: Float) {
                viewModel.onSwipeOffset(percentX)
            }
        })

        return binding.root
    }

    /**
     * Both callbacks are removed before dispose, so later changes no longer reach this destroyed
     * view's card stack or dialog.
     */
    override fun onDestroyView() {
        viewModel.getProducts().removeOnPropertyChangedCallback(productsCallback)
        viewModel.getTitle().removeOnPropertyChangedCallback(titleCallback)
        viewModel.dispose()
        super.onDestroyView()
    }
}
