/*
 * Starts the app through its launcher and checks it lands on the home screen ma with the starter
 * service running and the surah search box holding all 114 names.
 */
package mkh.abdolbasrsuondoflain.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: main starts the starter service and the home screen ma, whose surah box is filled. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void mainBringsUpHomeScreenWithSurahNames() {
        AppHost host = AppHost.start();
        assertTrue(host.top() instanceof ma);
        assertTrue(host.services.containsKey(starter.class));
        // Items are names in order, so the first and the last are checked by index.
        ListAdapter names = host.<AutoCompleteTextView>view("seasure").getAdapter();
        assertEquals(114, names.getCount());
        assertEquals("الفاتحة", names.getItem(0));
        assertEquals("الناس", names.getItem(113));
    }
}
