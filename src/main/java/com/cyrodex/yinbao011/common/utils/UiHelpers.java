/*
 * Puts one icon, sized from dimension resources, on one side of a TextView and clears the other
 * three sides.
 */
package com.cyrodex.yinbao011.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class UiHelpers {

	/**
	 * 给TextView设置图标，position 0左 1上 2右 3下
	 */
	public static void setTextViewIcon(Context context, TextView view, int drawableRes,
			int widthDimenRes, int heightDimenRes, int position) {
		Drawable drawable = context.getResources().getDrawable(drawableRes);
		// setCompoundDrawables uses the bounds set on the drawable, so the icon's pixel size comes
		// from the two dimension resources.
		drawable.setBounds(0, 0, context.getResources().getDimensionPixelSize(widthDimenRes),
				context.getResources().getDimensionPixelSize(heightDimenRes));
		Drawable[] drawables = new Drawable[4];
		// position has to be 0 to 3; any other value throws ArrayIndexOutOfBoundsException.
		drawables[position] = drawable;
		view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
	}
}
