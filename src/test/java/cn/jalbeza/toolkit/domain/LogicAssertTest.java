/*
 * Checks LogicAssert: each check throws LogicException when its named condition holds, and the
 * exception carries the given status and message. Checks whose condition does not hold return
 * normally. Overloads that take only a message pick a status themselves, and a blank or absent
 * message falls back to the status label.
 */
package cn.jalbeza.toolkit.domain;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class LogicAssertTest {

    /**
     * Requires a LogicException, not any exception, and compares the status by identity, so a copy
     * with equal fields would fail.
     */
    private static void assertFails(ResultStatus status, String message, Executable check) {
        LogicException e = assertThrows(LogicException.class, check);
        assertSame(status, e.getResultStatus());
        assertEquals(message, e.getMessage());
    }

    @Test
    void failingChecksCarryTheGivenStatusAndMessage() {
        assertFails(ResultStatus.RECORD_NOT_FOUND, "no order", () -> LogicAssert.isNull(null, ResultStatus.RECORD_NOT_FOUND, "no order"));
        assertFails(ResultStatus.RECORD_FAILED, "no rows", () -> LogicAssert.isEmpty(Map.of(), ResultStatus.RECORD_FAILED, "no rows"));
        // A message of " " counts as absent, so the expected message is the status label.
        assertFails(ResultStatus.RECORD_STATE_ERROR, ResultStatus.RECORD_STATE_ERROR.getLabel(),
                () -> LogicAssert.isTrue(true, ResultStatus.RECORD_STATE_ERROR, " "));
        // The overload without a message also uses the status label.
        assertFails(ResultStatus.RECORD_EXISTED, ResultStatus.RECORD_EXISTED.getLabel(),
                () -> LogicAssert.isNotEmpty(List.of(1), ResultStatus.RECORD_EXISTED));
    }

    @Test
    void messageOnlyOverloadsPickEmptyOrInvalid() {
        // isNull, isBlank and isEmpty map to PARAMETER_EMPTY, while the other message-only
        // overloads map to PARAMETER_INVALID; a whitespace-only string counts as blank.
        assertFails(ResultStatus.PARAMETER_EMPTY, "m", () -> LogicAssert.isNull(null, "m"));
        assertFails(ResultStatus.PARAMETER_EMPTY, "m", () -> LogicAssert.isBlank("  ", "m"));
        assertFails(ResultStatus.PARAMETER_EMPTY, "m", () -> LogicAssert.isEmpty(List.of(), "m"));
        assertFails(ResultStatus.PARAMETER_INVALID, "m", () -> LogicAssert.isNotNull("x", "m"));
        assertFails(ResultStatus.PARAMETER_INVALID, "m", () -> LogicAssert.isNotBlank("x", "m"));
        assertFails(ResultStatus.PARAMETER_INVALID, "m", () -> LogicAssert.isTrue(true, "m"));
        assertFails(ResultStatus.PARAMETER_INVALID, "m", () -> LogicAssert.isFalse(false, "m"));
    }

    @Test
    void checksWhoseConditionDoesNotHoldReturn() {
        assertDoesNotThrow(() -> {
            LogicAssert.isNull("x", "m");
            LogicAssert.isNotNull(null, ResultStatus.PARAMETER_INVALID);
            LogicAssert.isBlank("x", "m");
            // isNotBlank on " " does not throw, because whitespace counts as blank, so the
            // condition is false.
            LogicAssert.isNotBlank(" ", "m");
            LogicAssert.isTrue(false, "m");
            LogicAssert.isFalse(true, "m");
            LogicAssert.isEmpty(List.of(1), "m");
            LogicAssert.isNotEmpty(Map.of(), ResultStatus.RECORD_EXISTED);
            // A successful Result does not count as an error.
            LogicAssert.isError(Result.success(), ResultStatus.SERVICE_FAILED);
            // Two nulls count as equal, so isNotEquals returns.
            LogicAssert.isNotEquals(null, null, ResultStatus.PARAMETER_INVALID);
        });
    }

    @Test
    void isErrorAndIsNotEqualsThrowOnFailure() {
        // A null Result counts as an error.
        assertFails(ResultStatus.SERVICE_FAILED, ResultStatus.SERVICE_FAILED.getLabel(),
                () -> LogicAssert.isError(null, ResultStatus.SERVICE_FAILED));
        assertFails(ResultStatus.SERVICE_FAILED, "remote", () -> LogicAssert.isError(Result.failure(ResultStatus.FAILURE), ResultStatus.SERVICE_FAILED, "remote"));
        // The comparison is case-sensitive: "a" and "A" are not equal, so this throws.
        assertFails(ResultStatus.PARAMETER_INVALID, "case", () -> LogicAssert.isNotEquals("a", "A", ResultStatus.PARAMETER_INVALID, "case"));
    }
}
