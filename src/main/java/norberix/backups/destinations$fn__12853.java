package norberix.backups;

// wait-for-file of a LocalDestination: as for S3.
public final class destinations$fn__12853 extends destinations$fn__12795 {
}
