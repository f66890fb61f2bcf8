package com.mediamain.android.model

/**
 * One achievement: its text and the drawable id of its icon.
 */
class AchieveItem(val desc: String, val icon: Int)
