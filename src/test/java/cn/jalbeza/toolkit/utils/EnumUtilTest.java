/*
 * Checks EnumUtil lookups on a two-constant enum: constant by value, label by value, null for an
 * unknown value, and the list of label/value maps.
 */
package cn.jalbeza.toolkit.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.jalbeza.toolkit.domain.Enum;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class EnumUtilTest {

    /**
     * Fixture with Integer values and String labels, in the order RED (1), GREEN (2).
     */
    enum Color implements Enum<Integer, String> {
        RED(1, "红"), GREEN(2, "绿");

        private final Integer value;
        private final String label;

        Color(Integer value, String label) {
            this.value = value;
            this.label = label;
        }

        public Integer getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }
    }

    @Test
    void parsesValueLabelAndList() {
        assertEquals(Color.GREEN, EnumUtil.parseValue(Color.class, 2));
        assertEquals("红", EnumUtil.parseLabel(Color.class, 1));
        // An unknown value, 9, gives null rather than an exception.
        assertNull(EnumUtil.parseValue(Color.class, 9));
        assertNull(EnumUtil.parseLabel(Color.class, 9));
        // Expects the maps in declaration order; Map.of equality ignores key order.
        assertEquals(List.of(Map.of("label", "红", "value", 1), Map.of("label", "绿", "value", 2)),
                EnumUtil.parseEnum(Color.class));
    }
}
