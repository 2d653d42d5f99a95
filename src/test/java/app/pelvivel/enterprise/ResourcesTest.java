/*
 * Walks every nested class of R, one per resource type, and every public field in each. For each
 * field it checks that the id maps back to the same type and entry name, then reads the value in a
 * way that suits its type. Styles must also resolve colorPrimary to the colorPrimary color. A
 * fixed total guards against resources being added or removed unnoticed.
 */
package app.pelvivel.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void everyIdResolvesToItsNamedResourceAndReads() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int count = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // Each field must be a static int. An array field would make getInt throw.
                int id = field.getInt(null);
                // Style entries use dots where R field names use underscores, for example
                // Theme_App_SplashScreen maps to Theme.App.SplashScreen.
                String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
                assertEquals(type.getSimpleName() + "/" + name, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
                switch (type.getSimpleName()) {
                    case "string": assertNotNull(res.getString(id)); break;
                    case "integer": res.getInteger(id); break;
                    case "color": res.getColor(id, null); break;
                    case "raw": res.openRawResource(id).close(); break;
                    case "style":
                        // Reads colorPrimary from the style itself through a fresh theme, so every
                        // style is expected to define it.
                        TypedArray a = res.newTheme().obtainStyledAttributes(id, new int[] {android.R.attr.colorPrimary});
                        assertEquals(res.getColor(R.color.colorPrimary, null), a.getColor(0, 0));
                        break;
                    // Any other resource type is expected to load as a drawable.
                    default: assertNotNull(res.getDrawable(id, null));
                }
                count++;
            }
        }
        // Total field count across all R types, which must change whenever a resource is added or
        // removed.
        assertEquals(52, count);
    }
}
