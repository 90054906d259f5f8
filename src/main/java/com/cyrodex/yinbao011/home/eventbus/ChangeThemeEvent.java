package com.cyrodex.yinbao011.home.eventbus;

/**
 * 首页模式切换后通知修改主题
 */
public class ChangeThemeEvent {
}
