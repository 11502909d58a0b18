// Stand-in for FlutterBoost's com.idlefish.flutterboost.containers.FlutterBoostFragment. No Flutter
// engine runs here: this placeholder fragment shows the url and its arguments (the "url",
// "url_param" and "unique_id" arguments), and takes part in FlutterBoost's container stack.
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class FlutterBoostFragment extends Fragment implements FlutterViewContainer {
    private static final String ARG_URL = "url";
    private static final String ARG_URL_PARAM = "url_param";
    private static final String ARG_UNIQUE_ID = "unique_id";

    private TextView page;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        page = new TextView(inflater.getContext());
        showPage();
        return page;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The arguments may have been replaced since the view was made.
        showPage();
        if (!isHidden()) {
            FlutterBoost.instance().activateContainer(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            showPage();
            FlutterBoost.instance().activateContainer(this);
        }
    }

    @Override
    public void onDestroy() {
        FlutterBoost.instance().removeContainer(this);
        super.onDestroy();
    }

    private void showPage() {
        if (page != null) {
            page.setText(getUrl() + "\n" + getUrlParams());
        }
    }

    @Override
    public String getUrl() {
        return getArguments() == null ? null : getArguments().getString(ARG_URL);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, Object> getUrlParams() {
        Serializable params = getArguments() == null ? null : getArguments().getSerializable(ARG_URL_PARAM);
        return params instanceof Map ? (Map<String, Object>) params : new HashMap<>();
    }

    @Override
    public String getUniqueId() {
        return getArguments() == null ? null : getArguments().getString(ARG_UNIQUE_ID);
    }

    @Override
    public void finishContainer(Map<String, Object> result) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (result != null) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra(ACTIVITY_RESULT_KEY, new HashMap<>(result)));
        }
        activity.finish();
    }

    public static class CachedEngineFragmentBuilder {
        private String url;
        private Map<String, Object> urlParams;

        public CachedEngineFragmentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineFragmentBuilder urlParams(Map<String, Object> urlParams) {
            this.urlParams = urlParams;
            return this;
        }

        public FlutterBoostFragment build() {
            Bundle args = new Bundle();
            // Nothing in this stub reads the engine id. Flutter's FlutterFragment looks up its
            // cached engine by this argument.
            args.putString("cached_engine_id", FlutterBoost.ENGINE_ID);
            args.putString(ARG_URL, url);
            args.putSerializable(ARG_URL_PARAM, urlParams == null ? new HashMap<String, Object>() : new HashMap<>(urlParams));
            args.putString(ARG_UNIQUE_ID, FlutterBoostUtils.createUniqueId(url));
            FlutterBoostFragment fragment = new FlutterBoostFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
