/*
 * Checks under Robolectric that the generated resource class matches the packaged resources and
 * that each resource actually loads. Every test walks nested classes of R by reflection and reads
 * static int ids with getInt(null), so new resources are covered without editing the tests. One
 * Application and its Resources are obtained per test instance from the Robolectric runtime.
 */
package com.bm.h5ygly.cfyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest
{
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void eachIdNamesItsOwnResource() throws Exception
    {
        for (Class<?> type : R.class.getClasses())
        {
            for (Field f : type.getFields())
            {
                int id = f.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                // Entry names may contain dots that become underscores in field names, so an entry
                // "a.b" must map to field a_b.
                assertEquals(f.getName(), res.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void appStartsWithLabelIconAndTheme()
    {
        ApplicationInfo info = app.getApplicationInfo();
        // These ids come from the manifest's application element, so this ties the manifest to the
        // R fields.
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.ic_launcher, info.icon);
        assertEquals(R.style.AppTheme, info.theme);
    }

    @Test
    public void valuesLookUp() throws Exception
    {
        for (Field f : R.color.class.getFields())
        {
            String name = f.getName();
            int color = res.getColor(f.getInt(null), null);
            // Only colors named by the jz_color_ prefix plus six uppercase hex digits get a value
            // check; others just have to resolve.
            if (name.matches("jz_color_[0-9A-F]{6}"))
            {
                // substring(9) skips the nine-character prefix and full alpha is added, so
                // jz_color_FF0000 must equal 0xFFFF0000.
                assertEquals(name, 0xFF000000 | Integer.parseInt(name.substring(9), 16), color);
            }
        }
        for (Field f : R.string.class.getFields())
        {
            assertTrue(res.getString(f.getInt(null)).length() > 0);
        }
        for (Field f : R.dimen.class.getFields())
        {
            assertTrue(res.getDimension(f.getInt(null)) > 0);
        }
        for (Field f : R.style.class.getFields())
        {
            Resources.Theme theme = res.newTheme();
            theme.applyStyle(f.getInt(null), true);
            // Every style must define or inherit windowBackground, resolving references to a final
            // value.
            assertTrue(theme.resolveAttribute(android.R.attr.windowBackground, new TypedValue(), true));
        }
        for (Field f : R.drawable.class.getFields())
        {
            assertNotNull(res.getDrawable(f.getInt(null), null));
        }
    }

    @Test
    public void layoutsInflate() throws Exception
    {
        for (Field f : R.layout.class.getFields())
        {
            // A null root skips layout-param generation, so this only proves each layout inflates.
            assertNotNull(LayoutInflater.from(app).inflate(f.getInt(null), null));
        }
    }

    @Test
    public void rawFilesRead() throws Exception
    {
        for (Field f : R.raw.class.getFields())
        {
            // Each raw file must be non-empty.
            assertTrue(res.openRawResource(f.getInt(null)).readAllBytes().length > 0);
        }
    }
}
