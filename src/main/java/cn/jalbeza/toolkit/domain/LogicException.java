/*
 * Unchecked exception carrying a ResultStatus, raised by LogicAssert and turned back into a failed
 * Result by Result.failure. The stored status is never null, because a null argument becomes
 * FAILURE.
 */
package cn.jalbeza.toolkit.domain;

import org.apache.commons.lang3.StringUtils;

/**
 * 功能异常定义
 *
 */
public class LogicException extends RuntimeException {
    /**
     * 结果代码
     */
    private final ResultStatus resultStatus;

    public LogicException(ResultStatus resultStatus) {
        super(null == resultStatus ? ResultStatus.FAILURE.getLabel() : resultStatus.getLabel());
        this.resultStatus = null == resultStatus ? ResultStatus.FAILURE : resultStatus;
    }

    public LogicException(ResultStatus resultStatus, String message) {
        // A blank message falls back to the label, so of(RECORD_NOT_FOUND, "") carries the
        // RECORD_NOT_FOUND label as its message.
        super(StringUtils.isBlank(message) ? (null == resultStatus ? ResultStatus.FAILURE.getLabel() : resultStatus.getLabel())
                : message);
        this.resultStatus = null == resultStatus ? ResultStatus.FAILURE : resultStatus;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    /**
     * 根据结果内容实例化功能异常
     *
     * @param resultStatus 结果内容
     */
    public static LogicException of(ResultStatus resultStatus) {
        return new LogicException(resultStatus);
    }

    /**
     * 根据结果内容实例化功能异常
     *
     * @param resultStatus 结果内容
     * @param message      提示内容
     */
    public static LogicException of(ResultStatus resultStatus, String message) {
        return new LogicException(resultStatus, message);
    }
}
