/*
 * Holds static step totals shared across pages; both start at 0.
 */
package com.zm.sport_zy.fragment

import com.zm.common.BaseFragment

class ZyRunFragment : BaseFragment() {
    companion object {
        var todaySteps = 0
        var weekSumStep = 0
    }
}
