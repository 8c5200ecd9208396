/*
 * Robolectric tests that check the generated string resource table against the app's packaged
 * resources. One test walks every id field by reflection, and the others pin exact text for
 * strings from libraries and from the app, including format arguments.
 */
package ca.zalrivia.kau.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StringsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsOwnString() throws Exception {
        Resources res = context.getResources();
        // Each public constant in R.string is static, so it is read with a null receiver.
        for (Field field : R.string.class.getFields()) {
            int id = field.getInt(null);
            // A field whose id resolves to a different entry name fails here.
            assertEquals(field.getName(), res.getResourceEntryName(id));
            assertNotNull(res.getString(id));
        }
    }

    @Test
    public void packagedStringsGiveTheirPackagesText() {
        assertEquals("Done", context.getString(R.string.abc_action_mode_done));
        // a reference in fastadapter's res to its version string
        assertEquals("3.3.1", context.getString(R.string.library_fastadapter_libraryVersion));
    }

    @Test
    public void ownStringsGiveTheirText() {
        assertEquals("OK", context.getString(R.string.kau_ok));
        // The argument fills the placeholder, so "Notes" yields "About Notes".
        assertEquals("About Notes", context.getString(R.string.kau_about_x, "Notes"));
        assertEquals("Are you sure you want to exit Notes?",
                context.getString(R.string.kau_exit_confirmation_x, "Notes"));
        assertEquals("Are you sure you want to log out as Ann?",
                context.getString(R.string.kau_logout_confirm_as_x, "Ann"));
    }
}
