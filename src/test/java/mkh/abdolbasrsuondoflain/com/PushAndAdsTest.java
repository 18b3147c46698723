/*
 * Tests the push config path and the ad helpers. A config reaches the app either as a start of
 * cheshmakservice or as a broadcast to its receiver, with the JSON in the me.cheshmak.data extra.
 * The tests then check up.txt, mench.txt and the static fields of ma and codemodule. admob_module
 * is pointed at a local HttpServer whose status and body each test can change between calls, and
 * requests counts the hits. The server is stopped after each test, and codemodule's window helpers
 * are checked on ma's window.
 */
package mkh.abdolbasrsuondoflain.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 35-36: the push config service, and the ad modules run on the ad stand-in and the window. */
@RunWith(RobolectricTestRunner.class)
public class PushAndAdsTest {
    /**
     * CONFIG turns ads on and carries all three ad ids, version 7 and a package name in mech.
     */
    private static final String CONFIG = "{\"ad\":\"1\",\"v\":\"7\",\"vn\":\"0\",\"newTOKONADMOB\":\"true\","
            + "\"Publisher_ID\":\"pub-7\",\"Ad_unit_ID_Banner\":\"ban-7\",\"Ad_unit_ID_Interstitial\":\"int-7\","
            + "\"mech\":\"ir.promoted.app\"}";
    /**
     * OFF turns ads off and has no id keys.
     */
    private static final String OFF = "{\"ad\":\"0\",\"v\":\"1\",\"newTOKONADMOB\":\"false\",\"mech\":\"0\"}";
    /**
     * The body the local API server returns unless a test changes it.
     */
    private static final String IDS = "{\"Publisher_ID\":\"pub-1\",\"Ad_unit_ID_Interstitial\":\"int-1\","
            + "\"Ad_unit_ID_Rewarded_Video\":\"rew-1\",\"Ad_unit_ID_Banner\":\"ban-1\"}";
    private final Application app = RuntimeEnvironment.getApplication();
    private final AtomicInteger requests = new AtomicInteger();
    /**
     * status and body are volatile, and requests is atomic, because the server's handler thread
     * reads them while the test thread changes them.
     */
    private volatile int status = 200;
    private volatile String body = IDS;
    private HttpServer server;

    @After
    public void stopServer() {
        // server stays null in tests that never call adModule.
        if (server != null)
            server.stop(0);
    }

    @Test
    public void pushStoresConfigAndAppliesIt() throws Exception {
        AppHost host = AppHost.start();
        push(host, CONFIG);
        // up.txt holds the pushed JSON exactly as sent.
        assertEquals(CONFIG, internal("up.txt"));
        assertTrue(ma._activead);
        assertEquals("pub-7", codemodule._publisher_id);
        assertEquals("ban-7", codemodule._ad_unit_id_banner);
        assertEquals("int-7", codemodule._ad_unit_id_interstitial);
        // label2 opens the store page of the package named in mech.
        host.click(host.view("label2"));
        assertEquals("bazaar://details?id=ir.promoted.app", lastOutside(host));
        // "v" 7 is above version code 1: back on ma, the update prompt shows; "update" opens this app's page.
        host.click(host.view("btnabute"));
        AppHost.answer(AlertDialog.BUTTON_POSITIVE);
        host.back();
        assertTrue(host.top() instanceof ma);
        assertEquals("bazaar://details?id=" + app.getPackageName(), lastOutside(host));
    }

    @Test
    public void laterPushesSwitchAdsOffAndEmptyDataKeepsStoredConfig() throws Exception {
        AppHost host = AppHost.start();
        push(host, CONFIG);
        // OFF has no id keys, so the interstitial id from CONFIG stays. Its mech "0" leaves
        // mench.txt holding the package from CONFIG.
        push(host, OFF);
        assertFalse(ma._activead);
        assertEquals("int-7", codemodule._ad_unit_id_interstitial);
        assertEquals("ir.promoted.app", internal("mench.txt"));
        // Each of "", "null" and "{}" leaves up.txt holding the last real config, OFF.
        for (String empty : new String[] {"", "null", "{}"}) {
            push(host, empty);
            assertEquals(OFF, internal("up.txt"));
        }
    }

    @Test
    public void pushThroughReceiverWhileAppIsNotRunningWaitsForStarter() throws Exception {
        // A new process with no activity yet (AppHost's own reset); the push reaches the app's receiver.
        AppHost host = new AppHost();
        // The broadcast makes the starter service run and open _sql2 before the config is applied.
        // No activity is created.
        AppHost.newProcess();
        app.sendBroadcast(new Intent(app, cheshmakservice.cheshmakservice_BR.class).putExtra("me.cheshmak.data", CONFIG));
        host.settle();
        assertTrue(host.services.containsKey(starter.class));
        assertTrue(starter._sql2.IsInitialized());
        assertEquals(CONFIG, internal("up.txt"));
        assertTrue(ma._activead);
        assertTrue(host.stack.isEmpty());
    }

