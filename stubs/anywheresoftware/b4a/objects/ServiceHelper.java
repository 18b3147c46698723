// Replaces the B4A runtime's ServiceHelper: the helper of a generated service, and StarterHelper,
// which holds activities and services back until the starter service has run its Service_Create.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    // Nothing to set up once per process: no service here runs in the foreground.
    public static void init() {
    }

    public void StopAutomaticForeground() {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    public static class StarterHelper {
        private static boolean starterCreated;
        private static boolean starterStarted;
        private static final ArrayList<Runnable> waiting = new ArrayList<>();

        /** True when the starter is created; else starts it, queues waitForLayout and returns false. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout,
                boolean unused) {
            if (starterCreated)
                return true;
            waiting.add(waitForLayout);
            startStarter(activity);
            return false;
        }

        /** True when the starter is created, so the service may raise its Service_Create now. */
        public static boolean startFromServiceCreate(BA processBA, boolean unused) {
            if (starterCreated)
                return true;
            startStarter(processBA.context);
            return false;
        }

        /** Runs handleStart now and returns true when the starter is created; else returns false. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (!starterCreated)
                return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable runnable) {
            if (starterCreated)
                BA.handler.post(runnable);
            else
                waiting.add(runnable);
        }

        // runWaitForLayouts hands each queued runnable over once, so there is nothing left to remove.
        public static void removeWaitForLayout() {
        }

        /** Called by the starter at the end of its onCreate: releases everything that waited for it. */
        public static void runWaitForLayouts() {
            starterCreated = true;
            for (Runnable r : waiting)
                BA.handler.post(r);
            waiting.clear();
        }

        /** The intent a service was started with, unwrapped when a receiver forwarded it. */
        @SuppressWarnings("deprecation")
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            IntentWrapper wrapper = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent"))
                wrapper.setObject(intent.getParcelableExtra("b4a_internal_intent"));
            else
                wrapper.setObject(intent);
            return wrapper;
        }

        /** Starts the service; no caller asks for a foreground start. */
        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground,
                Class<?> unused) {
            context.startService(intent);
        }

        private static void startStarter(Context context) {
            if (starterStarted)
                return;
            starterStarted = true;
            context.startService(new Intent().setClassName(context,
                    BA.applicationContext.getPackageName() + ".starter"));
        }
    }
}
