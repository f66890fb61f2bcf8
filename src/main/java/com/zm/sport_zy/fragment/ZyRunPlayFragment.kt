/*
 * Lists six fixed achievement entries, each a label with a bitmap loaded by resource name, in a
 * three-column grid through AchieveAdapter. On first visibility the list is filled and handed to
 * the adapter, and the toolbar's navigation button goes back through the router.
 */
package com.zm.sport_zy.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.mediamain.android.model.AchieveItem
import com.zm.common.BaseFragment
import utils.ResUtils

@Route(path = "/hw_run/zy_run_play")
class ZyRunPlayFragment : BaseFragment() {

    /**
     * Built on first access. Entries are appended each time onFragmentFirstVisible runs and are
     * never cleared.
     */
    private val mList: MutableList<AchieveItem> by lazy {
        mutableListOf<AchieveItem>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            ResUtils.getLayoutRes(
                context,
                "fragment_run_play"
            ), container, false
        )
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // The order of these calls sets the grid order: the three daily goals fill the first row
        // and the three weekly goals the second.
        mList.add(AchieveItem(
            "日累计3000步",
            ResUtils.getBitmapRes(context, "ic_achieve_1")
        ))
        mList.add(AchieveItem(
            "日累计5000步",
            ResUtils.getBitmapRes(context, "ic_achieve_2")
        ))
        mList.add(AchieveItem(
            "日累计10000步",
            ResUtils.getBitmapRes(context, "ic_achieve_3")
        ))
        mList.add(AchieveItem(
            "周累计30000步",
            ResUtils.getBitmapRes(context, "ic_achieve_4")
        ))
        mList.add(AchieveItem(
            "周累计50000步",
            ResUtils.getBitmapRes(context, "ic_achieve_5")
        ))
        mList.add(AchieveItem(
            "周累计80000步",
            ResUtils.getBitmapRes(context, "ic_achieve_6")
        ))
        view?.findViewById<Toolbar>(
            ResUtils.getIdRes(
                context,
                "toolbar"
            )
        )?.setNavigationOnClickListener {
            router.back()
        }
        view?.findViewById<RecyclerView>(
            ResUtils.getIdRes(context, "recycler_item2")
        )?.apply {
            // The adapter gets mList after it is filled, so the grid starts with all six items.
            setHasFixedSize(true)
            adapter = AchieveAdapter(mList)
            layoutManager = GridLayoutManager(this@ZyRunPlayFragment.context, 3)
        }
    }

}
