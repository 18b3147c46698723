package mkh.abdolbasrsuondoflain.com;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The starter service. Its Service_Create opens the app's database into _sql2 before any activity
 * or other service goes on; the end of onCreate releases everything that waited for it.
 */
public class starter extends Service {
    public static BA processBA;
    public static anywheresoftware.b4a.sql.SQL _sql2 = null;

    @Override
    public void onCreate() {
        super.onCreate();
        if (processBA == null) {
            processBA = new BA(this, null, null, "mkh.abdolbasrsuondoflain.com", "mkh.abdolbasrsuondoflain.com.starter");
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        processBA.service = this;
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        // The activities and services that waited for the database go on from here.
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }

    @Override
    public int onStartCommand(android.content.Intent intent, int flags, int startId) {
        return android.app.Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
        processBA.service = null;
        processBA.setActivityPaused(true);
    }

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }

    public static Class<?> getObject() {
        return starter.class;
    }

    public static String _process_globals() throws Exception {
        _sql2 = new anywheresoftware.b4a.sql.SQL();
        return "";
    }

    /**
     * Copies the database asset "quran.db" to the internal folder the first time, then opens that
     * copy, and makes the audio folder that every download path writes to. cheshmakservice also
     * calls this sub by name, so an open database is left as it is.
     */
    public static String _service_create() throws Exception {
        if (_sql2.IsInitialized()) {
            return "";
        }
        if (Common.Not(Common.File.Exists(Common.File.getDirInternal(), "quran.db"))) {
            Common.File.Copy(Common.File.getDirAssets(), "quran.db", Common.File.getDirInternal(), "quran.db");
        }
        _sql2.Initialize(Common.File.getDirInternal(), "quran.db", Common.False);
        Common.File.MakeDir(Common.File.getDirRootExternal(), "quranmojtabaa");
        return "";
    }
}
