/*
 * Registers a single fragment route for the hw_run group by adding it to the router's
 * path-to-metadata map when that group loads.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zm.sport_zy.fragment.ZyRunPlayFragment;

import java.util.Map;

/**
 * 加载 hw_run 组下的组件路由表
 */

public class ARouter$$Group$$hw_run implements IRouteGroup {
    /**
     * Fills the caller's map in place and returns nothing.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The key repeats the route path, so an existing entry under that path is replaced.
        atlas.put("/hw_run/zy_run_play", RouteMeta.build(RouteType.FRAGMENT, ZyRunPlayFragment.class, "/hw_run/zy_run_play", "hw_run", null, -1, Integer.MIN_VALUE));
    }
}
