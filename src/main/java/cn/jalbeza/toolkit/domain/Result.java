/*
 * Response envelope holding a string code, a message and a payload, where success is decided only
 * by the code equalling the SUCCESS value. Factory methods fill in the SUCCESS or FAILURE code and
 * fall back to the matching status label whenever the message is blank. callback runs a supplier
 * and converts either its value or the exception it throws into a Result.
 */
package cn.jalbeza.toolkit.domain;

import java.io.Serializable;
import java.util.function.Supplier;

import org.apache.commons.lang3.StringUtils;

/**
 * 结果信息封装
 *
 **/
public class Result<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 状态码
     */
    private String code;

    /**
     * 信息
     */
    private String message;

    /**
     * 数据
     */
    private T data;

    public Result<T> setData(T data) {
        this.data = data;
        return this;
    }

    public Result<T> setCode(String code) {
        this.code = code;
        return this;
    }

    public Result<T> setMessage(String message) {
        this.message = message;
        return this;
    }

    public T getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        // Comparing from the constant side keeps a null code from throwing, so a fresh Result with
        // no code reports failure.
        return ResultStatus.SUCCESS.getValue().equals(this.code);
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    public static <E> Result<E> success(E data, String message) {
        Result<E> result = new Result<>();
        result.setCode(ResultStatus.SUCCESS.getValue());
        result.setData(data);
        result.setMessage(StringUtils.isBlank(message) ? ResultStatus.SUCCESS.getLabel() : message);
        return result;
    }

    public static <E> Result<E> success(E data) {
        return success(data, null);
    }

    public static <E> Result<E> success(String message) {
        return success(null, message);
    }

    public static <E> Result<E> success() {
        return success(null, null);
    }

    public static <E> Result<E> failure(String code, String message, E data) {
        Result<E> result = new Result<>();
        // A blank code becomes the FAILURE value, so failure("", null) yields the FAILURE code and
        // label.
        result.setCode(StringUtils.isBlank(code) ? ResultStatus.FAILURE.getValue() : code);
        result.setData(data);
        result.setMessage(StringUtils.isBlank(message) ? ResultStatus.FAILURE.getLabel() : message);
        return result;
    }

    public static <E> Result<E> failure(String code, String message) {
        return failure(code, message, null);
    }

    public static <E> Result<E> failure(ResultStatus resultStatus) {
        if (null == resultStatus) {
            resultStatus = ResultStatus.FAILURE;
        }
        return failure(resultStatus.getValue(), resultStatus.getLabel(), null);
    }

    public static <E> Result<E> failure(ResultStatus resultStatus, String message) {
        if (null == resultStatus) {
            resultStatus = ResultStatus.FAILURE;
        }
        return failure(resultStatus.getValue(), StringUtils.isBlank(message) ? resultStatus.getLabel() : message, null);
    }

    public static <E> Result<E> failure(LogicException e) {
        // Only the exception's status is used, so a custom message passed to LogicException.of is
        // dropped and the status label is returned instead.
        return failure(e.getResultStatus());
    }


    public static <E> Result<E> callback(Supplier<E> supplier) {
        try {
            E data = supplier.get();
            return success(data);
        } catch (LogicException e) {
            return failure(e);
        } catch (Throwable cause) {
            return failure(ResultStatus.FAILURE, cause.getMessage());
        }
    }
}
