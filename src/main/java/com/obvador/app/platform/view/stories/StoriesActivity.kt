/*
 * Shows a full-screen run of stories passed in through the intent, each made of cards that play
 * one after another under a row of progress indicators. StoryAdapter handles navigation and
 * reports back through onStoryChanged, onCardChanged and onCardFinished, which rebuild or advance
 * the indicators, reload the card image and refresh the header and action button. A card's
 * indicator starts only once its image has loaded or failed, which is recorded in the shared
 * holding flag. Touches, lifecycle pauses and bottom sheets pause and resume the indicator at
 * currentCardIndex. A card's action opens a web view, a video, a category or a product bottom
 * sheet, and closing the screen returns the current story position as the activity result.
 */
package com.obvador.app.platform.view.stories

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.obvador.app.platform.R
import com.obvador.app.platform.di3.productMapperName
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.domain.category.usecase.GetProductsInCategoryUseCase
import com.obvador.app.platform.domain.common.FilterRequest
import com.obvador.app.platform.recentproducts.ProductDetailUseCase
import com.obvador.app.platform.domain.product.ProductRepository
import com.obvador.app.platform.domain.stories.models.Story
import com.obvador.app.platform.domain.stories.models.StoryCard
import com.obvador.app.platform.domain.stories.models.StoryProduct
import com.obvador.app.platform.domain.tracking.StoriesTracker
import com.obvador.app.platform.domain.tracking.content.tracker.ContentTracker
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.model.PoqAppCloudSettings
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.util.DialogHelper
import com.obvador.app.platform.util.ListUtils
import com.obvador.app.platform.util.RemoteConfig
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.app.platform.view.common.ProgressImageView
import com.obvador.app.platform.view.common.SwipeBackLayout
import com.obvador.platform.core.ui.applyActionStyle
import com.obvador.platform.core.ui.ContextUtils.getTintedDrawable
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import java.io.Serializable
import java.util.Locale
import javax.inject.Inject
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import platform.shared.core.feature.product.detail.domain.model.ProductDetail
import platform.shared.core.feature.product.detail.domain.model.ProductDetailRequest
import platform.shared.core.feature.product.detail.domain.usecase.GetProductDetail
import platform.shared.core.result.Outcome

open class StoriesActivity : BaseActivity(), SwipeBackLayout.OnSwipeBackListener, StoryAdapter.Listener, HasAndroidInjector {

    /**
     * Resolved from Koin on first use, and used only when the remote flag for the new product list
     * is on, to load the detail shown in the PDP sheet.
     */
    private val getProductDetail: GetProductDetail by inject()

    /**
     * Turns the ProductDetail returned by getProductDetail into the Product that the PDP sheet's
     * setProduct takes; it is looked up by the productMapperName qualifier.
     */
    private val productDetailMapper: Mapper<Product, ProductDetail> by inject(named(productMapperName))

    /**
     * These lateinit fields are filled by injectDependencies in onCreate; reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var productRepository: ProductRepository

    @Inject
    lateinit var getProductsInCategoryUseCase: GetProductsInCategoryUseCase

    @Inject
    lateinit var storiesTracker: StoriesTracker

    @Inject
    lateinit var contentTracker: ContentTracker

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var navigator: Navigator

    /**
     * Created in createContentLayout rather than found in the layout; the inflated activity layout
     * is added into it.
     */
    private var swipeBackLayout: SwipeBackLayout? = null
    /**
     * Dimmed backdrop behind the swipe container; its alpha falls as a swipe progresses.
     */
    private var backgroundImage: ImageView? = null
    private var toolbar: Toolbar? = null
    private var cardImageView: ProgressImageView? = null
    private var thumbnailImageView: ProgressImageView? = null
    private var thumbnailContainer: View? = null
    private var circularThumbnailView: CircleImageView? = null
    private var titleTextView: TextView? = null
    private var goBackView: View? = null
    private var goForwardView: View? = null
    private var bottomShadow: View? = null
    private var progressIndicatorContainer: LinearLayout? = null
    private var actionTextView: TextView? = null

