// Stands in for the NineOldAndroids library's ObjectAnimator: a property animation over
// android.animation.ObjectAnimator, raising AnimationEnd when it finishes.
package com.nineoldandroids_b4a.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ObjectAnimator extends AbsObjectWrapper<android.animation.ObjectAnimator> {
    public static TimeInterpolator INTERPOLATOR_LINEAR() {
        return new LinearInterpolator();
    }

    // Animates the float property (e.g. "scaleX") of target from one value to another.
    public void InitializeFloat(BA ba, Object target, String property, float from, float to, String eventName) {
        String ev = eventName.toLowerCase(BA.cul);
        android.animation.ObjectAnimator animator = android.animation.ObjectAnimator.ofFloat(target, property, from, to);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ba.raiseEvent(ObjectAnimator.this, ev + "_animationend");
            }
        });
        setObject(animator);
    }

    public void setDuration(long duration) {
        getObject().setDuration(duration);
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        getObject().setInterpolator(interpolator);
    }
}
