/*
 * Stand-in for MPAndroidChart (not served here): colour lists. MY_COLORS is the app's own list
 * (not in the published library): 20 distinct colours that stay readable beside each other.
 */
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    public static final int[] MY_COLORS = {
            0xFF4A90E2, 0xFFF5A623, 0xFF7ED321, 0xFFD0021B, 0xFF9013FE,
            0xFF50E3C2, 0xFFF8E71C, 0xFF8B572A, 0xFFBD10E0, 0xFF417505,
            0xFFFF6F61, 0xFF2D9CDB, 0xFFEB5757, 0xFF27AE60, 0xFFF2994A,
            0xFF56CCF2, 0xFFBB6BD9, 0xFF6FCF97, 0xFFB8860B, 0xFF828282
    };
}
