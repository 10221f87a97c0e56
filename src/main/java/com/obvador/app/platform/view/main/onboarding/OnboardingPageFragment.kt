/*
 * Shows one onboarding page from an OnboardingPageItem that newInstance stores in the fragment's
 * arguments; onViewCreated reads it back to fill the title and description and to wire the skip
 * button.
 */
package com.obvador.app.platform.view.main.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obvador.app.platform.contentblock.view.OnboardingView
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.view.main.onboarding.model.OnboardingPageItem

/**
 * One onboarding page: its title and description, and a skip button that tells the hosting
 * activity (an [OnboardingView.Listener]) that the onboarding was skipped.
 */
class OnboardingPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_onboarding_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment created without newInstance has no page, so both texts become null; each view
        // lookup is null-safe, so a layout that lacks one of these views still opens.
        val page = arguments?.getSerializable(ARG_PAGE) as OnboardingPageItem?
        view.findViewById<TextView>(R.id.onboarding_page_title)?.text = page?.title
        view.findViewById<TextView>(R.id.onboarding_page_description)?.text = page?.description
        // The activity is checked at click time, and if the host is not an
        // OnboardingView.Listener, the button does nothing.
        view.findViewById<View>(R.id.onboarding_page_skip_button)?.setOnClickListener {
            (activity as? OnboardingView.Listener)?.onOnboardingSkipped()
        }
    }

    companion object {
        private const val ARG_PAGE = "onboarding_page"

        /**
         * The page goes into the arguments Bundle, not a field, so it is still there when the
         * system recreates the fragment.
         */
        fun newInstance(page: OnboardingPageItem): OnboardingPageFragment =
            OnboardingPageFragment().apply {
                arguments = Bundle().apply { putSerializable(ARG_PAGE, page) }
            }
    }
}
