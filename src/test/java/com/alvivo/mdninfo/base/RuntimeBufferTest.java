/*
 * Feeds text to RuntimeBuffer, waits for it to finish and checks which lines it keeps, joined with
 * line.separator.
 */
package com.alvivo.mdninfo.base;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class RuntimeBufferTest {

    private static String collect(String text) throws InterruptedException {
        RuntimeBuffer buffer = new RuntimeBuffer(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        buffer.join();
        return buffer.getOutput();
    }

    @Test
    public void keepsFirstLineAndLaterLinesOfUsableLength() throws InterruptedException {
        String eol = System.getProperty("line.separator");
        String tooLong = "x".repeat(2048);
        // The blank line and the 2048-character line are dropped. The second case shows that a
        // first line is kept even when it is empty.
        assertEquals("first" + eol + "second", collect("first\n\nsecond\n" + tooLong + "\n"));
        assertEquals(eol + "later", collect("\nlater\n"));
    }
}
