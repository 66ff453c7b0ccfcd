package io.lorrerel.common;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;

/**
 * A dialog whose content is built in code by the subclass. The constructor builds and shows it, so
 * a subclass finds its views as soon as super() returns.
 */
public abstract class LorreRelCommonBaseDialog extends Dialog implements View.OnClickListener {

    protected Activity m_activity;

    public LorreRelCommonBaseDialog(Activity activity) {
        super(activity);
        // Set before customView runs, so getConvertDensity can be used while the content is built.
        m_activity = activity;
        // Must come before setContentView; Android throws if a feature is requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The subclass draws its own rounded background.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(customView(activity));
        show();
    }

    /**
     * Builds the dialog's content; called from the constructor, before the subclass's fields are
     * set.
     */
    public abstract View customView(Activity activity);

    public abstract int getMargin();

    public Point getScreenRealSize(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(size);
        return size;
    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, plus 0.5 gives 28.
     */
    public int getConvertDensity(int dp) {
        return (int) (dp * m_activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setCustomBackground(View view, GradientDrawable drawable) {
        view.setBackground(drawable);
    }
}
