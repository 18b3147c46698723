/*
 * Tests the surah list listsoure, each test reaching it afresh from the home screen through
 * AppHost. Helpers find the ListView the screen adds into pnlsureh, scroll a position into view
 * before reading or tapping its row, and read a row as the name and text lines
 * AppHost.visibleViews returns. Tests that open the reader first add verse rows to quran.db so the
 * reader has something to show.
 */
package mkh.abdolbasrsuondoflain.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 12-18: the surah list listsoure, reached from ma's imageview5. */
@RunWith(RobolectricTestRunner.class)
public class SurahListTest {
    private static final String NAS = "\u0627\u0644\u0646\u0651\u064e\u0627\u0633"; // الناس as listed
    private static final String SURAH_NAS = "\u0633\u064f\u0648\u0631\u064e\u0629\u064f " + NAS;

    /**
     * Runs the app 1000 ms after the click so the list screen has started and is on top before any
     * test uses it.
     */
    private static AppHost open() {
        AppHost host = AppHost.start();
        host.click(host.view("imageview5"));
        host.run(1000);
        assertTrue(host.top() instanceof listsoure);
        return host;
    }

    /** The list the code adds into pnlsureh. */
    private static ListView list(AppHost host) {
        // Looked up at each call by scanning pnlsureh's children; the test fails if none of them
        // is a list.
        ViewGroup panel = host.view("pnlsureh");
        for (int i = 0; i < panel.getChildCount(); i++)
            if (panel.getChildAt(i) instanceof ListView)
                return (ListView) panel.getChildAt(i);
        throw new AssertionError("no list in pnlsureh");
    }

    /** The row at position, scrolled into view. */
    private static View row(AppHost host, int position) {
        ListView lv = list(host);
        lv.setSelection(position);
        host.settle();
        // The child index is the position minus the first visible position, since only on-screen
        // rows have views.
        return lv.getChildAt(position - lv.getFirstVisiblePosition());
    }

    /** The visible labels of a row, as "name: text" lines. */
    private static List<String> texts(AppHost host, int position) {
        return AppHost.visibleViews(row(host, position));
    }

    private static void tap(AppHost host, int position) {
        View v = row(host, position);
        list(host).performItemClick(v, position, position);
        host.settle();
    }

    private static void type(AppHost host, String text) {
        // Setting text on edittext1 drives the filter; settling lets the list rebind before its
        // count is read.
        host.<EditText>view("edittext1").setText(text);
        host.settle();
    }

    private static int count(AppHost host) {
        return list(host).getAdapter().getCount();
    }

    private static String text(AppHost host, String name) {
        return host.<TextView>view(name).getText().toString();
    }

