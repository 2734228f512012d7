package com.zm.sport_zy.bean

/**
 * Holds one achievement row: the type flag, the step text and a drawable id.
 */
data class AchievementEntity(
    var type: Int,
    var step: String,
    var resId: Int
)
