/*
 * Checks Result: the codes, messages and data that success and failure set, and how callback turns
 * the value a supplier returns, or the exception it throws, into a Result.
 */
package cn.jalbeza.toolkit.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ResultTest {

    @Test
    void successAndFailureSetCodeMessageAndData() {
        Result<Integer> ok = Result.success(42);
        assertEquals(ResultStatus.SUCCESS.getValue(), ok.getCode());
        assertEquals(ResultStatus.SUCCESS.getLabel(), ok.getMessage());
        assertEquals(42, ok.getData());
        assertTrue(ok.isSuccess());

        // A blank message with a null middle argument gives the FAILURE code and label, and the
        // data is still kept.
        Result<String> blank = Result.failure(" ", null, "row");
        assertEquals(ResultStatus.FAILURE.getValue(), blank.getCode());
        assertEquals(ResultStatus.FAILURE.getLabel(), blank.getMessage());
        assertEquals("row", blank.getData());
        assertTrue(blank.isFailure());

        Result<Object> given = Result.failure(ResultStatus.RECORD_EXISTED, "taken");
        assertEquals(ResultStatus.RECORD_EXISTED.getValue(), given.getCode());
        assertEquals("taken", given.getMessage());
        assertFalse(given.isSuccess());
        // A Result built with the no-argument constructor is not a success.
        assertFalse(new Result<>().isSuccess());
    }

    @Test
    void callbackMapsValueLogicExceptionAndOtherThrowables() {
        Result<Integer> value = Result.callback(() -> 5);
        assertTrue(value.isSuccess());
        assertEquals(5, value.getData());

        // The code comes from the exception's status, but the message is that status's label, not
        // "no order".
        Result<Object> logic = Result.callback(() -> {
            throw LogicException.of(ResultStatus.RECORD_NOT_FOUND, "no order");
        });
        assertEquals(ResultStatus.RECORD_NOT_FOUND.getValue(), logic.getCode());
        assertEquals(ResultStatus.RECORD_NOT_FOUND.getLabel(), logic.getMessage());

        // Any other throwable becomes FAILURE, with the throwable's own message.
        Result<Object> other = Result.callback(() -> {
            throw new IllegalStateException("boom");
        });
        assertEquals(ResultStatus.FAILURE.getValue(), other.getCode());
        assertEquals("boom", other.getMessage());
    }
}
