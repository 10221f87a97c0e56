package com.obvador.app.platform.missguided

import app.shop.core.resources.AppResources
import com.obvador.app.client.id.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The numbers the code's id-constant classes hold are the ids aapt2 gave the resources of those names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourceIdsTest {

    @Test
    fun `numeric ids in the code resolve to the linked resources`() {
        val resources = RuntimeEnvironment.getApplication().resources

        assertEquals(R.string.app_name, AppResources.app_name)
        assertEquals("Shop", resources.getString(AppResources.app_name))
        assertEquals(R.id.textWatcher, ViewIds.textWatcher)
        assertEquals("textWatcher", resources.getResourceEntryName(ViewIds.textWatcher))
        assertEquals("id", resources.getResourceTypeName(ViewIds.textWatcher))
    }
}
