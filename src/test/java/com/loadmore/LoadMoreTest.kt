/*
 * Checks the load-more footer of a FeedListPage whose loader returns A and B for page 1, C for
 * page 2 and nothing after that. Each tap on the footer's text calls the loader with the next page
 * number. The loader records that number and, for later pages, the footer's text at that moment.
 * After the empty third page the footer reports that there is no more, and a tap made during a
 * load is ignored.
 */
package com.loadmore

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.feed.FeedListPage
import com.ncatC200000V250818.T120820.R
import com.salmon.film.sb.widget.ext.SbLoadMoreLineView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A list page in an activity whose loader has two pages of items. */
@RunWith(RobolectricTestRunner::class)
class LoadMoreTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val calls = mutableListOf<Int>()
    private var footerTextAtCall: String? = null
    private var onSecondPage: () -> Unit = {}
    /**
     * The loader runs inside the page's load, so footerTextAtCall shows the footer as it looks
     * while loading. Page 1 records null because the footer is read only for later pages.
     */
    private val page: FeedListPage = FeedListPage(activity) { number ->
        calls += number
        if (number == 2) onSecondPage()
        footerTextAtCall = if (number > 1) footer().vText.text.toString() else null
        mapOf(1 to listOf("A", "B"), 2 to listOf("C"))[number] ?: emptyList()
    }.also {
        activity.setContentView(it.stateView())
        // Idling the main looper lets the RecyclerView lay out its rows and footer before any test
        // reads them.
        laidOut()
    }

    private fun list() = page.stateView().getChildAt(0) as RecyclerView

    private fun laidOut() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The footer is taken as the list's last child, so the list must already be laid out.
     */
    private fun footer() = list().getChildAt(list().childCount - 1) as SbLoadMoreLineView

    /**
     * Rows are every child before the footer.
     */
    private fun rows() = (0 until list().childCount - 1).map { (list().getChildAt(it) as TextView).text.toString() }

    @Test
    fun footerTapLoadsTheNextPageUntilThereIsNoMore() {
        assertEquals(listOf("A", "B"), rows())
        assertEquals(activity.getString(R.string.load_more_more), footer().vText.text.toString())

        footer().vText.performClick()
        assertEquals(activity.getString(R.string.load_more_loading), footerTextAtCall)
        laidOut()
        assertEquals(listOf("A", "B", "C"), rows())

        footer().vText.performClick()
        laidOut()
        // The third call got an empty page, so no row is added.
        assertEquals(listOf(1, 2, 3), calls)
        assertEquals(listOf("A", "B", "C"), rows())
        assertEquals(activity.getString(R.string.load_more_none), footer().vText.text.toString())
    }

    @Test
    fun tapWhileLoadingIsIgnored() {
        // The nested tap fires while page 2 is still loading, so only pages 1 and 2 are ever
        // requested.
        onSecondPage = { footer().vText.performClick() }
        footer().vText.performClick()
        assertEquals(listOf(1, 2), calls)
    }
}
