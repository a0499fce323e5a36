/*
 * Stand-in for a guide-overlay library that can't be had here (no registry serves it), under the
 * names the code uses: the controller of one guide overlay. show() lays a dimmed overlay with the
 * guide's text over the activity; a tap on it, or remove(), takes it away. The listener is told of
 * both.
 */
package e.b.a.a.a;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import e.b.a.a.c.c_2;

public class g_2 {
    private final Activity activity;
    private final TextView overlay;
    private final c_2 listener;

    public g_2(Activity activity, CharSequence text, c_2 listener) {
        this.activity = activity;
        this.listener = listener;
        overlay = new TextView(activity);
        overlay.setText(text);
        overlay.setTextColor(Color.WHITE);
        overlay.setTextSize(20);
        overlay.setGravity(Gravity.CENTER);
        overlay.setBackgroundColor(0xCC000000);
        overlay.setOnClickListener(view -> remove());
    }

    public void show() {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.a(this);
    }

    public void remove() {
        if (overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
            listener.b(this);
        }
    }
}
