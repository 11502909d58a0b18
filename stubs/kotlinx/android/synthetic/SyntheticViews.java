// Part of the stand-in for the Kotlin Android Extensions synthetic properties (see main/<layout>/):
// what Kotlin source cannot write itself. A Fragment's views are looked up in its view, null while it
// has none; youth's generic Banner is handed on raw, as the plugin types it.
package kotlinx.android.synthetic;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.youth.banner.Banner;

public final class SyntheticViews {
    private SyntheticViews() {
    }

    /**
     * This stub looks the view up on every call; the plugin caches views found per fragment.
     */
    public static <T extends View> T find(Fragment fragment, int id) {
        View view = fragment.getView();
        return view == null ? null : view.findViewById(id);
    }

    public static Banner banner(View view) {
        return (Banner) view;
    }
}