    private var storyAdapter: StoryAdapter? = null
    /**
     * Each sheet reference is set when its sheet is shown and cleared by that sheet's close
     * handler, so onResume and onStoryDetailCloseRequested can check whether any sheet is still
     * open.
     */
    private var storiesBottomSheet: PdpBottomSheetFragment? = null
    private var productDetailBottomSheet: PlpBottomSheetFragment? = null
    private var plpBottomSheet: ProductDetailCarouselBottomSheetFragment? = null
    /**
     * Read from the intent; currentStoryPosition indexes this list and currentCardIndex indexes
     * the current story's cards.
     */
    private var stories: List<Story>? = null
    private var currentStoryPosition: Int = 0
    private var currentCardIndex: Int = 0
    /**
     * True between onPause and onResume, so an image that finishes loading in the background does
     * not start its indicator.
     */
    private var paused: Boolean = false
    /**
     * Touch state for dispatchTouchEvent; every field here except currentTouchY is reset on
     * ACTION_DOWN.
     */
    private var touchDownTime: Long = 0L
    private var pullToBackTriggered: Boolean = false
    private var dragging: Boolean = false
    private var touchDownY: Float = 0f
    private var currentTouchY: Float = 0f
    /**
     * False from the moment a card's image starts loading until it loads or fails; taps on the
     * action and the resume paths in ACTION_UP depend on it.
     */
    private var holding: Boolean = false
    /**
     * One indicator per card of the current story, in card order, so storyViews[currentCardIndex]
     * is that card's indicator; it must be rebuilt whenever the story changes.
     */
    private val storyViews: MutableList<StoryProgressIndicator> = mutableListOf()

    /**
     * The order matters: injection must come before any injected field is read, the layout before
     * bindViews can find views, and the intent extras before the adapter, which takes the list and
     * start position.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        useCustomContentView = true
        super.onCreate(savedInstanceState)
        injectDependencies()
        setContentView(R.layout.activity_stories)
        bindViews()
        setupToolbar()
        readIntentExtras()
        storyAdapter = StoryAdapter(stories, currentStoryPosition, this)
        // Runs after the adapter exists, because the go back and go forward click listeners call
        // it.
        setupViews()
        val story = getCurrentStory()
        // Opening is reported to both trackers here, as onStoryChanged does for later stories.
        storiesTracker.trackStoryOpened(story?.title)
        trackStoryEvent("open")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Replaces the close item's icon with the clear drawable tinted with color_onDark.
        menuInflater.inflate(R.menu.stories, menu)
        val item = menu.findItem(R.id.activity_stories_close_action_button)
        item.icon = getCloseIcon()
        return true
    }

    override fun onDestroy() {
        // Releases every indicator and detaches their views before the base class tears down.
        storyViews.forEach { it.release() }
        progressIndicatorContainer?.removeAllViews()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.activity_stories_close_action_button) {
            // onClose ends the activity through onBackPressed; the item is still passed to the
            // base class, and its result is returned.
            onClose()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // The indicator at currentCardIndex is paused whenever the activity leaves the foreground.
        paused = true
        pauseCurrentStory()
    }

    override fun onResume() {
        super.onResume()
        // Resumes only on a return from a pause, once the card image has loaded or failed, and
        // while no sheet is open; with a sheet still open, the sheet's close handler resumes
        // instead. paused is cleared in every case.
        if (paused && holding && storiesBottomSheet == null && productDetailBottomSheet == null && plpBottomSheet == null) {
            resumeCurrentStory()
        }
        paused = false
    }

    // The inflated layout is placed inside a swipe-back container over a dimmed background.
    override fun setContentView(layoutResID: Int) {
        // createContentLayout also sets swipeBackLayout, so it must run before the inflated view
        // is added.
        super.setContentView(createContentLayout())
        val contentView = LayoutInflater.from(this).inflate(layoutResID, null)
        swipeBackLayout?.addView(contentView)
    }

    /**
     * Fragments that request injection are served by the Dagger dispatching injector.
     */
    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun onSwipeBack() {
        // Swiping the content away counts as closing, with the same tracking and result.
        onClose()
    }

    // A touch pauses the story, a long press keeps it paused and a swipe up opens the card's action.
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Stories that do not auto-play skip all of this: touches neither pause anything nor
        // trigger actions and go straight to the views.
        if (getCurrentStory()?.autoPlay == false) {
            return super.dispatchTouchEvent(event)
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownY = event.y
                pullToBackTriggered = false
                dragging = false
                touchDownTime = System.currentTimeMillis()
                // Pausing on every press halts progress at once; ACTION_UP then decides whether to
                // resume, run the action or leave it paused.
                pauseCurrentStory()
            }

