/*
 * Drives the run page (ZyRunFragment) through the "config" preferences. "stepR" holds the step
 * count, "lastTime" the time of the last add in milliseconds, and "achieve" the achievements
 * count. Each resume adds steps by the time since lastTime and counts an achievement when the
 * steps are above 3000. The tests preset these keys, launch or pause/resume the activity, then
 * read the keys and views back. They also check SweepView's drawing and view cache, and the play
 * page of goals that the achievements card opens.
 */
package com.zm.sport_zy.fragment

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.edit
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ys.peaswalk.MainActivity
import com.ys.peaswalk.R
import com.ys.peaswalk.idle
import com.ys.peaswalk.launch
import com.ys.peaswalk.page
import configs.getSp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RunPageTest {

    /**
     * The test Application's preferences. The tests rely on them being empty at the start of each
     * test, as the -1 and 0 defaults below show.
     */
    private val sp = getSp(RuntimeEnvironment.getApplication())

    /**
     * Stores the step count and a lastTime secondsAgo seconds before now, so the next resume sees
     * that much elapsed time.
     */
    private fun store(steps: Int, secondsAgo: Long) = sp.edit {
        putInt("stepR", steps)
        putLong("lastTime", System.currentTimeMillis() - secondsAgo * 1000)
    }

    /**
     * The achievements count as shown on the run page.
     */
    private fun achieved(activity: MainActivity) =
        activity.findViewById<TextView>(R.id.tv_achieve).text.toString()

    @Test
    fun firstLaunchSeedsStepsAndAStoredCountIsReadBack() {
        launch()
        // 700 to 1199 seeded, then 2 to 7 added by the resume that follows at once.
        assertTrue(sp.getInt("stepR", 0) in 702..1206)
        // The first launch writes achieve as 0.
        assertEquals(0, sp.getInt("achieve", -1))
        assertTrue(sp.contains("lastTime"))

        // The second launch in this test sees the stored count instead of seeding a new one. Here
        // 20 s have passed and 4 achievements are stored.
        store(5000, 20)
        sp.edit { putInt("achieve", 4) }
        val activity = launch().get()
        // 20 s falls in the same band as 30 s in the table of the next test, so 11 to 21 steps are
        // added: 5011 to 5021.
        assertTrue(sp.getInt("stepR", 0) in 5011..5021)
        // The count was above 3000 on resume, so the stored 4 becomes 5, both on screen and in
        // preferences.
        assertEquals("5", achieved(activity))
        assertEquals(5, sp.getInt("achieve", 0))
    }

    @Test
    fun resumeAddsStepsByTheTimeSinceTheLastAdd() {
        // Only 5 s ago, so the launch's resume adds nothing and 1000 stays.
        store(1000, 5)
        val controller = launch()
        assertEquals(1000, sp.getInt("stepR", 0))
        // Seconds since lastTime against the steps that a resume adds; the first band wins.
        for ((seconds, added) in listOf(5L to 0..0, 12L to 2..7, 30L to 11..21, 120L to 22..36,
                360L to 41..66, 3600L to 59..98)) {
            // Keeps the current count and moves lastTime back by the row's seconds before each
            // resume.
            store(sp.getInt("stepR", 0), seconds)
            val before = sp.getInt("stepR", 0)
            val lastTime = sp.getLong("lastTime", 0)
            // Each pause/resume pair triggers exactly one add.
            controller.pause().resume()
            assertTrue("$seconds s", sp.getInt("stepR", 0) - before in added)
            // When nothing is added, lastTime is not rewritten either.
            if (seconds == 5L) assertEquals(lastTime, sp.getLong("lastTime", 0))
        }
    }

    @Test
    fun achievementsCountEachResumeAbove3000Steps() {
        // Exactly 3000 is not above 3000, so this launch counts nothing and writes no achieve key,
        // leaving the -1 default.
        store(3000, 5)
        val controller = launch()
        assertEquals("0", achieved(controller.get()))
        assertEquals(-1, sp.getInt("achieve", -1))

        // 30 s adds 11 to 21 steps, taking the count above 3000 for this resume.
        store(3000, 30)
        controller.pause().resume()
        assertEquals("1", achieved(controller.get()))
        // Nothing is added this time, because lastTime was just rewritten. The count is still
        // above 3000, so the resume still adds an achievement: it counts resumes, not new steps.
        controller.pause().resume()
        assertEquals("2", achieved(controller.get()))
        assertEquals(2, sp.getInt("achieve", 0))
    }

    @Test
    fun sweepViewDrawsTheRingTheWedgeOfStepsAndItsLabels() {
        // 1500 steps, 5 s ago, so nothing is added before the view is drawn.
        store(1500, 5)
        val sweep = launch().get().findViewById<SweepView>(R.id.sweep)
        val arcs = mutableListOf<List<Float>>()
        val texts = mutableListOf<String>()
        // A bare Canvas that records just the arcs and texts drawn on it. All other drawing calls
        // do the Canvas defaults.
        sweep.draw(object : Canvas() {
            override fun drawArc(oval: RectF, start: Float, sweep: Float, useCenter: Boolean, paint: Paint) {
                arcs += listOf(oval.left, oval.right, start, sweep)
            }

            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                texts += text
            }
        })
        // The radius both arcs use: half the smaller side, with the ovals centred on the origin.
        val r = minOf(sweep.width, sweep.height) / 2f
        // First the full ring, from 0 through 360 degrees. Then the steps wedge, starting at -90
        // (the top) and sweeping 1500 / 6000 × 360 = 90 degrees.
        assertEquals(listOf(listOf(-r, r, 0f, 360f), listOf(-r, r, -90f, 90f)), arcs)
        // Two labels: the 6000-step goal, then the 1500 steps walked.
        assertEquals(listOf("累计走6000步", "已走1500步"), texts)

        assertSame(sweep, sweep.findCachedView(R.id.sweep))
        // Once looked up, the view stays cached under R.id.sweep even after its id changes.
        sweep.id = View.NO_ID
        assertSame(sweep, sweep.findCachedView(R.id.sweep))
        sweep.clearViewCache()
        // After the cache is cleared, the lookup searches again, and no view now has that id.
        assertNull(sweep.findCachedView(R.id.sweep))
    }

    @Test
    fun achievementsCardOpensThePlayPageAndBackReturns() {
        val activity = launch().get()
        // The achievements card opens the play page. The transaction is committed asynchronously,
        // so idle() runs it.
        activity.findViewById<View>(R.id.cl_achieve).performClick()
        idle()
        assertTrue(activity.page() is ZyRunPlayFragment)

        // The activity's back press returns from the play page to the run page.
        activity.onBackPressed()
        idle()
        assertTrue(activity.page() is ZyRunFragment)
    }

    @Test
    fun playPageShowsSixGoalsInThreeColumnsAndItsToolbarGoesBack() {
        val activity = launch().get()
        activity.findViewById<View>(R.id.cl_achieve).performClick()
        idle()
        // The goals list on the play page.
        val list = activity.findViewById<RecyclerView>(R.id.recycler_item2)
        assertEquals(6, list.adapter!!.itemCount)
        // Six goals in three columns make two rows.
        assertEquals(3, (list.layoutManager as GridLayoutManager).spanCount)
        val descs = (0 until 6).map {
            val row = list.findViewHolderForAdapterPosition(it)!!.itemView
            // Every goal shows an icon as well as its text.
            assertNotNull(row.findViewById<android.widget.ImageView>(R.id.iv_icon).drawable)
            row.findViewById<TextView>(R.id.tv_desc).text.toString()
        }
        assertEquals(listOf("日累计3000步", "日累计5000步", "日累计10000步",
            "周累计30000步", "周累计50000步", "周累计80000步"), descs)

        // The toolbar's navigation button is its ImageButton child; tapping it leads back to the
        // run page.
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        idle()
        assertTrue(activity.page() is ZyRunFragment)
    }
}
