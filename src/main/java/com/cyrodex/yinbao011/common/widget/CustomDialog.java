/*
 * AlertDialog builder offering a single-choice list of two modes, where the positive button
 * reports the selected index instead of the button id. setPattern checks the starting mode and
 * records each tap; setPositiveButton wraps the caller's listener to pass it that index.
 */
package com.cyrodex.yinbao011.common.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 首页模式选择对话框：万能型 / 固定收入
 */
public class CustomDialog {

    public static class Builder extends AlertDialog.Builder {

        private static final String[] PATTERNS = {"万能型", "固定收入"};
        /**
         * Index into PATTERNS of the current selection; stays 0 if setPattern is never called.
         */
        private int mChosen;

        public Builder(Context context) {
            super(context);
        }

        /**
         * 设置当前模式，并选中它
         */
        public Builder setPattern(int pattern) {
            mChosen = pattern;
            setSingleChoiceItems(PATTERNS, pattern, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mChosen = which;
                }
            });
            return this;
        }

        /**
         * 确定按钮的which是选中的模式
         */
        @Override
        public Builder setPositiveButton(CharSequence text, final DialogInterface.OnClickListener listener) {
            super.setPositiveButton(text, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Example: the user taps the second entry and confirms, so the listener
                    // receives which = 1. The listener passed in must not be null.
                    listener.onClick(dialog, mChosen);
                }
            });
            return this;
        }
    }
}
