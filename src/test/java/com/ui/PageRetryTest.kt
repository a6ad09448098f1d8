/*
 * Builds each kind of page around a loader that counts its calls, notes whether the loading
 * message was showing, and throws IOException while failing is true. assertRetryLoadsAgain runs
 * the same cycle on every page: error look after the first load, loading look during each retry,
 * error again while the loader still fails, then no state view and real content once it succeeds.
 * Text and list loaders share load, so one content check covers both kinds of page. Other tests
 * cover the report for a failed retry, the view model's filter for repeated values, and the empty
 * look for a list with no items.
 */
package com.ui

import android.app.Activity
import android.content.Context
import android.util.Log
import com.c.ui.state.SimpleStateView
import com.channel.ChannelPage
import com.detail.DetailListPage
import com.detail.DetailPage
import com.feed.FeedListPage
import com.feed.FeedPage
import com.ncatC200000V250818.T120820.R
import com.pages.DelegateListPage
import com.pages.DelegatePage
import com.pages.GridPage
import com.pages.TabPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.IOException

/** Pages whose first load failed: a click on the error look's retry shows loading and loads again. */
@RunWith(RobolectricTestRunner::class)
class PageRetryTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Assigned only after the page is made, so the first load reads the previous page's state
     * view, or none.
     */
    private var page: Page<*>? = null
    private var failing = true
    private var calls = 0
    private var loadingAtLastCall = false

    private val text: () -> CharSequence = { load("The text") }
    private val list: (Int) -> List<CharSequence> = { load(listOf("Item $it")) }

    private fun <T> load(value: T): T {
        calls++
        loadingAtLastCall = message() == activity.getString(R.string.state_default_loading)
        if (failing) throw IOException("offline")
        return value
    }

    /**
     * The state look is taken as the layout's last child. This is null when that child is not a
     * SimpleStateView, which is how a loaded page reads.
     */
    private fun stateView(): SimpleStateView? = page?.stateView()?.let { it.getChildAt(it.childCount - 1) as? SimpleStateView }

    private fun message() = stateView()?.messageView?.text?.toString()

    /** Makes the page failing, retries once still failing and once with content. */
    private fun assertRetryLoadsAgain(make: (Context) -> Page<*>) {
        failing = true
        page = make(activity).also { activity.setContentView(it.stateView()) }
        val name = page!!.javaClass.simpleName
        // The class name labels each assertion, since one test runs several pages.
        assertEquals(name, activity.getString(R.string.state_default_error), message())

        stateView()!!.button.performClick()
        assertTrue(name, loadingAtLastCall)
        assertEquals(name, activity.getString(R.string.state_default_error), message())
        // A failed retry leaves content null.
        assertNull(name, page!!.content)

        failing = false
        stateView()!!.button.performClick()
        assertTrue(name, loadingAtLastCall)
        // A successful load removes the state look entirely.
        assertNull(name, stateView())
        assertTrue(name, page!!.content == "The text" || page!!.content == listOf("Item 1"))
    }

    @Test
    fun statePagesLoadAgainThroughTheirStateLayout() {
        assertRetryLoadsAgain { StatePage(it, text) }
        assertRetryLoadsAgain { StateListPage(it, list) }
    }

    @Test
    fun reloadPagesReload() {
        assertRetryLoadsAgain { ReloadPage(it, text) }
        assertRetryLoadsAgain { ReloadListPage(it, list) }
    }

    @Test
    fun reportingPageReportsARetryThatGotNoContent() {
        // The report can be seen only in the log, so it is counted by tag, level and message
        // ending.
        val reports = { ShadowLog.getLogsForTag(EventReporter.TAG).filter { it.msg.endsWith("event 10005") && it.type == Log.INFO }.size }
        failing = true
        // The page is never attached to the activity, yet its retry button still drives loads.
        page = ReportingPage(activity, text)
        stateView()!!.button.performClick()
        assertTrue(loadingAtLastCall)
        assertEquals(1, reports())
        failing = false
        stateView()!!.button.performClick()
        assertEquals("The text", page!!.content)
        // The retry that got content adds no report, so the count stays at one.
        assertEquals(1, reports())
    }

    @Test
    fun refreshPagesLoadAgainThroughTheirViewModel() {
        assertRetryLoadsAgain { RefreshPage(it, text) }
        assertRetryLoadsAgain { RefreshListPage(it, list) }
        val refreshPage = page as RefreshListPage
        val token = Any()
        // The first post of a new token triggers a load. Posting the same token again is dropped
        // by Events, so calls does not change.
        refreshPage.viewModel().refreshEvents.post(token)
        val before = calls
        refreshPage.viewModel().refreshEvents.post(token)
        assertEquals(before, calls)
    }

    @Test
    fun otherPagesLoadTheirDataAgain() {
        assertRetryLoadsAgain { TabPage(it, text) }
        assertRetryLoadsAgain { GridPage(it, text) }
        assertRetryLoadsAgain { DelegatePage(it, text) }
        assertRetryLoadsAgain { DelegateListPage(it, list) }
        assertRetryLoadsAgain { FeedPage(it, text) }
        assertRetryLoadsAgain { FeedListPage(it, list) }
        assertRetryLoadsAgain { DetailPage(it, text) }
        assertRetryLoadsAgain { DetailListPage(it, list) }
        assertRetryLoadsAgain { ChannelPage(it, text) }
    }

    @Test
    fun listPageWithNoItemsShowsTheEmptyLook() {
        failing = false
        // An empty first page gives the empty look rather than the error look.
        page = FeedListPage(activity) { emptyList() }
        assertEquals(activity.getString(R.string.common_presenter_no_content2), message())
    }
}
