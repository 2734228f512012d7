/*
 * Lets the user adjust two stored step values one unit at a time and save them. Both values are
 * read from shared preferences, defaulting to 1000, when the fragment first becomes visible. The
 * minus and plus buttons change them only in memory and on screen. Tapping tv_target_step writes
 * both values and navigates back, while ll_back leaves without saving.
 */
package com.zm.sport_zy.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.edit

import com.alibaba.android.arouter.facade.annotation.Route
import com.jby.jxmb.R
import com.zm.common.BaseFragment
import com.zm.common.Kue

import configs.getSp

@Route(path = "/hw_run/zy_target_step")
class ZyTargetStepFragment() : BaseFragment() {
    private var rootView: View? = null
    private var backLayout: LinearLayout? = null
    private var topMinusView: AppCompatImageView? = null
    private var bottomMinusView: AppCompatImageView? = null
    private var topPlusView: AppCompatImageView? = null
    private var bottomPlusView: AppCompatImageView? = null
    private var targetStepText: AppCompatTextView? = null
    private var topText: AppCompatTextView? = null
    private var bottomText: AppCompatTextView? = null
    companion object{
        /**
         * Preference keys for topStep and bottomStep, used both for loading and for saving.
         */
        const val TOP_STEP_KEY = "sum_top_step"
        const val BOTTOM_STEP_KEY = "sum_bottom_step"
    }
    /**
     * Starting values, replaced by the stored values or the 1000 default in
     * onFragmentFirstVisible.
     */
    private var topStep = 1000
    private var bottomStep = 1000
    var selectedStep = 0


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.hw_target_step_fragment, container, false)
        return rootView
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        backLayout = rootView?.findViewById(R.id.ll_back)
        topMinusView = rootView?.findViewById(R.id.iv_j_top)
        bottomMinusView = rootView?.findViewById(R.id.iv_j_bottom)
        topPlusView = rootView?.findViewById(R.id.iv_add_top)
        bottomPlusView = rootView?.findViewById(R.id.iv_add_bottom)
        targetStepText = rootView?.findViewById(R.id.tv_target_step)
        topText = rootView?.findViewById(R.id.tv_top)
        bottomText = rootView?.findViewById(R.id.tv_bottom)

        // Kue.kue supplies the context for getSp. Values saved earlier override the default here.
        topStep= getSp(Kue.kue).getInt(TOP_STEP_KEY,1000)
        bottomStep= getSp(Kue.kue).getInt(BOTTOM_STEP_KEY,1000)
        topText?.text="$topStep"
        bottomText?.text="$bottomStep"
        backLayout?.setOnClickListener {
            router.back()
        }

        topMinusView?.setOnClickListener {
            // Decrement stops at zero, so tapping minus at 0 leaves 0. Plus has no upper limit.
            if (topStep>0){
                topStep-=1
            }
            topText?.text="$topStep"
        }

        topPlusView?.setOnClickListener {
            topStep+=1
            topText?.text="$topStep"
        }

        bottomMinusView?.setOnClickListener {
            if (bottomStep>0){
                bottomStep-=1
            }
            bottomText?.text="$bottomStep"
        }

        bottomPlusView?.setOnClickListener {
            bottomStep+=1
            bottomText?.text="$bottomStep"
        }

        targetStepText?.setOnClickListener {
            // Two separate edit blocks each apply their own single write. Both are issued before
            // router.back(), so the values are saved before leaving the screen.
            getSp(Kue.kue).edit { putInt(TOP_STEP_KEY,topStep) }
            getSp(Kue.kue).edit { putInt(BOTTOM_STEP_KEY,bottomStep) }
            router.back()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
