/*
 * Shows the onboarding pages in a ViewPager once they load. onCreate resolves the activity's
 * OnboardingNavigatorSource from Koin and subscribes to the page view model's loadPages, adding
 * the subscription to compositeDisposable. onPagesLoaded turns each item into an
 * OnboardingViewModel sharing that navigator and installs a PageAdapter. The adapter inflates and
 * binds a page for a position when the pager asks for it, and removes it when the pager destroys
 * it.
 */
package com.obvador.platform.view.content.onboarding.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.obvador.app.platform.domain.common.OnboardingItem
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.session.onboarding.PageViewModel
import com.obvador.app.platform.missguided.R
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.view.content.onboarding.binding.OnboardingPageBindingImpl
import com.obvador.platform.view.content.onboarding.navigation.OnboardingNavigatorSource
import com.obvador.platform.view.content.onboarding.ui.viewmodel.OnboardingViewModel
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The new onboarding screen, opened by ActivityNavigator.openOnboarding when the useNewOnboarding
 * flag is set. Its pages are bound by OnboardingPageBinding.
 */
class OnboardingActivity : BaseActivity() {

    private val pageViewModel: PageViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_onboarding)
        val navigator: OnboardingNavigatorSource = get { parametersOf(this as Activity) }
        // The error handler does nothing, so a failed load leaves the pager without an adapter.
        compositeDisposable.add(pageViewModel.loadPages().subscribe({ onPagesLoaded(it, navigator) }, {}))
    }

    /** Only a successful result fills the pager; a failure leaves it empty. */
    private fun onPagesLoaded(model: RepositoryModel<List<OnboardingItem>>, navigator: OnboardingNavigatorSource) {
        if (model.isSuccessful) {
            // Only the final index gets true: with 3 items, indexes 0 and 1 get false and index 2
            // gets true.
            val pages = model.value.mapIndexed { index, item ->
                OnboardingViewModel(item, index == model.value.size - 1, navigator)
            }
            findViewById<ViewPager>(R.id.onboarding_view_pager)!!.adapter = PageAdapter(pages)
        }
    }

    private inner class PageAdapter(private val pages: List<OnboardingViewModel>) : PagerAdapter() {

        override fun getCount(): Int = pages.size

        /**
         * instantiateItem returns the page's root view itself as the key, so an identity check
         * matches a view to its page.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val root = LayoutInflater.from(container.context).inflate(R.layout.onboarding_page, container, false)
            val binding = OnboardingPageBindingImpl(null, root)
            binding.setViewModel(pages[position])
            // The activity as lifecycle owner lets the page's LiveData-backed fields reach the
            // views while it is active.
            binding.lifecycleOwner = this@OnboardingActivity
            // Binds now, so the page is filled before the pager lays it out.
            binding.executePendingBindings()
            container.addView(root)
            return root
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            // The item is the root view instantiateItem returned, so it can be removed directly.
            container.removeView(item as View)
        }
    }

    companion object {

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, OnboardingActivity::class.java)
        }
    }
}
