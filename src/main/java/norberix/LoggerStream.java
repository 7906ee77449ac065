package norberix;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

// A custom Java OutputStream that redirects written text to a logger at a particular
// log level. Blank output is skipped; the wrapped stream is kept but not written to.

public class LoggerStream extends OutputStream {

    private final Logger logger;
    private final Level logLevel;
    private final OutputStream stream;

    public LoggerStream(Logger logger, Level lvl, OutputStream stream) {
        this.logger = logger;
        this.logLevel = lvl;
        this.stream = stream;
    }

    @Override
    public void write(byte[] b) throws IOException {
        String str = new String(b);
        if (!str.trim().isEmpty()) {
            logger.log(this.logLevel, str);
        }
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        String str = new String(b, off, len);
        if (!str.trim().isEmpty()) {
            logger.log(this.logLevel, str);
        }
    }

    @Override
    public void write(int b) throws IOException {
        String str = String.valueOf((char) b);
        if (!str.trim().isEmpty()) {
            logger.log(logLevel, str);
        }
    }
}
