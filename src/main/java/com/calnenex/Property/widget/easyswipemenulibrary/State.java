/*
 * Distinguishes a menu opened on the left, opened on the right, or closed.
 */
package com.calnenex.Property.widget.easyswipemenulibrary;

/**
 * 项目描述： 拉出菜单状态标记
 */
public enum State {
    LEFTOPEN, RIGHTOPEN, CLOSE;
}
