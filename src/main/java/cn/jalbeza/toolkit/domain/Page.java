/*
 * Offset-based paging holder in which start is the zero-based offset of the first row, limit is
 * the page size and total is the row count. The page count and the next and previous flags are
 * computed on demand from these three fields. Setters return this for chaining, and the factories
 * build pages from numbers, from another page's window, or from the start and limit request
 * parameters, which default to 0 and 10.
 */
package cn.jalbeza.toolkit.domain;

import jakarta.servlet.http.HttpServletRequest;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 分页信息封装
 *
 **/
public class Page<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 数据
     */
    private List<T> data;

    /**
     * 总数
     */
    private long total = 0;

    /**
     * 起始
     */
    private long start = 0;

    /**
     * 显示数量
     */
    private long limit = 10;

    public List<T> getData() {
        return data;
    }

    public Page<T> setData(List<T> data) {
        this.data = data;
        return this;
    }

    public long getTotal() {
        return total;
    }

    public Page<T> setTotal(long total) {
        this.total = total;
        return this;
    }

    public long getStart() {
        return start;
    }

    public Page<T> setStart(long start) {
        this.start = start;
        return this;
    }

    public long getLimit() {
        return limit;
    }

    public Page<T> setLimit(long limit) {
        this.limit = limit;
        return this;
    }

    /**
     * 获取总页数
     */
    public long getTotalPage() {
        // Guards against division by zero and negative totals by reporting 0 pages.
        if (this.limit <= 0 || this.total < 0) {
            return 0;
        }
        // Ceiling division: total 25 with limit 10 gives 2 plus 1, so 3, while total 20 gives
        // exactly 2 and total 0 gives 0.
        return this.total % this.limit == 0 ? this.total / this.limit : this.total / this.limit + 1;
    }

    /**
     * 是否存在下一页
     */
    public boolean getHasNext() {
        // With limit 10 and total 25, start 20 gives 30 < 25, which is false, and start 10 gives
        // 20 < 25, which is true. A non-positive limit yields 0 pages, so it reports no next page.
        return getTotalPage() != 0 && this.start + this.limit < this.total;
    }

    /**
     * 是否存在上一页
     */
    public boolean getHasPrev() {
        // True once at least one full page lies before the offset: start 10 with limit 10 gives
        // true, and start 9 gives false.
        return this.start >= this.limit;
    }

    public static <T> Page<T> of() {
        return new Page<>();
    }

    public static <T> Page<T> of(Page<?> data) {
        if (null == data) {
            return of();
        }
        // Copies only the window, not data or total, so the new page can hold a different element
        // type.
        Page<T> page = new Page<>();
        page.setStart(data.getStart());
        page.setLimit(data.getLimit());
        return page;
    }

    public static <T> Page<T> of(int start, int limit) {
        return new Page<T>().setStart(start).setLimit(limit);
    }

    public static <T> Page<T> of(long start, long limit) {
        return new Page<T>().setStart(start).setLimit(limit);
    }

    public static <T> Page<T> ofStart(int start) {
        return new Page<T>().setStart(start);
    }

    public static <T> Page<T> ofStart(long start) {
        return new Page<T>().setStart(start);
    }

    public static <T> Page<T> ofLimit(int limit) {
        return new Page<T>().setLimit(limit);
    }

    public static <T> Page<T> ofLimit(long limit) {
        return new Page<T>().setLimit(limit);
    }

    public static <T> Page<T> of(HttpServletRequest request) {
        String start = request.getParameter("start");
        String limit = request.getParameter("limit");
        Long startL = 0L;
        Long limitL = 10L;
        // StringUtils.isNumeric rejects null, empty strings, signs and decimals, so "-1" or "1.5"
        // keep the defaults. A digit string too large for a long would make parseLong throw
        // NumberFormatException.
        if (StringUtils.isNumeric(start)) {
            startL = Long.parseLong(start);
        }
        if (StringUtils.isNumeric(limit)) {
            limitL = Long.parseLong(limit);
        }
        return of(startL, limitL);
    }
}