            MotionEvent.ACTION_MOVE -> {
                currentTouchY = event.y
                // Only a move of more than 50 pixels upward sets the flag. For example, down at y
                // 800 and a move to 730 gives 70, upward, so it is set; a move to 870 is downward
                // and leaves it false. Once set, it stays set until the next press.
                if (Math.abs(currentTouchY - touchDownY) > 50) {
                    if (currentTouchY < touchDownY) {
                        pullToBackTriggered = true
                    }
                }
                val timeElapsed = System.currentTimeMillis() - touchDownTime
                // After 500 ms with no swipe progress reported, pull-to-back is switched off so a
                // long press cannot turn into a dismissal; the long-press branch of ACTION_UP
                // switches it back on.
                if (!dragging && timeElapsed >= 500) {
                    swipeBackLayout?.setEnablePullToBack(false)
                }
            }

            MotionEvent.ACTION_UP -> {
                // Until the current card's image has loaded or failed there is nothing playing to
                // resume, so pull-to-back is turned back on and the release is passed on.
                if (!holding) {
                    swipeBackLayout?.setEnablePullToBack(true)
                    return super.dispatchTouchEvent(event)
                }

                // dragging is set by onSwipeProgress, so a release after a partial swipe resumes
                // playback and lets the swipe layout finish handling the gesture.
                if (dragging) {
                    resumeCurrentStory()
                    return super.dispatchTouchEvent(event)
                }

                val timeElapsed = System.currentTimeMillis() - touchDownTime
                // A hold of 500 ms or more is a long press. The release is consumed here, so the
                // go back and go forward views never see it as a click.
                if (timeElapsed >= 500) {
                    resumeCurrentStory()
                    swipeBackLayout?.setEnablePullToBack(true)
                    return true
                }

                // An upward swipe on a Default card has no action, so it only resumes. For other
                // types the indicator stays paused until a sheet's close handler or onResume
                // resumes it.
                if (pullToBackTriggered) {
                    val cardType = getCurrentCard()?.type
                    when (cardType) {
                        "Default" -> {
                            resumeCurrentStory()
                        }

                        else -> {
                            handleTapAction()
                        }
                    }
                    return true
                }
            }
        }
        // A short press without an upward swipe is passed on, so the go back and go forward views
        // receive it as a click.
        return super.dispatchTouchEvent(event)
    }

    override fun onSwipeProgress(progress: Float, alpha: Float) {
        // Marks the gesture as a drag for ACTION_UP and fades the backdrop; for example, an alpha
        // of 0.3 leaves the background at 0.7.
        dragging = true
        backgroundImage?.alpha = 1 - alpha
    }

    override fun onStoryChanged(storyPosition: Int, cardIndex: Int, automatic: Boolean) {
        currentStoryPosition = storyPosition
        currentCardIndex = cardIndex

        // Card counts differ between stories, so the indicators are rebuilt. This happens before
        // updateCardAndAnnounce because the image-load callback indexes storyViews at the new
        // card.
        releaseStoryViews()
        setupProgressIndicators()
        updateCardAndAnnounce()
        updateActionButton()
        refreshTitle()
        logStoryView()
        updateWindowFlags()

        val story = getCurrentStory()
        // Automatic changes come from an indicator's completion callback, which calls next(true);
        // user taps call next(false) or previous.
        if (automatic) {
            storiesTracker.trackStoryAutoOpened(story?.title)
        } else {
            storiesTracker.trackStoryOpened(story?.title)
        }
        trackOpen(automatic)
    }

    override fun onCardFinished(cardIndex: Int) {
        // cardIndex indexes the current story's indicators, so it must be below its card count.
        storyViews[cardIndex].finish()
    }

    /**
     * Within the same story the indicators are kept, and only their completed or pending state is
     * redrawn.
     */
    override fun onCardChanged(cardIndex: Int, automatic: Boolean) {
        currentCardIndex = cardIndex
        updateProgressBars()
        updateCardAndAnnounce()
        updateActionButton()
        trackOpen(automatic)
    }

    override fun onClose() {
        // Tracking runs first so it still reports the story and card being viewed. The result is
        // set before onBackPressed so it is in place when the activity finishes.
        storiesTracker.trackStoryDismissed(getCurrentStory()?.title, getCurrentCard()?.title)
        trackStoryEvent("dismiss")
        setResultWithPosition()
        onBackPressed()
    }

    private fun readIntentExtras() {
        // The cast is unchecked; a missing stories extra makes it throw, because null cannot be
        // cast to the non-null List type. The position falls back to 0.
        stories = intent.getSerializableExtra("stories") as List<Story>
        currentStoryPosition = intent.getIntExtra(
            "currentStoryPosition",
            0,
        )
    }

    private fun setupGoBack() {
        // Tap areas for stepping back and forward; next(false) marks the step as user-driven for
        // tracking.
        goBackView?.setOnClickListener { storyAdapter?.previous() }
    }

    private fun setupGoForward() {
        goForwardView?.setOnClickListener { storyAdapter?.next(false) }
    }

    /**
     * Appends one indicator per card, each with the story's autoPlay flag and a completion
     * callback that advances automatically. Because it appends, releaseStoryViews must clear the
     * list first; it ends by drawing each bar's state from currentCardIndex.
     */
    private fun setupProgressIndicators() {
        updateProgressVisibility()
        getCurrentStory()?.cards?.forEach { card ->
            storyViews += StoryProgressIndicator(
                this,
                progressIndicatorContainer,
                card,
                getCurrentStory()?.autoPlay ?: false,
            ) {
                storyAdapter?.next(true)
            }.also {
                progressIndicatorContainer?.addView(it.getView())
            }
        }
        updateProgressBars()
    }

    private fun setupViews() {
        setupGoBack()
        setupGoForward()
        setupProgressIndicators()
        setupCardImage()
        // updateHeader sizes and shows the thumbnail once; later story changes use refreshTitle,
        // which only reloads images and the title.
        updateHeader()
        updateActionButton()
        setupActionButton()
        logStoryView()
        updateWindowFlags()
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun setupCardImage() {
        // The card image fills its parent with a center crop before the first card is loaded into
        // it.
        cardImageView?.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT,
        )
        cardImageView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        updateCardAndAnnounce()
    }

    private fun setupActionButton() {
        actionTextView?.applyActionStyle()
        actionTextView?.setOnClickListener { handleTapAction() }
    }

    private fun updateThumbnail() {
        // The circular or rectangular header thumbnail is chosen by a remote flag.
        if (isCircularMode()) {
            thumbnailContainer?.visibility = View.GONE
            circularThumbnailView?.visibility = View.VISIBLE
        } else {
            // The width is taken from the story_thumbnail_height dimension, and the height scales
            // it by the cloud-setting ratio; for example, 120 px with a ratio of 1.5 gives 180 px.
            val thumbnailWidth = resources.getDimensionPixelSize(R.dimen.story_thumbnail_height)
            val thumbnailHeight = (thumbnailWidth * PoqAppCloudSettings.getInstance()
                .getFloat(R.string.appStoriesCarouselImageRatio)).toInt()
            thumbnailImageView?.setImageSize(thumbnailWidth, thumbnailHeight)
            thumbnailImageView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            thumbnailContainer?.visibility = View.VISIBLE
            circularThumbnailView?.visibility = View.GONE
        }
        loadImages()
    }

    private fun updateHeader() {
        updateThumbnail()
        titleTextView?.text = getCurrentStory()?.title
    }

    private fun updateActionButton() {
        val cardType = getCurrentCard()?.type
        // Default cards have no action, so the button and its shadow are hidden. Other cards show
        // their action text in upper case and use the card type as the content description.
        if (cardType == "Default") {
            bottomShadow?.visibility = View.GONE
            actionTextView?.visibility = View.GONE
        } else {
            bottomShadow?.visibility = View.VISIBLE
            actionTextView?.visibility = View.VISIBLE
            actionTextView?.text = getCurrentCard()?.actionText?.uppercase(Locale.getDefault())
            actionTextView?.contentDescription = getCurrentCard()?.type
        }
    }

    private fun updateProgressVisibility() {
        val story = getCurrentStory()
        // Hidden only for a story that does not auto-play and has fewer than two cards. For
        // example, no auto-play with 1 card is hidden, auto-play with 1 card is shown, and a null
        // story is shown.
        progressIndicatorContainer?.visibility = if (story != null && !story.autoPlay && getStoryCount() < 2) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Bars before the current card show as completed, and the current and later bars as pending.
     * For example, with currentCardIndex 2 of 4, bars 0 and 1 are completed and bars 2 and 3
     * pending. The loop runs over the card count, so storyViews must match it.
     */
    private fun updateProgressBars() {
        for (i in 0 until getStoryCount()) {
            if (i < currentCardIndex) {
                storyViews[i].showCompleted()
            } else {
                storyViews[i].showPending()
            }
        }
    }

    private fun logStoryView() {
        // The use case is resolved from Koin on every call and given the current story's id.
        get<ProductDetailUseCase>().execute(getCurrentStory()?.id ?: "")
    }

    private fun getCloseIcon(): Drawable? {
        return getTintedDrawable(
            this,
            R.drawable.action_button_clear,
            R.color.color_onDark,
        )
    }

    /**
     * The backdrop is added before the swipe container, so RelativeLayout draws it underneath.
     * Setting swipeBackLayout here is what lets setContentView add the inflated layout into it.
     */
    private fun createContentLayout(): View {
        val layout = RelativeLayout(this).also {
            swipeBackLayout = SwipeBackLayout(this).also { layout ->
                layout.setOnSwipeBackListener(this)
            }
            backgroundImage = ImageView(this).also { view ->
                view.setBackgroundColor(ContextCompat.getColor(this, R.color.black_50))
            }
            it.addView(
                backgroundImage,
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                ),
            )
            it.addView(swipeBackLayout)
        }
        return layout
    }

    private fun updateCardAndAnnounce() {
        // Announces the new card's title for accessibility users.
        titleTextView?.announceForAccessibility(
            getString(
                R.string.content_description_new_story,
                getCurrentCard()?.title,
            ),
        )
        // Cleared before loading so actions and resume paths wait for the new image. Both load and
        // failure start playback, so a broken image still lets the story advance.
        holding = false
        cardImageView?.loadImage(
            getCurrentCard()?.imageUrl,
            object : ProgressImageView.ImageLoadListener {
                override fun onImageLoaded() {
                    onStoryHoldStart()
                }

                override fun onImageFailed() {
                    onStoryHoldStart()
                }
            },
        )
    }

    /**
     * Used as the lookup keys in fetchProductList; gives an empty list when there is no card or no
     * products.
     */
    private fun getProductNames() = getCurrentCard()?.products?.map { it.name } ?: emptyList()

    /**
     * Releases and detaches every indicator, then empties the list, because
     * setupProgressIndicators appends to it.
     */
    private fun releaseStoryViews() {
        storyViews.forEach { it.release() }
        progressIndicatorContainer?.removeAllViews()
        storyViews.clear()
    }

    /**
     * When the image arrives while paused, the indicator is not started here; holding is still set
     * so onResume can resume it.
     */
    private fun onStoryHoldStart() {
        holding = true
        if (!paused) {
            storyViews[currentCardIndex].start()
        }
    }

    /**
     * Both methods act on storyViews[currentCardIndex], so the indicators must already be built
     * for the current story.
     */
    private fun pauseCurrentStory() {
        storyViews[currentCardIndex].pause()
    }

    private fun resumeCurrentStory() {
        storyViews[currentCardIndex].resume()
    }

    private fun handleTapAction() {
        // Ignored until the current card's image has loaded or failed. Default and unrecognised
        // card types do nothing.
        if (!holding) {
            return
        }

        getCurrentCard()?.type?.run {
            when (this) {
                "Weblink" -> openWebLink()
                "Video" -> openVideo()
                "Category" -> openCategory()
                "Product" -> openProduct()
            }
        }
    }

    private fun openWebLink() {
        // Tracks with both trackers, then opens the card's web URL through the navigator.
        storiesTracker.trackWebViewOpened(getCurrentStory()?.title, getCurrentCard()?.title)
        trackStoryEvent("webViewSwipe")
        navigator.navigateToWebView(getCurrentCard()?.webUrl ?: "")
    }

    private fun openVideo() {
        // Same pattern as openWebLink, but for the card's video URL.
        storiesTracker.trackVideoOpened(getCurrentStory()?.title, getCurrentCard()?.title)
        trackStoryEvent("videoSwipe")
        navigator.navigateToVideo(getCurrentCard()?.videoUrl ?: "")
    }

    private fun openCategory() {
        // The remote flag picks the new product list screen, keyed by the external category id, or
        // the older list bottom sheet, keyed by the numeric categoryId.
        val useNewProductList = RemoteConfig.getInstance().getBoolean(this, R.bool.useNewProductListAndNewCategories)
        if (useNewProductList) {
            navigator.navigateToProductList(
                getCurrentCard()?.externalCategoryId,
                "",
                getCurrentCard()?.title,
                "",
            )
        } else {
            productDetailBottomSheet = PlpBottomSheetFragment.newCategoryInstance(
                getCurrentCard()?.type,
                getCurrentCard()?.title,
                getCurrentCard()?.categoryId ?: 0,
            )

            // In the sheet, a product tap opens the PDP sheet on top and a close resumes playback;
            // subscriptions are tied to compositeDisposable.
            productDetailBottomSheet?.productClicks()?.subscribe { product ->
                showProduct(product)
            }?.addTo(compositeDisposable)
            productDetailBottomSheet?.closeEvents()?.subscribe {
                onPlpBottomSheetClosed()
            }?.addTo(compositeDisposable)
            productDetailBottomSheet?.show(supportFragmentManager, productDetailBottomSheet?.tag)

            storiesTracker.trackCategoryOpened(getCurrentStory()?.title, getCurrentCard()?.title)
            trackStoryEvent("categorySwipe")
            // Products are requested after the sheet is shown and are filled in when they arrive.
            fetchProductsInCategory(getCurrentCard()?.categoryId ?: 0)
        }
    }

    private fun openProduct() {
        // With no products nothing happens and the indicator stays paused.
        if (ListUtils.isEmpty(getCurrentCard()?.products)) {
            return
        }
        if (hasSingleProduct()) {
            storiesTracker.trackProductOpened(getCurrentStory()?.title, getCurrentCard()?.title)
            trackStoryEvent("pdpSwipe")
            // A single product opens the PDP sheet directly with its id, using its external id or,
            // failing that, its name.
            val productId = getCurrentCard()?.products?.get(0)?.id ?: 0
            val productName = getCurrentCard()?.products?.get(0)?.let { getProductName(it) }
            showPdpBottomSheet(productId, productName.orEmpty())
        } else {
            openProductList()
        }
    }

    private fun openProductList() {
        // The new path passes each product's external id or name to a carousel sheet, and a click
        // opens the PDP with id 0, its external id and its image. The old path shows a list sheet
        // filled by fetchProductList.
        val useNewProductList = RemoteConfig.getInstance().getBoolean(this, R.bool.useNewProductListAndNewCategories)
        if (useNewProductList) {
            ProductDetailCarouselBottomSheetFragment.newInstance(
                getCurrentCard()?.products?.map { getProductName(it) } ?: emptyList(),
                getCurrentCard()?.title,
            ).also {
                it.setOnProductClickListener { product ->
                    showPdpBottomSheet(0, product.externalId, product.imageUrl)
                }
                it.setOnClosedListener(::onPlpBottomSheetClosed)
                it.show(supportFragmentManager, "Stories ProductDetailCarouselBottomSheetFragment")
                plpBottomSheet = it
            }
        } else {
            productDetailBottomSheet = PlpBottomSheetFragment.newInstance(
                getCurrentCard()?.type,
                getCurrentCard()?.title,
            )
            productDetailBottomSheet?.productClicks()?.subscribe { product ->
                showProduct(product)
            }?.addTo(compositeDisposable)
            productDetailBottomSheet?.closeEvents()?.subscribe {
                onPlpBottomSheetClosed()
            }?.addTo(compositeDisposable)
            productDetailBottomSheet?.show(supportFragmentManager, productDetailBottomSheet?.tag)

            storiesTracker.trackProductListOpened(getCurrentStory()?.title, getCurrentCard()?.title)
            trackStoryEvent("plpSwipe")
            fetchProductList()
        }
    }

    private fun onPlpBottomSheetClosed() {
        // Either list sheet closing clears both references and resumes playback.
        productDetailBottomSheet = null
        plpBottomSheet = null
        resumeCurrentStory()
    }

    private fun onStoryDetailCloseRequested() {
        // If the PDP was opened from a list sheet, that sheet is still open, so it is told through
        // onPdpClosed and playback stays paused; playback resumes only when no list sheet remains.
        storiesBottomSheet = null
        if (productDetailBottomSheet == null && plpBottomSheet == null) {
            resumeCurrentStory()
        } else {
            productDetailBottomSheet?.onPdpClosed()
        }
    }

    private fun showProduct(product: Product) {
        // Product taps in the old list sheet open the PDP by numeric id and external id.
        showPdpBottomSheet(product.id, product.externalId)
    }

    private fun setResultWithPosition() {
        // Lets the caller return to the story that was last viewed.
        Intent().also {
            it.putExtra("currentStoryPosition", currentStoryPosition)
            setResult(Activity.RESULT_OK, it)
        }
    }

    private fun updateWindowFlags() {
        // Keeps the display awake only while an auto-playing story is shown.
        if (getCurrentStory()?.autoPlay == true) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    private fun fetchProductDetail(externalId: String, imageUrl: String?) {
        // The result is observed on the main thread because it updates the sheet. On success it is
        // mapped to Product; on failure the sheet is dismissed and a generic network error is
        // shown.
        getProductDetail(ProductDetailRequest(externalId, imageUrl))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is Outcome.Success -> {
                        storiesBottomSheet?.setProduct(productDetailMapper.map(result.value))
                    }

                    is Outcome.Failure -> {
                        storiesBottomSheet?.dismiss()
                        DialogHelper.showAlert(
                            this,
                            R.string.title_error,
                            R.string.network_error_generic,
                            R.string.action_ok,
                        )
                    }
                }
            }
            .addTo(compositeDisposable)
    }

    private fun fetchProductById(productId: Int, externalId: String) {
        // Older loader: the repository's own error message is shown when the result is not a
        // success.
        productRepository.getProduct(productId, externalId)
            .subscribe { productRepositoryModel ->
                if (productRepositoryModel.isSuccess) {
                    storiesBottomSheet?.setProduct(productRepositoryModel.data)
                } else {
                    storiesBottomSheet?.dismiss()
                    DialogHelper.showAlertMessage(
                        this,
                        R.string.title_error,
                        productRepositoryModel.errorMessage,
                        R.string.action_ok,
                    )
                }
            }
            .addTo(compositeDisposable)
    }

    private fun fetchProductsInCategory(categoryId: Int) {
        // Loads the first page of the category. The result is dropped if the list sheet has
        // already closed, and an empty product list leaves the sheet as it was.
        getProductsInCategoryUseCase.execute(
            categoryId,
            buildFilterRequest(),
        ).subscribe { filteredResultRepositoryModel ->
            if (productDetailBottomSheet != null) {
                if (filteredResultRepositoryModel.isSuccess) {
                    showFilteredProducts(filteredResultRepositoryModel.data.products)
                } else {
                    productDetailBottomSheet?.dismiss()
                    DialogHelper.showAlertMessage(
                        this,
                        R.string.title_error,
                        filteredResultRepositoryModel.errorMessage,
                        R.string.action_ok,
                    )
                }
            }
        }.addTo(compositeDisposable)
    }

    private fun buildFilterRequest(): FilterRequest {
        // Only page 1 is requested; no other filter is set.
        return FilterRequest.newBuilder().also {
            it.setPage(1)
        }.build()
    }

    private fun showFilteredProducts(products: List<Product>) {
        if (!ListUtils.isEmpty(products)) {
            productDetailBottomSheet?.setProducts(products)
        }
    }

    private fun fetchProductList() {
        // Looks products up by the current card's product names, and drops the result if the list
        // sheet has closed.
        productRepository.getProducts(getProductNames())
            .subscribe { productListRepositoryModel ->
                if (productDetailBottomSheet != null) {
                    if (productListRepositoryModel.isSuccess) {
                        productDetailBottomSheet?.setProducts(productListRepositoryModel.data)
                    } else {
                        productDetailBottomSheet?.dismiss()
                        DialogHelper.showAlertMessage(
                            this,
                            R.string.title_error,
                            productListRepositoryModel.errorMessage,
                            R.string.action_ok,
                        )
                    }
                }
            }
            .addTo(compositeDisposable)
    }

    private fun trackOpen(automatic: Boolean) {
        // Maps the automatic flag to the autoOpen or open event name.
        if (automatic) {
            trackStoryEvent("autoOpen")
        } else {
            trackStoryEvent("open")
        }
    }

    private fun trackStoryEvent(eventName: String) {
        // Missing story or card titles are sent as empty strings.
        contentTracker.trackStory(eventName, getCurrentStory()?.title.orEmpty(), getCurrentCard()?.title.orEmpty())
    }

    private fun getCurrentStory(): Story? {
        // getOrNull turns an out-of-range position into null instead of throwing.
        return stories?.getOrNull(currentStoryPosition)
    }

    private fun getCurrentCard(): StoryCard? {
        return getCurrentStory()?.cards?.getOrNull(currentCardIndex)
    }

    private fun getStoryCount(): Int {
        // Counts the current story's cards, not the stories; gives 0 when there is no story.
        return getCurrentStory()?.cards?.size ?: 0
    }

    private fun loadImages() {
        // The circular header loads through Glide into the CircleImageView; the rectangular one
        // goes through ProgressImageView.
        if (isCircularMode()) {
            circularThumbnailView?.let { view ->
                Glide.with(this)
                    .load(getCurrentStory()?.imageUrl)
                    .into(view)
            }
        } else {
            thumbnailImageView?.setImage(getCurrentStory()?.imageUrl)
        }
    }

    /**
     * Read from remote config on every call rather than cached.
     */
    private fun isCircularMode() = RemoteConfig.getInstance().getBoolean(this, R.bool.circular_app_stories)

    private fun hasSingleProduct() = getCurrentCard()?.products?.size == 1

    /**
     * Prefers the external id and falls back to the name when it is empty.
     */
    private fun getProductName(storyProduct: StoryProduct) = if (storyProduct.externalId.isEmpty()) {
        storyProduct.name
    } else {
        storyProduct.externalId
    }

    private fun refreshTitle() {
        // Used on story changes; it reloads the header image and title but leaves the thumbnail's
        // size and visibility as they are.
        loadImages()
        titleTextView?.text = getCurrentStory()?.title
    }

    /**
     * Must run after setContentView, because findViewById only sees the inflated layout.
     */
    private fun bindViews() {
        toolbar = findViewById(R.id.activity_stories_toolbar)
        cardImageView = findViewById(R.id.activity_stories_card_image_view)
        thumbnailContainer = findViewById(R.id.stories_thumbnail_image_view_container)
        thumbnailImageView = findViewById(R.id.activity_stories_thumbnail_image_view)
        circularThumbnailView = findViewById(R.id.activity_stories_circular_thumbnail_image_view)
        titleTextView = findViewById(R.id.activity_stories_title_text_view)
        goBackView = findViewById(R.id.activity_stories_go_back_view)
        goForwardView = findViewById(R.id.activity_stories_go_forward_view)
        bottomShadow = findViewById(R.id.activity_stories_bottom_shadow)
        progressIndicatorContainer = findViewById(R.id.activity_stories_progress_indicator_container)
        actionTextView = findViewById(R.id.activity_stories_action_text_view)
    }

    /**
     * Each call makes a new sheet and replaces the reference; its close event goes to
     * onStoryDetailCloseRequested. The new loader uses the external id and image URL, the old one
     * the numeric id and external id; from the carousel, productId is 0.
     */
    protected fun showPdpBottomSheet(productId: Int, externalId: String, imageUrl: String? = null) {
        storiesBottomSheet = PdpBottomSheetFragment.newInstance()
        storiesBottomSheet?.closeEvents()?.subscribe {
            onStoryDetailCloseRequested()
        }?.addTo(compositeDisposable)
        storiesBottomSheet?.show(supportFragmentManager, storiesBottomSheet?.tag)

        if (RemoteConfig.getInstance().getBoolean(this, R.bool.useNewProductListAndNewCategories)) {
            fetchProductDetail(externalId, imageUrl)
        } else {
            fetchProductById(productId, externalId)
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, stories: List<Story>, currentStoryPosition: Int): Intent {
            return Intent(context, StoriesActivity::class.java).apply {
                putExtra("stories", stories as Serializable)
                putExtra("currentStoryPosition", currentStoryPosition)
            }
        }
    }
}
