package com.weltato.test;

import com.weltato.core.util.UiUtils;

import java.lang.reflect.Field;

/**
 * UiUtils keeps the last tap's uptime across tests, while Robolectric starts the clock anew for each test: a test that
 * taps forgets the last tap first, so its taps don't depend on the tests before it.
 */
public final class Clicks {
    public static void forgetLastClick() throws Exception {
        Field last = UiUtils.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1);
    }
}
