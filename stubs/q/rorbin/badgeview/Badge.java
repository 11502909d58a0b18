// Stand-in for BadgeView (q.rorbin.badgeview.Badge), which the registry does not serve: the badge settings that
// QBadgeView's setters return for chaining.
package q.rorbin.badgeview;

import android.view.View;

/**
 * Declares only part of BadgeView's Badge methods.
 */
public interface Badge {

    Badge setBadgeNumber(int badgeNum);

    Badge setBadgeText(String badgeText);

    Badge setExactMode(boolean isExact);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge bindTarget(View view);

    void hide(boolean animate);
}
