/*
 * Checks that choosing the second home mode in the mode dialog relabels the mode button, paints
 * the title bar and HomeActivity's window blue, and swaps in HomeTab2Fragment with its list. It
 * also checks that scrolling the list appends the next page. HomeFragment runs in a bare
 * FragmentActivity, while a separate HomeActivity is watched for the colour change.
 */
package com.cyrodex.yinbao011.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrodex.yinbao011.AppRobolectric;
import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.home.activity.HomeActivity;
import com.cyrodex.yinbao011.home.fragment.HomeFragment;
import com.cyrodex.yinbao011.home.fragment.HomeTab2Fragment;

import java.lang.reflect.Method;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class HomeModeTest extends AppRobolectric {

    @Test
    public void modeDialogSwitchesTitleBarListAndHomeStatusBar() throws Exception {
        logIn("1", "zhangsan", "123456", "1");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        int blue = host.getResources().getColor(R.color.common_base_blue_color);
        View decor = home.get().getWindow().getDecorView();
        // No view in HomeActivity's window is blue before the switch, so the later check proves a
        // change.
        assertFalse(hasBackground(decor, blue));

        host.findViewById(R.id.common_home_mode).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Selects the second item, at position 1, then confirms with the positive button.
        dialog.getListView().performItemClick(null, 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The chosen mode is saved as 1 in preferences; await keeps running the main looper until
        // it is.
        await(() -> prefs().getPattern() == 1);
        assertEquals("固定收入", ((TextView) host.findViewById(R.id.common_home_mode)).getText().toString());
        assertTrue(hasBackground(host.findViewById(R.id.layout_home_titlebar), blue));
        // The dialog lives in the host activity, yet the colour reaches HomeActivity's window too.
        assertTrue(hasBackground(decor, blue));
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.home_content) instanceof HomeTab2Fragment);
        RecyclerView list = host.findViewById(R.id.home_content).findViewById(R.id.base_recycler);
        // The first page gives five rows, and the first two texts fix their order.
        await(() -> list.getChildCount() == 5);
        assertEquals("Tab2测试内容", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("颜色", ((TextView) list.getChildAt(1)).getText().toString());

        // Scrolling to the end asks for the next page, which is appended.
        Method scrolled = RecyclerView.class.getDeclaredMethod("dispatchOnScrolled", int.class, int.class);
        scrolled.setAccessible(true);
        // No real scrolling happens here, so RecyclerView's private dispatchOnScrolled is called
        // with dy 10 to fire the scroll listeners as if the list had moved down.
        scrolled.invoke(list, 0, 10);
        // Two more rows make seven; the row at index 5 is the first of the new page.
        await(() -> list.getChildCount() == 7);
        assertEquals("重量", ((TextView) list.getChildAt(5)).getText().toString());
        home.pause().stop();
    }

    /** Whether the view or one inside it has a plain background of the colour. */
    private static boolean hasBackground(View view, int color) {
        boolean has = view.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) view.getBackground()).getColor() == color;
        // The loop stops once has becomes true, so the search ends at the first match.
        for (int i = 0; !has && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            has = hasBackground(((ViewGroup) view).getChildAt(i), color);
        }
        return has;
    }
}
