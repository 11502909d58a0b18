// Stand-in for Baidu search's com.baidu.mapapi.search.sug.SuggestionSearch. No search service is
// reached from this machine: a request is not sent (false), and no suggestion arrives.
package com.baidu.mapapi.search.sug;

public class SuggestionSearch {
    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        return false;
    }

    public void destroy() {
    }
}
