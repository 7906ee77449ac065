/*
 * The blob first goes through maybe-compress-blob, then a retry loop calls put, which chooses a
 * single PUT or a multipart upload by file size. The finally deletes the compressed copy whether
 * the upload succeeds or fails for the last time.
 */
package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.*;
import org.apache.log4j.Logger;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

// Uploads local-path (gzipped first when compressed) to bucket at remote-path with the S3 client provider, throttled when
// a rate is given, with AES256 server-side encryption when asked, in multipart chunks (conf multipart_chunk_size, at
// least 5 MiB) when bigger than one; tries up to attempts times, remote_backup_retry_delay ms apart. Returns the bytes stored.
public final class destinations$create_blob extends AFunction {
    static final Var GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map"), MAYBE_COMPRESS = RT.var("norberix.backups.destinations", "maybe-compress-blob"),
        THROTTLE_STREAM = RT.var("norberix.backups.throttler", "throttle-stream");
    static final Keyword RETRY_DELAY = RT.keyword(null, "remote_backup_retry_delay"), CHUNK_SIZE = RT.keyword(null, "multipart_chunk_size"),
        CHUNK_SIZE_DEFAULT = RT.keyword(null, "multipart-chunk-size");
    /**
     * 5 MiB (5 << 20 = 5,242,880 bytes) is S3's minimum size for every part of a multipart upload
     * except the last.
     */
    static final long MIN_PART = 5L << 20;
    static final Logger LOG = Logger.getLogger("norberix.backups.destinations");

    public Object invoke(Object provider, Object bucket, Object localPath, Object remotePath, Object compressed, Object throttle, Object shouldEncrypt, Object attempts) {
        Object upload = MAYBE_COMPRESS.invoke(String.valueOf(localPath), compressed);
        File file = new File(upload.toString());
        // A nil attempts means a single try; 3 means the first try plus up to two retries.
        long tries = attempts == null ? 1 : RT.longCast(attempts);
        try {
            // Every Exception is retried until attempt reaches tries and is then rethrown;
            // throwables that are not Exceptions are not caught here.
            for (long attempt = 1; ; attempt++) {
                try {
                    return put((AmazonS3) provider, (String) bucket, file, (String) remotePath, throttle, RT.booleanCast(shouldEncrypt));
                } catch (Exception e) {
                    if (attempt >= tries) throw Util.sneakyThrow(e);
                    LOG.warn("Upload of " + remotePath + " to " + bucket + " failed (attempt " + attempt + " of " + tries + "), retrying", e);
                    // The retry delay is read from conf again on each retry.
                    Thread.sleep(RT.longCast(GET_CONFIG_MAP.invoke(RETRY_DELAY)));
                }
            }
        } catch (InterruptedException e) {
            throw Util.sneakyThrow(e);
        } finally {
            // When maybe-compress-blob returned another path, that file is removed; local-path
            // itself is never deleted here.
            if (!upload.equals(String.valueOf(localPath))) file.delete();
        }
    }

    static Long put(AmazonS3 s3, String bucket, File file, String key, Object throttle, boolean encrypt) throws IOException {
        // The chunk size comes from conf multipart_chunk_size, with the multipart-chunk-size
        // lookup passed as the second argument, and is never below 5 MiB; e.g. a 12 MiB file with
        // 5 MiB chunks goes up as parts of 5, 5 and 2 MiB.
        long size = file.length(), chunk = Math.max(MIN_PART, RT.longCast(GET_CONFIG_MAP.invoke(CHUNK_SIZE, GET_CONFIG_MAP.invoke(CHUNK_SIZE_DEFAULT))));
        ObjectMetadata meta = new ObjectMetadata();
        if (encrypt) meta.setSSEAlgorithm(ObjectMetadata.AES_256_SERVER_SIDE_ENCRYPTION);
        // The throttled stream is the first element of what throttle-stream returns, and
        // try-with-resources closes whichever stream is read.
        try (InputStream in = throttle == null ? new FileInputStream(file) : (InputStream) RT.first(THROTTLE_STREAM.invoke(new FileInputStream(file), throttle))) {
            // A file exactly chunk bytes long still goes up in one PUT; the content length is set
            // so the SDK does not have to buffer the stream to measure it.
            if (size <= chunk) {
                meta.setContentLength(size);
                s3.putObject(new PutObjectRequest(bucket, key, in, meta));
                return size;
            }
            String id = s3.initiateMultipartUpload(new InitiateMultipartUploadRequest(bucket, key, meta)).getUploadId();
            try {
                List<PartETag> parts = new ArrayList<>();
                // buf holds chunk bytes, cast to int, and is reused for every part; each part
                // wraps only the n bytes actually read.
                byte[] buf = new byte[(int) chunk];
                // readNBytes fills the buffer unless the stream ends, so every part except the
                // last is full size; part numbers start at 1, as S3 requires.
                for (int n, part = 1; (n = in.readNBytes(buf, 0, buf.length)) > 0; part++)
                    parts.add(s3.uploadPart(new UploadPartRequest().withBucketName(bucket).withKey(key).withUploadId(id).withPartNumber(part)
                        .withInputStream(new ByteArrayInputStream(buf, 0, n)).withPartSize(n)).getPartETag());
                s3.completeMultipartUpload(new CompleteMultipartUploadRequest(bucket, key, id, parts));
                return size;
            } catch (IOException | RuntimeException e) {
                s3.abortMultipartUpload(new AbortMultipartUploadRequest(bucket, key, id));
                throw e;
            }
        }
    }
}
