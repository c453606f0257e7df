// Stand-in for BadgeView (q.rorbin.badgeview, not served by any registry here): the app only makes
// one, so it is a plain view.
package q.rorbin.badgeview;

import android.content.Context;
import android.view.View;

public class QBadgeView extends View {
    public QBadgeView(Context context) {
        super(context);
    }
}
