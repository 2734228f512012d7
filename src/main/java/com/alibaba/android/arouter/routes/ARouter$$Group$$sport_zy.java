/*
 * Registers one fragment route in ARouter's table: the path "/sport_zy/backpage" in group
 * "sport_zy" builds HwWebViewPageFragment. App adds this group at startup, so MainActivity can
 * open the web page by that path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zm.sport_zy.fragment.HwWebViewPageFragment;

import java.util.Map;

public class ARouter$$Group$$sport_zy implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/sport_zy/backpage", RouteMeta.build(RouteType.FRAGMENT, HwWebViewPageFragment.class, "/sport_zy/backpage", "sport_zy", null, -1, Integer.MIN_VALUE));
  }
}
