/*
 * Checks the test menu's four buttons, the list and grid screens, and the Glide demo. The menu
 * test pairs each button with the class and FLAG extra it must start. The list test starts
 * TestListActivity once per flag, awaits four rows from the asynchronous property request, and
 * taps one row. The Glide tests wait for the success or error toast.
 */
package com.cyrodex.yinbao011.ztest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrodex.yinbao011.AppRobolectric;
import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.common.activity.BrowserActivity;
import com.cyrodex.yinbao011.ztest.activity.TestActivity;
import com.cyrodex.yinbao011.ztest.activity.TestGlideActivity;
import com.cyrodex.yinbao011.ztest.activity.TestListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class TestScreensTest extends AppRobolectric {

    @Test
    public void menuButtonsOpenListGridGlideAndWeb() {
        TestActivity menu = start(TestActivity.class);
        int[] buttons = {R.id.test_list_btn, R.id.test_grid_btn, R.id.test_glide_btn, R.id.test_web_btn};
        // The Glide and web buttons put no FLAG, so getStringExtra gives null for them.
        String[] flags = {"list", "grid", null, null};
        Class<?>[] screens = {TestListActivity.class, TestListActivity.class, TestGlideActivity.class,
                BrowserActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(flags[i], next.getStringExtra("FLAG"));
        }
    }

    @Test
    public void listAndGridShowPropertiesAndTapShowsTypeName() throws Exception {
        String[] flags = {"list", "grid"};
        for (int i = 0; i < flags.length; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestListActivity.class);
            TestListActivity screen = start(TestListActivity.class, intent.putExtra("FLAG", flags[i]));
            RecyclerView list = screen.findViewById(R.id.base_recycler);
            // BackendServer returns properties four per page, so four children make one full page.
            // Only the grid flag must give a GridLayoutManager.
            await(() -> list.getChildCount() == 4);
            assertEquals(i == 1, list.getLayoutManager() instanceof GridLayoutManager);
            // Row 1 is checked for the list and row 2 for the grid. A tap must toast the row's own
            // text.
            TextView item = (TextView) list.getChildAt(i + 1);
            assertEquals(i == 0 ? "尺寸" : "材质", item.getText().toString());
            item.performClick();
            assertEquals(item.getText().toString(), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void glideResourceLoadReachesViewAndReportsSuccess() throws Exception {
        TestGlideActivity glide = start(TestGlideActivity.class);
        ImageView target = glide.findViewById(R.id.target_view);
        // The bundled resource must reach target_view before the listener's LoadSuccess toast.
        glide.findViewById(R.id.btn_load_resource).performClick();
        awaitToast("LoadSuccess");
        assertNotNull(target.getDrawable());
    }

    @Test
    public void glideFileLoadWithoutTheFileReportsError() throws Exception {
        // With no file to read, the load must end in the LoadError toast.
        start(TestGlideActivity.class).findViewById(R.id.btn_load_file).performClick();
        awaitToast("LoadError");
    }
}
