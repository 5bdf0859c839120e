/*
 * Builds a centred horizontal row of five ProgressDot views once, at construction, and animates
 * them as a staggered group. startProgress starts the dots only when they are not already running,
 * so repeated calls do not restart them. stopProgress stops every dot and clears the flag, after
 * which startProgress can start them again.
 */
package ir.elrira.finesDetail.customView.customProgressBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class LinearProgressBarV2 extends LinearLayout {

    /**
     * Keeps a second startProgress call from restarting dots that are already animating.
     */
    private boolean running = false;

    private ArrayList<ProgressDot> dots;


    public LinearProgressBarV2(Context context) {
        super(context);
        init();
    }

    public LinearProgressBarV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LinearProgressBarV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        createDots();
    }

    // Each dot starts with a different delay so they animate one after another.
    private void startDots() {
        for (int i = 0; i < dots.size(); i++) {
            // The second argument is 150 * (5 - i): the first dot gets 750, then 600, 450 and 300,
            // and the last dot added gets 150. The first argument, 2200, is the same for every
            // dot.
            dots.get(i).startAnimating(2200, 150 * (5 - i));
        }
    }

    private void createDots() {
        // The null check keeps the row at exactly five dots if createDots runs again.
        if (dots == null) {
            ArrayList<ProgressDot> progressDots = new ArrayList<>();
            for (int i = 0; i < 5; i++) {

                ProgressDot progressDot = new ProgressDot(getContext());
                progressDots.add(progressDot);
                addView(progressDot);
            }
            dots = progressDots;
        }
    }

    private void stopDots() {
        for (ProgressDot dot : dots) {
            dot.stopAnimating();
        }
    }


    public void startProgress() {
        if (!running) {
            running = true;
            startDots();
        }
    }

    public void stopProgress() {
        stopDots();
        running = false;
    }


}
