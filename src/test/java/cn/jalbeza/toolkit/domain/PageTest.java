package cn.jalbeza.toolkit.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;

import jakarta.servlet.http.HttpServletRequest;

import java.lang.reflect.Proxy;
import java.util.Map;

import org.junit.jupiter.api.Test;

class PageTest {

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
    void ofRequestReadsDigitParametersOnly() {
        assertPage(20, 5, Page.of(request(Map.of("start", "20", "limit", "5"))));
        assertPage(0, 10, Page.of(request(Map.of())));
        assertPage(0, 10, Page.of(request(Map.of("start", " ", "limit", ""))));
        assertPage(0, 10, Page.of(request(Map.of("start", "-1", "limit", "+5"))));
        assertPage(0, 10, Page.of(request(Map.of("start", "1a", "limit", "ten"))));
    }
}
