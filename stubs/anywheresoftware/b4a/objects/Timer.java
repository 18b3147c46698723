// Replaces the B4A runtime's Timer: raises <event>_tick every interval on the main thread while
// enabled and the activity is not paused, with the Timer as the sender.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class Timer extends AbsObjectWrapper<Runnable> {
    private BA ba;
    private String tickEvent;
    private long interval;
    private boolean enabled;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (!enabled)
                return;
            BA.handler.postDelayed(this, interval);
            // A paused activity gets no ticks; they come again when it resumes.
            if (!ba.isActivityPaused())
                ba.raiseEvent(Timer.this, tickEvent);
        }
    };

    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.tickEvent = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = interval;
        setObject(ticker);
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        if (enabled == this.enabled)
            return;
        this.enabled = enabled;
        if (enabled)
            BA.handler.postDelayed(ticker, interval);
        else
            BA.handler.removeCallbacks(ticker);
    }
}
