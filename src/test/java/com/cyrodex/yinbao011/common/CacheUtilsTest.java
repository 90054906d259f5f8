/*
 * Tests CacheUtils file caching with a Robolectric app context. Writes with append true add
 * records that readJson returns in write order. append false replaces the file. delAllFile and
 * delFolder clear the cache folder.
 */
package com.cyrodex.yinbao011.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import com.cyrodex.yinbao011.common.utils.CacheUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheUtilsTest {

    @Test
    public void writesAreReadBackInOrderAndDelAllFileEmptiesTheFolder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CacheUtils.writeJson(context, "first", "a.json", false);
        // The middle record is a JSON object, so it is checked by parsing rather than by exact
        // text.
        CacheUtils.writeJsonObject(context, new JSONObject().put("k", "v"), "a.json", true);
        CacheUtils.writeJson(context, "third", "a.json", true);
        List<String> read = CacheUtils.readJson(context, "a.json");
        assertEquals(3, read.size());
        assertEquals(Arrays.asList("first", "third"), Arrays.asList(read.get(0), read.get(2)));
        assertEquals("v", new JSONObject(read.get(1)).getString("k"));

        // append false drops the three earlier records, leaving only this one.
        CacheUtils.writeJsonObject(context, new JSONObject().put("n", 1), "a.json", false);
        // A second file shows that delAllFile clears more than the file written last.
        CacheUtils.writeJson(context, "other", "b.json", false);
        read = CacheUtils.readJson(context, "a.json");
        assertEquals(1, new JSONObject(read.get(0)).getInt("n"));
        assertEquals(1, read.size());

        // With a null path, delAllFile clears the whole cache area; both files then read as empty
        // lists rather than failing.
        CacheUtils.delAllFile(null, context);
        assertEquals(Collections.emptyList(), CacheUtils.readJson(context, "a.json"));
        assertEquals(Collections.emptyList(), CacheUtils.readJson(context, "b.json"));
    }

    @Test
    public void delFolderRemovesOnlyItsFolderAndDelAllFileEmptiesSubfolders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CacheUtils.writeJson(context, "kept", "a.json", false);
        // Picks the external cache dir when storage is mounted and the internal one otherwise,
        // then nests sub under its aiduobao folder.
        File root = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? context.getExternalCacheDir() : context.getCacheDir();
        File sub = new File(root, "aiduobao/sub");
        assertTrue(new File(sub, "inner").mkdirs());
        assertTrue(new File(sub, "inner/c.json").createNewFile());

        // delFolder removes sub together with its nested file, while the JSON record written
        // earlier survives.
        CacheUtils.delFolder(sub.getPath(), context);
        assertFalse(sub.exists());
        assertEquals(Collections.singletonList("kept"), CacheUtils.readJson(context, "a.json"));

        assertTrue(new File(sub, "inner").mkdirs());
        // The same null call also removes subfolders created again under the cache root.
        CacheUtils.delAllFile(null, context);
        assertFalse(sub.exists());
        assertEquals(Collections.emptyList(), CacheUtils.readJson(context, "a.json"));
    }
}