    /** Puts n verses of the chapter, all in the juz, with their translations into the app's database. */
    private static void verses(int chapter, int juz, int n) {
        // Ids are chapter * 1000 + v, so surah 114 verse 6 is 114006; every verse gets 600 in the
        // fifth Quran column, and both translation tables get the same text.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(),
                "quran.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        for (int v = 1; v <= n; v++) {
            int id = chapter * 1000 + v;
            db.execSQL("insert into Quran values (?, ?, ?, ?, ?, ?)", new Object[] {id, chapter, v, "\u0622\u064a\u0629 " + v, 600, juz});
            db.execSQL("insert into fa_makarem values (?, ?)", new Object[] {id, "\u062a\u0631\u062c\u0645\u0647 " + v});
            db.execSQL("insert into fa1 values (?, ?)", new Object[] {id, "\u062a\u0631\u062c\u0645\u0647 " + v});
        }
        db.close();
    }

    @Test
    public void listShowsEverySurahWithVersesAndNumber() {
        AppHost host = open();
        // 114 surahs plus one extra row bound hidden make 115, and position 114 shows no visible
        // view.
        assertEquals(115, count(host));
        assertEquals(List.of("panel1", "label1: \u0627\u0644\u0652\u0641\u064e\u0627\u062a\u0650\u062d\u064e\u0629", "label2: \u0661", "label3: \u0667"),
                texts(host, 0));
        assertEquals(List.of("panel1", "label1: " + NAS, "label2: \u0661\u0661\u0664", "label3: \u0666"), texts(host, 113));
        // The extra last row is bound hidden.
        assertEquals(List.of(), texts(host, 114));
    }

    @Test
    public void typingFiltersByNameAndClearingRestoresTheList() {
        AppHost host = open();
        host.view("edittext1").requestFocus();
        host.settle();
        // The column titles over the box go when it gets the focus.
        assertEquals(View.GONE, host.view("panel4").getVisibility());
        // A name fragment leaves one matching row, a string matching nothing leaves none, and
        // clearing the box restores all 115.
        type(host, "\u0628\u0642\u0631"); // بقر
        assertEquals(1, count(host));
        assertEquals("label1: \u0627\u0644\u0652\u0628\u064e\u0642\u064e\u0631\u064e\u0629", texts(host, 0).get(1));
        type(host, "xyz");
        assertEquals(0, count(host));
        type(host, "");
        assertEquals(115, count(host));
    }

    @Test
    public void juzTabListsThirtyPartsWhateverTheFilter() {
        AppHost host = open();
        // The juz tab ignores the filter typed before it: it shows 30 parts plus the hidden extra
        // row, and its button is disabled while it is the active tab.
        type(host, "xyz");
        host.click(host.view("btnjuz"));
        assertFalse(host.view("btnjuz").isEnabled());
        assertEquals(31, count(host));
        // Juz rows carry stars in both count columns instead of numbers.
        assertEquals(List.of("panel1", "label1: \u062c\u0632\u0621: \u0661", "label2: *", "label3: *"), texts(host, 0));
        assertEquals("label1: \u062c\u0632\u0621: \u0663\u0660", texts(host, 29).get(1));
        assertEquals(List.of(), texts(host, 30));
    }

    @Test
    public void surahsTabBringsTheSurahsBack() {
        AppHost host = open();
        host.click(host.view("btnjuz"));
        // Switching back swaps which tab button is disabled and restores the full surah list.
        host.click(host.view("btnsours"));
        assertFalse(host.view("btnsours").isEnabled());
        assertTrue(host.view("btnjuz").isEnabled());
        assertEquals(115, count(host));
        assertEquals("label1: " + NAS, texts(host, 113).get(1));
    }

    @Test
    public void otherRecitersTabOpensTheirStorePages() {
        AppHost host = open();
        // btndown lists four other apps; each tap sends a VIEW intent for that package's store
        // page and leaves the list on top.
        host.click(host.view("btndown"));
        assertEquals(4, count(host));
        for (int i = 0; i < 4; i++)
            tap(host, i);
        assertTrue(host.top() instanceof listsoure);
        String[] apps = {"mkh.abdolbasrsuondoflain.com", "ir.asfisuondofflainttt.com", "ir.manshvisuondofflain.com",
                "pishgam.qhshateryp.com"};
        assertEquals(4, host.outside.size());
        for (int i = 0; i < 4; i++) {
            Intent store = host.outside.get(i);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("bazaar://details?id=" + apps[i], store.getDataString());
        }
    }

    @Test
    public void tappedSurahOrPartOpensTheReader() {
        AppHost host = open();
        // Verses are added after the list is open, for surah 2 and surah 114; tapping row 113
        // opens surah 114, passed in the intchapter extra.
        verses(2, 1, 3);
        verses(114, 30, 6);
        tap(host, 113);
        assertTrue(host.top() instanceof actquran);
        assertEquals(114, host.top().getIntent().getIntExtra("intchapter", 0));
        assertEquals(SURAH_NAS, text(host, "lblsurehname"));
        host.back();
        // In a filtered list the row tapped is the surah shown there.
        type(host, "\u0628\u0642\u0631");
        tap(host, 0);
        assertEquals(2, host.top().getIntent().getIntExtra("intchapter", 0));
        host.back();
        type(host, "");
        // In the juz tab row 29 opens juz 30, and the same intchapter extra then carries the juz
        // number.
        host.click(host.view("btnjuz"));
        tap(host, 29);
        assertTrue(host.top() instanceof actquran);
        assertEquals(30, host.top().getIntent().getIntExtra("intchapter", 0));
        assertEquals("\u062c\u0632\u0621:\u0663\u0660", text(host, "lblsurehname"));
    }

    @Test
    public void lastReadingButtonOpensThatSurah() throws Exception {
        AppHost host = open();
        verses(114, 30, 6);
        // Nothing read yet: the button keeps its text and does nothing.
        String before = text(host, "btnendreding");
        host.click(host.view("btnendreding"));
        assertTrue(host.top() instanceof listsoure);
        assertEquals(before, text(host, "btnendreding"));
        // The last surah, whose row is the last of the list.
        Files.write(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "endread1.txt").toPath(),
                (SURAH_NAS + "\n3\n114\n").getBytes(StandardCharsets.UTF_8));
        // Pausing and resuming the screen makes it pick up the newly written endread1.txt, whose
        // lines are the surah title, the verse and the chapter; the button then ends with that
        // title and verse.
        host.stack.get(host.stack.size() - 1).pause().resume();
        host.settle();
        assertTrue(text(host, "btnendreding").endsWith(SURAH_NAS + " \u0622\u06cc\u0647:\u0663"));
        // The stored chapter, 114, decides which surah the reader opens.
        host.click(host.view("btnendreding"));
        assertTrue(host.top() instanceof actquran);
        assertEquals(114, host.top().getIntent().getIntExtra("intchapter", 0));
        assertEquals(SURAH_NAS, text(host, "lblsurehname"));
    }
}
