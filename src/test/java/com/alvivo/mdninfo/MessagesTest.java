/*
 * Checks two small helpers. MobileInfo.checkStr turns null or the text "null" into an empty string
 * and returns other text as is. SettingsException builds its message from the method, table and
 * key, adds the value only when one is given, and keeps its cause.
 */
package com.alvivo.mdninfo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MessagesTest {

    @Test
    public void checkStrBlanksNullAndItsText() {
        assertEquals("", MobileInfo.checkStr(null));
        assertEquals("", MobileInfo.checkStr("null"));
        assertEquals("SKT", MobileInfo.checkStr("SKT"));
    }

    @Test
    public void settingsExceptionAppendsOnlyAGivenValue() {
        Throwable cause = new RuntimeException();
        SettingsException withValue = new SettingsException("put", "global", "adb_enabled", "1", cause);
        assertEquals("Could not access settings: put global adb_enabled 1", withValue.getMessage());
        assertEquals(cause, withValue.getCause());
        assertEquals("Could not access settings: get global adb_enabled",
                new SettingsException("get", "global", "adb_enabled", null, null).getMessage());
    }
}
