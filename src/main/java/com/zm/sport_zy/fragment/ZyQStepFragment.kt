/*
 * Shows the static hw_q_step_fragment layout, whose only behaviour is a back control. onCreateView
 * inflates and keeps the root view, and onFragmentFirstVisible later finds ll_back on it and wires
 * it to router.back().
 */
package com.zm.sport_zy.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.jby.jxmb.R
import com.zm.common.BaseFragment

@Route(path = "/hw_run/zy_q_step")
class ZyQStepFragment() : BaseFragment() {
    private var rootView: View? = null
    private var backLayout: LinearLayout? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.hw_q_step_fragment, container, false)
        return rootView
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        backLayout = rootView?.findViewById(R.id.ll_back)

        backLayout?.setOnClickListener {
            router.back()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
