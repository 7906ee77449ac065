/*
 * Copies a response map onto a servlet response: status if present, then headers, then body, then
 * a flush. Status and headers go first because they can no longer change once the body is
 * committed.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import javax.servlet.http.HttpServletResponse;

// Writes a response map's status, headers and body (string, seq of strings, InputStream or File) to the servlet response.
public final class jetty$update_servlet_response extends AFunction {
    static final Keyword STATUS = RT.keyword(null, "status"), HEADERS = RT.keyword(null, "headers"), BODY = RT.keyword(null, "body");

    public Object invoke(Object response, Object responseMap) {
        HttpServletResponse resp = (HttpServletResponse) response;
        Object status = RT.get(responseMap, STATUS);
        if (status != null) resp.setStatus(((Number) status).intValue());
        for (ISeq s = RT.seq(RT.get(responseMap, HEADERS)); s != null; s = s.next()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) s.first();
            String name = String.valueOf(e.getKey());
            // A string value replaces the header. Any other value is walked as a sequence and each
            // element added as a separate header, e.g. ["a=1" "b=2"] under Set-Cookie gives two
            // header lines.
            if (e.getValue() instanceof String) resp.setHeader(name, (String) e.getValue());
            else for (ISeq v = RT.seq(e.getValue()); v != null; v = v.next()) resp.addHeader(name, String.valueOf(v.first()));
        }
        Object body = RT.get(responseMap, BODY);
        try {
            OutputStream out = resp.getOutputStream();
            if (body instanceof String) out.write(((String) body).getBytes(StandardCharsets.UTF_8));
            else if (body instanceof InputStream || body instanceof File) {
                // A File is opened here and closed after copying; a given InputStream is also
                // closed by try-with-resources once it has been transferred.
                try (InputStream in = body instanceof File ? new FileInputStream((File) body) : (InputStream) body) { in.transferTo(out); }
            } else if (body instanceof ISeq || body instanceof Iterable) {
                // Elements are written in order as UTF-8, e.g. ("ab" "c") writes "abc".
                for (ISeq s = RT.seq(body); s != null; s = s.next()) out.write(String.valueOf(s.first()).getBytes(StandardCharsets.UTF_8));
            } else if (body != null) throw new IllegalArgumentException("Unrecognized response body: " + body.getClass().getName());
            // A nil body writes nothing but still flushes, which commits status and headers.
            resp.flushBuffer();
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
        return null;
    }
}
