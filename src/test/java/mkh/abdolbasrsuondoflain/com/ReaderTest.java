/*
 * Drives the reader actquran under Robolectric through AppHost, finding views by their resource
 * names. Each test starts from verse rows that start() writes into the app's quran.db, then
 * reaches the reader through the surah list, its juz tab or the home screen's go-to. It then
 * checks list rows, static fields of actquran and playbc, files written to storage, toasts and
 * outgoing intents. Audio comes either from empty mp3 files made in advance or from a local server
 * set up by serve(), whose handler threads share the asked list and the gate latch with the test
 * thread.
 */
package mkh.abdolbasrsuondoflain.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

/**
 * Jobs 19-26: the reader actquran on surahs 1 (2 verses, juz 1) and 2 (3 verses, juz 2), and where
 * a test adds them surahs 112 (4 verses) and 113 (5 verses) in juz 30; verse v of surah c reads
 * "قُلْ" c v.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    /**
     * Request URIs in arrival order, query included; a copy-on-write list because server threads
     * append to it while the test thread reads and compares it.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();
    /**
     * Holds every server response back until opened, and one countDown releases all waiting
     * handlers. Tests that want downloads to finish open it before serve(), while the cancel test
     * keeps it shut so its request stays in flight.
     */
    private final CountDownLatch gate = new CountDownLatch(1);
    private HttpServer server;
    private AppHost h;

    @Before
    public void start() {
        // Every media source reports a duration of 60000 ms, so h.run(60000) plays exactly one
        // verse to its end and tests can step from verse to verse by elapsed time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        h = AppHost.start();
        // Surah 1 gets 2 verses in juz 1 and surah 2 gets 3 verses in juz 2; these are the only
        // verses unless a test also calls juz30().
        surah(1, 2, 1);
        surah(2, 3, 2);
    }

    /**
     * Writes one row per verse into Quran, fa_makarem and fa1, all keyed by c * 10 + v, so surah 2
     * verse 2 gets id 22 and surah 112 verse 1 gets id 1121. The fifth Quran value, 10 + v, is 12
     * for verse 2 and appears in that verse's translation cell.
     */
    private static void surah(int c, int verses, int juz) {
        for (int v = 1; v <= verses; v++) {
            sql("insert into Quran values (?, ?, ?, ?, ?, ?)", c * 10 + v, c, v, "قُلْ" + c + v, 10 + v, juz);
            sql("insert into fa_makarem values (?, ?)", c * 10 + v, "tr" + c + v);
            sql("insert into fa1 values (?, ?)", c * 10 + v, "fa" + c + v);
        }
    }

    private static void juz30() {
        surah(112, 4, 30);
        surah(113, 5, 30);
    }

    /**
     * Opens the surah list, switches it to the juz tab and taps juz - 1 because list positions are
     * zero-based.
     */
    private void openJuz(int juz) {
        click("imageview5");
        click("btnjuz");
        tap(juz - 1);
    }

    @After
    public void stop() {
        // Opens the gate before stopping the server so a handler still blocked in await can answer
        // rather than wait; server is null in tests that never call serve().
        gate.countDown();
        if (server != null)
            server.stop(0);
    }

    private void open(int surah) {
        click("imageview5");
        tap(surah - 1);
    }

    private static void sql(String q, Object... args) {
        // Opens and closes the database for every statement, so each write is on disk before the
        // app next reads it.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file("quran.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL(q, args);
        db.close();
    }

    private static File file(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()));
    }

    /**
     * Verse audio lives in a quranmojtabaa folder on external storage; mp3() creates empty files
     * there, and with them present the reader plays without asking any server.
     */
    private static File audio(String name) {
        return new File(Environment.getExternalStorageDirectory(), "quranmojtabaa/" + name);
    }

    private static void mp3(String... names) throws Exception {
        for (String name : names)
            audio(name).createNewFile();
    }

    private void click(String view) {
        h.click(h.view(view));
    }

    private String text(String view) {
        return h.<TextView>view(view).getText().toString();
    }

    private boolean shown(String view) {
        return h.view(view).getVisibility() == View.VISIBLE;
    }

    private ListView list() {
        return find(h.top().getWindow().getDecorView());
    }

    /**
     * Depth-first search returning the first ListView, checking the view itself before its
     * children; the loop stops at the first match, and a leaf that is not a list yields null.
     */
    private static ListView find(View v) {
        ListView l = v instanceof ListView ? (ListView) v : null;
        for (int i = 0; v instanceof ViewGroup && l == null && i < ((ViewGroup) v).getChildCount(); i++)
            l = find(((ViewGroup) v).getChildAt(i));
        return l;
    }

    /**
     * Scrolls the position into view and runs the app 50 ms so the list lays out its rows, then
     * turns the adapter position into a child index by subtracting the first visible position,
     * since a ListView only has child views for rows on screen.
     */
    private View row(int position) {
        ListView l = list();
        l.setSelection(position);
        h.run(50);
        return l.getChildAt(position - l.getFirstVisiblePosition());
    }

    private TextView label(int position, int index) {
        return (TextView) ((ViewGroup) row(position)).getChildAt(index);
    }

    private String cell(int position, int index) {
        return label(position, index).getText().toString();
    }

    /**
     * Clicks with the row's view, passing the position as both position and id, then settles so
     * any screen it starts is on top before the next step.
     */
    private void tap(int position) {
        list().performItemClick(row(position), position, position);
        h.settle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast().toString();
    }

    /**
     * Reads the player of the most recent actquran instance rather than of a particular activity.
     */
    private static boolean playing() {
        return actquran.mostCurrent._mp.IsPlaying();
    }

    private static boolean screenKeptOn(android.app.Activity a) {
        return (a.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    /**
     * The last outgoing intent is a share chooser; the shared text is in the intent wrapped inside
     * it.
     */
    private String shared() {
        Intent chooser = h.outside.get(h.outside.size() - 1);
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Serves /r1/<name> as "mp3 <path>" once the gate is open and points Audio.Url at it. */
    private void serve() throws Exception {
        // Port 0 lets the system pick a free loopback port; the cached pool gives each request its
        // own thread, so several requests can block on the gate at once.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/r1/", ex -> {
            // Recorded before the wait, so the cancel test sees its request even though that
            // request is never answered while it checks.
            asked.add(ex.getRequestURI().toString());
            try {
                gate.await();
            } catch (InterruptedException e) {
                return;
            }
            // The body names the requested path, letting tests tell which file was saved where:
            // "mp3 /r1/002002.mp3" ends up in 10022.mp3.
            byte[] body = ("mp3 " + ex.getRequestURI().getPath()).getBytes();
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        // Points every Audio row at this server, so the app appends its own file name and query to
        // the /r1/ path.
        sql("update Audio set Url = ?", "http://127.0.0.1:" + server.getAddress().getPort() + "/r1/");
    }

    @Test
    public void surahShowsBismillahVersesTranslationAndJuzWithSittingAndNightMode() throws Exception {
        // The sitting file and night mode 3 are written before the reader opens, so its first
        // layout already uses them for the sizes and colors checked below.
        Files.write(file("sitting").toPath(), "30\nbadr\n0\n0\n22\nbnazanin\n0\n0\n-16776961\n-65536\n".getBytes());
        Files.write(file("nightmod").toPath(), "3".getBytes());
        open(2);
        assertEquals("سُورَةُ الْبَقَرَة", text("lblsurehname"));
        // Four rows for three verses: row 0 is the bismillah, so verse v sits at row v, each row
        // holding the verse, a second rendering of it and the translation with page and juz.
        assertEquals(4, list().getAdapter().getCount());
        assertEquals("بِسْمِ اللَّهِ الرَّحْمَٰنِ الرَّحِيمِ", cell(0, 0));
        assertEquals("قُلْ22 ﴿٢﴾", cell(2, 0));
        assertEquals("قل22 ﴿٢﴾", cell(2, 1));
        assertEquals("tr22(ص:١٢جزء: ٢)", cell(2, 2));
        assertEquals("جزء :٢", text("juzelbl"));
        assertEquals(30f, label(2, 0).getTextSize(), 0);
        assertEquals(18f, label(2, 2).getTextSize(), 0);
        assertEquals(Color.GREEN, label(2, 1).getCurrentTextColor());
        assertEquals(Color.LTGRAY, label(2, 2).getCurrentTextColor());
    }

    @Test
    public void fatihaJuzAndGoToModesChooseTheirRows() {
        open(1);
        // Surah 1 has no bismillah row: two rows for two verses, the first holding verse 1 with
        // its number after a line break.
        assertEquals(2, list().getAdapter().getCount());
        assertEquals("قُلْ11\n ﴾١﴿", cell(0, 0));
        h.back();
        // Back on the list, the juz tab's second row opens juz 2, whose title and four rows come
        // from surah 2.
        click("btnjuz");
        tap(1);
        assertEquals("جزء:٢", text("lblsurehname"));
        assertEquals(4, list().getAdapter().getCount());
        h.back();
        h.back();
        // Go-to from the home screen takes a surah name and verse; verse 3 is selected at row 3
        // because row 0 is the bismillah.
        h.goTo("البقرة", "3");
        assertEquals("البقرة", text("lblsurehname"));
        assertEquals(3, list().getSelectedItemPosition());
    }

    @Test
    public void playsVerseByVerseWithMediaBar() throws Exception {
        open(2);
        mp3("10021.mp3", "10022.mp3", "10023.mp3");
        click("imgplay");
        assertTrue(playing());
        assertEquals(1, actquran._intayeh);
        // One 60000 ms verse ends, so playback moves to verse 2 and the end-time label shows one
        // minute.
        h.run(60000);
        assertEquals(2, actquran._intayeh);
        assertEquals(" ١:٠٠", text("labelendtexttimer"));
        click("imgpouse");
        assertFalse(playing());
        click("paus1111");
        assertTrue(playing());
        SeekBar bar = h.view("seekbar1");
        // Progress 50 lands at 30000 ms, half of the 60000 ms verse, checked within 20 ms.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 50, true);
        h.run(0);
        assertEquals(30000, actquran.mostCurrent._mp.getPosition(), 20);
        // Tapping row 3 jumps to verse 3, the last one, so when it ends nothing follows: playback
        // stops and the play button shows again.
        tap(3);
        assertEquals(3, actquran._intayeh);
        h.run(60000);
        assertFalse(playing());
        assertTrue(shown("imgplay"));
        click("loopingbtn");
        assertTrue(actquran.mostCurrent._mp.getLooping());
        click("lblclosepanlsound");
        assertFalse(shown("pnlmedia"));
    }

    /** A new install that reaches the reader only through ma's go-to, never through listsoure. */
    @Test
    public void downloadsSurahAudioFromServerThenPlays() throws Exception {
        gate.countDown();
        serve();
        h.goTo("البقرة", "1");
        click("imgplay");
        assertTrue(h.runUntil(() -> playing()));
        // Requested names pad surah and verse to three digits each, so surah 2 verse 2 is asked as
        // 002002.mp3 yet saved as 10022.mp3.
        assertEquals(Arrays.asList("/r1/002001.mp3?name=moj&id=1", "/r1/002002.mp3?name=moj&id=1", "/r1/002003.mp3?name=moj&id=1"), asked);
        assertEquals("mp3 /r1/002002.mp3", read(audio("10022.mp3")));
        assertEquals("٣/٣    %١٠٠", text("lbldown"));
        assertEquals(1, actquran._intayeh);
    }

    @Test
    public void reciterChosenAfterFinishedDownloadGetsItsOwnFiles() throws Exception {
        gate.countDown();
        serve();
        open(2);
        click("imgplay");
        assertTrue(h.runUntil(() -> playing()));
        // Picking another reciter after the first set finished downloads that reciter's three
        // files too, bringing the count to six and saving them under new names such as 30023.mp3.
        h.chooseReciter(2);
        click("imgplay");
        assertTrue(h.runUntil(() -> asked.size() == 6 && playing()));
        assertEquals("mp3 /r1/002003.mp3", read(audio("30023.mp3")));
    }

    @Test
    public void downloadOfTappedVerseIsAskedCancelledAndNeedsNetwork() throws Exception {
        serve();
        open(2);
        // Queues answers for the next two dialogs: decline the first, accept the second.
        AppHost.answer(AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE);
        tap(2);
        assertFalse(shown("pnlqaree"));
        tap(2);
        // The gate is still shut, so the single request hangs and the download panel is up when
        // btncancel is pressed.
        assertTrue(h.runUntil(() -> asked.size() == 1));
        assertTrue(shown("pnldownload"));
        click("btncancel");
        assertFalse(shown("pnlqaree"));
        // Opening the gate lets the stale request answer; 30 short runs give it time, yet no
        // second request is made and no file appears for the cancelled download.
        gate.countDown();
        for (int i = 0; i < 30; i++)
            h.run(10);
        assertEquals(1, asked.size());
        assertFalse(audio("10021.mp3").exists());
        // With no active network, tapping a verse and pressing play each give their own toast
        // instead of starting a download.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tap(2);
        assertEquals("برای پخش صوت، اتصال به اینترنت نیاز است!", toast());
        click("imgplay");
        assertEquals("برای دانلود صوت، اتصال به اینترنت نیاز است!", toast());
    }

    @Test
    public void reciterChosenFromAudioRowsNamesTheFiles() throws Exception {
        open(2);
        click("imgtarjomeh");
        // One row per reciter in the scroll view, the first label of the first row naming the
        // reciter in black.
        ViewGroup rows = (ViewGroup) h.<ViewGroup>view("scrollview1").getChildAt(0);
        assertEquals(4, rows.getChildCount());
        TextView first = (TextView) ((ViewGroup) ((ViewGroup) rows.getChildAt(0)).getChildAt(0)).getChildAt(0);
        assertEquals("عبدالباسط عبدالصمد (ترتیل)", first.getText().toString());
        assertEquals(Color.BLACK, first.getCurrentTextColor());
        // Clicking the third row stores reciter 3 in qareea and closes the panel, so play then
        // looks for 30021.mp3.
        h.click(((ViewGroup) rows.getChildAt(2)).getChildAt(0));
        assertEquals("3", read(file("qareea")));
        assertFalse(shown("pnlbcparee"));
        mp3("30021.mp3");
        click("imgplay");
        assertTrue(playing());
    }

    @Test
    public void optionsNightGoToShareAndLongPressShare() throws Exception {
        open(2);
        // Answers the options dialog with item 0 and the night mode dialog with item 2, which
        // writes "2" to nightmod and recolors the rows at once.
        AppHost.answer(0, 2);
        click("imgstop");
        assertEquals("2", read(file("nightmod")));
        assertEquals(Color.YELLOW, label(1, 1).getCurrentTextColor());
        // Item 1 opens the go-to-verse panel; an empty number only raises a toast, while 3 selects
        // row 3 and closes the panel.
        AppHost.answer(1);
        click("imgstop");
        assertTrue(shown("panelgotoaye"));
        click("btngoaye");
        assertEquals("شماره ایه خالیت!", toast());
        h.<TextView>view("edittext1").setText("3");
        click("btngoaye");
        assertFalse(shown("pnlqaree"));
        assertEquals(3, list().getSelectedItemPosition());
        // Items 2 and 3 share the surah's verses and then its translation, each verse followed by
        // its number in parentheses.
        AppHost.answer(2);
        click("imgstop");
        assertEquals("قُلْ21(1)قُلْ22(2)قُلْ23(3)", shared());
        AppHost.answer(3);
        click("imgstop");
        assertEquals("tr21(1)tr22(2)tr23(3)", shared());
        // A long press on row 2 shares that verse and its translation joined by ***.
        list().getOnItemLongClickListener().onItemLongClick(list(), row(2), 2, 2);
        h.settle();
        assertEquals("قُلْ22***tr22", shared());
    }

    @Test
    public void opensPageViewAndVerseList() {
        open(2);
        // The page view learns the surah through actquran's static _intsoure; the verse list then
        // holds surah 2's three verses.
        click("imgzoomin");
        assertTrue(h.top() instanceof showpagetaha);
        assertEquals(2, actquran._intsoure);
        h.back();
        click("imgzoomout");
        assertTrue(h.top() instanceof listpartsou);
        assertEquals(3, h.<ListView>view("listview1").getAdapter().getCount());
    }

    @Test
    public void backgroundHandsPlaybackToPlaybcAndTakesItBack() throws Exception {
        open(2);
        mp3("10021.mp3", "10022.mp3", "10023.mp3");
        click("imgplay");
        h.run(60000);
        actquran reader = (actquran) h.top();
        ActivityController<?> screen = h.stack.get(h.stack.size() - 1);
        // Leaving the reader stops its player and starts playbc's player at the same verse,
        // tracked in _intayesser, and clears the keep-screen-on flag.
        screen.pause().stop();
        h.settle();
        assertFalse(reader._mp.IsPlaying());
        assertTrue(playbc._mp1.IsPlaying());
        assertEquals(2, actquran._intayesser);
        assertFalse(screenKeptOn(reader));
        // playbc moves on to verse 3 by itself when verse 2 ends.
        h.run(60000);
        assertEquals(3, actquran._intayesser);
        // Returning removes playbc, resumes the reader's own player at the verse playbc reached,
        // selects its row and sets the flag again.
        screen.restart().resume();
        h.settle();
        assertFalse(h.services.containsKey(playbc.class));
        assertFalse(playbc._mp1.IsPlaying());
        assertTrue(playing());
        assertEquals(3, actquran._intayeh);
        assertEquals(3, list().getSelectedItemPosition());
        assertTrue(screenKeptOn(reader));
    }

    @Test
    public void juzDownloadsEachRowsOwnVerseThenPlaysFromTheFirst() throws Exception {
        gate.countDown();
        serve();
        juz30();
        openJuz(30);
        click("imgplay");
        assertTrue(h.runUntil(() -> playing()));
        // Juz 30 holds surah 112 verses 1-4 and surah 113 verses 1-5, c - 108 giving the counts 4
        // and 5; the fixed "00" pad suffices because every verse number here has one digit.
        List<String> wanted = new ArrayList<>();
        for (int c = 112; c <= 113; c++)
            for (int v = 1; v <= c - 108; v++)
                wanted.add("/r1/" + c + "00" + v + ".mp3?name=moj&id=1");
        assertEquals(wanted, asked);
        // The last request, surah 113 verse 5, is saved as 11135.mp3 after its id 1135.
        assertEquals("mp3 /r1/113005.mp3", read(audio("11135.mp3")));
        assertEquals(1, actquran._intayeh);
    }

    @Test
    public void sharesTheArabicVersesShownInGoToAndJuzModes() {
        juz30();
        // In go-to mode the share covers surah 113 alone, numbered 1 to 5; in juz mode it covers
        // all nine verses of the juz, numbered 1 to 9 across both surahs.
        h.goTo("الفلق", "2");
        AppHost.answer(2);
        click("imgstop");
        assertEquals("قُلْ1131(1)قُلْ1132(2)قُلْ1133(3)قُلْ1134(4)قُلْ1135(5)", shared());
        h.back();
        openJuz(30);
        AppHost.answer(2);
        click("imgstop");
        assertEquals("قُلْ1121(1)قُلْ1122(2)قُلْ1123(3)قُلْ1124(4)قُلْ1131(5)قُلْ1132(6)قُلْ1133(7)قُلْ1134(8)قُلْ1135(9)", shared());
    }

    /** A tapped verse of the juz's second surah plays on in playbc into the next one and comes back there. */
    @Test
    public void juzHandsPlaybackToPlaybcThroughTheJuzAndTakesItBack() throws Exception {
        juz30();
        openJuz(30);
        mp3("11121.mp3", "11122.mp3", "11123.mp3", "11124.mp3", "11131.mp3", "11132.mp3", "11133.mp3", "11134.mp3", "11135.mp3");
        // Row 5 is surah 113 verse 1, after a first non-verse row and surah 112 in rows 1 to 4;
        // _intayesser and _intayeh hold this juz position, not the verse number.
        tap(5);
        ActivityController<?> screen = h.stack.get(h.stack.size() - 1);
        screen.pause().stop();
        h.settle();
        assertTrue(playbc._mp1.IsPlaying());
        assertEquals(5, actquran._intayesser);
        // Verse 5 ends in playbc, which goes on to position 6, the next verse of surah 113, where
        // the reader resumes.
        h.run(60000);
        assertEquals(6, actquran._intayesser);
        screen.restart().resume();
        h.settle();
        assertTrue(playing());
        assertEquals(6, actquran._intayeh);
    }

    @Test
    public void juzVerseListAndTafsirAreOfTheVersePlayingElseOfTheFirstOnScreen() throws Exception {
        juz30();
        openJuz(30);
        // With nothing playing, the verse list follows the first row on screen: position 7 is in
        // surah 113, so it lists five verses and its tap opens that surah.
        list().setSelection(7);
        h.run(50);
        click("imgzoomout");
        assertEquals("الفلق", text("lbltitle"));
        ListView verses = h.view("listview1");
        assertEquals(5, verses.getAdapter().getCount());
        verses.performItemClick(verses.getChildAt(1), 1, 1);
        h.settle();
        assertEquals("الفلق", text("lblsurehname"));
        h.back();
        h.back();
        // Once surah 112's first verse plays, the same scroll position no longer decides: the
        // verse list follows the playing verse and shows four verses.
        mp3("11121.mp3");
        click("imgplay");
        assertTrue(playing());
        list().setSelection(7);
        h.run(50);
        click("imgzoomout");
        assertEquals("الإخلاص", text("lbltitle"));
        assertEquals(4, h.<ListView>view("listview1").getAdapter().getCount());
    }

    @Test
    public void backClosesPanelThenStopsAudioAndCloses() throws Exception {
        open(2);
        mp3("10021.mp3");
        click("imgplay");
        AppHost.answer(1);
        click("imgstop");
        // The first back only closes the panel opened from the options, and 600 ms lets that
        // finish while audio keeps playing.
        h.back();
        h.run(600);
        assertFalse(shown("pnlqaree"));
        actquran reader = (actquran) h.top();
        assertTrue(reader._mp.IsPlaying());
        // The second back stops the player and returns to the surah list.
        h.back();
        assertFalse(reader._mp.IsPlaying());
        assertTrue(h.top() instanceof listsoure);
    }
}
