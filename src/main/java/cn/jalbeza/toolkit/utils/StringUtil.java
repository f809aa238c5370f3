/*
 * Left-pads an int's decimal text with zeros to a fixed width, for example 42 with length 5 gives
 * 00042; longer numbers come back unpadded.
 */
package cn.jalbeza.toolkit.utils;

import java.util.Arrays;

public class StringUtil {

    public static String leftPadZero(int number, int length) {
        String numStr = String.valueOf(number);
        int zerosNeeded = length - numStr.length();
        if (zerosNeeded <= 0) {
            return numStr;
        }
        char[] result = new char[length];
        Arrays.fill(result, 0, zerosNeeded, '0');
        System.arraycopy(numStr.toCharArray(), 0, result, zerosNeeded, numStr.length());
        return new String(result);
    }
}
