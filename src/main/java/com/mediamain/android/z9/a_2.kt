package com.mediamain.android.z9

import com.mediamain.android.model.AchieveItem

/**
 * The achievement item, under the name that the achievements page uses.
 */
typealias a_2 = AchieveItem
