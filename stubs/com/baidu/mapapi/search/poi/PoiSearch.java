// Stand-in for Baidu search's com.baidu.mapapi.search.poi.PoiSearch. No search service is reached
// from this machine: a search is not sent (false), and no result arrives.
package com.baidu.mapapi.search.poi;

public class PoiSearch {
    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        return false;
    }

    public void destroy() {
    }
}
