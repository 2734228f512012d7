/*
 * Sorts twelve fixed step milestones into earned and unearned groups and shows each group in its
 * own three-column grid. The data comes from ZyRunFragment.todaySteps for six daily thresholds and
 * ZyRunFragment.weekSumStep for six weekly ones. onCreateView only inflates and keeps the root
 * view. All view lookup, list building and adapter binding happen later, once, in
 * onFragmentFirstVisible, so the view fields stay null until then. Each milestone lands in exactly
 * one of the two lists, and a group's section and heading are hidden when its list is empty.
 */
package com.zm.sport_zy.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.jby.jxmb.R
import com.zm.common.BaseFragment
import com.zm.common.util.ScreenUtils
import com.zm.sport_zy.adapter.AchievementAdapter
import com.zm.sport_zy.bean.AchievementEntity
import com.zm.sport_zy.util.SpaceItemDecorationGridView

@Route(path = "/hw_run/zy_achievement")
class ZyAchievementFragment() : BaseFragment() {
    /**
     * Kept from onCreateView so onFragmentFirstVisible can look up child views after inflation.
     */
    private var rootView: View? = null
    private var backLayout: LinearLayout? = null

    private var topRecycler: RecyclerView? = null
    val topAdapter=AchievementAdapter()
    private var topLayout: LinearLayout? = null

    private var bottomLayout: LinearLayout? = null
    private var bottomRecycler: RecyclerView? = null
    val bottomAdapter=AchievementAdapter()
    private var unGetCjText: AppCompatTextView? = null
    private var getCjText: AppCompatTextView? = null

