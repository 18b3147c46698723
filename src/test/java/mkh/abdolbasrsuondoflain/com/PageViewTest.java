/*
 * Checks the page view showpagetaha, reached from the surah list, against a seeded quran.db of six
 * verses, with audio faked by ShadowMediaPlayer. The @Before hook gives 2 s to any recitation file
 * that exists in audioDir and 3 s to asset clips. Tests therefore create empty files with audio()
 * to mark verses as present, and advance the clock with host.run to step from verse to verse.
 * start seeds the database and opens the list, and open taps a row and then the zoom button. page
 * and verses find the clickable page text and its spans in text order. One test serves missing
 * audio from a local HTTP server.
 */
package mkh.abdolbasrsuondoflain.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Semaphore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Jobs 27-29: the page view showpagetaha, from the reader (surah list → actquran → imgzoomin). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageViewTest {
    /**
     * start writes this base URL into the Audio table. The download test replaces it with the
     * local server's address before calling open.
     */
    private String audioUrl = "http://127.0.0.1:9/r/";

    /**
     * The folder on external storage where recitation files are looked for. audio() writes
     * "1001"+verse+".mp3" there for surah 1.
     */
    private static File audioDir() {
        return new File(Environment.getExternalStorageDirectory(), "quranmojtabaa");
    }

    /** As on a device: a recitation file plays (2 s) when it exists; the asset clip plays (3 s). */
    @Before
    public void media() {
        // Every source opened from a file descriptor, which is how asset clips are opened, is
        // mapped to the data source "asset" so it can be matched below.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset");
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            // The folder is listed on each lookup, so files that a test creates after open still
            // count. list() returns null while the folder does not exist.
            for (String f : audioDir().list() == null ? new String[0] : audioDir().list())
                if (DataSource.toDataSource(new File(audioDir(), f).getPath()).equals(ds))
                    return new ShadowMediaPlayer.MediaInfo(2000, 0);
            // Any other source gets no media info.
            return ds.equals(DataSource.toDataSource("asset")) ? new ShadowMediaPlayer.MediaInfo(3000, 0) : null;
        });
    }

    /** Surah 1: verses 1-3 on page 1 (juz 1), 4-5 on page 2 (juz 2); surah 2 verse 1 on page 3. Opens the surah list. */
    private AppHost start(String verse3) {
        AppHost host = AppHost.start();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(RuntimeEnvironment.getApplication().getFilesDir(), "quran.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // The columns are id, chapter, verse, text, page and juz. verse3 lets a test make page 1
        // long.
        Object[][] rows = {{1, 1, 1, "بسم الله", 1, 1}, {2, 1, 2, "الحمد لله", 1, 1}, {3, 1, 3, verse3, 1, 1},
                {4, 1, 4, "مالك يوم الدين", 2, 2}, {5, 1, 5, "اياك نعبد", 2, 2}, {6, 2, 1, "الم", 3, 2}};
        for (Object[] r : rows) {
            db.execSQL("insert into Quran values (?,?,?,?,?,?)", r);
            // Each translation is a fixed word plus the id, so lbltr shows which verse is current:
            // id 6 is surah 2 verse 1.
            db.execSQL("insert into fa_makarem values (?,?)", new Object[] {r[0], "ترجمه " + r[0]});
            db.execSQL("insert into fa1 values (?,?)", new Object[] {r[0], "تفسیر " + r[0]});
        }
        // Every Audio row gets the same base URL.
        db.execSQL("update Audio set Url = ?", new Object[] {audioUrl});
        db.close();
        host.click(host.view("imageview5"));
        return host;
    }

    /** Taps a row of the list, then the reader's page-view button. */
    private static AppHost open(AppHost host, int row) {
        // The first ListView in the decor tree is the list on screen. After btnjuz that list holds
        // juz rather than surahs.
        ListView list = all(host.top().getWindow().getDecorView(), ListView.class).get(0);
        // performItemClick needs a row view, so one is built from the adapter, and row is passed
        // as both position and id. settle then lets actquran come up before imgzoomin is tapped.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        host.settle();
        host.click(host.view("imgzoomin"));
        assertTrue(host.top() instanceof showpagetaha);
        return host;
    }

    private AppHost open() {
        return open(start("الرحمن الرحيم"), 0);
    }

    /**
     * Includes v itself and then all its descendants depth-first.
     */
    private static <T> List<T> all(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(v))
            out.add(type.cast(v));
        // The pattern variable g binds only when v is a ViewGroup, so for a leaf the loop ends at
        // once.
        for (int i = 0; v instanceof ViewGroup g && i < g.getChildCount(); i++)
            out.addAll(all(g.getChildAt(i), type));
        return out;
    }

    /** The page text: the label in sv11 whose verses are clickable. */
    private static TextView page(AppHost host) {
        // Other TextViews in sv11 are told apart from the page label because only the page label
        // carries ClickableSpans.
        for (TextView t : all(host.view("sv11"), TextView.class))
            if (t.getText() instanceof Spanned s && s.getSpans(0, s.length(), ClickableSpan.class).length > 0)
                return t;
        throw new AssertionError("no page text");
    }

    private static ClickableSpan[] verses(AppHost host) {
        Spanned s = (Spanned) page(host).getText();
        ClickableSpan[] spans = s.getSpans(0, s.length(), ClickableSpan.class);
        // Sorted by start offset, so index k is the k-th tappable segment whatever order the spans
        // were added in.
        Arrays.sort(spans, Comparator.comparingInt(s::getSpanStart));
        return spans;
    }

    private static void tapVerse(AppHost host, int segment) {
        // Calls the span's onClick directly, with the page label as the widget, without going
        // through touch handling.
        verses(host)[segment].onClick(page(host));
        host.settle();
    }

    private static String text(AppHost host, String name) {
        return host.<TextView>view(name).getText().toString();
    }

    /** Picks item index in the modal list (id.InputList1) that the next tap opens. */
    private static void pause(long ms) {
        // Sleeps in real time, unlike host.run, so that the HTTP server thread and the download
        // can make progress. An interrupt fails the test.
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void audio(int... verses) throws Exception {
        // Creates empty files, because only their existence matters to the media info provider.
        for (int v : verses)
            new File(audioDir(), "1001" + v + ".mp3").createNewFile();
    }

    @Test
    public void pageShowsTappableVersesAndTurns() {
        AppHost host = open();
        // Page 1 holds verses 1 to 3, each followed by its number in Arabic-Indic digits. lbltr
        // shows verse 1's translation, and btnintpage shows the page number.
        assertEquals(" بسم الله﴿١﴾  الحمد لله﴿٢﴾  الرحمن الرحيم﴿٣﴾ ", page(host).getText().toString());
        assertEquals(4, verses(host).length);
        assertEquals("ترجمه 1", text(host, "lbltr"));
        assertEquals("١", text(host, "btnintpage"));
        // Previous on the first page, next on the last and page 0 stay within the pages.
        host.click(host.view("btnpageback"));
        assertEquals(" بسم الله﴿١﴾  الحمد لله﴿٢﴾  الرحمن الرحيم﴿٣﴾ ", page(host).getText().toString());
        host.click(host.view("btnpagenext"));
        assertEquals(" مالك يوم الدين﴿٤﴾  اياك نعبد﴿٥﴾ ", page(host).getText().toString());
        assertEquals("ترجمه 4", text(host, "lbltr"));
        assertEquals("٢", text(host, "btnintpage"));
        host.click(host.view("btnpageback"));
        assertEquals("١", text(host, "btnintpage"));
        // Go to a page: no number gives the toast, a number opens that page.
        host.click(host.view("btnintpage"));
        host.click(host.view("btngoaye"));
        assertEquals("شماره صفحه را وارد بفرمایید", ShadowToast.getTextOfLatestToast());
        host.<TextView>view("edittext1").setText("3");
        host.click(host.view("btngoaye"));
        assertEquals("٣", text(host, "btnintpage"));
        assertEquals("ترجمه 6", text(host, "lbltr"));
        assertEquals(View.GONE, host.view("panelgotoaye").getVisibility());
        // Next on page 3, the last page, keeps page 3.
        host.click(host.view("btnpagenext"));
        assertEquals("٣", text(host, "btnintpage"));
        // No btngoaye tap follows: the change to edittext1's text alone moves the page, and 0
        // lands on page 1.
        host.<TextView>view("edittext1").setText("0");
        assertEquals("١", text(host, "btnintpage"));
    }

    @Test
    public void juzOpensAtItsFirstPage() {
        AppHost host = start("الرحمن الرحيم");
        // btnjuz switches the list to juz. Row 1 is juz 2, whose first verse, id 4, starts page 2.
        host.click(host.view("btnjuz"));
        open(host, 1);
        assertEquals("٢", text(host, "btnintpage"));
        assertEquals("ترجمه 4", text(host, "lbltr"));
    }

    @Test
    public void tappedVersePlaysOnThroughTheNextPage() throws Exception {
        AppHost host = open();
        // Files for verses 1 to 5 exist, so nothing is downloaded. Tapping segment 1 plays verse
        // 2, and while a verse plays its translation gets a leading newline.
        audio(1, 2, 3, 4, 5);
        tapVerse(host, 1);
        assertEquals("\nترجمه 2", text(host, "lbltr"));
        assertEquals(View.VISIBLE, host.view("panel2").getVisibility());
        // Each file lasts 2000 ms, so each run(2000) moves one verse on, and after verse 3 the
        // page turns to 2.
        host.run(2000);
        assertEquals("\nترجمه 3", text(host, "lbltr"));
        host.run(2000);
        assertEquals("٢", text(host, "btnintpage"));
        assertEquals("\nترجمه 4", text(host, "lbltr"));
        // The recitation ends with the last verse of the last page.
        new File(audioDir(), "10021.mp3").createNewFile();
        // 4000 ms plays verses 4 and 5, then page 3 opens for verse 6. The next 2000 ms find no
        // verse after it, and the player stops.
        host.run(4000);
        assertEquals("٣", text(host, "btnintpage"));
        host.run(2000);
        assertEquals("٣", text(host, "btnintpage"));
        assertFalse(showpagetaha.mostCurrent._mp.IsPlaying());
    }

    @Test
    public void audioThatIsThereButDoesNotLoadIsNotFetchedAgain() throws Exception {
        AppHost host = open();
        audio(1, 2, 3);
        // Verse 2's file exists, but setting it as the data source throws. lbltr keeps verse 1 and
        // the download panel pnlqaree does not appear.
        ShadowMediaPlayer.addException(DataSource.toDataSource(new File(audioDir(), "10012.mp3").getPath()), new IOException("bad"));
        tapVerse(host, 1);
        assertEquals("ترجمه 1", text(host, "lbltr"));
        assertNotEquals(View.VISIBLE, host.view("pnlqaree").getVisibility());
    }

    @Test
    public void mediaBarPausesSeeksAndLoops() throws Exception {
        AppHost host = open();
        audio(1, 2, 3);
        tapVerse(host, 1);
        // puse pauses and shows paus1111. During the 3000 ms that follow, the translation stays on
        // verse 2, and tapping paus1111 resumes and hides it.
        host.click(host.view("puse"));
        assertEquals(View.VISIBLE, host.view("paus1111").getVisibility());
        host.run(3000);
        assertEquals("\nترجمه 2", text(host, "lbltr"));
        host.click(host.view("paus1111"));
        assertEquals(View.GONE, host.view("paus1111").getVisibility());
        // A tap in the middle of the seek bar goes to half the verse.
        View bar = host.view("seekbar1");
        // A down and an up at the bar's centre seek to half of the 2 s file, which shows as one
        // second of two in Arabic-Indic digits.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
        host.settle();
        assertEquals("٠:٠١/٠:٠٢", text(host, "label3texttimer"));
        host.run(800);
        assertEquals("\nترجمه 3", text(host, "lbltr"));
        // Looping on: the verse repeats; off again: playing moves on.
        host.click(host.view("btnunlooping"));
        assertEquals(View.VISIBLE, host.view("loopingbtn").getVisibility());
        host.run(5000);
        assertEquals("\nترجمه 3", text(host, "lbltr"));
        host.click(host.view("loopingbtn"));
        host.run(2000);
        assertEquals("٢", text(host, "btnintpage"));
    }

    @Test
    public void sampleClipPlaysFromTheAssets() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of every player created from here on, so the test can find the one
        // that is STARTED on the "asset" source.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        AppHost host = open();
        host.click(host.view("play1"));
        assertTrue(players.stream().anyMatch(p -> p.getState() == ShadowMediaPlayer.State.STARTED
                && p.getDataSource().equals(DataSource.toDataSource("asset"))));
    }

    @Test
    public void missingAudioIsDownloadedWithProgressThenPlayed() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        List<String> asked = new ArrayList<>();
        // Each request blocks until a permit is released, so progress can be checked while the
        // first download is pending. release(9) gives more permits than there are requests.
        Semaphore hold = new Semaphore(0);
        server.createContext("/r/", x -> {
            // Records path and query in arrival order.
            asked.add(x.getRequestURI().toString());
            hold.acquireUninterruptibly();
            // The body names the requested path, so the saved file shows which URL filled it.
            byte[] body = ("mp3 " + x.getRequestURI().getPath()).getBytes();
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        server.start();
        try {
            // Set before open(), because start writes it into the Audio table.
            audioUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/r/";
            AppHost host = open();
            // Only verse 1's file exists.
            audio(1);
            // Offline: the toast, and the page keeps its verses.
            ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            // The online network info is kept so it can be restored after the offline step. A null
            // active network then makes the tap only toast.
            NetworkInfo online = cm.getActiveNetworkInfo();
            shadowOf(cm).setActiveNetworkInfo(null);
            tapVerse(host, 1);
            assertEquals("برای دانلود صوت، اتصال به اینترنت نیاز است!", ShadowToast.getTextOfLatestToast());
            assertEquals(4, verses(host).length);
            assertNotEquals(View.VISIBLE, host.view("pnlqaree").getVisibility());
            // Online: verse 1 is there; verses 2 and 3 of the page are fetched in turn, then verse 2 plays.
            shadowOf(cm).setActiveNetworkInfo(online);
            tapVerse(host, 1);
            assertEquals(View.VISIBLE, host.view("pnlqaree").getVisibility());
            // Shows the progress text while the first request is held by the semaphore.
            assertEquals("١/٢    %٣٣", text(host, "lbldown"));
            hold.release(9);
            // Polls for up to 500 rounds, each running 10 ms of scheduled time and sleeping 10 ms
            // of real time, until verse 2 shows as playing.
            for (int k = 0; k < 500 && !text(host, "lbltr").equals("\nترجمه 2"); k++) {
                host.run(10);
                pause(10);
            }
            assertEquals("\nترجمه 2", text(host, "lbltr"));
            assertNotEquals(View.VISIBLE, host.view("pnlqaree").getVisibility());
            // Only the missing verses 2 and 3 are requested, in that order and with the same
            // query.
            assertEquals(List.of("/r/001002.mp3?name=moj&id=1", "/r/001003.mp3?name=moj&id=1"), asked);
            // The downloaded body is saved under the local file name for verse 3.
            assertEquals("mp3 /r/001003.mp3", new String(Files.readAllBytes(new File(audioDir(), "10013.mp3").toPath())));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void nightColours() {
        AppHost host = open();
        // answer(1) picks item 1 in the list that btnnight opens, which turns the page text and
        // the translation light grey.
        AppHost.answer(1);
        host.click(host.view("btnnight"));
        assertEquals(Color.LTGRAY, page(host).getCurrentTextColor());
        assertEquals(Color.LTGRAY, host.<TextView>view("lbltr").getCurrentTextColor());
        // The last item, the original colours.
        AppHost.answer(4);
        host.click(host.view("btnnight"));
        assertEquals(Color.BLACK, page(host).getCurrentTextColor());
        assertEquals(Color.BLUE, host.<TextView>view("lbltr").getCurrentTextColor());
    }

    @Test
    public void autoScrollStopsAndTurnsThePageAtTheBottom() {
        // A verse repeated 60 times makes page 1 taller than sv11, so there is room to scroll.
        AppHost host = open(start("الرحمن الرحيم ".repeat(60)), 0);
        View sv = host.view("sv11");
        // answer(0) picks item 0 in the list that btnmove opens. A second tap on btnmove stops the
        // movement, and the scroll offset then stays put.
        AppHost.answer(0);
        host.click(host.view("btnmove"));
        assertEquals("شروع حرکت متن", ShadowToast.getTextOfLatestToast());
        host.run(1000);
        int y = sv.getScrollY();
        assertTrue(y > 20);
        host.click(host.view("btnmove"));
        assertEquals("توقف حرکت متن", ShadowToast.getTextOfLatestToast());
        host.run(1000);
        assertEquals(y, sv.getScrollY());
        AppHost.answer(0);
        host.click(host.view("btnmove"));
        // Allows up to 100 s of clock for the scroll to reach the bottom, where the page turns to
        // 2.
        for (int k = 0; k < 100 && text(host, "btnintpage").equals("١"); k++)
            host.run(1000);
        assertEquals("٢", text(host, "btnintpage"));
    }

    @Test
    public void shareSendsThePageText() {
        AppHost host = open();
        host.click(host.view("share1"));
        // The share intent carries the plain text of the page label.
        Intent send = host.outside.get(host.outside.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(page(host).getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
