/*
 * Renders content blocks through BlockListController on a plain AppCompatActivity, with block
 * views from the BlockViewFactory in Koin, wrapped in DefaultContentBlockViewFactory. render puts
 * the controller's recycler view into the activity's content view and lays it out so that rows
 * exist; rows and texts then read them back. One test checks each block type's view and a link's
 * navigation; the other checks that reset after edit mode brings back the blocks shown when
 * editing began.
 */
package com.obvador.app.platform.contentblock.adapter

import com.obvador.app.waitForMainLooper as waitFor
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.contentblock.view.factory.BlockViewFactory
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.contentblock.view.factory.DefaultBlockViewCreator
import com.obvador.app.platform.view.contentBlocks.models.BlockMargin
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The content-block renderer as the app builds it (block views from the app's Koin creator and
 * factory): no screen of the app shows it yet, so it is hosted on a plain activity.
 */
@RunWith(RobolectricTestRunner::class)
class BlockListControllerTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startDefault()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * A block of the given type and title, with every other field left at its default.
     */
    private fun block(type: Int, title: String? = null) = UIContentBlock().apply { this.type = type; this.title = title }

    private fun render(blocks: List<UIContentBlock>): Pair<AppCompatActivity, BlockListController> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val controller = BlockListController(DefaultContentBlockViewFactory(KoinJavaComponent.get(BlockViewFactory::class.java)))
        // The controller gets the activity as its context before it creates the list.
        controller.setContext(activity)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val list = controller.createRecyclerView(blocks.toMutableList(), content)
        content.addView(list)
        list.measure(0, 0)
        // Measure and layout create the rows; 5000 pixels of height leave room for all the blocks
        // in these tests.
        list.layout(0, 0, 1080, 5000)
        return activity to controller
    }

    private fun rows(activity: AppCompatActivity): List<View> {
        // The recycler view is the content view's first child, as render added it.
        val list = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as RecyclerView
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Switch is a TextView subclass, so it is matched first and adds nothing; a switch block's
     * label comes from a separate TextView in its row.
     */
    private fun texts(view: View): List<String> = when (view) {
        is Switch -> emptyList()
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `each block shows in its own view and a link block's tap follows its link`() {
        val link = block(DefaultBlockViewCreator.LINK_WITH_IMAGE, "Dresses").apply { this.link = "app://shop" }
        val card = block(DefaultBlockViewCreator.TEXT_CARD, "Free delivery").apply {
            margin = BlockMargin().apply { alignment = Gravity.CENTER_HORIZONTAL }
        }
        val switch = block(DefaultBlockViewCreator.SWITCH, "Notifications").apply { isChecked = true }
        val space = block(DefaultBlockViewCreator.SPACE).apply { height = 40 }
        // A block of unknown type 99 still gets a row of its own.
        val (activity, _) = render(listOf(link, card, switch, space, block(99, "Unknown")))

        val rows = rows(activity)
        assertEquals(5, rows.size)
        assertEquals(listOf("Dresses", "Free delivery", "Notifications"), rows.flatMap { texts(it) })
        val cardText = (rows[1] as ViewGroup).getChildAt(0)
        // The card's text view takes the block margin's alignment as its FrameLayout gravity.
        assertEquals(Gravity.CENTER_HORIZONTAL, (cardText.layoutParams as FrameLayout.LayoutParams).gravity)
        // The switch is the row's second child and follows the block's isChecked.
        assertTrue((rows[2] as ViewGroup).getChildAt(1).let { it as Switch }.isChecked)
        // The space row takes the block's height, 40, as its layout height.
        assertEquals(40, rows[3].layoutParams.height)
        // The unknown block's row is laid out with no height, so its title never shows.
        assertEquals(0, rows[4].height)

        rows[0].performClick()
        // Waits until the tap on the link row has started an activity.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // app://shop opens the shop tab of the main screen.
        assertEquals(BottomNavigationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun `leaving edit mode with reset brings back the blocks shown when it began`() {
        val blocks = listOf(block(DefaultBlockViewCreator.TEXT_CARD, "First"), block(DefaultBlockViewCreator.TEXT_CARD, "Second"))
        val (activity, controller) = render(blocks)

        // In edit mode, setBlocks leaves controller.blocks holding the blocks shown when editing
        // began.
        controller.setEditMode(true)
        controller.setBlocks(mutableListOf(block(DefaultBlockViewCreator.TEXT_CARD, "Edited")))
        assertEquals(blocks, controller.blocks)
        controller.reset()
        // reset rebinds the list, so the rows are read again only once there are two of them.
        waitFor { rows(activity).size == 2 }

        assertEquals(listOf("First", "Second"), rows(activity).flatMap { texts(it) })
    }
}
