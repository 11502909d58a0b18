/*
 * Static helpers that let tests act as a Flutter page and read what a screen holds, with no state
 * of their own. The tree walks go depth-first in child order. texts, allVisible and visible stop
 * at any view whose own visibility is not VISIBLE and skip its subtree, while containing and shows
 * also look inside hidden views. badge looks only at a target and its siblings, and rowOf climbs
 * up from a match found by AppRun.find.
 */
package com.talrera.lansiu;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.QBadgeView;

/** Test support for the shopping screens: the main tabs, Flutter's native routes, what a screen shows. */
final class ShopScreens {
    private ShopScreens() {
    }

    /** A Flutter page asks for a native page (arguments as key, value pairs); returns the page started. */
    static <T extends Activity> T flutterOpens(String route, Object... kv) {
        Map<String, Object> args = new HashMap<>();
        // kv must come in pairs with String keys; ("id", 7, "tab", 2) gives {id=7, tab=2}, and a
        // later duplicate key overwrites the earlier value.
        for (int i = 0; i < kv.length; i += 2) args.put((String) kv[i], kv[i + 1]);
        return AppRun.fromFlutter(route, args);
    }

    /** The texts of the visible text views under v, in layout order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Only the view's own visibility is checked at each level, so an INVISIBLE or GONE parent
        // hides its whole subtree; empty texts are left out.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** What the badge bound to target shows (null: no badge); target may be the badge's frame, which takes its id. */
    static String badge(View target) {
        // Looks first among target's own children if it is a group, then among its siblings;
        // target's parent must be a ViewGroup. The text is read from the badge's private
        // mBadgeText field.
        for (ViewGroup frame : new ViewGroup[]{target instanceof ViewGroup ? (ViewGroup) target : null, (ViewGroup) target.getParent()}) {
            if (frame == null) continue;
            for (int i = 0; i < frame.getChildCount(); i++)
                if (frame.getChildAt(i) instanceof QBadgeView) return ReflectionHelpers.getField(frame.getChildAt(i), "mBadgeText");
        }
        return null;
    }

    /** The visible views under v with this id, in layout order. */
    static List<View> allVisible(View v, int id) {
        List<View> out = new ArrayList<>();
        collect(v, id, out);
        return out;
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    /** The row of list that shows this text (a direct child of list), or null. */
    static View rowOf(ViewGroup list, String text) {
        View v = AppRun.find(list, text);
        while (v != null && v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    /** The first visible view under v with this id, or null (findViewById also returns hidden ones). */
    static View visible(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = visible(((ViewGroup) v).getChildAt(i), id);
            if (hit != null) return hit;
        }
        return null;
    }

    /** Whether a text view of the screen (shown or not) holds this text. */
    static boolean shows(Activity a, String text) {
        // Looks through the whole decor, hidden views included, and matches on containment, so
        // "abc" is found in "xabcx".
        return containing(a.getWindow().getDecorView(), text) != null;
    }

    /** The first text view under v whose text holds this text, or null. */
    static View containing(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = containing(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
