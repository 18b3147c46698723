// Replaces the B4A runtime's AnimationWrapper: a view animation over android.view.animation,
// raising AnimationEnd when it finishes.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Only translate and scale animations can be built here; B4A's Animation also offers alpha and
 * rotate ones.
 */
public class AnimationWrapper extends AbsObjectWrapper<Animation> {
    // Moves the view by the given pixel offsets.
    public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
        init(ba, eventName, new TranslateAnimation(fromDX, toDX, fromDY, toDY));
    }

    // Scales the view around the centre of the given view.
    public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) {
        init(ba, eventName, new ScaleAnimation(fromX, toX, fromY, toY, view.getWidth() / 2f, view.getHeight() / 2f));
    }

    private void init(BA ba, String eventName, Animation animation) {
        String ev = eventName.toLowerCase(BA.cul);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                ba.raiseEvent(AnimationWrapper.this, ev + "_animationend");
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        setObject(animation);
    }

    public void setDuration(long duration) {
        getObject().setDuration(duration);
    }

    public void setRepeatCount(int count) {
        getObject().setRepeatCount(count);
    }

    public void setRepeatMode(int mode) {
        getObject().setRepeatMode(mode);
    }

    public void Start(View view) {
        view.startAnimation(getObject());
    }
}
