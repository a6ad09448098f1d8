/*
 * Launches app screens under Robolectric. Every listed activity must finish when its back button
 * is clicked. ThreadArticleActivity, given a file URI, shows the error look while the file is
 * missing and shows the file's text once a retry finds it.
 */
package com.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.TextView
import com.c.ui.state.SimpleStateView
import com.ncatC200000V250818.T120820.R
import com.salmon.film.main.ui.AboutActivity
import com.salmon.film.main.ui.FeedbackActivity
import com.salmon.film.main.ui.SettingActivity
import com.salmon.film.main.ui.WebActivity
import com.salmon.film.video.ui.shelf.DownloadActivity
import com.salmon.film.video.ui.shelf.FavorActivity
import com.salmon.film.video.ui.shelf.SubscribeActivity
import com.salmon.film.video.ui.thread.ThreadArticleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @Test
    fun backButtonClosesEachScreen() {
        val screens = listOf(
            AboutActivity::class.java, FeedbackActivity::class.java, SettingActivity::class.java,
            WebActivity::class.java, DownloadActivity::class.java, FavorActivity::class.java,
            SubscribeActivity::class.java
        )
        for (screen in screens) {
            // Each screen is built fresh and must have a view with the id back.
            val activity: Activity = Robolectric.buildActivity(screen).setup().get()
            assertFalse(activity.isFinishing)
            activity.findViewById<Button>(R.id.back)!!.performClick()
            // The screen's name labels any failure.
            assertTrue(screen.simpleName, activity.isFinishing)
        }
    }

    @Test
    fun threadArticleShowsItsFileAndRetriesWhenItWasMissing() {
        // The file is not written yet, so the first load has nothing to read.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "article.txt")
        val intent = Intent(Intent.ACTION_VIEW, Uri.fromFile(file))
        val activity = Robolectric.buildActivity(ThreadArticleActivity::class.java, intent).setup().get()
        val layout = activity.stateView()
        // The error look sits at index 1, above child 0, which later holds the text.
        val errorView = layout.getChildAt(1) as SimpleStateView
        assertEquals(activity.getString(R.string.state_default_error), errorView.messageView.text.toString())

        file.writeText("The article")
        errorView.button.performClick()
        // The retry removes the error look, leaving only the text view.
        assertEquals(1, layout.childCount)
        assertEquals("The article", (layout.getChildAt(0) as TextView).text.toString())
    }
}
