// Stand-in for MPAndroidChart's Easing (MPAndroidChart is not served by the registries): the easing curve used by animateY.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    public interface EasingFunction extends TimeInterpolator {
    }

    /**
     * MPAndroidChart's Easing has many more curves; only this one exists here.
     */
    public static final EasingFunction EaseInOutQuad = t -> {
        t *= 2f;
        if (t < 1f) return 0.5f * t * t;
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };
}
