/*
 * Checks the activity's start-up and navigation, and that each generated view binding inflates its
 * layout. A binding's bind fails with an NPE that names the first required view it does not find.
 */
package com.ys.peaswalk

import android.widget.FrameLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ys.peaswalk.databinding.FragmentMainBinding
import com.ys.peaswalk.databinding.FragmentRunPlayBinding
import com.ys.peaswalk.databinding.FragmentSplashAdBinding
import com.ys.peaswalk.databinding.HwRunFragmentBinding
import com.ys.peaswalk.databinding.ItemAchieveBinding
import com.ys.peaswalk.databinding.ZbtComGxZbtUiAjsraub46ActivityAecrfrb43Binding
import com.ys.peaswalk.databinding.ZbtComGxZbtUiAjsraub46ActivityAkqbuib34Binding
import com.zm.common.Kue
import com.zm.sport_zy.fragment.ZyRunFragment
import com.zm.sport_zy.fragment.v2.DrinkExamineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startShowsTheRunPageAndTheSecondItemTheWebPage() {
        val activity = launch().get()
        // App.onCreate ran before the activity started, so Kue holds this activity's own
        // Application.
        assertSame(activity.application, Kue.kue)
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertEquals(2, navigation.menu.size())
        assertTrue(activity.page() is ZyRunFragment)
        // The page's root view is a direct child of the main_pager container, which
        // MainActivity.show replaces into.
        assertSame(activity.findViewById<FrameLayout>(R.id.main_pager), activity.page()!!.requireView().parent)

        // Setting selectedItemId fires the navigation listener. The replace is only committed
        // asynchronously, hence idle().
        navigation.selectedItemId = R.id.nav_drink
        idle()
        assertTrue(activity.page() is DrinkExamineFragment)
    }

    @Test
    fun bindingsInflateTheirLayoutsAndNameTheFirstMissingView() {
        val activity = launch().get()
        val inflater = activity.layoutInflater
        // Each inflate fails if its layout lacks a view the binding requires, so these lines check
        // those layouts just by not throwing.
        FragmentMainBinding.inflate(inflater)
        FragmentRunPlayBinding.inflate(inflater)
        FragmentSplashAdBinding.inflate(inflater)
        HwRunFragmentBinding.inflate(inflater)
        ZbtComGxZbtUiAjsraub46ActivityAecrfrb43Binding.inflate(inflater)
        ZbtComGxZbtUiAjsraub46ActivityAkqbuib34Binding.inflate(inflater)
        val item = ItemAchieveBinding.inflate(inflater)
        assertSame(item.tvDesc, item.root.findViewById(R.id.tv_desc))

        // With tv_desc removed, bind finds it missing. The message gives the id's full resource
        // name.
        item.root.removeView(item.tvDesc)
        val missing = assertThrows(NullPointerException::class.java) { ItemAchieveBinding.bind(item.root) }
        assertEquals("Missing required view with ID: com.gx.zbt:id/tv_desc", missing.message)
        // An empty FrameLayout lacks every view, and bottom_navigation is the one the error names.
        val empty = assertThrows(NullPointerException::class.java) { FragmentMainBinding.bind(FrameLayout(activity)) }
        assertEquals("Missing required view with ID: com.gx.zbt:id/bottom_navigation", empty.message)
    }
}
