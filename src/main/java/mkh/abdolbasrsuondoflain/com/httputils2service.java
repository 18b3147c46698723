package mkh.abdolbasrsuondoflain.com;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.util.HashMap;

/**
 * Runs the requests of httpjob. Each request runs on its own thread with HttpURLConnection and
 * writes the body to a temp file in the internal folder; back on the main thread the job gets
 * _success and _errormessage and JobDone(job) is raised on its target. Stopping the service
 * cancels the running requests: they raise no JobDone.
 */
public class httputils2service extends Service {
    static httputils2service mostCurrent;
    public static BA processBA;
    public static String _tempfolder = "";
    public static int _taskidcounter = 0;
    // The requests still running, by task id. Only the main thread touches this map.
    private static final HashMap<Integer, Task> running = new HashMap<Integer, Task>();

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "mkh.abdolbasrsuondoflain.com", "mkh.abdolbasrsuondoflain.com.httputils2service");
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
    }

    @Override
    public int onStartCommand(android.content.Intent intent, int flags, int startId) {
        return android.app.Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (httputils2service) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
    }

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }

    public static Class<?> getObject() {
        return httputils2service.class;
    }

    public static String _process_globals() throws Exception {
        _tempfolder = Common.File.getDirInternal();
        _taskidcounter = 0;
        return "";
    }

    /** The temp file that holds the body of a request. */
    static String tempName(int taskId) {
        return "httpjob" + taskId;
    }

    /**
     * Starts the request of job on a new thread. The service is started so that StopService ends
     * it, and its destroy then cancels what is still running.
     */
    public static String _submitjob(BA _ba, httpjob _job, String _url) throws Exception {
        if (mostCurrent == null) {
            Common.StartService(_ba, getObject());
        }
        _taskidcounter = _taskidcounter + 1;
        Task _task = new Task(_taskidcounter, _ba, _job, _url);
        running.put(_task.id, _task);
        new Thread(_task).start();
        return "";
    }

    public static String _service_destroy() throws Exception {
        for (Task _task : running.values()) {
            _task.cancelled = true;
            java.net.HttpURLConnection _connection = _task.connection;
            if (_connection != null) {
                _connection.disconnect();
            }
        }
        running.clear();
        return "";
    }

    // Back on the main thread: a cancelled request is dropped, any other one raises JobDone.
    private static void complete(Task task, boolean success, String error) {
        running.remove(task.id);
        if (task.cancelled || !success) {
            new java.io.File(_tempfolder, tempName(task.id)).delete();
        }
        if (task.cancelled) {
            return;
        }
        task.job._taskid = task.id;
        task.job._success = success;
        task.job._errormessage = error;
        Common.CallSubDelayed2(task.ba, task.job._target, "JobDone", task.job);
    }

    private static class Task implements Runnable {
        final int id;
        final BA ba;
        final httpjob job;
        final String url;
        volatile boolean cancelled;
        volatile java.net.HttpURLConnection connection;

        Task(int id, BA ba, httpjob job, String url) {
            this.id = id;
            this.ba = ba;
            this.job = job;
            this.url = url;
        }

        public void run() {
            boolean success = false;
            String error = "";
            try {
                connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(30000);
                int code = connection.getResponseCode();
                if (code >= 200 && code < 300) {
                    try (java.io.InputStream in = connection.getInputStream();
                         java.io.OutputStream out = new java.io.FileOutputStream(new java.io.File(_tempfolder, tempName(id)))) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    success = true;
                } else {
                    error = code + " " + connection.getResponseMessage();
                }
            } catch (Exception e) {
                error = e.toString();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            final boolean done = success;
            final String message = error;
            BA.handler.post(new Runnable() {
                public void run() {
                    complete(Task.this, done, message);
                }
            });
        }
    }
}
