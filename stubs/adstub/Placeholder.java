/*
 * Shared by the ad SDK stand-ins (GroMore, Pangle, Tencent): the plain placeholder an ad shows where
 * the real SDK would draw its creative, a solid colour with the word "AD", and its controls.
 */
package adstub;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class Placeholder {
    public static final int GROMORE = 0xFF1565C0;
    public static final int PANGLE = 0xFF2E7D32;
    public static final int TENCENT = 0xFF6A1B9A;

    private Placeholder() {
    }

    /** A full-size ad of one colour with "AD" in the middle; a tap on it is a click. */
    public static FrameLayout ad(Context context, int colour, View.OnClickListener click) {
        FrameLayout ad = new FrameLayout(context);
        ad.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ad.setBackgroundColor(colour);
        ad.addView(label(context, "AD", colour), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ad.setOnClickListener(click);
        return ad;
    }

    /** A dark control with a word on it, in the ad's top right corner. */
    public static TextView control(FrameLayout ad, String word, View.OnClickListener listener) {
        TextView control = label(ad.getContext(), word, 0xFF212121);
        control.setPadding(24, 12, 24, 12);
        control.setOnClickListener(listener);
        ad.addView(control, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return control;
    }

    /** A window over the activity, filling it, holding the ad and a Close control, which closes it. */
    public static Dialog window(Activity activity, int colour, Runnable click, Runnable close) {
        Dialog window = new Dialog(activity);
        FrameLayout ad = ad(activity, colour, view -> click.run());
        control(ad, "Close", view -> {
            window.dismiss();
            close.run();
        });
        window.setContentView(ad);
        window.show();
        window.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return window;
    }

    private static TextView label(Context context, String word, int background) {
        TextView label = new TextView(context);
        label.setText(word);
        label.setTextColor(Color.WHITE);
        label.setTextSize(24);
        label.setBackgroundColor(background);
        return label;
    }
}
