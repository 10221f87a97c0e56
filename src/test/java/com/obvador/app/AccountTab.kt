package com.obvador.app

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obvador.app.platform.R
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The main screen with its account tab tapped, and the tab's list once its rows show. */
fun openAccountTab(): Pair<BottomNavigationActivity, RecyclerView> {
    val main = Robolectric.buildActivity(BottomNavigationActivity::class.java,
        BottomNavigationActivity.createIntent(RuntimeEnvironment.getApplication(), null, null)).setup().get()
    main.findViewById<BottomNavigationView>(R.id.activity_bottom_navigation_view)!!.selectedItemId = R.id.navigation_item_five
    val list = main.findViewById<RecyclerView>(R.id.account_recycler_view)!!
    waitForMainLooper { layOut(list).childCount > 0 }
    return main to list
}

/** [list] laid out on a screen tall enough for every row to be a child. */
fun layOut(list: RecyclerView): RecyclerView = list.apply { measure(0, 0); layout(0, 0, 1080, 10000) }