    /**
     * Earned milestones, backing topAdapter. Nothing clears this list or unachievedList; they are
     * filled only in onFragmentFirstVisible.
     */
    private var achievedList:MutableList<AchievementEntity> = mutableListOf()
    private var unachievedList:MutableList<AchievementEntity> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.hw_achievement_fragment, container, false)
        return rootView
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        backLayout = rootView?.findViewById(R.id.ll_back)
        topRecycler = rootView?.findViewById(R.id.rv_top)
        bottomRecycler = rootView?.findViewById(R.id.rv_bottom)
        // This one id comes from com.zm.sport_zy.R, while every other lookup uses com.jby.jxmb.R.
        topLayout = rootView?.findViewById(com.zm.sport_zy.R.id.ll_top)
        bottomLayout = rootView?.findViewById(R.id.ll_bottom)
        unGetCjText = rootView?.findViewById(R.id.tv_un_get_cj)
        getCjText = rootView?.findViewById(R.id.tv_get_cj)

        backLayout?.setOnClickListener {
            router.back()
        }

        // The check is >= with no upper bound, so reaching a threshold exactly counts. For
        // example, todaySteps 12000 earns 5000 and 10000, while 15000 through 30000 go to the
        // unearned list.
        if (ZyRunFragment.todaySteps>=5000){
            // Entries built from todaySteps pass 0 as the first argument, and those built from
            // weekSumStep pass 1.
            achievedList.add(AchievementEntity(0,"5000"
                ,R.mipmap.hw_zj_one))
        }else{
            unachievedList.add(AchievementEntity(0,"5000"
                ,R.mipmap.hw_zj_one))
        }

        if (ZyRunFragment.todaySteps>=10000){
            achievedList.add(AchievementEntity(0,"10000"
                ,R.mipmap.hw_zj_two))
        }else{
            unachievedList.add(AchievementEntity(0,"10000"
                ,R.mipmap.hw_zj_two))
        }

        if (ZyRunFragment.todaySteps>=15000){
            achievedList.add(AchievementEntity(0,"15000"
                ,R.mipmap.hw_zj_three))
        }else{
            unachievedList.add(AchievementEntity(0,"15000"
                ,R.mipmap.hw_zj_three))
        }

        if (ZyRunFragment.todaySteps>=20000){
            achievedList.add(AchievementEntity(0,"20000"
                ,R.mipmap.hw_zj_eleven))
        }else{
            unachievedList.add(AchievementEntity(0,"20000"
                ,R.mipmap.hw_zj_eleven))
        }

        if (ZyRunFragment.todaySteps>=25000){
            achievedList.add(AchievementEntity(0,"25000",
                R.mipmap.hw_zj_twelve))
        }else{
            unachievedList.add(AchievementEntity(0,"25000",
                R.mipmap.hw_zj_twelve))
        }

        if (ZyRunFragment.todaySteps>=30000){
            achievedList.add(AchievementEntity(0,"30000",
                R.mipmap.hw_zj_thirteen))
        }else{
            unachievedList.add(AchievementEntity(0,"30000",
                R.mipmap.hw_zj_thirteen))
        }

        // Weekly thresholds use the same pattern on weekSumStep. For example, 45000 earns 10000,
        // 20000 and 30000 and leaves 50000, 80000 and 100000 unearned.
        if (ZyRunFragment.weekSumStep>=10000){
            achievedList.add(AchievementEntity(1,"10000",
                R.mipmap.hw_zj_four))
        }else{
            unachievedList.add(AchievementEntity(1,"10000",
                R.mipmap.hw_zj_four))
        }

        if (ZyRunFragment.weekSumStep>=20000){
            achievedList.add(AchievementEntity(1,"20000",
               R.mipmap.hw_zj_five))
        }else{
            unachievedList.add(AchievementEntity(1,"20000",
                R.mipmap.hw_zj_five))
        }

        if (ZyRunFragment.weekSumStep>=30000){
            achievedList.add(AchievementEntity(1,"30000",
                R.mipmap.hw_zj_six))
        }else{
            unachievedList.add(AchievementEntity(1,"30000",
                R.mipmap.hw_zj_six))
        }

        if (ZyRunFragment.weekSumStep>=50000){
            achievedList.add(AchievementEntity(1,"50000",
                R.mipmap.hw_zj_seven))
        }else{
            unachievedList.add(AchievementEntity(1,"50000",
                R.mipmap.hw_zj_seven))
        }

        if (ZyRunFragment.weekSumStep>=80000){
            achievedList.add(AchievementEntity(1,"80000",
                R.mipmap.hw_zj_eight))
        }else{
            unachievedList.add(AchievementEntity(1,"80000",
                R.mipmap.hw_zj_eight))
        }

        if (ZyRunFragment.weekSumStep>=100000){
            achievedList.add(AchievementEntity(1,"100000",
                R.mipmap.hw_zj_nine))
        }else{
            unachievedList.add(AchievementEntity(1,"100000",
                R.mipmap.hw_zj_nine))
        }
        // The grid is filled in threshold order: daily milestones first, then weekly ones, within
        // each group.
        topAdapter.data = achievedList
        topRecycler?.layoutManager=GridLayoutManager(context,3)
        // Spacing is 26dp converted to pixels. The 3 matches the GridLayoutManager span.
        // addItemDecoration stacks a new decoration on each call, so this setup relies on running
        // once per view.
        topRecycler?.addItemDecoration( SpaceItemDecorationGridView(
            ScreenUtils.dpToPx(26f).toInt(),3) )
        topRecycler?.adapter=topAdapter
        topAdapter.notifyDataSetChanged()

        bottomAdapter.data = unachievedList
        bottomRecycler?.layoutManager=GridLayoutManager(context,3)
        bottomRecycler?.addItemDecoration( SpaceItemDecorationGridView(
            ScreenUtils.dpToPx(26f).toInt(),3) )
        bottomRecycler?.adapter=bottomAdapter
        bottomAdapter.notifyDataSetChanged()

        // When every threshold is missed, the earned section and its heading are removed with
        // GONE, so they take no space.
        if (achievedList.size == 0){
            topLayout?.visibility=View.GONE
            getCjText?.visibility=View.GONE

        }else{
            topLayout?.visibility=View.VISIBLE
            getCjText?.visibility=View.VISIBLE
        }

        // When every threshold is met, for example todaySteps 30000 and weekSumStep 100000, the
        // unearned section collapses.
        if (unachievedList.size == 0){
            bottomLayout?.visibility=View.GONE
            unGetCjText?.visibility=View.GONE
        }else{
            bottomLayout?.visibility=View.VISIBLE
            unGetCjText?.visibility=View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
