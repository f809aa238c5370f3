/*
 * Checks that leftPadZero pads 7 to "007" at width 3 and leaves the longer 12345 whole.
 */
package cn.jalbeza.toolkit.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class StringUtilTest {

    @Test
    void leftPadZeroPadsOnlyShorterNumbers() {
        assertEquals("007", StringUtil.leftPadZero(7, 3));
        assertEquals("12345", StringUtil.leftPadZero(12345, 3));
    }
}
