/*
 * Looks up constants of enums that implement the domain Enum interface by their value, and turns
 * them into label/value maps for display.
 */
package cn.jalbeza.toolkit.utils;

import cn.jalbeza.toolkit.domain.Enum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * enum utils
 */
public class EnumUtil {

    /**
     * Linear scan returning the first constant whose getValue equals value; a null or empty array,
     * or no match (including a null value), gives null.
     */
    public static <T extends Enum<?, ?>> T parseValue(T[] enums, Object value) {
        if (null == enums || enums.length == 0) {
            return null;
        }
        for (T e : enums) {
            if (e.getValue().equals(value)) {
                return e;
            }
        }
        return null;
    }

    /**
     * getEnumConstants returns null for a class that is not an enum, which the array overload
     * turns into a null result.
     */
    public static <T extends Enum<?, ?>, V> T parseValue(Class<T> enumClass, Object value) {
        return parseValue(enumClass.getEnumConstants(), value);
    }

    public static <T extends Enum<?, ?>> Object parseLabel(Class<T> enumClass, Object value) {
        Enum<?, ?> result = parseValue(enumClass, value);
        if (null == result) {
            return null;
        }
        return result.getLabel();
    }

    public static <T extends java.lang.Enum<? extends Enum<?, ?>>> List<Map<String, Object>> parseEnum(Class<T> enumClass) {
        List<Map<String, Object>> list = new ArrayList<>();
        // A null class yields an empty list rather than null.
        if (null != enumClass) {
            for (T e : enumClass.getEnumConstants()) {
                list.add(parseEnum(e));
            }
        }
        return list;
    }

    public static <T extends java.lang.Enum<? extends Enum<?, ?>>> Map<String, Object> parseEnum(T enumObj) {

        Map<String, Object> obj = new HashMap<>();
        Enum<?, ?> be = (Enum<?, ?>) enumObj;
        obj.put("label", be.getLabel());
        obj.put("value", be.getValue());
        return obj;
    }
}
