/*
 * Shows onboarding pages in a swipeable pager whose background blends between per-page colors,
 * then sends the user home or to a pending deep link. onCreate injects dependencies, sets the
 * layout, subscribes to the page loader, finds views and wires the get-started button. A
 * successful load maps the domain items into onboardingPages, saves them, and only then builds the
 * pager, indicator and scroll listener. onboardingPages is the state read by the color and
 * last-page helpers, and it stays null until a load succeeds. Skipping and the get-started button
 * both clear the pending app event and mark onboarding finished before leaving.
 */
package com.obvador.app.client.view.main.onboarding

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.obvador.app.platform.contentblock.view.OnboardingView
import com.obvador.app.platform.domain.common.OnboardingItem
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.core.util.StringUtils
import com.obvador.app.platform.session.appevent.AppEventClearer
import com.obvador.app.platform.domain.session.onboarding.PageViewModel
import com.obvador.app.platform.domain.tracking.events.misc.MiscellaneousTracker
import com.obvador.app.platform.domain.tracking.onboarding.events.OnboardingTracker
import com.obvador.app.platform.mapping.Mapper2
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.navigation.Navigator
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.app.platform.view.main.onboarding.OnboardingPageSaver
import com.obvador.app.platform.view.main.onboarding.OnboardingPagerAdapter
import com.obvador.app.platform.view.main.onboarding.model.OnboardingPageItem
import com.obvador.core.ui.view.pageindicator.PoqPageIndicator
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.content.links.LinkStore
import com.obvador.platform.view.content.links.navigation.LinkNavigator
import com.obvador.platform.view.content.links.viewmodel.LinksViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import com.obvador.platform.poqresult.AppError
import com.obvador.platform.poqresult.Result
import app.koin.viewmodel.getPoqViewModel as getViewModel
import app.koin.viewmodel.parametersFor as viewModelParameters
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.context.KoinContextHandler
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class MissguidedOnboardingActivity : BaseActivity(), OnboardingView.Listener, HasAndroidInjector {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    private var viewPager: ViewPager? = null
    private var pageIndicator: PoqPageIndicator? = null
    private var getStartedButton: Button? = null

    private val tracker: OnboardingTracker by inject()
    private val navigationHelper: MiscellaneousTracker by inject()
    private val pageViewModel: PageViewModel by inject()
    /**
     * The named qualifier selects the mapper that turns domain onboarding items into UI page
     * items.
     */
    private val mapper: Mapper2<List<OnboardingPageItem>, List<OnboardingItem>> by inject(named("domainToUIOnboardingListMapperName"))
    private val eventTracker: AppEventClearer by inject()

    private var pagerAdapter: OnboardingPagerAdapter? = null

    /**
     * Null until the first successful load; getPageColor and isLastPage treat null as "no pages".
     */
    private var onboardingPages: List<OnboardingPageItem>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()

        // The layout must be set before findViews, or every view lookup returns null.
        setContentView(R.layout.activity_onboarding)

        loadOnboardingPages()
        findViews()
        setupGetStartedButton()
        tracker.trackEvent("begin")
    }

    override fun onPostResume() {
        super.onPostResume()

        handlePostResume()
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    /**
     * Skipping closes the activity without opening home or a deep link.
     */
    override fun onOnboardingSkipped() {
        eventTracker.clearPendingEvent()
        navigationHelper.finishOnboarding()
        finish()
    }

    /**
     * Failed loads are ignored, so the pager is never set up and the screen keeps its empty
     * layout.
     */
    private fun onOnboardingLoaded(model: RepositoryModel<List<OnboardingItem>>) {
        if (model.isSuccessful) {
            onboardingPages = mapper.map(model.value)
            OnboardingPageSaver().save(this, onboardingPages)
            setupViews()
        }
    }

    private fun findViews() {
        viewPager = findViewById(R.id.container)
        getStartedButton = findViewById(R.id.onboarding_activity_get_started_btn)
        pageIndicator = findViewById(R.id.onboarding_activity_view_pager_indicators)
    }

    /**
     * ArgbEvaluator returns Any, so the blended color is cast back to Int.
     */
    private fun evaluateArgb(fraction: Float, startValue: Int, endValue: Int, evaluator: ArgbEvaluator): Int {
        return evaluator.evaluate(fraction, startValue, endValue) as Int

    }

    /**
     * An empty color string gives white, a missing page list or color gives -1, and
     * Color.parseColor throws on text it cannot parse.
     */
    private fun getPageColor(index: Int): Int {
        return onboardingPages?.get(index)?.getColor()?.let {
            if (StringUtils.isEmpty(it)) Color.WHITE else Color.parseColor(it)
        } ?: -1
    }

    /**
     * A pending link takes priority over home.
     */
    private fun openDeepLinkOrHome() {
        if (LinkStore.getPendingLink() == null) {
            navigator.openHome()
        } else {
            val link = LinkStore.getPendingLink()!!
            openDeepLink(link)
        }
    }

    /**
     * The pending link is cleared first, so it is consumed only once even if navigation fails.
     */
    private fun openDeepLink(link: Result<String, AppError>) {
        LinkStore.setPendingLink(null)
        val linkNavigator: LinkNavigator = get { parametersOf(this) }
        // Resolve from the hosting activity's store, falling back to the global container on failure
        val linksViewModel: LinksViewModel = try {
            val qualifier = named(LinksViewModel::class.java.name)
            val viewModelStore = getFragmentActivity().viewModelStore
            // If the activity's own store cannot supply the view model, any exception falls
            // through to the global Koin container below.
            getViewModel(this, LinksViewModel::class, qualifier, viewModelStore, null) as LinksViewModel
        } catch (e: Exception) {
            KoinContextHandler.get().get<LinksViewModel>(named(LinksViewModel::class.java.name), viewModelParameters(this, null))
        }

        // Observers are attached before loadLink so the result or error is delivered here;
        // navigation runs between showing and dismissing the dialog.
        linksViewModel.getActionResult().observe(this, Observer{ actionResult ->
            navigator.showDialog(null, null)
            linkNavigator.navigate(actionResult!!)
            navigator.dismissDialog()
        })

        linksViewModel.getError().observe(this, Observer { error ->
            navigator.showDialog(resources.getString(R.string.message_error_deeplink), null)
            navigator.dismissDialog()
        })

        linksViewModel.loadLink(link)
    }

    /**
     * With no pages this returns true, so updateBackground does no blending. With 3 pages, only
     * index 2 is the last page.
     */
    private fun isLastPage(index: Int): Boolean {
        return onboardingPages?.let { index == it.size - 1 } ?: true
    }

    private fun loadOnboardingPages() {
        val disposable = pageViewModel.loadPages()
                .subscribe({ this.onOnboardingLoaded(it) })
        // The subscription is kept in the base activity's composite so it is tracked with the
        // activity's other disposables.
        compositeDisposable.add(disposable)
    }

    /**
     * Unlike skipping, this also tracks "complete" and navigates onward, but it does not call
     * finish().
     */
    private fun setupGetStartedButton() {
        getStartedButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                eventTracker.clearPendingEvent()
                navigationHelper.finishOnboarding()
                tracker.trackEvent("complete")
                openDeepLinkOrHome()
            }
        })
    }


    private fun setupPager() {
        // The adapter gets the list that was loaded and saved in onOnboardingLoaded.
        pagerAdapter = OnboardingPagerAdapter(supportFragmentManager, onboardingPages)
        viewPager?.adapter = pagerAdapter
    }

    /**
     * Example: at position 0 with offset 0.5, the color is halfway between page 0's and page 1's
     * colors. The last page has no next color, so it uses its own.
     */
    private fun updateBackground(position: Int, positionOffset: Float) {
        val argbEvaluator = ArgbEvaluator()
        var colorUpdate = getPageColor(position)
        if (!isLastPage(position)) {
            colorUpdate = evaluateArgb(positionOffset, colorUpdate, getPageColor(position + 1), argbEvaluator)
        }
        viewPager?.setBackgroundColor(colorUpdate)
    }

    private fun setupIndicator() {
        // Bound after setupPager so the indicator sees the pager's adapter.
        pageIndicator?.setViewPager(viewPager)
    }

    private fun setupPageListener() {
        // Only scroll progress is used; the state and selection callbacks do nothing.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                updateBackground(position, positionOffset)
            }

            override fun onPageSelected(position: Int) {
            }

        })
    }

    private fun setupViews() {
        // The adapter must be set before the indicator is attached to the pager.
        setupPager()
        setupIndicator()
        setupPageListener()
    }

    companion object {

        /**
         * The only entry point shown for starting this activity.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MissguidedOnboardingActivity::class.java)
        }
    }
}
