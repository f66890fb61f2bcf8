/*
 * Shows a simulated step count and an achievement counter, both kept in shared preferences. On
 * first visibility it reads the stored steps, or seeds a random count when none is stored. Seeding
 * also resets the achievement count and records the time, and the achievement area is made to open
 * the achievements route. Each resume adds a random amount scaled by the seconds since "lastTime",
 * and writes the steps and time back. While the count is over 3000, each resume also raises the
 * achievement count, and both values go into the views.
 */
package com.zm.sport_zy.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import com.zm.common.BaseFragment
import com.zm.common.Kue
import configs.getSp
import kotlin.random.Random
import utils.ResUtils

/**
 * steps mirrors the stored "stepR" value and achieveCount the stored "achieve" value.
 */
class ZyRunFragment : BaseFragment() {

    private var steps = 0
    private var achieveCount = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            ResUtils.getLayoutRes(
                context,
                "hw_run_fragment"
            ), container, false
        )
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // A stored 0 is read as no value, so a real count of 0 would be reseeded.
        var step = getSp(Kue.kue).getInt("stepR", 0)
        if (step == 0) {
            // The upper bound of nextInt is exclusive, so the seed lies in 700..1199.
            steps = Random.nextInt(700, 1200)
            getSp(Kue.kue).edit {
                putInt("stepR", steps)
            }
            getSp(Kue.kue).edit {
                putInt("achieve", 0)
            }
            getSp(Kue.kue).edit {
                putLong("lastTime", System.currentTimeMillis())
            }
        } else steps = step
        achieveCount = getSp(Kue.kue).getInt("achieve", 0)
        view?.findViewById<ConstraintLayout>(
            ResUtils.getIdRes(context, "cl_achieve")
        )?.setOnClickListener {
            router.push("/hw_run/zy_run_play")
        }
    }

    override fun onResume() {
        super.onResume()
        val lastTime = getSp(Kue.kue).getLong("lastTime", 0L)
        // seconds elapsed since steps were last added
        val diff = (System.currentTimeMillis() - lastTime) / 1000
        // Branches are tested in order, so a shared bound goes to the earlier range: 30 s adds
        // 22..36. Gaps of 11..14 s and values of 0 or below fall to else, which adds 2..7.
        val randomAdd = when (diff) {
            in 1..10 -> 0
            in 15..30 -> Random.nextInt(11, 22)
            in 30..120 -> Random.nextInt(22, 37)
            in 120..360 -> Random.nextInt(41, 67)
            in 360..Int.MAX_VALUE -> Random.nextInt(59, 99)
            else -> Random.nextInt(2, 8)
        }
        // "lastTime" moves only when steps were added. For a 1..10 s gap the clock keeps counting
        // from the older time, so a later resume sees the whole gap.
        if (randomAdd > 0) {
            steps+=randomAdd
            getSp(Kue.kue).edit {
                putInt("stepR", steps)
            }
            getSp(Kue.kue).edit {
                putLong("lastTime", System.currentTimeMillis())
            }
        }
        // Each resume above 3000 steps adds one to "achieve".
        if (steps>3000){
            achieveCount++
            getSp(Kue.kue).edit {
            putInt("achieve", achieveCount)
            }
        }

        view?.findViewById<TextView>(
            ResUtils.getIdRes(context, "tv_achieve")
        )?.text = achieveCount.toString()
        view?.findViewById<SweepView>(
            ResUtils.getIdRes(context, "sweep")
        )?.setSteps(steps)

    }
}
