// Stand-in for FlutterBoost's com.idlefish.flutterboost.containers.FlutterBoostActivity. No Flutter
// engine runs here: this placeholder activity shows the route name and its arguments, and takes
// part in FlutterBoost's container stack. A FragmentActivity (as Flutter's FlutterFragmentActivity), so that the
// native calls made while a Flutter page is on top (permission requests) have a host. Needs a manifest entry.
package com.idlefish.flutterboost.containers;

import androidx.fragment.app.FragmentActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

public class FlutterBoostActivity extends FragmentActivity implements FlutterViewContainer {
    static final String EXTRA_URL = "url";
    static final String EXTRA_URL_PARAM = "url_param";
    static final String EXTRA_UNIQUE_ID = "unique_id";
    static final String EXTRA_BACKGROUND_MODE = "background_mode";
    static final String EXTRA_DESTROY_ENGINE_WITH_ACTIVITY = "destroy_engine_with_activity";

    private String uniqueId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uniqueId = getIntent().getStringExtra(EXTRA_UNIQUE_ID);
        if (uniqueId == null) {
            uniqueId = FlutterBoostUtils.createUniqueId(getUrl());
        }
        TextView page = new TextView(this);
        page.setText(getUrl() + "\n" + getUrlParams());
        setContentView(page);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FlutterBoost.instance().activateContainer(this);
    }

    @Override
    protected void onDestroy() {
        FlutterBoost.instance().removeContainer(this);
        super.onDestroy();
    }

    @Override
    public String getUrl() {
        return getIntent().getStringExtra(EXTRA_URL);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, Object> getUrlParams() {
        Serializable params = getIntent().getSerializableExtra(EXTRA_URL_PARAM);
        return params instanceof Map ? (Map<String, Object>) params : new HashMap<>();
    }

    @Override
    public String getUniqueId() {
        return uniqueId;
    }

    @Override
    public void finishContainer(Map<String, Object> result) {
        if (result != null) {
            setResult(RESULT_OK, new Intent().putExtra(ACTIVITY_RESULT_KEY, new HashMap<>(result)));
        }
        finish();
    }

    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterBoostActivity> activityClass;
        private FlutterActivityLaunchConfigs.BackgroundMode backgroundMode = FlutterActivityLaunchConfigs.BackgroundMode.opaque;
        private boolean destroyEngineWithActivity;
        private String uniqueId;
        private String url;
        private Map<String, Object> urlParams;

        public CachedEngineIntentBuilder(Class<? extends FlutterBoostActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public CachedEngineIntentBuilder backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode backgroundMode) {
            this.backgroundMode = backgroundMode;
            return this;
        }

        public CachedEngineIntentBuilder destroyEngineWithActivity(boolean destroyEngineWithActivity) {
            this.destroyEngineWithActivity = destroyEngineWithActivity;
            return this;
        }

        public CachedEngineIntentBuilder uniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public CachedEngineIntentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineIntentBuilder urlParams(Map<String, Object> urlParams) {
            this.urlParams = urlParams;
            return this;
        }

        public Intent build(Context context) {
            // Nothing in this stub reads the background mode or the destroy-engine flag it writes
            // into the intent. FlutterBoost's activity uses them for a transparent window and to
            // destroy the engine with the activity.
            return new Intent(context, activityClass)
                    .putExtra(EXTRA_BACKGROUND_MODE, backgroundMode.name())
                    .putExtra(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, destroyEngineWithActivity)
                    .putExtra(EXTRA_UNIQUE_ID, uniqueId)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_URL_PARAM, urlParams == null ? new HashMap<String, Object>() : new HashMap<>(urlParams));
        }
    }
}
