package mkh.abdolbasrsuondoflain.com;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

/**
 * One HTTP request. httputils2service runs it and raises JobDone(job) on _target; the body is then
 * in a temp file, read with _getstring or _getinputstream and removed by _release.
 */
public class httpjob extends B4AClass.ImplB4AClass {
    public String _jobname = "";
    public boolean _success = false;
    public String _errormessage = "";
    public Object _target = null;
    // Set when the request ends; names the temp file holding the body.
    public int _taskid = 0;

    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, null, "mkh.abdolbasrsuondoflain.com.httpjob");
        }
    }

    /**
     * The readers re-use one job for download after download, so the body of the previous request
     * is dropped here.
     */
    public String _initialize(BA _ba, String _name, Object _target) throws Exception {
        innerInitialize(_ba);
        _release();
        _jobname = _name;
        this._target = _target;
        _success = false;
        _errormessage = "";
        return "";
    }

    public String _download(String _link) throws Exception {
        httputils2service._submitjob(ba, this, _link);
        return "";
    }

    /** The name/value pairs become the query string, for example link?name=moj&id=1. */
    public String _download2(String _link, String[] _parameters) throws Exception {
        StringBuilder _sb = new StringBuilder(_link);
        for (int i = 0; i + 1 < _parameters.length; i += 2) {
            if (i == 0) {
                _sb.append(_link.contains("?") ? "&" : "?");
            } else {
                _sb.append("&");
            }
            _sb.append(java.net.URLEncoder.encode(_parameters[i], "UTF-8"));
            _sb.append("=");
            _sb.append(java.net.URLEncoder.encode(_parameters[i + 1], "UTF-8"));
        }
        return _download(_sb.toString());
    }

    public String _getstring() throws Exception {
        return Common.File.ReadString(httputils2service._tempfolder, httputils2service.tempName(_taskid));
    }

    public File.InputStreamWrapper _getinputstream() throws Exception {
        File.InputStreamWrapper _in = new File.InputStreamWrapper();
        _in.setObject(new java.io.FileInputStream(new java.io.File(httputils2service._tempfolder, httputils2service.tempName(_taskid))));
        return _in;
    }

    public String _release() throws Exception {
        if (_taskid != 0) {
            new java.io.File(httputils2service._tempfolder, httputils2service.tempName(_taskid)).delete();
            _taskid = 0;
        }
        return "";
    }
}
