/*
 * Named result codes, each a string value plus a display label, shared as constants by Result,
 * LogicException and LogicAssert. Instances are immutable and can also be created through the
 * public constructor or of. Because equals is not overridden, two instances with the same value
 * are distinct objects, and the checks in this code compare them through getValue instead.
 */
package cn.jalbeza.toolkit.domain;

/**
 * 结果代码定义
 *
 **/
public class ResultStatus {

    /**
     * 成功：SUCCESS
     */
    public static final ResultStatus SUCCESS = of("000_000_000", "处理成功");

    /**
     * 失败：FAILURE
     */
    public static final ResultStatus FAILURE = of("999_999_999", "处理失败");

    /**
     * 服务调用失败：SERVICE
     */
    public static final ResultStatus SERVICE_FAILED = of("001_001_001", "服务调用失败");
    public static final ResultStatus SERVICE_INVALID = of("001_001_002", "服务调用无效");
    public static final ResultStatus SERVICE_NOT_FOUND = of("001_001_003", "服务不存在");
    public static final ResultStatus SERVICE_NOT_SUPPORTED = of("001_001_004", "服务不支持");

    /**
     * 参数传入失败：PARAMETER
     */
    public static final ResultStatus PARAMETER_EMPTY = of("001_002_001", "参数传入为空");
    public static final ResultStatus PARAMETER_FAILED = of("001_002_002", "参数传入失败");
    /**
     * PARAMETER_INVALID is the default status for LogicAssert's message-only isNotNull,
     * isNotBlank, isTrue and isFalse checks, while PARAMETER_EMPTY above backs the null, blank and
     * empty ones.
     */
    public static final ResultStatus PARAMETER_INVALID = of("001_002_003", "参数传入无效");

    /**
     * 数据处理失败：RECORD
     */
    public static final ResultStatus RECORD_FAILED = of("001_003_001", "数据处理失败");
    public static final ResultStatus RECORD_EXISTED = of("001_003_002", "数据已存在");
    public static final ResultStatus RECORD_NOT_FOUND = of("001_003_003", "数据不存在");
    public static final ResultStatus RECORD_TYPE_ERROR = of("001_003_004", "数据类型错误");
    public static final ResultStatus RECORD_STATE_ERROR = of("001_003_005", "数据状态错误");
    public static final ResultStatus RECORD_BELONG_ERROR = of("001_003_006", "数据归属错误");

    /**
     * 文件处理失败：FILE
     */
    public static final ResultStatus FILE_STORE_FAILED = of("001_004_001", "文件存储失败");
    public static final ResultStatus FILE_UPLOAD_FAILED = of("001_004_002", "文件上传失败");
    public static final ResultStatus FILE_REMOVE_FAILED = of("001_004_003", "文件删除失败");
    public static final ResultStatus FILE_DOWNLOAD_FAILED = of("001_004_004", "文件下载失败");
    public static final ResultStatus FILE_NOT_FOUND = of("001_004_005", "文件不存在");
    public static final ResultStatus FILE_TYPE_NOT_MATCHED = of("001_004_006", "文件类型不匹配");
    public static final ResultStatus FILE_SIZE_MAX_LIMITED = of("001_004_007", "文件大小超出限制");


    /**
     * 结果值
     */
    private final String value;

    /**
     * 结果描述
     */
    private final String label;

    /**
     * Value and label are stored as given, with no null checks, and a null value makes isSuccess
     * return false.
     */
    public ResultStatus(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public String getValue() {
        return this.value;
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * Matches the SUCCESS value, as Result.isSuccess does.
     */
    public boolean isSuccess() {
        // Only the value is compared, so a status built with the SUCCESS value and a different
        // label also passes.
        return SUCCESS.getValue().equals(this.value);
    }

    /**
     * Every call creates a new instance, so calling this with the SUCCESS value yields an object
     * distinct from SUCCESS that still passes isSuccess.
     */
    public static ResultStatus of(String value, String label) {
        return new ResultStatus(value, label);
    }
}
