package mkh.abdolbasrsuondoflain.com;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Background recitation. actquran (on pause) and tfsir (on pause and from its options menu) start
 * this service after saving the chapter in _intsoure and the playing verse in _intayesser; it plays
 * that verse's file and the following ones until the surah (for actquran's juz mode, the juz) ends
 * or the service is stopped.
 */
public class playbc extends Service {
    public static BA processBA;
    public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp1 = null;
    public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
    public static int _row = 0;
    public static boolean _fromtfsir = false;

    @Override
    public void onCreate() {
        super.onCreate();
        if (processBA == null) {
            processBA = new BA(this, null, null, "mkh.abdolbasrsuondoflain.com", "mkh.abdolbasrsuondoflain.com.playbc");
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        processBA.service = this;
        // Without the starter's database Service_Create waits; onStartCommand then runs it.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (playbc) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
    }

    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart();
            }
        })) {
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (playbc) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart();
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        return android.app.Service.START_NOT_STICKY;
    }

    private void handleStart() {
        BA.LogInfo("** Service (playbc) Start **");
        processBA.raiseEvent(null, "service_start");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (playbc) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        processBA.setActivityPaused(true);
    }

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }

    public static Class<?> getObject() {
        return playbc.class;
    }

    public static String _process_globals() throws Exception {
        _mp1 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
        _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        _row = 0;
        _fromtfsir = false;
        return "";
    }

    public static String _service_create() throws Exception {
        // The player's completion comes back as mp1_complete.
        if (!_mp1.IsInitialized()) {
            _mp1.Initialize2(processBA, "mp1");
        }
        return "";
    }

    /**
     * Both activities store in _intayesser the row after the one that was playing, so row
     * _intayesser - 1 (verse _intayesser when the verses follow the rows) is played again.
     */
    public static String _service_start() throws Exception {
        int _chapter = 0;
        int _saved = 0;
        _fromtfsir = _tfsirhandsover();
        if (_fromtfsir) {
            _chapter = tfsir._intsoure;
            _saved = tfsir._intayesser;
        } else {
            _chapter = actquran._intsoure;
            _saved = actquran._intayesser;
        }
        _row = (int) Common.Max(0, _saved - 1);
        // In juz mode actquran's rows, and so _intayesser, run through the juz of its extra.
        if (!_fromtfsir && listsoure._swichtab1 == 1) {
            _cur.setObject((android.database.Cursor) (starter._sql2.ExecQuery2("select * from Quran where Juz = ?",
                    new String[]{BA.ObjectToString(actquran._intent.GetExtra("intchapter"))})));
        } else {
            _cur.setObject((android.database.Cursor) (starter._sql2.ExecQuery2("select * from Quran where Chapter = ?",
                    new String[]{BA.NumberToString(_chapter)})));
        }
        _playrow();
        return "";
    }

    /**
     * tfsir hands over from its options menu while it is in front, or from its pause, after which
     * its _actq stays true and it is kept in tfsir.previousOne. actquran hands over only from its
     * pause, and tfsir is then not waiting in the background with _actq set.
     */
    private static boolean _tfsirhandsover() {
        if (tfsir.mostCurrent != null)
            return true;
        return tfsir._actq && tfsir.previousOne != null && tfsir.previousOne.get() != null;
    }

    /**
     * Plays row _row of the surah from File.getDirRootExternal()/quranmojtabaa, named as the
     * activities name it: the "qareea" number, the chapter in three digits and the verse, as in
     * "2002255.mp3". Past the last row nothing more is played.
     */
    public static String _playrow() throws Exception {
        String _qareea = "1";
        if (_row >= _cur.getRowCount()) {
            return "";
        }
        _cur.setPosition(_row);
        // The activity reads this back on resume to continue from the verse now playing.
        if (_fromtfsir) {
            tfsir._intayesser = _row + 1;
        } else {
            actquran._intayesser = _row + 1;
        }
        if (Common.File.Exists(Common.File.getDirInternal(), "qareea")) {
            _qareea = BA.NumberToString((int) (Double.parseDouble(Common.File.ReadString(Common.File.getDirInternal(), "qareea"))));
        }
        try {
            _mp1.Load(Common.File.getDirRootExternal() + "/quranmojtabaa", _qareea
                    + Common.NumberFormat2(_cur.GetInt("Chapter"), 3, 3, 0, false)
                    + BA.NumberToString(_cur.GetInt("Verse")) + ".mp3");
            _mp1.Play();
        } catch (Exception e) {
            // A verse that was never downloaded ends the background recitation.
            processBA.setLastException(e);
            Common.LogImpl("7playbc1", BA.ObjectToString(Common.LastException(processBA)), 0);
        }
        return "";
    }

    public static String _mp1_complete() throws Exception {
        _row = _row + 1;
        _playrow();
        return "";
    }

    public static String _service_destroy() throws Exception {
        try {
            _mp1.Stop();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("7playbc2", BA.ObjectToString(Common.LastException(processBA)), 0);
        }
        return "";
    }
}
