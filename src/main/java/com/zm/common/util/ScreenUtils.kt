/*
 * Converts dp to pixels by the display density; for example, 8 dp at density 3 gives 24 px.
 */
package com.zm.common.util

import com.zm.common.Kue

object ScreenUtils {
    fun dpToPx(dp: Float): Float = dp * Kue.kue.resources.displayMetrics.density
}
