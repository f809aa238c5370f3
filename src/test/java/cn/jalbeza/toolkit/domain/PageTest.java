/*
 * Checks Page: the page count and next/previous flags that come from start, limit and total,
 * copying one page into another, and reading start and limit from request parameters. Only plain
 * digit strings are read; anything else keeps the defaults of 0 and 10.
 */
package cn.jalbeza.toolkit.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jakarta.servlet.http.HttpServletRequest;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class PageTest {

    /**
     * A dynamic proxy that answers getParameter from the map and returns null for every other
     * method, so Page.of sees nothing but the parameters.
     */
    private static HttpServletRequest request(Map<String, String> parameters) {
        return (HttpServletRequest) Proxy.newProxyInstance(PageTest.class.getClassLoader(),
                new Class<?>[]{HttpServletRequest.class},
                (proxy, method, args) -> "getParameter".equals(method.getName()) ? parameters.get(args[0]) : null);
    }

    private static void assertPage(long start, long limit, Page<?> page) {
        assertEquals(start, page.getStart());
        assertEquals(limit, page.getLimit());
    }

    @Test
    void pagesCountAndNextAndPreviousFollowStartLimitAndTotal() {
        // 25 rows at limit 10 give ceil(25 / 10) = 3 pages; start 0 has a next page but no
        // previous one.
        Page<String> first = Page.<String>of(0, 10).setTotal(25);
        assertEquals(3, first.getTotalPage());
        assertTrue(first.getHasNext());
        assertFalse(first.getHasPrev());

        // Start 20 covers rows 20 to 24 of 25, so there is no next page.
        Page<String> last = Page.<String>of(20, 10).setTotal(25);
        assertFalse(last.getHasNext());
        assertTrue(last.getHasPrev());

        // Limit 0 gives 0 pages and no next page, with no division by zero.
        Page<String> none = Page.<String>ofLimit(0).setTotal(5);
        assertEquals(0, none.getTotalPage());
        assertFalse(none.getHasNext());

        // Copying a page keeps start 10 and limit 5 but not the total of 25 or the data.
        Page<String> copy = Page.of(Page.<String>of(10L, 5L).setTotal(25).setData(List.of("a")));
        assertPage(10, 5, copy);
        assertEquals(0, copy.getTotal());
        assertNull(copy.getData());
    }

    @Test
    void ofRequestReadsDigitParametersOnly() {
        assertPage(20, 5, Page.of(request(Map.of("start", "20", "limit", "5"))));
        assertPage(0, 10, Page.of(request(Map.of())));
        assertPage(0, 10, Page.of(request(Map.of("start", " ", "limit", ""))));
        // A sign in front ("-1", "+5") is refused like any other character that is not a digit.
        assertPage(0, 10, Page.of(request(Map.of("start", "-1", "limit", "+5"))));
        assertPage(0, 10, Page.of(request(Map.of("start", "1a", "limit", "ten"))));
    }
}
