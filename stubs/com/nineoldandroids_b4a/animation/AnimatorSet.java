// Stands in for the NineOldAndroids library's AnimatorSet: animators played together, over
// android.animation.AnimatorSet.
package com.nineoldandroids_b4a.animation;

import anywheresoftware.b4a.AbsObjectWrapper;

public class AnimatorSet extends AbsObjectWrapper<android.animation.AnimatorSet> {
    public AnimatorSet() {
        setObject(new android.animation.AnimatorSet());
    }

    public static class Builder {
        private final android.animation.AnimatorSet.Builder builder;

        Builder(android.animation.AnimatorSet.Builder builder) {
            this.builder = builder;
        }

        // Plays the animator at the same time as the one given to Play.
        public void with(ObjectAnimator animator) {
            builder.with(animator.getObject());
        }
    }

    public Builder Play(ObjectAnimator animator) {
        return new Builder(getObject().play(animator.getObject()));
    }

    public void Start() {
        getObject().start();
    }
}
