/*
 * Static guard helpers that throw LogicException when a condition holds, so callers can abort a
 * flow with a ResultStatus code. Each check is named after the condition that triggers the throw:
 * isNull throws on null, isNotNull throws on non-null, and isTrue throws when the expression is
 * true. Overloads taking only a ResultStatus delegate with a null message, so LogicException falls
 * back to that status label. Overloads taking only a message pick PARAMETER_EMPTY for the null,
 * blank and empty checks and PARAMETER_INVALID for the rest.
 */
package cn.jalbeza.toolkit.domain;

import com.alibaba.fastjson2.JSONObject;

import java.util.Collection;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;

public class LogicAssert {

    public static void isNull(Object value, ResultStatus error) throws LogicException {
        // A null message makes LogicException use the error label, and a null error becomes
        // FAILURE inside LogicException.
        isNull(value, error, null);
    }

    public static void isNull(Object value, String message) throws LogicException {
        if (null == value) {
            throw LogicException.of(ResultStatus.PARAMETER_EMPTY, message);
        }
    }

    public static void isNull(Object value, ResultStatus error, String message) throws LogicException {
        if (null == value) {
            throw LogicException.of(error, message);
        }
    }

    public static void isNotNull(Object value, ResultStatus error) throws LogicException {
        isNotNull(value, error, null);
    }

    public static void isNotNull(Object value, String message) throws LogicException {
        if (null != value) {
            // Throws when a value is present, so callers use this to demand that a field was left
            // unset.
            throw LogicException.of(ResultStatus.PARAMETER_INVALID, message);
        }
    }

    public static void isNotNull(Object value, ResultStatus error, String message) throws LogicException {
        if (null != value) {
            throw LogicException.of(error, message);
        }
    }

    public static void isBlank(String value, ResultStatus error) throws LogicException {
        isBlank(value, error, null);
    }

    public static void isBlank(String value, String message) throws LogicException {
        // StringUtils.isBlank treats null, "" and whitespace-only strings alike, so " " throws
        // here just as null does.
        if (StringUtils.isBlank(value)) {
            throw LogicException.of(ResultStatus.PARAMETER_EMPTY, message);
        }
    }

    public static void isBlank(String value, ResultStatus error, String message) throws LogicException {
        if (StringUtils.isBlank(value)) {
            throw LogicException.of(error, message);
        }
    }

    public static void isNotBlank(String value, ResultStatus error) throws LogicException {
        isNotBlank(value, error, null);
    }

    public static void isNotBlank(String value, String message) throws LogicException {
        // Throws for any string containing a non-whitespace character, while null, "" and "  " all
        // pass.
        if (StringUtils.isNotBlank(value)) {
            throw LogicException.of(ResultStatus.PARAMETER_INVALID, message);
        }
    }

    public static void isNotBlank(String value, ResultStatus error, String message) throws LogicException {
        if (StringUtils.isNotBlank(value)) {
            throw LogicException.of(error, message);
        }
    }

    public static void isTrue(boolean expression, ResultStatus error) throws LogicException {
        isTrue(expression, error, null);
    }

    public static void isTrue(boolean expression, String message) throws LogicException {
        // Throws when the expression is true, so callers pass the failing condition, for example
        // isTrue(count > max, message).
        if (expression) {
            throw LogicException.of(ResultStatus.PARAMETER_INVALID, message);
        }
    }

    public static void isTrue(boolean expression, ResultStatus error, String message) throws LogicException {
        if (expression) {
            throw LogicException.of(error, message);
        }
    }

    public static void isFalse(boolean expression, ResultStatus error) throws LogicException {
        isFalse(expression, error, null);
    }

    public static void isFalse(boolean expression, String message) throws LogicException {
        // Throws when the expression is false, so callers pass the condition that must hold.
        if (!expression) {
            throw LogicException.of(ResultStatus.PARAMETER_INVALID, message);
        }
    }

    public static void isFalse(boolean expression, ResultStatus error, String message) throws LogicException {
        if (!expression) {
            throw LogicException.of(error, message);
        }
    }


    public static void isEmpty(Collection<?> value, ResultStatus error) throws LogicException {
        isEmpty(value, error, null);
    }

    public static void isEmpty(Collection<?> value, String message) throws LogicException {
        // A null collection counts as empty, so both null and an empty list throw.
        if (null == value || value.isEmpty()) {
            throw LogicException.of(ResultStatus.PARAMETER_EMPTY, message);
        }
    }

    public static void isEmpty(Collection<?> value, ResultStatus error, String message) throws LogicException {
        if (null == value || value.isEmpty()) {
            throw LogicException.of(error, message);
        }
    }

    public static void isEmpty(JSONObject value, ResultStatus error) throws LogicException {
        isEmpty(value, error, null);
    }

    public static void isEmpty(JSONObject value, ResultStatus error, String message) throws LogicException {
        // Same null-or-empty rule as the Collection and Map overloads, so a null JSONObject throws
        // as well.
        if (null == value || value.isEmpty()) {
            throw LogicException.of(error, message);
        }
    }

    public static void isEmpty(Map<?, ?> value, ResultStatus error) throws LogicException {
        isEmpty(value, error, null);
    }

    public static void isEmpty(Map<?, ?> value, ResultStatus error, String message) throws LogicException {
        if (null == value || value.isEmpty()) {
            throw LogicException.of(error, message);
        }
    }

    public static void isNotEmpty(Collection<?> value, ResultStatus error) throws LogicException {
        isNotEmpty(value, error, null);
    }

    public static void isNotEmpty(Collection<?> value, ResultStatus error, String message) throws LogicException {
        // The mirror of isEmpty: null and empty collections pass, and only a collection with at
        // least one element throws.
        if (null != value && !value.isEmpty()) {
            throw LogicException.of(error, message);
        }
    }

    public static void isNotEmpty(Map<?, ?> value, ResultStatus error) throws LogicException {
        isNotEmpty(value, error, null);
    }

    public static void isNotEmpty(Map<?, ?> value, ResultStatus error, String message) throws LogicException {
        // Null passes here too, so only a map holding at least one entry throws.
        if (null != value && !value.isEmpty()) {
            throw LogicException.of(error, message);
        }
    }

    public static void isError(Result<?> result, ResultStatus error) throws LogicException {
        isError(result, error, null);
    }

    public static void isError(Result<?> result, ResultStatus error, String message) throws LogicException {
        // Throws when the result is missing or its code differs from the SUCCESS value, which
        // includes a Result whose code was never set.
        if (result == null || result.isFailure()) {
            // A blank message is replaced by the error label before the exception is built, the
            // same fallback LogicException itself applies.
            throw LogicException.of(error, StringUtils.isBlank(message) ? error.getLabel() : message);
        }
    }

    public static void isNotEquals(String value1, String value2, ResultStatus status) throws LogicException {
        isNotEquals(value1, value2, status, null);
    }


    public static void isNotEquals(String value1, String value2, ResultStatus status, String desc) throws LogicException {
        // Strings.CS compares case-sensitively and null-safely, so two nulls count as equal and
        // pass, while "a" versus "A" or null versus "a" throws.
        if (!Strings.CS.equals(value1, value2)) {
            throw LogicException.of(status, desc);
        }
    }
}
