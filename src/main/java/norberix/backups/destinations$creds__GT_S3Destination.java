/*
 * S3 clients are cached in the s3-clients atom under [access-key secret-key endpoint]. The swap
 * function builds a client only when that key is missing. The new destination then takes the
 * client cached under the key. Throttle and SSE settings pass straight into the S3Destination map.
 */
package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.client.builder.AwsClientBuilder.EndpointConfiguration;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3ClientBuilder;
import norberix.backups.destinations.S3Destination;

// The S3Destination of bucket with these credentials (none: the SDK's default chain) and the S3 server at :endpoint
// (path-style; none: AWS). Clients are shared by destinations with the same keys and endpoint (s3-clients).
public final class destinations$creds__GT_S3Destination extends AFunction {
    static final Var S3_CLIENTS = RT.var("norberix.backups.destinations", "s3-clients");
    static final Keyword ACCESS_KEY = RT.keyword(null, "access-key"), SECRET_KEY = RT.keyword(null, "secret-key"), ENDPOINT = RT.keyword(null, "endpoint"),
        THROTTLE = RT.keyword(null, "throttle-bytes-per-second"), SSE = RT.keyword(null, "server-side-encryption");

    public Object invoke(Object creds, Object bucket) {
        Object accessKey = RT.get(creds, ACCESS_KEY), secretKey = RT.get(creds, SECRET_KEY), endpoint = RT.get(creds, ENDPOINT);
        Object id = RT.vector(accessKey, secretKey, endpoint);
        // An atom's swap function may run more than once under contention, so a client can be
        // built and then thrown away; only the stored client is used.
        Object clients = ((Atom) S3_CLIENTS.getRawRoot()).swap(new AFunction() {
            public Object invoke(Object m) {
                if (RT.get(m, id) != null) return m;
                // Sets the system property that turns off the SDK v1 deprecation notice before any
                // client is built.
                System.setProperty("aws.java.v1.disableDeprecationAnnouncement", "true");
                AmazonS3ClientBuilder b = AmazonS3ClientBuilder.standard();
                // The secret key is used only when an access key is present; without an access key
                // the builder's default credential chain applies.
                if (accessKey != null) b.withCredentials(new AWSStaticCredentialsProvider(new BasicAWSCredentials((String) accessKey, (String) secretKey)));
                // A custom endpoint gets us-east-1 as its signing region and path-style URLs
                // (endpoint/bucket/key); without an endpoint, the client uses us-east-1 with
                // global bucket access, so buckets in other regions still resolve.
                if (endpoint != null) b.withEndpointConfiguration(new EndpointConfiguration((String) endpoint, Regions.US_EAST_1.getName())).withPathStyleAccessEnabled(true);
                else b.withRegion(Regions.US_EAST_1).withForceGlobalBucketAccessEnabled(true);
                return RT.assoc(m, id, b.build());
            }
        });
        return new S3Destination(RT.map(RT.keyword(null, "provider"), RT.get(clients, id), RT.keyword(null, "bucket"), bucket,
            THROTTLE, RT.get(creds, THROTTLE), SSE, RT.get(creds, SSE)));
    }
}
