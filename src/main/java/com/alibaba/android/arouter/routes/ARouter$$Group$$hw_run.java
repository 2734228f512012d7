/*
 * Registers three fragment routes of the hw_run group, keying each RouteMeta by its path so the
 * router can find the fragment class once this group loads.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zm.sport_zy.fragment.ZyAchievementFragment;
import com.zm.sport_zy.fragment.ZyQStepFragment;
import com.zm.sport_zy.fragment.ZyTargetStepFragment;

import java.util.Map;

public class ARouter$$Group$$hw_run implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry passes no parameter-type map, priority -1 and Integer.MIN_VALUE as extra; the key
    // repeats the path argument, so a duplicate path would overwrite the earlier entry.
    atlas.put("/hw_run/zy_achievement", RouteMeta.build(RouteType.FRAGMENT, ZyAchievementFragment.class, "/hw_run/zy_achievement", "hw_run", null, -1, Integer.MIN_VALUE));
    atlas.put("/hw_run/zy_q_step", RouteMeta.build(RouteType.FRAGMENT, ZyQStepFragment.class, "/hw_run/zy_q_step", "hw_run", null, -1, Integer.MIN_VALUE));
    atlas.put("/hw_run/zy_target_step", RouteMeta.build(RouteType.FRAGMENT, ZyTargetStepFragment.class, "/hw_run/zy_target_step", "hw_run", null, -1, Integer.MIN_VALUE));
  }
}