    @Test
    public void adModuleFetchesIdsFromHostAndLoadsAdsWithoutShowingOne() throws Exception {
        AppHost host = AppHost.start();
        admob_module ads = adModule();
        ads._load_interstitialad_ad();
        // runUntil runs the loop until the HTTP reply has set the flag, and the ids then come from
        // IDS.
        assertTrue(host.runUntil(() -> ads._admob_api_is_ready));
        assertEquals("pub-1", ads._publisher_id);
        assertEquals("int-1", ads._ad_unit_id_interstitial);
        assertEquals("rew-1", ads._ad_unit_id_rewarded_video);
        assertEquals("ban-1", ads._ad_unit_id_banner);
        // With the ids ready, the rewarded video call makes no second request. No dialog shows,
        // and ma stays on top.
        ads._rewardedvideoad1_get_star_frist_load_video();
        host.settle();
        assertEquals(1, requests.get());
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(host.top() instanceof ma);
    }

    @Test
    public void adModuleFailurePaths() throws Exception {
        AppHost host = AppHost.start();
        admob_module ads = adModule();
        ads._load_interstitialad_ad();
        assertTrue(host.runUntil(() -> ads._admob_api_is_ready));
        // A body that is not JSON keeps the ids and lowers the flag.
        body = "<html>";
        ads._get_api_from_host("InterstitialAd");
        assertTrue(host.runUntil(() -> !ads._admob_api_is_ready));
        assertEquals("pub-1", ads._publisher_id);
        // A server error clears the ids.
        status = 500;
        ads._load_rewardedvideoad1();
        assertTrue(host.runUntil(() -> ads._publisher_id.isEmpty()));
        assertEquals("", ads._ad_unit_id_banner);
        assertFalse(ads._admob_api_is_ready);
        // Offline: a toast and no request.
        shadowOf((ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ads._load_interstitialad_ad();
        host.settle();
        assertEquals("لطفا اتصال خود به اینترنت را کنترل نمایید", ShadowToast.getTextOfLatestToast());
        // The three requests are the first load, the "<html>" body and the 500 reply. The offline
        // call adds none.
        assertEquals(3, requests.get());
    }

    @Test
    public void codeModuleColoursBarsAndPlacesBanner() throws Exception {
        AppHost host = AppHost.start();
        Window window = host.top().getWindow();
        codemodule._setstatusbarcolor(ma.mostCurrent.activityBA, 0xff123456);
        codemodule._setnavigationbarcolor(ma.mostCurrent.activityBA, 0xff654321);
        assertEquals(0xff123456, window.getStatusBarColor());
        assertEquals(0xff654321, window.getNavigationBarColor());
        // Android applies status and navigation bar colours only while
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);
        ViewGroup layout = ma.mostCurrent._activity.getObject();
        // Returns the banner height, 50. After settle has laid the banner out, it is the last
        // child, full width and resting on the bottom edge.
        int height = codemodule._admobasmneer(ma.mostCurrent.activityBA, ma.mostCurrent._activity, 0, 0, 0);
        assertEquals(50, height);
        host.settle();
        View banner = layout.getChildAt(layout.getChildCount() - 1);
        assertEquals(layout.getHeight() - 50, banner.getTop());
        assertEquals(layout.getWidth(), banner.getWidth());
        assertEquals(50, banner.getHeight());
    }

    private void push(AppHost host, String data) {
        app.startService(new Intent(app, cheshmakservice.class).putExtra("me.cheshmak.data", data));
        host.settle();
    }

    private String internal(String name) throws Exception {
        // Reads the whole file as UTF-8.
        return new String(Files.readAllBytes(new File(app.getFilesDir(), name).toPath()), StandardCharsets.UTF_8);
    }

    private static String lastOutside(AppHost host) {
        return host.outside.get(host.outside.size() - 1).getDataString();
    }

    /** An admob_module as an activity would make it, pointed at a server on this machine. */
    private admob_module adModule() throws Exception {
        // Port 0 lets the system choose a free port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api", exchange -> {
            requests.incrementAndGet();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        admob_module ads = new admob_module();
        ads._initialize(ma.mostCurrent.activityBA);
        // Set after _initialize, so it replaces the module's own URL before any request is made.
        ads._php_address_myhost_url = "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
        return ads;
    }

}
