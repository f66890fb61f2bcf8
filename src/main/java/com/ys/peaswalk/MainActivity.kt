/*
 * Hosts one page at a time in main_pager and swaps it on each bottom-navigation selection. Back
 * presses go first to the shown page if it is a BaseFragment.
 */
package com.ys.peaswalk

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ys.peaswalk.databinding.FragmentMainBinding
import com.zm.common.BaseFragment
import com.zm.sport_zy.fragment.ZyRunFragment
import com.zm.sport_zy.fragment.v2.DrinkExamineFragment

/**
 * The main screen: the run page and the web page, chosen by the bottom navigation.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.bottomNavigation.setOnNavigationItemSelectedListener {
            // Every selection creates a fresh fragment and replaces the current one, which
            // destroys the old page. Any item other than nav_drink shows the run page. Returning
            // true marks the item as selected.
            show(if (it.itemId == R.id.nav_drink) DrinkExamineFragment() else ZyRunFragment())
            true
        }
        // After recreation the fragment manager has already restored the shown page, so a fresh
        // one is added only on first start.
        if (savedInstanceState == null) show(ZyRunFragment())
    }

    private fun show(page: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.main_pager, page).commit()
    }

    override fun onBackPressed() {
        val page = supportFragmentManager.findFragmentById(R.id.main_pager) as? BaseFragment
        // Only a BaseFragment answering true consumes the key. Other fragments, or none at all,
        // fall through to the default back handling.
        if (page?.onBackPressed() != true) super.onBackPressed()
    }
}
